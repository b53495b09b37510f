/*
 * Lists machines matched for the repair form through MyAdapter, using one holder type that
 * inflates item_inquire_product. onBindView turns each GetPhoneProductMoedel row into five text
 * lines: product, model and serial, owner and phone, full address, install date and agent. Click
 * handling is not set here.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.GetPhoneProductMoedel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Machines found for a customer's phone or address on the repair form; the screen fills the form
 * from the row the user taps.
 */
public final class InquireProductAdapter extends MyAdapter<GetPhoneProductMoedel.RowsBean> {

    public InquireProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_name_phone)
        TextView tv_name_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_az_info)
        TextView tv_az_info;

        ViewHolder() {
            super(R.layout.item_inquire_product);
        }

        @Override
        public void onBindView(int position) {
            GetPhoneProductMoedel.RowsBean item = getItem(position);
            tv_product_name.setText(item.getProduct_name());
            // Model and serial share one line, separated by two spaces; the serial label uses a
            // full-width colon.
            tv_product_sn.setText("型号:" + item.getProduct_code() + "  S/N：" + item.getSequence_code());
            tv_name_phone.setText(item.getArr_man() + " " + item.getArr_tel());
            // The address runs from province to street, each part separated by one space, e.g.
            // province, city, county, then the detailed address.
            tv_address.setText(item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getArr_address());
            // The install date comes from zx_date and is followed by the agent's name after two
            // spaces.
            tv_az_info.setText("安装日期:" + item.getZx_date() + "  " + item.getFxs_agentname());
        }
    }
}
