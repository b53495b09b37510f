/*
 * Renders GongdanApplyItemBean rows in the list_item_gongdan_apply layout with the
 * BaseQuickAdapter library. convert loads the product image with Glide, sets the product text, and
 * shows a count badge only when the count is a positive number.
 */
package com.brarebex.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.GongdanApplyListDataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

public final class GongdanApplyListAdapter extends BaseQuickAdapter<GongdanApplyListDataBean.GongdanApplyItemBean, BaseViewHolder> {
    public GongdanApplyListAdapter(List<GongdanApplyListDataBean.GongdanApplyItemBean> data) {
        super(R.layout.list_item_gongdan_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongdanApplyListDataBean.GongdanApplyItemBean item) {
        ImageView iv_img_bg = (ImageView) helper.getView(R.id.img_bg);
        Glide.with(mContext)
                .load(item.getProductImage())
                .into(iv_img_bg);
        TextView tv_product_name = (TextView) helper.getView(R.id.tv_product_name);
        // Appending an empty string makes a null product info show as the text "null".
        tv_product_name.setText(item.getProductInfo() + "");
        TextView tv_apply_item_readponit = (TextView) helper.getView(R.id.tv_apply_item_readponit);
        tv_apply_item_readponit.setText(item.getNum() + "");
        // The badge is hidden for a null or empty count and for any count of zero or less, so "3"
        // shows it and "0" hides it. A non-empty count must parse as an int, or parseInt throws
        // NumberFormatException.
        if (TextUtils.isEmpty(item.getNum())) {
            tv_apply_item_readponit.setVisibility(View.GONE);
        } else {
            if (Integer.parseInt(item.getNum()) > 0) {
                tv_apply_item_readponit.setVisibility(View.VISIBLE);
            } else {
                tv_apply_item_readponit.setVisibility(View.GONE);
            }
        }

    }

    public interface SonItemClickLisenner {
        void click(GongdanApplyListDataBean.GongdanApplyItemBean item);
    }

    public void setSonItemClickLisenner(SonItemClickLisenner sonItemClickLisenner) {
        this.sonItemClickLisenner = sonItemClickLisenner;
    }

    private SonItemClickLisenner sonItemClickLisenner;

}
