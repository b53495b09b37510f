/*
 * Feeds a ViewPager with one PhotoView per image address. Pages are created in instantiateItem and
 * removed in destroyItem, and the view itself is the key the pager uses to identify each page.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Full-screen picture pages of the image preview: one zoomable picture per address, loaded by
 * Glide.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private final List<String> imageList;
    private final Context context;

    public ViewPagerAdapter(List<String> imageList, Context context) {
        this.imageList = imageList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageList == null ? 0 : imageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the PhotoView itself as the key, so comparing identity is enough
        // here.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new PhotoView is built for each page and never reused. destroyItem removes it from the
        // container when the pager drops the page.
        PhotoView photoView = new PhotoView(context);
        Glide.with(context).load(imageList.get(position)).into(photoView);
        // The view is added with MATCH_PARENT in both directions so the zoomable picture fills the
        // whole page.
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
