/*
 * List adapter over NoplacedModel.RowsBean rows. onCreateViewHolder gives every row a ViewHolder
 * built on item_noplaced_list. Its @BindView fields are filled by the matching binding class, and
 * onBindView copies shop name, last stock date, contact, address, region manager and two amounts
 * from getItem(position) into them.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.NoplacedModel;
import com.cylero.news.utils.StrUtils;

public class NoPlacedAdapter extends MyAdapter<NoplacedModel.RowsBean> {

    public NoPlacedAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {


        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_name_phone)
        TextView tv_name_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_qyjl)
        TextView tv_qyjl;
        @BindView(R.id.tv_jh_amount)
        TextView tv_jh_amount;
        @BindView(R.id.tv_dk_amount)
        TextView tv_dk_amount;

        ViewHolder() {
            super(R.layout.item_noplaced_list);
        }

        @Override
        public void onBindView(int position) {
            // getItem(position) is called again for each field instead of being stored once; all
            // calls refer to the same row.
            tv_shop_name.setText(getItem(position).getAgent_name());
            tv_date.setText("最近进货日期："+getItem(position).getBack_date());
            // Contact name and phone are separated by three spaces.
            tv_name_phone.setText(getItem(position).getContact_man()+"   "+getItem(position).getAgent_tel());
            tv_address.setText("地址:"+getItem(position).getAgent_address());
            tv_qyjl.setText("区域经理:"+getItem(position).getDomain_man());
            // The amounts are passed to StrUtils.Format as returned by the getters, then prefixed
            // with "¥".
            tv_jh_amount.setText("¥"+StrUtils.Format(getItem(position).getHk_amount()));
            tv_dk_amount.setText("¥"+ StrUtils.Format(getItem(position).getDk_amount()));
        }
    }
}
