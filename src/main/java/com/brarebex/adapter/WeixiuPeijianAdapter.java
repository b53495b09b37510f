/*
 * Shows the parts a repair used through BaseQuickAdapter. The list is passed in at construction,
 * and convert fills each row of list_item_weixiu_peijian by view id, with no ButterKnife holder.
 * It shows the same three fields as OrderPeijianAdapter, but turns missing values into empty text.
 */
package com.brarebex.adapter;

import com.brarebex.model.OrderPeijianModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

/**
 * The parts a repair used, read only: name, model and count (ShenqingdanMoreDetailActivity,
 * WeixiudanDetailActivity).
 */
public final class WeixiuPeijianAdapter extends BaseQuickAdapter<OrderPeijianModel.RowsBean, BaseViewHolder> {

    public WeixiuPeijianAdapter(List<OrderPeijianModel.RowsBean> data) {
        // The layout id and list go to BaseQuickAdapter, which creates the rows and calls convert
        // for each one.
        super(R.layout.list_item_weixiu_peijian, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPeijianModel.RowsBean item) {
        helper.setText(R.id.tv_product_name, item.getProduct_name());
        // A null product_code leaves just 型号:, with nothing after it.
        helper.setText(R.id.tv_product_code, "型号:" + (item.getProduct_code() == null ? "" : item.getProduct_code()));
        // A null product_num shows as a bare x; a number 2 shows as x2.
        helper.setText(R.id.tv_num, "x" + (item.getProduct_num() == null ? "" : item.getProduct_num()));
    }
}
