/*
 * Lists factory-shipped machines through MyAdapter: onCreateViewHolder makes one holder type that
 * inflates item_chu_chang, and onBindView fills it from getItem(position). Each row shows shop,
 * product, serial and factory date, then switches between an installed and an uninstalled look
 * depending on whether az_date is empty. Click handling is not set here.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.ChuChangListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * 出厂量列表: one machine that left the factory, with its shop, factory date and, once installed,
 * its owner and installer. Taps are handled by the screen's item click listener.
 */
public final class ChuChangldapter extends MyAdapter<ChuChangListModel.RowsBean> {

    public ChuChangldapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every row uses the same holder and layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_az_sts)
        TextView tv_az_sts;
        @BindView(R.id.img_product_icon)
        ImageView img_product_icon;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_az_info)
        TextView tv_az_info;

        ViewHolder() {
            // The layout id handed to the base holder must contain every view bound in
            // ChuChangldapter$ViewHolder_ViewBinding.
            super(R.layout.item_chu_chang);
        }

        @Override
        public void onBindView(int position) {
            ChuChangListModel.RowsBean item = getItem(position);
            tv_shop_name.setText(item.getFxs_agentname());
            tv_product_name.setText(item.getProduct_name());
            // The label uses a full-width colon; the serial follows it with no space.
            tv_product_sn.setText("S/N：" + item.getSequence_code());
            tv_date.setText("出厂日期:" + item.getPh_date());
            // The product picture is loaded asynchronously through GlideUtils into the row's icon.
            GlideUtils.load(getContext(), item.getProduct_image(), img_product_icon);
            // A machine counts as installed once it has an install date; only then are the owner
            // and the installer shown. Both branches set every view, since holders are recycled.
            if (TextUtils.isEmpty(item.getAz_date())) {
                // TextUtils.isEmpty treats both null and "" as not installed.
                tv_az_sts.setText("未安装");
                tv_az_sts.setTextColor(getContext().getResources().getColor(R.color.weihuifang));
                tv_address.setVisibility(View.GONE);
                tv_az_info.setVisibility(View.GONE);
            } else {
                tv_az_sts.setText("已安装");
                tv_az_sts.setTextColor(getContext().getResources().getColor(R.color.status_color_greey));
                tv_address.setVisibility(View.VISIBLE);
                tv_az_info.setVisibility(View.VISIBLE);
                // Owner, phone and address are joined with single spaces, e.g. "A 138… Street"; a
                // null part is printed as the text null by Java string concatenation.
                tv_address.setText(item.getArr_man() + " " + item.getArr_tel() + " " + item.getArr_address());
                // The install line joins installer, phone and install date after the 安装: label.
                tv_az_info.setText("安装:" + item.getAz_man() + " " + item.getAz_tel() + " " + item.getAz_date());
            }
        }
    }
}
