/*
 * Shows a list of string items as images: a value containing "pdf" shows the bundled PDF icon, and
 * any other value is loaded through Glide and fitted to the centre. The row layout is item_img.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;

public final class HtImgAdapter extends MyAdapter<String> {

    public HtImgAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img,img_delete;

        private ViewHolder() {
            super(R.layout.item_img);
            img=(ImageView) findViewById(R.id.img);
            img_delete=(ImageView) findViewById(R.id.img_delete);
        }

        @Override
        public void onBindView(int position) {
            // contains is a case-sensitive substring test anywhere in the string, so "a.PDF" is
            // loaded as an image, while any path with "pdf" elsewhere in it shows the icon.
            if(getItem(position).contains("pdf")){
                GlideApp.with(getContext()).load(R.mipmap.icon_pdf).into(img);
            }else {
                GlideApp.with(getContext()).load(getItem(position)).fitCenter().into(img);
            }


        }
    }

}
