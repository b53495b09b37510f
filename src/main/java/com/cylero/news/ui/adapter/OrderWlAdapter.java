/*
 * Lists OrderWlModel rows, each built from the item_order_wl_list layout, and shows only each
 * row's exp_name in the tv_agent_name view.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.OrderWlModel;

public final class OrderWlAdapter extends MyAdapter<OrderWlModel.RowsBean> {

    public OrderWlAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns a new holder on each call; the holder passes the layout id to the base holder in
        // its constructor.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;

        ViewHolder() {
            super(R.layout.item_order_wl_list);
        }

        @Override
        public void onBindView(int position) {
            tv_agent_name.setText(getItem(position).getExp_name());
        }
    }
}
