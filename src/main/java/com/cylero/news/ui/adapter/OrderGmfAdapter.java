/*
 * Binds each buyer row to one item layout. The adapter only creates holders; each holder fills its
 * two text views from the row at its position whenever the base adapter asks it to bind.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.OrderGmfModel;

/**
 * Buyers (购买方) bound to a project: name, then contact person and phone.
 */
public final class OrderGmfAdapter extends MyAdapter<OrderGmfModel.RowsBean> {

    public OrderGmfAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        /**
         * Field initializers run after super(...) returns, so these lookups happen only after
         * item_order_gmf has been handed to the base holder.
         */
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);

        private ViewHolder() {
            super(R.layout.item_order_gmf);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getName());
            // Contact person and phone share one view, separated by two spaces.
            tv_phone.setText(getItem(position).getMan() + "  " + getItem(position).getTel());
        }
    }
}
