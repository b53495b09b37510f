/*
 * Binds unsold product rows of UnsalableModel into item_unsalable. The holder finds the picture,
 * name, model and date views once, and onBindView fills them for each position and loads the
 * picture through GlideUtils.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.UnsalableModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 滞销商品: products not sold in the period, with picture, name, model and the date of the last
 * sale.
 */
public final class UnsalableAdapter extends MyAdapter<UnsalableModel.RowsBean> {

    public UnsalableAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_code;
        TextView tv_date;

        private ViewHolder() {
            super(R.layout.item_unsalable);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_code = findViewById(R.id.tv_code);
            tv_date = findViewById(R.id.tv_date);
        }

        @Override
        public void onBindView(int position) {
            UnsalableModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            tv_code.setText("型号:" + StrUtils.setString(item.getProduct_code(), ""));
            // back_date is the field shown after the 最近销售日期： label. It goes through
            // StrUtils.setString with 无 as the second argument.
            tv_date.setText("最近销售日期：" + StrUtils.setString(item.getBack_date(), "无"));
            // The picture loads on every bind, so a recycled row replaces the previous product's
            // image. The path goes through ImagUtils.setProductImgUrl first.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_icon);
        }
    }
}
