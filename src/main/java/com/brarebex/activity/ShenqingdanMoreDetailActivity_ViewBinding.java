/*
 * Fills the view fields of ShenqingdanMoreDetailActivity by looking each one up by its id under a
 * root view, and clears them again on unbind. One constructor uses the activity's window decor
 * view as the root, and the other takes any root. Every lookup goes through
 * Utils.findRequiredViewAsType, so a missing view or a view of the wrong type stops binding with
 * an exception at construction time rather than leaving a null field. unbind works only once and
 * leaves the activity holding no views.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Holds the activity it bound, as the Unbinder that is called later to release those views.
 */
public class ShenqingdanMoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and set to null by unbind, so null means the bindings were already
     * cleared.
     */
    private ShenqingdanMoreDetailActivity target;

    /**
     * Searches the whole window, so the activity's layout must already be set. Otherwise the first
     * required lookup fails.
     */
    public ShenqingdanMoreDetailActivity_ViewBinding(ShenqingdanMoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field in one pass and keeps no other state besides target. The quoted "field
     * '...'" text only appears in the exception thrown when an id is missing or has the wrong view
     * type.
     */
    public ShenqingdanMoreDetailActivity_ViewBinding(ShenqingdanMoreDetailActivity target, View source) {
        this.target = target;

        // Each lookup checks the found view against the given class before assigning it, so a
        // layout change to a different widget type breaks binding here.
        target.iv_repair_product = Utils.findRequiredViewAsType(source, R.id.iv_repair_product, "field 'iv_repair_product'", ImageView.class);
        target.tv_repair_product_nam = Utils.findRequiredViewAsType(source, R.id.tv_repair_product_nam, "field 'tv_repair_product_nam'", TextView.class);
        target.tv_repair_type = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tv_repair_type'", TextView.class);
        target.iv_repair_statu = Utils.findRequiredViewAsType(source, R.id.iv_repair_statu, "field 'iv_repair_statu'", ImageView.class);
        target.tv_jisong_chanpin = Utils.findRequiredViewAsType(source, R.id.tv_jisong_chanpin, "field 'tv_jisong_chanpin'", TextView.class);
        target.tv_shiji_shoudao = Utils.findRequiredViewAsType(source, R.id.tv_shiji_shoudao, "field 'tv_shiji_shoudao'", TextView.class);
        target.tv_chuli_type = Utils.findRequiredViewAsType(source, R.id.tv_chuli_type, "field 'tv_chuli_type'", TextView.class);
        target.tv_weixiu_riqi = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_riqi, "field 'tv_weixiu_riqi'", TextView.class);
        target.tv_jiqi_shengchang_riqi = Utils.findRequiredViewAsType(source, R.id.tv_jiqi_shengchang_riqi, "field 'tv_jiqi_shengchang_riqi'", TextView.class);
        target.tv_weixiu_jishi = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_jishi, "field 'tv_weixiu_jishi'", TextView.class);
        target.tv_shifou_guobaoxiu_qi = Utils.findRequiredViewAsType(source, R.id.tv_shifou_guobaoxiu_qi, "field 'tv_shifou_guobaoxiu_qi'", TextView.class);
        target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
        target.tv_huiji_danhao = Utils.findRequiredViewAsType(source, R.id.tv_huiji_danhao, "field 'tv_huiji_danhao'", TextView.class);
        target.tv_huiji_riqi = Utils.findRequiredViewAsType(source, R.id.tv_huiji_riqi, "field 'tv_huiji_riqi'", TextView.class);
        target.tv_mendian_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mendian_mingcheng, "field 'tv_mendian_mingcheng'", TextView.class);
        target.tv_shouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tv_shouhuoren'", TextView.class);
        target.tv_lianxi_dianhua = Utils.findRequiredViewAsType(source, R.id.tv_lianxi_dianhua, "field 'tv_lianxi_dianhua'", TextView.class);
        target.tv_jihui_fangshi = Utils.findRequiredViewAsType(source, R.id.tv_jihui_fangshi, "field 'tv_jihui_fangshi'", TextView.class);
        target.tv_jihui_dizhi = Utils.findRequiredViewAsType(source, R.id.tv_jihui_dizhi, "field 'tv_jihui_dizhi'", TextView.class);
        target.tv_wuliu_danhao = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_danhao, "field 'tv_wuliu_danhao'", TextView.class);
        target.tv_weixiu_gongshi = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_gongshi, "field 'tv_weixiu_gongshi'", TextView.class);
        target.tv_weixiu_rengong_fei = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_rengong_fei, "field 'tv_weixiu_rengong_fei'", TextView.class);
        target.tv_peijian_feiyong = Utils.findRequiredViewAsType(source, R.id.tv_peijian_feiyong, "field 'tv_peijian_feiyong'", TextView.class);
        target.tv_totle_fee = Utils.findRequiredViewAsType(source, R.id.tv_totle_fee, "field 'tv_totle_fee'", TextView.class);
        // Unlike the text fields, this one is bound as a LinearLayout container.
        target.ll_peijain_list = Utils.findRequiredViewAsType(source, R.id.ll_peijain_list, "field 'll_peijain_list'", LinearLayout.class);
        // This one is bound as a RecyclerView, and the activity sets up its adapter.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.tv_guzhang_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_guzhang_miaoshu, "field 'tv_guzhang_miaoshu'", TextView.class);
    }

    @Override
    public void unbind() {
        // Taken into a local so the field can be cleared first while the views are still reached
        // through the local.
        ShenqingdanMoreDetailActivity target = this.target;
        // A second unbind call, or one after a failed clear, throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views. After this the
        // activity must not touch these fields again.
        target.iv_repair_product = null;
        target.tv_repair_product_nam = null;
        target.tv_repair_type = null;
        target.iv_repair_statu = null;
        target.tv_jisong_chanpin = null;
        target.tv_shiji_shoudao = null;
        target.tv_chuli_type = null;
        target.tv_weixiu_riqi = null;
        target.tv_jiqi_shengchang_riqi = null;
        target.tv_weixiu_jishi = null;
        target.tv_shifou_guobaoxiu_qi = null;
        target.tv_beizhu = null;
        target.tv_huiji_danhao = null;
        target.tv_huiji_riqi = null;
        target.tv_mendian_mingcheng = null;
        target.tv_shouhuoren = null;
        target.tv_lianxi_dianhua = null;
        target.tv_jihui_fangshi = null;
        target.tv_jihui_dizhi = null;
        target.tv_wuliu_danhao = null;
        target.tv_weixiu_gongshi = null;
        target.tv_weixiu_rengong_fei = null;
        target.tv_peijian_feiyong = null;
        target.tv_totle_fee = null;
        target.ll_peijain_list = null;
        target.recyclerview = null;
        target.tv_guzhang_miaoshu = null;
    }
}
