/*
 * Shows the material lines of a project, one holder per row view. Each bind reads the row at its
 * position once and writes the product line, quantity, unit price and amount into four text views.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.CailiaoModle;
import com.cylero.news.utils.StrUtils;

/**
 * Material lines (材料明细) of a project: product, quantity, unit price and line amount; the edit
 * icon (img_bianji) is handled by the screen through its child click listener.
 */
public final class OrderMxListAdapter extends MyAdapter<CailiaoModle.RowsBean> {

    public OrderMxListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        /**
         * These are field initializers, so they run only after the super constructor has received
         * item_order_mx.
         */
        TextView tv_product_name = findViewById(R.id.tv_product_name);
        TextView tv_num = findViewById(R.id.tv_num);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_amount = findViewById(R.id.tv_amount);

        private ViewHolder() {
            super(R.layout.item_order_mx);
        }

        @Override
        public void onBindView(int position) {
            CailiaoModle.RowsBean item = getItem(position);
            // Code, name and size are joined by slashes. For example, "A01", "Panel" and "600"
            // give "A01/Panel/600".
            tv_product_name.setText(item.getProduct_code() + "/" + item.getProduct_name() + "/" + item.getProduct_size());
            // The unit follows the quantity with no space, so 12 and "m" read "数量: 12m". The unit
            // goes through StrUtils.setString with "" as its second argument.
            tv_num.setText("数量: " + item.getProduct_num() + StrUtils.setString(item.getProduct_untl(), ""));
            // Price and line amount both pass through StrUtils.Format before the ¥ sign is put in
            // front.
            tv_price.setText("单价: ¥" + StrUtils.Format(item.getProduct_price()));
            tv_amount.setText("¥" + StrUtils.Format(item.getProduct_amount()));
        }
    }
}
