/*
 * Binds chosen materials to item_had_select_baobei_product and switches a selection mark on or off
 * for the whole list. showCheckBox is one adapter-wide flag, so setShowCheckBox redraws all rows.
 * When the flag is on, each row's mark image comes from its own isselect value. The product line
 * joins code, name and size with slashes: for example, A1, Pipe and 20mm give A1/Pipe/20mm.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.HadSelectBaodanProductModle;
import com.cylero.news.utils.StrUtils;

/**
 * Materials chosen for a customer report: product, quantity, price and amount, with edit
 * (btn_update) and delete (btn_delete) buttons. In the review flow each line also shows a
 * selection mark (iv_select) from its isselect flag. The buttons and the mark are handled by the
 * screen through its child click listeners.
 */
public final class HadSelectBaobeiProductListAdapter extends MyAdapter<HadSelectBaodanProductModle.RowsBean> {

    /**
     * False until setShowCheckBox(true) is called, so by default every mark is hidden.
     */
    private boolean showCheckBox;

    public HadSelectBaobeiProductListAdapter(Context context) {
        super(context);
    }

    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        ImageView iv_select = findViewById(R.id.iv_select);
        TextView tv_product_name = findViewById(R.id.tv_product_name);
        TextView tv_num = findViewById(R.id.tv_num);
        TextView tv_price = findViewById(R.id.tv_price);
        TextView tv_amount = findViewById(R.id.tv_amount);

        private ViewHolder() {
            super(R.layout.item_had_select_baobei_product);
        }

        @Override
        public void onBindView(int position) {
            HadSelectBaodanProductModle.RowsBean item = getItem(position);
            tv_product_name.setText(item.getProduct_code() + "/" + item.getProduct_name() + "/" + item.getProduct_size());
            tv_num.setText("数量: " + item.getProduct_num() + StrUtils.setString(item.getProduct_untl(), ""));
            tv_price.setText("单价: ¥" + StrUtils.Format(item.getProduct_price()));
            tv_amount.setText("¥" + StrUtils.Format(item.getProduct_amount()));
            if (showCheckBox) {
                iv_select.setVisibility(View.VISIBLE);
                // Only the exact text 是 shows the selected icon. Null, empty or any other value
                // shows ic_unselect, because TextUtils.equals accepts null.
                iv_select.setImageResource(TextUtils.equals(item.getIsselect(), "是")
                        ? R.drawable.ic_select_blue : R.drawable.ic_unselect);
            } else {
                // Uses GONE rather than INVISIBLE, so the mark takes no space outside the review
                // flow. It is set on every bind because a recycled holder may still be showing the
                // mark.
                iv_select.setVisibility(View.GONE);
            }
        }
    }
}
