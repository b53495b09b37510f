/*
 * Lists completed installation orders: each row shows product, customer contact and address,
 * serial number, date, shop, follow-up status, rejection reason and an install summary, and
 * tapping a row opens InstallInfoActivity for that order. Rows come from MyAdapter, whose getItem
 * and getContext the holder uses, and the holder's view fields are bound through @BindView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.activity.InstallInfoActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.model.OrderAzListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

public final class InstalloklistAdapter extends MyAdapter<OrderAzListModel.RowsBean> {

    public InstalloklistAdapter(Context context) {
        super(context);
    }

    @Override
    public InstalloklistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A fresh holder is made per call; the layout is fixed inside the holder's constructor, so
        // viewType plays no part.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;//产品名称
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_bohui)
        TextView tv_bohui;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_az_info)
        TextView tv_az_info;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_is_huifang)
        TextView tv_is_huifang;
        @BindView(R.id.img_product_icon)
        ImageView img_product_icon;//产品图标
        @BindView(R.id.img_issubsidy)
        ImageView img_issubsidy;

        ViewHolder() {
            super(R.layout.item_install_ok);
        }

        @Override
        public void onBindView(final int position) {
            // The order's srv_code and isreject are read from getItem(position) when the row is
            // tapped, not when it is bound, and passed as extras to InstallInfoActivity.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), InstallInfoActivity.class);
                intent.putExtra("srv_code", getItem(position).getSrv_code());
                intent.putExtra("isreject", getItem(position).getIsreject());
                getContext().startActivity(intent);
            });
            tv_is_huifang.setText(getItem(position).getVisit_sts());

            // Only the exact text "未回访" gets the weihuifang colour; every other status gets the
            // grey colour.
            if (getItem(position).getVisit_sts().equals("未回访")) {
                tv_is_huifang.setTextColor(getContext().getResources().getColor(R.color.weihuifang));
            } else {
                tv_is_huifang.setTextColor(getContext().getResources().getColor(R.color.status_color_greey));
            }
            tv_product_name.setText(getItem(position).getProduct_name());
            // Contact name, phone and address are joined with single spaces.
            tv_address.setText(getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());
            tv_product_sn.setText("S/N：" + getItem(position).getSequence_code());
            tv_date.setText(getItem(position).getAz_date());
            tv_shop_name.setText(getItem(position).getFxs_agentname());

            String ph_date = getItem(position).getPh_date();
            if (ph_date.equals("")) {
                tv_date.setText("--");
            }

        // The product image is loaded through GlideUtils on every bind, replacing whatever a
        // recycled row showed before.
        GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_product_icon);

        // An empty reject flag hides tv_bohui.
        if(!getItem(position).getIsreject().isEmpty()) {
            // Only the flag "F" shows the rejection reason after its label; any other non-empty
            // flag hides the view.
            if (getItem(position).getIsreject().equals("F")) {//驳回
                tv_bohui.setVisibility(View.VISIBLE);
                tv_bohui.setText("驳回原因:" + getItem(position).getReject_result());
            } else {
                tv_bohui.setVisibility(View.GONE);
            }
        } else {
            tv_bohui.setVisibility(View.GONE);
        }
            // The score suffix is added only when khpf is non-empty, e.g. khpf "5" appends
            // "综合评分：5分", while "" appends nothing.
            String khpf = "";
            if (!getItem(position).getKhpf().equals("")) {
                khpf = "综合评分：" + getItem(position).getKhpf() + "分";
            }
            // The summary reads as installer name, a fixed phrase, the factory date ph_date, then
            // the optional score suffix.
            tv_az_info.setText(getItem(position).getSrv_man() + "安装完毕,机器出厂日期:" + getItem(position).getPh_date() + khpf);
        }
    }


}
