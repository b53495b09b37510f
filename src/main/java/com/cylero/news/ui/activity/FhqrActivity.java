/*
 * Shows a server-loaded list of orders, lets the user select some and confirms their shipment with
 * carrier details. getList posts the search text and fills OrderFhqrAdapter, whose selection
 * changes come back through setSelectedCallback to relabel btn_ok. Confirming runs a fixed chain:
 * showFhqrDialog copies the carrier name, code and count into wl_name, wl_code and wl_count,
 * gettyCode fetches a consignment code, and setOrder posts it with the adapter's selected ids
 * before reloading. tv_wl_name and et_code are fields because the carrier menu and the scan result
 * write into them from outside the dialog.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.model.WuliuNameModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FhqrListModel;
import com.cylero.news.model.TuoyunModel;
import com.cylero.news.ui.adapter.OrderFhqrAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发货确认
 */
public class FhqrActivity extends MyActivity implements StatusAction, OrderFhqrAdapter.SelectedCallback {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    /**
     * The checkbox id is taken from com.hjq.base.R rather than the app's R class, so the bound
     * view must carry that module's id.
     */
    @BindView(com.hjq.base.R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.btn_ok)
    Button btn_ok;

    /**
     * Assigned only when showFhqrDialog builds the dialog; null before then and replaced each time
     * the dialog is built again.
     */
    TextView tv_wl_name;
    EditText et_code;

    OrderFhqrAdapter fhqrAdapter;
    /**
     * Snapshot of the dialog inputs, copied on confirm and read by setOrder after the dialog is
     * gone; search_txt is the current list filter, replaced whenever a search returns.
     */
    String wl_name = "", wl_code = "", wl_count = "", search_txt = "";
    /**
     * Mirrors the select-all checkbox and flips on each ll_selectall click.
     */
    boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fhqr;
    }

    @Override
    protected void initView() {
        fhqrAdapter = new OrderFhqrAdapter(this);
        rc_list.setAdapter(fhqrAdapter);
        // Registering this as the adapter's callback makes selection changes arrive in
        // setSelectedCallback.
        fhqrAdapter.onSelectedCallback(this);
    }

    @Override
    protected void initData() {
        getList();
    }

    @Override
    public void onRightClick(View view) {
        // Started without a request code, so nothing from this scan returns to onActivityResult,
        // unlike the dialog's scan, which uses 10004.
        Intent intent = new Intent();
        intent.setClass(this, QrcodeActivity.class);
        intent.putExtra("type", "发货确认扫码");
        startActivity(intent);
    }

    @Subscribe
    @Override
    public void onEvent(String string) {
        // Only this exact event string triggers a reload; selections are cleared first so none
        // carry over into the reloaded rows.
        if (string.equals("发货确认_刷新列表")) {
            fhqrAdapter.cleanItemChecked();
            getList();
        }
    }

    @OnClick({R.id.ll_search, R.id.ll_selectall, R.id.btn_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_selectall:
                // The toggle follows isSelect rather than the checkbox state, then syncs the
                // checkbox and relabels the button from the adapter's count, e.g. a count of 4
                // gives a label ending in (4).
                if (isSelect) {
                    fhqrAdapter.cleanItemChecked();
                } else {
                    fhqrAdapter.selectAll();
                }
                isSelect = !isSelect;
                checkbox.setChecked(isSelect);
                btn_ok.setText("确认发货(" + fhqrAdapter.getCount() + ")");
                break;
            case R.id.btn_ok:
                // An empty string from getSelectedItem means nothing is selected; any other value
                // opens the confirmation dialog.
                if (fhqrAdapter.getSelectedItem().equals("")) {
                    toast("还没有选择");
                } else {
                    showFhqrDialog();
                }
                break;
        }
    }

    private void getList() {
        showLoading();
        // sh_sts is always sent as F; concent carries search_txt after StrUtils.textToUrlCode_one.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_FHQR)
                .params("sh_sts", "F")
                .params("concent", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FhqrListModel model = gson.fromJson(response.body(), FhqrListModel.class);
                        // A response that parses to null is treated as an error with a retry. An
                        // empty or missing row list clears the adapter and shows the empty state.
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            fhqrAdapter.cleanItemChecked();
                            fhqrAdapter.setData(new ArrayList<>());
                            showEmpty();
                            return;
                        }
                        // Non-empty rows replace the adapter data; existing selections are not
                        // cleared on this path, unlike the empty case.
                        fhqrAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Request failures get the same retry view as a body that parses to null.
                        showError(v -> getList());
                    }

                });
    }

    private void showFhqrDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fhqr)
                .setAnimStyle(R.style.ScaleAnimStyle);
        final BaseDialog dialog = builder.create();

        // Views are fetched from the created dialog, so its layout must contain each of these ids;
        // the local btn_ok shadows the activity's btn_ok field.
        LinearLayout ll_wuliu = dialog.findViewById(R.id.ll_wuliu);
        tv_wl_name = dialog.findViewById(R.id.tv_wl_name);
        et_code = dialog.findViewById(R.id.et_code);
        EditText et_count = dialog.findViewById(R.id.et_count);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        ImageView img_saoma = dialog.findViewById(R.id.img_saoma);

        // Choosing a carrier goes through getWuliuname, which fills tv_wl_name later from the
        // picker.
        ll_wuliu.setOnClickListener(v -> getWuliuname());
        btn_no.setOnClickListener(v -> dialog.dismiss());
        // Request 10004 comes back in onActivityResult, which writes the scanned code into
        // et_code; et_code is already assigned by the time this icon can be tapped.
        img_saoma.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(this, QrcodeActivity.class);
            intent.putExtra("type", "获取物流单号");
            startActivityForResult(intent, 10004);
        });
        btn_ok.setOnClickListener(v -> {
            // Only the carrier name is required; an empty code or count is passed on as is. The
            // values are copied before dismiss so setOrder can still read them.
            if (tv_wl_name.getText().toString().equals("")) {
                toast("请选择物流公司");
                return;
            }
            wl_name = tv_wl_name.getText().toString();
            wl_code = et_code.getText().toString();
            wl_count = et_count.getText().toString();
            dialog.dismiss();
            gettyCode();
        });
        dialog.show();
    }

    /**
     * Loads carrier names and opens the picker; a null parse or an empty row list only shows a
     * toast and leaves tv_wl_name unchanged.
     */
    private void getWuliuname() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_WULIU_NAME_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WuliuNameModel model = gson.fromJson(response.body(), WuliuNameModel.class);
                        if (model == null) {
                            toast("数据获取异常");
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            toast("未查询到物流公司信息");
                            return;
                        }
                        showWuliuDialog(model.getRows());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the progress dialog opened at the start of the request.
                        hideDialog();
                    }
                });
    }

    /**
     * Requests a consignment code for the current user, whose YHDM comes from stored user data,
     * and passes the first row's brand_code to setOrder; any further rows are ignored.
     */
    private void gettyCode() {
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
                        setOrder(model.getRows().get(0).getBrand_code());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Posts the confirmation: phd_id is the adapter's selection string at send time, man and
     * taf_company are encoded with textToUrlCode_one, while taf_code and num are sent unencoded.
     */
    private void setOrder(String tyd_code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_ORDER_FHQR)
                .params("action", "call")
                .params("tyd_code", tyd_code)
                .params("phd_id", fhqrAdapter.getSelectedItem())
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
                        // On ok the selection is cleared and the list reloaded; any other result
                        // shows the server's reason and keeps the selection.
                        if (model.getResult().equals("ok")) {
                            fhqrAdapter.cleanItemChecked();
                            getList();
                            toast("确认发货成功");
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
     * Menu entries are the carriers' exp_name values in row order; the chosen text goes straight
     * into tv_wl_name, and cancelling keeps whatever was there.
     */
    private void showWuliuDialog(List<WuliuNameModel.RowsBean> model) {
        List<String> left_top_list = new ArrayList<>();
        for (int i = 0; i < model.size(); i++) {
            left_top_list.add(model.get(i).getExp_name());
        }
        new MenuDialog.Builder(this)
                .setList(left_top_list)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        tv_wl_name.setText(data);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched only by request code and a non-null data intent; resultCode is not
        // checked. A search result replaces search_txt and reloads the list.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getList();
        }
        // The scanned code fills the dialog's et_code; request 10004 is only started from that
        // dialog, after et_code was assigned.
        if (requestCode == 10004 && data != null) {
            et_code.setText(data.getStringExtra("code"));
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void setSelectedCallback(int quantity) {
        // The quantity argument is unused; the label is rebuilt from fhqrAdapter.getCount(), the
        // same source the select-all branch uses.
        btn_ok.setText("确认发货(" + fhqrAdapter.getCount() + ")");
    }

}
