/*
 * Shows a paged, searchable list of products and passes the one chosen through a row's tv_shouhou
 * view on to ShouhouTypeActivity. initData attaches the adapter and runs the first query.
 * getProjuct posts the search text and page number. Its result replaces the adapter's rows on page
 * 1, appends them on later pages, or switches the hint layout to an empty or error state. The
 * search row, pull-to-refresh and load-more change search_txt and page before calling getProjuct
 * again.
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
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ShouhouProjuctModel;
import com.cylero.news.ui.activity.ShouhouTypeActivity;
import com.cylero.news.ui.adapter.ShouhouProductAdapter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShouHouProductFragment extends MyFragment implements BaseAdapter.OnChildClickListener, StatusAction, OnRefreshLoadMoreListener {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.refresh) SmartRefreshLayout refresh;
    ShouhouProductAdapter shouhouProductAdapter;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;

    /**
     * Page number sent with each query, starting at 1. On page 1 the response replaces the
     * adapter's data; on any higher page it is appended.
     */
    int page = 1;
    /**
     * Current search text, where empty means an unfiltered query. It is set from SearchActivity's
     * result and cleared by pull-to-refresh.
     */
    String search_txt = "";

    @Override
    @SingleClick
    @OnClick({R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent mIntent = new Intent(getContext(), SearchActivity.class);
                // onActivityResult checks for request code 1001 to pick up the returned search
                // text.
                startActivityForResult(mIntent, 1001);
                break;
        }
    }

    public static ShouHouProductFragment newInstance() {
        ShouHouProductFragment fragment = new ShouHouProductFragment();
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shou_hou_product;
    }

    @Override
    protected void initView() {
        // Pull-down and pull-up gestures both come back to this fragment's onRefresh and
        // onLoadMore.
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        shouhouProductAdapter = new ShouhouProductAdapter(getContext());
        // Only taps on a row's tv_shouhou view reach onChildClick; taps elsewhere on the row are
        // not handled here.
        shouhouProductAdapter.setOnChildClickListener(R.id.tv_shouhou, this);
        rc_list.setAdapter(shouhouProductAdapter);
        // First load: page is 1 and search_txt is empty, so the full list is fetched and replaces
        // the adapter contents.
        getProjuct();
    }

    /**
     * 获取物品数据
     */
    private void getProjuct() {
        // The search text goes through StrUtils.textToUrlCode_one before it is sent as the content
        // parameter, and the current page goes with it.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0505")
                .params("content", StrUtils.textToUrlCode_one(search_txt), new boolean[0])
                .params("page", page, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShouhouProjuctModel projuctModel = JsonUtil.getCommonGson().fromJson(response.body(), ShouhouProjuctModel.class);
                // A null parse result, for example from an empty body, shows the error state. Its
                // retry calls this method again with the same page and search text.
                if (projuctModel == null){
                    showError(listener -> {
                        getProjuct();
                    });
                }
                else if ((projuctModel.getRows() == null || projuctModel.getRows().size() == 0) && page == 1) {
                    showEmpty();
                } else {
                    showComplete();
                    if (page == 1) {
                        shouhouProductAdapter.setData(projuctModel.getRows());
                    } else {
                        shouhouProductAdapter.addData(projuctModel.getRows());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed request the retry reuses whatever page value is current when it is
                // tapped.
                showError(listener -> {
                    getProjuct();
                });
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so whichever gesture started the
                // request has its indicator stopped.
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // A null Intent leaves the current list and search unchanged.
            if (data != null){
                search_txt = data.getStringExtra("search_txt");
                // A new search restarts at page 1, so its results replace the old list instead of
                // extending it.
                page = 1;
                getProjuct();
            }
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        Intent mIntent = new Intent();
        mIntent.setClass(getAttachActivity(), ShouhouTypeActivity.class);
        // The whole adapter item is put into the Intent, so its type must be one that putExtra
        // accepts, such as Serializable or Parcelable.
        mIntent.putExtra("product", shouhouProductAdapter.getItem(position));
        startActivity(mIntent);
        // The product's after-sales types come next (ShouhouTypeActivity, which opens the
        // request form); this list's screen is closed, so going back does not land on it.
        finish();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request, so the call fetches the next page and its rows are
        // appended.
        page++;
        getProjuct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh also drops any search text, which returns the user to the full list from page 1.
        page = 1;
        search_txt = "";
        getProjuct();
    }
}
