/*
 * Shows a sortable, filterable list of per-dealer rows with a totals line giving the number
 * dispatched, the number installed and the install rate. initView sets the starting date range and
 * person filter from the inherited role value, and initData sets up the list and makes the first
 * request. A sort tap, a search result or a filter result updates the shared fields and then calls
 * getChuchang again, which reads all of them. Tapping a row opens ChuChangActivity with that row's
 * agent_code and the current date range.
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
import com.brarebex.adapter.CclAgentAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.CclAgentModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class CclAgentActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    @BindView(R.id.img_zjl)
    ImageView img_zjl;
    @BindView(R.id.img_ccl)
    ImageView img_ccl;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * These are read once, when the activity is created, so later "本月" and "今年" filters keep this
     * year and month. mMonth is 1-based: Calendar.MONTH 0 becomes 1.
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    int mMonth = calendar.get(Calendar.MONTH) + 1;

    /**
     * These hold the date range. They are sent as ORDER_DATE1 and ORDER_DATE2 and also passed to
     * ChuChangActivity.
     */
    String back_date1 = "";
    String back_date2 = "";

    /**
     * The server sort expression is one key with an optional " desc". It starts descending on zsl,
     * and only one column sorts at a time.
     */
    String sort = "zsl desc";
    String search_txt = "";

    CclAgentAdapter cclAgentAdapter;
    /**
     * serve_man and agent_code are sent with every request and stay empty unless the role sets
     * them. mServe_man is only the label shown in the filter summary.
     */
    String serve_man = "", agent_code = "", mServe_man = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccl_agent;
    }

    @Override
    protected void initView() {
        // The initial range is the current calendar month.
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);

        // A "服务专员" user filters by username, the two director roles start unfiltered, and every
        // other role filters by its own agentCode.
        if (yhjb.equals("服务专员")) {
            serve_man = username;
        } else if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
            serve_man = "";
        } else {
            agent_code = agentCode;
        }

        // An empty person filter is displayed as "全部".
        if (serve_man.equals("")) {
            mServe_man = "全部";
        } else {
            mServe_man = serve_man;
        }

        tv_filter_txt.setText(getFilterTxt("出厂日期", back_date1, back_date2, "服务经理",mServe_man));
    }

    @Override
    protected void initData() {
        // The adapter has to exist before getChuchang runs, because the success callback fills it.
        cclAgentAdapter = new CclAgentAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        cclAgentAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(cclAgentAdapter);
        getChuchang();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The row is looked up in the adapter's current data, so the position refers to the most
        // recently loaded list.
        Intent intent = new Intent();
        intent.setClass(this, ChuChangActivity.class);
        intent.putExtra("agent_code", cclAgentAdapter.getItem(position).getAgent_code());
        intent.putExtra("back_date1", back_date1);
        intent.putExtra("back_date2", back_date2);
        startActivity(intent);
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选服务经理_时间");
        // Request code 1002 is handled in onActivityResult, which applies the returned dates and
        // person filter.
        startActivityForResult(intent, 1002);
    }

    @Override
    @OnClick({R.id.ll_search, R.id.ll_ccl, R.id.ll_zjl})
    public void onClick(View view) {
        // ll_ccl toggles zsl and ll_zjl toggles zjl. A column already sorted descending switches
        // to ascending with the up icon; anything else switches to that column descending with the
        // down icon. Example: with sort "zsl desc", a tap on ll_zjl gives "zjl desc", and a second
        // tap gives "zjl". Each tap reloads.
        switch (view.getId()) {
            case R.id.ll_search:
                Intent mIntent = new Intent(this, SearchActivity.class);
                // Request code 1001 returns the search text to onActivityResult.
                startActivityForResult(mIntent, 1001);
                break;
            case R.id.ll_ccl:
                if (sort.equals("zsl desc")) {
                    sort = "zsl";
                    img_ccl.setImageResource(R.mipmap.icon_shang);
                } else if (sort.equals("zsl")) {
                    sort = "zsl desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                } else {
                    sort = "zsl desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }
                getChuchang();
                break;
            case R.id.ll_zjl:
                if (sort.equals("zjl desc")) {
                    sort = "zjl";
                    img_zjl.setImageResource(R.mipmap.icon_shang);
                } else if (sort.equals("zjl")) {
                    sort = "zjl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                } else {
                    sort = "zjl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }
                getChuchang();
                break;
            default:
                break;
        }
    }

    /**
     * 经销商网点出厂率
     */
    private void getChuchang() {
        showLoading();

        // All the fields are read at call time, so the request reflects the current sort, search
        // and filters. The person name and search text pass through StrUtils.textToUrlCode_one
        // before sending.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_CCL_HZ)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("agent_code", agent_code)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("sort", sort)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CclAgentModel mModel = gson.fromJson(response.body(), CclAgentModel.class);
                        // A null model, null rows or an empty row list shows the empty hint and
                        // "--" in place of totals.
                        if (mModel != null && mModel.getRows() != null && mModel.getRows().size() != 0) {
                            // Only the first element of getTotals() is used for the count,
                            // installed and rate figures.
                            tv_count.setText("共计出厂" + mModel.getTotals().get(0).getTotal_num() + "台，已安装"
                                    + mModel.getTotals().get(0).getTotal_azl() + "台,装机率" + mModel.getTotals().get(0).getTotal_zjl()+"%");

                            cclAgentAdapter.clearData();
                            cclAgentAdapter.setData(mModel.getRows());
                            showComplete();
                        } else {
                            showEmpty();
                            tv_count.setText("--");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Retry runs the request again with the field values current at retry
                        // time.
                        showError(view -> getChuchang());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result arriving without a data Intent is skipped for either request code.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getChuchang();
        }

        if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // A date choice that is not listed keeps the old range. "最近三个月" spans 90 days back to
            // today, and "今年" appends "-01-01" and "-12-31" to mYear.
            switch (date) {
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
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "自定义":
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
                default:
                    break;
            }

            // Only the two director roles take the returned person filter; other roles keep their
            // initView filter.
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");
                if (serve_man.equals("")) {
                    mServe_man = "全部";
                } else {
                    mServe_man = serve_man;
                }
            }

            tv_filter_txt.setText(getFilterTxt("出厂日期", back_date1, back_date2, "服务经理",mServe_man));
            // The search text is cleared so the reload applies only the newly chosen filters.
            search_txt = "";
            getChuchang();
        }
    }
}
