/*
 * Banner image loader that hands each path to Glide, but only when GlideUtils accepts the context;
 * otherwise the ImageView is left as it was.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cylero.news.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class MyLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (GlideUtils.isValidContextForGlide(context)){
            // The path is cast to String, so banner data given to this loader must be strings.
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
