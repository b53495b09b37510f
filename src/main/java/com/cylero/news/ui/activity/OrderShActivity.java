/*
 * Shows a list of orders filtered by a search text, together with a one-line total. getList posts
 * the current search_txt to the GET_ORDER_WSH endpoint, parses the reply into an OrderWshModel,
 * and replaces the adapter's data with it. The list reloads at start, when SearchActivity returns
 * data, and when an EventOrderSh arrives. Each of those paths updates search_txt first. The hint
 * layout shows loading, error with retry, empty or complete.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderWshModel;
import com.cylero.news.ui.adapter.OrderDshAdapter;
import com.cylero.news.utils.EventOrderSh;
import com.cylero.news.utils.StrUtils;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.greenrobot.eventbus.Subscribe;

public class OrderShActivity extends MyActivity implements StatusAction {
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    OrderDshAdapter adapter;
    /**
     * Holds the filter that every request sends. It is empty for the first load and is overwritten
     * by a search result or an event before each reload.
     */
    String search_txt = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_sh;
    }

    @Override
    protected void initView() {
        adapter = new OrderDshAdapter(getActivity());
        rc_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    /**
     * Each call shows the loading state and fetches the whole filtered list again. Nothing is
     * paged, so a successful load always replaces the adapter contents.
     */
    private void getList() {
        showLoading();
        PostRequest postRequest = OkGo.post(URLinterface.getURL() + Api.GET_ORDER_WSH);
        postRequest.params("content", StrUtils.textToUrlCode_one(search_txt));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderWshModel model;
                // A malformed body is treated like a null model, so the user sees the error state
                // with a retry action instead of a crash.
                try {
                    model = gson.fromJson(response.body(), OrderWshModel.class);
                } catch (JsonParseException e) {
                    model = null;
                }
                if (model == null) {
                    showError(listener -> getList());
                    return;
                }
                // When there are no rows, the method returns before touching the count or the
                // adapter, so both keep their old contents behind the empty state.
                if (model.getRows() == null || model.getRows().size() == 0) {
                    showEmpty();
                    return;
                }
                // Resets the count to a placeholder first, so a reply without totals does not
                // leave the figures of the previous search on screen. For example, a total_num of
                // 3 produces the text 共计3单，合计…元, with back_amount passed through StrUtils.Format
                // in the middle.
                tv_count.setText("--");
                if (model.getTotals() != null && model.getTotals().size() > 0) {
                    tv_count.setText("共计" + model.getTotals().get(0).getTotal_num() + "单，合计" + StrUtils.Format(model.getTotals().get(0).getBack_amount()) + "元");
                }
                adapter.setData(model.getRows());
                showComplete();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Retrying calls getList again with whatever search_txt holds at that moment.
                showError(listener -> getList());
            }
        });
    }

    /**
     * Handles EventOrderSh posts from EventBus. It is delivered only while this object is
     * registered with the bus.
     */
    @Subscribe
    public void onEvent(EventOrderSh event) {
        search_txt = event.getMsg();
        getList();
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the request code and that data is present. Any result code that comes back
        // with data triggers a reload with the returned search_txt.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getList();
        }
    }

}
