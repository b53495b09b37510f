/*
 * Binds ProductsBean rows to the quick_stock_list_item layout and hides each optional label when
 * its value counts as blank. The channel, full-case discount, applicable models, original price,
 * stock and size each have their own test for blank. The price text is first set from the
 * formatted price, then overwritten with the string from CommonUtils.getCommonPriceStr, which also
 * receives the struck-through original-price view. A tap on the product image opens the detail
 * screen with the product id and formatted price.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class ProductsAdpter extends BaseQuickAdapter<ProductsBean, BaseViewHolder> {

    /**
     * Only view type; every bean maps to it.
     */
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;
    private boolean isFromChachanpinPage = false;


    public ProductsAdpter(Context context, List<ProductsBean> data, boolean isFromChachanpinPage) {
        super(data);
        mContext = context;
        this.isFromChachanpinPage = isFromChachanpinPage;
        setMultiTypeDelegate(new MultiTypeDelegate<ProductsBean>() {
            @Override
            protected int getItemType(ProductsBean productsBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.quick_stock_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductsBean item) {

        helper.setText(R.id.title, item.getProduct_name().trim());
        // An empty channel name hides the tag; any other value is shown in parentheses.
        if (item.getChannel_name().equals("")) {
            helper.setGone(R.id.tv_qudao, false);
        } else {
            helper.setGone(R.id.tv_qudao, true);
            helper.setText(R.id.tv_qudao, "(" + item.getChannel_name() + ")");
        }
        // "0" and "0.00" count as no discount as well as an empty string, so a zero discount is
        // never shown as "整箱优惠0元".
        if (item.getZxyh().equals("") || item.getZxyh().equals("0") || item.getZxyh().equals("0.00")) {
            helper.setGone(R.id.tv_zxyh, false);
        } else {
            helper.setGone(R.id.tv_zxyh, true);
            helper.setText(R.id.tv_zxyh, "整箱优惠" + StrUtils.Format(item.getZxyh()) + "元");
        }

        // Any exception from reading or trimming the applicable-models value, such as a null one,
        // hides the label instead of stopping the bind.
        try {
            if (item.getProduct_syjx().trim().equals("")) {
                helper.setGone(R.id.tv_syjx, false);
            } else {
                helper.setGone(R.id.tv_syjx, true);
                helper.setText(R.id.tv_syjx, "适用机型:" + item.getProduct_syjx());
            }
        } catch (Exception e) {
            helper.setGone(R.id.tv_syjx, false);
        }
        helper.setText(R.id.pice, "¥ " + StrUtils.Format(item.getProduct_price() + ""));
        helper.setText(R.id.yuanjia, "¥ " + StrUtils.Format(item.getOld_product_price() + ""));


        // Same view as the original-price text set just above; it is struck through to mark it as
        // the former price.
        TextView textView = helper.getView(R.id.yuanjia);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The old price shows only when it is above the current one: 80 against 100 shows it, and
        // 100 against 100 hides it.
        if (item.getProduct_price() >= item.getOld_product_price()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        // Items in the "售后配件" series label the code as a material code; every other series labels
        // it as a model.
        if (item.getSeries_name().equals("售后配件")) {
            helper.setText(R.id.mode, "物料编码:" + item.getProduct_code());
        } else {
            helper.setText(R.id.mode, "型号:" + item.getProduct_code());

        }

        // The stock line appears only when getIszx is "是". Any stock text containing "-", such as
        // "-3", is shown as 0.
        if (item.getIszx().equals("是")) {
            helper.setGone(R.id.tv_number, true);
            if (item.getProduct_num().contains("-")) {
                helper.setText(R.id.tv_number, "库存：0");
            } else {
                helper.setText(R.id.tv_number, "库存：" + item.getProduct_num());
            }

        } else {
            helper.setGone(R.id.tv_number, false);
        }
        // The literal text "null" is treated the same as a real null or an empty size.
        if (item.getProduct_size() == null || item.getProduct_size().equals("null") || item.getProduct_size().equals("")) {
            helper.setGone(R.id.size, false);
        } else {
            helper.setGone(R.id.size, true);
            helper.setText(R.id.size, "规格:" + item.getProduct_size());
        }
        // A value containing "http" is used as a full URL; anything else is treated as a file name
        // under the product photo path.
        if (item.getProduct_image().contains("http")) {
            GlideUtils.load(mContext, item.getProduct_image(), (ImageView) helper.getView(R.id.img_vie_quick_1));
        } else {
            GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + item.getProduct_image(), (ImageView) helper.getView(R.id.img_vie_quick_1));
        }

        ((TextView) helper.getView(R.id.pice)).setText((CommonUtils.getCommonPriceStr(mContext, item.getProduct_price(), item.getType_sales(), textView)));

        helper.getView(R.id.img_vie_quick_1).setOnClickListener(v -> CommonUtils.startNewDetailActivity(mContext, item.getProduct_id(), StrUtils.Format(item.getProduct_price() + "")));
    }

    /**
     * Seconds since the epoch as text; integer division drops the milliseconds, so 12345 ms gives
     * "12".
     */
    public String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
