/*
 * Reads one application from its JSON intent extra, fills the header text views from it, and adds
 * one tappable row per product. The raw JSON string is kept so that a product row can pass it,
 * together with the row's position, to ShenqingdanMoreDetailActivity. The cancel control shows
 * only for one status; tapping it asks for confirmation and then posts the cancel request, closing
 * the screen when the reply contains "ok".
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.GongdanListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 申请单详情: one submitted after-sales application as the query list passes it ("detailBean", a
 * GongdanItemBean as JSON): where the goods went, how they were shipped, the payment account, the
 * return address, the note and its products. A product opens its repair detail; while the
 * application is still 待提交 it can be cancelled.
 */
public class ShenqigndanDetailActivity extends MyActivity {

    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_huiji_bianhao)
    TextView tv_huiji_bianhao;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;
    @BindView(R.id.tv_tuoyun_way)
    TextView tv_tuoyun_way;
    @BindView(R.id.tv_tuoyun_danhao)
    TextView tv_tuoyun_danhao;
    @BindView(R.id.tv_dabao_jianshu)
    TextView tv_dabao_jianshu;
    @BindView(R.id.tv_zhifu_zhanghu)
    TextView tv_zhifu_zhanghu;
    @BindView(R.id.tv_huiji_name_phone)
    TextView tv_huiji_name_phone;
    @BindView(R.id.tv_huiji_address)
    TextView tv_huiji_address;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.ll_chirdren)
    LinearLayout ll_chirdren;
    @BindView(R.id.tv_cancle_huiji)
    TextView tv_cancle_huiji;

    /**
     * The raw extra, forwarded unchanged to the product detail screen so it can parse the same
     * application itself.
     */
    private String detailJson;
    /**
     * Parsed from detailJson in initView; initData and cancelApply read every field from it.
     */
    private GongdanListDataBean.GongdanItemBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenqigndan_detail;
    }

    @Override
    protected void initView() {
        detailJson = getIntent().getStringExtra("detailBean");
        detailBean = gson.fromJson(detailJson, GongdanListDataBean.GongdanItemBean.class);
        // Cancelling always goes through the confirmation dialog first.
        tv_cancle_huiji.setOnClickListener(v -> confirmCancel());
    }

    @Override
    protected void initData() {
        // text() turns null into "", so a missing name with phone "123" shows " 123".
        tv_name_phone.setText(text(detailBean.getFactoryMan()) + " " + text(detailBean.getFactoryTel()));
        tv_address.setText(text(detailBean.getFactoryAddress()));
        tv_huiji_bianhao.setText(text(detailBean.getShCode()));
        tv_create_time.setText(text(detailBean.getRq()));
        tv_tuoyun_way.setText(text(detailBean.getLogisticsType()));
        tv_tuoyun_danhao.setText(text(detailBean.getLogisticsCode()));
        tv_dabao_jianshu.setText(text(detailBean.getLogisticsNum()));
        tv_zhifu_zhanghu.setText(text(detailBean.getInvoiceTitle()));
        tv_huiji_name_phone.setText(text(detailBean.getSendMan()) + " " + text(detailBean.getSendTel()));
        tv_huiji_address.setText(text(detailBean.getSendAddress()));
        tv_beizhu.setText(text(detailBean.getShMemo()));
        // Only an application nobody has worked on yet can be cancelled.
        tv_cancle_huiji.setVisibility(TextUtils.equals("待提交", detailBean.getShSts()) ? View.VISIBLE : View.GONE);
        showChildren();
    }

    /**
     * One row per product, in the form of the submit screen; a row opens that product's repair
     * detail.
     */
    private void showChildren() {
        // Clearing first keeps rows from piling up if the list is built again.
        ll_chirdren.removeAllViews();
        List<GongdanListDataBean.GongdanItemBean.ChilderDTO> children = detailBean.getChilder();
        // With no child list, the screen shows no product rows.
        if (children == null) {
            return;
        }
        for (int i = 0; i < children.size(); i++) {
            GongdanListDataBean.GongdanItemBean.ChilderDTO child = children.get(i);
            // Inflating with the parent but without attaching gives the row its layout parameters;
            // it is added at the end of the loop.
            View childView = LayoutInflater.from(this).inflate(R.layout.list_item_shenqingdan_detail_chirdren, ll_chirdren, false);
            ImageView iv_repair_product = childView.findViewById(R.id.iv_repair_product);
            GlideUtils.load(this, child.getProductImage(), iv_repair_product);
            TextView tv_repair_product_nam = childView.findViewById(R.id.tv_repair_product_nam);
            tv_repair_product_nam.setText(child.getProductName());
            TextView tv_parts_name = childView.findViewById(R.id.tv_parts_name);
            tv_parts_name.setText(child.getPartsName());
            TextView tv_repair_type = childView.findViewById(R.id.tv_repair_type);
            tv_repair_type.setText(child.getRepairType());
            // The badge background comes from CommonUtils.getTypeColor for the repair type text.
            tv_repair_type.setBackgroundResource(CommonUtils.getTypeColor(child.getRepairType()));
            TextView tv_shuliang = childView.findViewById(R.id.tv_shuliang);
            tv_shuliang.setText(text(child.getRepairNum()) + "台");
            // Only the last row hides its separator: with 3 products, rows 0 and 1 show it and row
            // 2 does not.
            childView.findViewById(R.id.tv_bottom_line).setVisibility(i != children.size() - 1 ? View.VISIBLE : View.GONE);
            // A copy of i is needed because the lambda can only capture an effectively final
            // value.
            int position = i;
            childView.setOnClickListener(v -> {
                Intent intent = new Intent(this, ShenqingdanMoreDetailActivity.class);
                intent.putExtra("detailBean", detailJson);
                intent.putExtra("position", position);
                startActivity(intent);
            });
            ll_chirdren.addView(childView);
        }
    }

    private void confirmCancel() {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定取消该申请单吗？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(dialog -> cancelApply())
                .show();
    }

    /**
     * The user's DWDM comes from stored user data and the application is named by its sh_code. Any
     * body that contains "ok" anywhere counts as success; an empty body or one without it shows
     * "取消失败". An error reply only hides the dialog, without a message.
     */
    private void cancelApply() {
        showDialog("");
        OkGo.<String>post(URLinterface.getURL() + Api.CANCEL_SH_ORDER)
                .params("DWDM", StrUtils.getUserDataXX("DWDM", this))
                .params("sh_code", detailBean.getShCode())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();
                        if (TextUtils.isEmpty(body) || !body.contains("ok")) {
                            toast("取消失败");
                            return;
                        }
                        toast("已取消");
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    /**
     * Turns null into "" so absent fields show as blank instead of "null".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
