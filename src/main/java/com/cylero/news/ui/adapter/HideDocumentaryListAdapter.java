/*
 * Binds GendanModel.RowsBean follow-ups into item_hide_gendan as two text views: tv_date gets the
 * track date, and tv_memo gets the person from getYwy and the note joined by a full-width colon,
 * for example A：called. It uses the same layout as HideGendanListAdapter but reads the track
 * fields instead of the follow fields.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.GendanModel;

/**
 * Follow-up history folded into a project list row: one short line per follow-up.
 */
public final class HideDocumentaryListAdapter extends MyAdapter<GendanModel.RowsBean> {

    public HideDocumentaryListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_memo = findViewById(R.id.tv_memo);

        private ViewHolder() {
            super(R.layout.item_hide_gendan);
        }

        @Override
        public void onBindView(int position) {
            tv_date.setText(getItem(position).getTrack_date());
            tv_memo.setText(getItem(position).getYwy() + "：" + getItem(position).getTrack_memo());
        }
    }
}
