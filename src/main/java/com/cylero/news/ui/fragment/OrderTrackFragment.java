/*
 * Shows the tracking history of one order. It posts the order code to a query endpoint, groups the
 * returned rows by their title into four lists, and hands them with the sjhm value to a
 * WuliuInfoAdapter on the bound RecyclerView. newInstance has to be used so that OrderCode and
 * sjhm are set before initData sends the request. Nothing is shown until a successful reply with
 * rows arrives.
 */
package com.cylero.news.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderInfoModel;
import com.cylero.news.model.WuliuInfoModel;
import com.cylero.news.ui.adapter.WuliuInfoAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OrderTrackFragment extends MyFragment {


    /**
     * Set only by newInstance; OrderCode is sent as back_code, and sjhm is passed unchanged to the
     * adapter.
     */
    String OrderCode;
    String sjhm;

    public static OrderTrackFragment newInstance(String OrderCode,String sjhm) {
        OrderTrackFragment trackFragment = new OrderTrackFragment();
        trackFragment.OrderCode = OrderCode;
        trackFragment.sjhm = sjhm;
        return trackFragment;
    }


    @BindView(R.id.rc_wuliu)
    RecyclerView rc_wuliu;
    WuliuInfoAdapter wuliuInfoAdapter;

    WuliuInfoModel wuliuInfoModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_track;
    }

    @Override
    protected void initView() {


    }
    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // The path and proname are fixed apart from the base URL, and only back_code varies. There
        // is no onError override, so a failed request leaves the list empty.
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0368")
                .params("back_code", OrderCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfoModel model = gson.fromJson(response.body(), OrderInfoModel.class);
                        List<OrderInfoModel.RowsBean> wuliu_dcl = new ArrayList<>();
                        List<OrderInfoModel.RowsBean> wuliu_dcfh = new ArrayList<>();
                        List<OrderInfoModel.RowsBean> wuliu_yshwc = new ArrayList<>();
                        List<OrderInfoModel.RowsBean> wuliu_ysh = new ArrayList<>();

                        // A null model or null rows skips everything, so no adapter is attached
                        // and the RecyclerView stays blank.
                        if (model != null ) {
                            if(model.getRows()!=null){
                                // Titles are compared exactly against four fixed strings. A row
                                // whose title matches none of them lands in no list and is not
                                // shown, and because the strings differ, each row lands in at most
                                // one list.
                                for (int i = 0; i < model.getRows().size(); i++) {
                                    if (model.getRows().get(i).getTitle().equals("物流处理中")) {
                                        wuliu_dcl.add(model.getRows().get(i));
                                    }
                                    if (model.getRows().get(i).getTitle().equals("仓库处理中")) {
                                        wuliu_dcfh.add(model.getRows().get(i));
                                    }
                                    if (model.getRows().get(i).getTitle().equals("客服处理中")) {
                                        wuliu_yshwc.add(model.getRows().get(i));
                                    }
                                    if (model.getRows().get(i).getTitle().equals("已下单")) {
                                        wuliu_ysh.add(model.getRows().get(i));
                                    }
                                }
                                // The four lists go to WuliuInfoModel in this fixed order, and
                                // each reply builds a new adapter that replaces any earlier one.
                                wuliuInfoModel = new WuliuInfoModel(wuliu_dcl,wuliu_dcfh,wuliu_yshwc,wuliu_ysh);
                                wuliuInfoAdapter = new WuliuInfoAdapter(getActivity(),wuliuInfoModel,sjhm);
                                rc_wuliu.setAdapter(wuliuInfoAdapter);
                            }

                        }
                    }
                });

    }


}
