/*
 * Binds follow-up records (GendanRecordModel.RowsBean) to item_gendan: tv_name from getYwy,
 * tv_date from the follow date and tv_memo from the follow note, each shown as returned. The
 * holder looks up only these three text views and does not touch btn_delete.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.GendanRecordModel;

/**
 * Follow-up records of a customer report: who, when, the note, and a delete button (btn_delete,
 * handled by the screen through its child click listener).
 */
public final class GendanListAdapter extends MyAdapter<GendanRecordModel.RowsBean> {

    public GendanListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_memo = findViewById(R.id.tv_memo);

        private ViewHolder() {
            super(R.layout.item_gendan);
        }

        @Override
        public void onBindView(int position) {
            // All three fields are overwritten on every bind, so a recycled holder never keeps the
            // previous record's text.
            tv_name.setText(getItem(position).getYwy());
            tv_date.setText(getItem(position).getFollow_date());
            tv_memo.setText(getItem(position).getFollow_memo());
        }
    }
}
