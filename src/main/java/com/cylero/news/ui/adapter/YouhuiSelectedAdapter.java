/*
 * Binds the applied discounts through MyAdapter's ViewHolder and onBindView, one row per item,
 * with no state in the adapter. This class only decides whether each row's delete icon is visible.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.SelectedYouhuiModel;
import com.cylero.news.utils.StrUtils;

/**
 * 已选优惠: the discounts applied to an order, with type and amount; the delete icon (img_deleted, a
 * child click of the screen) shows on those that can be withdrawn (bt_state 是).
 */
public final class YouhuiSelectedAdapter extends MyAdapter<SelectedYouhuiModel.RowsBean> {

    public YouhuiSelectedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_type;
        TextView tv_amount;
        ImageView img_deleted;

        private ViewHolder() {
            super(R.layout.item_youhui_selected);
            tv_type = findViewById(R.id.tv_type);
            tv_amount = findViewById(R.id.tv_amount);
            img_deleted = findViewById(R.id.img_deleted);
        }

        @Override
        public void onBindView(int position) {
            SelectedYouhuiModel.RowsBean item = getItem(position);
            tv_type.setText(StrUtils.setString(item.getBt_type(), ""));
            // The "-¥" prefix shows the amount as a deduction; the value itself is formatted as
            // stored.
            tv_amount.setText("-¥" + StrUtils.Format(item.getBt_amount()));
            // Only an exact "是" shows the icon. Calling equals on the literal makes a null
            // bt_state simply false. INVISIBLE rather than GONE keeps the icon's space, so the
            // amounts stay aligned across rows.
            img_deleted.setVisibility("是".equals(item.getBt_state()) ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
