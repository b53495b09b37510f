/*
 * Shows two tabs of the same fragment, one per purchase state, for a product and a date range
 * taken from the intent. initView stores the extras and sets the title from the "type" extra;
 * initData builds the pages and joins them to the tabs.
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
import com.cylero.news.ui.fragment.YGMFragment;

import java.util.ArrayList;

public class XiaoliangMxActivity extends MyActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;

    String back_date1 = "";
    String back_date2 = "";
    String product_Id = "";
    final String[] tabs = {"已购买", "未购买"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaoliang_mx;
    }

    @Override
    protected void initView() {
        product_Id = getIntent().getStringExtra("product_Id");
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");
        getTitleBar().setTitle(getIntent().getStringExtra("type"));
    }

    @Override
    protected void initData() {
        initViewpage();
    }

    private void initViewpage() {
        // The first argument picks the mode: 0 for the first tab and 1 for the second, with the
        // same dates and product for both.
        fragments.add(YGMFragment.newInstance(0, back_date1, back_date2, product_Id));
        fragments.add(YGMFragment.newInstance(1, back_date1, back_date2, product_Id));
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The count is fixed at 2, so fragments and tabs must each keep at least two
                // entries, in this order.
                return 2;
            }
        });
        new TabLayoutMediator(tab_layout, view_pager, (tab, i) -> {
            // Tab i takes its title from tabs[i], matching the fragment at the same position.
            tab.setText(tabs[i]);
        }).attach();
    }

}
