/*
 * Lists the agent's repair orders filtered by status, date range and search text, held in the
 * fields sts, back_date1, back_date2 and search_txt. Each trigger (a bottom tab, a posted event, a
 * search result or a date filter result) updates some of those fields and calls getBaoxiu.
 * getBaoxiu posts all of them and either fills the adapter or shows the empty or error state
 * through the HintLayout. Tapping a row opens one of two screens chosen by the row's status text,
 * passing its srv_code.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.RepairListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.WeixiuListModel;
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

import org.greenrobot.eventbus.Subscribe;

public class RepairListActivity extends MyActivity implements StatusAction, BottomNavigationView.OnNavigationItemSelectedListener, BaseAdapter.OnItemClickListener {

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    RepairListAdapter repairListAdapter;
    @BindView(R.id.rc_repair)
    RecyclerView rc_repair;

    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;

    /**
     * Status sent to the server: "" for all, "J", "F" or "T"; starting at "J" means the first load
     * asks for "J".
     */
    String sts = "J";

    String back_date1 = "";
    String back_date2 = "";
    String search_txt = "";

    /**
     * Read once when the activity is created, so mYear and mMonth stay fixed for its lifetime;
     * Calendar.MONTH counts from zero, hence the +1 (e.g. 2 becomes 3).
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    int mMonth = calendar.get(Calendar.MONTH) + 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_list;
    }

    @Override
    protected void initView() {

        // The initial range is built by TimeUtils from mYear and mMonth, the same values the "本月"
        // filter choice uses.
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
        tv_filter_txt.setText(getFilterTxt("维修日期", back_date1, back_date2, "", ""));

        repairListAdapter = new RepairListAdapter(this);
        rc_repair.setLayoutManager(new LinearLayoutManager(this));
        repairListAdapter.setOnItemClickListener(this);
        rc_repair.setAdapter(repairListAdapter);
        // A null tint list turns off tinting, so the navigation icons show their own colours.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);

    }

    @Override
    protected void initData() {
        getBaoxiu();
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        // Request code 1002 is matched in onActivityResult to apply the chosen date range; 1001 is
        // used for search.
        startActivityForResult(intent, 1002);
    }

    @Override
    @OnClick({R.id.ll_search, R.id.tv_baoxiu})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_search:
                startActivityForResult(new Intent(RepairListActivity.this, SearchActivity.class), 1001);
                break;
            case R.id.tv_baoxiu:
                startActivity(RepairOrderActivity.class);
                break;
        }

    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Each of these events selects a tab and also sets sts and reloads explicitly, keeping the
        // highlighted tab and the query in step.
        if (event.equals("报修成功")) {
            //报修成功 进入未处理
            mBottomNavigationView.getMenu().getItem(1).setChecked(true);
            sts = "F";
            getBaoxiu();
        } else if (event.equals("接单成功")) {
            //接单成功 进入未处理
            mBottomNavigationView.getMenu().getItem(1).setChecked(true);
            sts = "F";
            getBaoxiu();
        } else if (event.equals("维修交单")) {
            //维修交单 进入已处理
            mBottomNavigationView.getMenu().getItem(2).setChecked(true);
            sts = "T";
            getBaoxiu();
        }
    }

    private void getBaoxiu() {
        // Starts the loading state; the callbacks below end it with showEmpty, showComplete or
        // showError.
        showLoading();
        // agentCode and both dates are sent as they are, while sts and search_txt first go through
        // StrUtils.textToUrlCode_one.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_BAOXIU_LIST)
                .params("agent_code", agentCode)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("srv_sts", StrUtils.textToUrlCode_one(sts))
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WeixiuListModel model = gson.fromJson(response.body(), WeixiuListModel.class);
                        // A null model, null rows or an empty list all show the empty state and
                        // skip setData.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        } else {
                            showComplete();
                        }

                        repairListAdapter.setData(model.getRows());

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action reruns getBaoxiu, which reads the current filter fields
                        // again.
                        showError(v -> getBaoxiu());
                    }
                });

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The match is on the item's title text, so the four titles must match these strings
        // exactly; any other title keeps sts but still reloads.
        String title = item.getTitle().toString();
        switch (title) {
            case "全部":
                sts = "";
                break;
            case "待接单":
                sts = "J";
                break;
            case "未处理":
                sts = "F";
                break;
            case "已处理":
                sts = "T";
                break;
        }
        getBaoxiu();
        return true;
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        Intent intent = new Intent();
        //若该订单状态为已完工，则进入报修完成页面
        if (repairListAdapter.getItem(position).getSrv_sts().equals("已完工")) {
            intent.setClass(this, RepairCompleteActivity.class);
        } else {//否则进入维修订单页面
            intent.setClass(this, WXorderActivity.class);
        }
        intent.putExtra("srv_code", repairListAdapter.getItem(position).getSrv_code());
        startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that come back with data are handled; a search result replaces search_txt
        // and keeps the current dates and status.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getBaoxiu();
        } else if (requestCode == 1002 && data != null) {
            // An unrecognised key keeps the previous dates but still refreshes the label and
            // reloads.
            switch (data.getStringExtra("date")) {
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "最近三个月":
                    // Covers the last 90 days up to today, which is not exactly three calendar
                    // months.
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "今年":
                    // The year range is built directly as strings, e.g. mYear followed by "-01-01"
                    // and "-12-31".
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            tv_filter_txt.setText(getFilterTxt("维修日期", back_date1, back_date2, "", ""));
            // Applying a date filter clears any earlier search text, so the reload uses dates and
            // status only.
            search_txt = "";
            getBaoxiu();
        }
    }
}
