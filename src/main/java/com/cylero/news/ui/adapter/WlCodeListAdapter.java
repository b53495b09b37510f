/*
 * Shows shipment tabs from OrderInfoModel rows. isSelected holds the highlighted index, and
 * setIsSelected redraws every tab so the text colour and background follow it.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.OrderInfoModel;
import com.cylero.news.utils.StrUtils;

/**
 * 物流单号: the shipments of an order as tabs of carrier and waybill number; the shipment whose
 * trace is shown is highlighted. The first one starts selected, as its trace is loaded first.
 */
public final class WlCodeListAdapter extends MyAdapter<OrderInfoModel.RowsBean> {

    /**
     * Starts at 0, so the first tab is highlighted before any tap. With an empty list it matches
     * no row.
     */
    private int isSelected = 0;

    public WlCodeListAdapter(Context context) {
        super(context);
    }

    /**
     * Highlights the shipment at the position.
     */
    public void setIsSelected(int position) {
        // Any index is accepted; one outside the list simply highlights nothing.
        isSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_company;
        TextView tv_code;

        private ViewHolder() {
            super(R.layout.item_wl_code);
            tv_company = findViewById(R.id.tv_company);
            tv_code = findViewById(R.id.tv_code);
        }

        @Override
        public void onBindView(int position) {
            OrderInfoModel.RowsBean item = getItem(position);
            boolean selected = position == isSelected;
            tv_company.setText(StrUtils.setString(item.getCompany(), ""));
            tv_code.setText(item.getCompany_code());
            // Both texts use one colour: toobar when the tab is selected, c666 otherwise.
            int color = getColor(selected ? R.color.toobar : R.color.c666);
            tv_company.setTextColor(color);
            tv_code.setTextColor(color);
            // The background is set on every bind, so a recycled tab loses the white of an earlier
            // selection. Unselected tabs take app_bg.
            getItemView().setBackgroundColor(getColor(selected ? R.color.white : R.color.app_bg));
        }
    }
}
