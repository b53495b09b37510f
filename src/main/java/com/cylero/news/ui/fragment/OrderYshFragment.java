/*
 * Lists orders from the GET_ORDER_YSH endpoint for a date window, filtered by a search text that
 * EventOrderSh events supply. initData takes the two bounds from TimeUtils.getDateAfter(-30) and
 * TimeUtils.getNowTime. getList then shows loading and posts the converted search text with both
 * dates. The reply shows an error with retry, an empty state, or the rows in the adapter plus a
 * summary in tv_count. The bounds are computed once, so later searches and retries reuse the same
 * two dates.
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
import com.cylero.news.model.OrderYshModel;
import com.cylero.news.ui.adapter.OrderYshAdapter;
import com.cylero.news.utils.EventOrderSh;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

public class OrderYshFragment extends MyFragment implements StatusAction {


    /**
     * Bounds of the window, sent as b_date1 and b_date2; they are empty until initData fills them.
     */
    String back_date1 = "";
    String back_date2 = "";
    String search_txt = "";

    public static OrderYshFragment newInstance() {
        OrderYshFragment deliveryFragment = new OrderYshFragment();
        return deliveryFragment;
    }

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    OrderYshAdapter orderYshAdapter;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_count)
    TextView tv_count;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_ysh;
    }

    @Override
    protected void initView() {
        orderYshAdapter = new OrderYshAdapter(getActivity());
        rc_list.setAdapter(orderYshAdapter);

    }

    @Override
    protected void initData() {
        // Both bounds are set before getList, so the first request already carries the window.
        back_date1 = TimeUtils.getDateAfter(-30);
        back_date2 = TimeUtils.getNowTime();
        getList();
    }
    private void getList() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL()+Api.GET_ORDER_YSH)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .params("b_date1", back_date1)
                .params("b_date2", back_date2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        OrderYshModel model;
                        // A JsonParseException becomes a null model, so a garbled body and a null
                        // result both reach the retrying error view.
                        try {
                            model = gson.fromJson(response.body(), OrderYshModel.class);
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
                        // No rows means the empty state, and tv_count then keeps its previous
                        // text.
                        if (model.getRows() == null || model.getRows().size() == 0 ) {
                            // 加载为空
                            showEmpty();
                            return;
                        }
                        // Set to -- so that a reply without totals shows no stale summary; when
                        // totals are present, only the first entry is read.
                        tv_count.setText("--");
                        if(model.getTotals().size()!=0){
                            tv_count.setText("共计"+ model.getTotals().get(0).getTotal_num()+"单，合计"+StrUtils.Format(model.getTotals().get(0).getBack_amount())+"元");
                        }
                        orderYshAdapter.setData(model.getRows());
                        // 加载完成
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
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
        // Only the search text changes here; the date bounds stay as initData set them.
        search_txt = event.getMsg();
        getList();
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }
}
