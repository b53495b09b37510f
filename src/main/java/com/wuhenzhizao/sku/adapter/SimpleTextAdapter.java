/*
 * Binds each string of the list to the tv_sku_simple_text view of one sku_item_simple_text cell.
 * BaseQuickAdapter holds the list and creates the rows, so only convert is written here.
 */
package com.wuhenzhizao.sku.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wuhenzhizao.sku.R;

import java.util.List;

/**
 * A grid of plain texts: the attribute values of the "选择更多" dialog.
 */
public class SimpleTextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SimpleTextAdapter(List<String> data) {
        super(R.layout.sku_item_simple_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_sku_simple_text, item);
    }
}
