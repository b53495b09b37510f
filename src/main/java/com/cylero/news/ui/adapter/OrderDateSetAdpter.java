/*
 * Shows a list of HomeTabBesn items as year-month labels, and highlights the one whose adapter
 * position equals post. jtpl only stores the new index. Moving the highlight also needs the
 * affected rows to be rebound.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.entity.HomeTabBesn;
import com.cylero.news.utils.UIUtils;

import java.util.List;

/**
 * 选择日期的Adpter
 */
public class OrderDateSetAdpter extends BaseQuickAdapter<HomeTabBesn, BaseViewHolder> {

    /**
     * Selected index, compared against getAdapterPosition in convert. The default 0 highlights the
     * first item, and an index outside the list highlights none.
     */
    private int post = 0;//当前定位

    /**
     * Stores the selection without notifying the adapter, so rows already shown keep their old
     * look until rebound.
     */
    public void jtpl(int post) {
        this.post = post;
    }

    private Context mContext;

    private static final int TYPE_LAYOUT = 100;

    public OrderDateSetAdpter(Context context, List<HomeTabBesn> data) {
        super(data);
        mContext = context;

        setMultiTypeDelegate(new MultiTypeDelegate<HomeTabBesn>() {
            @Override
            protected int getItemType(HomeTabBesn orderQueryBean) {
                return TYPE_LAYOUT;
            }
        });

        getMultiTypeDelegate().registerItemType(TYPE_LAYOUT, R.layout.adpter_order_date_set);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTabBesn item) {

        // Label is name + "年" + title + "月", so name "X" and title "Y" display as "X年Y月".
        helper.setText(R.id.order_date, item.getName() + "年" + item.getTitle() + "月");

        // Both branches set the background and the text colour, so a rebound row never keeps the
        // selected look from an earlier bind.
        if (helper.getAdapterPosition() == post) {//当前点击位置的背景
            (helper.getView(R.id.order_date_bg)).setBackgroundResource(R.drawable.bg_product_type_selected);
            helper.setTextColor(R.id.order_date, UIUtils.getColor(R.color.whiles));
        } else {
            (helper.getView(R.id.order_date_bg)).setBackgroundResource(R.mipmap.trace_label_normal_bg);
            helper.setTextColor(R.id.order_date, UIUtils.getColor(R.color.c999));
        }

    }
}
