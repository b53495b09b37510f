/*
 * Lists the dealer's staff. The holder finds five views in its constructor. Each bind writes name,
 * phone and role, decides the resigned marker from sts, and loads the head picture with Glide. It
 * also installs a click listener that starts StaffDetailActivity with the row's fields as extras.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.PhoneModel;
import com.cylero.news.ui.activity.StaffDetailActivity;
import com.cylero.news.utils.StrUtils;

/**
 * 员工管理: the staff of the dealer with head picture, name, phone and role; a resigned member
 * (sts other than "0") is marked 已离职. A tap opens the member's details.
 */
public final class StaffGuanliListAdapter extends MyAdapter<PhoneModel.Rows> {

    public StaffGuanliListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_zhiwei;
        TextView tv_sts;

        private ViewHolder() {
            super(R.layout.item_staff_guanli);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_phone = findViewById(R.id.tv_phone);
            tv_zhiwei = findViewById(R.id.tv_zhiwei);
            tv_sts = findViewById(R.id.tv_sts);
        }

        @Override
        public void onBindView(int position) {
            PhoneModel.Rows item = getItem(position);
            tv_name.setText(item.getYhxm());
            tv_phone.setText(item.getLxfs());
            tv_zhiwei.setText(StrUtils.setString(item.getYhz(), ""));
            // The marker is hidden when StrUtils.isString returns true for sts or sts is exactly
            // "0"; any other value, such as "1", shows it. Calling equals on the literal covers a
            // null sts.
            tv_sts.setVisibility(StrUtils.isString(item.getSts()) || "0".equals(item.getSts()) ? View.GONE : View.VISIBLE);
            // The same default picture is used while loading and when the load fails.
            Glide.with(getContext()).load(item.getWx_headimage())
                    .placeholder(R.drawable.img_user_moren)
                    .error(R.drawable.img_user_moren)
                    .into(img_icon);
            // Each bind replaces the previous listener and captures this bind's item, so a
            // recycled row opens the member it shows.
            getItemView().setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), StaffDetailActivity.class);
                intent.putExtra("icon", item.getWx_headimage());
                intent.putExtra("name", item.getYhxm());
                intent.putExtra("phone", item.getLxfs());
                intent.putExtra("zhiwei", StrUtils.setString(item.getYhz(), ""));
                // Sts is sent with "0" as the second argument to StrUtils.setString, the value the
                // row treats as not resigned.
                intent.putExtra("sts", StrUtils.setString(item.getSts(), "0"));
                startActivity(intent);
            });
        }
    }
}
