/*
 * Implements the banner library's ImageLoader hook. The banner calls displayImage for each page,
 * and the method picks a Glide request based on whether the item is a video.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner pages for a mix of pictures and videos. A VideoPictureBanner gives its video items to its
 * video loader (or its own video page) and only pictures come here; in a plain banner a video
 * item shows its first frame as the cover. Pictures are loaded by Glide.
 */
public class VideoImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Returns without loading when GlideUtils.isValidContextForGlide rejects the context, so
        // no Glide request starts for a context that check refuses.
        if (!GlideUtils.isValidContextForGlide(context)) {
            return;
        }
        if (path instanceof String && CommonUtils.getItemTypeIsVideo((String) path)) {
            // RequestOptions.frameOf(0) asks Glide for the frame at time 0 of the video, so the
            // page shows the first frame as a still picture.
            Glide.with(context).load(path).apply(RequestOptions.frameOf(0)).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
