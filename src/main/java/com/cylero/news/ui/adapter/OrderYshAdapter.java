/*
 * Lists reviewed orders. Each bind fills the row and splits productinfo into a product name and an
 * optional picture. It then installs a click listener that starts SeeQueckActivity for the bound
 * order. The holder finds all eight views in field initializers, after the base constructor has
 * received item_order_sh.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.OrderYshModel;
import com.cylero.news.ui.activity.SeeQueckActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * Reviewed orders (已审核); a row opens the order's details. Each row shows the dealer, date, first product ("name||image" in productinfo), item
 * count, amount and delivery contact.
 */
public final class OrderYshAdapter extends MyAdapter<OrderYshModel.RowsBean> {

    public OrderYshAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_shop_name = findViewById(R.id.tv_shop_name);
        TextView tv_state = findViewById(R.id.tv_state);
        TextView tv_date = findViewById(R.id.tv_date);
        ImageView img_product = findViewById(R.id.img_product);
        TextView tv_product_name = findViewById(R.id.tv_product_name);
        TextView tv_count = findViewById(R.id.tv_count);
        TextView tv_amount = findViewById(R.id.tv_amount);
        TextView tv_address = findViewById(R.id.tv_address);

        private ViewHolder() {
            super(R.layout.item_order_sh);
        }

        @Override
        public void onBindView(int position) {
            OrderYshModel.RowsBean item = getItem(position);
            tv_shop_name.setText(item.getAgent_name());
            // The state label is fixed text rather than read from the row.
            tv_state.setText("已审核");
            tv_date.setText(item.getBack_date());
            // The regex escapes each pipe, so the split is on the literal "||". "Panel||p/1.jpg"
            // yields ["Panel", "p/1.jpg"], and an empty string yields one empty element, so
            // info[0] always exists.
            String[] info = StrUtils.setString(item.getProductinfo(), "").split("\\|\\|");
            tv_product_name.setText(info[0].trim());
            // split drops trailing empty parts, so "Panel||" has length 1 and takes the else
            // branch.
            if (info.length > 1) {
                GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(info[1].trim()), img_product);
            } else {
                // Clearing the picture keeps a recycled row from showing the image of the order it
                // displayed before.
                img_product.setImageDrawable(null);
            }
            tv_count.setText("共计" + item.getBack_num() + "件商品");
            tv_amount.setText("¥" + StrUtils.Format(item.getBack_amount()));
            // Receiver, phone and address are joined by single spaces.
            tv_address.setText(item.getArr_man() + " " + item.getArr_tel() + " " + item.getArr_address());
            // Each bind replaces the previous listener and captures this bind's item, so a
            // recycled row opens the order it currently shows.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), SeeQueckActivity.class);
                intent.putExtra("back_code", item.getBack_code());
                intent.putExtra("type", "");
                // SeeQueckActivity receives the order code under "back_code", an empty "type" and
                // "public" under "tp".
                intent.putExtra("tp", "public");
                startActivity(intent);
            });
        }
    }
}
