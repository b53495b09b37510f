/*
 * Hosts four tabbed project-review lists, each an OrderListFragment created with a status filter
 * and the "工程审核" type. The tabs and fragments pair by index through TabLayoutMediator. A search
 * started from the title bar's right button returns search_txt, and that text is broadcast on the
 * default EventBus as a ProjectSearchEvent tagged "工程搜索" rather than being passed to a fragment
 * directly.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.activity.SearchActivity;
import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.utils.ProjectSearchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProjectReviewActivity extends MyActivity {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    String[] tabs = {"全部", "未公示", "已公示", "已中标"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_review;
    }

    @Override
    protected void initView() {
        // A limit of 6 is more than the four pages, so all of them stay alive once created.
        view_pager.setOffscreenPageLimit(6);
    }

    @Override
    protected void initData() {

        initViewpage();
    }

    private void initViewpage() {

        // The order here must match the tabs labels by index; the first page combines statuses 0,
        // 2 and 4.
        fragments.add(OrderListFragment.newInstance("0,2,4", "工程审核", ""));
        fragments.add(OrderListFragment.newInstance("0", "工程审核", ""));
        fragments.add(OrderListFragment.newInstance("2", "工程审核", ""));
        fragments.add(OrderListFragment.newInstance("4", "工程审核", ""));

        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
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

    /**
     * Holds the latest search text only so it can be placed in the event; this activity makes no
     * request of its own.
     */
    String search_txt;

    @Override
    public void onRightClick(View view) {
        // Request code 1001 is the one handled in onActivityResult.
        startActivityForResult(new Intent(this, SearchActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (data != null) {
                    search_txt = data.getStringExtra("search_txt");
                    // Subscribers tell ProjectSearchEvent messages apart by this tag string, and
                    // the search text travels with it as the second argument.
                    EventBus.getDefault().post(new ProjectSearchEvent("工程搜索", search_txt));
                }
                break;
        }
    }
}
