/*
 * Lists ShouhouTypeModel.RowsBean rows as SettingBar entries in the item_shouhou_type layout. Each
 * entry shows the row's after_type text as its left label, with a left icon chosen by that same
 * text.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ShouhouTypeModel;

public final class ShouhouTypeAdapter extends MyAdapter<ShouhouTypeModel.RowsBean> {

    public ShouhouTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public ShouhouTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.stb_type)
        SettingBar stb_type;

        ViewHolder() {
            super(R.layout.item_shouhou_type);
        }

        @Override
        public void onBindView(int position) {
            // The text is set on every bind, but the icon is chosen below by an exact match
            // against four fixed labels.
            stb_type.setLeftText(getItem(position).getAfter_type());
            // A value matching none of the four labels leaves the SettingBar's icon as it was.
            if (getItem(position).getAfter_type().equals("旧件返还")) {
                stb_type.setLeftIcon(R.mipmap.ic_jjfh);
            } else if (getItem(position).getAfter_type().equals("退货")) {
                stb_type.setLeftIcon(R.mipmap.ic_tuihuo);
            } else if (getItem(position).getAfter_type().equals("维修")) {
                stb_type.setLeftIcon(R.mipmap.ic_weixiu);
            } else if (getItem(position).getAfter_type().equals("旧件换新")) {
                stb_type.setLeftIcon(R.mipmap.ic_jjhx);
            }
        }
    }

}
