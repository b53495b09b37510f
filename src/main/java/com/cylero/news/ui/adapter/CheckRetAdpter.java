/*
 * Binds CheckRetBean items into item_chk rows: a bank image loaded through GlideUtils, agent name,
 * date text, regional manager and amount. One view type, registered in the constructor, covers
 * every row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.CheckRetBean;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class CheckRetAdpter extends BaseQuickAdapter<CheckRetBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;


    public CheckRetAdpter(Context context, List<CheckRetBean> data) {
        super(data);
        mContext = context;
        setMultiTypeDelegate(new MultiTypeDelegate<CheckRetBean>() {
            @Override
            protected int getItemType(CheckRetBean finanReconBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.item_chk);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckRetBean item) {
        // bank_image goes straight to the loader, with no base URL prefixed.
        GlideUtils.load(mContext, item.getBank_image(), (ImageView) helper.getView(R.id.item_chk_backImg));

        helper.setText(R.id.item_chk_shopName, item.getAgent_name());
        helper.setText(R.id.item_chk_time, item.getRq());
        helper.setText(R.id.item_chk_ywy, "区域经理: " + item.getYwy());
        // The amount is converted to a string and passed through StrUtils.gs_Float before the yuan
        // sign is prefixed.
        helper.setText(R.id.item_chk_money, "¥" + StrUtils.gs_Float(item.getBack_amount() + ""));
    }
}
