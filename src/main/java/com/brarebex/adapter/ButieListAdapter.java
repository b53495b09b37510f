/*
 * Lists ButieModel.RowsBean records in the item_butie_list layout, showing product, price,
 * customer, serial number, shop, install date, rating and a product image. Tapping a row opens
 * InstallInfoActivity for that record. MyAdapter supplies getItem and getContext, and the inner
 * ViewHolder does all of the binding in onBindView.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.activity.InstallInfoActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.model.ButieModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

public final class ButieListAdapter extends MyAdapter<ButieModel.RowsBean> {


    public ButieListAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_az_info)
        TextView tv_az_info;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.img_product_icon)
        ImageView img_product_icon;
        @BindView(R.id.tv_hfpf)
        TextView tv_hfpf;

        ViewHolder() {
            super(R.layout.item_butie_list);
        }

        @Override
        public void onBindView(int position) {
            // The listener is replaced on every bind, so a recycled row view opens the record it
            // now shows. At click time it reads srv_code through the position captured when the
            // row was bound.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), InstallInfoActivity.class);
                // srv_code is the only value taken from the item for InstallInfoActivity, which is
                // started from getContext() by explicit class.
                intent.putExtra("srv_code", getItem(position).getSrv_code());
                intent.putExtra("isreject", "");
                getContext().startActivity(intent);
            });
            tv_product_name.setText(getItem(position).getProduct_name());
            // Contact name, phone and address are joined by single spaces. A null part would
            // appear as the text null.
            tv_address.setText("" + getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());
            tv_hfpf.setText("回访评分:" + getItem(position).getKhpf() + "分");
            tv_product_sn.setText("S/N：" + getItem(position).getSequence_code());
            // bt_sjamount is appended after the currency sign with no formatting, so a value of
            // 12.5 shows as ¥12.5.
            tv_amount.setText("¥" + getItem(position).getBt_sjamount());
            tv_shop_name.setText(getItem(position).getFxs_agentname());
            // The image is loaded through GlideUtils with the current context into
            // img_product_icon.
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_product_icon);
            tv_az_info.setText("安装日期:" + getItem(position).getAz_date());
        }
    }
}
