/*
 * Binds GongdanItemBean entries into list_item_shenqingdan_query rows. The agent name, date, code
 * and status text are set for every row. The product block ll_childen_content is shown only when
 * getChilder has at least one entry, and then only its first child is displayed: image, product
 * name, fault memo and repair type.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.GongdanListDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;

import java.util.List;

/**
 * 售后 查询申请单列表页面的适配器
 */
public final class ShenqingdanQueryListAdapter extends BaseQuickAdapter<GongdanListDataBean.GongdanItemBean, BaseViewHolder> {
    public ShenqingdanQueryListAdapter(List<GongdanListDataBean.GongdanItemBean> models) {
        super(R.layout.list_item_shenqingdan_query, models);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongdanListDataBean.GongdanItemBean itemBean) {
        TextView tvDianpuName = helper.getView(R.id.tv_dianpu_name);
        tvDianpuName.setText(itemBean.getAgentName());
        TextView tvBaoxiuRiqi = helper.getView(R.id.tv_baoxiu_riqi);
        tvBaoxiuRiqi.setText(itemBean.getRq());
        TextView tvDanhao = helper.getView(R.id.tv_danhao);
        tvDanhao.setText(itemBean.getShCode());
        TextView tvStatus = helper.getView(R.id.tv_repai_status);
        tvStatus.setText(itemBean.getShSts());
        //产品部分重要字段
        ImageView imgBg = helper.getView(R.id.img_bg);
        // A null or empty child list hides the block. Setting GONE in the else branch matters
        // because a reused row may have been shown for an item that had children.
        if (itemBean.getChilder() != null && itemBean.getChilder().size() > 0) {
            helper.getView(R.id.ll_childen_content).setVisibility(View.VISIBLE);

            // Only index 0 is read. For an item with three children, only the first child's image
            // and texts appear.
            GlideUtils.load(mContext, itemBean.getChilder().get(0).getProductImage(), imgBg);
            TextView tvName = helper.getView(R.id.tv_product_name);
            tvName.setText(itemBean.getChilder().get(0).getProductName());
            TextView tvMiaoshu = helper.getView(R.id.tv_fault_memo);
            tvMiaoshu.setText(itemBean.getChilder().get(0).getFaultMemo());
            TextView tvRepairType = helper.getView(R.id.tv_repai_type);
            tvRepairType.setText(itemBean.getChilder().get(0).getRepairType());
            // CommonUtils.getTypeColor picks the background resource from the same repair type
            // text that is shown, so the label and its color always come from one value.
            tvRepairType.setBackgroundResource(CommonUtils.getTypeColor(itemBean.getChilder().get(0).getRepairType()));
        }else{
            helper.getView(R.id.ll_childen_content).setVisibility(View.GONE);
        }
    }
}
