/*
 * Lists completed installs for the agent, filtered by a date range and an optional search text,
 * and opens other screens from clicks and the title bar. The date range starts as the current
 * month. Together with the search text it is the shared state that every call to getAzlist sends
 * to the server. getAzlist runs on start, on the "安装成功" event, and after the search or filter
 * screen returns; each run replaces the list contents and the total count.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.InstalloklistAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderAzListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;

public class InstallOkListActivity extends MyActivity implements StatusAction {

    @BindView(R.id.rc_install_ok_list)
    RecyclerView rc_install_ok_list;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;

    InstalloklistAdapter installoklistAdapter;

    /**
     * Range bounds sent as ORDER_DATE1 and ORDER_DATE2; a date filter choice replaces both.
     */
    String back_date1 = "";
    String back_date2 = "";
    String search_txt = "";

    /**
     * Read once when the activity object is created, so mYear and mMonth stay at that moment's
     * year and month for the activity's life. Calendar.MONTH counts from 0, hence the +1: March
     * reads as 2 and is stored as 3.
     */
    Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_ok_list;
    }

    @Subscribe
    @Override
    public void onEvent(String msg) {
        if (msg.equals("安装成功")) {
            getAzlist();
        }
    }

    @Override
    protected void initView() {
        // The default range is the current month, set here before initData issues the first
        // request.
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
        tv_filter_txt.setText(getFilterTxt("安装日期", back_date1, back_date2, "", ""));

        installoklistAdapter = new InstalloklistAdapter(this);
        rc_install_ok_list.setLayoutManager(new LinearLayoutManager(this));
        rc_install_ok_list.setAdapter(installoklistAdapter);
    }

    @Override
    protected void initData() {
        getAzlist();
    }

    @OnClick({R.id.ll_search, R.id.tv_bohui, R.id.tv_az_dengji})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // The entered text comes back in onActivityResult under request code 1001.
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;
            case R.id.tv_bohui:
                startActivity(BohuiActivity.class);
                break;
            case R.id.tv_az_dengji:
                Intent intent = new Intent();
                intent.setClass(getActivity(), ZbarActivity.class);
                intent.putExtra("type", "安装");
                startActivity(intent);
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onRightClick(View view) {
        // Opens FilterSHActivity with type "筛选时间"; the chosen range comes back under request code
        // 1002.
        super.onRightClick(view);
        Intent intent = new Intent();
        intent.setClass(InstallOkListActivity.this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        startActivityForResult(intent, 1002);
    }

    /**
     * Posts the current filters and applies the response. The rows go to the adapter, and the
     * first totals entry gives the count label. The hint layout shows the empty state when there
     * are no rows. A body that parses to null gets a toast and "--" as the count. A failed request
     * shows the error state with a retry that repeats this call using whatever filters are set at
     * that time.
     */
    private void getAzlist() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_AZ_LIST)
                .params("agent_code", agentCode)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderAzListModel om = gson.fromJson(response.body(), OrderAzListModel.class);
                        if (om == null) {
                            toast("数据返回异常");
                            tv_count.setText("--");
                            return;
                        }
                        installoklistAdapter.setData(om.getRows());
                        tv_count.setText("共计:" + om.getTotals().get(0).getTotal_num() + "台");
                        if (om.getRows().size() == 0) {
                            showEmpty();
                        } else {
                            showComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(view -> getAzlist());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search keeps the current date range and replaces only the search text; a result with
        // no data is ignored.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getAzlist();
        } else if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // A label missing from this switch leaves the range unchanged, but the search text is
            // still cleared and the list reloaded.
            switch (date) {
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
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
                    // Spans the whole year in mYear: year Y gives Y-01-01 to Y-12-31.
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
            }

            tv_filter_txt.setText(getFilterTxt("安装日期", back_date1, back_date2, "", ""));
            // A new date filter clears any earlier search text before reloading, so the two
            // filters do not combine across choices.
            search_txt = "";
            getAzlist();
        }
    }
}
