/*
 * Lists DaHuiModel rows in the item_order_xiiugai layout. Each row shows the shop name, paid
 * amount, item count, date, ywy, receiver details, and a product title and picture parsed from
 * productinfo. Title and picture are cleared before parsing, so a recycled row never keeps an
 * earlier order's values.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DaHuiModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

public final class OrderXiugaiAdapter extends MyAdapter<DaHuiModel.RowsBean> {

    public OrderXiugaiAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.payment_image)
        ImageView payment_image;
        @BindView(R.id.payment_title)
        TextView payment_title;
        @BindView(R.id.payment_sum)
        TextView payment_sum;
        @BindView(R.id.payment_sj)
        TextView payment_sj;
        @BindView(R.id.payment_day)
        TextView payment_day;
        @BindView(R.id.tv_qhjl)
        TextView tv_qhjl;
        @BindView(R.id.tv_address)
        TextView tv_address;

        ViewHolder() {
            super(R.layout.item_order_xiiugai);
        }

        @Override
        public void onBindView(int position) {
            tv_shop_name.setText(getItem(position).getAgent_name());
            // The amount is turned into text first and then formatted by StrUtils.gs_Float, behind
            // a fixed currency prefix.
            payment_sj.setText("实付款:¥" + StrUtils.gs_Float(getItem(position).getYf_amount() + ""));
            // The count is joined as is, with no number formatting.
            payment_sum.setText("共计" + getItem(position).getBack_num() + "件商品");
            payment_day.setText(getItem(position).getBack_date());
            tv_qhjl.setText(getItem(position).getYwy());
            tv_address.setText(getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());


            payment_title.setText("");
            payment_image.setImageDrawable(null);

            // Spaces are removed before splitting on a double pipe, so 'Red Cup||cup.jpg' gives
            // the title 'RedCup' and the picture 'cup.jpg'.
            String productinfo = getItem(position).getProductinfo().replaceAll(" ", "");
            if (productinfo != null && !productinfo.isEmpty() && !productinfo.equals("")) {
                try {

                    String[] proinfo = productinfo.split("\\|\\|");
                    // At least two parts are needed; if there is no "||", the title and image stay
                    // empty.
                    if (proinfo.length > 1) {

                        payment_title.setText(proinfo[0]);

                        // Only a second part containing '.jpg' or '.png' is loaded. One with
                        // 'http' is used as the full URL, and any other is added after Image_URL
                        // plus 'salsa/product_photo/'.
                        if (proinfo[1].indexOf(".jpg") != -1 || proinfo[1].indexOf(".png") != -1) {

                            if (proinfo[1].contains("http")) {
                                GlideUtils.load(getContext(), proinfo[1], payment_image);
                            } else {
                                GlideUtils.load(getContext(), URLinterface.Image_URL + "salsa/product_photo/" + proinfo[1], payment_image);
                            }
                        }
                    }

                } catch (Exception e) {

                }
            }
        }
    }
}
