/*
 * Pages through orders for the current user's agent code, which StrUtils.getUserDataXX reads under
 * the key DWDM. The list supports pull-to-refresh and load-more. The page field is the shared
 * state: a refresh resets it to 1 and replaces the adapter data, while load-more increments it and
 * appends the new rows. Tapping tv_xiugai in a row opens ShopActivity in edit mode for that row.
 * When ShopActivity returns result 202, the list reloads from page 1.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DaHuiModel;
import com.cylero.news.ui.adapter.OrderXiugaiAdapter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderXiugaiListActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnChildClickListener {
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    OrderXiugaiAdapter orderXiugaiAdapter;
    /**
     * Page numbers start at 1. Page 1 means the response replaces the list, and any higher page
     * means the response is appended.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_xiugai_list;
    }

    @Override
    protected void initView() {
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        orderXiugaiAdapter = new OrderXiugaiAdapter(this);
        // Only taps on the tv_xiugai child of a row reach onChildClick. Taps elsewhere in the row
        // are not handled here.
        orderXiugaiAdapter.setOnChildClickListener(R.id.tv_xiugai, this);
        rc_list.setAdapter(orderXiugaiAdapter);
        getList();
    }

    private void getList() {
        // Sends the page number and the agent code, with no search filter.
        PostRequest postRequest = OkGo.post(URLinterface.getURL() + "query?proname=JJ0503");
        postRequest.params("page", page);
        postRequest.params("agent_code", StrUtils.getUserDataXX("DWDM", this));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Gson returns null for an empty body, and that case goes to the error state with
                // retry.
                DaHuiModel model = JsonUtil.getCommonGson().fromJson(response.body(), DaHuiModel.class);
                if (model == null) {
                    showError(listener -> getList());
                    return;
                }
                // The totals line is updated before the empty check, so it changes even when the
                // reply has no rows.
                if (model.getTotals() != null && model.getTotals().size() != 0) {
                    tv_name.setText("共计" + model.getTotals().get(0).getTotal_num() + "单，合计" + StrUtils.Format(model.getTotals().get(0).getTotal_amount()) + "元");
                }
                // Because && binds tighter than ||, this reads as rows null, or rows empty on page
                // 1. For example, an empty list on page 3 falls through and appends nothing, while
                // a null list on page 3 shows the empty state.
                if (model.getRows() == null || model.getRows().size() == 0 && page == 1) {
                    showEmpty();
                    return;
                }
                showComplete();
                // The page value chosen by onRefresh or onLoadMore decides here whether rows
                // replace or extend the list.
                if (page == 1) {
                    orderXiugaiAdapter.setData(model.getRows());
                } else {
                    orderXiugaiAdapter.addData(model.getRows());
                }
            }

            @Override
            public void onError(Response<String> response) {
                showError(listener -> getList());
            }

            // onFinish runs after both success and error, so whichever indicator is active,
            // refresh or load-more, is always stopped.
            @Override
            public void onFinish() {
                refresh.finishLoadMore();
                refresh.finishRefresh();
            }
        });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request is sent. If that load fails, retrying from the
        // error view requests the same advanced page.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        Intent intent = new Intent();
        intent.setClass(this, ShopActivity.class);
        intent.putExtra("isXiugai", true);
        intent.putExtra("zz", "快速进货");
        // The edit screen receives the tapped row's jsdh and back_code, looked up by the adapter
        // position of that row.
        intent.putExtra("model", orderXiugaiAdapter.getItem(position).getJsdh());
        intent.putExtra("agentCode", orderXiugaiAdapter.getItem(position).getBack_code());
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for result code 202 from any request, starting again from page 1.
        if (resultCode == 202) {
            page = 1;
            getList();
        }
    }
}
