/*
 * Shows a paged list of OrderAgentModel rows for one agent, state and date range, all received
 * through Intent extras. initView reads the extras and prepares rc_list with a divider, and
 * initData loads page 1. getList posts the filters with the current page, then replaces or appends
 * rows, or switches the HintLayout state, based on the reply. Pull-to-refresh resets page to 1,
 * and load-more increments it before fetching again.
 */
package com.cylero.news.ui.activity;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.chaychan.uikit.powerfulrecyclerview.DividerDecoration;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderAgentModel;
import com.cylero.news.ui.adapter.OrderAgentAdapter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderAgentActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    /**
     * Page number starting at 1. Page 1 replaces the adapter's data, and higher pages append to
     * it.
     */
    int page = 1;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    OrderAgentAdapter orderAgentAdapter;
    String back_date1 = "";
    String back_date2 = "";
    String agent_code = "";
    String state = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_agent;
    }

    @Override
    protected void initView() {
        // These extras replace the empty-string defaults; getStringExtra returns null for any key
        // the starting Intent did not set.
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");
        agent_code = getIntent().getStringExtra("agent_code");
        state = getIntent().getStringExtra("state");
        rl_refresh.setOnRefreshLoadMoreListener(this);
        orderAgentAdapter = new OrderAgentAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds a DividerDecoration between rows in the nodatabg color.
        rc_list.addItemDecoration(new DividerDecoration(getActivity(), 1, UIUtils.getColor(R.color.nodatabg), 20, 0, 0));
        rc_list.setAdapter(orderAgentAdapter);

    }

    @Override
    protected void initData() {
        // The first request starts without a loading state, so the HintLayout changes only when
        // the reply arrives.
        getList();
    }

    private void getList() {
        Log.i("OkGo", "getList: "+state);
        // state is converted by StrUtils.textToUrlCode_one before it is sent as amount_state; the
        // two dates go out as begin_date and end_date.
        PostRequest request = OkGo.<String>post(URLinterface.URL + URLinterface.NOTPAY)
                .params("page", page)
                .params("agent_code", agent_code)
                .params("amount_state", StrUtils.textToUrlCode_one(state))
                .params("begin_date", back_date1)
                .params("end_date", back_date2);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // gson is inherited. A null parse result shows the error state, whose retry
                // repeats the request for the same page.
                OrderAgentModel orderAgentModel = gson.fromJson(response.body(), OrderAgentModel.class);
                if (orderAgentModel == null) {
                    showError(listener -> {
                        //重新加载
                        getList();
                    });
                    return;
                }
                if (orderAgentModel.getRows() == null || orderAgentModel.getRows().size() == 0) {
                    // Empty rows on page 1 show the empty state. On later pages they only end
                    // loading and keep the rows already shown.
                    if (page == 1) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                } else {

                    showComplete();
                    // Page 1 clears and replaces the data; higher pages append.
                    if (page == 1) {
                        orderAgentAdapter.clearData();
                        orderAgentAdapter.setData(orderAgentModel.getRows());
                    } else if (page > 1) {

                        orderAgentAdapter.addData(orderAgentModel.getRows());
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showError(listener -> {
                    //重新加载
                    getList();
                });
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so whichever indicator the gesture started is
                // stopped.
                rl_refresh.finishLoadMore();
                rl_refresh.finishRefresh();
            }
        });

    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next reply replace the list.
        page = 1;
        getList();
    }
}
