/*
 * Lists repair orders for one agent, fetched by a POST filtered by agent code, date range and
 * status. The agent and first dates come from the intent. The filter screen, a search result and
 * the bottom tabs each change the shared filter fields and run getBaoxiu again. A reply fills the
 * adapter and a count label, or shows an empty or error state through the HintLayout. Tapping a
 * row opens a completed-repair screen or an order screen, chosen by the row's status, and passes
 * its srv_code.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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

public class WXlistActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener, BottomNavigationView.OnNavigationItemSelectedListener{
    @BindView(R.id.rc_repair) RecyclerView rc_repair;
    RepairListAdapter repairListAdapter;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.bv_home_navigation)
    BottomNavigationView mBottomNavigationView;


    /**
     * agent_code, srv_sts and the dates reach the request; search_txt, srv_man and fiilter_name
     * are stored but not sent.
     */
    String back_date1="",back_date2="",search_txt="",srv_sts="";

    String srv_man="",fiilter_name="",agent_code="";
    Calendar c = Calendar.getInstance();
    /**
     * Read once when the activity is created, so the month and year presets keep using that year
     * even if the date later rolls over.
     */
    int mYear = c.get(Calendar.YEAR);//获取当前年份
    /**
     * Calendar.MONTH counts from 0, so March reads 2 and is stored as 3 for the TimeUtils month
     * helpers.
     */
    int mMonth = c.get(Calendar.MONTH) + 1;//获取当前月份

    @Override
    protected int getLayoutId() {
        return R.layout.activity_w_xlist;
    }

    @Override
    protected void initView() {
        // getStringExtra gives null when an extra is missing, which replaces the "" defaults.
        agent_code = getIntent().getStringExtra("agent_code");
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");

        repairListAdapter = new RepairListAdapter(this);
        rc_repair.setLayoutManager(new LinearLayoutManager(this));
        repairListAdapter.setOnItemClickListener(this);
        rc_repair.setAdapter(repairListAdapter);


        mBottomNavigationView.setItemIconTintList(null);
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    protected void initData() {
        getBaoxiu();
    }

    /**
     * Opens the filter screen under request code 1002; its result arrives in onActivityResult.
     */
    @Override
    public void onRightClick(View v) {
        Intent intent =new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type","维修量");
        startActivityForResult(intent,1002);
    }
    //异常情况显示、无数据、网络异常、重新加载数据（重写）
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void getBaoxiu() {
        showLoading();
        String url = URLinterface.getURL()+ Api.GET_WXLIST;
        OkGo.<String>post(url)
                .params("agent_code", agent_code)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("srv_sts", StrUtils.textToUrlCode_one(srv_sts))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //将返回值转化为json
                        WeixiuListModel weixiuListModel = gson.fromJson(response.body(), WeixiuListModel.class);
                        //判断里面是否没有值
                        if (weixiuListModel.getRows().size() == 0) {
                            //没有值则显示为空
                            showEmpty();
                            return;
                        }
                        // The label counts rows, so 5 rows reads "共计：5台".
                        tv_count.setText("共计："+weixiuListModel.getRows().size()+"台");
                        //否则显示为成功界面
                        showComplete();
                        repairListAdapter.setData(weixiuListModel.getRows());
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //显示异常数据并重新加载数据
                        showError(v -> getBaoxiu());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result (1001) clears the status filter, and a filter result (1002) clears the
        // search text, so each source resets the other before refetching.
        if(requestCode==1001&&data!=null){
            search_txt = data.getStringExtra("search_txt");
            srv_sts = "";
            getBaoxiu();
        }else if(requestCode==1002&&data!=null){
            srv_sts = data.getStringExtra("fiilter");
            srv_man = data.getStringExtra("srv_man");
            fiilter_name = data.getStringExtra("fiilter_name");
            // Picks the date range from a preset label; a label matching no case leaves both dates
            // as they were.
            switch (data.getStringExtra("date")){
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
                    break;
                case "今年":
                    // "今年" spans January 1 to December 31 of mYear.
                    back_date1 = mYear+"-01-01";
                    back_date2 = mYear+"-12-31";
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
                case "最近三个月":
                    // "最近三个月" counts back 90 days from today rather than three calendar months.
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
            }
            search_txt = "";
            getBaoxiu();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent =new Intent();
        // Only status "已完工" opens RepairCompleteActivity; any other status opens WXorderActivity,
        // and both get the row's srv_code.
        if(repairListAdapter.getItem(position).getSrv_sts().equals("已完工")){
            intent.setClass(this, RepairCompleteActivity.class);
        }else {
            intent.setClass(this, WXorderActivity.class);
        }
        intent.putExtra("srv_code",repairListAdapter.getItem(position).getSrv_code());
        startActivity(intent);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Tab titles map to status codes: "全部" gives "", "已处理" gives "T", "未处理" gives "F"; any
        // other title keeps the current code but still refetches.
        switch (item.getTitle().toString()){
            case "全部":
                srv_sts = "";
                break;
            case "已处理":
                srv_sts = "T";
                break;
            case "未处理":
                srv_sts = "F";
                break;
        }
        getBaoxiu();
        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }
}
