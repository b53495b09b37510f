/*
 * Shows per-agent summary rows over a date range, with a header line of totals. The scope depends
 * on the user's level: a single service person, all agents, or the user's own agent_code. The rows
 * can be sorted by either of two numeric columns, searched, or re-filtered by time and service
 * manager. Every change rewrites the filter fields and calls getPeijianhz, whose callback fills
 * the adapter and the totals line. Tapping a row opens PeijianCxActivity for that row's
 * agent_code. yhjb, username and agentCode are inherited fields that must be set before initView
 * runs.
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
import com.brarebex.adapter.PeijianHzAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.PeijianHzModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class PeijianHzActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    @BindView(R.id.img_zjl)
    ImageView img_zjl;
    @BindView(R.id.img_ccl)
    ImageView img_ccl;
    PeijianHzAdapter peijianHzAdapter;

    Calendar c = Calendar.getInstance();//获取日期对象
    int mYear = c.get(Calendar.YEAR); // 获取当前年份
    int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
    /**
     * sort holds exactly one of four values at a time: product_num or back_num, each with or
     * without " desc". Because of this, picking one column discards the order on the other.
     */
    String back_date1 = "", back_date2 = "",sort="product_num desc",search_txt="";
    /**
     * The display label for the service-manager filter; it becomes "全部" whenever serve_man is
     * empty.
     */
    String mServe_man = "";
    String serve_man="",agent_code="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hexiao_all;
    }

    @Override
    protected void initView() {
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear,mMonth);
        // "服务专员" limits the query to the user's own name. The two director levels leave both
        // serve_man and agent_code empty, so they see everything. Any other level is limited to
        // its own agentCode.
        if(yhjb.equals("服务专员")){
            serve_man = username;
        }else if(yhjb.equals("销售总监") || yhjb.equals("售后总监")){
            serve_man = "";
        }else{
            agent_code = agentCode;
        }
        if(serve_man.equals("")){
            mServe_man = "全部";
        }else{
            mServe_man = serve_man;
        }
        tv_filter_txt.setText(getFilterTxt("购买日期",back_date1,back_date2,
                "服务经理",mServe_man));
    }

    @Override
    protected void initData() {
        peijianHzAdapter = new PeijianHzAdapter(this);

        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The click listener is attached before the adapter is handed to the list, so rows are
        // clickable from the first load.
        peijianHzAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(peijianHzAdapter);
        getPeijianhz();
    }

    /**
     * 右边筛选
     */
    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type","筛选服务经理_时间");
        // Request code 1002 is handled in onActivityResult, which also reads a "srv_man" extra for
        // the director levels.
        startActivityForResult(intent,1002);
    }

    @Override
    @OnClick({R.id.ll_search,R.id.ll_ccl,R.id.ll_zjl})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_search://搜索
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1001);
                break;
            case R.id.ll_ccl://出厂量排序
                // Toggles the direction. "product_num desc" becomes "product_num" with the up
                // icon, and a second tap returns to desc with the down icon. If a back_num order
                // was active, the first tap here starts at "product_num desc".
                if(sort.equals("product_num desc")){
                    sort = "product_num";
                    img_ccl.setImageResource(R.mipmap.icon_shang);
                }else if(sort.equals("product_num")){
                    sort = "product_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }else{
                    sort = "product_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }
                getPeijianhz();
                break;
            case R.id.ll_zjl://质检量排序
                // Same toggle for the back_num column: desc and ascending alternate, and coming
                // from a product_num order starts at "back_num desc".
                if(sort.equals("back_num desc")){
                    sort = "back_num";
                    img_zjl.setImageResource(R.mipmap.icon_shang);
                }else if(sort.equals("back_num")){
                    sort = "back_num desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }else{
                    sort = "back_num desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }
                getPeijianhz();
                break;
        }
    }



    /**
     * Sends the current range, sort, search text and scope. The search text and serve_man are
     * URL-encoded through StrUtils before being sent.
     */
    private void getPeijianhz(){
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_HEXIIAO_HZ)
                .params("ORDER_DATE1",back_date1)
                .params("ORDER_DATE2",back_date2)
                .params("sort",sort)
                .params("content",StrUtils.textToUrlCode_one(search_txt))
                .params("agent_code",agent_code)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PeijianHzModel model = gson.fromJson(response.body(), PeijianHzModel.class);
                        // On the empty branch, tv_count keeps its text from the previous
                        // successful load.
                        if(model == null || model.getRows() == null || model.getRows().size() == 0){
                            showEmpty();
                        }else{
                            // Only the first totals entry is read, so the response must carry a
                            // non-empty totals list whenever it has rows; otherwise get(0) throws.
                            tv_count.setText("共计购买"+model.getTotals().get(0).getTotal_back()+"件，已使用"+
                                    model.getTotals().get(0).getTotal_product()+"件,已核销"+model.getTotals().get(0).getTotal_parts());
                            peijianHzAdapter.clearData();
                            peijianHzAdapter.setData(model.getRows());
                            showComplete();
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Retry repeats the request with whatever filters are current when it is
                        // tapped.
                        showError(view -> getPeijianhz());
                    }
                });
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(this, PeijianCxActivity.class);
        // Only the clicked row's agent_code is passed on, so the detail screen's other filters
        // start from its own defaults.
        intent.putExtra("agent_code",peijianHzAdapter.getItem(position).getAgent_code());
        startActivity(intent);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the text returned by SearchActivity and reloads, keeping the current date range
        // and scope.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getPeijianhz();
        }

        if (requestCode == 1002 && data != null) {
            String nowtime = data.getStringExtra("date");
            // Same label-to-range mapping as the detail screen; an unrecognised label keeps the
            // previous range.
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
            // Only the director levels can change the service manager here; other levels keep the
            // scope fixed in initView.
            if(yhjb.equals("销售总监") || yhjb.equals("售后总监")){
                serve_man = data.getStringExtra("srv_man");
                if(serve_man.equals("")){
                    mServe_man = "全部";
                }else{
                    mServe_man = serve_man;
                }
            }
            tv_filter_txt.setText(getFilterTxt("出厂日期",back_date1,back_date2,
                    "服务经理",mServe_man));
            // A new time or manager filter drops any earlier search text before reloading.
            search_txt = "";
            getPeijianhz();
        }
    }

}
