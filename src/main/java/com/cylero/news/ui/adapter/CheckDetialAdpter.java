/*
 * Binds each CheckDetialBean into an item_cxhd row showing the agent name, quantity and sales
 * amount. One view type is registered in the constructor and returned for every item, so all rows
 * share one layout.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.CheckDetialBean;

import java.util.List;

public class CheckDetialAdpter extends BaseQuickAdapter<CheckDetialBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;


    public CheckDetialAdpter(Context context, List<CheckDetialBean> data) {
        super(data);
        mContext = context;
        setMultiTypeDelegate(new MultiTypeDelegate<CheckDetialBean>() {
            @Override
            protected int getItemType(CheckDetialBean finanReconBean) {
                // Every item gets the same constant, which matches the single registration below.
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.item_cxhd);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckDetialBean item) {
        helper.setText(R.id.item_cxhd_shopName, item.getAgent_name());
        helper.setText(R.id.item_cxhd_Num, "数量: " + item.getFact_num());
        // The amount is appended exactly as the bean returns it, with no number formatting.
        helper.setText(R.id.item_cxhd_xse, "销售额: ¥" + item.getFact_amount());
    }
}
