/*
 * Shows a list of image strings, loading each one with Glide into iv_img of
 * list_simple_image_item.
 */
package com.brarebex.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

public class SimpleImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SimpleImageAdapter(List<String> models) {
        super(R.layout.list_simple_image_item, models);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String itemBean) {
        ImageView ivImg = baseViewHolder.itemView.findViewById(R.id.iv_img);
        // The item string goes straight to Glide load, so any source Glide accepts as a string
        // works here.
        Glide.with(mContext).load(itemBean).into(ivImg);
    }
}
