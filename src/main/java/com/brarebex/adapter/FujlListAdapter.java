/*
 * Shows one row per FwjlModel.RowsBean, reusing the item_fenxiao_agent_list layout. Each row's
 * single TextView shows the serve_man value.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FwjlModel;
import com.example.iDengBao.PlaceOrder.R;

public final class FujlListAdapter extends MyAdapter<FwjlModel.RowsBean> {


    public FujlListAdapter(Context context) {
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
            // This is the same row layout that FenxiaoAgentListAdapter uses, so a change to it
            // affects both lists.
            super(R.layout.item_fenxiao_agent_list);
        }

        @Override
        public void onBindView(int position) {
            // The view id is tv_agent_name, but here it holds getServe_man rather than an agent
            // name.
            tv_agent_name.setText(getItem(position).getServe_man());
        }
    }
}
