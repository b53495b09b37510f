/*
 * Lists refund accounts from TkzhModel rows and tracks one ticked index. setSelect moves the tick
 * and redraws the list, getValue hands the ticked row back to the screen, and onBindView draws the
 * title, an optional number and the tick.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TkzhModel;
import com.cylero.news.utils.StrUtils;

/**
 * 退款账户: the accounts a refund can go to, as account title and number; the selected one is
 * ticked.
 */
public final class TkzhAdapter extends MyAdapter<TkzhModel.RowsBean> {

    /**
     * -1 means no account is ticked, and getValue then returns null.
     */
    private int select = -1;

    public TkzhAdapter(Context context) {
        super(context);
    }

    /**
     * Ticks the account at the position; -1 ticks none.
     */
    public void setSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    /**
     * The ticked account, or null while none is ticked.
     */
    public TkzhModel.RowsBean getValue() {
        // These checks keep getItem from being called with -1, with no data, or with an index left
        // over from a longer list. For example, select 3 after the data shrank to 2 rows returns
        // null.
        if (select < 0 || getData() == null || select >= getData().size()) {
            return null;
        }
        return getItem(select);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_title;
        TextView tv_code;
        ImageView img_check;

        private ViewHolder() {
            super(R.layout.item_tkzh);
            tv_title = findViewById(R.id.tv_title);
            tv_code = findViewById(R.id.tv_code);
            img_check = findViewById(R.id.img_check);
        }

        @Override
        public void onBindView(int position) {
            TkzhModel.RowsBean item = getItem(position);
            tv_title.setText(item.getInvoice_title());
            // The number line is hidden when StrUtils.isString is true for bank_code, and shown
            // with the number otherwise. Both branches set the visibility because holders are
            // reused.
            if (StrUtils.isString(item.getBank_code())) {
                tv_code.setVisibility(View.GONE);
            } else {
                tv_code.setVisibility(View.VISIBLE);
                tv_code.setText(item.getBank_code());
            }
            img_check.setImageResource(position == select ? R.drawable.ic_select_blue : R.drawable.ic_unselect);
        }
    }
}
