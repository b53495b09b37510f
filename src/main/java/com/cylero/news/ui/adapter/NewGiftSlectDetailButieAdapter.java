/*
 * Binds allowance entries (BtListDTO) to item_gift_butie: tv_name from getBt_name, and tv_amount
 * shown as a deduction. The amount is concatenated with an empty string to give StrUtils.Format
 * text to work on, then prefixed with -¥. For example, an amount of 5 goes in as "5" and is shown
 * after the minus sign.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.NewJiesuanYouhuiModel;
import com.cylero.news.utils.StrUtils;

/**
 * Allowances (补贴) applied at checkout, on the gift selection screen: name and amount.
 */
public final class NewGiftSlectDetailButieAdapter extends MyAdapter<NewJiesuanYouhuiModel.BtListDTO> {

    public NewGiftSlectDetailButieAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_amount = findViewById(R.id.tv_amount);

        private ViewHolder() {
            super(R.layout.item_gift_butie);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getBt_name());
            tv_amount.setText("-¥" + StrUtils.Format(getItem(position).getBt_amount() + ""));
        }
    }
}
