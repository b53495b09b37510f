/*
 * Binds each row of the box contents from the list given at construction into
 * item_wuliu_xiang_detail; BaseQuickAdapter calls convert once per bound row, and the adapter
 * keeps no state beyond that list.
 */
package com.cylero.news.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.WlZhuangXiangInnerDetailBean;
import com.cylero.news.utils.StrUtils;

import java.util.List;

/**
 * 箱内商品: the goods packed in one box, with name, model and quantity.
 */
public class WuliuXiangDetailAdapter extends BaseQuickAdapter<WlZhuangXiangInnerDetailBean.RowsBean, BaseViewHolder> {

    public WuliuXiangDetailAdapter(List<WlZhuangXiangInnerDetailBean.RowsBean> data) {
        super(R.layout.item_wuliu_xiang_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WlZhuangXiangInnerDetailBean.RowsBean item) {
        helper.setText(R.id.tv_name, StrUtils.setString(item.getProduct_name(), ""));
        helper.setText(R.id.tv_code, StrUtils.setString(item.getProduct_code(), ""));
        // The quantity goes through StrUtils.setString with "0" as its fallback, where name and
        // model use "", and always gets an x in front of it.
        helper.setText(R.id.tv_sl, "x" + StrUtils.setString(item.getSl(), "0"));
    }
}
