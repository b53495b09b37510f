/*
 * Lists a dealer's cleaning orders and lets the user narrow them. initView reads the dealer and
 * date range from the intent and builds the list, and initData sends the first request. Every
 * later change of the search text (request 1001) or of the filter (request 1002) updates the
 * fields and repeats the same request. agent_code, back_date1, back_date2, srv_sts, serve_man and
 * search_txt are the screen's whole query state, shared by getBylist, setFilterTxt and
 * onActivityResult. Results fill the adapter and a count line, while the hint layout shows
 * loading, empty or a tap-to-retry error.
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
import com.brarebex.adapter.ServeListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.QingxiModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

/**
 * 保养明细: one dealer's cleaning (保养) orders for the period of the maintenance-rate row it was
 * opened from ("agent_code", "back_date1", "back_date2"), narrowed by search text and by the
 * status, date and manager filter. An order still 处理中 opens the order to work on, any other
 * opens the finished order.
 */
public class BYlistActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;

    ServeListAdapter serveListAdapter;

    /**
     * initView replaces the first three with the intent extras; the rest change only through
     * onActivityResult.
     */
    String agent_code = "", back_date1 = "", back_date2 = "", search_txt = "";
    /**
     * srv_sts is the filter's status value (T 已完成, F 待处理, "" all); srv_sts_name its label.
     */
    String srv_sts = "", srv_sts_name = "", serve_man = "";

    /**
     * Fixed when the screen is created, like the sibling report screens; the month is 1-based.
     */
    Calendar c = Calendar.getInstance();
    /**
     * mYear and mMonth feed the 本月 and 今年 filters; because mMonth is 1-based, a screen opened in
     * March passes 3 to the month helpers.
     */
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_ylist;
    }

    @Override
    protected void initView() {
        agent_code = getIntent().getStringExtra("agent_code");
        back_date1 = getIntent().getStringExtra("back_date1");
        back_date2 = getIntent().getStringExtra("back_date2");
        // Called after the dates are read, so the summary line shows the period passed in from the
        // rate row.
        setFilterTxt();

        serveListAdapter = new ServeListAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        serveListAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(serveListAdapter);
    }

    @Override
    protected void initData() {
        getBylist();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * The title bar's right button opens the filter screen with type 保养量; its reply comes back to
     * onActivityResult as request 1002.
     */
    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "保养量");
        startActivityForResult(intent, 1002);
    }

    @Override
    @OnClick({R.id.ll_search})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_search) {
            startActivityForResult(new Intent(this, SearchActivity.class), 1001);
        }
    }

    private void setFilterTxt() {
        // The status part stays blank while srv_sts is empty, that is, when no status is filtered,
        // even if a label came back.
        tv_filter_txt.setText(getFilterTxt("保养日期", back_date1, back_date2, "状态",
                srv_sts.equals("") ? "" : srv_sts_name));
    }

    private void getBylist() {
        showLoading();
        // serve_man and the search text pass through StrUtils.textToUrlCode_one before sending;
        // the other fields are sent as held.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_QINGXI_LIST)
                .params("agent_code", agent_code)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("srv_sts", srv_sts)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QingxiModel model = gson.fromJson(response.body(), QingxiModel.class);
                        // A null model, missing rows or an empty list all clear the adapter, set
                        // the count to -- and show the empty hint, so rows from an earlier query
                        // do not remain.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            serveListAdapter.clearData();
                            tv_count.setText("--");
                            showEmpty();
                            return;
                        }
                        // The count is the number of returned rows; for example, 12 rows give
                        // 共计：12台.
                        tv_count.setText("共计：" + model.getRows().size() + "台");
                        serveListAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Tapping the error hint reruns the query with the current field values.
                        showError(view -> getBylist());
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        // Only the exact status text 处理中 opens the working screen, with an empty type extra; any
        // other status, null included, opens the completed view.
        if ("处理中".equals(serveListAdapter.getItem(position).getSrv_sts())) {
            intent.setClass(this, Qxd_xq_noActivity.class);
            intent.putExtra("type", "");
        } else {
            intent.setClass(this, QXCompleteActivity.class);
        }
        intent.putExtra("srv_code", serveListAdapter.getItem(position).getSrv_code());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When data is null the search or filter screen returned nothing, and the query stays as
        // it was.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getBylist();
        } else if (requestCode == 1002 && data != null) {
            // The extra keys here must match the ones the filter screen puts.
            srv_sts = data.getStringExtra("fiilter");
            srv_sts_name = data.getStringExtra("fiilter_name");
            // Only the two director roles (yhjb is inherited from MyActivity) take a manager from
            // the filter; for everyone else serve_man keeps its value.
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");
            }
            String date = data.getStringExtra("date");
            // A missing date extra falls to default and keeps the current range; each known label
            // sets both ends, for example 今年 gives mYear-01-01 to mYear-12-31.
            switch (date == null ? "" : date) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今年":
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "最近三个月":
                    // 最近三个月 is taken as the last 90 days up to today.
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "自定义":
                    // 自定义 uses the two dates picked on the filter screen as they are.
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
                default:
                    break;
            }
            // A new filter drops the earlier search text, as on the sibling screens.
            search_txt = "";
            setFilterTxt();
            getBylist();
        }
    }
}
