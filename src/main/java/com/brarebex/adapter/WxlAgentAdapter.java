/*
 * Shows each agent's repair and follow-up figures as one row of a MyAdapter list of
 * WxlAgentListModel rows. onCreateViewHolder returns a holder for item_wxl_agent for every view
 * type, and onBindView fills the holder's four bound text views from the item at the given
 * position.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.WxlAgentListModel;
import com.example.iDengBao.PlaceOrder.R;

public final class WxlAgentAdapter extends MyAdapter<WxlAgentListModel.RowsBean> {

    public WxlAgentAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new WxlAgentAdapter.ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_ccl)
        TextView tv_ccl;
        @BindView(R.id.tv_cc_count)
        TextView tv_cc_count;
        @BindView(R.id.tv_arr_name)
        TextView tv_arr_name;
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;
        ViewHolder() {
            super(R.layout.item_wxl_agent);

        }
        @Override
        public void onBindView(int position) {
            // The raw value gets a percent sign appended, so 85 shows as 85%.
            tv_ccl.setText(getItem(position).getWxl()+"%");
            tv_agent_name.setText(getItem(position).getAgent_name());
            // The service person and their phone number are joined by a single space.
            tv_arr_name.setText(getItem(position).getSrv_man()+" "+getItem(position).getSrv_mantel());
            // Builds one summary line. For example, 10 reports, 8 handled, 6 visits and a rate of
            // 75 give 报修10次，处理8次，回访6次，回访率75%.
            tv_cc_count.setText("报修"+getItem(position).getS_num()+"次，处理"+getItem(position).getServe_num()+"次，回访"+getItem(position).getVisit_num()+"次，回访率"+getItem(position).getHfl()+"%");

      }
    }
}
