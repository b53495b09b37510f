/*
 * A detail screen that runs in two modes, chosen once by the "type" extra. Both modes load a
 * header and a goods list with two independent POSTs, and each answer is parsed with Gson into the
 * bound views. The shipment mode confirms a shipment in two chained requests: a dialog collects
 * the carrier, the tracking number and the count, then a consignment number is fetched, and only
 * then is the shipment confirmed. The review mode either passes the order or sends it back with a
 * reason. Every successful action posts a plain string on EventBus, and most of them close the
 * screen.
 */
package com.cylero.news.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.InputDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.model.WuliuNameModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FhqrListModel;
import com.cylero.news.model.HwmxBean;
import com.cylero.news.model.QdshListModel;
import com.cylero.news.model.TuoyunModel;
import com.cylero.news.ui.adapter.HwmxAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发货确认 / 渠道审核 详情: one shipment (started with "ph_id", type "发货确认") or one order under channel
 * review (started with "back_code", type "渠道审核"), with its receiver and goods lines.
 * 发货确认: confirm the shipment (carrier, tracking number, count) or print its delivery note.
 * 渠道审核: pass the order or send it back with a reason.
 */
public class FhqrDetailActivity extends MyActivity {

    /**
     * The type extra is compared to this exact string. Any other value, including an empty or
     * missing one, takes the shipment path everywhere isQdsh is used.
     */
    private static final String TYPE_QDSH = "渠道审核";

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_ordercode)
    TextView tv_ordercode;
    @BindView(R.id.btn_fahuo)
    Button btn_fahuo;
    @BindView(R.id.rl_amount)
    RelativeLayout rl_amount;
    @BindView(R.id.tv_amount_info)
    TextView tv_amount_info;
    @BindView(R.id.tv_yingfu)
    TextView tv_yingfu;
    @BindView(R.id.tv_dahui)
    TextView tv_dahui;
    @BindView(R.id.btn_dayin)
    Button btn_dayin;

    /**
     * The shipment dialog's carrier and tracking views; set each time the dialog is built, and the
     * scanner's answer (request 10004) is written into et_code.
     */
    TextView tv_wl_name;
    /**
     * This view is null until showFhqrDialog has run once, which is why onActivityResult checks it
     * before writing.
     */
    EditText et_code;

    HwmxAdapter productAdapter;
    /**
     * Set once in initView and never changed afterwards, so every isQdsh call, including those
     * inside network callbacks, takes the same branch.
     */
    String type = "";
    String ph_id = "";
    String back_code = "";
    /**
     * Copied from the dialog when OK is pressed. The dialog is gone by the time confirmShipment
     * runs after the consignment-number reply, so the values must live here.
     */
    String wl_name = "", wl_code = "", wl_count = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fhqr_detail;
    }

    @Override
    protected void initView() {
        type = StrUtils.setString(getString("type"), "");
        ph_id = StrUtils.setString(getString("ph_id"), "");
        back_code = StrUtils.setString(getString("back_code"), "");
        // The adapter is attached before any request is made, so getProducts only has to hand it
        // rows.
        productAdapter = new HwmxAdapter(this);
        rc_list.setAdapter(productAdapter);

        // Review mode reuses btn_fahuo as the pass button, hides printing, and shows the send-back
        // link and the amount row that holds tv_yingfu.
        if (isQdsh()) {
            setTitle("渠道审核");
            btn_fahuo.setText("审核通过");
            btn_dayin.setVisibility(View.GONE);
            tv_dahui.setVisibility(View.VISIBLE);
            rl_amount.setVisibility(View.VISIBLE);
        } else {
            setTitle("发货确认");
            btn_fahuo.setText("确认发货");
            btn_dayin.setVisibility(View.VISIBLE);
            tv_dahui.setVisibility(View.GONE);
            rl_amount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The two requests run side by side and may answer in either order. Only getDetail shows
        // and hides the loading dialog, so it can close before the goods list arrives.
        getDetail();
        getProducts();
    }

    private boolean isQdsh() {
        return TYPE_QDSH.equals(type);
    }

    @OnClick({R.id.btn_fahuo, R.id.tv_dahui, R.id.btn_dayin, R.id.tv_copy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // What btn_fahuo does depends on the mode: in review mode it asks for confirmation and
            // then passes the order, otherwise it opens the shipment dialog.
            case R.id.btn_fahuo:
                if (isQdsh()) {
                    new MessageDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否审核通过该订单？")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(dialog -> passOrder())
                            .show();
                } else {
                    showFhqrDialog();
                }
                break;
            case R.id.tv_dahui:
                new InputDialog.Builder(this)
                        .setTitle("是否打回?")
                        .setHint("请填写打回原因")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, reason) -> dahuiOrder(reason))
                        .show();
                break;
            case R.id.btn_dayin:
                printOrder();
                break;
            case R.id.tv_copy:
                // Copies whatever tv_ordercode currently shows: the back code in review mode, or
                // the row id in shipment mode. Before getDetail answers, it is whatever the layout
                // put there.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("单号", tv_ordercode.getText()));
                toast("已复制");
                break;
            default:
                break;
        }
    }

    /**
     * The header: the shipment's receiver (发货确认) or the order's receiver and amount (渠道审核).
     */
    private void getDetail() {
        showDialog();
        PostRequest<String> request;
        // Each mode has its own endpoint, keyed by the identifier that mode was started with.
        if (isQdsh()) {
            request = OkGo.<String>post(URLinterface.getURL() + Api.GET_QDSH_DETAIL)
                    .params("back_code", back_code);
        } else {
            request = OkGo.<String>post(URLinterface.getURL() + Api.GET_FHQR_DETAIL)
                    .params("ph_id", ph_id);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (isQdsh()) {
                    QdshListModel model = gson.fromJson(response.body(), QdshListModel.class);
                    // Only the first row is used. When no rows come back, a toast is shown, the
                    // header keeps the layout's text, and onFinish still closes the loading
                    // dialog.
                    if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                        toast("未查询到订单信息");
                        return;
                    }
                    QdshListModel.RowsBean row = model.getRows().get(0);
                    tv_name.setText(row.getArr_man());
                    tv_phone.setText(row.getArr_tel());
                    tv_address.setText(row.getArr_address());
                    tv_date.setText(row.getBack_date());
                    tv_ordercode.setText(row.getBack_code());
                    // For example, a back_amount formatted by StrUtils.Format as 12.50 shows as
                    // ¥12.50.
                    tv_yingfu.setText("¥" + StrUtils.Format(row.getBack_amount()));
                } else {
                    FhqrListModel model = gson.fromJson(response.body(), FhqrListModel.class);
                    if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                        toast("未查询到发货信息");
                        return;
                    }
                    FhqrListModel.RowsBean row = model.getRows().get(0);
                    tv_name.setText(row.getJsr());
                    tv_phone.setText(row.getJsrdh());
                    tv_address.setText(row.getShdz());
                    tv_date.setText(row.getRq());
                    // The row id is what tv_copy copies in this mode.
                    tv_ordercode.setText(row.getId());
                    // A delivery note that was printed before can be printed again.
                    btn_dayin.setText(row.getPrint_hit() == 0 ? "打印" : "重新打印");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                toast("服务器连接失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }

    /**
     * The goods lines of the shipment or order.
     */
    private void getProducts() {
        // Both modes use the same endpoint; only the key parameter differs, either back_code or
        // ph_id.
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + Api.GET_FHQR_PRODUCT);
        if (isQdsh()) {
            request.params("back_code", back_code);
        } else {
            request.params("ph_id", ph_id);
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                HwmxBean model = gson.fromJson(response.body(), HwmxBean.class);
                // With no rows in the answer, the adapter keeps its previous data and the count
                // text stays unchanged.
                if (model == null || model.getRows() == null) {
                    return;
                }
                productAdapter.setData(model.getRows());
                // For example, 3 rows give "共3种商品，应付", which is followed by tv_yingfu's amount in
                // rl_amount. That row is visible only in review mode.
                tv_amount_info.setText("共" + model.getRows().size() + "种商品，应付");
            }
        });
    }

    /**
     * The same shipment dialog as the list screen: carrier from the server's list, tracking number
     * typed or scanned, and the parcel count.
     */
    private void showFhqrDialog() {
        // A new dialog is built on every tap. The tv_wl_name and et_code fields are pointed at the
        // new dialog's views, so the carrier menu and the scan result write into the dialog that
        // is currently open.
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fhqr)
                .setAnimStyle(R.style.ScaleAnimStyle);
        final BaseDialog dialog = builder.create();

        LinearLayout ll_wuliu = dialog.findViewById(R.id.ll_wuliu);
        tv_wl_name = dialog.findViewById(R.id.tv_wl_name);
        et_code = dialog.findViewById(R.id.et_code);
        EditText et_count = dialog.findViewById(R.id.et_count);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        ImageView img_saoma = dialog.findViewById(R.id.img_saoma);

        // The carrier list is fetched from the server again every time the row is tapped.
        ll_wuliu.setOnClickListener(v -> getWuliuname());
        btn_no.setOnClickListener(v -> dialog.dismiss());
        img_saoma.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, QrcodeActivity.class);
            intent.putExtra("type", "获取物流单号");
            // Request code 10004 is matched in onActivityResult, which writes the scanner's "code"
            // extra into et_code.
            startActivityForResult(intent, 10004);
        });
        btn_ok.setOnClickListener(v -> {
            // Only the carrier is checked. The tracking number and the count are sent as typed,
            // even when they are empty.
            if (tv_wl_name.getText().toString().equals("")) {
                toast("请选择物流公司");
                return;
            }
            // These values are copied before the dialog is dismissed, because they are read later
            // by the asynchronous confirmShipment.
            wl_name = tv_wl_name.getText().toString();
            wl_code = et_code.getText().toString();
            wl_count = et_count.getText().toString();
            dialog.dismiss();
            getTyCode();
        });
        dialog.show();
    }

    private void getWuliuname() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_WULIU_NAME_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A response that cannot be parsed and a response with no rows give
                        // different toasts.
                        WuliuNameModel model = gson.fromJson(response.body(), WuliuNameModel.class);
                        if (model == null) {
                            toast("数据获取异常");
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            toast("未查询到物流公司信息");
                            return;
                        }
                        // The names keep the server's order; only the chosen text is used, not its
                        // position.
                        List<String> names = new ArrayList<>();
                        for (WuliuNameModel.RowsBean row : model.getRows()) {
                            names.add(row.getExp_name());
                        }
                        new MenuDialog.Builder(FhqrDetailActivity.this)
                                .setList(names)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, String data) {
                                        // This writes into the open dialog's carrier view, and the
                                        // text becomes wl_name when OK is pressed.
                                        tv_wl_name.setText(data);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * First a consignment number is made, then the shipment is confirmed under it.
     */
    private void getTyCode() {
        showDialog("正在生成托运单号...");
        OkGo.<String>post(URLinterface.getURL() + Api.GET_TUOYUN_CODE)
                .params("LS.YHDM", StrUtils.getUserDataXX("YHDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TuoyunModel model = gson.fromJson(response.body(), TuoyunModel.class);
                        if (model == null) {
                            toast("操作发生异常");
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            toast("生成托运单失败");
                            return;
                        }
                        // The first row's brand_code is used as the consignment number; the
                        // shipment is confirmed only after this succeeds.
                        confirmShipment(model.getRows().get(0).getBrand_code());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void confirmShipment(String tyd_code) {
        showDialog();
        // The shipment id is sent as "phd_id". The user's name and the carrier text go through
        // StrUtils.textToUrlCode_one, while the tracking code and the count are sent unchanged.
        OkGo.<String>post(URLinterface.getURL() + Api.SET_ORDER_FHQR)
                .params("action", "call")
                .params("tyd_code", tyd_code)
                .params("phd_id", ph_id)
                .params("man", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", this)))
                .params("taf_company", StrUtils.textToUrlCode_one(wl_name))
                .params("taf_code", wl_code)
                .params("num", wl_count)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model == null) {
                            toast("操作异常");
                            return;
                        }
                        // Only a result of exactly "ok" counts as success. Any other result shows
                        // the server's reason and leaves the screen open, so the user can try
                        // again.
                        if ("ok".equals(model.getResult())) {
                            toast("确认发货成功");
                            // The plain string is the whole event; after posting it, the screen
                            // closes.
                            EventBus.getDefault().post("发货确认_刷新列表");
                            finish();
                        } else {
                            toast(model.getReason());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Sends the shipment's delivery note to the server's printer; the list then marks it printed.
     */
    private void printOrder() {
        showDialog("正在打印...");
        OkGo.<String>post(URLinterface.getURL() + Api.SET_FHQR_PRINT)
                .params("action", "update")
                .params("ph_id", ph_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        // A response that cannot be parsed and a result other than "ok" both show
                        // the same toast; the server's reason is not shown here.
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("已发送打印");
                            // The label is changed locally without reloading, to match what
                            // getDetail shows when print_hit is nonzero; the screen stays open so
                            // the note can be printed again.
                            btn_dayin.setText("重新打印");
                            EventBus.getDefault().post("发货确认_刷新列表");
                        } else {
                            toast("打印失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器连接失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * 渠道审核: passes the order.
     */
    private void passOrder() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_QDSH_ORDER)
                .params("action", "call")
                .params("back_code", back_code)
                .params("man", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", this)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        // Success closes the screen after posting the review list's event. On
                        // failure, the server's reason is shown, or a generic toast if the
                        // response could not be parsed.
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("审核通过");
                            EventBus.getDefault().post("渠道审核_刷新列表");
                            finish();
                        } else {
                            toast(model == null ? "操作异常" : model.getReason());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器连接失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * 渠道审核: sends the order back with the reason typed.
     */
    private void dahuiOrder(String reason) {
        showDialog("打回中...");
        OkGo.<String>post(URLinterface.getURL() + Api.DAHUI_QDSH_ORDER)
                .params("action", "update")
                .params("back_code", back_code)
                .params("dh_memo", StrUtils.textToUrlCode_one(reason))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("已打回该订单");
                            EventBus.getDefault().post("渠道审核_刷新列表");
                            finish();
                        } else {
                            toast("打回失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器连接失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result that returns data for request 10004 overwrites
        // et_code with its "code" extra, which may be null. If the shipment dialog has never been
        // built, the result is ignored.
        if (requestCode == 10004 && data != null && et_code != null) {
            et_code.setText(data.getStringExtra("code"));
        }
    }
}
