/*
 * Shows the repair record of one product from an after-sales application, reading everything from
 * the JSON passed in the intent rather than from the network. initView parses the application,
 * picks the product by index and sets up the parts list with an adapter over the shared parts
 * list. initData then fills every field, taking repair details and fees from the product and store
 * and shipping details from the application. initView must run before initData, since initData
 * reads item and peijianAdapter.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.adapter.WeixiuPeijianAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderPeijianModel;
import com.brarebex.model.GongdanListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修详情: the repair of one product of an after-sales application. It is opened from a product
 * row of the application detail with the whole application ("detailBean", a GongdanItemBean as
 * JSON) and the product's index ("position"): the product's repair, the parts and fees come from
 * that product, the store and return shipping from the application.
 */
public class ShenqingdanMoreDetailActivity extends MyActivity {

    @BindView(R.id.iv_repair_product)
    ImageView iv_repair_product;
    @BindView(R.id.tv_repair_product_nam)
    TextView tv_repair_product_nam;
    @BindView(R.id.tv_repair_type)
    TextView tv_repair_type;
    @BindView(R.id.iv_repair_statu)
    ImageView iv_repair_statu;
    @BindView(R.id.tv_jisong_chanpin)
    TextView tv_jisong_chanpin;
    @BindView(R.id.tv_shiji_shoudao)
    TextView tv_shiji_shoudao;
    @BindView(R.id.tv_chuli_type)
    TextView tv_chuli_type;
    @BindView(R.id.tv_weixiu_riqi)
    TextView tv_weixiu_riqi;
    @BindView(R.id.tv_jiqi_shengchang_riqi)
    TextView tv_jiqi_shengchang_riqi;
    @BindView(R.id.tv_weixiu_jishi)
    TextView tv_weixiu_jishi;
    @BindView(R.id.tv_shifou_guobaoxiu_qi)
    TextView tv_shifou_guobaoxiu_qi;
    @BindView(R.id.tv_beizhu)
    TextView tv_beizhu;
    @BindView(R.id.tv_huiji_danhao)
    TextView tv_huiji_danhao;
    @BindView(R.id.tv_huiji_riqi)
    TextView tv_huiji_riqi;
    @BindView(R.id.tv_mendian_mingcheng)
    TextView tv_mendian_mingcheng;
    @BindView(R.id.tv_shouhuoren)
    TextView tv_shouhuoren;
    @BindView(R.id.tv_lianxi_dianhua)
    TextView tv_lianxi_dianhua;
    @BindView(R.id.tv_jihui_fangshi)
    TextView tv_jihui_fangshi;
    @BindView(R.id.tv_jihui_dizhi)
    TextView tv_jihui_dizhi;
    @BindView(R.id.tv_wuliu_danhao)
    TextView tv_wuliu_danhao;
    @BindView(R.id.tv_weixiu_gongshi)
    TextView tv_weixiu_gongshi;
    @BindView(R.id.tv_weixiu_rengong_fei)
    TextView tv_weixiu_rengong_fei;
    @BindView(R.id.tv_peijian_feiyong)
    TextView tv_peijian_feiyong;
    @BindView(R.id.tv_totle_fee)
    TextView tv_totle_fee;
    @BindView(R.id.ll_peijain_list)
    LinearLayout ll_peijain_list;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_guzhang_miaoshu)
    TextView tv_guzhang_miaoshu;

    /**
     * The whole application parsed from "detailBean"; it supplies the store and outgoing shipping
     * fields.
     */
    private GongdanListDataBean.GongdanItemBean orderBean;
    /**
     * The chosen product; it supplies the repair, the fees and the parts.
     */
    private GongdanListDataBean.GongdanItemBean.ChilderDTO item;
    /**
     * Backing list owned by this activity and handed to the adapter; it is refilled in place so
     * the adapter keeps seeing the same list.
     */
    private final List<OrderPeijianModel.RowsBean> parts = new ArrayList<>();
    private WeixiuPeijianAdapter peijianAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenqingdan_more_detail;
    }

    @Override
    protected void initView() {
        // The "detailBean" extra is required: without it there is no application, and the next
        // line cannot read its products.
        orderBean = gson.fromJson(getIntent().getStringExtra("detailBean"), GongdanListDataBean.GongdanItemBean.class);
        // The "position" extra must index into the application's products; when it is absent, 0
        // picks the first product, so the list must not be empty.
        item = orderBean.getChilder().get(getIntent().getIntExtra("position", 0));
        peijianAdapter = new WeixiuPeijianAdapter(parts);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(peijianAdapter);
    }

    @Override
    protected void initData() {
        GlideUtils.load(this, item.getProductImage(), iv_repair_product);
        tv_repair_product_nam.setText(text(item.getProductName()));
        tv_repair_type.setText(text(item.getRepairType()));
        // CommonUtils chooses the tag's background colour from the repair type; the status icon
        // below is chosen from both status and type.
        tv_repair_type.setBackgroundResource(CommonUtils.getTypeColor(item.getRepairType()));
        iv_repair_statu.setImageDrawable(CommonUtils.getRepairTypeIcon(this, item.getRepairSts(), item.getRepairType()));

        // Counts and amounts go through withUnit, so an empty value shows nothing rather than a
        // bare unit; plain text fields only turn null into empty.
        tv_jisong_chanpin.setText(withUnit(item.getRepairNum(), "台"));
        tv_shiji_shoudao.setText(withUnit(item.getReceiveNum(), "台"));
        tv_chuli_type.setText(text(item.getDealType()));
        tv_weixiu_riqi.setText(text(item.getRepairDate()));
        tv_jiqi_shengchang_riqi.setText(text(item.getYieldDate()));
        tv_weixiu_jishi.setText(text(item.getMaintainMan()));
        tv_shifou_guobaoxiu_qi.setText(text(item.getOverWarranty()));
        tv_guzhang_miaoshu.setText(text(item.getFaultMemo()));
        tv_beizhu.setText(text(item.getRepairMemo()));

        tv_mendian_mingcheng.setText(text(orderBean.getAgentName()));
        tv_shouhuoren.setText(text(orderBean.getSendMan()));
        tv_lianxi_dianhua.setText(text(orderBean.getSendTel()));
        tv_jihui_fangshi.setText(text(orderBean.getSendType()));
        tv_jihui_dizhi.setText(text(orderBean.getSendAddress()));
        tv_wuliu_danhao.setText(text(orderBean.getLogisticsCode()));
        // The return shipment code and date belong to the product, unlike the outgoing shipping
        // fields above, which belong to the application.
        tv_huiji_danhao.setText(text(item.getBackCode()));
        tv_huiji_riqi.setText(text(item.getBackDate()));

        tv_weixiu_gongshi.setText(text(item.getWorkHours()));
        tv_weixiu_rengong_fei.setText(withUnit(item.getLaborAmount(), "元"));
        tv_peijian_feiyong.setText(withUnit(item.getPartsAmount(), "元"));
        tv_totle_fee.setText(withUnit(item.getRepairAmount(), "元"));

        // The parts block is shown only when the repair used parts.
        if (item.getParts() != null && !item.getParts().isEmpty()) {
            ll_peijain_list.setVisibility(View.VISIBLE);
            // Clearing first keeps a repeated initData from doubling the list.
            parts.clear();
            parts.addAll(item.getParts());
            peijianAdapter.notifyDataSetChanged();
        } else {
            // With no parts, the whole block is hidden and the adapter's list is left as it was.
            ll_peijain_list.setVisibility(View.GONE);
        }
    }

    /**
     * Null becomes "", so every field gets a non-null text.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /** The value with its unit, e.g. "2台"; nothing when there is no value. */
    private static String withUnit(String value, String unit) {
        // A null or empty value gives "", so no lone unit appears; for example ("350", "元") gives
        // "350元".
        return value == null || value.isEmpty() ? "" : value + unit;
    }
}
