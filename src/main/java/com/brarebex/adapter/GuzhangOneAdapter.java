/*
 * Lists GuzhangOneModel.RowsBean names in the item_guzhang_one layout and marks one selected
 * position by showing its view_line. isSelect holds that position, and setIsselect updates it and
 * refreshes every row. onBindView shows the line only on the row whose position matches.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.GuzhangOneModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * @description :故障现象一级
 */
public final class GuzhangOneAdapter extends MyAdapter<GuzhangOneModel.RowsBean> {
    /**
     * Starts at 0, so the first row is marked before any call to setIsselect.
     */
    int isSelect = 0;

    public GuzhangOneAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setIsselect(int position) {
        isSelect = position;
        // Refreshing the whole list rebinds both the previously selected and the newly selected
        // rows.
        notifyDataSetChanged();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_guzhang)
        TextView tv_guzhang;
        @BindView(R.id.view_line)
        View view_line;

        ViewHolder() {
            super(R.layout.item_guzhang_one);
        }

        @Override
        public void onBindView(int position) {
            tv_guzhang.setText(getItem(position).getName());
            // Both branches set visibility, since a reused holder may still show the line from
            // another position.
            if (isSelect == position) {
                view_line.setVisibility(View.VISIBLE);
            } else {
                view_line.setVisibility(View.GONE);
            }
        }
    }
}
