/*
 * Binds CheckRankBean items into ranked rows showing agent name, phone and formatted amount. The
 * rank number comes from the adapter position, not from the bean, so the order of the list the
 * caller supplies is the ranking. The first three positions each get their own rank text color.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.CheckRankBean;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class CheckRankAdpter extends BaseQuickAdapter<CheckRankBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;


    public CheckRankAdpter(Context context, List<CheckRankBean> data) {
        super(data);
        mContext = context;
        setMultiTypeDelegate(new MultiTypeDelegate<CheckRankBean>() {
            @Override
            protected int getItemType(CheckRankBean finanReconBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.item_cxl_lisdata);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRankBean item) {
        helper.setText(R.id.item_cxl_name,item.getAgent_name());
        // Positions are zero-based, so the first row reads "1" and the second reads "2".
        helper.setText(R.id.item_cxl_paiming,(helper.getAdapterPosition()+1)+"");
        // Positions 0, 1 and 2 each get a distinct color. Later positions make no color call here.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.item_cxl_paiming, Color.parseColor("#ff5e5e"));
        } else if (helper.getAdapterPosition() == 1) {
            helper.setTextColor(R.id.item_cxl_paiming, Color.parseColor("#34c150"));
        } else if (helper.getAdapterPosition() == 2) {
            helper.setTextColor(R.id.item_cxl_paiming, Color.parseColor("#ff7d49"));
        }
        helper.setText(R.id.item_cxl_phone,item.getAgent_tel());
        // The amount is turned into a string before it is passed to StrUtils.Format.
        helper.setText(R.id.item_cxl_money,"金额:  "+ StrUtils.Format(item.getAmount()+""));
    }
}
