/*
 * Shows a list of project summary rows fetched from the server, with a right-hand drawer of
 * date-range filters, and opens an order screen for a tapped row. initView sets up the main list;
 * initData then posts the list request and fills the drawer with month chips from January to the
 * current month, a year chip and a custom range with start and end pickers. The filter controls
 * only change the texts and colours in the drawer. The request sends just the search text held in
 * names, which SearchActivity returns through onActivityResult and which triggers a fresh load.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DateModel;
import com.cylero.news.model.ProjectHzModel;
import com.cylero.news.ui.adapter.BmAdapter;
import com.cylero.news.ui.adapter.DateAdapter;
import com.cylero.news.ui.adapter.ProjectHzAdapter;
import com.cylero.news.ui.view.DateDialog;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 工程汇总
 */
public class ProjectHzActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener{
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    /**
     * Created in initView; getList fills it and onItemClick reads the tapped row from it.
     */
    ProjectHzAdapter projectHzAdapter;

    /**
     * Shows the totals line built in getList, or "--" when no rows come back.
     */
    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_timetxt2)
    TextView tv_timetxt2;

    @BindView(R.id.rc_datalist)
    RecyclerView rc_datalist;
    DateAdapter dateAdapter;

    @BindView(R.id.rc_bm_list)
    RecyclerView rc_bm_list;
    BmAdapter bmAdapter;

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_date_zdy)
    TextView tv_date_zdy;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * tv_timetxt and tv_timetxt2 hold the start and end of the chosen range as text. Month chips,
     * the year chip, the custom chip and both date pickers write them, and nothing in this class
     * reads them back.
     */
    @BindView(R.id.tv_timetxt)
    TextView tv_timetxt;
    /**
     * Row holding the custom start and end pickers; it is shown only by the custom chip and hidden
     * again by a month chip or the year chip.
     */
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_hz;
    }

    @Override
    protected void initView() {
        projectHzAdapter=new ProjectHzAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        projectHzAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(projectHzAdapter);
    }
    /**
     * Search text sent as the names parameter; it starts empty and is replaced only by a result
     * from SearchActivity.
     */
    String names="";
    @Override
    protected void initData() {
        getList();
        getDateView();
    }

    /**
     * Sets both picker labels to TimeUtils.getNowTime(), lays out the month chips in a 4-column
     * grid and bmAdapter in a 3-column grid, then builds one DateModel per month up to the current
     * one.
     */
    private void  getDateView(){
        tv_start_time.setText(TimeUtils.getNowTime());
        tv_end_time.setText(TimeUtils.getNowTime());
        dateAdapter=new DateAdapter(ProjectHzActivity.this);
        rc_datalist.setLayoutManager(new GridLayoutManager(ProjectHzActivity.this,4));
        // Choosing a month hides the custom row, copies that month's start and end strings into
        // the range texts, marks it selected, and greys out the year and custom chips so only one
        // filter looks active.
        dateAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            ll_zdy.setVisibility(View.GONE);
            tv_timetxt.setText( dateAdapter.getItem(position).getValue());
            tv_timetxt2.setText( dateAdapter.getItem(position).getValue2());
            dateAdapter.setIsSelected(position);
            tv_year.setBackgroundColor(getResources().getColor(R.color.date_no));
            tv_year.setTextColor(getResources().getColor(R.color.c999));
            tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.date_no));
            tv_date_zdy.setTextColor(getResources().getColor(R.color.c999));
        });
        rc_datalist.setAdapter(dateAdapter);

        //办公
        bmAdapter=new BmAdapter(ProjectHzActivity.this);
        rc_bm_list.setLayoutManager(new GridLayoutManager(ProjectHzActivity.this,3));
        bmAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            }
        });
        rc_bm_list.setAdapter(bmAdapter);

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives 1..12; in May month is 5 and the loop
        // makes five chips.
        int month=c.get(Calendar.MONTH) + 1;
        List<DateModel> dateModelList=new ArrayList<>();
        for(int i=0;i<month;i++){
            // Each chip gets a label such as "3月" and range strings padded by getMonth: for i=2 in
            // year Y they are "Y-03-01" and "Y-03-31".
            DateModel model =new  DateModel(""+(i+1)+"月",year+"-"+getMonth((i+1))+"-01",year+"-"+getMonth((i+1))+"-31");
            dateModelList.add(model);
        }
        dateAdapter.setData(dateModelList);
    }

    /**
     * Pads months below 10 with a leading zero, so 3 becomes "03" while 11 stays "11".
     */
    private  String getMonth(int i){
        if(i<10){
            return "0"+i;
        }else {
            return ""+i;
        }
    }
    @Override
    public void onRightClick(View view) {
        toggleRightSliding();

    }
    /**
     * Opens the drawer on the END edge if it is closed and closes it if it is open.
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }
    /**
     * One handler for the six bound views, chosen by view id; ProjectHzActivity_ViewBinding
     * forwards each of their clicks here.
     */
    @OnClick({R.id.btn_ok,R.id.ll_search,R.id.tv_start_time,R.id.tv_end_time,R.id.tv_year,R.id.tv_date_zdy})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // btn_ok only toggles the drawer; no request is sent from this branch.
            case R. id.btn_ok:
                toggleRightSliding();
                break;
            // Shows the custom row, seeds the range texts from the current picker labels, and
            // passes -1 so no month chip stays selected.
            case R. id.tv_date_zdy:
                ll_zdy.setVisibility(View.VISIBLE);
                tv_timetxt.setText(tv_start_time.getText().toString());
                tv_timetxt2.setText(tv_end_time.getText().toString());
                dateAdapter.setIsSelected(-1);
                tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_date_zdy.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_year.setBackgroundColor(getResources().getColor(R.color.date_no));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                break;
            // Sets the range to the whole current year, from Y-01-01 to Y-12-31, and clears any
            // month selection.
            case R. id.tv_year:
                ll_zdy.setVisibility(View.GONE);
                tv_date_zdy.setVisibility(View.VISIBLE);
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                tv_timetxt.setText(year+"-01-01");
                tv_timetxt2.setText(year+"-12-31");
                dateAdapter.setIsSelected(-1);
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_year.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.date_no));
                tv_date_zdy.setTextColor(getResources().getColor(R.color.c999));
                break;
            case R. id.tv_start_time:
                new DateDialog.Builder(ProjectHzActivity.this)
                        .setTitle("请选择日期")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, year1, month1, day) -> {
                            // The picked date is joined with hyphens and written to both the
                            // picker label and the range start, so the range follows the picker.
                            tv_start_time.setText(year1+"-"+month1+"-"+day);
                            tv_timetxt.setText(year1+"-"+month1+"-"+day);
                        })
                        .show();
                break;
            case R. id.tv_end_time:
                new DateDialog.Builder(ProjectHzActivity.this)
                        .setTitle("请选择日期")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, year1, month1, day) -> {
                            tv_end_time.setText(year1+"-"+month1+"-"+day);
                            tv_timetxt2.setText(year1+"-"+month1+"-"+day);
                        })
                        .show();
                break;
            case R.id.ll_search:
                // Request code 1001 is matched in onActivityResult to read back the search text.
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;

        }
    }
    /**
     * Posts names, converted by StrUtils.textToUrlCode_one, to the project summary endpoint and
     * parses the body with gson into ProjectHzModel.
     */
    private void getList(){
        showLoading();
        OkGo.<String>post(URLinterface.getURL()+ Api.GET_PROJECT_HZ)
                .params("names",StrUtils.textToUrlCode_one(names))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectHzModel model=gson.fromJson(response.body(),ProjectHzModel.class);
                        // A null or empty rows list shows the empty state and resets the count to
                        // "--". Otherwise the totals line reads only the first entry of getTotals.
                        if(model.getRows()!=null&&model.getRows().size()!=0){
                            tv_count.setText("共计报备:"+model.getTotals().get(0).getZ_bbs()+"单，跟进中"+model.getTotals().get(0).getZ_zbs()+"单，签约"+model.getTotals().get(0).getZ_qds()+"单");
                            projectHzAdapter.setData(model.getRows());
                            showComplete();
                        }else {
                            showEmpty();
                            tv_count.setText("--");
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error state offers a retry that runs getList again with the current
                        // names.
                        showError(v-> getList());
                    }
                });

    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Opens MyOrderActivity for the tapped row, passing its ywy_tel as "phone" and a fixed
        // type label.
        intent = new Intent();
        intent.setClass(this, MyOrderActivity.class);
        intent.putExtra("phone",projectHzAdapter.getItem(position).getYwy_tel());
        intent.putExtra("type","工程汇总");
        startActivity(intent);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 1001 with non-null data is handled; the returned search_txt replaces names
        // and the list reloads.
        if (requestCode == 1001) {
            if (data != null) {
                names = data.getStringExtra("search_txt");
                getList();
            }
        }
    }
    /**
     * Returns the bound hl_status_hint layout for StatusAction.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
