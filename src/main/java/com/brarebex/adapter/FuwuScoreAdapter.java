/*
 * Lists FuwuScoreListModel.RowsBean rows in the item_fuwuscore_list layout through MyAdapter. Each
 * new ViewHolder gets its four text views bound, and onBindView writes one row's values into them
 * as concatenated strings.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FuwuScoreListModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * @description :服务评分
 */
public final class FuwuScoreAdapter extends MyAdapter<FuwuScoreListModel.RowsBean> {

    public FuwuScoreAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_myl)
        TextView tv_myl;
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;
        @BindView(R.id.tv_memo)
        TextView tv_memo;
        @BindView(R.id.tv_pf)
        TextView tv_pf;

        ViewHolder() {
            super(R.layout.item_fuwuscore_list);
        }

        @Override
        public void onBindView(int position) {
            // A percent sign is appended with no number formatting, so the text shows whatever
            // getMyd returns; a null value appears as "null".
            tv_myl.setText(getItem(position).getMyd() + "%");
            tv_agent_name.setText(getItem(position).getAgent_name());
            tv_pf.setText("综合评分" + getItem(position).getZhpf() + "分");
            // getZnum, getHfsl and getHfl are joined into a single line between fixed labels, with
            // a percent sign after getHfl.
            tv_memo.setText("上门服务" + getItem(position).getZnum() + "次,总部回访" + getItem(position).getHfsl() + "次,回访率" + getItem(position).getHfl() + "%");
        }
    }
}
