/*
 * Hosts a bottom navigation bar over a two-page ViewPager of FhsqFragment instances, one created
 * with "F" and one with "T". Selecting a menu item moves the pager to the matching page.
 * onActivityResult keeps a search string returned under request code 1001.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.brarebex.common.MyFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylero.news.ui.adapter.BaseFragmentAdapter;
import com.cylero.news.ui.fragment.FhsqFragment;

/**
 * desc   : 发货申请
 */
public class FhsqActivity extends MyActivity implements BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.bv_fhsq_navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private BaseFragmentAdapter<MyFragment> mPagerAdapter;

    String search_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fhsq;
    }

    @Override
    protected void initView() {
        // A null tint list makes the bar draw the icons in their own colours instead of a tinted
        // mask.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

    }

    @Override
    protected void initData() {
        mPagerAdapter = new BaseFragmentAdapter<>(this);
        // Order matters: page 0 is the "F" fragment and page 1 the "T" fragment, and
        // onNavigationItemSelected relies on those indexes.
        mPagerAdapter.addFragment(FhsqFragment.newInstance("F"));
        mPagerAdapter.addFragment(FhsqFragment.newInstance("T"));
        mPagerAdapter.setLazyMode(true);
        mViewPager.setAdapter(mPagerAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with a non-null intent updates search_txt; otherwise it keeps its
        // previous value, which starts as null.
        if (requestCode == 1001 && null != data) {
            search_txt = data.getStringExtra("search_txt");

        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning true marks the tapped item as selected; for any other id, false leaves the
        // bar's selection unchanged.
        switch (item.getItemId()) {
            case R.id.menu_wsq://未申请
                mViewPager.setCurrentItem(0);
                return true;
            case R.id.menu_ysq://已申请
                mViewPager.setCurrentItem(1);
                return true;
        }
        return false;
    }
}
