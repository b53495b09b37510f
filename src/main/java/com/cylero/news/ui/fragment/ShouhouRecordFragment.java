/*
 * Shows a paged, searchable list of records for the agent_code held in stored user data. Tapping a
 * row opens ShouhouDetailsActivity for that record. getProjuct sends the agent code, the search
 * text and the page number. Page 1 replaces the adapter's rows and later pages append to them,
 * while an empty first page or a failure switches the hint layout. Search results,
 * pull-to-refresh, load-more and a "售后申请" string event reset or advance page and search_txt before
 * each new call.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ShouhouModel;
import com.cylero.news.ui.activity.ShouhouDetailsActivity;
import com.cylero.news.ui.adapter.ShouhouRecordAdapter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

public class ShouhouRecordFragment extends MyFragment implements StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    ShouhouRecordAdapter shouhouRecordAdapter;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;

    /**
     * Page number starting at 1. A value of 1 means the response replaces the list; anything above
     * 1 means it is appended.
     */
    int page = 1;
    /**
     * Search text, where empty fetches every record the query returns for the agent code.
     */
    String search_txt = "";

    public static ShouhouRecordFragment newInstance() {
        ShouhouRecordFragment fragment = new ShouhouRecordFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shouhou_record;
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        shouhouRecordAdapter = new ShouhouRecordAdapter(getContext());
        // Whole-row taps go to onItemClick, which opens the record's details.
        shouhouRecordAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(shouhouRecordAdapter);
        getProjuct();
    }

    @Override
    @OnClick({R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent mIntent = new Intent(getContext(), SearchActivity.class);
                // onActivityResult checks for 1001 to read back search_txt.
                startActivityForResult(mIntent, 1001);
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only this exact string triggers a reload, and any other string event is ignored. The
        // reload goes back to page 1 with no search, so the list is fetched again from the start.
        if (event.equals("售后申请")){
            page = 1;
            search_txt = "";
            getProjuct();
        }
    }

    /**
     * 获取物品数据
     */
    private void getProjuct() {
        // agent_code is read through StrUtils.getUserDataXX under key DWDM on every request, so a
        // change to that stored value applies to the next fetch.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0508")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getAttachActivity()), new boolean[0])
                .params("content", StrUtils.textToUrlCode_one(search_txt), new boolean[0])
                .params("page", page, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShouhouModel shouhouModel = JsonUtil.getCommonGson().fromJson(response.body(), ShouhouModel.class);
                // An empty or unparseable body yields null. The error view's retry then repeats
                // the request with the current page and search text.
                if (shouhouModel == null){
                    showError(listener -> {
                        getProjuct();
                    });
                }
                else if ((shouhouModel.getRows() == null || shouhouModel.getRows().size() == 0) && page == 1) {
                    showEmpty();
                } else {
                    showComplete();
                    if (page == 1) {
                        shouhouRecordAdapter.setData(shouhouModel.getRows());
                    } else {
                        shouhouRecordAdapter.addData(shouhouModel.getRows());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The retry runs getProjuct again and reads page and search_txt at the moment it
                // is tapped.
                showError(listener -> {
                    getProjuct();
                });
            }

            @Override
            public void onFinish() {
                // This runs after both success and error, so the refresh or load-more indicator is
                // stopped either way.
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A null data Intent means no new search, and the list is left as it is.
            if (data != null){
                search_txt = data.getStringExtra("search_txt");
                page = 1;
                getProjuct();
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is advanced before fetching, so the next page is requested and appended.
        page++;
        getProjuct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh also clears the search, returning to the full record list.
        page = 1;
        search_txt = "";
        getProjuct();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent mIntent = new Intent();
        mIntent.setClass(getActivity(), ShouhouDetailsActivity.class);
        // Both extras come from the same adapter item: the order code is sent under key order_code
        // and after_type under key type.
        mIntent.putExtra("order_code", shouhouRecordAdapter.getItem(position).getOrder_code());
        mIntent.putExtra("type", shouhouRecordAdapter.getItem(position).getAfter_type());
        startActivity(mIntent);
    }
}
