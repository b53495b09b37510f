/*
 * Shows products as picture, name and price in a grid. The holder finds its three views in the
 * constructor. Each bind reads the row once, writes name and price text, then starts the picture
 * load.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.rows.ProductSoonModel;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 最近购买: the products bought lately, as picture, name and price in a grid; a tap opens the
 * product. A user who may see no price gets "***".
 */
public final class ProductSoonAdapter extends MyAdapter<ProductSoonModel.RowsBean> {

    public ProductSoonAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_price;

        private ViewHolder() {
            super(R.layout.item_product_soon);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_price = findViewById(R.id.tv_price);
        }

        @Override
        public void onBindView(int position) {
            ProductSoonModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            // StrUtils.Format runs first, and its result goes with the context to
            // CommonUtils.getJingdingPriceShowStr. The ¥ sign is always prepended here to whatever
            // that call returns.
            tv_price.setText("¥" + CommonUtils.getJingdingPriceShowStr(getContext(), StrUtils.Format(item.getProduct_price())));
            // The image value passes through ImagUtils.setProductImgUrl before GlideUtils loads it
            // into img_icon.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_icon);
        }
    }
}
