/*
 * Lists remittance records in one row layout, showing each record's back date, amount, status and
 * memo.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.RemittanceQueryBean;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class RemittanceQueryAdpter extends BaseQuickAdapter<RemittanceQueryBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;

    public RemittanceQueryAdpter(Context context, List<RemittanceQueryBean> data) {
        super(data);
        mContext = context;
        // Every item returns the same type, 100, which is then registered to the single row
        // layout.
        setMultiTypeDelegate(new MultiTypeDelegate<RemittanceQueryBean>() {
            @Override
            protected int getItemType(RemittanceQueryBean orderQueryBean) {
                return TYPE_LAYOUT;
            }
        });
        //找到对应的布局
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.adapter_remittance_query);

    }

    @Override
    protected void convert(BaseViewHolder helper, RemittanceQueryBean item) {
        helper.setText(R.id.wudehuikuangdan_huikuang_riqi, item.getBack_date());
        // The amount is turned into a string, formatted by StrUtils.gs_Float and prefixed with a
        // yuan sign.
        helper.setText(R.id.wodehuikuangdan_huikuang_jine, "¥" + StrUtils.gs_Float("" + item.getBack_amount()));
        helper.setText(R.id.huikuang_zhuangtai, item.getSts());
        helper.setText(R.id.text_huikuanzaiyao, "摘要：" + item.getBack_demo());
    }


}
