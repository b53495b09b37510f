/*
 * Shows DateModel names as chips and paints one of them as selected. The selected index lives in
 * the adapter, not in the rows, so setIsSelected redraws every row. Each bind sets both the
 * background and the text colour in either branch, so a recycled chip never keeps the previous
 * row's highlight.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.DateModel;

/**
 * Grid of preset date ranges (one chip per month) in the filter drawers; the selected chip is
 * highlighted, -1 highlights none.
 */
public final class DateAdapter extends MyAdapter<DateModel> {

    /**
     * Index of the highlighted row; -1, or any index outside the list, matches no row.
     */
    private int isSelected = -1;

    public DateAdapter(Context context) {
        super(context);
    }

    public void setIsSelected(int position) {
        isSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_name = findViewById(R.id.tv_name);

        private ViewHolder() {
            super(R.layout.item_date);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getName());
            // Compared with the bound position: for example, setIsSelected(2) highlights only the
            // third chip and resets all others.
            if (position == isSelected) {
                tv_name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.fillter_txt));
                tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else {
                tv_name.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.date_no));
                tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.c999));
            }
        }
    }
}
