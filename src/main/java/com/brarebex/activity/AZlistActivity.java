/*
 * Shows rows fetched by POST for one agent code, filtered by a visit status picked in the bottom
 * navigation. initView reads the agent code and date range from the launching intent and wires the
 * adapter; initData makes the first request. Each tab change or returned filter result updates the
 * activity's fields and repeats the request. The request's callback fills the adapter and the
 * total count, and sets the hint layout to its loading, empty, error or complete state.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.InstalloklistAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderAzListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class AZlistActivity extends MyActivity implements StatusAction, BottomNavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.rc_install_ok_list)RecyclerView rc_install_ok_list;
    @BindView(R.id.hl_status_hint)HintLayout mHintLayout;
    @BindView(R.id.tv_count)TextView tv_count;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;

    InstalloklistAdapter installoklistAdapter;

    /**
     * Start and end dates, first taken from the intent extras and replaced when the filter screen
     * returns under request code 1002.
     */
    String back_date1="",back_date2="";//开始时间，结束时间

    String search_txt="";//空格搜索未搜索，姓名搜搜搜索

    String visit_sts="";//A到Z回访状态

    Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);
    /**
     * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; March becomes 3. Year and month are
     * read once, when the activity is created.
     */
    int mMonth = c.get(Calendar.MONTH)+1;
    String serve_man="";
    String agent_code="";




    @Override
    protected int getLayoutId() {
        return R.layout.activity_a_zlist;
    }

    @Override
    protected void initView() {
        agent_code = getIntent().getStringExtra("agent_code");
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");
        installoklistAdapter = new InstalloklistAdapter(this);
        rc_install_ok_list.setLayoutManager(new LinearLayoutManager(this));
        rc_install_ok_list.setAdapter(installoklistAdapter);
        // Passing null turns off icon tinting, so the menu icons keep their own colors.
        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initData() {
        getAzlist();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Opens the filter screen in its time-filter mode; the choice comes back in onActivityResult
     * under request code 1002.
     */
    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this,FilterSHActivity.class);
        intent.putExtra("type","时间筛选");
        startActivityForResult(intent,1002);
    }

    private void getAzlist() {
        showLoading();
        // Sends agent_code and visit_sts as they stand at call time; the "全部" tab sets visit_sts
        // to "", so that tab sends an empty status.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_AZLIST)
                .params("agent_code", agent_code)
                .params("visit_sts", visit_sts)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body parses to null, which is reported with a toast and ends
                        // the callback.
                        OrderAzListModel listModel = gson.fromJson(response.body(),OrderAzListModel.class);
                        if(listModel==null){
                            toast("数据返回异常");
                            return;
                        }
                        // The rows reach the adapter before the empty check, so the adapter is
                        // updated even when the empty state is then shown.
                        installoklistAdapter.setData(listModel.getRows());
                        if(listModel.getRows().size()==0){
                            showEmpty();
                            return;
                        }
                        // The count comes from the first totals entry; a total_num of 12 shows
                        // "共计：12台".
                        tv_count.setText("共计："+listModel.getTotals().get(0).getTotal_num()+"台");
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error state's retry action reruns the same request with the filters
                        // current at that moment.
                        showError(view1 -> getAzlist());
                    }
                });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 carries a search text. Request 1002 carries a serving person, a date-range
        // label and, for the custom label, two explicit dates. A null data intent, as when the
        // user backs out without a result, changes nothing.
        if(requestCode==1001&&data!=null){
            search_txt = data.getStringExtra("search_txt");
            getAzlist();
        }else if(requestCode==1002&&data!=null){
            serve_man = data.getStringExtra("srv_man");
            // Each label sets a range: the last 90 days up to now, the first to last day of the
            // current month, today alone, mYear-01-01 to mYear-12-31, or the two picked dates. Any
            // other label keeps the previous range.
            switch (data.getStringExtra("date")){
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
                    break;
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "今年":
                    back_date1 = mYear+"-"+"01-01";
                    back_date2 = mYear+"-"+"12-31";
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            // A new date filter clears any earlier search text before the refetch.
            search_txt = "";
            getAzlist();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        // Tabs are matched by visible title: "全部" clears the status, "已回访" sends T and "未回访" sends
        // F. An unmatched title keeps the current status but still refetches.
        String s = item.getTitle().toString();
        switch (s){
            case "全部":
                visit_sts="";
                break;
            case "已回访":
                visit_sts="T";
                break;
            case "未回访":
                visit_sts="F";
                break;
        }
        getAzlist();
        // Returning true shows the tapped item as selected.
        return true;
    }
}
