/*
 * Binds the product rows of a returns list: title, prices, size text, a type badge, a product
 * image and an optional checkbox. Selection is kept by position in mSelectedPositions. getCount,
 * getSelectedItem and getJine each scan the current data against that map to report the count, the
 * joined ids and the summed amount. A long press on a row stores its position in isSecletd and
 * redraws the list, so only that row shows its edit menu until the cancel button resets it. Row
 * clicks on the input area, delete presses and checkbox changes are sent to separately registered
 * listeners.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.ShopBean;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ShopAdtper extends BaseQuickAdapter<ShopBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    /**
     * Adapter position of the row whose ll_menu is open; -1 means none is open, since no row has
     * that position.
     */
    private int isSecletd = -1;
    private Context mContext;
    private OnClickDeleteListener clickDeleteListener;
    private OnClickListener itemClickListener;

    public void addOnClickListener(OnClickListener ClickListener) {
        this.itemClickListener = ClickListener;
    }

    public void addOnClickDeleteListener(OnClickDeleteListener delete) {
        this.clickDeleteListener = delete;
    }

    /**
     * Closes any open row menu, but only takes effect when rows are next bound.
     */
    public void setIsSecletd() {
        this.isSecletd = -1;
    }

    /**
     * Checked state by layout position; positions never set read as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    /**
     * Chosen at construction; shows or hides the rl_check checkbox area in every row.
     */
    boolean isSelect;

    public ShopAdtper(Context context, List<ShopBean> data, boolean isSelect) {
        super(data);
        mContext = context;
        this.isSelect = isSelect;
        setMultiTypeDelegate(new MultiTypeDelegate<ShopBean>() {
            @Override
            protected int getItemType(ShopBean productsBean) {
                return TYPE_LAYOUT;
            }
        });
        //找到对应的布局
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.jinhuodan_list_item);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopBean item) {
        // If building the title with the back reason throws, the title falls back to the product
        // info alone.
        try {
            helper.setText(R.id.shop_title, item.getProduct_info() + item.getBack_reason());
        } catch (Exception e) {
            helper.setText(R.id.shop_title, item.getProduct_info());
        }
        // Prices use two fixed decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        helper.setText(R.id.shop_sum_prict, "¥ " + df.format(item.getBack_amount()));

        double danjia = item.getProduct_price();
        helper.setText(R.id.tv_danjia2, item.getProduct_untl()+" x"+df.format(danjia));
        helper.setText(R.id.tv_danjia, "¥" + df.format(danjia));
        // PCS and SQUARE rows with a non-empty Cal_num show the custom size block and hide both
        // unit-price views. PCS lists one dimension plus Back_num; SQUARE adds the width and a
        // squared-metre unit.
        if (item.getPcs_dj().equalsIgnoreCase("PCS") && !item.getCal_num().equals("")) {
            helper.setText(R.id.shop_prict, "(" + item.getProduct_mj() + "mm X " + item.getBack_num()  + ")");
            helper.setText(R.id.tv_tiji, item.getCal_num() + "m" + "  X");
            helper.setGone(R.id.ll_dingzhi, true);
            helper.setVisible(R.id.tv_danjia,false);
            helper.setVisible(R.id.tv_danjia2,false);
        } else if (item.getPcs_dj().equalsIgnoreCase("SQUARE") && !item.getCal_num().equals("")) {
            helper.setText(R.id.shop_prict, "(" + item.getProduct_mj() + "mm X " + item.getProduct_width() + "mm X " + item.getBack_num() + ")");
            helper.setText(R.id.tv_tiji, item.getCal_num() + "m" + "\u00b2" + "  X");
            helper.setGone(R.id.ll_dingzhi, true);
            helper.setVisible(R.id.tv_danjia,false);
            helper.setVisible(R.id.tv_danjia2,false);
        } else {
            helper.setVisible(R.id.tv_danjia,true);
            helper.setVisible(R.id.tv_danjia2,true);
            helper.getView(R.id.ll_dingzhi).setVisibility(View.GONE);
        }
        if (item.getBack_reason().equals("")) {
            helper.setGone(R.id.tv_beizhu, false);
        } else {
            helper.setGone(R.id.tv_beizhu, true);
            helper.setText(R.id.tv_beizhu, "备注：" + item.getBack_reason());
        }

        //如果是员工，则不显示单价信息
        if (RxSPTool.getString(mContext, "yhz").equals("员工")) {
            helper.setVisible(R.id.shop_sum_prict, false);
            helper.setVisible(R.id.tv_danjia,false);
            helper.setVisible(R.id.tv_danjia2,false);
        }


        // Grouping commas from the locale's number format are stripped, e.g. with comma grouping
        // 1234.5 becomes "1,234.5" and then "1234.5".
        helper.setText(R.id.shop_number, (NumberFormat.getInstance().format(item.getBack_num()) + "").replace(",", ""));


        // The quantity is drawn in red if either getIsRightNum or getIsRightZDQD is "no",
        // otherwise in black.
        if (item.getIsRightNum().equals("no") || item.getIsRightZDQD().equals("no")) {
            helper.setTextColor(R.id.shop_number, UIUtils.getColor(R.color.mred));
        } else {
            helper.setTextColor(R.id.shop_number, UIUtils.getColor(com.hjq.base.R.color.black));
        }
        helper.getView(R.id.ll_input).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(item);
            }
        });
        helper.getView(R.id.tv_delete).setOnClickListener(view -> {
            if (clickDeleteListener != null) {
                clickDeleteListener.onClick(item);
            }

        });
        // Cancel clears the open menu and redraws every row so the menu hides.
        helper.getView(R.id.tv_quxiao).setOnClickListener(view -> {
            isSecletd = -1;
            notifyDataSetChanged();
        });
        // A long press marks this row's adapter position as open and redraws all rows. Returning
        // false leaves the event unconsumed.
        helper.getView(R.id.shop_item).setOnLongClickListener(view -> {
            isSecletd = helper.getAdapterPosition();
            notifyDataSetChanged();
            return false;
        });
        // Each bind decides on its own whether its row is the open one, so a recycled view never
        // keeps another row's menu.
        if (isSecletd == helper.getAdapterPosition()) {
            helper.getView(R.id.ll_menu).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_menu).setVisibility(View.GONE);
        }
        // Values that contain "http" are used as they are; anything else is treated as a file name
        // under the product_photo path of URLinterface.Image_URL.
        if (item.getProduct_image().contains("http")) {
            GlideUtils.load(mContext, item.getProduct_image(), (ImageView) helper.getView(R.id.shop_img));
        } else {
            GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + item.getProduct_image(), (ImageView) helper.getView(R.id.shop_img));
        }
        String type = item.getBack_type();
        // The badge is shown first so that a row recycled from an unknown type gets it back when
        // its own type is known.
        helper.setGone(R.id.shop_type_image, true);
        if (type.equals("代金券")) {
            helper.setImageDrawable(R.id.shop_type_image, mContext.getResources().getDrawable(R.mipmap.voucher_icon));
        } else if (type.equals("配套")) {
            helper.setImageDrawable(R.id.shop_type_image, mContext.getResources().getDrawable(R.mipmap.mating_icon));
        } else if (type.equals("满就送") || type.equals("送龙骨")) {
            helper.setImageDrawable(R.id.shop_type_image, mContext.getResources().getDrawable(R.mipmap.give_icon));
        } else if (type.equals("套餐")) {
            helper.setImageDrawable(R.id.shop_type_image, mContext.getResources().getDrawable(R.mipmap.combo_icon));
        } else if (type.equals("服务费")) {
            helper.setImageDrawable(R.id.shop_type_image, mContext.getResources().getDrawable(R.mipmap.ic_shoufei));
        } else {
            // Unknown types hide the icon; it is made visible again before the type check on each
            // bind.
            helper.setGone(R.id.shop_type_image, false);
        }
        helper.setVisible(R.id.rl_check, isSelect);
        // The checkbox is restored from the map by layout position, the same key that the click
        // handler writes.
        helper.setChecked(com.hjq.base.R.id.checkbox, isItemChecked(helper.getLayoutPosition()));
        helper.getView(R.id.rl_check).setOnClickListener(view -> {
            if (isItemChecked(helper.getLayoutPosition())) {
                setItemChecked(helper.getLayoutPosition(), false);
                helper.setChecked(com.hjq.base.R.id.checkbox, false);
            } else {
                setItemChecked(helper.getLayoutPosition(), true);
                helper.setChecked(com.hjq.base.R.id.checkbox, true);
            }
            // After each toggle the callback gets the new checked count, e.g. checking a third row
            // sends 3.
            selectedCallback.setSelectedCallback(getCount());
        });

        TextView tv_spce = (TextView) helper.getView(R.id.tv_spce);
        TextView tv_chicun = (TextView) helper.getView(R.id.tv_chicun);
        LinearLayout ll_guige = (LinearLayout) helper.getView(R.id.ll_guige);
        LinearLayout ll_chicun = (LinearLayout) helper.getView(R.id.ll_chicun);
        if (TextUtils.isEmpty(item.getDiy_attribute())) {
            ll_guige.setVisibility(View.GONE);
        } else {
            ll_guige.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(CommonUtils.getShoppingChicunPinjieString(item))) {
            ll_chicun.setVisibility(View.GONE);
        } else {
            ll_chicun.setVisibility(View.VISIBLE);
        }
        tv_spce.setText(item.getDiy_attribute());
        tv_chicun.setText(CommonUtils.getShoppingChicunPinjieString(item));
    }


    public interface OnClickListener {
        void onClick(ShopBean item);

    }

    public interface OnClickDeleteListener {
        void onClick(ShopBean item);

    }

    /**
     * Counts positions in the current data that are marked checked; the id list is built only to
     * take its size.
     */
    public int getCount() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                list.add(getData().get(i).getId());
            }
        }
        return list.size();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    /**
     * Collects the ids of checked rows in data order and joins them with StrUtils.pinjie.
     */
    public String getSelectedItem() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                list.add(getData().get(i).getId());
            }
        }
        return StrUtils.pinjie(list);
    }

    /**
     * Sums Back_amount over the checked rows, e.g. checked rows of 10.0 and 2.5 give 12.5; with
     * nothing checked it is 0.0.
     */
    public Double getJine() {
        List<String> list = new ArrayList<>();
        Double jine = 0.0;
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                jine = jine + getData().get(i).getBack_amount();
            }
        }
        return jine;
    }

    /**
     * Sets every position from 0 to size-1 to b, then redraws so each checkbox shows the new
     * state. It does not call the selection callback.
     */
    public void selectAll(boolean b) {
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, b);
        }
        notifyDataSetChanged();
    }

    public interface SelectedCallback {
        void setSelectedCallback(int key);
    }

    SelectedCallback selectedCallback;

    /**
     * Must be registered before any checkbox is tapped, because the rl_check handler calls it
     * without a null check.
     */
    public void onSelectedCallback(SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }
}
