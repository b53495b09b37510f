/*
 * Builds a bar of month tabs and puts a MicroFragment for the picked month into the content area.
 * initView turns the month list from TimeUtils into unselected tabs and gives each one its
 * KccDate.daterows as the tag, and only then attaches the listener. initData selects the first
 * tab, which fires onTabSelected and so showMonth. The tag is the only link from a tab back to its
 * month. tab_layout is set in initView and read in initData, so initView has to run first.
 */
package com.cylero.news.ui.activity;

import android.os.Bundle;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.KccDate;
import com.cylero.news.ui.fragment.MicroFragment;
import com.cylero.news.utils.TimeUtils;
import com.google.android.material.tabs.TabLayout;

/**
 * Remittance query (汇款查询), where the remittance notice and the cashier lead after a transfer or a
 * payment: a tab for each of the last twelve months (newest first) and, for the chosen month, the
 * remittance slips with the year and month totals, shown by MicroFragment.
 */
public class RemittanceQueryActivity extends MyActivity {

    private TabLayout tab_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remittance_query;
    }

    @Override
    protected void initView() {
        tab_layout = findViewById(R.id.tab_layout);
        // The month list also holds year separators (getIsHide false); only the months become tabs.
        for (KccDate.daterows month : TimeUtils.getInitMonthMapWithZero().getDate()) {
            if (month.getIsHide()) {
                // Passing false keeps every tab unselected, so no page loads before the listener
                // exists. The label is the year, then "年", then the month text.
                tab_layout.addTab(tab_layout.newTab().setText(month.getTime_year() + "年" + month.getTimetxt()).setTag(month), false);
            }
        }
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showMonth((KccDate.daterows) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void initData() {
        TabLayout.Tab first = tab_layout.getTabAt(0);
        // With an empty month list there is no tab 0, and the content area stays blank.
        if (first != null) {
            first.select();
        }
    }

    /**
     * Replaces the page below the tabs with the slips of the given month.
     */
    private void showMonth(KccDate.daterows month) {
        Bundle args = new Bundle();
        args.putString("channelCode", month.getTime());
        args.putString("channelYear", month.getTime_year());
        args.putString("channelMouch", month.getTime_month());
        MicroFragment fragment = new MicroFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.remittance_fl_content, fragment)
                .commit();
    }
}
