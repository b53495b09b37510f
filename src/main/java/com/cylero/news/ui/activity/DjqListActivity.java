/*
 * Shows the user's coupons in three swipeable tabs, one DjqFragment each for the status codes T, J
 * and F. initData builds the pager and tabs first, then sends one request whose response is used
 * only to add per-status totals to the tab titles.
 */
package com.cylero.news.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DjqListModel;
import com.cylero.news.ui.fragment.DjqFragment;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

/**
 * 我的点金券
 */

public class DjqListActivity extends MyActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;
    /**
     * Tab titles, read by the same position as the fragments, so their order must match the order
     * of the newInstance calls in initViewpage.
     */
    final String tabs[] = {"未使用", "已使用", "已到期"};
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djq_list;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        initViewpage();
        getList();
    }

    private void initViewpage() {

        fragments.add(DjqFragment.newInstance("T"));
        fragments.add(DjqFragment.newInstance("J"));
        fragments.add(DjqFragment.newInstance("F"));
        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // The count comes from tabs, so tabs and fragments must stay the same length or
                // fragments.get will throw.
                return tabs.length;
            }
        });
        // attach creates one tab per adapter item; it has to run before getList's callback, which
        // looks the tabs up by index 0 to 2.
        new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> tab.setText(tabs[position])).attach();
    }

    private void getList() {

        // Requests only page 1 of status T for the current agent code; the rows are used only as a
        // non-empty check, and the totals are read.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_DJQ_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("page", 1)
                .params("sts", "T")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DjqListModel model = gson.fromJson(response.body(), DjqListModel.class);
                        if (model == null || model.getRows() == null) return;
                        // An empty row list returns here, so the tabs keep their plain titles even
                        // when the response carries totals.
                        if (model.getRows().size() == 0) {
                            return;
                        }
                        if (model.getTotals().size() == 0) {
                            return;
                        }
                        // Only the first totals entry is read; for example, a total_wsy of 3 makes
                        // the first tab read 未使用(3).
                        tab_layout.getTabAt(0).setText("未使用(" + model.getTotals().get(0).getTotal_wsy() + ")");
                        tab_layout.getTabAt(1).setText("已使用(" + model.getTotals().get(0).getTotal_ysy() + ")");
                        tab_layout.getTabAt(2).setText("已过期(" + model.getTotals().get(0).getTotal_ygq() + ")");

                    }
                });
    }
}
