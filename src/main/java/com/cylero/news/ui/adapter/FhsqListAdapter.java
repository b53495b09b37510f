/*
 * Binds shipping application rows to item_fhsq_list and decides per row whether a tap opens
 * FhsqPostedActivity. The applied flag is computed once from applyoff_state and drives both the
 * status label and the click wiring. A row counts as applied unless its state equals "F" exactly.
 * The tapped row's item goes into the intent under the key "data".
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.FhsqListModel;
import com.cylero.news.ui.activity.FhsqPostedActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * Shipping applications (发货申请): dealer, date, product, count, amount and delivery contact.
 * A row not applied for yet (applyoff_state "F") opens the application screen with that row.
 */
public final class FhsqListAdapter extends MyAdapter<FhsqListModel.RowsBean> {

    public FhsqListAdapter(Context context) {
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
            super(R.layout.item_fhsq_list);
        }

        @Override
        public void onBindView(int position) {
            FhsqListModel.RowsBean item = getItem(position);
            // Calling equals on the "F" literal avoids dereferencing a null state. For example, a
            // null state gives applied true, the label 已申请, and no tap action.
            boolean applied = !"F".equals(item.getApplyoff_state());
            tv_shop_name.setText(item.getAgent_name());
            tv_state.setText(applied ? "已申请" : "未申请");
            tv_date.setText(item.getSh_date());
            tv_product_name.setText(item.getProduct_name());
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_product);
            tv_count.setText("共计" + item.getBack_num() + StrUtils.setString(item.getProduct_untl(), "件"));
            tv_amount.setText("¥" + StrUtils.Format(item.getBack_amount()));
            tv_address.setText(item.getArr_man() + " " + item.getArr_tel() + " " + item.getArr_address());
            // Both branches must run on every bind because holders are recycled. Without clearing
            // the listener, an applied row shown in a holder that last showed an unapplied row
            // would still open the application screen.
            if (applied) {
                itemView.setOnClickListener(null);
                // Setting a null listener leaves the view clickable, which keeps the press
                // feedback; setClickable(false) removes it.
                itemView.setClickable(false);
            } else {
                // The lambda captures the item from this bind, so a tap always sends the row the
                // holder shows now.
                itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), FhsqPostedActivity.class);
                    intent.putExtra("data", item);
                    startActivity(intent);
                });
            }
        }
    }
}
