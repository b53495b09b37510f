/*
 * Binds subsidy balance records to rows of the single layout item_cbt. convert writes the type
 * label, then compares the returned amount with the used amount and checks the expiry date through
 * CommonUtils to choose between the normal and the used coupon background. After the date, store,
 * rule and note fields, it writes the total, the used amount and the remaining balance, which is
 * the returned amount minus the used amount.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.CheckBalanceBean;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;

import java.util.List;

public class CheckBalanceAdpter extends BaseQuickAdapter<CheckBalanceBean, BaseViewHolder> {

    private static final int TYPE_LAYOUT = 100;
    private Context mContext;

    public CheckBalanceAdpter(Context context, List<CheckBalanceBean> data) {
        super(data);
        this.mContext = context;
        // Every bean maps to the one TYPE_LAYOUT registered below, which points at item_cbt.
        setMultiTypeDelegate(new MultiTypeDelegate<CheckBalanceBean>() {
            @Override
            protected int getItemType(CheckBalanceBean orderQueryBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.item_cbt)
        ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBalanceBean item) {

        helper.setText(R.id.tv_cbt_type, item.getSfsf());

        try {
            String ysyText = item.getYsy_amount() + "";
            String backText = item.getBack_amount() + "";
            // The amount is turned into text from its numeric value, so 100.0 becomes "100.0"
            // (length 5) and keeps its size, while "12345.6" (length 7) drops the total label to
            // 16 sp.
            if (backText.length() > 5) {
                TextView tv_shuru = helper.getView(R.id.item_cbt_allMoney);
                tv_shuru.setTextSize(16);
            }
            // The normal background is used only when part of the amount is still unused and
            // dataIsBelowCurrentData returns false for the expiry date; otherwise the used
            // background is shown.
            if (Double.parseDouble(backText) > Double.parseDouble(ysyText) && !CommonUtils.dataIsBelowCurrentData(item.getArr_date())) {
                helper.getView(R.id.item_cbt_moneyBg)
                        .setBackground(UIUtils.getResource().getDrawable(R.mipmap.image_subsidycoupon_normal));
                helper.setText(R.id.item_cbt_useMoney, "已使用" + item.getYsy_amount() + "元");
            } else {
                helper.getView(R.id.item_cbt_moneyBg)
                        .setBackground(UIUtils.getResource().getDrawable(R.mipmap.image_subsidycoupon_used));
                helper.setText(R.id.item_cbt_useMoney, "已使用" + item.getYsy_amount() + "元");
            }
        } catch (Exception e) {
            // If anything in the block throws, such as a parse failure, the row falls back to the
            // normal background.
            helper.getView(R.id.item_cbt_moneyBg)
                    .setBackground(UIUtils.getResource().getDrawable(R.mipmap.image_subsidycoupon_normal));
            helper.setText(R.id.item_cbt_useMoney, "已使用" + item.getYsy_amount() + "元");
        }

        helper.setText(R.id.item_cbt_doTime, "发生日期: " + item.getBack_date());
        helper.setText(R.id.item_cbt_endTiem, "有效期截止至 : " + item.getArr_date());
        helper.setText(R.id.item_cbt_shop, item.getAgent_name() + "");
        helper.setText(R.id.item_cbt_gz, "返还规则: " + item.getBttfgz() + "");


        helper.setText(R.id.tv_count, item.getBack_demo());

        helper.setText(R.id.item_cbt_allMoney, "" + StrUtils.gs_Float("" + item.getBack_amount()));
        // This runs after the try block, so its text replaces the used-amount text set in
        // whichever branch ran.
        helper.setText(R.id.item_cbt_useMoney, "已使用" + CommonUtils.saveTwoWeiXiaoshu((float) item.getYsy_amount()) + "元");
        // The balance is computed in double and then cast to float: returned 500.0 and used 120.5
        // give 379.5 before formatting.
        helper.setText(R.id.tv_retain_monney, "余额:" + CommonUtils.saveTwoWeiXiaoshu((float) (item.getBack_amount() - item.getYsy_amount())) + "元");
    }

}
