/*
 * Lists the payments received for a project. The holder finds date, amount and memo views in its
 * constructor. Each bind writes date and formatted amount, then decides from StrUtils.isString
 * whether the memo line is shown.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ShoukuanModel;
import com.cylero.news.utils.StrUtils;

/**
 * 工程收款: the payments received for a project, with date, amount and memo (the memo line only
 * when there is one).
 */
public final class ShoukuanAdapter extends MyAdapter<ShoukuanModel.RowsBean> {

    public ShoukuanAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_date;
        TextView tv_amount;
        TextView tv_memo;

        private ViewHolder() {
            super(R.layout.item_shoukuan);
            tv_date = findViewById(R.id.tv_date);
            tv_amount = findViewById(R.id.tv_amount);
            tv_memo = findViewById(R.id.tv_memo);
        }

        @Override
        public void onBindView(int position) {
            ShoukuanModel.RowsBean item = getItem(position);
            tv_date.setText(StrUtils.setString(item.getBack_date(), ""));
            tv_amount.setText("¥" + StrUtils.Format(item.getBack_amount()));
            // When StrUtils.isString returns true for the memo, the line is hidden. Both branches
            // set visibility, so a recycled row never keeps the previous row's state; the text is
            // written only when shown.
            if (StrUtils.isString(item.getBack_demo())) {
                tv_memo.setVisibility(View.GONE);
            } else {
                tv_memo.setVisibility(View.VISIBLE);
                // The label uses a full-width colon, unlike the ASCII ": " in other lists.
                tv_memo.setText("摘要：" + item.getBack_demo());
            }
        }
    }
}
