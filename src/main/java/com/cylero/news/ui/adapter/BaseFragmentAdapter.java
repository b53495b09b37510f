/*
 * Serves ViewPager pages from a list of fragments, in the order they were added. startUpdate runs
 * before the pager updates its pages and sets the pager's offscreen limit from the lazy flag each
 * time, so a call to setLazyMode takes effect on the next update.
 */
package com.cylero.news.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter of fragments added in page order. In lazy mode the pager keeps only the
 * neighbouring pages, so a page loads when it is reached; otherwise every page is kept.
 */
public class BaseFragmentAdapter<F extends Fragment> extends FragmentPagerAdapter {

    private final List<F> mFragmentSet = new ArrayList<>();
    private boolean mLazyMode = true;

    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @NonNull
    @Override
    public F getItem(int position) {
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }

    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }

    public void setLazyMode(boolean lazy) {
        mLazyMode = lazy;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        // Lazy mode keeps one page on each side. Otherwise the limit equals the page count: for
        // example, 4 pages give 4. The max keeps the limit at least 1 when no fragment has been
        // added yet.
        if (container instanceof ViewPager) {
            ((ViewPager) container).setOffscreenPageLimit(mLazyMode ? 1 : Math.max(1, getCount()));
        }
    }
}
