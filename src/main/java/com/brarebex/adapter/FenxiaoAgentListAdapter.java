/*
 * Shows one row per FenxiaoAgentListModel.RowsBean using the item_fenxiao_agent_list layout, with
 * only the agent name shown. MyAdapter supplies getItem, and the inner ViewHolder writes the name
 * into its one bound TextView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FenxiaoAgentListModel;
import com.example.iDengBao.PlaceOrder.R;

public final class FenxiaoAgentListAdapter extends MyAdapter<FenxiaoAgentListModel.RowsBean> {


    public FenxiaoAgentListAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;

        ViewHolder() {
            super(R.layout.item_fenxiao_agent_list);
        }

        @Override
        public void onBindView(int position) {
            // The agent name is set as returned, with no prefix or unit.
            tv_agent_name.setText(getItem(position).getAgent_name());
        }
    }
}
