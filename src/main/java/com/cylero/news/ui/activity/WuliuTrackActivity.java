/*
 * Shows two tabs over a ViewPager2, an order trail and a logistics trail, both built from the
 * back_code and sjhm extras. initView stores the extras and initData builds the fragments, so the
 * fragments get whatever values initView read. Each tab's title comes from tabs at the same index,
 * which must stay in the same order as fragments.
 */
package com.cylero.news.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.ui.fragment.OrderTrackFragment;
import com.cylero.news.ui.fragment.WuliuTrackFragment;

import java.util.ArrayList;

public class WuliuTrackActivity extends MyActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    String[] tabs = {"订单轨迹", "物流轨迹"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    String OrderCode = "";
    String sjhm = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu_track;
    }

    @Override
    protected void initView() {
        OrderCode = getIntent().getStringExtra("back_code");
        sjhm = getIntent().getStringExtra("sjhm");
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {
        // The list is filled once here; createFragment hands back these prebuilt instances instead
        // of making new ones.
        fragments.add(OrderTrackFragment.newInstance(OrderCode, sjhm));
        fragments.add(WuliuTrackFragment.newInstance(OrderCode, sjhm));
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The count follows the list, which holds two entries, matching the two tab
                // titles.
                return fragments.size();
            }
        });
        new TabLayoutMediator(tab_layout, view_pager, (tab, i) -> {
            // Tab i takes its title from tabs[i], so a fragment added without a matching title
            // would index past the array.
            tab.setText(tabs[i]);
        }).attach();
    }

}
