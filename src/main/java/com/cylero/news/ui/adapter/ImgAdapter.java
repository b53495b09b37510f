/*
 * Shows a list of image address strings, loading each one with Glide into the image view of an
 * item_shouhou_img row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;

/**
 *    desc   :图片
 */
public final class ImgAdapter extends MyAdapter<String> {

    public ImgAdapter(Context context) {
        super(context);
    }
    @Override
    public ImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }
    private final class ViewHolder extends MyAdapter.ViewHolder {
        /**
         * Java runs field initializers after the super constructor returns, so these lookups
         * happen after super(R.layout.item_shouhou_img).
         */
        ImageView img = findViewById(R.id.img);
        ImageView img_delete = findViewById(R.id.img_delete);

        private ViewHolder() {
            super(R.layout.item_shouhou_img);
        }
        /**
         *
         * @param position 条目的位置
         */
        @Override
        public void onBindView(int position) {
            // The item string is passed to Glide as the source to load.
            GlideApp.with(getContext()).load(getItem(position)).into(img);
        }
    }

}
