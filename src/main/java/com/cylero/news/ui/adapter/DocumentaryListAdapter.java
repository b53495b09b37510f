/*
 * Binds each follow-up row (GendanModel.RowsBean) to three text views of item_documentary: tv_name
 * gets getYwy, tv_date the track date and tv_memo the track note. All three are shown as returned,
 * with no formatting, and the holder sets no click listener.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.GendanModel;

/**
 * Follow-ups (跟单) of a project on its detail screen: who, when, and the note.
 */
public final class DocumentaryListAdapter extends MyAdapter<GendanModel.RowsBean> {

    public DocumentaryListAdapter(Context context) {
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
            super(R.layout.item_documentary);
        }

        @Override
        public void onBindView(int position) {
            // All three views are overwritten on every bind, so a recycled holder never shows the
            // previous row's values.
            tv_name.setText(getItem(position).getYwy());
            tv_date.setText(getItem(position).getTrack_date());
            tv_memo.setText(getItem(position).getTrack_memo());
        }
    }
}
