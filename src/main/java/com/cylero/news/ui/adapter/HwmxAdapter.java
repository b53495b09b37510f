/*
 * Binds consignment goods lines to item_hwmx: tv_product_name from getSpmc, tv_xh from getXh, and
 * tv_num from getSl and getDw. The model, count and unit each go through StrUtils.setString, with
 * "" or "0" as the second argument. The quantity line is x followed by the count and the unit: for
 * example, 3 and 箱 give x3箱.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.HwmxBean;
import com.cylero.news.utils.StrUtils;

/**
 * Goods lines (货物明细) of a consignment: product name, model and quantity with its unit.
 */
public final class HwmxAdapter extends MyAdapter<HwmxBean.RowsBean> {

    public HwmxAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_product_name = findViewById(R.id.tv_product_name);
        TextView tv_xh = findViewById(R.id.tv_xh);
        TextView tv_num = findViewById(R.id.tv_num);

        private ViewHolder() {
            super(R.layout.item_hwmx);
        }

        @Override
        public void onBindView(int position) {
            HwmxBean.RowsBean item = getItem(position);
            tv_product_name.setText(item.getSpmc());
            tv_xh.setText("型号: " + StrUtils.setString(item.getXh(), ""));
            tv_num.setText("x" + StrUtils.setString(item.getSl(), "0") + StrUtils.setString(item.getDw(), ""));
        }
    }
}
