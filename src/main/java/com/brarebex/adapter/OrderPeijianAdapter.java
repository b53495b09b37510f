/*
 * Shows the parts added to an order as rows of name, model and count. onCreateViewHolder hands
 * MyAdapter a holder built on layout item_order_peijian, and onBindView fills the holder's three
 * views from the bean at the bound position.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.OrderPeijianModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Parts added to an install or cleaning order. Each row has a btn_delete; the screens listen to it
 * through setOnChildClickListener(R.id.btn_delete, ...).
 */
public final class OrderPeijianAdapter extends MyAdapter<OrderPeijianModel.RowsBean> {

    public OrderPeijianAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row has the same layout, so viewType is ignored and each call returns a new
        // holder.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_code)
        TextView tv_product_code;
        @BindView(R.id.tv_num)
        TextView tv_num;

        ViewHolder() {
            // The layout id goes to MyAdapter.ViewHolder; the @BindView fields below must match
            // ids in that layout.
            super(R.layout.item_order_peijian);
        }

        @Override
        public void onBindView(int position) {
            // getItem from MyAdapter gives the bean shown in this row.
            OrderPeijianModel.RowsBean item = getItem(position);
            tv_product_name.setText(item.getProduct_name());
            // The model code gets the label 型号:, so code A1 shows as 型号:A1.
            tv_product_code.setText("型号:" + item.getProduct_code());
            // The count follows an x, so product_num 3 shows as x3.
            tv_num.setText("x" + item.getProduct_num());
        }
    }
}
