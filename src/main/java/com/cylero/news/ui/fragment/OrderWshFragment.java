/*
 * Lists orders from the GET_ORDER_WSH endpoint, filtered by a search text that arrives through
 * EventOrderSh events. getList puts the hint layout into loading and posts the search text after
 * passing it through StrUtils.textToUrlCode_one. The reply leads to one of three outcomes: an
 * error view with a retry that calls getList again, an empty state, or rows handed to the adapter
 * with a summary line in tv_count. The reply handler writes into the adapter that initView
 * creates.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyFragment;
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

import org.greenrobot.eventbus.Subscribe;

public class OrderWshFragment extends MyFragment implements StatusAction {


    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;

    OrderDshAdapter adapter;

    // 搜索内容
    String search_txt = "";

    public static OrderWshFragment newInstance() {
        OrderWshFragment fragment = new OrderWshFragment();
        return fragment;
    }
    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.tv_count)
    TextView tv_count;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_wsh;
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

    private void getList() {
        // Each call starts a new request and first switches to loading, so a retry from the error
        // view shows progress again.
        showLoading();
        OkGo.<String>post(URLinterface.getURL()+Api.GET_ORDER_WSH)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        OrderWshModel model;
                        // A malformed body is treated like a null parse result, so both go to the
                        // error branch with its retry.
                        try {
                            model = gson.fromJson(response.body(), OrderWshModel.class);
                        } catch (JsonParseException e) {
                            model = null;
                        }
                        if (model == null) {
                            // 加载错误
                            showError(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getList();
                                }
                            });
                            return;
                        }
                        // A null or empty rows list shows the empty state and leaves tv_count with
                        // whatever it showed before.
                        if (model.getRows() == null || model.getRows().size() == 0 ) {
                            // 加载为空
                            showEmpty();
                            return;
                        }
                        // Reset first so that a reply without totals does not keep an earlier
                        // summary. With totals, only the first entry is used: total_num 3, for
                        // example, gives 共计3单，合计 followed by the formatted back_amount and 元.
                        tv_count.setText("--");
                        if(model.getTotals().size()!=0){
                            tv_count.setText("共计"+ model.getTotals().get(0).getTotal_num()+"单，合计"+StrUtils.Format(model.getTotals().get(0).getBack_amount())+"元");
                        }
                        adapter.setData(model.getRows());
                        // 加载完成
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or server failures get the same retrying error view as an
                        // unreadable body.
                        super.onError(response);
                        showError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getList();
                            }
                        });
                    }
                });
    }


    @Subscribe
    public void onEvent(EventOrderSh event) {
        // The new text replaces the old one rather than narrowing it; an empty message sends the
        // same request as the first load.
        search_txt = event.getMsg();
        getList();
    }


    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }
}
