/*
 * Fills each row of a repair-order list from one WeixiudanItemBean. The BaseQuickAdapter base
 * inflates list_item_weixiudan for each row and calls convert with that row's holder and item.
 * convert then copies the item's fields into the row's text views, product image and status icon.
 */
package com.brarebex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.WeixiuDanDataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;

import java.util.List;

public final class WeixiudanAdapter extends BaseQuickAdapter<WeixiuDanDataBean.WeixiudanItemBean, BaseViewHolder> {


    /**
     * The list and the row layout both go to the base adapter, and rows are drawn from the list
     * the base holds.
     */
    public WeixiudanAdapter(List<WeixiuDanDataBean.WeixiudanItemBean> data) {
        super(R.layout.list_item_weixiudan, data);
    }

    /**
     * Runs for every row shown, and views are found by id on the holder, so the layout must
     * contain each id used here. Concatenating with an empty string turns a value of any type into
     * text, and a null value appears as null.
     */
    @Override
    protected void convert(BaseViewHolder helper, WeixiuDanDataBean.WeixiudanItemBean data) {
        ((TextView) helper.getView(R.id.tv_dianpu_name)).setText("" + data.getAgent_name());
        ((TextView) helper.getView(R.id.tv_weixiu_riqi)).setText("维修日期："+data.getRepair_date());
        ((TextView) helper.getView(R.id.tv_xinghao)).setText("" + data.getRepair_code());
        // Glide loads the product image asynchronously and replaces any earlier load on the same
        // ImageView, so a reused row shows this item's picture.
        ImageView imgAvatar = helper.getView(R.id.img_bg);
        Glide.with(mContext)
                .load(data.getProduct_image())
                .into(imgAvatar);  //加载产品图片
        ((TextView) helper.getView(R.id.tv_product_name)).setText(data.getProduct_name());
        ((TextView) helper.getView(R.id.tv_deal_person)).setText(data.getMaintain_man());
        ((TextView) helper.getView(R.id.tv_yunfei)).setText(data.getRepair_amount());
        ((TextView) helper.getView(R.id.tv_wuliu_danhao)).setText(data.getLogistics_code());
        ((TextView) helper.getView(R.id.tv_jiesuan_riqi)).setText(data.getYield_date());
        ((TextView) helper.getView(R.id.tv_type)).setText(data.getRepair_type());
        ((TextView) helper.getView(R.id.tv_type)).setBackgroundResource(CommonUtils.getTypeColor(data.getRepair_type()));
        ((ImageView) helper.getView(R.id.iv_huiji_zhuangtai)).setImageDrawable(CommonUtils.getRepairTypeIcon(mContext,data.getRepair_sts(),data.getRepair_type()));
    }

}
