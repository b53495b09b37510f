/*
 * Staff detail screen that shows a staff member's icon, name, phone and position from Intent
 * extras, and loads and edits that member's price-visibility permission on the server. The phone
 * extra is the key for both requests. getczqx reads the current "qx_sh" value into
 * currentSlectPriceType and the label. setPriceHandle posts a new value and runs getczqx again on
 * success. Only a user whose stored "yhz" role is "老板" gets the title bar's more icon and may open
 * the price dialog. That dialog preselects the current value and lets at most one option stay
 * checked.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.activity.SettingLizhiStaffActivity;
import com.brarebex.adapter.SimpleCheckBoxSelectAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.SimpleCheckBoxSelectBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StaffDetailActivity extends MyActivity {
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_zhiwei)
    TextView tv_zhiwei;
    @BindView(R.id.tv_select_price_type)
    TextView tv_select_price_type;

    /**
     * Copied from the Intent in initView; phone is sent as lxfs in every request and is passed on,
     * together with sts and zhiwei, to the settings screen.
     */
    String name,phone,zhiwei;


    String sts;
    RequestOptions options = new RequestOptions();


    /**
     * Filled by getczqx from the server and decides which option starts checked in the price
     * dialog; it stays empty until that first response arrives, so a dialog opened earlier has
     * nothing checked.
     */
    private String currentSlectPriceType = "";
    List<SimpleCheckBoxSelectBean> priceTypeList = new ArrayList<>();
    String[] items = {"文员", "业务员", "导购", "店长", "副总经理",
            "设计师", "仓管", "安装工", "测量工",
            "售后主管", "财务", "人事", "送货员",
            "工程主管", "总经理", "销售总监", "销售主管", "其他"};
    final String[] items_qxts = {"允许安装拍照", "允许删除订单", "允许指派测量", "允许指派安装", "允许操作商品管理"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_detail;
    }

    @Override
    protected void initView() {
        Glide.with(this)
                .load(getIntent().getStringExtra("icon"))
                .apply(options)
                .into(img_icon);
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        zhiwei = getIntent().getStringExtra("zhiwei");
        sts = getIntent().getStringExtra("sts");
        tv_name.setText(name);
        tv_zhiwei.setText(zhiwei);
        tv_phone.setText(phone);
        // The more icon is added only for the boss role, and onRightClick is reached through that
        // icon.
        if (RxSPTool.getString(this, "yhz").equals("老板")){
            getTitleBar().setRightIcon(R.mipmap.icon_more);
        }
    }

    @Override
    public void initData() {
        getczqx();
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent(this, SettingLizhiStaffActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("sts",sts);
        intent.putExtra("zhiwei",zhiwei);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.rl_user_dp, R.id.rl_user_renwu, R.id.rl_menu , R.id.rl_zhiwei})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_user_dp) {
            // Non-boss users get a toast and the dialog is never built.
            if (!RxSPTool.getString(this,"yhz").equals("老板")){
                ToastUtils.show("老板才有权限设置");
                return;
            }
            showPriceTypeDialog();
        }
    }

    /**
     * 选择价格权限
     */
    private void showPriceTypeDialog() {
        // The list is rebuilt on every open so the check marks follow the latest
        // currentSlectPriceType; for example, after getczqx returned "建议零售价", only the second item
        // starts checked.
        priceTypeList.clear();
        priceTypeList.add(new SimpleCheckBoxSelectBean("进货价", TextUtils.equals("进货价", currentSlectPriceType)));
        priceTypeList.add(new SimpleCheckBoxSelectBean("建议零售价", TextUtils.equals("建议零售价", currentSlectPriceType)));
        priceTypeList.add(new SimpleCheckBoxSelectBean("不能看", TextUtils.equals("不能看", currentSlectPriceType)));
        final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.dialog_set_price_type);
        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.tv_ui_cancel).setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_ui_confirm).setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // Takes the title of the last checked item; with none checked, s stays empty and an
            // empty value is still posted.
            String s = "";
            for(SimpleCheckBoxSelectBean item : priceTypeList){
                if(item.isSelect()){
                    s = item.getTitle();
                }
            }
            setPriceHandle(s);
        });
        RecyclerView view = dialog.findViewById(R.id.rv_recyclerView);
        view.setLayoutManager(new LinearLayoutManager(this));
        SimpleCheckBoxSelectAdapter adapter = new SimpleCheckBoxSelectAdapter(priceTypeList);
        // Clears every item before applying the new state, so checking one option unchecks the
        // others, and unchecking the only checked one leaves none selected. For example, with 进货价
        // checked, checking 不能看 sets index 0 false and index 2 true.
        adapter.setCheckboxChangeLisenner((position, isChecked) -> {
            for(SimpleCheckBoxSelectBean item : priceTypeList){
                item.setSelect(false);
            }
            priceTypeList.get(position).setSelect(isChecked);
            adapter.notifyDataSetChanged();
        });
        view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void setPriceHandle(String price) {
        OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0202")
                .params("action", "update")
                .params("lxfs", phone)
                .params("qx_sh", StrUtils.textToUrlCode_one(price))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Success is judged by the body containing "ok" anywhere; on success the
                        // permission is read again so the label and cached value follow the
                        // server.
                        if (!TextUtils.isEmpty(body) && body.contains("ok")) {
                            ToastUtils.show("修改成功");
                            getczqx();
                        }else {
                            ToastUtils.show("修改失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Shows the raw response body as the toast text.
                        ToastUtils.show(response.body());
                    }
                });

    }


    //获取操作权限
    private void getczqx() {
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0606")
                .params("lxfs",phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Only the first row is read; an empty rows array or a missing qx_sh
                        // throws inside the try, gets printed, and leaves the label and cached
                        // value unchanged.
                        if (!TextUtils.isEmpty(body) && body.contains("ok")) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                JSONArray rows = jsonObject.getJSONArray("rows");
                                JSONObject jsonObject1 = rows.getJSONObject(0);
                                String priceType = jsonObject1.getString("qx_sh");
                                // Besides the field and the label, the value is also cached in
                                // preferences under "LS.QXSH".
                                RxSPTool.putString(StaffDetailActivity.this, "LS.QXSH",priceType);
                                currentSlectPriceType = priceType;
                                tv_select_price_type.setText(currentSlectPriceType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

}
