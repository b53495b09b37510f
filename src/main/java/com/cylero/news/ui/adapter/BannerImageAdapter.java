/*
 * Feeds untyped items into item_banner_image rows through BaseQuickAdapter. convert sets nothing
 * on the row, and the two other overrides only forward to the library's defaults.
 */
package com.cylero.news.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

public class BannerImageAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public BannerImageAdapter() {
        super(R.layout.item_banner_image);
    }

    /**
     * The row is left exactly as the layout inflates it, for every item.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
    }
}
