/*
 * Lists the price options of a MoreTypeProductModel total, each with a check box. The index in
 * isSelected decides which box is ticked, and each setIsSelected call redraws every row, so one
 * box or none stays checked.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.StrUtils;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;

/**
 * 特价选择: the special prices of a SKU as title, price and memo, with the selected one checked;
 * rows are laid out as TejiaPopup's.
 */
public final class TejiaAdapter extends MyAdapter<MoreTypeProductModel.TotalsBean.PricesBean> {

    /**
     * Index of the checked price. The start value -1 matches no row, so nothing is checked until
     * setIsSelected is called.
     */
    private int isSelected = -1;

    public TejiaAdapter(Context context) {
        super(context);
    }

    /**
     * Checks the price at the position (and unchecks the others).
     */
    public void setIsSelected(int position) {
        isSelected = position;
        // A full refresh is needed because two rows change: the one that was checked and the one
        // that now is.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_title;
        TextView tv_memo;
        CheckBox checkbox;

        private ViewHolder() {
            super(R.layout.item_tejia);
            tv_title = findViewById(R.id.tv_title);
            tv_memo = findViewById(R.id.tv_memo);
            // The check box id comes from the com.hjq.base R class rather than the app's own, so
            // item_tejia must use that library's id.
            checkbox = findViewById(com.hjq.base.R.id.checkbox);
        }

        @Override
        public void onBindView(int position) {
            MoreTypeProductModel.TotalsBean.PricesBean item = getItem(position);
            // Title and price share one line. For example, a price of 12.5 shows as the title, two
            // spaces, ¥ and StrUtils.Format's text for 12.5.
            tv_title.setText(item.getPrices_title() + "  ¥" + StrUtils.Format(item.getProduct_price()));
            tv_memo.setText(item.getPrices_memo());
            // The state is set on every bind, not only when it is true, so a recycled row that was
            // checked gets cleared.
            checkbox.setChecked(position == isSelected);
        }
    }
}
