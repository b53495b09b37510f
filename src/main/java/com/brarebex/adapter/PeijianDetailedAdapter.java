/*
 * Lists, for one part, the service orders that used it. onBindView turns each
 * PeijianDetailedModel.RowsBean into an order number, a coloured write-off state, a serial number,
 * a type/receiver/date line and a count. Rows come from MyAdapter's list through getItem, and the
 * views come from the ButterKnife binding of layout item_peijian_detailed.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.PeijianDetailedModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 配件明细: each service order that used the part, with its write-off state.
 */
public final class PeijianDetailedAdapter extends MyAdapter<PeijianDetailedModel.RowsBean> {

    public PeijianDetailedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same holder type.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_srv_code)
        TextView tv_srv_code;
        @BindView(R.id.tv_sts)
        TextView tv_sts;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_num)
        TextView tv_num;

        ViewHolder() {
            super(R.layout.item_peijian_detailed);
        }

        @Override
        public void onBindView(int position) {
            PeijianDetailedModel.RowsBean item = getItem(position);
            // The order code follows the label, e.g. srv_code S1 shows as 服务单号:S1.
            tv_srv_code.setText("服务单号:" + item.getSrv_code());
            // The server's states "已报销" / "未报销" are shown under the screen's tab names.
            if ("已报销".equals(item.getParts_sts())) {
                // The colour is set in every branch because holders are reused. A branch that set
                // no colour would keep the colour of whatever row the holder showed before.
                tv_sts.setText("已核销");
                tv_sts.setTextColor(getContext().getResources().getColor(R.color.status_color_greey));
            } else if ("未报销".equals(item.getParts_sts())) {
                tv_sts.setText("待核销");
                tv_sts.setTextColor(getContext().getResources().getColor(R.color.weihuifang));
            } else {
                // Any other value, null included, lands here: equals is called on the literal, so
                // a null parts_sts makes both tests false instead of throwing. The raw value is
                // then shown in colour c999.
                tv_sts.setText(item.getParts_sts());
                tv_sts.setTextColor(getContext().getResources().getColor(R.color.c999));
            }
            // The serial label uses a full-width colon, unlike the ASCII colon after 服务单号.
            tv_product_sn.setText("S/N：" + item.getSequence_code());
            // Three fields joined by single spaces, so type T, receiver R and date D show as T R
            // D.
            tv_info.setText(item.getSrv_type() + " " + item.getArr_man() + " " + item.getSrv_date());
            // parts_num 2 shows as 使用2件.
            tv_num.setText("使用" + item.getParts_num() + "件");
        }
    }
}
