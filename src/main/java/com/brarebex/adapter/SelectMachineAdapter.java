/*
 * Renders each TypeListBxModelx.RowsBean from MyAdapter's list as a product picture, name and a
 * code-plus-size line in layout item_select_machine. The picture goes through GlideUtils and the
 * texts are set straight from the bean.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.TypeListBxModelx;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * Products of the chosen series on the right of the machine picker.
 */
public final class SelectMachineAdapter extends MyAdapter<TypeListBxModelx.RowsBean> {

    public SelectMachineAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType plays no part; one holder type serves all rows.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_product_icon)
        ImageView img_product_icon;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_code)
        TextView tv_product_code;

        ViewHolder() {
            super(R.layout.item_select_machine);
        }

        @Override
        public void onBindView(int position) {
            TypeListBxModelx.RowsBean item = getItem(position);
            // The product_image value is passed to GlideUtils as it stands.
            GlideUtils.load(getContext(), item.getProduct_image(), img_product_icon);
            tv_product_name.setText(item.getProduct_name());
            // Code and size are joined by a space, so code K1 and size S show as K1 S.
            tv_product_code.setText(item.getCode() + " " + item.getProduct_size());
        }
    }
}
