/*
 * Shows one row per CclAgentModel.RowsBean in the item_ccl_agent layout: an agent's name, a
 * percentage, shipped and installed counts, and two manager names. The inner ViewHolder's fields
 * are filled from getItem(position) in onBindView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.CclAgentModel;
import com.example.iDengBao.PlaceOrder.R;

public final class CclAgentAdapter extends MyAdapter<CclAgentModel.RowsBean> {


    public CclAgentAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_ccl)
        TextView tv_ccl;
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;
        @BindView(R.id.tv_cc_count)
        TextView tv_cc_count;
        @BindView(R.id.tv_ff_name)
        TextView tv_ff_name;

        ViewHolder() {
            super(R.layout.item_ccl_agent);
        }

        @Override
        public void onBindView(int position) {
            // zjl is printed as given with a percent sign, so 85 shows as "85%".
            tv_ccl.setText(getItem(position).getZjl() + "%");
            tv_agent_name.setText(getItem(position).getAgent_name());
            // With zsl 20 and azl 17 this reads "出厂20台，已安装17台".
            tv_cc_count.setText("出厂" + getItem(position).getZsl() + "台，已安装" + getItem(position).getAzl() + "台");
            // Both manager names share tv_ff_name, separated by two spaces.
            tv_ff_name.setText("销售经理:" + getItem(position).getDomain_man() + "  服务经理：" + getItem(position).getServe_man());
        }
    }
}
