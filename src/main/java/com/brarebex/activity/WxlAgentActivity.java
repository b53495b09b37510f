/*
 * Shows a per-agent summary list fetched from the server, filtered by date range, service manager,
 * agent code, free-text search and a sort order. initView sets the defaults from the user's role
 * and the current month. initData attaches the adapter and runs the first fetch. Column taps, the
 * search screen (request 1001) and the filter screen (request 1002) each change the shared filter
 * fields, then call getwxlist() again. A tapped row opens WXlistActivity for that agent with the
 * same date range.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.WxlAgentAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.WxlAgentListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.Calendar;

public class WxlAgentActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    @BindView(R.id.img_zjl)
    ImageView img_zjl;
    @BindView(R.id.img_ccl)
    ImageView img_ccl;
    @BindView(R.id.img_hfl)
    ImageView img_hfl;
    @BindView(R.id.tv_count)
    TextView tv_count;
    WxlAgentAdapter wxlAgentAdapter;



    /**
     * Captured once when the activity object is created; mYear and mMonth below are read from it,
     * so a date default never moves while the screen stays open.
     */
    Calendar c = Calendar.getInstance();//可以对每个时间域单独修改

    int mYear = c.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so January (0) becomes 1 before being passed to the
     * month-range helpers.
     */
    int mMonth = c.get(Calendar.MONTH) + 1;

    /**
     * Start and end of the date filter sent as ORDER_DATE1 and ORDER_DATE2; initView replaces them
     * with the current month's bounds.
     */
    String back_date1 = "";
    String back_date2 = "";
    /**
     * Sent verbatim as the sort parameter: a column key (s_num, wxl or hfl), optionally followed
     * by " desc".
     */
    String sort="s_num desc";
    String search_txt="";
    /**
     * An empty value means no manager filter; it is URL-encoded before it is sent.
     */
    String serve_man="";
    String agent_code="";
    /**
     * Label shown in the filter text; "全部" stands in when serve_man is empty.
     */
    String mServe_man="";

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxl_agent;
    }

    /**
     * Sets the filters from the role string yhjb. "服务专员" filters by the user's own name. The two
     * director roles leave the manager filter empty. Every other role filters by agent code
     * instead.
     */
    @Override
    protected void initView() {
        back_date1= TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2=TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
        if (yhjb.equals("服务专员")){
            serve_man= username;
        }else if (yhjb.equals("销售总监")||yhjb.equals("售后总监")){
            serve_man="";
        } else {
            agent_code=agentCode;
        }

        if (serve_man.equals("")){
            mServe_man="全部";
        }else {
            mServe_man=serve_man;
        }


        // Shows the active date range and manager label in the header so the user can see what the
        // list is filtered by.
        tv_filter_txt.setText(getFilterTxt("维修日期",back_date1,back_date2,"服务经理",mServe_man));
    }

    /**
     * The adapter is attached before the first fetch so the response always has somewhere to go.
     */
    @Override
    protected void initData() {

        wxlAgentAdapter = new WxlAgentAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        wxlAgentAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(wxlAgentAdapter);
        getwxlist();
    }

    /**
     * Passes the tapped row's agent code along with the current date range, so the next screen
     * lists repairs for the same period.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent();
        intent.setClass(this,WXlistActivity.class);
        intent.putExtra("agent_code", wxlAgentAdapter.getItem(position).getAgent_code());
        intent.putExtra("back_date1",back_date1);
        intent.putExtra("back_date2",back_date2);
        startActivity(intent);

    }

    /**
     * The result comes back to onActivityResult under request code 1002.
     */
    @Override
    public void onRightClick(View v) {
        Intent intent=new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type","筛选服务经理_时间");
        startActivityForResult(intent,1002);
    }

    /**
     * Each column header toggles its own sort key. From "s_num desc", tapping ll_ccl gives "s_num"
     * with the up icon, and tapping again gives "s_num desc" with the down icon. If another column
     * is currently active, for example "wxl desc", the first tap on ll_ccl starts at "s_num desc".
     * Every sort change triggers a fresh fetch.
     */
    @Override
    @OnClick({R.id.ll_ccl, R.id.ll_zjl, R.id.ll_hfl, R.id.ll_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_ccl:

                if (sort.equals("s_num desc")){
                    sort="s_num";
                    img_ccl.setImageResource(R.mipmap.icon_shang);
                }else if (sort.equals("s_num")){
                    sort="s_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }else {
                    sort="s_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }
                getwxlist();
                break;
            case R.id.ll_zjl:
                if (sort.equals("wxl desc")){
                    sort="wxl";
                    img_zjl.setImageResource(R.mipmap.icon_shang);
                }else if (sort.equals("wxl")){
                    sort="wxl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }else {
                    sort="wxl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }
                getwxlist();
                break;
            case R.id.ll_hfl:
                if (sort.equals("hfl desc")){
                    sort="hfl";
                    img_hfl.setImageResource(R.mipmap.icon_shang);
                }else if (sort.equals("hfl")){
                    sort="hfl desc";
                    img_hfl.setImageResource(R.mipmap.icon_xia);
                }else {
                    sort="hfl desc";
                    img_hfl.setImageResource(R.mipmap.icon_xia);
                }
                getwxlist();
                break;
            // The search text returns through onActivityResult under request code 1001.
            case R.id.ll_search:
                startActivityForResult(new Intent(this, SearchActivity.class)
                        ,1001);
                break;
            default:
                break;
        }

    }


    /**
     * Posts all current filter fields and renders the reply. A null body or an empty rows list
     * shows the empty state and "--" as the count. Otherwise the first totals entry fills the
     * summary line and the rows replace the list.
     */
    private void getwxlist(){
        showLoading();

        OkGo.<String>post(URLinterface.getURL()+Api.GET_WXL_HZ)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("agent_code", agent_code)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("sort",sort)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        WxlAgentListModel data= gson.fromJson(response.body(),WxlAgentListModel.class);
                        if (data==null||data.getRows()==null||data.getRows().size()==0){
                            showEmpty();
                            tv_count.setText("--");
                        }else {

                            // Reads only totals.get(0). For example, total_num 12, total_serve 9
                            // and total_wxl 75 give "共计报修12次,已处理9次，维修率75%".
                            tv_count.setText("共计"+"报修"+data.getTotals().get(0).getTotal_num()+"次," + "已处理" + data.getTotals().get(0).getTotal_serve()
                                            +"次，"+"维修率"+data.getTotals().get(0).getTotal_wxl()+"%");

                            // Clears the old rows first so a new filter or sort replaces the list
                            // instead of appending to it.
                            wxlAgentAdapter.clearData();
                            wxlAgentAdapter.setData(data.getRows());

                            showComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action re-runs the fetch with whatever filters are current
                        // when it is tapped.
                        showError(v -> {
                            getwxlist();
                        });

                    }
                });


    }

    /**
     * Results are applied only when an Intent comes back; resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && data != null) {
            // Replaces the search text and refetches; date, manager and sort are kept.
            search_txt = data.getStringExtra("search_txt");
            getwxlist();
        }

        if (requestCode == 1002 && data != null) {
            String s = data.getStringExtra("date");
            // Maps the chosen preset to a date range. A value matching no case leaves the previous
            // range in place.
            switch (s) {
                case "今日":
                    back_date1= TimeUtils.getNowTime();
                    back_date2= TimeUtils.getNowTime();
                    break;
                case "最近三个月":
                    // Starts the range 90 days before today and ends it today.
                    back_date1=TimeUtils.getDateAfter(-90);
                    back_date2=TimeUtils.getNowTime();
                    break;
                case "本月":
                    // Uses the year and month captured when the activity was created, not the
                    // moment of the tap.
                    back_date1= TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
                    back_date2=TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
                    break;
                case "今年":
                    back_date1=mYear+"-01-01";
                    back_date2=mYear+"-12-31";
                    break;
                case "自定义":
                    back_date1=data.getStringExtra("date_1");
                    back_date2=data.getStringExtra("date_2");
                    break;
            }

            // Only the two director roles take the manager from the filter screen; other roles
            // keep the value chosen in initView.
            if (yhjb.equals("销售总监")||yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");

                if (serve_man.equals("")){
                    mServe_man="全部";
                }else {
                    mServe_man=serve_man;
                }
            }

            tv_filter_txt.setText(getFilterTxt("维修日期",back_date1,back_date2,"服务经理",mServe_man));

            // Clears any earlier search so the new filter is not silently narrowed by stale text.
            search_txt = "";
            getwxlist();
        }


    }
}
