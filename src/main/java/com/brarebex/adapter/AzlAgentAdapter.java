/*
 * Shows one row per AzlAgentListModel.RowsBean in the item_azll_agent layout: agent name, service
 * contact, area manager, and install and return-visit figures. MyAdapter supplies getItem, and the
 * inner ViewHolder's annotated fields receive the TextViews it writes in onBindView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.AzlAgentListModel;
import com.example.iDengBao.PlaceOrder.R;

public final class AzlAgentAdapter extends MyAdapter<AzlAgentListModel.RowsBean> {


    public AzlAgentAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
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
        @BindView(R.id.tv_ff_name)
        TextView tv_ff_name;

        ViewHolder() {
            super(R.layout.item_azll_agent);
        }

        @Override
        public void onBindView(int position) {
            // Values are appended exactly as the getters return them, so an s_num of 12 shows as
            // "12台".
            tv_ccl.setText(getItem(position).getS_num() + "台");
            tv_ff_name.setText("区域经理:" + getItem(position).getDomain_man());
            tv_agent_name.setText(getItem(position).getAgent_name());
            tv_arr_name.setText((getItem(position).getSrv_man() + " " + getItem(position).getSrv_mantel()));
            // With s_num 12, visit_num 9 and hfl 75 this reads "安装12台，已回访9台,回访率75%". The rate
            // comes from getHfl as given and is not computed from the two counts.
            tv_cc_count.setText("安装" + getItem(position).getS_num() + "台，已回访" + getItem(position).getVisit_num() + "台,回访率" + getItem(position).getHfl() + "%");
        }
    }
}
