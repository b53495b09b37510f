/*
 * Lists StaffListModel.RowsBean entries in item_fenxiao_agent_list rows on MyAdapter, one text
 * line per row. Each new holder uses that layout, and onBindView fills its only field from the row
 * at the given position.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.StaffListModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 售后
 * 接单人员列表页面的适配器
 */
public final class StaffListAdapter extends MyAdapter<StaffListModel.RowsBean> {
    public StaffListAdapter(Context context) {
        super(context);
    }


    @Override
    public StaffListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StaffListAdapter.ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;

        ViewHolder() {
            super(R.layout.item_fenxiao_agent_list);
        }

        @Override
        public void onBindView(int position) {
            // getYhxm is shown followed by getLxfs in parentheses. For example, the values A and
            // 123 display as A(123), and a null value shows as "null".
            tv_agent_name.setText(getItem(position).getYhxm()+"("+getItem(position).getLxfs()+")");
        }
    }

}
