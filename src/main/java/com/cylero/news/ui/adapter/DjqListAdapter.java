/*
 * Shows a list of subsidy vouchers, one row per DjqListModel.RowsBean. Each row fills labelled
 * text fields, works out the remaining balance, and picks the card background and the use button's
 * visibility from the status code. The @BindView fields are looked up by the separate
 * DjqListAdapter$ViewHolder_ViewBinding class, and the row layout is item_djq_list.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.DjqListModel;
import com.cylero.news.utils.CommonUtils;

public final class DjqListAdapter extends MyAdapter<DjqListModel.RowsBean> {

    public DjqListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;//发生日期

        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;//代理名称

        @BindView(R.id.tv_gz)
        TextView tv_gz;//返还规则

        @BindView(R.id.tv_jz_date)
        TextView tv_jz_date;//截止日期

        @BindView(R.id.tv_bt_type)
        TextView tv_bt_type;//补贴类型

        @BindView(R.id.tv_bt_amount)
        TextView tv_bt_amount;//补贴金额

        @BindView(R.id.tv_ysy_amount)
        TextView tv_ysy_amount;//已使用

        @BindView(R.id.rl_left_bg)
        RelativeLayout rl_left_bg;//背景

        @BindView(R.id.btn_ljsy)
        TextView btn_ljsy;//立即使用

        @BindView(R.id.tv_yue)
        TextView tv_yue;//余额

        @BindView(R.id.tv_quan_name)
        TextView tv_quan_name;//券名

        ViewHolder() {
            super(R.layout.item_djq_list);
        }

        @Override
        public void onBindView(int position) {
            // Each field reads getItem(position) again, and the label prefixes are added here
            // rather than stored in the model.
            tv_date.setText("发生日期:" + getItem(position).getBack_date());
            tv_agent_name.setText( getItem(position).getAgent_name());
            tv_gz.setText("返还规则:" + getItem(position).getBttfgz());
            tv_jz_date.setText("有效截止日期:" + getItem(position).getArr_date());
            tv_bt_type.setText(getItem(position).getSfsf());
            tv_bt_amount.setText("¥" + getItem(position).getBack_amount());
            tv_ysy_amount.setText("已使用" + getItem(position).getYsy_amount() + "元");
            tv_quan_name.setText(getItem(position).getBack_demo());
            // The balance is back_amount minus ysy_amount, both parsed from strings; for example,
            // "100" and "30.5" give 69.5, which saveTwoWeiXiaoshu formats. Both values must be
            // numeric text, since Float.parseFloat throws NumberFormatException otherwise.
            float bl = Float.parseFloat(getItem(position).getBack_amount()) - Float.parseFloat(getItem(position).getYsy_amount());
            tv_yue.setText("余额:" + CommonUtils.saveTwoWeiXiaoshu(bl) + "元");
            // Status "J" or "F" gets img_bt_ysy and hides the button, and any other status gets
            // img_bt_wsy and shows it. Both branches set both properties, because recycled holders
            // would otherwise keep the previous row's state.
            if (getItem(position).getSts().equals("J") || getItem(position).getSts().equals("F")) {//代币券已失效
                rl_left_bg.setBackgroundResource(R.mipmap.img_bt_ysy);
                btn_ljsy.setVisibility(View.GONE);
            } else {
                rl_left_bg.setBackgroundResource(R.mipmap.img_bt_wsy);
                btn_ljsy.setVisibility(View.VISIBLE);
            }

        }
    }

}
