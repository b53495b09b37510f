/*
 * Lists remittance records that are waiting for confirmation or already confirmed. The flag b, set
 * in the constructor or by setBool, decides which of two confirm views each row shows. Only the
 * item_hkqrD_queren view gets a click handler, which passes the row's bean to the registered
 * OnClickListener.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.ReTurnNoBean;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class ReturnNoAdpter extends BaseQuickAdapter<ReTurnNoBean, BaseViewHolder> {
    private static final int TYPE_LAYOUT = 100;
    private Context mContext;
    private OnClickListener itemClickListener;

    public void addOnClickListener(OnClickListener ClickListener) {
        this.itemClickListener = ClickListener;
    }

    /**
     * When true, rows show item_hkqrD_queren and hide item_hkqrY_queren; when false, the reverse.
     * setBool only stores the value, so rows already on screen keep their old state until they are
     * bound again.
     */
    private boolean b;

    public void setBool(boolean b) {
        this.b = b;
    }


    public ReturnNoAdpter(Context context, List<ReTurnNoBean> data, boolean b) {
        super(data);
        mContext = context;
        this.b = b;
        setMultiTypeDelegate(new MultiTypeDelegate<ReTurnNoBean>() {
            @Override
            protected int getItemType(ReTurnNoBean productsBean) {
                return TYPE_LAYOUT;
            }
        });
        //找到对应的布局
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.item_hkqr_dai);

    }


    @Override
    protected void convert(BaseViewHolder helper, final ReTurnNoBean item) {
        GlideUtils.load(mContext, item.getBank_image(), (ImageView) helper.getView(R.id.item_hkqrD_backImg));
        helper.setText(R.id.item_hkqrD_shopName, item.getAgent_name());
        helper.setText(R.id.item_hkqrD_time, item.getRq());
        // The amount is turned into a string and run through StrUtils.Format before the yuan sign
        // and a space are added.
        helper.setText(R.id.item_hkqrD_money, "¥ " + StrUtils.Format("" + item.getBack_amount()));
        if (b) {
            helper.setVisible(R.id.item_hkqrY_queren, false);
            helper.setVisible(R.id.item_hkqrD_queren, true);
        } else {
            helper.setVisible(R.id.item_hkqrY_queren, true);
            helper.setVisible(R.id.item_hkqrD_queren, false);
        }
        // The handler is set again on every bind, so a recycled row always reports the bean it
        // currently shows.
        helper.getView(R.id.item_hkqrD_queren).setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(item);
            }
        });
    }


    public interface OnClickListener {
        void onClick(ReTurnNoBean item);

    }
}
