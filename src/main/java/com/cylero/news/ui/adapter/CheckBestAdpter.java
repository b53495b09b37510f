/*
 * Binds each CheckBestBean into one row layout for a product list with sales figures. Every item
 * maps to the single view type registered in the constructor. convert builds the product image URL
 * and shows a marker image only on the first row when the sort string is "desc". It then fills in
 * the model, name, quantity and sales-amount text.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.CheckBestBean;
import com.cylero.news.utils.GlideUtils;

import java.util.List;

public class CheckBestAdpter extends BaseQuickAdapter<CheckBestBean, BaseViewHolder> {
    /**
     * The only view type. getItemType returns it for every item, so one layout serves all rows.
     */
    private static final int TYPE_LAYOUT = 100;

    private Context mContext;
    /**
     * Sort order string set at construction; convert compares it against "desc".
     */
    private String sort;

    private void setSort(String sort) {
        this.sort = sort;
    }

    public CheckBestAdpter(Context context, List<CheckBestBean> data, String sort) {
        super(data);
        mContext = context;
        this.sort = sort;
        setMultiTypeDelegate(new MultiTypeDelegate<CheckBestBean>() {
            @Override
            protected int getItemType(CheckBestBean orderQueryBean) {

                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.item_chaxinghao);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckBestBean item) {
        // Image values containing "http" are loaded as they are. Others are treated as file names
        // under the product_photo path on the image host, so "a.jpg" becomes Image_URL +
        // "salsa/product_photo/a.jpg".
        if (item.getProduct_image().contains("http")) {
            GlideUtils.load(mContext, item.getProduct_image(), (ImageView) helper.getView(R.id.item_cxh_img));
        } else {
            GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + item.getProduct_image(), (ImageView) helper.getView(R.id.item_cxh_img));
        }

        // The marker shows only at adapter position 0 under descending order. The else branch
        // hides it again because view holders are reused across positions.
        if (helper.getAdapterPosition()==0&&sort.equals("desc")) {
            helper.setVisible(R.id.item_cxh_cxImg, true);
        } else {
            helper.setVisible(R.id.item_cxh_cxImg, false);
        }
        helper.setText(R.id.item_cxh_xh, "型号：" + item.getProduct_code());
        helper.setText(R.id.item_cxh_gg,"名称："+ item.getProduct_name());
        // Shows the fact quantity and the shipped quantity on one line.
        helper.setText(R.id.item_cxh_sl,"数量 : "+item.getFact_num()+",实发: "+item.getReved_num());
        helper.setText(R.id.item_cxh_xse, "销售额 : ¥" + item.getBack_amount());
    }
}
