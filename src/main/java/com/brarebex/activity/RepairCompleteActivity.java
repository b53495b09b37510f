/*
 * Reads srv_code from the intent and sends two independent requests with it. Api.GET_ORDER fills
 * the read-only fields, the warranty buttons and the 维修 photo grid from the first row, and
 * Api.GET_ORDER_PeiJIAN fills the parts list. Only the first request shows and hides the progress
 * dialog. The two answers may arrive in either order, since each writes only its own views. The
 * field ids shared with QXCompleteActivity are filled the same way.
 */
package com.brarebex.activity;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.adapter.OrderPeijianAdapter;
import com.brarebex.adapter.SelectImageAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderInfoSHModel;
import com.brarebex.model.OrderPeijianModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished repair order, read only, by "srv_code": customer, machine, service, the model
 * entered, the warranty state, the fees, the parts used and the repair photos.
 */
public class RepairCompleteActivity extends MyActivity {

    @BindView(R.id.tv_arr_name)
    TextView tv_arr_name;
    @BindView(R.id.tv_arr_phone)
    TextView tv_arr_phone;
    @BindView(R.id.tv_arr_address)
    TextView tv_arr_address;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_product_sn)
    TextView tv_product_sn;
    @BindView(R.id.tv_az_date)
    TextView tv_az_date;
    @BindView(R.id.tv_fenxiao_name)
    TextView tv_fenxiao_name;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.tv_wxr)
    TextView tv_wxr;
    @BindView(R.id.tv_fujl_name)
    TextView tv_fujl_name;
    @BindView(R.id.tv_wx_amount)
    TextView tv_wx_amount;
    @BindView(R.id.tv_sm_amount)
    TextView tv_sm_amount;
    @BindView(R.id.tv_yc_amount)
    TextView tv_yc_amount;
    @BindView(R.id.tv_qt_amount)
    TextView tv_qt_amount;
    @BindView(R.id.tv_pj_amount)
    TextView tv_pj_amount;
    @BindView(R.id.tv_weixiu_model)
    TextView tv_weixiu_model;
    /**
     * Display only: these buttons are set from the row's isbx and never read back.
     */
    @BindView(R.id.rbtn_bn)
    RadioButton rbtn_bn;
    @BindView(R.id.rbtn_bw)
    RadioButton rbtn_bw;
    @BindView(R.id.rc_jieguo)
    RecyclerView rc_jieguo;
    @BindView(R.id.rc_select_product)
    RecyclerView rc_select_product;

    /**
     * The photo grid and the parts list are each filled by their own request.
     */
    SelectImageAdapter selectImageAdapter;
    OrderPeijianAdapter orderPeijianAdapter;
    /**
     * Stays "" when the intent lacks srv_code, and both requests are still sent with that value.
     */
    String srv_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_complete;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("srv_code") != null) {
            srv_code = getIntent().getStringExtra("srv_code");
        }
        // The photo grid shows three photos per row, and the parts list is a plain vertical list.
        selectImageAdapter = new SelectImageAdapter(this, false);
        rc_jieguo.setLayoutManager(new GridLayoutManager(this, 3));
        rc_jieguo.setAdapter(selectImageAdapter);
        orderPeijianAdapter = new OrderPeijianAdapter(this);
        rc_select_product.setLayoutManager(new LinearLayoutManager(this));
        rc_select_product.setAdapter(orderPeijianAdapter);
    }

    @Override
    protected void initData() {
        // Both requests are in flight at the same time; neither waits for the other.
        getOrder();
        getOrderPeijian();
    }

    private void getOrder() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfoSHModel model = gson.fromJson(response.body(), OrderInfoSHModel.class);
                        // An empty result only toasts 未查询到信息, and the parts list may still fill
                        // from its own request.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            toast("未查询到信息");
                            return;
                        }
                        // Only the first row is used, even if more come back.
                        OrderInfoSHModel.RowsBean row = model.getRows().get(0);
                        tv_arr_name.setText(row.getArr_man());
                        tv_arr_phone.setText(row.getArr_tel());
                        // Province, city and county are joined with no separator, followed by a
                        // space and the street address.
                        tv_arr_address.setText(row.getProvince() + row.getCity() + row.getCounty() + " " + row.getArr_address());
                        tv_product_name.setText(row.getProduct_name());
                        tv_product_type.setText(row.getProduct_code());
                        tv_product_sn.setText(row.getSequence_code());
                        tv_az_date.setText(row.getAz_date());
                        tv_fenxiao_name.setText(row.getFxs_agentname());
                        tv_memo.setText(row.getSrv_memo());
                        tv_wxr.setText(row.getSrv_man());
                        tv_fujl_name.setText(row.getServen_man());
                        tv_weixiu_model.setText(row.getSrv_result());
                        // Each fee is shown as returned behind a ¥ sign; for example, a wx_amount
                        // of 80 reads ¥80.
                        tv_pj_amount.setText("¥" + row.getPj_amount());
                        tv_wx_amount.setText("¥" + row.getWx_amount());
                        tv_sm_amount.setText("¥" + row.getSm_amount());
                        tv_yc_amount.setText("¥" + row.getYc_amount());
                        tv_qt_amount.setText("¥" + row.getQt_amount());
                        // Exactly one button is checked for 保内 or 保外, while any other isbx value,
                        // null included, leaves both unchecked. Comparing from the literal keeps a
                        // null isbx from throwing.
                        rbtn_bn.setChecked("保内".equals(row.getIsbx()));
                        rbtn_bw.setChecked("保外".equals(row.getIsbx()));

                        // Only photos typed 维修 are shown; for example, totals typed 清洗 and 维修 give
                        // a single photo.
                        List<String> images = new ArrayList<>();
                        if (model.getTotals() != null) {
                            for (OrderInfoSHModel.TotalsBean image : model.getTotals()) {
                                if ("维修".equals(image.getImage_type())) {
                                    images.add(image.getImage_path());
                                }
                            }
                        }
                        selectImageAdapter.setData(images);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors of the order request only toast, while the parts request reports
                        // none.
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after either outcome, so the dialog is closed whether the order
                        // loads or fails.
                        hideDialog();
                    }
                });
    }

    /**
     * The parts used on the order.
     */
    private void getOrderPeijian() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_PeiJIAN)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that parses to null or lacks rows leaves the parts list as it
                        // was.
                        OrderPeijianModel model = gson.fromJson(response.body(), OrderPeijianModel.class);
                        if (model != null && model.getRows() != null) {
                            // An empty rows list is passed on as it is.
                            orderPeijianAdapter.setData(model.getRows());
                        }
                    }
                });
    }
}
