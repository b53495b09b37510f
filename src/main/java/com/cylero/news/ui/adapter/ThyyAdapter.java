/*
 * Shows the return reasons of TkzhModel rows, each with a tick image. The select field holds the
 * ticked index, and setSelect redraws every row so the tick follows it.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TkzhModel;

/**
 * 退货原因: the return reasons (after_why of each row); the selected one is ticked.
 */
public final class ThyyAdapter extends MyAdapter<TkzhModel.RowsBean> {

    /**
     * Starts at -1, so no reason is ticked before the user picks one.
     */
    private int select = -1;

    public ThyyAdapter(Context context) {
        super(context);
    }

    /**
     * Ticks the reason at the position; -1 ticks none.
     */
    public void setSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_title;
        ImageView img_check;

        private ViewHolder() {
            super(R.layout.item_thyy);
            tv_title = findViewById(R.id.tv_title);
            img_check = findViewById(R.id.img_check);
        }

        @Override
        public void onBindView(int position) {
            tv_title.setText(getItem(position).getAfter_why());
            // Both images are set explicitly, so a recycled holder never keeps a tick from its
            // previous row.
            img_check.setImageResource(position == select ? R.drawable.ic_select_blue : R.drawable.ic_unselect);
        }
    }
}
