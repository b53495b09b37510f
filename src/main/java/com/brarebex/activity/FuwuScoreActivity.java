/*
 * Loads a per-dealer list of service scores from Api.GET_FUWU_SCORE and shows it with a count,
 * while the request's filters live in fields of the screen. initView sets the current month as the
 * date range and sets the manager or dealer scope by role, and initData sets up the list and sends
 * the first request. Every later change of sort, search or filter rewrites fields and calls
 * getScoreList again, which always sends the full set. Two child screens answer through
 * onActivityResult: request 1001 returns the search text and 1002 returns the filter screen's
 * choice. mServe_man is only the label for serve_man, with 全部 standing for the empty value.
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
import com.brarebex.adapter.FuwuScoreAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.FuwuScoreListModel;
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
 * 服务满意度: service satisfaction per dealer for a date range, service type (安装 / 报修 / 清洗) and
 * service manager, sortable on satisfaction or overall score, with a keyword search. The scope by
 * role is that of the sibling report screens.
 */
public class FuwuScoreActivity extends MyActivity implements StatusAction {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.img_ccl)
    ImageView img_ccl;
    @BindView(R.id.img_zjl)
    ImageView img_zjl;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    @BindView(R.id.tv_count)
    TextView tv_count;

    FuwuScoreAdapter fuwuScoreAdapter;

    /**
     * Fixed when the screen is created; the month is 1-based.
     */
    Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);
    int mMonth = c.get(Calendar.MONTH) + 1;

    /**
     * Sent as ORDER_DATE1 and ORDER_DATE2. initView sets them to the current month, and only a
     * filter result changes them afterwards.
     */
    String back_date1 = "", back_date2 = "";
    /**
     * Sent as is: a column (myd or zhpf), optionally followed by " desc".
     */
    String sort = "myd desc";
    /**
     * Keyword from SearchActivity, sent encoded as content. It is cleared whenever a new filter
     * result arrives.
     */
    String search_txt = "";
    /**
     * srv_type is the filter's service type, "" for all.
     */
    String srv_type = "";
    /**
     * serve_man and agent_code narrow the query, and an empty value leaves that side open. Given
     * the role rules in initView and onActivityResult, at most one of them is ever non-empty.
     */
    String serve_man = "", agent_code = "", mServe_man = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuwu_score;
    }

    @Override
    protected void initView() {
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
        // A service specialist sees their own dealers, the directors see all, anyone else only
        // their own dealer.
        if (yhjb.equals("服务专员")) {
            serve_man = username;
        } else if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
            serve_man = "";
        } else {
            agent_code = agentCode;
        }
        // A director starts with an empty serve_man, so the label reads 全部.
        mServe_man = serve_man.equals("") ? "全部" : serve_man;
        setFilterTxt();
    }

    @Override
    protected void initData() {
        fuwuScoreAdapter = new FuwuScoreAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rc_list.setAdapter(fuwuScoreAdapter);
        getScoreList();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onRightClick(View v) {
        // The type extra tells the filter screen which report it serves. Its answer comes back as
        // request 1002.
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "服务满意度");
        startActivityForResult(intent, 1002);
    }

    /**
     * Tapping the active column flips its direction; another column starts descending.
     */
    @Override
    @OnClick({R.id.ll_search, R.id.ll_ccl, R.id.ll_zjl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;
            case R.id.ll_ccl:
                // From the default "myd desc", a tap here gives "myd" and a second tap gives "myd
                // desc" again. If "zhpf desc" is active, a tap here gives "myd desc", because only
                // an exact "myd desc" flips to ascending.
                if (sort.equals("myd desc")) {
                    sort = "myd";
                    img_ccl.setImageResource(R.mipmap.icon_shang);
                } else {
                    sort = "myd desc";
                    img_ccl.setImageResource(R.mipmap.icon_xia);
                }
                // Reloads at once in the new order; the date, type, manager and search fields stay
                // as they are.
                getScoreList();
                break;
            case R.id.ll_zjl:
                if (sort.equals("zhpf desc")) {
                    sort = "zhpf";
                    img_zjl.setImageResource(R.mipmap.icon_shang);
                } else {
                    sort = "zhpf desc";
                    img_zjl.setImageResource(R.mipmap.icon_xia);
                }
                getScoreList();
                break;
            default:
                break;
        }
    }

    private void setFilterTxt() {
        // In the default state the text ends in "  服务类型:全部", after whatever getFilterTxt makes of
        // the dates and the manager.
        tv_filter_txt.setText(getFilterTxt("服务日期", back_date1, back_date2, "服务经理", mServe_man)
                + "  服务类型:" + (srv_type.equals("") ? "全部" : srv_type));
    }

    private void getScoreList() {
        // Each request puts the screen into its loading state, and the callback always ends in
        // showEmpty, showComplete or showError. Text values go through StrUtils.textToUrlCode_one,
        // while the dates, agent_code and sort are sent as they are.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_FUWU_SCORE)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("agent_code", agent_code)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .params("srv_type", StrUtils.textToUrlCode_one(srv_type))
                .params("sort", sort)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FuwuScoreListModel model = gson.fromJson(response.body(), FuwuScoreListModel.class);
                        // A body that parses to null, a missing rows list and an empty one are all
                        // treated alike: the count shows -- and the empty hint appears.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            tv_count.setText("--");
                            showEmpty();
                            return;
                        }
                        // For example, 12 rows give 共计12家经销商; the count is the number of rows
                        // returned.
                        tv_count.setText("共计" + model.getRows().size() + "家经销商");
                        // The adapter is cleared first, so a reload replaces the earlier rows
                        // instead of adding to them.
                        fuwuScoreAdapter.clearData();
                        fuwuScoreAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action repeats the request with whatever the fields hold at
                        // that moment.
                        showError(view -> getScoreList());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search keeps the date, type and manager filters.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getScoreList();
        }
        if (requestCode == 1002 && data != null) {
            String date = data.getStringExtra("date");
            // A missing date extra, or any value not listed here, leaves the range unchanged.
            switch (date == null ? "" : date) {
                case "今日":
                    // For 今日, both ends are the current date from TimeUtils.getNowTime.
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今年":
                    // For 今年, the range is the whole of mYear, built as literal first and last
                    // days.
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "最近三个月":
                    // For 最近三个月, the range runs from the date TimeUtils.getDateAfter gives for -90
                    // up to today.
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "自定义":
                    // For 自定义, both ends are taken as the filter screen returns them.
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
                default:
                    break;
            }
            // Every filter result replaces srv_type, so the earlier service type is never kept.
            srv_type = data.getStringExtra("fiilter");
            // Only the directors may change the manager.
            if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
                serve_man = data.getStringExtra("srv_man");
                mServe_man = serve_man.equals("") ? "全部" : serve_man;
            }
            setFilterTxt();
            // A new filter drops the earlier search text.
            search_txt = "";
            getScoreList();
        }
    }
}
