/*
 * Shows repair request rows of WeixiuListModel.RowsBean in a list built on MyAdapter.
 * onCreateViewHolder hands out a fresh ViewHolder backed by item_repair_list, and the matching
 * binding class fills its annotated fields. onBindView then reads the row at the given position
 * through getItem. It writes the contact line, product, dates, fault, revisit text and color,
 * status icon and product image into those views.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.WeixiuListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * 售后
 * 报修列表页面的适配器
 */
public final class RepairListAdapter extends MyAdapter<WeixiuListModel.RowsBean> {
    public RepairListAdapter(Context context) {
        super(context);
    }


    @Override
    public RepairListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call builds a new holder, and the layout comes from the holder's constructor.
        // parent and viewType are not used.
        return new RepairListAdapter.ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_name_phone)
        TextView tv_name_phone;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_bx_date)
        TextView tv_bx_date;
        @BindView(R.id.tv_bx_type)
        TextView tv_bx_type;
        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_guzhang)
        TextView tv_guzhang;
        @BindView(R.id.tv_is_huifang)
        TextView tv_is_huifang;
        //状态
        @BindView(R.id.img_sts)
        ImageView img_sts;


        /**
         * The layout id passed to MyAdapter.ViewHolder must contain every id bound on the fields
         * above.
         */
        ViewHolder() {
            super(R.layout.item_repair_list);
        }

        @Override
        public void onBindView(int position) {
            // Name, phone and address are joined with two spaces and then one space. A null from
            // any getter shows up as the text "null" rather than failing.
            tv_name_phone.setText(getItem(position).getArr_man()+"  "+getItem(position).getArr_tel()+" "+getItem(position).getArr_address());
            tv_product_name.setText(getItem(position).getProduct_name());
            tv_bx_date.setText("报修日期:"+getItem(position).getSrv_date());
            tv_shop_name.setText(getItem(position).getFxs_agentname());
            tv_bx_type.setText("报修途径:"+getItem(position).getNote_type());
            tv_guzhang.setText(getItem(position).getFault_type());
            tv_is_huifang.setText(getItem(position).getVisit_sts());
            // Revisit color: the exact text 未回访 gets the weihuifang color, and any other text gets
            // status_color_greey. Both branches set a color because holders are reused and would
            // otherwise keep an earlier row's color. getVisit_sts must not return null here, since
            // equals is called on it.
            if (getItem(position).getVisit_sts().equals("未回访")){
                tv_is_huifang.setTextColor(getContext().getResources().getColor(R.color.weihuifang));
            }else {
                tv_is_huifang.setTextColor(getContext().getResources().getColor(R.color.status_color_greey));

            }
            // Status icon: the three known texts 处理中, 待接单 and 已完工 each show their own mipmap. Any
            // other status sets the icon to GONE, so a reused holder does not keep the icon of an
            // earlier row. getSrv_sts must not be null, for the same reason as above.
            if (getItem(position).getSrv_sts().equals("处理中")){
                img_sts.setVisibility(View.VISIBLE);
                img_sts.setImageResource(R.mipmap.img_weichuli);
            }else if (getItem(position).getSrv_sts().equals("待接单")){
                img_sts.setVisibility(View.VISIBLE);
                img_sts.setImageResource(R.mipmap.icon_djd);
            }else if (getItem(position).getSrv_sts().equals("已完工")){
                img_sts.setVisibility(View.VISIBLE);
                img_sts.setImageResource(R.mipmap.yichuli);
            }else {
                img_sts.setVisibility(View.GONE);
            }

            // The product image is loaded last, through GlideUtils, with the holder's context.
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_icon);
        }
    }

}
