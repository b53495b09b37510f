/*
 * Shows one repair order read-only: initView parses the intent's "detailBean" JSON into item with
 * the inherited gson and attaches an adapter over the parts list, then initData copies item's
 * fields into the bound views. initView must run before initData, since initData reads both item
 * and peijianAdapter. No network call is made here; everything shown comes from the passed JSON.
 * Blank text replaces absent values through text and withUnit, so no field shows a stale or
 * unit-only value.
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
import com.brarebex.model.WeixiuDanDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修单详情: one factory repair order as the repair-order query passes it ("detailBean", a
 * WeixiudanItemBean as JSON): the repair, the store and return shipping, the parts used and the fees.
 */
public class WeixiudanDetailActivity extends MyActivity {

    /**
     * ButterKnife fills these fields by id from activity_weixiudan_detail; every id below must
     * exist in that layout or binding fails.
     */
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

    /**
     * Set once in initView and only read afterwards; every view in initData takes its value from
     * it.
     */
    private WeixiuDanDataBean.WeixiudanItemBean item;
    /**
     * Handed to the adapter in initView and refilled in place in initData, so the field never
     * points to another list.
     */
    private final List<OrderPeijianModel.RowsBean> parts = new ArrayList<>();
    private WeixiuPeijianAdapter peijianAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixiudan_detail;
    }

    @Override
    protected void initView() {
        // Precondition: the extra must hold an item's JSON; Gson yields null for a null string,
        // and initData dereferences item without a check.
        item = gson.fromJson(getIntent().getStringExtra("detailBean"), WeixiuDanDataBean.WeixiudanItemBean.class);
        peijianAdapter = new WeixiuPeijianAdapter(parts);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(peijianAdapter);
    }

    @Override
    protected void initData() {
        GlideUtils.load(this, item.getProduct_image(), iv_repair_product);
        tv_repair_product_nam.setText(text(item.getProduct_name()));
        tv_repair_type.setText(text(item.getRepair_type()));
        // The label's background and the status icon both come from CommonUtils, keyed on the
        // repair type (and, for the icon, the status too).
        tv_repair_type.setBackgroundResource(CommonUtils.getTypeColor(item.getRepair_type()));
        iv_repair_statu.setImageDrawable(CommonUtils.getRepairTypeIcon(this, item.getRepair_sts(), item.getRepair_type()));

        // Machine counts sent and actually received carry the 台 unit, e.g. "3" becomes "3台"; an
        // absent count stays blank instead of a lone 台.
        tv_jisong_chanpin.setText(withUnit(item.getRepair_num(), "台"));
        tv_shiji_shoudao.setText(withUnit(item.getReceive_num(), "台"));
        tv_chuli_type.setText(text(item.getDeal_type()));
        tv_weixiu_riqi.setText(text(item.getRepair_date()));
        tv_jiqi_shengchang_riqi.setText(text(item.getYield_date()));
        tv_weixiu_jishi.setText(text(item.getMaintain_man()));
        tv_shifou_guobaoxiu_qi.setText(text(item.getOver_warranty()));
        tv_beizhu.setText(text(item.getRepair_memo()));

        // Store, consignee and return shipping details; each is blank when the JSON omits it.
        tv_mendian_mingcheng.setText(text(item.getAgent_name()));
        tv_shouhuoren.setText(text(item.getSend_man()));
        tv_lianxi_dianhua.setText(text(item.getSend_tel()));
        tv_jihui_fangshi.setText(text(item.getSend_type()));
        tv_jihui_dizhi.setText(text(item.getSend_address()));
        tv_wuliu_danhao.setText(text(item.getLogistics_code()));
        tv_huiji_danhao.setText(text(item.getBack_code()));
        tv_huiji_riqi.setText(text(item.getBack_date()));

        // Work hours are shown bare while the three amounts get 元, e.g. labour "50" and parts "30"
        // show as "50元" and "30元"; the total is displayed as sent, not added up here.
        tv_weixiu_gongshi.setText(text(item.getWork_hours()));
        tv_weixiu_rengong_fei.setText(withUnit(item.getLabor_amount(), "元"));
        tv_peijian_feiyong.setText(withUnit(item.getParts_amount(), "元"));
        tv_totle_fee.setText(withUnit(item.getRepair_amount(), "元"));

        // The parts block is shown only when the repair used parts.
        if (item.getParts() != null && !item.getParts().isEmpty()) {
            ll_peijain_list.setVisibility(View.VISIBLE);
            // Clearing first means a repeated initData replaces the rows instead of appending a
            // second copy of them.
            parts.clear();
            parts.addAll(item.getParts());
            // Without this notification the list would keep showing its earlier, possibly empty,
            // contents.
            peijianAdapter.notifyDataSetChanged();
        } else {
            // GONE rather than INVISIBLE, so a repair without parts leaves no empty gap where the
            // list would be.
            ll_peijain_list.setVisibility(View.GONE);
        }
    }

    private static String text(String value) {
        // An empty string passes through unchanged; only null is replaced.
        return value == null ? "" : value;
    }

    /** The value with its unit, e.g. "2台"; nothing when there is no value. */
    private static String withUnit(String value, String unit) {
        // Null and empty are treated alike, e.g. ("", "元") gives "" while ("0", "元") gives "0元",
        // so a zero amount still shows.
        return value == null || value.isEmpty() ? "" : value + unit;
    }
}
