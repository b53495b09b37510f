/*
 * Builds a four-tab screen: a TabLayout with custom tab views on top of a NoScrollViewPager
 * holding four child fragments. Tab order and fragment order must match, since selecting a tab
 * moves the pager to the same index. The selected tab's text is drawn at 20sp bold and the others
 * at 14sp normal. No listener here carries pager changes back to the tabs.
 */
package com.cylero.news.ui.fragment;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaychan.uikit.NoScrollViewPager;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.FragmentPagerAdapter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ShangXueyuanFragment  extends BaseFragment {
    private TabLayout tabLayout;
    private NoScrollViewPager mViewPager;
    private   List<String>  tabList=new ArrayList<>();
    private FragmentPagerAdapter<Fragment> mPagerAdapter;


    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_shang_xueyuan;
    }
    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        mViewPager = rootView.findViewById(R.id.vpager);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        // The list is a field, so clearing it keeps the tabs from doubling if initView runs again
        // on the same instance.
        tabList.clear();
        tabList.add("视频");
        tabList.add("学习");
        tabList.add("效果图");
        tabList.add("产品库");
        for (int i = 0; i < tabList.size(); i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(R.layout.item_dsp_tab_layout);
            TextView tvTabText = tab.getCustomView().findViewById(R.id.tv_tab_text);
            // Every label is white; selection is marked only by text size and weight.
            tvTabText.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            tvTabText.setText(tabList.get(i));
            // The first tab is styled by hand because TabLayout selects it on being added, before
            // the listener below is attached, so onTabSelected never fires for it.
            if(i == 0){
                tvTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                tvTabText.setTypeface(null, Typeface.BOLD);
            }
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used directly as the page index, which relies on the
                // addFragment order below.
                mViewPager.setCurrentItem(tab.getPosition());
                TextView tv = tab.getCustomView().findViewById(R.id.tv_tab_text);
                if(tv != null){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    tv.setTypeface(null, Typeface.BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tv = tab.getCustomView().findViewById(R.id.tv_tab_text);
                if(tv != null){
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tv.setTypeface(null, Typeface.NORMAL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //初始化ViewPager（为了方便提供了FragmentPagerAdapter帮助快速适配）
        mPagerAdapter = new FragmentPagerAdapter<>(this);
        // Pages are added in the same order as the tab labels above, one fragment per tab.
        mPagerAdapter.addFragment(SXYVideoFragment.newInstance());
        mPagerAdapter.addFragment(SXYStudyFragment.newInstance());
        mPagerAdapter.addFragment(SXYXiaoguotuFragment.newInstance());
        mPagerAdapter.addFragment(SXYChanpinkuFragment.newInstance());
        mViewPager.setAdapter(mPagerAdapter);
        // The pager starts on page 0, matching the tab already styled as selected.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {

    }


}
