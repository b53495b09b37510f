/*
 * Shows learning content as swipeable tabs whose titles come from a server call. initData fetches
 * the type list through OkGo and copies each row's mc value into mTitles. Only after that does it
 * create the pager adapter and link the tab strip to the pager, and the adapter reads mTitles for
 * its page count, titles and fragments. Until that response arrives the pager has no adapter. The
 * search entry opens LearnSearchActivity.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.fragment.LearnFragment;
import com.brarebex.model.LearnTypeModel;
import com.example.iDengBao.PlaceOrder.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LearnListActivity extends MyActivity {
    @BindView(R.id.tab_title)
    SlidingTabLayout tab_title;
    @BindView(R.id.vp_page)
    ViewPager vp_page;

    /**
     * Filled on each successful response; the adapter indexes into it directly, so it must be set
     * before the adapter is created.
     */
    String[] mTitles;
    MyPagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getLearn();
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(LearnSearchActivity.class);
                break;
        }
    }

    private void getLearn() {
        // The dialog is hidden in onFinish, which also runs on failure; on success onSuccess hides
        // it too, so hideDialog is called twice.
        showDialog();
        OkGo.<String>post(URLinterface.getURL()+ Api.GET_LEARN_TYPE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LearnTypeModel model = gson.fromJson(response.body(), LearnTypeModel.class);
                        // Array length equals the row count, so a response with zero rows gives a
                        // pager with zero pages.
                        mTitles = new String[model.getRows().size()];
                        for (int i = 0; i < model.getRows().size(); i++) {
                            mTitles[i] = model.getRows().get(i).getMc();
                        }
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        vp_page.setAdapter(mAdapter);
                        // Follows setAdapter because the tab layout builds its tabs from the
                        // pager's adapter and its page titles.
                        tab_title.setViewPager(vp_page);
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Each page's fragment is created from its title string, so that title is the only
            // input the fragment is given here.
            return LearnFragment.newInstance(mTitles[position]);
        }
    }
}
