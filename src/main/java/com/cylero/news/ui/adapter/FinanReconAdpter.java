/*
 * Renders account statement rows from FinanReconBean items; BaseQuickAdapter calls convert once
 * per row with the row's holder and bean. Every item maps to one view type registered with
 * statements_listview_item. The amount text takes its colour from whether the mark string parses
 * to a negative number.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.FinanReconBean;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;

import java.util.List;

public class FinanReconAdpter extends BaseQuickAdapter<FinanReconBean, BaseViewHolder> {
    /**
     * This is the only view type: getItemType returns it for every item, so registerItemType must
     * map it to a layout before any row is created.
     */
    private static final int TYPE_LAYOUT = 100;

    public FinanReconAdpter(Context context, List<FinanReconBean> data) {
        super(data);

        mContext = context;

        setMultiTypeDelegate(new MultiTypeDelegate<FinanReconBean>() {
            @Override
            protected int getItemType(FinanReconBean dim) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.statements_listview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, FinanReconBean item) {
        helper.setText(R.id.statements_listview_title, item.getOpr_zy());
        helper.setText(R.id.statements_listview_time, item.getOpr_date());
        helper.setText(R.id.statements_listview_number, item.getOpr_memo());
        // store_amount is joined to "" to turn it into a string for StrUtils.Format.
        helper.setText(R.id.tv_yue, "余额:" + StrUtils.Format("" + item.getStore_amount()));
        String confirm_status =  item.getMark();
        try {
            // A negative mark such as "-20.00" is shown in black, and zero or a positive mark such
            // as "15" is shown in c32b16c; the raw string is shown unchanged either way.
            if (Double.parseDouble(confirm_status ) < 0) {
                helper.setTextColor(R.id.statements_listview_money, UIUtils.getColor(com.hjq.base.R.color.black));
                helper.setText(R.id.statements_listview_money, confirm_status );

            } else {
                helper.setTextColor(R.id.statements_listview_money, UIUtils.getColor(R.color.c32b16c));
                helper.setText(R.id.statements_listview_money, confirm_status);
            }
        }catch (Exception e){
            helper.setTextColor(R.id.statements_listview_money, UIUtils.getColor(R.color.c32b16c));
            helper.setText(R.id.statements_listview_money, confirm_status);
        }

    }
}
