/*
 * Lists products with picture, name, model and price. The holder finds its four views in the
 * constructor. Each bind reads the row once, writes the texts and starts the picture load into
 * img_icon.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ProductMostModel;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 代金券可用商品: a list of products with picture, name, model and price; a tap opens the product.
 * A user who may see no price gets "***".
 */
public final class ProductMosMoretAdapter extends MyAdapter<ProductMostModel.RowsBean> {

    public ProductMosMoretAdapter(Context context) {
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
        TextView tv_price;

        private ViewHolder() {
            super(R.layout.item_product_more);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_code = findViewById(R.id.tv_code);
            tv_price = findViewById(R.id.tv_price);
        }

        @Override
        public void onBindView(int position) {
            ProductMostModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            // The "型号:" label is always written; the model value passes through StrUtils.setString
            // with "" as its second argument.
            tv_code.setText("型号:" + StrUtils.setString(item.getProduct_code(), ""));
            // The price is formatted by StrUtils.Format first, then passed with the context to
            // CommonUtils.getJingdingPriceShowStr. The ¥ sign is put in front of whatever that
            // call returns, in every case.
            tv_price.setText("¥" + CommonUtils.getJingdingPriceShowStr(getContext(), StrUtils.Format(item.getProduct_price())));
            // The image value goes through ImagUtils.setProductImgUrl before GlideUtils loads it.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_icon);
        }
    }
}
