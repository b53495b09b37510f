/*
 * Shows the list for one agent_code and product_id taken from the launching Intent. The list is
 * filtered by an order-date range and by a status picked in the bottom navigation. initView sets
 * the default range to the current month and reads the two extras. initData wires the RecyclerView
 * and makes the first request. Each later filter change rewrites the matching field and calls
 * getList again. The request's callback either replaces the adapter rows or switches the
 * HintLayout, returned by getHintLayout, to its empty or error state.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.PeijianDetailedAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.PeijianDetailedModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class PeijianDetailedActivity extends MyActivity implements StatusAction, BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;
    PeijianDetailedAdapter detailedAdapter;

    /**
     * Request filters. The two dates bound the order-date range and are replaced by the time
     * filter result; parts_sts starts empty, which is also the value the "全部" tab sets.
     */
    String back_date1 = "", back_date2 = "",product_id="",agent_code="",search_txt="";
    String parts_sts="";
    /**
     * Read once when the activity is created. Calendar.MONTH is zero-based, so the +1 gives 1–12
     * (March is 2 in Calendar and becomes 3 here).
     */
    Calendar c = Calendar.getInstance();//获取日期对象
    int mYear = c.get(Calendar.YEAR); // 获取当前年份
    int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份



    @Override
    protected int getLayoutId() {
        return R.layout.activity_peijian_detailed;
    }

    @Override
    protected void initView() {
        // The default range is the whole current month, which matches the "本月" case in
        // onActivityResult.
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
        agent_code = getIntent().getStringExtra("agent_code");
        product_id = getIntent().getStringExtra("product_id");

        // A null tint list makes the bottom navigation draw its icons in their own colors instead
        // of tinting them.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

    }

    @Override
    protected void initData() {
        // The adapter must exist before getList runs, because the success callback writes into it.
        detailedAdapter = new PeijianDetailedAdapter(this);

        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rc_list.setAdapter(detailedAdapter);
        getList();
    }

    /**
     * 右边筛选
     */
    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type","筛选时间");
        startActivityForResult(intent,1002);
    }


    /**
     * Posts the current filter fields and shows the loading state until the callback replaces it
     * with the empty, complete or error state.
     */
    private void getList(){
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PEIJIAN_CX)
                .params("ORDER_DATE1",back_date1)
                .params("ORDER_DATE2",back_date2)
                .params("agent_code",agent_code)
                .params("product_id",product_id)
                .params("parts_sts", StrUtils.textToUrlCode_one(parts_sts))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PeijianDetailedModel model = gson.fromJson(response.body(), PeijianDetailedModel.class);
                        // A null body, missing rows or zero rows all count as empty; the adapter
                        // is not cleared here, so it keeps the rows from the previous request.
                        if(model == null || model.getRows() == null || model.getRows().size() == 0){
                            showEmpty();
                        }else{
                            // Clearing first makes the list show only this response's rows.
                            detailedAdapter.clearData();
                            detailedAdapter.setData(model.getRows());
                            showComplete();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action re-reads the fields at click time, so it uses whatever
                        // filters are current then.
                        showError(view -> getList());
                    }
                });
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Matches on the visible tab title. "已核销" sends "已报销" and "待核销" sends "未报销"; a title
        // outside these cases keeps the previous status but still reloads.
        String menuTitle = menuItem.getTitle().toString();
        switch (menuTitle){
            case "全部":
                parts_sts = "";
                break;
            case "已核销":
                parts_sts = "已报销";
                break;
            case "待核销":
                parts_sts = "未报销";
                break;
        }
        getList();
        // Returning true lets the navigation view mark the tapped item as selected.
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of a search screen: stores the entered text and reloads.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getList();
        }

        if (requestCode == 1002 && data != null) {
            String nowtime = data.getStringExtra("date");
            // Maps the chosen label to a range. "今日" uses today for both ends, "今年" spans
            // mYear-01-01 to mYear-12-31, and "最近三个月" runs from 90 days back to today. "自定义" takes
            // both ends from the result, and any other label keeps the previous range.
            switch (nowtime){
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
                    break;
                case "今年":
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "最近三个月":
                    back_date1 =  TimeUtils.getDateAfter(-90);
                    back_date2 =  TimeUtils.getNowTime();
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            // Choosing a time filter drops any earlier search text before the reload.
            search_txt = "";
            getList();
        }
    }
}
