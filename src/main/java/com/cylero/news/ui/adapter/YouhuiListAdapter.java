/*
 * Lists coupons through MyAdapter and keeps one selected position in select. setSelect stores that
 * position and redraws. onBindView shows the blue check only on the row equal to select, and
 * getValue turns the same position back into that coupon's bt_code for the caller. Because the
 * selection is a position rather than an item, replacing or reordering the data keeps the index,
 * which may then point at a different coupon.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.YouhuuiModel;
import com.cylero.news.utils.StrUtils;

/**
 * 优惠券: the coupons of an order with name, amount, voucher number and end date; the check icon
 * (img_check, a child click of the screen) marks the one chosen.
 */
public final class YouhuiListAdapter extends MyAdapter<YouhuuiModel.RowsBean> {

    /**
     * Holds at most one chosen coupon at a time; -1 means none.
     */
    private int select = -1;

    public YouhuiListAdapter(Context context) {
        super(context);
    }

    /**
     * Marks the coupon at the position as chosen; -1 chooses none.
     */
    public void setSelect(int position) {
        select = position;
        notifyDataSetChanged();
    }

    /**
     * The chosen coupon's bt_code, or "" while none is chosen.
     */
    public String getValue() {
        // Returns "" when nothing is chosen, when there is no data, or when the position is past
        // the end after the list shrank. For example, select 4 with 3 items returns "".
        if (select < 0 || getData() == null || select >= getData().size()) {
            return "";
        }
        return StrUtils.setString(getItem(select).getBt_code(), "");
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_type;
        TextView tv_amount;
        TextView tv_pzh;
        TextView tv_date;
        ImageView img_check;

        private ViewHolder() {
            super(R.layout.item_youhui_list);
            tv_type = findViewById(R.id.tv_type);
            tv_amount = findViewById(R.id.tv_amount);
            tv_pzh = findViewById(R.id.tv_pzh);
            tv_date = findViewById(R.id.tv_date);
            img_check = findViewById(R.id.img_check);
        }

        @Override
        public void onBindView(int position) {
            YouhuuiModel.RowsBean item = getItem(position);
            tv_type.setText(StrUtils.setString(item.getBt_type(), ""));
            tv_amount.setText("¥" + StrUtils.Format(item.getSybt()));
            tv_pzh.setText("凭证号:" + StrUtils.setString(item.getPzh(), ""));
            // The end-date line hides according to StrUtils.isString, but its text is always set
            // so a recycled row holds the current value.
            tv_date.setVisibility(StrUtils.isString(item.getEnd_date()) ? View.GONE : View.VISIBLE);
            tv_date.setText("有效期至:" + StrUtils.setString(item.getEnd_date(), ""));
            img_check.setImageResource(position == select ? R.drawable.ic_select_blue : R.drawable.ic_unselect);
        }
    }
}
