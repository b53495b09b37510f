/*
 * Shows a list of plain strings in the item_fuwu_type_list layout with at most one highlighted
 * entry. isSelect holds the highlighted position and setIsSelect changes it and redraws every row.
 * onBindView compares each row's position with isSelect to choose the selected or normal
 * background and text colour.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * @description :上门服务类型
 */
public final class FuwuTypeListAdapter extends MyAdapter<String> {
    /**
     * Starts at -1, which matches no position, so nothing is highlighted until setIsSelect is
     * called.
     */
    int isSelect = -1;

    public FuwuTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setIsSelect(int position) {
        isSelect = position;
        // A full refresh is used so that both the old and the new selected rows are rebound.
        notifyDataSetChanged();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_type_name)
        TextView tv_type_name;

        ViewHolder() {
            super(R.layout.item_fuwu_type_list);
        }

        @Override
        public void onBindView(int position) {
            tv_type_name.setText(getItem(position));
            // Both branches set background and colour, so a reused holder never keeps a stale
            // highlight.
            if (isSelect == position) {
                tv_type_name.setBackgroundResource(R.drawable.bg_tag_selected);
                tv_type_name.setTextColor(Color.WHITE);
            } else {
                tv_type_name.setBackgroundResource(R.drawable.bg_tag_normal);
                tv_type_name.setTextColor(getContext().getResources().getColor(R.color.c999));
            }
        }
    }
}
