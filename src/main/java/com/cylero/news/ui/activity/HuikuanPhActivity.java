/*
 * Shows a paged, sortable list loaded from Api.GET_HUIKUAN_PH for a date range. initView sets the
 * default range and initData loads page 1. The sort toggle, the filter result and pull-to-refresh
 * all reset page to 1, while load-more increments it. getList posts the range, sort, page and, for
 * one user level, the user's XM value. Its callback replaces or appends adapter data and always
 * stops both refresh animations.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.FilterSHActivity;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.HuikuanPhModel;
import com.cylero.news.ui.adapter.HuikuanPhAdapter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

public class HuikuanPhActivity extends MyActivity implements OnRefreshLoadMoreListener, StatusAction {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;

    HuikuanPhAdapter huikuanPhAdapter;
    /**
     * 1-based; page 1 replaces the adapter data and higher pages append to it.
     */
    int page = 1;
    String back_date1 = "";
    String back_date2 = "";
    /**
     * Either "desc" or the empty string; the empty string is sent as-is for the other order.
     */
    String sort = "desc";

    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    /**
     * Calendar months are zero-based, so +1 gives 1 to 12; both values are captured when the
     * activity is created and used by the month and year filters.
     */
    int mMonth = calendar.get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huihuan_ph;
    }

    @Override
    protected void initView() {
        huikuanPhAdapter = new HuikuanPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(huikuanPhAdapter);

        // Default range runs from 30 days before today to today.
        back_date1 = TimeUtils.getDateAfter(-30);
        back_date2 = TimeUtils.getNowTime();
        tv_time.setText(back_date1 + "-" + back_date2);
        //设置刷新加载监听
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList();
    }

    @OnClick({R.id.ll_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort:
                // Each tap flips between "desc" and "" and swaps the arrow icon, then reloads from
                // page 1 so the list is not mixed across orders.
                if (sort.equals("desc")) {
                    sort = "";
                    img_sort.setImageResource(R.mipmap.icon_shang);
                } else {
                    sort = "desc";
                    img_sort.setImageResource(R.mipmap.icon_xia);
                }
                page = 1;
                getList();
                break;
        }
    }

    @Override
    public void onRightClick(View v) {
        Intent it = new Intent();
        it.setClass(this, FilterSHActivity.class);
        it.putExtra("type", "筛选时间");
        // Request code 1002 is the one onActivityResult checks before reading the chosen range.
        startActivityForResult(it, 1002);
    }

    private void getList() {
        String domain_man = "";
        // domain_man stays empty unless yhjb equals this level label, and it is URL-encoded by
        // textToUrlCode_one before sending.
        if (yhjb.equals("区域经理")) {
            domain_man = StrUtils.getUserDataXX("XM", getActivity());
        }
        OkGo.<String>post(URLinterface.getURL() + Api.GET_HUIKUAN_PH)
                .params("back_date1", back_date1)
                .params("back_date2", back_date2)
                .params("sort", sort)
                .params("domain_man", StrUtils.textToUrlCode_one(domain_man))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuikuanPhModel model = gson.fromJson(response.body(), HuikuanPhModel.class);
                        if (model == null) {
                            showEmpty();
                            return;
                        }

                        if (model.getRows() == null || model.getRows().size() == 0) {
                            // An empty page after the first means the end was reached: page is
                            // stepped back and the shown rows stay. For example, if page 3 is
                            // empty, page returns to 2 and the next load-more asks for 3 again.
                            if (page > 1) {
                                page--;
                                return;
                            }
                            showEmpty();
                            return;
                        }

                        showComplete();

                        // Page 1 clears the adapter and sets fresh rows; every other page appends.
                        if (model.getRows().size() != 0 && page == 1) {
                            huikuanPhAdapter.clearData();
                            huikuanPhAdapter.setData(model.getRows());
                        }
                        if (page != 1) {
                            huikuanPhAdapter.addData(model.getRows());
                        }
                        // The adapter is told the current order after every load, so it matches
                        // the toggle state.
                        if (!sort.equals("desc")) {
                            huikuanPhAdapter.IsDesc(false);
                        } else {
                            huikuanPhAdapter.IsDesc(true);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rl_refresh.finishRefresh();
                        rl_refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // Each label maps to a start and end date: today to today, first to last day of the
            // current month, 90 days back to today, yyyy-01-01 to yyyy-12-31 for this year, or the
            // custom date_1 and date_2. Any other label keeps the previous range but still
            // reloads.
            switch (date) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "今年":
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            // Uses " 到 " as separator, unlike the "-" used in initView.
            tv_time.setText(back_date1 + " 到 " + back_date2);
            page = 1;
            getList();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page advances before the request; onSuccess steps it back if the new page is empty.
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
