/*
 * start packs the list and the starting index into the intent, and initData reads them back.
 * initData then builds a pager with one PhotoView per entry and, when there is more than one
 * entry, keeps the dot indicator in step with the page shown. A missing or empty list closes the
 * screen before anything is shown.
 */
package com.brarebex.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.cylero.news.utils.GlideUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Shows pictures (addresses or local paths) one per page, starting at the given one, with a dot
 * per page when there is more than one; a tap on a picture closes the screen.
 */
public final class ImageActivity extends MyActivity {

    /**
     * These extra keys are shared by start and initData, so both must change together.
     */
    private static final String INTENT_KEY_IMAGES = "images";
    private static final String INTENT_KEY_INDEX = "index";

    @BindView(R.id.vp_image_pager)
    ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    PageIndicatorView mIndicatorView;

    /**
     * index is the 0-based page to open first.
     */
    public static void start(Context context, ArrayList<String> images, int index) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putStringArrayListExtra(INTENT_KEY_IMAGES, images);
        intent.putExtra(INTENT_KEY_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(INTENT_KEY_IMAGES);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        mViewPager.setAdapter(new ImagePagerAdapter(images));
        int index = getIntent().getIntExtra(INTENT_KEY_INDEX, 0);
        // An out-of-range index falls back to the first page. Index 0 needs no call, because the
        // pager starts there. For example, index 5 with three images opens page 0.
        if (index > 0 && index < images.size()) {
            mViewPager.setCurrentItem(index);
        }
        if (images.size() > 1) {
            mIndicatorView.setCount(images.size());
            // Set after setCurrentItem, so the first highlighted dot matches the page actually
            // opened.
            mIndicatorView.setSelection(mViewPager.getCurrentItem());
            mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    mIndicatorView.setSelection(position);
                }
            });
        } else {
            // A single picture gets no indicator at all.
            mIndicatorView.setVisibility(View.GONE);
        }
    }

    /**
     * One zoomable picture per page, loaded with Glide.
     */
    private final class ImagePagerAdapter extends PagerAdapter {

        private final List<String> mImages;

        /**
         * Keeps the reference to the list built in initData.
         */
        ImagePagerAdapter(List<String> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the PhotoView itself, because instantiateItem returns the
            // view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new view is created for each page, and destroyItem removes it from the container
            // when the pager drops that page.
            PhotoView photoView = new PhotoView(ImageActivity.this);
            // A tap anywhere on the picture ends the activity.
            photoView.setOnViewTapListener((view, x, y) -> finish());
            GlideUtils.load(ImageActivity.this, mImages.get(position), photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
