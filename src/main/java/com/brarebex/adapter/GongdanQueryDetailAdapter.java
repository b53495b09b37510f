/*
 * Renders each ChilderDTO in the given list as one row of the list_item_gongdan_query_detaile
 * layout through BaseQuickAdapter. convert loads the product image with Glide, sets the product
 * and part names, and prefixes the repair count with "x". CommonUtils chooses both the status icon
 * and the background of the type label.
 */
package com.brarebex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.GongdanListDataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;

import java.util.List;

public final class GongdanQueryDetailAdapter extends BaseQuickAdapter<GongdanListDataBean.GongdanItemBean.ChilderDTO, BaseViewHolder> {
    public GongdanQueryDetailAdapter(List<GongdanListDataBean.GongdanItemBean.ChilderDTO> data) {
        super(R.layout.list_item_gongdan_query_detaile, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongdanListDataBean.GongdanItemBean.ChilderDTO item) {
        ImageView iv_img_bg = (ImageView) helper.getView(R.id.img_bg);
        Glide.with(mContext)
                .load(item.getProductImage())
                .into(iv_img_bg);
        TextView tv_product_name = (TextView) helper.getView(R.id.tv_product_name);
        // The empty-string append makes a null product name show as "null".
        tv_product_name.setText(item.getProductName() + "");

        TextView tv_part_name = (TextView) helper.getView(R.id.tv_part_name);
        tv_part_name.setText(item.getPartsName());

        ImageView iv_huiji_zhuangtai = (ImageView) helper.getView(R.id.iv_huiji_zhuangtai);
        // The icon depends on this child's own repair status and repair type; GongdanQueryAdapter
        // passes the parent's getShSts instead.
        iv_huiji_zhuangtai.setImageDrawable(CommonUtils.getRepairTypeIcon(mContext, item.getRepairSts(), item.getRepairType()));

        TextView tv_shuliang = (TextView) helper.getView(R.id.tv_shuliang);
        // For example, a repair count of 2 shows as "x2".
        tv_shuliang.setText("x" + item.getRepairNum());

        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        tv_type.setText(item.getRepairType());
        // getTypeColor maps the same repair type shown as text to a background resource, so the
        // label's text and colour stay paired.
        tv_type.setBackgroundResource(CommonUtils.getTypeColor(item.getRepairType()));
    }
}
