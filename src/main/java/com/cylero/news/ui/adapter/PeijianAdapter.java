/*
 * Lists the spare parts of one machine. The holder looks up its four text views in the
 * constructor. Each bind reads the row once and writes the name, the labelled code and size, and a
 * price-per-unit line.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.PeijianModel;
import com.cylero.news.utils.StrUtils;

/**
 * 配件列表: the spare parts of one machine, with code, size, price and unit; a tap opens the
 * add-to-cart dialog of the screen.
 */
public final class PeijianAdapter extends MyAdapter<PeijianModel.RowsBean> {

    public PeijianAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_name;
        TextView tv_code;
        TextView tv_size;
        TextView tv_price;

        private ViewHolder() {
            super(R.layout.item_peijian_list);
            // Java requires super(...) to run first, so the layout id is with the base holder
            // before any lookup.
            tv_name = findViewById(R.id.tv_name);
            tv_code = findViewById(R.id.tv_code);
            tv_size = findViewById(R.id.tv_size);
            tv_price = findViewById(R.id.tv_price);
        }

        @Override
        public void onBindView(int position) {
            PeijianModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            // The labels are always written; only the value part comes from StrUtils.setString
            // with "" as its second argument.
            tv_code.setText("物料编码:" + StrUtils.setString(item.getProduct_code(), ""));
            tv_size.setText("规格:" + StrUtils.setString(item.getProduct_size(), ""));
            // Price and unit form one string. If Format returns "35.00" and the unit is "个", the
            // view reads "¥35.00/个".
            tv_price.setText("¥" + StrUtils.Format(item.getProduct_price()) + "/" + StrUtils.setString(item.getProduct_untl(), ""));
        }
    }
}
