/*
 * Shows a paged list of factory-output records that can be filtered and searched. The list is
 * loaded from a server. The fields page, status (sts1, sts2), date range, service manager and
 * search text together hold the current query. Every call to getChuchang sends all of them in one
 * request. Bottom tabs, pull-to-refresh, load-more, the search screen and the filter screen each
 * change one or more of these fields and then reload. Page 1 replaces the adapter's rows and later
 * pages are appended. The filter and search screens return their results through onActivityResult,
 * using request codes 1001 and 1002.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.ChuChangldapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ChuChangListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

public class ChuChangActivity extends MyActivity implements
        StatusAction,
        BottomNavigationView.OnNavigationItemSelectedListener,
        OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener {

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    /**
     * Status filters for the request. Both are null until a bottom tab is chosen, and at most one
     * of them is set to a value.
     */
    String sts1, sts2;
    ChuChangldapter chuChangldapter;
    String back_date1 = "", back_date2 = "", search_txt = "", serve_man = "";
    /**
     * The page the next request asks for. It is 1-based, and any change of filter or search sets
     * it back to 1.
     */
    int page = 1;
    String agent_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chu_chang;
    }

    @Override
    protected void initView() {
        // The agent code and the starting date range come from the launching intent. serve_man
        // keeps its empty default, so the label first shows "全部".
        agent_code = getIntent().getStringExtra("agent_code");
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");
        setTxt();
        chuChangldapter = new ChuChangldapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        chuChangldapter.setOnItemClickListener(this);
        rc_list.setAdapter(chuChangldapter);
        // Passing null removes the tint, so the menu icons are drawn in their own colours.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        showLoading();
        getChuchang();
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.setClass(ChuChangActivity.this, FilterSHActivity.class);
        intent.putExtra("type", "出厂量");
        // Tells the filter screen which list is being filtered. Its result arrives in
        // onActivityResult under code 1002.
        startActivityForResult(intent, 1002);
    }

    @Override
    @OnClick({R.id.ll_search})
    public void onClick(View v) {
        // ll_search is the only id bound to this handler, so the check passes only for that row.
        // Search results arrive under code 1001.
        if (v.getId() == R.id.ll_search) {
            Intent intent = new Intent();
            startActivityForResult(intent.setClass(this, SearchActivity.class), 1001);
        }
    }

    private void getChuchang() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_CHUCHANG_LIST).
                params("page", page).params("ORDER_DATE1", back_date1).
                params("ORDER_DATE2", back_date2).
                params("agent_code", agent_code).
                params("serve_man", StrUtils.textToUrlCode_one(serve_man)).
                params("sts1", StrUtils.textToUrlCode_one(sts1)).
                params("sts2", StrUtils.textToUrlCode_one(sts2)).
                params("content", StrUtils.textToUrlCode_one(search_txt)).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ChuChangListModel chuChangListModel = gson.fromJson(response.body(), ChuChangListModel.class);
                        // An empty or null result shows the empty state on page 1 and returns on
                        // any page.
                        if (chuChangListModel == null || chuChangListModel.getRows() == null || chuChangListModel.getRows().size() == 0) {
                            if (page == 1) {
                                showEmpty();
                            }
                            return;
                        }
                        // The total comes from the server, not from the rows loaded so far, so it
                        // stays correct while pages are being appended.
                        tv_count.setText("共计：" + chuChangListModel.getTotal() + " 台");
                        if (page == 1) {
                            chuChangldapter.setData(chuChangListModel.getRows());
                        } else {
                            chuChangldapter.addData(chuChangListModel.getRows());
                        }
                        showComplete();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        rl_refresh.finishLoadMore();
                        rl_refresh.finishRefresh();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Retry sends the same request again with the current page and filters.
                        showError(listener -> {
                            showLoading();
                            getChuchang();
                        });
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        String s = item.getTitle().toString();
        // Matching is done on the tab's visible title. A title not listed here keeps the old
        // status, but the list still reloads from page 1.
        switch (s) {
            case "未安装":
                sts1 = "未安装";
                sts2 = "";
                break;
            case "已安装":
                sts1 = "";
                sts2 = "已安装";
                break;
            case "全部":
                sts1 = "";
                sts2 = "";
                break;
        }
        page = 1;
        showLoading();
        getChuchang();
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number goes up before the request. For example, after page 1 has loaded,
        // pulling up asks for page 2, and its rows are appended.
        page++;
        getChuchang();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getChuchang();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        // position indexes the adapter's current data, so the record passed on is the one that was
        // tapped.
        intent.putExtra("sequence_code", chuChangldapter.getData().get(position).getSequence_code());
        intent.setClass(this, ProductDanganActivity.class);
        startActivity(intent);
    }

    /**
     * These are read once, when the activity is created, and not when a filter is applied.
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so 1 is added. For example, March gives MONTH 2, which becomes
     * mMonth 3.
     */
    int mMonth = calendar.get(Calendar.MONTH) + 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (data != null) {
                search_txt = data.getStringExtra("search_txt");
                // A new search restarts from page 1.
                page = 1;
                getChuchang();
            }
        }
        if (requestCode == 1002) {
            if (data != null) {
                String s = data.getStringExtra("date");
                // Maps the chosen date label to a start and end date. For "今年" the range is
                // mYear-01-01 to mYear-12-31. For "最近三个月" it runs from 90 days ago to today. A
                // label not listed here leaves the previous range unchanged.
                switch (s) {
                    case "今日":
                        back_date1 = TimeUtils.getNowTime();
                        back_date2 = TimeUtils.getNowTime();
                        break;
                    case "本月":
                        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                        break;
                    case "今年":
                        back_date1 = mYear + "-01-01";
                        back_date2 = mYear + "-12-31";
                        break;
                    case "最近三个月":
                        back_date1 = TimeUtils.getDateAfter(-90);
                        back_date2 = TimeUtils.getNowTime();
                        break;
                    case "自定义":
                        back_date1 = data.getStringExtra("date_1");
                        back_date2 = data.getStringExtra("date_2");
                        break;
                }
                serve_man = data.getStringExtra("srv_man");
                setTxt();
                // Applying a filter clears any search text, so the new query uses only the filter
                // values.
                search_txt = "";
                page = 1;
                getChuchang();
            }
        }

    }

    private void setTxt() {
        // When no service manager is set, the label shows "全部" in place of a name.
        if (serve_man.equals("")) {
            tv_filter_txt.setText(getFilterTxt("出厂日期", back_date1, back_date2, "服务经理", "全部"));
        } else {
            tv_filter_txt.setText(getFilterTxt("出厂日期", back_date1, back_date2, "服务经理", serve_man));
        }
    }
}
