/*
 * Shows a list of FuwuListModel.RowsBean rows, each in an item_fuwu_list layout, through the
 * project's MyAdapter base. onCreateViewHolder makes a new ViewHolder on each call, and
 * onBindView(position) fills it from getItem(position): text lines, a rating and a product image
 * loaded through GlideUtils. The static Format converts the row's rating string into the value
 * given to the SimpleRatingBar. A visit status of "F" hides the memo and visit-date views and puts
 * a fixed label in tv_huifang instead.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FuwuListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

/**
 * @description :服务单列表
 */
public final class FuwuListAdapter extends MyAdapter<FuwuListModel.RowsBean> {

    public FuwuListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_fuwu_date)
        TextView tv_fuwu_date;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.ratingbar)
        SimpleRatingBar ratingbar;
        @BindView(R.id.img_product)
        ImageView img_product;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_huifang)
        TextView tv_huifang;
        @BindView(R.id.tv_memo)
        TextView tv_memo;
        @BindView(R.id.tv_huifang_date)
        TextView tv_huifang_date;
        @BindView(R.id.tv_name_phone_address)
        TextView tv_name_phone_address;

        ViewHolder() {
            super(R.layout.item_fuwu_list);
        }

        @Override
        public void onBindView(int position) {
            tv_fuwu_date.setText(getItem(position).getSrv_wxdate());
            tv_product_name.setText(getItem(position).getProduct_name());
            // Format scales getHkpf by five, so "0.8" becomes 4.0, and an empty string gives 0.
            ratingbar.setRating(FuwuListAdapter.Format(getItem(position).getHkpf()));
            tv_product_sn.setText("S/N：" + getItem(position).getSequence_code());
            // The subsidy amount passes through StrUtils.Format before it is joined into this
            // line.
            tv_type.setText("服务类型:" + getItem(position).getSrv_type() + ",服务人:" + getItem(position).getSrv_man() + "，预计补贴金额:" + StrUtils.Format(getItem(position).getBt_yjamount()));
            tv_memo.setText("回访意见:" + getItem(position).getVisit_memo());
            tv_huifang_date.setText("回访时间:" + getItem(position).getVisit_date());
            tv_name_phone_address.setText(getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());
            // Both branches set visibility and text explicitly, because a reused holder may still
            // carry the state of a row with the other status. getVisit_sts must not be null here.
            if (getItem(position).getVisit_sts().equals("F")) {
                tv_memo.setVisibility(View.GONE);
                tv_huifang_date.setVisibility(View.GONE);
                tv_huifang.setText("未回访");
            } else {
                tv_memo.setVisibility(View.VISIBLE);
                tv_huifang_date.setVisibility(View.VISIBLE);
                tv_huifang.setText(getItem(position).getVisit_man());
            }
            GlideUtils.load(getContext(), getItem(position).getProduct_image(), img_product);
        }
    }

    /**
     * str must be non-null and either empty or numeric. An empty string returns 0.0. Otherwise the
     * parsed value is multiplied by 10 and divided by 2, so "1" gives 5.0 and "0.6" gives 3.0. A
     * null str throws from equals, and non-numeric text throws NumberFormatException from
     * parseFloat.
     */
    public static Float Format(String str) {
        Float f;
        f = 0.0f;
        if (!str.equals("")) {
            f = Float.parseFloat(str) * 10.0f / 2.0f;
        }

        return f;
    }
}
