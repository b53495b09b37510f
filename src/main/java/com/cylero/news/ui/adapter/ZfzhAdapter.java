/*
 * Binds the payment accounts through MyAdapter's ViewHolder and onBindView, one title and account
 * line per item, with no state in the adapter.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ZfzhModel;
import com.cylero.news.utils.StrUtils;

/**
 * 支付账户: the accounts an order can be paid from, as title and account number; a tap picks one.
 */
public final class ZfzhAdapter extends MyAdapter<ZfzhModel.RowsBean> {

    public ZfzhAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_title;
        TextView tv_code;

        private ViewHolder() {
            super(R.layout.item_zfzh);
            tv_title = findViewById(R.id.tv_title);
            tv_code = findViewById(R.id.tv_code);
        }

        @Override
        public void onBindView(int position) {
            ZfzhModel.RowsBean item = getItem(position);
            tv_title.setText(item.getInvoice_title());
            // When StrUtils.isString is true for bank_code, the code line is removed; otherwise it
            // is shown and filled in. Both branches set visibility, which a recycled row needs. In
            // the hidden case the old text is left in place, but it cannot be seen.
            if (StrUtils.isString(item.getBank_code())) {
                tv_code.setVisibility(View.GONE);
            } else {
                tv_code.setVisibility(View.VISIBLE);
                tv_code.setText(item.getBank_code());
            }
        }
    }
}
