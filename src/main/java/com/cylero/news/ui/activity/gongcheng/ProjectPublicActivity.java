/*
 * Shows a paged, pull-to-refresh list of projects requested with order_sts "2" and an optional
 * name filter; unlike the project list screen, no qxdj value is sent. The page and search_txt
 * fields are shared state. A refresh, a returned search result or a "工程报备" event resets page to 1,
 * and load-more increments it. A page-1 response replaces the adapter contents and later pages
 * append. The hint layout switches between loading, empty, error and content states, and the count
 * label shows the server's total.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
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

public class ProjectPublicActivity extends MyActivity implements BaseAdapter.OnItemClickListener
        , StatusAction, OnRefreshLoadMoreListener {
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
     * Page number, starting at 1, sent with each request; the value 1 means the response replaces
     * the adapter's rows.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_public;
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
        // Only this initial load shows the loading hint; later reloads use the refresh indicators.
        showLoading();
        getList();
    }

    @Subscribe
    public void onEvent(ProjectSearchEvent event) {
        // Reloads on "工程报备" events from page 1 with the current filter.
        if (event.getMsg().equals("工程报备")) {
            page = 1;
            getList();
        }

    }

    /**
     * Search filter set from the search screen's result and kept for paging and refreshes; it is
     * null until the first search returns.
     */
    String search_txt;


    @Override
    public void onRightClick(View view) {
        // Request code 1001 links this launch to the branch in onActivityResult that reads
        // search_txt.
        startActivityForResult(new Intent(this, SearchActivity.class), 1001);
    }

    private void getList() {
        // getList builds the request from page and search_txt as they stand at call time, so
        // callers set them first.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GONGCHENG_LIST)
                .params("order_sts", "2")
                .params("names", StrUtils.textToUrlCode_one(search_txt))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null model, as Gson returns for an empty body, shows the error state
                        // with a retry for the same page.
                        ProjectListModel projectListModel = gson.fromJson(response.body(), ProjectListModel.class);
                        if (projectListModel == null) {
                            showError(v -> getList());
                            return;
                        }
                        // Here the empty check comes before the count update, so an empty first
                        // page leaves tv_count showing its previous text.
                        if ((projectListModel.getRows() == null || projectListModel.getRows().size() == 0) && page == 1) {
                            showEmpty();
                            return;
                        }
                        showComplete();
                        tv_count.setText("累计工程" + projectListModel.getTotal() + "件");
                        // Example: after a search, page is 1 and the list is replaced; after one
                        // load-more, page is 2 and the rows are appended.
                        if (page == 1) {
                            projectListAdapter.setData(projectListModel.getRows());
                        } else {
                            projectListAdapter.addData(projectListModel.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so whichever indicator, refresh or
                        // load-more, started this request is stopped.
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
                    // Any returned Intent updates the filter without checking the result code; a
                    // missing extra clears it to null.
                    search_txt = data.getStringExtra("search_txt");
                    page = 1;
                    getList();
                }
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Page is incremented before the request, and the error retry requests that same
        // incremented page.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }
}
