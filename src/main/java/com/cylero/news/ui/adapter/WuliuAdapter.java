/*
 * Binds shipment rows of WuliuModel into item_wuliu_list: a labelled carrier line, a labelled
 * waybill line and the add date.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.WuliuModel;
import com.cylero.news.utils.StrUtils;

/**
 * 物流列表: the shipments of an order with carrier, waybill number and date; a tap shows the trace.
 */
public final class WuliuAdapter extends MyAdapter<WuliuModel.RowsBean> {

    public WuliuAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_company;
        TextView tv_code;
        TextView tv_date;

        private ViewHolder() {
            super(R.layout.item_wuliu_list);
            tv_company = findViewById(R.id.tv_company);
            tv_code = findViewById(R.id.tv_code);
            tv_date = findViewById(R.id.tv_date);
        }

        @Override
        public void onBindView(int position) {
            WuliuModel.RowsBean item = getItem(position);
            // The labels are built into the text, so a carrier named A shows as 物流公司: A.
            tv_company.setText("物流公司: " + StrUtils.setString(item.getCompany(), ""));
            tv_code.setText("物流单号: " + StrUtils.setString(item.getCompany_code(), ""));
            // The date has no label. It goes through StrUtils.setString with "" as the second
            // argument.
            tv_date.setText(StrUtils.setString(item.getAdd_date(), ""));
        }
    }
}
