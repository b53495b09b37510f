/*
 * Binds box rows of WlZhuangXiangBean into item_wl_zhuangxiang, with one text for the box number
 * and one for the piece count.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.WlZhuangXiangBean;
import com.cylero.news.utils.StrUtils;

/**
 * 装箱: the boxes of a consignment with box number and piece count; a tap shows what is in the box.
 */
public final class WlZhuangXiangAdapter extends MyAdapter<WlZhuangXiangBean.RowsBean> {

    public WlZhuangXiangAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_xh;
        TextView tv_sl;

        private ViewHolder() {
            super(R.layout.item_wl_zhuangxiang);
            tv_xh = findViewById(R.id.tv_xh);
            tv_sl = findViewById(R.id.tv_sl);
        }

        @Override
        public void onBindView(int position) {
            WlZhuangXiangBean.RowsBean item = getItem(position);
            tv_xh.setText(StrUtils.setString(item.getXh(), ""));
            // The count is wrapped as 共…件, so an sl of 12 shows as 共12件. sl goes through
            // StrUtils.setString with "0" as the second argument.
            tv_sl.setText("共" + StrUtils.setString(item.getSl(), "0") + "件");
        }
    }
}
