/*
 * Lists ShouhouPeijianModel.RowsBean rows in the item_shouhou_order layout. Each row's text views
 * are filled from the row's fields, and its product image is loaded with GlideUtils.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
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

public final class OrderProjuctAdapter extends MyAdapter<ShouhouPeijianModel.RowsBean> {

    public OrderProjuctAdapter(Context context, int type) {
        super(context);
    }

    @Override
    public OrderProjuctAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.ll_type1)
        LinearLayout ll_type1;
        @BindView(R.id.ll_type2)
        LinearLayout ll_type2;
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

        ViewHolder() {
            super(R.layout.item_shouhou_order);
        }

        /**
         * 发货单号 发货日期    返款金额 数量
         * 商品code  商品图
         * 返利额   数量   价格
         */
        @Override
        public void onBindView(int position) {
            // getItem(position) is re-read for each field. Both quantity views show the same
            // product_num, and both tv_fl and tv_money show product_money formatted by
            // StrUtils.Format.
            title.setText(getItem(position).getProduct_name());
            tv_code.setText("发货单号: " + getItem(position).getRef_id());
            tv_date.setText("发货日期: " + getItem(position).getFh_date());
            tv_num2.setText("数量: " + getItem(position).getProduct_num());
            tv_fl.setText("返款金额: " + StrUtils.Format(getItem(position).getProduct_money()));
            tv_fl_monye.setText("退回返利金额: " + StrUtils.Format(getItem(position).getFl_amount()));
            // Code and size are joined with " / "; for example, code "A12" and size "M" give "A12
            // / M".
            tv_type_size.setText(getItem(position).getProduct_code() + " / " + getItem(position).getProduct_size());
            tv_num.setText("数量: " + getItem(position).getProduct_num());
            // Puts the ¥ sign in front of the formatted money.
            tv_money.setText("¥" + StrUtils.Format(getItem(position).getProduct_money()));
            // The image URL is passed to GlideUtils.load as stored in the row, whereas
            // OrderFhqrAdapter builds its URL through ImagUtils.
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_icon);

        }
    }
}
