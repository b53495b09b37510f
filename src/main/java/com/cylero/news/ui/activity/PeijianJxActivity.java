/*
 * Lists products page by page with pull-to-refresh, load-more and search, and opens
 * PeijianActivity for the tapped product with its id and name. getProjuct fetches one page per
 * call using the shared page and search_txt fields, which onRefresh, onLoadMore and a search
 * result set before calling it. Page 1 replaces the adapter's rows, later pages append to them,
 * and an empty first page shows the empty view.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.PeijianJxModel;
import com.cylero.news.ui.adapter.PeijianJxAdapter;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 产品列表，点击进入该产品的配件
 */
public class PeijianJxActivity extends MyActivity implements BaseAdapter.OnItemClickListener, StatusAction, OnRefreshLoadMoreListener {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    PeijianJxAdapter peijianJxAdapter;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * One-based page, incremented by onLoadMore and reset to 1 by refresh or a new search.
     */
    int page=1;
    /**
     * Sent as the query's content. It stays empty until a search returns text, and refresh empties
     * it again.
     */
    String search_txt="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peijian;
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        peijianJxAdapter=new PeijianJxAdapter(getContext());
        peijianJxAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(peijianJxAdapter);
        getProjuct();
    }

    @Override
    @OnClick(R.id.ll_search)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                startActivityForResult(new Intent(this, SearchActivity.class) ,1001);
                break;
        }
    }

    /**
     * 获取产品列表
     */
    private void getProjuct(){
        OkGo.<String>post(URLinterface.getURL()+"query?proname=JJ0501")
                .params("content",search_txt)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PeijianJxModel peijianJxModel=  JsonUtil.getCommonGson().fromJson(response.body(),PeijianJxModel.class);
                        // A null model shows the error view, and its retry reloads the current
                        // page.
                        if (peijianJxModel==null){
                            showError(view -> getProjuct());
                            return;
                        }
                        // Any page after the first counts as content even when empty, so an empty
                        // page 2 keeps the list on screen instead of showing the empty view.
                        if (peijianJxModel.getRows()!=null&&peijianJxModel.getRows().size()!=0 || page != 1) {
                            showComplete();
                            if (page==1) {
                                peijianJxAdapter.setData(peijianJxModel.getRows());
                            } else {
                                peijianJxAdapter.addData(peijianJxModel.getRows());
                            }
                        }else{
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showError(view -> getProjuct());
                    }

                    @Override
                    public void onFinish() {
                        // Stops both the refresh and the load-more indicators after either success
                        // or error.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a search result is handled here; the result of request 101 from PeijianActivity is
        // not acted on.
        if (requestCode ==1001&&data!=null){
            search_txt =data.getStringExtra("search_txt");
            page=1;
            getProjuct();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        Intent intent =new Intent();
        intent.setClass(PeijianJxActivity.this,PeijianActivity.class);
        // PeijianActivity reads these extras back as its product_id and its title text.
        intent.putExtra("id",peijianJxAdapter.getItem(position).getId());
        intent.putExtra("name",peijianJxAdapter.getItem(position).getProduct_name());
        startActivityForResult(intent,101);
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getProjuct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        // Clearing search_txt means a refresh always shows the unfiltered list.
        search_txt ="";
        getProjuct();
    }
}
