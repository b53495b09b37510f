/*
 * Shows products as picture and name in a grid. The holder finds the icon and name views in its
 * constructor after passing item_product_most to the base holder. Each bind writes the name and
 * starts a picture load for the row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ProductMostModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;

/**
 * 最多进货: the products bought most, as picture and name in a grid; a tap opens the product.
 */
public final class ProductMostAdapter extends MyAdapter<ProductMostModel.RowsBean> {

    public ProductMostAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;

        private ViewHolder() {
            super(R.layout.item_product_most);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getProduct_name());
            // The image value goes through ImagUtils.setProductImgUrl before GlideUtils loads it.
            // getItem is called separately for name and picture.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(getItem(position).getProduct_image()), img_icon);
        }
    }
}
