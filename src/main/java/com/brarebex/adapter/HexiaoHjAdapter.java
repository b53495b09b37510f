/*
 * Shows per-part totals through MyAdapter: one holder type inflating item_hexiao_hj, filled in
 * onBindView from getItem(position). Each row gives the part name, its model code and a single
 * sentence with three counts. Row clicks are not handled here.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.PeeijianCxModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 配件核销汇总 of one agent: one row per part, with how many were bought, used and written off.
 */
public final class HexiaoHjAdapter extends MyAdapter<PeeijianCxModel.RowsBean> {

    public HexiaoHjAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_code)
        TextView tv_product_code;
        @BindView(R.id.tv_mode)
        TextView tv_mode;

        ViewHolder() {
            super(R.layout.item_hexiao_hj);
        }

        @Override
        public void onBindView(int position) {
            PeeijianCxModel.RowsBean item = getItem(position);
            tv_product_name.setText(item.getProduct_name());
            // The model code follows the 型号: label with an ASCII colon and no space.
            tv_product_code.setText("型号:" + item.getProduct_code());
            // The same three counts as the screen's totals line, for this part alone.
            tv_mode.setText("已向总部购买" + item.getBack_num() + "件，已使用" + item.getProduct_num() + "件,已核销" + item.getParts_num() + "件");
        }
    }
}
