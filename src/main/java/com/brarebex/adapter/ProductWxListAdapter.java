/*
 * Lists the repair records of one machine. Each ProductWxlistModel.RowsBean from MyAdapter's list
 * fills a report date, the raw service state, the fault type and a repairer/result line in layout
 * item_product_wx. Views arrive through the ButterKnife binding of the holder.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.ProductWxlistModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 维修记录 of one machine, in the product archive's dialog.
 */
public final class ProductWxListAdapter extends MyAdapter<ProductWxlistModel.RowsBean> {

    public ProductWxListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; all rows share one layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_bx_date)
        TextView tv_bx_date;
        @BindView(R.id.tv_sts)
        TextView tv_sts;
        @BindView(R.id.tv_guzhang)
        TextView tv_guzhang;
        @BindView(R.id.tv_memo)
        TextView tv_memo;

        ViewHolder() {
            super(R.layout.item_product_wx);
        }

        @Override
        public void onBindView(int position) {
            ProductWxlistModel.RowsBean item = getItem(position);
            // srv_date D shows as 报修日期:D.
            tv_bx_date.setText("报修日期:" + item.getSrv_date());
            // The state is shown as the server sends it, with no mapping or colour change, unlike
            // PeijianDetailedAdapter.
            tv_sts.setText(item.getSrv_sts());
            tv_guzhang.setText("故障:" + item.getFault_type());
            // Two spaces separate the repairer from the result, so repairer M and result X give
            // 维修人:M  处理结果:X.
            tv_memo.setText("维修人:" + item.getSrv_man() + "  处理结果:" + item.getSrv_result());
        }
    }
}
