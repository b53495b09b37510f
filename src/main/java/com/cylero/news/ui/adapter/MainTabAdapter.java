/*
 * Serves the fragments of the given list, by index, to a FragmentPagerAdapter. The list is kept as
 * passed, not copied, so its order is the tab order, and later changes to it change what getItem
 * and getCount return.
 */
package com.cylero.news.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen: one fragment per bottom tab, in the list's order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public MainTabAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
