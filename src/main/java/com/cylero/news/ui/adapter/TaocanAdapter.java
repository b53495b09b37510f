/*
 * Renders TaocanModel.RowsBean packages into quick_stock_list_item rows through MyAdapter. Each
 * row gets an image through GlideUtils, the product name, a description line and a formatted
 * price. The view fields are filled by TaocanAdapter$ViewHolder_ViewBinding.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TaocanModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

public final class TaocanAdapter extends MyAdapter<TaocanModel.RowsBean> {

    public TaocanAdapter(Context context) {
        super(context);
    }

    @Override
    public TaocanAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_vie_quick_1)
        ImageView img_vie_quick_1;

        @BindView(butterknife.R.id.title)
        TextView title;

        @BindView(R.id.mode)
        TextView mode;

        @BindView(R.id.size)
        TextView size;

        @BindView(R.id.pice)
        TextView pice;

        ViewHolder() {
            super(R.layout.quick_stock_list_item);
        }

        @Override
        public void onBindView(int position) {
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_vie_quick_1);
            title.setText(getItem(position).getProduct_name());
            // The description is trimmed before the check, so one made only of spaces counts as
            // empty. For example, "  " shows the placeholder text, while "abc" shows the prefix
            // followed by "abc".
            if (getItem(position).getDemo().trim().equals("")) {
                mode.setText("暂无描述");

            } else {
                mode.setText("套餐描述:"+getItem(position).getDemo());

            }
            // Concatenating "" turns the price into a String before StrUtils.Format; the result is
            // then prefixed with the ¥ sign.
            pice.setText("¥" + StrUtils.Format(getItem(position).getProduct_price() + ""));
        }

    }
}
