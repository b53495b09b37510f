/*
 * Binds promotion products to item_huodong_mx. The picture path from getProduct_image is turned
 * into a URL by ImagUtils.setProductImgUrl and loaded into img_product through GlideUtils on every
 * bind. The code comes from getSpbm, and the price is formatted by StrUtils.Format with a ¥
 * prefix.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.HuodongMxModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * Products of a promotion (活动明细): picture, name, product code and price.
 */
public final class HuodongMxAdapter extends MyAdapter<HuodongMxModel.RowsBean> {

    public HuodongMxAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        ImageView img_product = findViewById(R.id.img_product);
        TextView tv_product_name = findViewById(R.id.tv_product_name);
        TextView tv_code = findViewById(R.id.tv_code);
        TextView tv_price = findViewById(R.id.tv_price);

        private ViewHolder() {
            super(R.layout.item_huodong_mx);
        }

        @Override
        public void onBindView(int position) {
            // The row is read once into item, so all four views come from the same element.
            HuodongMxModel.RowsBean item = getItem(position);
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_product);
            tv_product_name.setText(item.getProduct_name());
            tv_code.setText(item.getSpbm());
            tv_price.setText("¥" + StrUtils.Format(item.getProduct_price()));
        }
    }
}
