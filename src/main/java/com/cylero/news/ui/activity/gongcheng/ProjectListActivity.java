/*
 * Shows a paged, pull-to-refresh list of project records fetched from the server with order_sts
 * "9", a qxdj value read through StrUtils, and an optional name filter. Two fields drive every
 * request: page and search_txt. Refresh, a returned search result and a matching
 * ProjectSearchEvent reset page to 1, and load-more increments it. getList reads both fields when
 * it builds the request. A page-1 response replaces the adapter rows and later pages append to
 * them, while the hint layout moves between loading, empty, error and content states. Tapping a
 * row opens ProjectDetailsActivity for that row's order code, and the add button opens
 * AddProjectActivity.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProjectListModel;
import com.cylero.news.ui.adapter.ProjectListAdapter;
import com.cylero.news.utils.ProjectSearchEvent;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

public class ProjectListActivity extends MyActivity
        implements BaseAdapter.OnItemClickListener, StatusAction, OnRefreshLoadMoreListener {
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    ProjectListAdapter projectListAdapter;
    /**
     * Page number, starting at 1, that is sent with every request; when it is 1 the response
     * replaces the adapter data instead of being appended.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_list;
    }

    @Override
    protected void initView() {
        projectListAdapter = new ProjectListAdapter(getActivity());
        projectListAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(projectListAdapter);
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Only this first load shows the loading hint; refresh, paging and search reloads call
        // getList directly and depend on the refresh header, the footer or the existing content.
        showLoading();
        getList();
    }

    @Subscribe
    public void onEvent(ProjectSearchEvent event) {
        // Only events tagged "工程报备" trigger a reload, and the reload reuses search_txt and
        // restarts from page 1.
        if (event.getMsg().equals("工程报备")) {
            page = 1;
            getList();
        }

    }

    /**
     * Name filter returned by the search screen. It is null until a search comes back, and it
     * stays set across refreshes and paging, so later pages use the same filter.
     */
    String search_txt;

    @SingleClick
    @OnClick({R.id.tv_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                startActivity(AddProjectActivity.class);
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // Request code 1001 is matched in onActivityResult, which picks up the search text from
        // the returned Intent.
        startActivityForResult(new Intent(this, SearchActivity.class), 1001);
    }

    private void getList() {
        // Parameters are read when the call is made, so page and search_txt must be updated before
        // getList is called.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GONGCHENG_LIST)
                .params("qxdj", StrUtils.getUserDataXX("SJ", this))
                .params("order_sts", "9")
                .params("names", StrUtils.textToUrlCode_one(search_txt))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson yields null for an empty body; that case is handled like a network
                        // error, with a retry that re-requests the same page.
                        ProjectListModel projectListModel = gson.fromJson(response.body(), ProjectListModel.class);
                        if (projectListModel == null) {
                            showError(v -> getList());
                            return;
                        }
                        // The total is written before the empty check, so the counter updates even
                        // when the first page has no rows.
                        tv_count.setText("累计工程" + projectListModel.getTotal() + "件");
                        // The empty state applies only to page 1. An empty later page skips this
                        // branch and falls through to addData, so the rows already loaded stay
                        // visible.
                        if ((projectListModel.getRows() == null || projectListModel.getRows().size() == 0) && page == 1) {
                            showEmpty();
                            return;
                        }
                        showComplete();

                        // Example: after a pull-to-refresh, page is 1 and the rows replace the
                        // list; after two load-mores, page is 3 and the rows are appended.
                        if (page == 1) {
                            projectListAdapter.setData(projectListModel.getRows());
                        } else {
                            projectListAdapter.addData(projectListModel.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry callback calls getList again with the current page and filter.
                        showError(v -> getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so whichever gesture started
                        // the request, refresh or load-more, has its indicator stopped.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    // The result code is not checked. Any returned Intent replaces the filter, and
                    // a missing extra sets it to null, which is then encoded for the names
                    // parameter.
                    search_txt = data.getStringExtra("search_txt");
                    page = 1;
                    getList();
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(this, ProjectDetailsActivity.class);
        // The detail screen receives this row's order code along with the fixed type "工程报备".
        intent.putExtra("order_code", projectListAdapter.getItem(position).getOrder_code());
        intent.putExtra("type", "工程报备");
        startActivity(intent);
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page advances before the request is sent, and a retry from the error state reuses the
        // advanced value.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }
}
