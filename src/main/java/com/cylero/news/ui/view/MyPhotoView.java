/*
 * Full-screen picture viewer activity built in code: a black FrameLayout holds a ViewPager with
 * one PhotoView per page and a page counter pinned at the top center. onCreate copies the shared
 * picture list, reads the start page from the intent and builds the views. It then sets the
 * adapter, the counter listener and the start page, in that order. Glide loads each page's picture
 * when the pager creates the page, and the pager removes that view again when it drops the page.
 */
package com.cylero.news.ui.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.ImageBitmapUtil;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows the pictures of ImageBitmapUtil.list full screen, one page each, pinch to zoom; starts at
 * the extra "position" (a number text) and shows "n/total". A tap on a picture closes it. Paths
 * without "http" are on the picture server (URLinterface.Image_URL).
 */
public class MyPhotoView extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Copied, so later changes to the shared list do not change the count the adapter reports
        // while this screen is open.
        List<String> pictures = new ArrayList<>(ImageBitmapUtil.list);
        int start = 0;
        try {
            // A missing or non-numeric extra makes parseInt throw (null included), and the viewer
            // then starts at page 0.
            start = Integer.parseInt(getIntent().getStringExtra("position"));
        } catch (Exception ignored) {
        }
        // Clamps into the list. With 5 pictures, 7 becomes 4 and -2 becomes 0. With none, size - 1
        // is -1 and the max brings the start back to 0.
        start = Math.max(0, Math.min(start, pictures.size() - 1));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad, pad, pad);
        root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own PhotoView, so the view and the key are
                // compared by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PhotoView photoView = new PhotoView(container.getContext());
                // A tap on the picture closes the whole viewer.
                photoView.setOnViewTapListener((view, x, y) -> finish());
                String path = pictures.get(position);
                Glide.with(MyPhotoView.this)
                        .load(path.startsWith("http") ? path : URLinterface.Image_URL + path)
                        .into(photoView);
                container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return photoView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the same PhotoView that instantiateItem returned as the key.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: page index 2 of 5 shows 3/5.
                indicator.setText((position + 1) + "/" + pictures.size());
            }
        });
        // Passing false skips the scroll animation. When start is already the current page 0, no
        // page-selected callback follows, so the next line sets the counter for every case.
        pager.setCurrentItem(start, false);
        // An empty list leaves the counter blank instead of showing 1/0.
        indicator.setText(pictures.isEmpty() ? "" : (start + 1) + "/" + pictures.size());
    }
}
