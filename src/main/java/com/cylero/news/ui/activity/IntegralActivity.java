/*
 * Shows a points total from the "jifen" extra above three tabs. The tabs page through
 * IntegralFragment instances built with "", "+" and "-" in a ViewPager2; initView fills the total
 * and initData builds the pager.
 */
package com.cylero.news.ui.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.ui.fragment.IntegralFragment;

import java.util.ArrayList;

public class IntegralActivity extends MyActivity {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    @BindView(R.id.tv_jifen)
    TextView tv_jifen;

    /**
     * Labels are matched to fragments by index, so their order must follow the order of the
     * fragments in initViewpage.
     */
    final String[] tabs = {"全部", "获取", "使用"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    String jifen = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView() {
        jifen = getIntent().getStringExtra("jifen");
        tv_jifen.setText(jifen);
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {
        fragments.add(IntegralFragment.newInstance(""));
        fragments.add(IntegralFragment.newInstance("+"));
        fragments.add(IntegralFragment.newInstance("-"));

        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instances rather than creating new ones for each position.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The fixed 3 must equal the number of fragments and tab labels, or get and
                // tabs[position] go out of range.
                return 3;
            }
        });
        // attach runs after the adapter is set, so the mediator can create one tab per item and
        // label it from tabs.
        new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> {
            tab.setText(tabs[position]);
        }).attach();
    }
}
