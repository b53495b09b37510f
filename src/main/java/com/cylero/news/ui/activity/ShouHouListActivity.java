/*
 * Shows a two-page screen where a tab strip and a swipeable pager switch between a product
 * fragment and a record fragment. initView builds the fragment list and the pager adapter, then
 * links the tabs to the pager with titles taken from tabs by position.
 */
package com.cylero.news.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.ui.fragment.ShouHouProductFragment;
import com.cylero.news.ui.fragment.ShouhouRecordFragment;

import java.util.ArrayList;

public class ShouHouListActivity extends MyActivity {

    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    final String[] tabs = new String[]{"产品退货申请", "退货记录"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_hou_list;
    }

    @Override
    protected void initView() {
        initViewpage();
    }

    private void initViewpage() {
        // Each call appends, so initViewpage must run only once.
        fragments.add(ShouHouProductFragment.newInstance());
        fragments.add(ShouhouRecordFragment.newInstance());
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Fixed at two to match tabs and fragments; adding a page means changing all
                // three.
                return 2;
            }
        });
        // Attached after setAdapter because the mediator needs the pager's adapter in place.
        new TabLayoutMediator(tab_layout, view_pager, (tab, i) -> tab.setText(tabs[i])).attach();

    }

    @Override
    protected void initData() {

    }
}
