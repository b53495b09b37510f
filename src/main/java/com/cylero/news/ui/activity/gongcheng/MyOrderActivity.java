/*
 * Builds one list fragment per status code, hosts them in a ViewPager2 with one tab per title, and
 * passes type and phone unchanged to every fragment. The title bar's right button opens
 * SearchActivity, and the returned text is broadcast, so the filtering is done by the fragments
 * rather than by this activity. The tabs can only be attached after the pager has an adapter,
 * which is why the mediator follows setAdapter.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brarebex.activity.SearchActivity;
import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.utils.ProjectSearchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * One salesperson's projects ("phone"), one OrderListFragment per status like ProjectOrderActivity.
 * The "type" extra (工程汇总 from ProjectHzActivity; 我的工程 when absent) goes to the lists, which
 * then filter by that phone, and on to the detail screen. The 报备 tab lists the filings that phone
 * made.
 */
public class MyOrderActivity extends MyActivity {

    private TabLayout tab_layout;
    private ViewPager2 view_pager;
    /**
     * Titles and statuses pair by index, so both arrays keep the same order and length.
     */
    private final String[] tabs = {"全部", "报备", "未公示", "已公示", "已中标", "已签约", "已完结"};
    private final String[] sts = {"0,2,4,5", "报备", "0", "2", "4", "5", "1"};
    /**
     * Filled once in initData in sts order; the pager adapter returns these same instances by
     * position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays empty when no "phone" extra is given.
     */
    private String phone = "";
    /**
     * Stays "我的工程" unless the intent supplies another value.
     */
    private String type = "我的工程";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        tab_layout = findViewById(R.id.tab_layout);
        view_pager = findViewById(R.id.view_pager);
        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        // Only "工程汇总" changes the title; any other type, including the default, shows "我的工程".
        setTitle(type.equals("工程汇总") ? "业务员工程" : "我的工程");
        // A limit as large as the tab count keeps all seven fragments created and alive, not only
        // the visible one and its neighbours.
        view_pager.setOffscreenPageLimit(tabs.length);
    }

    @Override
    protected void initData() {
        // Each status string becomes one fragment at the same index, e.g. index 1 pairs "报备" in
        // sts with the "报备" tab.
        for (String s : sts) {
            fragments.add(OrderListFragment.newInstance(s, type, phone));
        }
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
        // attach needs the adapter set just above; the lambda labels tab i with tabs[i].
        new TabLayoutMediator(tab_layout, view_pager, (tab, i) -> tab.setText(tabs[i])).attach();
    }

    @Override
    public void onRightClick(View view) {
        // The request code 1001 is matched in onActivityResult.
        startActivityForResult(new Intent(this, SearchActivity.class), 1001);
    }

    /**
     * The search text reaches every tab's list through the "工程搜索" event, as in
     * ProjectReviewActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked. The text is forwarded as
        // returned, so an absent "search_txt" arrives as null.
        if (requestCode == 1001 && data != null) {
            EventBus.getDefault().post(new ProjectSearchEvent("工程搜索", data.getStringExtra("search_txt")));
        }
    }
}
