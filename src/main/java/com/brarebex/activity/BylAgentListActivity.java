/*
 * Shows a sortable, filterable list of per-dealer rate rows with a totals line above it, loaded
 * from the server. initView sets the starting date range and person filter from the inherited role
 * value, and initData sets up the list and makes the first request. A sort tap, a search result or
 * a filter result changes the shared fields and then calls getBylist again, which reads all of
 * them. Tapping a row opens BYlistActivity with that row's agent_code and the current date range.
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
import com.brarebex.adapter.BylAgentAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.BylAgentListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class BylAgentListActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {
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
    @BindView(R.id.img_hfl)
    ImageView img_hfl;
    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * These are read once, when the activity is created, so a later "本月" or "今年" filter uses this
     * year and month even if the date has since changed. mMonth adds 1 because Calendar.MONTH is
     * 0-based: January gives 0 and is stored as 1.
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    int mMonth = calendar.get(Calendar.MONTH) + 1;

    /**
     * Start and end of the date range. They stay empty until initView fills them. They are sent as
     * ORDER_DATE1 and ORDER_DATE2 and are also passed to the detail screen.
     */
    String back_date1 = "";
    String back_date2 = "";

    /**
     * The server sort expression is one column key, optionally followed by " desc". It starts
     * descending on s_num, and only one column is sorted at a time.
     */
    String sort = "s_num desc";
    String search_txt = "";
    /**
     * serve_man and agent_code are sent with every request and stay empty unless the role sets
     * them. mServe_man is only the text shown in the filter summary.
     */
    String serve_man = "", agent_code = "", mServe_man = "";

    BylAgentAdapter bylAgentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_byl_agent_list;
    }

    @Override
    protected void initView() {
        // The default range is the current calendar month.
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);

        // The role picks one filter. A "服务专员" user is filtered by their own username, the two
        // director roles start with no person filter, and any other role is filtered by its own
        // agentCode instead.
        if (yhjb.equals("服务专员")) {
            serve_man = username;
        } else if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
            serve_man = "";
        } else {
            agent_code = agentCode;
        }

        // An empty person filter is shown as "全部" in the summary line.
        if (serve_man.equals("")) {
            mServe_man = "全部";
        } else {
            mServe_man = serve_man;
        }

        tv_filter_txt.setText(getFilterTxt("保养日期", back_date1, back_date2, "服务经理",mServe_man));
    }

    @Override
    protected void initData() {
        // The adapter must exist before getBylist runs, because the success callback writes rows
        // into it.
        bylAgentAdapter = new BylAgentAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        bylAgentAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(bylAgentAdapter);
        getBylist();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter's current rows, so after a reload it refers to the newly
        // loaded list.
        Intent intent = new Intent();
        intent.setClass(this, BYlistActivity.class);
        intent.putExtra("agent_code", bylAgentAdapter.getItem(position).getAgent_code());
        intent.putExtra("back_date1", back_date1);
        intent.putExtra("back_date2", back_date2);
        startActivity(intent);
    }

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选服务经理_时间");
        // onActivityResult matches request code 1002 to apply the returned date range and person
        // filter.
        startActivityForResult(intent, 1002);
    }

    @Override
    @OnClick({R.id.ll_search, R.id.ll_ccl, R.id.ll_zjl, R.id.ll_hfl})
    public void onClick(View view) {
        // ll_ccl, ll_zjl and ll_hfl each toggle their own column. If sort is already that column
        // descending, it becomes ascending with the up icon; otherwise it becomes that column
        // descending with the down icon. Example: with sort "wxl desc", a tap on ll_hfl gives "hfl
        // desc", and a second tap gives "hfl". Every tap reloads the list.
        switch (view.getId()) {
            case R.id.ll_search:
                Intent mIntent = new Intent(this, SearchActivity.class);
                // Request code 1001 brings the search text back in onActivityResult.
                startActivityForResult(mIntent, 1001);
                break;
            case R.id.ll_ccl:
                if (sort.equals("s_num desc")) {
                    sort = "s_num";
                    img_ccl.setImageResource(R.mipmap.icon_shang);
                } else if (sort.equals("s_num")) {
                    sort = "s_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                } else {
                    sort = "s_num desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }
                getBylist();
                break;
            case R.id.ll_zjl:
                if (sort.equals("wxl desc")) {
                    sort = "wxl";
                    img_zjl.setImageResource(R.mipmap.icon_shang);
                } else if (sort.equals("wxl")) {
                    sort = "wxl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                } else {
                    sort = "wxl desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }
                getBylist();
                break;
            case R.id.ll_hfl:
                if (sort.equals("hfl desc")) {
                    sort = "hfl";
                    img_hfl.setImageResource(R.mipmap.icon_shang);
                } else if (sort.equals("hfl")) {
                    sort = "hfl desc";
                    img_hfl.setImageResource(R.mipmap.icon_xia);
                } else {
                    sort = "hfl desc";
                    img_hfl.setImageResource(R.mipmap.icon_xia);
                }
                getBylist();
                break;
            default:
                break;
        }
    }

    /**
     * 经销商网点车辆保养率
     */
    private void getBylist() {
        showLoading();

        // Every field is read when the call is made, so each request uses the latest sort, search
        // and filter state. The person name and search text go through StrUtils.textToUrlCode_one;
        // the other values are sent unchanged.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_BYL_HZ)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("agent_code", agent_code)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("sort", sort)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BylAgentListModel mModel = gson.fromJson(response.body(), BylAgentListModel.class);
                        // A null model, null rows and zero rows all take the empty branch, which
                        // shows the empty hint and "--" instead of totals.
                        if (mModel != null && mModel.getRows() != null && mModel.getRows().size() != 0) {
                            // The totals line reads only the first element of getTotals().
                            tv_count.setText("共计应清洗" + mModel.getTotals().get(0).getTotal_num() + "台,已清洗"
                                    + mModel.getTotals().get(0).getTotal_serve() + "台,清洗率"
                                    + mModel.getTotals().get(0).getTotal_wxl() + "%");

                            bylAgentAdapter.clearData();
                            bylAgentAdapter.setData(mModel.getRows());
                            showComplete();
                        } else {
                            showEmpty();
                            tv_count.setText("--");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action runs the same request again with whatever values the
                        // fields hold at the moment of the retry.
                        showError(view -> getBylist());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without a data Intent is ignored for both request codes.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getBylist();
        }

        if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // A date choice that is not recognised keeps the previous range. "最近三个月" runs from 90
            // days back to today. "今年" is built directly as mYear with "-01-01" and "-12-31"
            // appended.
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

            // Only the two director roles can change the person filter here; any other role keeps
            // the filter set in initView.
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");
                if (serve_man.equals("")) {
                    mServe_man = "全部";
                } else {
                    mServe_man = serve_man;
                }
            }

            tv_filter_txt.setText(getFilterTxt("保养日期", back_date1, back_date2, "服务经理",mServe_man));
            // Applying a new filter clears the search text, so the reload uses only the new
            // filters.
            search_txt = "";
            getBylist();
        }
    }
}
