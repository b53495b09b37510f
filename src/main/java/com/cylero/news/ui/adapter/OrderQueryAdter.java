/*
 * Fills each order-query row from an OrderQueryBean: status, product title and picture, item
 * count, date, ywy, shop and invoice names, address, latest tracking text, and the amount. Every
 * bean uses one layout through the multi-type delegate. Each bind also attaches click handlers.
 * Two of them open the tracking or packing screen for the row's back code, and the third passes
 * the bean to the listener registered for the ll_azmd area.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.OrderQueryBean;
import com.cylero.news.ui.activity.WuliuTrackActivity;
import com.cylero.news.ui.activity.ZhuangxiangActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;

import java.text.NumberFormat;
import java.util.List;

public class OrderQueryAdter extends BaseQuickAdapter<OrderQueryBean, BaseViewHolder> {
    /**
     * The only view type: the delegate returns it for every bean, and the constructor maps it to
     * the payment list item layout.
     */
    private static final int TYPE_LAYOUT = 100;

    private Context mContext;

    private OnClickListener itemClickListener;
    private OnClickListener itemClickListener_sub;
    private OnClickListener itemClickListener_azmd;

    /**
     * Uses the default locale, so a count of 1234 shows as '1,234' in an English locale.
     */
    NumberFormat nf = NumberFormat.getInstance();

    public interface itemClickListener_azmd {

        void onClick(OrderQueryBean querybean);
    }

    public interface OnClickListener {
        void onClick(OrderQueryBean querybean);
    }


    public OrderQueryAdter(Context context, List<OrderQueryBean> dates) {
        super(dates);
        mContext = context;
        // The delegate is set first because registerItemType is then called on the instance that
        // getMultiTypeDelegate returns.
        setMultiTypeDelegate(new MultiTypeDelegate<OrderQueryBean>() {
            @Override
            protected int getItemType(OrderQueryBean querybean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.payment_listview_item);
    }


    public void addOnClickListener(OnClickListener ClickListener) {
        itemClickListener = ClickListener;
    }

    public void addOnClickListener_sub(OnClickListener ClickListener) {
        itemClickListener_sub = ClickListener;
    }

    public void addOnClickListener_azmd(OnClickListener ClickListener) {
        itemClickListener_azmd = ClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderQueryBean item) {


        helper.setText(R.id.payment_type, item.getSts());
        // A recycled row starts without the previous order's title and picture.
        helper.setText(R.id.payment_title, "");
        helper.setImageDrawable(R.id.payment_image, null);
        // Title and picture come from the product field, with spaces removed, split on a double
        // pipe. 'Desk Lamp||lamp.png' gives the title 'DeskLamp', and since 'lamp.png' has no
        // 'http' it loads from Image_URL plus 'salsa/product_photo/lamp.png'. A part containing
        // 'http' is loaded as given, and one without '.jpg' or '.png' loads nothing. Any exception
        // in this block leaves the cleared title and picture in place.
        String productinfo = item.getProductinfo().replaceAll(" ", "");
        if (productinfo != null && !productinfo.isEmpty() && !productinfo.equals("")) {
            try {

                String[] proinfo = productinfo.split("\\|\\|");
                if (proinfo.length > 1) {
                    helper.setText(R.id.payment_title, proinfo[0]);

                    if (proinfo[1].indexOf(".jpg") != -1 || proinfo[1].indexOf(".png") != -1) {
                        if (proinfo[1].contains("http")) {
                            GlideUtils.load(mContext, proinfo[1], (ImageView) helper.getView(R.id.payment_image));
                        } else {
                            GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + proinfo[1], (ImageView) helper.getView(R.id.payment_image));
                        }
                    }
                }

            } catch (Exception e) {

            }
        }

        helper.setText(R.id.payment_sum, "共计" + nf.format(item.getBack_num()) + "件商品");
        helper.setText(R.id.payment_day, item.getBack_date());
        helper.setText(R.id.tv_khjl, item.getYwy());
        helper.setText(R.id.tv_shop_name, item.getAgent_name() + " " + item.getInvoice_title());
        helper.setText(R.id.tv_address, item.getArr_man() + " " + item.getArr_tel() + " " + item.getArr_address());
        /**最新物流轨迹*/
        if (item.getContent() == null) {
            // The tracking area is hidden for null content here and for empty content below, and
            // is shown with the text in every other case.
            helper.setVisible(R.id.rl_wl, false);
        } else {
            if (item.getContent().equals("")) {
                helper.setVisible(R.id.rl_wl, false);
            } else {
                helper.setVisible(R.id.rl_wl, true);
                helper.setText(R.id.tv_wlinfo, item.getContent());
            }
        }

        // The ll_azmd area is hidden when servername is blank after trimming.
        if (item.getServername().trim().equals("")) {
            helper.setVisible(R.id.ll_azmd, false);
        } else {
            helper.setVisible(R.id.ll_azmd, true);
            helper.setText(R.id.tv_servername, item.getServername());
        }
        // The amount's prefix and colour depend on whether the status equals the fixed status
        // string. The amount itself is yf_amount turned into text and then formatted by
        // StrUtils.gs_Float.
        if (item.getSts().equals("待审核")) {
            helper.setText(R.id.payment_sj, "待付款:¥" + StrUtils.gs_Float(item.getYf_amount() + ""));
            helper.setTextColor(R.id.payment_sj, Color.parseColor("#00aa99"));
        } else {
            helper.setText(R.id.payment_sj, "实付款:¥" + StrUtils.gs_Float(item.getYf_amount() + ""));
            helper.setTextColor(R.id.payment_sj, Color.parseColor("#ff5d5d"));
        }

        // This runs after the amount is set so that '--' replaces it when the stored 'yhz' value
        // equals the fixed string; the colour chosen above stays.
        if (RxSPTool.getString(mContext, "yhz").equals("员工")) {
            helper.setText(R.id.payment_sj, "--");
        }

        // Handlers are set again on every bind, so a recycled row always acts on the bean it now
        // shows.
        helper.getView(R.id.rl_wl).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, WuliuTrackActivity.class);
            intent.putExtra("back_code", item.getBack_code());
            // The tracking screen also gets the receiver's phone number, under the key 'sjhm'.
            intent.putExtra("sjhm", item.getArr_tel());
            mContext.startActivity(intent);

        });

        helper.getView(R.id.payment_zxcx).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, ZhuangxiangActivity.class);
            intent.putExtra("back_code", item.getBack_code());
            mContext.startActivity(intent);

        });
        helper.getView(R.id.ll_azmd).setOnClickListener(view -> {
            // Taps do nothing until addOnClickListener_azmd has supplied a listener.
            if (itemClickListener_azmd != null) {
                itemClickListener_azmd.onClick(item);
            }
        });

    }
}
