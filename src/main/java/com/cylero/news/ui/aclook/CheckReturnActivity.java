/*
 * Shows a pull-to-refresh, paged list of 回款 records with a summary total, filtered by a date
 * range, by a name picked from a popup grid, or by a keyword returned from a search screen.
 * initView sets the default current-month range and builds the shared popup view. initData wires
 * the list and asks the presenter for the name list. initListener attaches the popup handlers and
 * loads page one. Each fetch goes through geDate, which requests one list page and the total with
 * the same filters; the presenter answers through the on…Success and onError callbacks, which
 * append to returnlist, the list the adapter renders. Two page counters exist: page_1 while key is
 * empty and page_2 while a search keyword is active.
 */
package com.cylero.news.ui.aclook;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.DividerDecoration;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.CheckRetBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckRetRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.adapter.AdapterQYJL;
import com.cylero.news.ui.adapter.CheckRetAdpter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ICheckRankPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ICheckRankView;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the refresh delegate and the adapter's load-more listener, so all
 * three kinds of callback land on this instance and share its fields.
 */
public class CheckReturnActivity extends BasePresenterActivity<ICheckRankPresenter>
    implements ICheckRankView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.cxl_all)
    TextView cxlAll;
    @BindView(R.id.chk_riqi_txt)
    TextView chkRiqiTxt;
    @BindView(R.id.chk_riqi)
    LinearLayout chkRiqi;
    @BindView(R.id.chk_qyjl_txt)
    TextView chkQyjlTxt;
    @BindView(R.id.chk_qyjl)
    LinearLayout chkQyjl;
    @BindView(R.id.chk_xz)
    LinearLayout chkXz;
    @BindView(R.id.chk_search)
    LinearLayout chkSearch;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;


    private Context mContext = this;
    /**
     * Which popup section is open: "rq" for dates, "qyjl" for the name grid, or empty after a
     * search; the confirm and reset handlers branch on it.
     */
    private String clickWitch = "";
    /**
     * Rebuilt on every open in showSelectPop; initAllData dismisses it, so a confirm or reset also
     * closes the popup.
     */
    private PopupWindow popupWindow = null;
    /**
     * Inflated once in initView and reused as the content of each new popup, so selections and
     * picked dates persist between openings.
     */
    private View dialogView = null;
    private ListView dialog_chk_px;
    private LinearLayout dialog_chk_rq;
    private GridView dialog_chk_qyjl;
    private TextView dialog_chk_start;
    private TextView dialog_chk_end;
    private TextView dialog_chk_chongzhiTxt;
    private TextView dialog_chk_quedingTxt;
    /**
     * Rows for the name grid, each with keys lxfs and yhxm; filled by onCheckqyjlSuccess and
     * shared with adapt_qyjl.
     */
    private ArrayList<HashMap<String, String>> list_qyjl = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> list_chk = new ArrayList<HashMap<String, String>>();
    /**
     * Created on the first non-empty name response and null until then, which is why reset checks
     * it before clearing the highlight.
     */
    private AdapterQYJL adapt_qyjl = null;
    /**
     * Name filter sent URL-encoded with every list and total request; for the "区域经理" role it
     * defaults to the user's own XM value.
     */
    private String qyjlStr = "";
    /** The manager tapped in the popup, taken into qyjlStr on confirm; null until one is tapped. */
    private String qyjlPick = null;
    /**
     * The pickers write the range here as soon as a date is chosen, before confirm, so any later
     * fetch sends the picked value.
     */
    private String startStr = "";
    private String endStr = "";
    /**
     * The adapter's backing list; handlers clear or append to this same instance and then notify
     * the adapter, never replace it.
     */
    private List<CheckRetBean> returnlist = new ArrayList<>();
    /**
     * Search keyword from Quickly_Search; empty selects page_1 paging, non-empty selects page_2.
     * Filter confirm or reset clears it.
     */
    private String key = "";
    private String yhjb = "";
    /**
     * Total row count from the last list response, used with pageD to work out the page count in
     * onLoadMoreRequested.
     */
    private int pageIn = 0;
    /**
     * Page size, set to 20 on each list response.
     */
    private int pageD = 0;
    /**
     * Last page fetched while no keyword is active; page_2 plays the same role for keyword
     * results.
     */
    private int page_1 = 1;
    private int page_2 = 1;
    protected CheckRetAdpter mCheckBalanceAdpter;
    /**
     * Today's date captured in initView and used as each date picker's initial selection.
     */
    private int year;
    private int moth;
    private int day;
    /**
     * Set once load-more finds no further pages; pull-to-refresh reads it after emptying the list.
     */
    boolean dss = false;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_return;
    }

    @Override
    protected ICheckRankPresenter createPresenter() {
        return new ICheckRankPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        publicTitle.setTextSize(12);
        publicReturn.setVisibility(View.VISIBLE);
        // The state view overlays finanFlContent and switches the list area between loading,
        // empty, retry and content layouts.
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        // Time.month is zero-based, as DatePickerDialog expects, so moth goes straight into the
        // pickers.
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        moth = t.month;
        day = t.monthDay;
        startStr = StrUtils.getMonthFirstDay();
        endStr = StrUtils.getMonthLastDay();
        // User role string; it decides the default name filter here, on reset and after a search.
        yhjb = StrUtils.getUserDataXX("YHZ", mContext);
        if (yhjb.equals("区域经理")) {
            qyjlStr = StrUtils.getUserDataXX("XM", mContext);
        }
        publicTitle.setText("统计周期"+startStr+"到"+endStr);
        // The popup content and its children are found here, so initListener, which attaches
        // handlers to them, must run after initView.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cxl_xz, null);
        dialog_chk_px = dialogView.findViewById(R.id.dialog_cxl_px);
        dialog_chk_rq = dialogView.findViewById(R.id.dialog_cxl_rq);
        dialog_chk_end = dialogView.findViewById(R.id.dialog_cxl_end);
        dialog_chk_end.setText(endStr);
        dialog_chk_start = dialogView.findViewById(R.id.dialog_cxl_start);
        dialog_chk_start.setText(startStr);
        dialog_chk_qyjl = dialogView.findViewById(R.id.dialog_cxl_qyjl);
        dialog_chk_chongzhiTxt = dialogView.findViewById(R.id.dialog_cxl_chongzhiTxt);
        dialog_chk_quedingTxt = dialogView.findViewById(R.id.dialog_cxl_quedingTxt);
    }

    @Override
    public void initData() {
        super.initData();
        // For the "查回款" role the name label is shown in red with whatever qyjlStr initView left.
        if (yhjb.equals("查回款")) {
            chkQyjlTxt.setText(qyjlStr);
            chkQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
        }
        finanRefreshLayout.setDelegate(this);
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout watch the RecyclerView; paging itself comes from the adapter's
        // listener below.
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);
        // The adapter holds returnlist, so callbacks update the screen by changing that list and
        // calling notifyDataSetChanged.
        mCheckBalanceAdpter = new CheckRetAdpter(mContext,returnlist);

        finanRvNews.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 10,0,0));
        finanRvNews.setAdapter(mCheckBalanceAdpter);
        mCheckBalanceAdpter.setEnableLoadMore(true);
        // Reaching the end of the list calls onLoadMoreRequested, which fetches the next page or
        // ends paging.
        mCheckBalanceAdpter.setOnLoadMoreListener(this, finanRvNews);
        //初始化请求网络
        mPresenter.getCheckqyjl(URLinterface.URL + URLinterface.GetQYJL, StrUtils.textToUrlCode_one(qyjlStr));
    }

    @OnClick({R.id.public_return, R.id.chk_search, R.id.chk_riqi, R.id.chk_qyjl, R.id.chk_xz})
    public void onViewClicked(View view) {
        // Date and name buttons record the section in clickWitch, show only that section, then
        // open a fresh popup below chkXz.
        switch (view.getId()) {
            case R.id.public_return:
                finish();
                break;
            case R.id.chk_riqi:
                clickWitch = "rq";
                initDialogView("rq");
                showSelectPop();
                break;
            case R.id.chk_qyjl:
                clickWitch = "qyjl";
                initDialogView("qyjl");
                showSelectPop();
                break;
            case R.id.chk_search:
                // 模糊查询控件
                Intent searchIntent = new Intent(mContext, Quickly_Search.class);
                // Request code 7031 is matched in onActivityResult, where result code 11103
                // carries the keyword.
                startActivityForResult(searchIntent,7031);
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Start picker: startStr changes as soon as a date is picked, before the filter is
        // confirmed.
        dialog_chk_start.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (dialogInterface, i, i1, i2) -> {
                String time = "";
                // DatePickerDialog gives a zero-based month, so 1 is added and values below 10 get
                // a leading zero: month index 2 and day 5 become "-03" and "-05".
                if ((i1 + 1) < 10) {
                    time = i + "-0" + (i1 + 1);
                } else {
                    time = i + "-" + (i1 + 1);
                }
                if (i2 < 10) {
                    time = time + "-0" + i2;
                } else {
                    time = time + "-" + i2;
                }
                startStr = time;
                dialog_chk_start.setText(time);
            }, year, moth, day);
            datePickerDialog.show();
        });

        // End picker, formatted the same way as the start date, writes endStr.
        dialog_chk_end.setOnClickListener(v -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (dialogInterface, i, i1, i2) -> {
                String time = "";
                if ((i1 + 1) < 10) {
                    time = i + "-0" + (i1 + 1);
                } else {
                    time = i + "-" + (i1 + 1);
                }
                if (i2 < 10) {
                    time = time + "-0" + i2;
                } else {
                    time = time + "-" + i2;
                }
                endStr = time;
                dialog_chk_end.setText(time);
            }, year, moth, day);
            datePickerDialog.show();
        });

        // A tap only records the pick and highlights it; qyjlStr changes only on confirm.
        dialog_chk_qyjl.setOnItemClickListener((parent, view, position, id) -> {
            qyjlPick = list_qyjl.get(position).get("yhxm");
            adapt_qyjl.setSelect(position, list_qyjl);
        });

        dialog_chk_quedingTxt.setOnClickListener(v -> {
            Log.e("选择的参数", "qyjlStr=" + qyjlStr + "startStr=" + startStr + "endStr=" + endStr);
            // 筛选
            if (clickWitch.equals("qyjl")) {
                // Without a tap the previous qyjlStr stays and is shown again as the active
                // filter.
                if (qyjlPick != null) {
                    qyjlStr = qyjlPick;
                }
                chkQyjlTxt.setText(qyjlStr);
                chkQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if(clickWitch.equals("rq")){
                // When BiJiaoRiQi returns true the start-after-end message is shown and the method
                // returns, so the popup stays open and nothing is fetched.
                if (StrUtils.BiJiaoRiQi(startStr,endStr)) {
                    showNormalDialog("开始的日期不能大于结束的日期");
                    return;
                }
                chkRiqiTxt.setText(startStr+"~"+endStr);
                chkRiqiTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            // Both branches then refresh the title and reload from page one; initAllData also
            // drops any search keyword.
            publicTitle.setText("统计周期:" + this.startStr + "到" + this.endStr);
            initAllData();
        });

        // Reset restores defaults only for the open section, then reloads like confirm.
        dialog_chk_chongzhiTxt.setOnClickListener(v -> {
            if (clickWitch.equals("rq")) {
                startStr=StrUtils.getMonthFirstDay();
                endStr=StrUtils.getMonthLastDay();
                dialog_chk_end.setText(StrUtils.getMonthLastDay());
                dialog_chk_start.setText(StrUtils.getMonthFirstDay());
                chkRiqiTxt.setText("日期");
                chkRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("qyjl")) {
                qyjlStr = "";
                qyjlPick = null;
                if (yhjb.equals("区域经理")) {
                    qyjlStr = StrUtils.getUserDataXX("XM", mContext);
                }
                if (adapt_qyjl != null) {
                    // Position -1 clears the grid highlight.
                    adapt_qyjl.setSelect(-1, list_qyjl);
                }
                chkQyjlTxt.setText("区域经理");
                chkQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            publicTitle.setText("统计周期"+startStr+"到"+endStr);
            initAllData();
        });
        // First list and total load, using the defaults set in initView.
        geDate(page_1);
    }
    /***
     *请求回款单列表和总数
     *
     */
    private void geDate(int page) {
        // 查回款单列表
        mPresenter.getCheckSub(URLinterface.URL + URLinterface.YiQueRen, StrUtils.getUserDataXX("DWDM", mContext), StrUtils.textToUrlCode_one(key), page + "", StrUtils.textToUrlCode_one(qyjlStr), startStr, endStr);
        // 总数
        mPresenter.getCheckSum(URLinterface.URL + URLinterface.ChaHuiKuangZongJi,StrUtils.textToUrlCode_one(key), StrUtils.textToUrlCode_one(qyjlStr),startStr, endStr);
    }

    /**
     * Starts a fresh filtered query: clears the keyword, returns to page_1 paging at page 1,
     * closes the popup and empties the list so new rows are not appended to old ones.
     */
    private void initAllData() {
        key = "";
        page_1 = 1;
        list_chk.clear();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        returnlist.clear();
        mCheckBalanceAdpter.notifyDataSetChanged();
        geDate(page_1);

    }

    //显示popupwindow
    private void showSelectPop() {
        // A new window wraps the shared dialogView each time; focusable is true, so it takes
        // touches and the back key.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(chkXz);
    }

    private void initDialogView(String str) {
        // Any open popup is dismissed first because the same dialogView becomes the content of the
        // window built next.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }
        // Exactly one of the three sections is made visible, the one matching str; any other value
        // hides all three.
        if (str.equals("px")) {
            dialog_chk_px.setVisibility(View.VISIBLE);
        } else {
            dialog_chk_px.setVisibility(View.GONE);
        }
        if (str.equals("rq")) {
            dialog_chk_rq.setVisibility(View.VISIBLE);
        } else {
            dialog_chk_rq.setVisibility(View.GONE);
        }
        if (str.equals("qyjl")) {
            dialog_chk_qyjl.setVisibility(View.VISIBLE);
        } else {
            dialog_chk_qyjl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckqyjlSuccess(String response) {
        // Parses only when the response is not the "neterror" marker and holds no empty array.
        if (!StrUtils.isString(response) && !response.equals("neterror") && !response.contains(":[]")) {
            com.alibaba.fastjson.JSONObject jsd = JSONObject.parseObject(response);
            JSONArray arry = jsd.getJSONArray("rows");
            if (arry.size() > 0) {
                for (int i = 0; i < arry.size(); i++) {
                    JSONObject object = arry.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("lxfs", object.getString("lxfs"));
                    map.put("yhxm", object.getString("yhxm"));

                    // Rows are appended to any already in list_qyjl.
                    list_qyjl.add(map);
                }
                // The grid adapter is built on the first non-empty result; later results only
                // notify it.
                if (adapt_qyjl == null) {
                    adapt_qyjl = new AdapterQYJL(mContext, list_qyjl);
                    dialog_chk_qyjl.setAdapter(adapt_qyjl);
                } else {
                    adapt_qyjl.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckRankSuccess(String result) {
        CheckRetRows checkRetRows= JsonUtil.getCommonGson().fromJson(result,CheckRetRows.class);
        try {
            // The total is kept for page counting and the page size is fixed at 20.
            pageIn = checkRetRows.getTotal();
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finanRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // An empty returnlist means a first page: with no rows the empty state shows and the
        // method returns before loadMoreComplete; otherwise content replaces the loading view.
        if (ListUtils.isEmpty(returnlist)) {
            if (ListUtils.isEmpty(checkRetRows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        // Later pages are appended; loadMoreComplete lets the adapter request the next one.
        returnlist.addAll(checkRetRows.getRows());
        mCheckBalanceAdpter.notifyDataSetChanged();
        mCheckBalanceAdpter.loadMoreComplete();
        finanTipView.show(UIUtils.getString(R.string.rest_y));

    }

    @Override
    public void onCheckSumSuccess(String response) {
        if (response != null && !response.equals("neterror")) {
            // A response with an empty rows array shows a zero total; otherwise the first row's
            // num and back_amount fill the summary.
            if (response.contains(":[]}")) {
                cxlAll.setText("共计"+0+"家," + "0.00" + "元");
            } else {
                JSONObject jso = JSONObject.parseObject(response);
                JSONArray arry = jso.getJSONArray("rows");
                if (arry.size() > 0) {
                    JSONObject object = arry.getJSONObject(0);
                    cxlAll.setText("共计"+object.getString("num") + "笔," + StrUtils.Format(object.getString("back_amount")) + "元");
                }
            }
        }
    }

    @Override
    public void onError(String error) {
        // Any error resets the summary text to zero.
        cxlAll.setText("共计"+0+"家," + "0.00" + "元");
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        // A failed next page is asked for again, so its page number is given back.
        if (mCheckBalanceAdpter.isLoading()) {
            mCheckBalanceAdpter.loadMoreFail();
            if (key.equals("")) {
                // If page 3 failed, page_1 drops back to 2, so the next load-more increments it
                // and asks for 3 again.
                page_1--;
            } else {
                page_2--;
            }
        }
        // The empty view shows only when nothing had been loaded before the error.
        if(ListUtils.isEmpty(returnlist)){
            mStateView.showEmpty();
        }
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            finanRefreshLayout.endRefreshing();
        }
        postRefreshCompletedEvent();
    }

    /**
     * Posts TabRefreshCompletedEvent at most once per click-triggered refresh, since the flag is
     * cleared after posting.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载更多
        int result = 0;
        // Page count is the total over 20, rounded up: 45 rows give 45 / 20 = 2 with remainder 5,
        // so 3 pages; 40 rows give exactly 2.
        if (pageIn % pageD == 0) {
            result = pageIn / pageD; // 能整除
        } else {
            result = (pageIn / pageD) + 1; // 再加一
        }

        // The counter for the active mode advances only while pages remain; on the last page
        // load-more is ended and dss is set.
        if (key.equals("")) {
            if (result > page_1) {
                page_1++;
                geDate(page_1);
            } else {
                mCheckBalanceAdpter.loadMoreEnd();
                dss = true;
            }
        } else {
            if (result > page_2) {
                page_2++;
                geDate(page_2);
            } else {
                mCheckBalanceAdpter.loadMoreEnd();
                dss = true;
            }

        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // 刷新
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
        } else {
            // With network the list is emptied and page one of the active mode is fetched again,
            // keeping key and every filter.
            returnlist.clear();
            mCheckBalanceAdpter.notifyDataSetChanged();
            if(dss){
                mCheckBalanceAdpter.loadMoreEnd(false);
            }
            mStateView.showLoading();
            if (key.equals("")) {
                page_1 = 1;
                geDate(1);
            } else {
                page_2 = 1;
                geDate(1);
            }

        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
        final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code, plus result code 11103 with data, starts a keyword query.
        if (requestCode == 7031) {
            if (data != null && resultCode == 11103) {
                // Both counters restart at 1 and the name filter returns to the role default
                // before the keyword query.
                page_1 = 1;
                page_2 = 1;
                clickWitch = "";
                returnlist.clear();
                if (yhjb.equals("区域经理")) {
                    qyjlStr = StrUtils.getUserDataXX("XM", mContext);
                    chkQyjlTxt.setText(qyjlStr);
                    chkQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
                }else{
                    qyjlStr = "";
                    chkQyjlTxt.setText("区域经理");
                    chkQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                }
                // Only the date label is reset; startStr and endStr keep their values and are
                // still sent with the keyword.
                chkRiqiTxt.setText("日期");
                chkRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                list_chk.clear();
                key = data.getStringExtra("keyWord");
                // With a non-empty key, later load-more and refresh track page_2, which is 1 here.
                geDate(page_2);
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout out of its own load-more state; paging is
        // driven by the adapter's onLoadMoreRequested.
        return false;
    }

}
