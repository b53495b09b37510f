/*
 * Lists refund entries, one row per ZjbtListModel row, through MyAdapter. onCreateViewHolder
 * returns a holder for item_zjbt_list for every view type. onBindView fills the holder's seven
 * bound text views from the item at the position given.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.ZjbtListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.StrUtils;

public final class ZjbtListAdapter extends MyAdapter<ZjbtListModel.RowsBean> {
    public ZjbtListAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder();
    }

    /**
     * The fields are filled by ButterKnife bindings keyed by the ids in the annotations.
     */
    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_gz)
        TextView tv_gz;
        @BindView(R.id.tv_bt_type)
        TextView tv_bt_type;
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;
        @BindView(R.id.tv_jz_date)
        TextView tv_jz_date;
        @BindView(R.id.tv_bt_amount)
        TextView tv_bt_amount;
        @BindView(R.id.tv_ysy_amount)
        TextView tv_ysy_amount;
        ViewHolder() {
            super(R.layout.item_zjbt_list);

        }
        @Override
        public void onBindView(int position) {
            tv_date.setText(getItem(position).getBack_date());
            tv_agent_name.setText(getItem(position).getAgent_name());
            // The rule and the expiry date are shown after fixed Chinese labels.
            tv_gz.setText("返还规则:"+getItem(position).getBttfgz());
            tv_jz_date.setText("有效截止日期:"+getItem(position).getArr_date());
            tv_bt_type.setText(getItem(position).getSfsf());
            // Both amounts pass through StrUtils.Format. The refund amount is preceded by ¥, and
            // the used amount is wrapped in 已使用 … 元.
            tv_bt_amount.setText("¥"+StrUtils.Format(getItem(position).getBack_amount()));
            tv_ysy_amount.setText("已使用"+StrUtils.Format(getItem(position).getYsy_amount())+"元");
        }
    }
}
