/*
 * Binds each MiArchivesBean to one row layout through BaseQuickAdapter, showing the agent's name
 * and code, address, region manager, contact line and two formatted amounts. The two amount labels
 * begin with date_type. convert reads date_type each time it binds a row, so a value passed to
 * setDate only shows on rows bound after that call.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.MiArchivesBean;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class MiArchivesAdpter extends BaseQuickAdapter<MiArchivesBean,BaseViewHolder> {
    private Context mContext;

    private static final int TYPE_LAYOUT = 100;
    /**
     * Label prefix read by convert on every bind. The constructor sets it and setDate replaces it;
     * neither call refreshes rows already on screen.
     */
    private String date_type;


    public void setDate(String date_type) {
        this.date_type=date_type;
    }


    public MiArchivesAdpter(Context context, List<MiArchivesBean> data, String date_type) {
        super(data);
        mContext = context;

        this.date_type=date_type;
        // There is one view type: every item maps to TYPE_LAYOUT. The registerItemType call below
        // ties that type to the row layout, and it relies on this delegate being installed first.
        setMultiTypeDelegate(new MultiTypeDelegate<MiArchivesBean>() {
            @Override
            protected int getItemType(MiArchivesBean finanReconBean) {
                return TYPE_LAYOUT;
            }
        });

        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.item_mdxl_lisdata);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MiArchivesBean item) {
        // Name and code are joined with no separator, so name "Shop" and code "A01" display as
        // "ShopA01".
        helper.setText(R.id.item_mdxl_name,item.getAgent_name()+item.getAgent_code());
        helper.setText(R.id.item_mdxl_address,item.getAgent_address());
        helper.setText(R.id.item_mdxl_qyname,"区域经理："+item.getDomain_man());

       helper.setText(R.id.item_money_title,date_type+"累计进货 ¥");

        helper.setText(R.id.item_mdxl_title,date_type+"累计打款 ¥");
        // Each amount is turned into a string by appending "" before StrUtils.Format is applied.
        helper.setText(R.id.item_mdxl_money, StrUtils.Format(item.getAmount()+""));//进货
        helper.setText(R.id.item_mdxl_amount,StrUtils.Format(item.getHk_amount()+""));//打款

        helper.setText(R.id.tv_user_info,item.getContact_man()+" "+item.getAgent_tel());
    }


}
