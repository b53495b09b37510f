/*
 * Shows a ranked, paged list from the GET_XIAOSHOU_PH endpoint for a date range and sort order,
 * with a top-three panel above it when sorting descending. The fields page, back_date1, back_date2
 * and sort are the query state: the sort toggle, the filter result, refresh and load-more each set
 * them and then call getList. getList shows a dialog that onFinish hides, and switches the
 * HintLayout between the empty view and the content depending on whether rows come back. After
 * each non-empty descending load, setView fills the panel from the adapter's first rows; any other
 * sort hides it.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.FilterSHActivity;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.XiaoshouPhModel;
import com.cylero.news.ui.adapter.XiaoshouPhAdapter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

public class XiaoshouPhActivity extends MyActivity implements OnRefreshLoadMoreListener, StatusAction {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    /**
     * ll_top holds the top-three panel, ll_yinpai and ll_tongpai are its second and third places,
     * and the tv_name/tv_amount pairs hold the name and amount for places one to three.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_yinpai)
    LinearLayout ll_yinpai;
    @BindView(R.id.ll_tongpai)
    LinearLayout ll_tongpai;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_amount1)
    TextView tv_amount1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.tv_amount3)
    TextView tv_amount3;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    XiaoshouPhAdapter xiaoshouPhAdapter;
    /**
     * One-based page, reset to 1 on every query change and advanced only by onLoadMore.
     */
    int page = 1;
    String back_date1 = "";
    String back_date2 = "";
    /**
     * Either "desc" or the empty string; only "desc" leads to the top-three panel being shown.
     */
    String sort = "desc";
    /**
     * Read once at creation; Calendar.MONTH is zero-based, so March gives 2 + 1 = 3 for mMonth.
     */
    Calendar c = Calendar.getInstance();
    // 年
    int mYear = c.get(Calendar.YEAR);
    // 月
    int mMonth = c.get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaoshou_ph;
    }

    @Override
    protected void initView() {
        xiaoshouPhAdapter = new XiaoshouPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(xiaoshouPhAdapter);
        // The default range runs from getDateAfter(-30) to getNowTime(), shown as "start 到 end".
        back_date1 = TimeUtils.getDateAfter(-30);
        back_date2 = TimeUtils.getNowTime();
        tv_time.setText(back_date1 + " 到 " + back_date2);

        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList();
    }

    @OnClick(R.id.ll_sort)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort://排序
                if (sort.equals("desc")) {
                    sort = "";
                    img_sort.setImageResource(R.mipmap.icon_shang);
                } else {
                    sort = "desc";
                    img_sort.setImageResource(R.mipmap.icon_xia);
                }
                // Page 1 so the reordered result replaces the list and the panel is rebuilt from
                // it.
                page = 1;
                getList();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        // The chosen range comes back to onActivityResult under request code 1002.
        startActivityForResult(intent, 1002);
    }

    private void getList() {
        // The dialog opened here is closed in onFinish, which follows both the success path and
        // the error path.
        showDialog();
        String domain_man = "";
        // domain_man stays empty unless yhjb equals that one level string; in that case it is the
        // user data stored under "XM", and it is URL-encoded before sending.
        if (yhjb.equals("区域经理")) {
            domain_man = StrUtils.getUserDataXX("XM", getActivity());
        }
        OkGo.<String>post(URLinterface.getURL() + Api.GET_XIAOSHOU_PH)
                .params("back_date1", back_date1)
                .params("back_date2", back_date2)
                .params("sort", sort)
                .params("domain_man", StrUtils.textToUrlCode_one(domain_man))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null model, as Gson gives for an empty body, leaves the list and the
                        // hint view as they are.
                        XiaoshouPhModel xiaoshouPhModel = gson.fromJson(response.body(), XiaoshouPhModel.class);
                        if (xiaoshouPhModel == null) {
                            return;
                        }
                        // An empty first page switches to the empty-state view; any empty page
                        // skips the adapter update.
                        if (xiaoshouPhModel.getRows() == null || xiaoshouPhModel.getRows().size() == 0) {
                            if (page == 1) {
                                showEmpty();
                            }
                            return;
                        }
                        // Rows arrived, so the content replaces any empty-state view left by an
                        // earlier load.
                        showComplete();
                        if (xiaoshouPhModel.getRows().size() != 0 && page == 1) {
                            // The panel is hidden before the new first-page rows are set; the
                            // descending branch below shows it again.
                            ll_top.setVisibility(View.GONE);
                            xiaoshouPhAdapter.clearData();
                            xiaoshouPhAdapter.setData(xiaoshouPhModel.getRows());
                        }
                        // Later pages append, and the panel below is recomputed from the whole
                        // list, whose first rows still come from page 1.
                        if (page != 1) {
                            xiaoshouPhAdapter.addData(xiaoshouPhModel.getRows());
                        }
                        // Descending calls HindItem(false) and fills the panel; any other sort
                        // hides the panel and passes false to IsDesc and true to HindItem.
                        if (sort.equals("desc")) {
                            xiaoshouPhAdapter.HindItem(false);
                            setView();
                        } else {
                            ll_top.setVisibility(View.GONE);
                            xiaoshouPhAdapter.IsDesc(false);
                            xiaoshouPhAdapter.HindItem(true);
                        }
                    }

                    // A failed load-more rolls the page back so the same page is requested again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page>1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                        // Both indicators are stopped, since this callback serves refresh,
                        // load-more and the other reloads alike.
                        rl_refresh.finishRefresh();
                        rl_refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Fills the top-three panel from the adapter's first rows, with each amount formatted by
     * StrUtils.Format and prefixed with "¥".
     */
    private void setView() {
        ll_top.setVisibility(View.VISIBLE);
        // The second and third places are made visible first, then hidden below for a short list.
        ll_yinpai.setVisibility(View.VISIBLE);
        ll_tongpai.setVisibility(View.VISIBLE);
        // Three or more rows fill every place; two rows hide the third place, and one row hides
        // the second and third. INVISIBLE keeps their layout space, and with no rows no branch
        // runs, so the texts keep their earlier values.
        if (xiaoshouPhAdapter.getData().size() >= 3) {
            tv_name1.setText(xiaoshouPhAdapter.getData().get(0).getAgent_name());
            tv_amount1.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(0).getBack_amount()));
            tv_name2.setText(xiaoshouPhAdapter.getData().get(1).getAgent_name());
            tv_amount2.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(1).getBack_amount()));
            tv_name3.setText(xiaoshouPhAdapter.getData().get(2).getAgent_name());
            tv_amount3.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(2).getBack_amount()));
        } else if (xiaoshouPhAdapter.getData().size() >= 2) {
            tv_name1.setText(xiaoshouPhAdapter.getData().get(0).getAgent_name());
            tv_amount1.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(0).getBack_amount()));
            tv_name2.setText(xiaoshouPhAdapter.getData().get(1).getAgent_name());
            tv_amount2.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(1).getBack_amount()));
            ll_tongpai.setVisibility(View.INVISIBLE);
        } else if (xiaoshouPhAdapter.getData().size() >= 1) {
            tv_name1.setText(xiaoshouPhAdapter.getData().get(0).getAgent_name());
            tv_amount1.setText("¥" + StrUtils.Format(xiaoshouPhAdapter.getData().get(0).getBack_amount()));
            ll_yinpai.setVisibility(View.INVISIBLE);
            ll_tongpai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002 && data != null) {
            // A "date" value that matches no case keeps the previous range but still triggers a
            // reload.
            switch (data.getStringExtra("date")) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今年":
                    // The whole year of mYear as literal strings: a year Y gives Y-01-01 to
                    // Y-12-31.
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "自定义":
                    // The custom range is used as the filter screen returned it.
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            tv_time.setText(back_date1 + " 到 " + back_date2);
            // A new range starts from the first page.
            page = 1;
            getList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request; a failed request rolls it back in onError.
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the range and sort and restarts at page 1.
        page = 1;
        getList();
    }

    /**
     * Supplies the hint layout that showEmpty and showComplete switch between in getList.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
