/*
 * Full-screen image gallery opened with an "images" list and a "currentPosition" index. It pages
 * through the images with a ViewPager and shows a "n/total" label; the close view finishes it.
 */
package com.cylero.news.ui.activity;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class ImagePreviewActivity extends MyActivity {
    private ViewPager viewPager;
    private ArrayList<String> imageList;
    private ViewPagerAdapter viewPagerAdapter;
    private TextView tvPosition;

    /**
     * 获取布局ID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initData() {

    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        imageList = new ArrayList<>();
        // Defaults to -1 when the extra is missing.
        int mCurrentPosition = getIntent().getIntExtra("currentPosition", -1);
        // Copies the passed URLs into this activity's own list, which backs both the adapter and
        // the label total.
        imageList.addAll(getIntent().getStringArrayListExtra("images"));
        viewPager = findViewById(R.id.view_pager);
        tvPosition = findViewById(R.id.tv_position);
        findViewById(R.id.rl_cancle).setOnClickListener(view -> {
            finish();
        });

        // With an empty list only the close button is wired; no adapter is set.
        if (imageList.size() > 0) {
            viewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);// 去除覆盖色
            viewPagerAdapter = new ViewPagerAdapter(imageList, this);
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so page 2 of 5 shows "3/5".
                    tvPosition.setText((position + 1) + "/" + imageList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            viewPager.setAdapter(viewPagerAdapter);
            // The label is set here as well because moving to the item already shown, such as the
            // first one, fires no onPageSelected.
            tvPosition.setText(mCurrentPosition + 1 + "/" + imageList.size());
            viewPager.setCurrentItem(mCurrentPosition);// 跳到点击值的位置
            viewPagerAdapter.notifyDataSetChanged();
        }
    }
}
