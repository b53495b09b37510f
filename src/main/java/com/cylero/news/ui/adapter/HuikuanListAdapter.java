/*
 * Binds remittance rows to item_huikuan_list: the date, note and name are shown as returned, while
 * the amount goes through StrUtils.Format and gets a ¥ prefix. Every field is rewritten on each
 * bind, so recycled holders keep no stale text.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.HuikuanModel;
import com.cylero.news.utils.StrUtils;

/**
 * Remittances (回款) of a project: date, amount, note and who entered it.
 */
public final class HuikuanListAdapter extends MyAdapter<HuikuanModel.RowsBean> {

    public HuikuanListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_amount = findViewById(R.id.tv_amount);
        TextView tv_memo = findViewById(R.id.tv_memo);
        TextView tv_name = findViewById(R.id.tv_name);

        private ViewHolder() {
            super(R.layout.item_huikuan_list);
        }

        @Override
        public void onBindView(int position) {
            tv_date.setText(getItem(position).getHk_date());
            // The ¥ sign is added here, outside the formatted number, so StrUtils.Format receives
            // the raw amount value.
            tv_amount.setText("¥" + StrUtils.Format(getItem(position).getHk_amount()));
            tv_memo.setText(getItem(position).getHk_memo());
            tv_name.setText(getItem(position).getYwy());
        }
    }
}
