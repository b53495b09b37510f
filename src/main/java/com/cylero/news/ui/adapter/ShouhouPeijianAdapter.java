/*
 * Renders ShouhouPeijianModel.RowsBean rows into the item_shouhou_order layout through MyAdapter.
 * Each holder reads the row at its position and fills the text, price and image views. The type
 * given to the constructor stays fixed for the adapter's life and picks which of two LinearLayout
 * sections is shown. The fields are filled by the matching _ViewBinding class, so every id it
 * looks up must exist in the layout.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ShouhouPeijianModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

public final class ShouhouPeijianAdapter extends MyAdapter<ShouhouPeijianModel.RowsBean> {
    /**
     * Layout mode: 1 shows ll_type1, and any other value, including the default 0, shows ll_type2.
     */
    int type = 0;

    public ShouhouPeijianAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public ShouhouPeijianAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Builds a new holder on each call; the int argument is ignored, so all rows use the same
        // layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_money)
        TextView tv_money;

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_num2)
        TextView tv_num2;

        @BindView(R.id.tv_fl)
        TextView tv_fl;

        @BindView(R.id.tv_code)
        TextView tv_code;

        @BindView(R.id.tv_num)
        TextView tv_num;

        @BindView(butterknife.R.id.title)
        TextView title;

        @BindView(R.id.tv_fl_monye)
        TextView tv_fl_monye;

        @BindView(R.id.tv_type_size)
        TextView tv_type_size;

        @BindView(R.id.img_icon)
        ImageView img_icon;

        @BindView(R.id.ll_type1)
        LinearLayout ll_type1;

        @BindView(R.id.ll_type2)
        LinearLayout ll_type2;

        ViewHolder() {
            super(R.layout.item_shouhou_order);
        }

        @Override
        public void onBindView(int position) {
            // getItem is called again for each field instead of being kept in a local; every call
            // reads the same row for this position.
            title.setText(getItem(position).getProduct_name());
            tv_code.setText("发货单号: " + getItem(position).getRef_id());
            tv_date.setText("发货日期: " + getItem(position).getFh_date());
            tv_num2.setText("数量: " + getItem(position).getProduct_num());
            // Amounts pass through StrUtils.Format before the label or ¥ prefix is added in front.
            tv_fl.setText("返款金额: " + StrUtils.Format(getItem(position).getProduct_money()));
            tv_fl_monye.setText("退回返利金额: " + StrUtils.Format(getItem(position).getFl_amount()));
            tv_type_size.setText(getItem(position).getProduct_code() + " / " + getItem(position).getProduct_size());
            tv_num.setText("数量: " + getItem(position).getProduct_num());
            tv_money.setText("¥" + StrUtils.Format(getItem(position).getProduct_money()));
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_icon);

            // Both branches set both sections, so a recycled row never keeps visibility from an
            // earlier bind. For example, type 2 gives ll_type1 GONE and ll_type2 VISIBLE.
            if (type == 1) {
                ll_type1.setVisibility(View.VISIBLE);
                ll_type2.setVisibility(View.GONE);
            } else {
                ll_type1.setVisibility(View.GONE);
                ll_type2.setVisibility(View.VISIBLE);
            }
        }
    }
}
