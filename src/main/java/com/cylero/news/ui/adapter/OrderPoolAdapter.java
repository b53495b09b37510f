/*
 * Lists OrderPoolModel.RowsBean rows. Each row shows the agent name, the domain manager and a
 * summary line whose wording depends on the status label held in type and on the stored "yhz"
 * value. setaBoolean stores the status and refreshes the list so every row rebuilds its summary.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.OrderPoolModel;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;

public final class OrderPoolAdapter extends MyAdapter<OrderPoolModel.RowsBean> {

    public OrderPoolAdapter(Context context) {
        super(context);
    }

    /**
     * Status label set by setaBoolean. It starts empty, and on bind an empty or unmatched label
     * leaves tv_memo without new text.
     */
    String type = "";

    @Override
    public OrderPoolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public void setaBoolean(String type) {
        this.type = type;
        notifyDataSetChanged();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {


        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_memo)
        TextView tv_memo;
        @BindView(R.id.tv_qyjl)
        TextView tv_qyjl;

        ViewHolder() {
            super(R.layout.item_order_pool);
        }

        @Override
        public void onBindView(int position) {
            tv_shop_name.setText(getItem(position).getAgent_name());
            tv_qyjl.setText("区域经理:" + getItem(position).getDomain_man());
            // When the stored "yhz" value equals "员工", only the order count back_num is shown.
            // Otherwise the text adds amounts formatted by StrUtils.Format. For example, type
            // "待发货" with back_num 3 gives "待发货3单" in this branch, while the other branch also
            // appends back_amount.
            if (RxSPTool.getString(getContext(), "yhz").equals("员工")) {
                if (type.equals("已成交"))
                    tv_memo.setText("成交" + getItem(position).getBack_num() + "单");
                else if (type.equals("待付款"))
                    tv_memo.setText("待付款" + getItem(position).getBack_num() + "单");
                else if (type.equals("待发货"))
                    tv_memo.setText("待发货" + getItem(position).getBack_num() + "单");
                else if (type.equals("已发货"))
                    tv_memo.setText("已发货" + getItem(position).getBack_num() + "单");
            }else {
                // Only the "已成交" and "待付款" labels add final_amount as a second amount. "待发货" and
                // "已发货" show back_amount alone.
                if (type.equals("已成交"))
                    tv_memo.setText("成交" + getItem(position).getBack_num() + "单，订单金额" + StrUtils.Format(getItem(position).getBack_amount()) + "元，成交金额" + StrUtils.Format(getItem(position).getFinal_amount()) + "元");
                else if (type.equals("待付款"))
                    tv_memo.setText("待付款" + getItem(position).getBack_num() + "单，订单金额"+StrUtils.Format(getItem(position).getBack_amount())+"元，待付款额"+StrUtils.Format(getItem(position).getFinal_amount())+"元");
                else if (type.equals("待发货"))
                    tv_memo.setText("待发货" + getItem(position).getBack_num() + "单，待发货额"+StrUtils.Format(getItem(position).getBack_amount())+"元");
                else if (type.equals("已发货"))
                    tv_memo.setText("已发货" + getItem(position).getBack_num() + "单，发货额"+StrUtils.Format(getItem(position).getBack_amount())+"元");
            }
        }
    }
}
