/*
 * Shows per-agent parts totals: the agent name, the counts bought from headquarters, used and
 * written off, and the sales and service managers. Rows come from MyAdapter's getItem, and the
 * holder supplies the item_peijian_hz layout itself.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.PeijianHzModel;
import com.example.iDengBao.PlaceOrder.R;

public final class PeijianHzAdapter extends MyAdapter<PeijianHzModel.RowsBean> {

    public PeijianHzAdapter(Context context) {
        super(context);
    }

    @Override
    public PeijianHzAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;
        @BindView(R.id.tv_mode)
        TextView tv_mode;
        @BindView(R.id.tv_ff_name)
        TextView tv_ff_name;

        ViewHolder() {
            super(R.layout.item_peijian_hz);
        }

        @Override
        public void onBindView(int position) {
            tv_agent_name.setText(getItem(position).getAgent_name());
            // The three counts are joined into one sentence, e.g. back_num 10, product_num 4 and
            // parts_num 2 give "已向总部购买10件，已使用4件,已核销2件".
            tv_mode.setText("已向总部购买" + getItem(position).getBack_num() + "件，已使用" + getItem(position).getProduct_num() + "件,已核销" + getItem(position).getParts_num() + "件");
            tv_ff_name.setText("销售经理:" + getItem(position).getDomain_man() + "  服务经理：" + getItem(position).getServe_man());
        }
    }
}
