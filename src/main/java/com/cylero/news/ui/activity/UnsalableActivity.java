/*
 * Lists paged records for a fixed date range with pull-to-refresh and load-more. A hint layout
 * switches between the loading, empty, error and content states. initView fixes the range and
 * wires up the adapter and refresh listener, and initData shows loading and fetches page 1.
 * getList posts the range and the current page. onRefresh and onLoadMore only set page before
 * calling it, so page is the state they share.
 */
package com.cylero.news.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.UnsalableModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.UnsalableAdapter;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class UnsalableActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;

    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;

    @BindView(R.id.tv_date_txt)
    TextView tv_date_txt;

    UnsalableAdapter unsalableAdapter;

    /**
     * Set once in initView from TimeUtils, shown in the header, and sent unchanged with every
     * request.
     */
    String beginDate = "";
    String endDate = "";
    /**
     * Starts at 1. Page 1 replaces the list and higher pages append to it.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unsalable;
    }

    @Override
    protected void initView() {
        unsalableAdapter = new UnsalableAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(unsalableAdapter);
        beginDate = TimeUtils.getDateAfter(-90);
        endDate = TimeUtils.getNowTime();
        tv_date_txt.setText("统计日期:"+beginDate+"   到   "+endDate);
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        showLoading();
        getList();
    }

    private void getList() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_UNSALABLE_LIST)
                .params("beginDate", beginDate)
                .params("endDate", endDate)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null model, for example from an empty body, shows the error view with
                        // a retry.
                        UnsalableModel model = gson.fromJson(response.body(), UnsalableModel.class);
                        if (model == null) {
                            showError(listener -> {getList();});
                        } else {
                            // The empty state applies only to the first page. An empty page 3
                            // falls through to addData instead.
                            if ((model.getRows() == null || model.getRows().size() == 0) && page == 1) {
                                showEmpty();
                            } else {
                                showComplete();
                                if (page == 1) {
                                    unsalableAdapter.clearData();
                                    unsalableAdapter.setData(model.getRows());
                                } else if (page > 1) {
                                    unsalableAdapter.addData(model.getRows());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, stopping whichever refresh
                        // or load-more animation is running.
                        rl_refresh.finishLoadMore();
                        rl_refresh.finishRefresh();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Retry repeats getList with the current page value.
                        showError(listener -> {getList();});
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request: from 2, a load-more asks for page 3.
        page += 1;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the adapter data rather than append to it.
        page = 1;
        getList();
    }
}
