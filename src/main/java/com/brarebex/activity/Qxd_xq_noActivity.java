/*
 * Shows the details of one service order, looked up by the srv_code extra, and lets the user call
 * the order's phone number or go on to the ZbarActivity screen. initView reads the intent extras.
 * initData then posts srv_code to the order endpoint, and the success callback fills the text
 * views from the first returned row. That callback also stores the row's sequence code in sn_code,
 * which the btn_weixiu handler forwards, so sn_code stays empty until a load succeeds. The string
 * event "清洗交单" closes the screen.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.model.OrderInfoSHModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class Qxd_xq_noActivity extends MyActivity{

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

    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;

    /**
     * Read from the intent in initView; used both as the request parameter and as an extra
     * forwarded to ZbarActivity.
     */
    String srv_code = "";
    /**
     * Starts empty and is set only by a successful getOrder, so pressing btn_weixiu before then
     * forwards an empty sequence.
     */
    String sn_code = "";

    /**
     * Read from the intent; only the value "查看" changes behaviour, by hiding the action row.
     */
    String type = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_qxd_xq_no;
    }

    @Override
    protected void initView() {
        srv_code = getIntent().getStringExtra("srv_code");
        type = getIntent().getStringExtra("type");
        // GONE removes ll_menu from the layout entirely, leaving a read-only screen; any other
        // type value keeps the buttons.
        if (type.equals("查看")) {
            ll_menu.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        getOrder();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only this exact string finishes the activity; every other posted string is ignored here.
        if (event.equals("清洗交单")) {
            finish();
        }
    }

    @Override
    @OnClick({R.id.btn_lianxi,R.id.btn_weixiu})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_lianxi:
                // The dialog gets a one-entry list built from whatever tv_arr_phone currently
                // shows, so the only choice is position 0 with that text.
                List<String> list = new ArrayList<>();
                list.add(tv_arr_phone.getText().toString());
                new MenuDialog.Builder(this)
                        .setList(list).setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String str) {
                        dial(str);
                    }

                    // Cancelling the dialog does nothing.
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
                break;
            case R.id.btn_weixiu:
                Intent intent = new Intent();
                intent.setClass(Qxd_xq_noActivity.this, ZbarActivity.class);
                // The type is fixed to "清洗" whatever type this screen was opened with; sequence
                // comes from the loaded order.
                intent.putExtra("type", "清洗");
                intent.putExtra("sequence", sn_code);
                intent.putExtra("srv_code", srv_code);
                startActivity(intent);
                break;
        }
    }


    private void getOrder() {
        // Paired with hideDialog in onFinish, which runs after either onSuccess or onError, so the
        // dialog closes on both paths.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        OrderInfoSHModel model = gson.fromJson(response.body(), OrderInfoSHModel.class);
                        // An empty rows list shows a toast and returns, leaving the views and
                        // sn_code unchanged.
                        if (model.getRows().size() == 0) {
                            toast("未查询到信息");
                            return;
                        }

                        // Only the first row is used; any further rows are ignored.
                        tv_arr_name.setText(model.getRows().get(0).getArr_man());
                        tv_arr_phone.setText(model.getRows().get(0).getArr_tel());
                        String province = model.getRows().get(0).getProvince();
                        String city = model.getRows().get(0).getCity();
                        String county = model.getRows().get(0).getCounty();
                        String arr_address = model.getRows().get(0).getArr_address();
                        // Province, city and county are joined with no separator and a single
                        // space precedes the street part, e.g. "A", "B", "C", "D" gives "ABC D".
                        tv_arr_address.setText(province + city + county + " " + arr_address);
                        tv_product_name.setText(model.getRows().get(0).getProduct_name());
                        tv_product_sn.setText(model.getRows().get(0).getSequence_code());
                        tv_product_type.setText(model.getRows().get(0).getProduct_code());
                        tv_az_date.setText(model.getRows().get(0).getAz_date());
                        tv_fenxiao_name.setText(model.getRows().get(0).getFxs_agentname());
                        tv_fujl_name.setText(model.getRows().get(0).getServen_man());
                        tv_memo.setText(model.getRows().get(0).getSrv_memo());
                        tv_wxr.setText(model.getRows().get(0).getSrv_man());

                        sn_code = model.getRows().get(0).getSequence_code();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On failure only a toast is shown; no field is reset.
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
