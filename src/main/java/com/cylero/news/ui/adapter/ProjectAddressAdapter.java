/*
 * Lists the delivery addresses of a project. The holder finds three views in its constructor. Each
 * bind reads the row once and writes a receiver/phone line and an address line, and shows or hides
 * the default marker.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.AddressListModel;
import com.cylero.news.utils.StrUtils;

/**
 * 工程收货地址: receiver, phone and address of each delivery address of a project; the edit icon
 * (img_edit_address) is handled by the screen as a child click. The default address is marked.
 */
public final class ProjectAddressAdapter extends MyAdapter<AddressListModel.RowsBean> {

    public ProjectAddressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_name_phone;
        TextView tv_address;
        TextView tv_default;

        private ViewHolder() {
            super(R.layout.item_project_address);
            tv_name_phone = findViewById(R.id.tv_name_phone);
            tv_address = findViewById(R.id.tv_address);
            tv_default = findViewById(R.id.tv_default);
        }

        @Override
        public void onBindView(int position) {
            AddressListModel.RowsBean item = getItem(position);
            // Jsr and jsrdh each go through StrUtils.setString with "" as second argument and are
            // separated by three spaces.
            tv_name_phone.setText(StrUtils.setString(item.getJsr(), "") + "   " + StrUtils.setString(item.getJsrdh(), ""));
            // Shdzjc and shdz are joined with no separator, so "A区" and "12号" read "A区12号".
            tv_address.setText(StrUtils.setString(item.getShdzjc(), "") + StrUtils.setString(item.getShdz(), ""));
            // Only the exact string "是" shows the marker, and calling equals on the literal also
            // covers a null isdefault. Both branches set the visibility, so a recycled row never
            // keeps a marker from its previous address.
            tv_default.setVisibility("是".equals(item.getIsdefault()) ? View.VISIBLE : View.GONE);
        }
    }
}
