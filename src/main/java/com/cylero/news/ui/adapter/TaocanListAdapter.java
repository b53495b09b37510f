/*
 * Binds each package product row of TaocanListModel into item_taocan_list. The holder looks up its
 * four views once when MyAdapter creates it, and onBindView fills them for the row at the given
 * position.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TaocanListModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 套餐内容: the products in a package, with picture, name, model and quantity.
 */
public final class TaocanListAdapter extends MyAdapter<TaocanListModel.RowsBean> {

    public TaocanListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_code;
        TextView tv_num;

        /**
         * The MyAdapter.ViewHolder constructor inflates item_taocan_list before the lookups,
         * because findViewById searches that layout.
         */
        private ViewHolder() {
            super(R.layout.item_taocan_list);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_code = findViewById(R.id.tv_code);
            tv_num = findViewById(R.id.tv_num);
        }

        @Override
        public void onBindView(int position) {
            TaocanListModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            // The labels are built into the text: the model gets 型号: and the quantity gets x, so a
            // quantity of 3 shows as x3. Each value goes through StrUtils.setString, with "" and
            // "0" as the second arguments.
            tv_code.setText("型号:" + StrUtils.setString(item.getProduct_code(), ""));
            tv_num.setText("x" + StrUtils.setString(item.getProduct_num(), "0"));
            // The stored path goes through ImagUtils.setProductImgUrl before GlideUtils.load puts
            // it in img_icon. The load runs on every bind, so a recycled row shows the new row's
            // picture.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_icon);
        }
    }
}
