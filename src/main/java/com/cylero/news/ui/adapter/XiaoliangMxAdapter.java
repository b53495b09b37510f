/*
 * Binds dealer rows through MyAdapter, which builds one ViewHolder per row view from
 * item_xiaoliang_mx and calls onBindView with the row's position. Each bind reads the item with
 * getItem and fills in the name and phone. It then sets the quantity and last-date lines, whose
 * visibility depends on StrUtils.isString.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.XiaoliangMxModel;
import com.cylero.news.utils.StrUtils;

/**
 * 销量明细: the dealers who bought (or did not buy) a product in the period, with phone, quantity and
 * date of the last purchase; quantity and date show only when there is a purchase.
 */
public final class XiaoliangMxAdapter extends MyAdapter<XiaoliangMxModel.RowsBean> {

    public XiaoliangMxAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_name;
        TextView tv_phone;
        TextView tv_num;
        TextView tv_date;

        private ViewHolder() {
            super(R.layout.item_xiaoliang_mx);
            tv_name = findViewById(R.id.tv_name);
            tv_phone = findViewById(R.id.tv_phone);
            tv_num = findViewById(R.id.tv_num);
            tv_date = findViewById(R.id.tv_date);
        }

        @Override
        public void onBindView(int position) {
            XiaoliangMxModel.RowsBean item = getItem(position);
            tv_name.setText(item.getAgent_name());
            tv_phone.setText(StrUtils.setString(item.getAgent_tel(), ""));
            // bought is true when StrUtils.isString returns false for back_num, and the quantity
            // line shows only then. Its text is set even while hidden, so a recycled view never
            // keeps an older row's number.
            boolean bought = !StrUtils.isString(item.getBack_num());
            tv_num.setVisibility(bought ? View.VISIBLE : View.GONE);
            tv_num.setText("数量:" + StrUtils.setString(item.getBack_num(), "0"));
            // The date line has its own test on back_date, independent of bought, so a row can
            // show a quantity without a date or a date without a quantity.
            tv_date.setVisibility(StrUtils.isString(item.getBack_date()) ? View.GONE : View.VISIBLE);
            tv_date.setText("最近进货日期:" + StrUtils.setString(item.getBack_date(), ""));
        }
    }
}
