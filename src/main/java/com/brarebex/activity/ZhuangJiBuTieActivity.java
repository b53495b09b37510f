/*
 * Shows a list of subsidy records fetched from the server, filtered by date range, service
 * manager, agent code and search text. initView picks default filters from the user level (yhjb)
 * and sets up the list, and initData loads the first page. The search screen and the filter screen
 * return through onActivityResult, which updates the shared filter fields and calls getZjbt again.
 * Tapping a row opens the detail screen for that row's back_code.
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
import com.brarebex.adapter.ZjbtListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ZjbtListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class ZhuangJiBuTieActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;


    ZjbtListAdapter listAdapter;

    //补贴日期范围
    String back_date1 = "";
    /**
     * Both bounds are date strings; for year Y the default start is Y-01-01.
     */
    String back_date2 = "";
    //搜索内容
    String search_txt = "";

    //日历
    Calendar c = Calendar.getInstance();
    //获取当前的年份
    int mYear = c.get(Calendar.YEAR);
    //获取当前月份
    int mMonth = c.get(Calendar.MONTH) + 1;

    /**
     * Manager filter sent URL-encoded. An empty value means no single manager and is shown as
     * "全部".
     */
    String serve_man = "";

    /**
     * Set only for users who are neither a service specialist nor one of the two director levels.
     */
    String agent_code = "";
    /**
     * Display text for the manager part of the filter line.
     */
    String mServe_man = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuang_ji_bu_tie;
    }

    @Override
    protected void initView() {
        // Default range runs from the first day of the current year to today.
        back_date1 = mYear + "-01-01";
        back_date2 = TimeUtils.getNowTime();

        // A service specialist sees only their own records (serve_man = username, agent_code
        // empty). Directors get both filters empty. Every other level is restricted by agentCode.
        if (yhjb.equals("服务专员")) {
            serve_man = username;
        } else {
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = "";
            } else {
                agent_code = agentCode;
            }
        }
        if (serve_man.equals("")) {
            mServe_man = "全部";
        } else {
            mServe_man = serve_man;
        }

        tv_filter_txt.setText(getFilterTxt("补贴日期", back_date1, back_date2, "服务经理", mServe_man));

        listAdapter = new ZjbtListAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(listAdapter);
    }

    @Override
    protected void initData() {
        getZjbt();
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        startActivityForResult(intent, 1002);
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                Intent intent2 = new Intent(this, SearchActivity.class);
                startActivityForResult(intent2, 1001);
                break;
        }
    }

    /**
     * Search text and manager are URL-encoded through StrUtils before sending. Empty rows show the
     * empty state with "--" as the count; otherwise the total goes into the count label and the
     * rows into the adapter. On error, showError offers a retry that calls getZjbt again with the
     * same filters.
     */
    private void getZjbt() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ZJBT_LIST)
                .params("agent_code", agent_code)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZjbtListModel listModel = gson.fromJson(response.body(), ZjbtListModel.class);
                        if (listModel.getRows().size() == 0) {
                            showEmpty();
                            tv_count.setText("--");
                        } else {
                            tv_count.setText("共计" + listModel.getTotal() + "笔");
                            listAdapter.setData(listModel.getRows());
                            showComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getZjbt());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A returned search text replaces search_txt but keeps the current date and manager
        // filters.
        if (requestCode == 1001 && data != null) {
            String stringExtra = data.getStringExtra("search_txt");
            search_txt = stringExtra;
            getZjbt();
        }

        if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // "最近三个月" goes 90 days back from today. "本月" uses mYear and mMonth captured when the
            // activity was created. "自定义" takes both bounds from the result. A label matching no
            // case leaves the previous dates unchanged.
            switch (date) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();

                    break;
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    // mMonth was stored as Calendar.MONTH plus one, so TimeUtils receives a month
                    // from 1 to 12.
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今年":
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }

            // Only the two director levels may change the manager filter; every other level keeps
            // the serve_man chosen in initView.
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");
                if (serve_man.equals("")) {
                    mServe_man = "全部";
                } else {
                    mServe_man = serve_man;
                }
            }

            tv_filter_txt.setText(getFilterTxt("补贴日期", back_date1, back_date2, "服务经理", mServe_man));
            // Applying a new filter clears the search text, so the reload shows unsearched results
            // for the new range.
            search_txt = "";
            getZjbt();

        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {

        Intent intent = new Intent();
        intent.setClass(this, ButieDetailedActivity.class);
        // The tapped row's back_code is sent as bt_code to the detail screen.
        intent.putExtra("bt_code", listAdapter.getItem(position).getBack_code());
        startActivity(intent);
    }
}
