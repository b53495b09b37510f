/*
 * Draws the list of product series and highlights the one whose position equals isSelect. The
 * screen calls setIsselect when a series is picked. That stores the position and rebinds every
 * row, and onBindView compares each row's position against the stored value.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.TypeModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Product series on the left of the machine picker; the picked one is drawn highlighted.
 */
public final class ProductTypeAdapter extends MyAdapter<TypeModel.RowsBean> {

    /**
     * Starts at 0: the screen loads the first series' products when it opens.
     */
    private int isSelect = 0;

    public ProductTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder type for all rows; viewType is not used.
        return new ViewHolder();
    }

    /**
     * Marks the picked series and redraws the rows.
     */
    public void setIsselect(int position) {
        // No range check is made. A position outside the list, e.g. -1, matches no row, so nothing
        // is highlighted.
        isSelect = position;
        // Rebinding all rows repaints both the old and the new pick; without it the previously
        // picked row would keep its highlight.
        notifyDataSetChanged();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tv_type_name;

        ViewHolder() {
            super(R.layout.item_product_type);
        }

        @Override
        public void onBindView(int position) {
            tv_type_name.setText(getItem(position).getSeries_name());
            // With isSelect 2, row 2 gets a white background and txt_green00 text, while rows 0, 1
            // and 3 get app_bg and c666. Both colours are set in both branches, since a reused
            // holder keeps the previous row's colours.
            if (position == isSelect) {
                tv_type_name.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                tv_type_name.setTextColor(getContext().getResources().getColor(R.color.txt_green00));
            } else {
                tv_type_name.setBackgroundColor(getContext().getResources().getColor(R.color.app_bg));
                tv_type_name.setTextColor(getContext().getResources().getColor(R.color.c666));
            }
        }
    }
}
