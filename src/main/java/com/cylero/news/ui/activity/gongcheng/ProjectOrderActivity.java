/*
 * Hosts six tabbed order lists, each an OrderListFragment created with a comma-separated status
 * filter and the "工程订单" type. The fragments list and the tabs array pair by index, and
 * TabLayoutMediator labels page i with tabs[i].
 */
package com.cylero.news.ui.activity.gongcheng;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class ProjectOrderActivity extends MyActivity {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    String[] tabs = {"全部", "未公示", "已公示", "已中标", "已签约", "已完结"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_order;
    }

    @Override
    protected void initView() {
        // A limit of 6 covers all six pages, so each fragment stays alive as the user switches
        // tabs.
        view_pager.setOffscreenPageLimit(6);
    }

    @Override
    protected void initData() {

        initViewpage();
    }

    private void initViewpage() {

        // The order of these additions must match the tabs labels, because page i gets label
        // tabs[i]. The first page combines statuses 0, 2, 4 and 5 in a single filter.
        fragments.add(OrderListFragment.newInstance("0,2,4,5", "工程订单", ""));
        fragments.add(OrderListFragment.newInstance("0", "工程订单", ""));
        fragments.add(OrderListFragment.newInstance("2", "工程订单", ""));
        fragments.add(OrderListFragment.newInstance("4", "工程订单", ""));
        fragments.add(OrderListFragment.newInstance("5", "工程订单", ""));
        fragments.add(OrderListFragment.newInstance("1", "工程订单", ""));

        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance built in initViewpage rather than creating a new fragment.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        new TabLayoutMediator(tab_layout, view_pager, (tab, i) -> {
            tab.setText(tabs[i]);
        }).attach();

    }

}
