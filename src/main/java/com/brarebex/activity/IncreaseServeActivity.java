/*
 * Shows a list of service orders loaded by getQingxi. getQingxi posts the agent code, a date range
 * and the search text, then switches the hint layout to loading, empty, complete or error. The
 * three filter fields are shared state: the search screen (request 1001), the filter screen
 * (request 1002) and the "清洗交单" event each update them or simply reload. Tapping a row opens one
 * of two detail screens, chosen by the row's status, and passes its srv_code.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.ServeListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.QingxiModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.BaseRecyclerViewAdapter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

/**
 * describe 清洗服务单列表
 */
public class IncreaseServeActivity extends MyActivity implements StatusAction, BaseRecyclerViewAdapter.OnItemClickListener, BaseAdapter.OnItemClickListener {

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    @BindView(R.id.serve_list)
    RecyclerView serve_list;

    ServeListAdapter serveListAdapter;
    /**
     * All three filters start empty, so the first load sends empty date and search values.
     */
    String search_txt = "";
    String back_date1 = "";
    String back_date2 = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_increase_serve;
    }

    @Override
    protected void initView() {

        serveListAdapter = new ServeListAdapter(this);
        serve_list.setLayoutManager(new LinearLayoutManager(this));
        serveListAdapter.setOnItemClickListener(this);
        serve_list.setAdapter(serveListAdapter);
    }

    @Override
    protected void initData() {
        // The first load runs with the initial empty filters.
        getQingxi();
    }

    @Override
    public void onRightClick(View v) {
        // Opens the filter screen; its result comes back in onActivityResult under request code
        // 1002.
        super.onRightClick(v);
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        startActivityForResult(intent, 1002);
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Only this exact event string triggers a reload, and it reuses the current filters.
        if (event.equals("清洗交单")) {
            getQingxi();
        }
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                Intent intent = new Intent(this, SearchActivity.class);
                startActivityForResult(intent, 1001);
                break;
            default:
                break;
        }
    }

    /**
     * Every load shows the loading state first. The error state's retry action calls this method
     * again with the same filter fields.
     */
    private void getQingxi() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_QINGXI_LIST)
                .params("agent_code", agentCode)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        QingxiModel data = gson.fromJson(response.body(), QingxiModel.class);


                        // An empty rows list only switches to the empty state; the adapter is
                        // updated only when rows exist.
                        if (data.getRows().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                            serveListAdapter.setData(data.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);

                        showError(listener -> {
                            getQingxi();
                        });
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int position) {
        // "处理中" rows open Qxd_xq_noActivity with an empty "type" extra; any other status opens
        // QXCompleteActivity. Both receive the row's srv_code.
        if (serveListAdapter.getData().get(position).getSrv_sts().equals("处理中")) {
            Intent i = new Intent();
            i.setClass(this, Qxd_xq_noActivity.class);
            i.putExtra("srv_code", serveListAdapter.getItem(position).getSrv_code());
            i.putExtra("type", "");
            startActivity(i);
        } else {
            Intent i = new Intent();
            i.setClass(this, QXCompleteActivity.class);
            i.putExtra("srv_code", serveListAdapter.getItem(position).getSrv_code());
            startActivity(i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result replaces the search text but keeps the current date range.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getQingxi();
        } else if (requestCode == 1002 && data != null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from zero, so one is added; March gives 3.
            int month = calendar.get(Calendar.MONTH) + 1;
            // The result must carry a "date" extra, because switching on a null String throws. An
            // unmatched label leaves both dates unchanged.
            switch (data.getStringExtra("date")) {
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "今年":
                    // For year N this gives "N-01-01" to "N-12-31".
                    back_date1 = year + "-" + "01" + "-01";
                    back_date2 = year + "-" + "12" + "-31";
                    break;
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(year, month);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(year, month);
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            // Applying a date filter clears any earlier search text before reloading.
            search_txt = "";
            getQingxi();
        }
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
