/*
 * Shows one row per BylAgentListModel.RowsBean in the item_byl_agent layout, listing each agent's
 * name, service contact, and cleaning counts with a completion rate. The inner ViewHolder's fields
 * are filled from getItem(position) in onBindView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.BylAgentListModel;
import com.example.iDengBao.PlaceOrder.R;

public final class BylAgentAdapter extends MyAdapter<BylAgentListModel.RowsBean> {


    public BylAgentAdapter(Context context) {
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
        @BindView(R.id.tv_arr_name)
        TextView tv_arr_name;

        ViewHolder() {
            super(R.layout.item_byl_agent);
        }

        @Override
        public void onBindView(int position) {
            // The headline figure is getWxl, the same value repeated at the end of tv_cc_count, so
            // a wxl of 70 shows as "70%".
            tv_ccl.setText(getItem(position).getWxl() + "%");
            tv_agent_name.setText(getItem(position).getAgent_name());
            tv_arr_name.setText((getItem(position).getSrv_man() + " " + getItem(position).getSrv_mantel()));
            // With s_num 10, serve_num 7 and wxl 70 this reads "应清洗10台，已清洗7台，完成率70%". The rate is
            // taken as given, not derived from the counts.
            tv_cc_count.setText("应清洗" + getItem(position).getS_num() + "台，已清洗" + getItem(position).getServe_num() + "台，完成率" + getItem(position).getWxl() + "%");
        }
    }
}
