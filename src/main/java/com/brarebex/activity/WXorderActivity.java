/*
 * Loads one repair service order from the server by its srv_code, fills the order views and shows
 * exactly one action: accept when the order is waiting, repair otherwise. Accepting posts to the
 * server, broadcasts "接单成功" on EventBus and reloads the order so the buttons switch. Repair opens
 * ZbarActivity with the order's codes, and when a "维修交单" event arrives this screen finishes. The
 * contact button offers the shown phone number in a MenuDialog and dials the chosen entry.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.model.OrderInfoSHModel;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One open repair order, by "srv_code". A waiting order (待接单) can be accepted, which posts
 * "接单成功"; an accepted one goes on to the scan screen (type "维修") to check the machine and hand
 * in the repair. The screen closes on "维修交单".
 */
public class WXorderActivity extends MyActivity {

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
    @BindView(R.id.tv_srv_sts)
    TextView tv_srv_sts;
    @BindView(R.id.btn_jiedan)
    Button btn_jiedan;
    @BindView(R.id.btn_weixiu)
    Button btn_weixiu;

    /**
     * Taken from the "srv_code" extra; it stays "" if the extra is missing, and every request then
     * sends an empty code.
     */
    String srv_code = "";
    /**
     * The order's machine; the scan screen accepts any machine while it is "".
     */
    String sn_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_order;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("srv_code") != null) {
            srv_code = getIntent().getStringExtra("srv_code");
        }
        // Neither action is offered until the order's state is known.
        btn_jiedan.setVisibility(View.GONE);
        btn_weixiu.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getOrder();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Other string events on the bus are ignored; only the hand-in event closes this screen.
        if (event.equals("维修交单")) {
            finish();
        }
    }

    @Override
    @OnClick({R.id.btn_jiedan, R.id.btn_lianxi, R.id.btn_weixiu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_jiedan:
                jiedan();
                break;
            case R.id.btn_lianxi:
                // The menu lists just the number currently shown, so before getOrder succeeds it
                // offers whatever text the view holds.
                List<String> list = new ArrayList<>();
                list.add(tv_arr_phone.getText().toString());
                new MenuDialog.Builder(this)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String phone) {
                                dial(phone);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.btn_weixiu:
                Intent intent = new Intent(this, ZbarActivity.class);
                // ZbarActivity receives the mode string, the expected machine code and the order
                // code; sn_code is whatever the last getOrder read, or "" before that.
                intent.putExtra("type", "维修");
                intent.putExtra("sn_code", sn_code);
                intent.putExtra("srv_code", srv_code);
                startActivity(intent);
                break;
        }
    }

    private void getOrder() {
        // The dialog shown here is hidden in onFinish, which follows both success and error.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfoSHModel model = gson.fromJson(response.body(), OrderInfoSHModel.class);
                        // A null model, missing rows or no rows all end here with a toast; the
                        // views and buttons keep their previous state, so both buttons stay hidden
                        // on the first load.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            toast("未查询到信息");
                            return;
                        }
                        // Only the first row is used if the server returns several.
                        OrderInfoSHModel.RowsBean row = model.getRows().get(0);
                        tv_arr_name.setText(row.getArr_man());
                        tv_arr_phone.setText(row.getArr_tel());
                        // The address line joins province, city and county directly and puts one
                        // space before the street address.
                        tv_arr_address.setText(row.getProvince() + row.getCity() + row.getCounty() + " " + row.getArr_address());
                        tv_product_name.setText(row.getProduct_name());
                        tv_product_type.setText(row.getProduct_code());
                        tv_product_sn.setText(row.getSequence_code());
                        tv_az_date.setText(row.getAz_date());
                        tv_fenxiao_name.setText(row.getFxs_agentname());
                        tv_memo.setText(row.getSrv_memo());
                        tv_wxr.setText(row.getSrv_man());
                        tv_fujl_name.setText(row.getServen_man());
                        tv_srv_sts.setText(row.getSrv_sts());
                        // A null sequence code is stored as "" rather than null.
                        sn_code = row.getSequence_code() == null ? "" : row.getSequence_code();
                        // Exactly one button is visible after a load: any status other than "待接单",
                        // including null, counts as accepted and shows the repair button.
                        boolean waiting = "待接单".equals(row.getSrv_sts());
                        btn_jiedan.setVisibility(waiting ? View.VISIBLE : View.GONE);
                        btn_weixiu.setVisibility(waiting ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Takes the order as the current user; the order is read again so the repair button shows.
     */
    private void jiedan() {
        showDialog();
        // The accepting user is sent as srv_man (URL-encoded) and srv_mantel, using the inherited
        // username and userphone fields.
        OkGo.<String>post(URLinterface.getURL() + Api.SET_JIEDAN)
                .params("action", "call")
                .params("srv_code", srv_code)
                .params("srv_man", StrUtils.textToUrlCode_one(username))
                .params("srv_mantel", userphone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("接单成功");
                            // The broadcast lets listening screens react; getOrder then reloads
                            // this order so the repair button replaces accept.
                            EventBus.getDefault().post("接单成功");
                            getOrder();
                        } else {
                            // Any reply other than "ok", or a null model, only shows a toast; the
                            // order is not reloaded.
                            toast("接单失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
