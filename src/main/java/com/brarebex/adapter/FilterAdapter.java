/*
 * Backs the filter-condition grid with one pick held in mSelected and shared by every row. Binding
 * colours each row against mSelected and attaches a toggle listener that redraws the list.
 * getValue and getName read the value and the label of the same picked FilterModel, so both return
 * "" together when nothing is picked.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FilterModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 筛选条件 grid of the filter screen: one choice at most; tapping a choice picks it, tapping it
 * again clears it. The screen reads the pick through getValue and getName.
 */
public final class FilterAdapter extends MyAdapter<FilterModel> {

    /** Position of the picked choice, -1 for none */
    private int mSelected = -1;

    public FilterAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * The picked choice's value, "" when none is picked.
     */
    public String getValue() {
        // Out-of-range picks count as none, e.g. mSelected 5 over a 3-item list returns "".
        return mSelected < 0 || mSelected >= getItemCount() ? "" : getItem(mSelected).getValue();
    }

    /**
     * The picked choice's label, "" when none is picked.
     */
    public String getName() {
        // Uses the same bounds rule as getValue, so the label and the value never disagree about
        // whether a pick exists.
        return mSelected < 0 || mSelected >= getItemCount() ? "" : getItem(mSelected).getName();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        ViewHolder() {
            super(R.layout.item_filter);
        }

        @Override
        public void onBindView(int position) {
            // The label comes from the choice's name; its value stays hidden until getValue is
            // called.
            tv_name.setText(getItem(position).getName());
            // Same colours as the screen's date buttons: picked on the filled colour.
            if (position == mSelected) {
                tv_name.setBackgroundColor(getContext().getResources().getColor(R.color.fillter_txt));
                tv_name.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundColor(getContext().getResources().getColor(R.color.fillter_bg));
                tv_name.setTextColor(getContext().getResources().getColor(R.color.c999));
            }
            // Reset on every bind, so a recycled row's listener always reflects its current
            // position via getLayoutPosition.
            itemView.setOnClickListener(v -> {
                int clicked = getLayoutPosition();
                // Tapping the picked row unpicks it (-1); tapping another moves the single pick
                // there, e.g. 1 then 4 gives 4.
                mSelected = clicked == mSelected ? -1 : clicked;
                // Repaints every row, since the old pick must lose its highlight when the new one
                // gains it.
                notifyDataSetChanged();
            });
        }
    }
}
