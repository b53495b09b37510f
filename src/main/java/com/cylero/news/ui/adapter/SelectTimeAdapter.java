/*
 * Shows period options as tabs and colours the one at isSelect. The screen moves the highlight
 * through setIsSelect, which stores the position and redraws the list. Each bind compares its
 * position with that field.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 时间段选择: the period options (近一个月, 近两个月, ...) as tabs; the selected one is highlighted.
 * The first option starts selected.
 */
public final class SelectTimeAdapter extends MyAdapter<String> {

    /**
     * Nothing checks this against the list size, so a position outside the list highlights no row.
     */
    private int isSelect = 0;

    public SelectTimeAdapter(Context context) {
        super(context);
    }

    /**
     * Highlights the option at the position.
     */
    public void setIsSelect(int position) {
        isSelect = position;
        // The whole list is redrawn, since both the old and the new option change colour.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_time;

        private ViewHolder() {
            super(R.layout.item_select_time);
            tv_time = findViewById(R.id.tv_time);
        }

        @Override
        public void onBindView(int position) {
            tv_time.setText(getItem(position));
            // After setIsSelect(2), row 2 gets white text on toobar and every other row c666 text
            // on app_bg.
            tv_time.setTextColor(getColor(position == isSelect ? R.color.white : R.color.c666));
            tv_time.setBackgroundColor(getColor(position == isSelect ? R.color.toobar : R.color.app_bg));
        }
    }
}
