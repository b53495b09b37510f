/*
 * Shows the expenses of a project. The adapter creates one holder per row view, and each bind
 * reads the row once and writes name, amount, date and memo into four text views. No listener is
 * set here.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.SpendModel;
import com.cylero.news.utils.StrUtils;

/**
 * Expenses (费用) of a project: name, amount, date and note, with a delete button (btn_delete,
 * handled by the screen through its child click listener).
 */
public final class OrderSpendAdapter extends MyAdapter<SpendModel.RowsBean> {

    public OrderSpendAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        /**
         * Looked up in field initializers, which Java runs after super(R.layout.item_order_spend)
         * returns.
         */
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_amount = findViewById(R.id.tv_amount);
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_memo = findViewById(R.id.tv_memo);

        private ViewHolder() {
            super(R.layout.item_order_spend);
        }

        @Override
        public void onBindView(int position) {
            SpendModel.RowsBean item = getItem(position);
            tv_name.setText(item.getFee_name());
            // Appending "" turns the amount into text before StrUtils.Format sees it. For example,
            // 12.5 is handed over as "12.5".
            tv_amount.setText("¥" + StrUtils.Format(item.getFee_amount() + ""));
            // Date and memo are written as the row carries them, without a StrUtils.setString
            // fallback argument.
            tv_date.setText(item.getFee_date());
            tv_memo.setText(item.getFee_memo());
        }
    }
}
