/*
 * Shows attachment images in item_img cells through Glide. Depending on the item's image type,
 * each cell either loads a fixed PDF icon from mipmap resources or loads the item's image path
 * with fitCenter scaling. Data storage and getItem come from MyAdapter; this class only builds the
 * holder and binds it.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;
import com.cylero.news.model.AnnexImgBean;

public final class AnnexImgAdapter extends MyAdapter<AnnexImgBean.RowsBean> {
    public AnnexImgAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter<AnnexImgBean.RowsBean>.ViewHolder {
        /**
         * These initializers run after super(R.layout.item_img) returns, so the lookups happen
         * once the base constructor has finished with the layout.
         */
        ImageView img = (ImageView) findViewById(R.id.img);
        ImageView img_delete = (ImageView) findViewById(R.id.img_delete);

        private ViewHolder() {
            super(R.layout.item_img);
        }

        @Override
        public void onBindView(int position) {
            // An empty image type marks a PDF attachment
            if(getItem(position).getImage_type().equals("")){
                // Loads a packaged resource, so this branch never reads the item's image path.
                GlideApp.with(getContext()).load(R.mipmap.icon_pdf).into(img);
            } else {
                // fitCenter scales the image to fit inside img while keeping its aspect ratio.
                GlideApp.with(getContext()).load(getItem(position).getImage_path()).fitCenter().into(img);
            }
        }
    }
}
