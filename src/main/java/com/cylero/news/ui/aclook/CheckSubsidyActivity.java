/*
 * Shows a paged list of subsidy records with a summary line of count and amounts, filtered by a
 * date range, a subsidy type code, an area manager name and a search keyword. Both filters are
 * chosen in one popup view, inflated once, whose date section or type grid is shown depending on
 * which header button was tapped. Confirm or reset clears the list and calls geDate, which sends
 * the list request and the summary request through the presenter with the same filters. Results
 * come back through the view callbacks: onCheckRankSuccess appends a page, onCheckSumSuccess fills
 * the summary, onCheckqyjlSuccess fills the type grid, and onError restores the list and refresh
 * states. Paging compares page_1 with the total from the last list response at 20 rows per page,
 * and btt records how the type request went, which decides whether the type filter may open.
 */
package com.cylero.news.ui.aclook;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cylero.news.model.bean.CheckBalanceBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckBalanceRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.adapter.AdaptBuTieType;
import com.cylero.news.ui.adapter.CheckBalanceAdpter;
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
 * @desc : 查补贴
 */
public class CheckSubsidyActivity extends BasePresenterActivity<ICheckRankPresenter>
        implements ICheckRankView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.public_return)
    ImageView publicReturn;//返回按键
    @BindView(R.id.public_title)
    TextView publicTitle;//标题
    @BindView(R.id.cbt_riqi)
    LinearLayout cbtRiqi;//日期全局按钮
    @BindView(R.id.cbt_riqi_txt)
    TextView cbtRiqiTxt;//日期筛选条件
    @BindView(R.id.cbt_btlx)
    LinearLayout cbtBtlx;//补贴类型全局按钮
    @BindView(R.id.cbt_btlx_txt)
    TextView cbtBtlxTxt;//补贴类型筛选条件
    @BindView(R.id.cbt_xz)
    LinearLayout cbtXz;//弹窗锚点
    @BindView(R.id.cxl_all)
    TextView cxlAll;//汇总说明
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;//列表
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;//提示条
    @BindView(R.id.cbt_search)
    LinearLayout cbtSearch;//查看所有,快速搜索
    private boolean isHomeTabRefresh;
    /**
     * Only when this is true does postRefreshCompletedEvent post an event; it is cleared after
     * posting.
     */
    private boolean isClickTabRefreshing;

    private Context mContext = this;
    /**
     * Wraps orderQuery itself, so rows added to or cleared from that list appear once
     * notifyDataSetChanged is called.
     */
    protected CheckBalanceAdpter mCheckBalanceAdpter;

    /**
     * Inflated once in initView and reused by every popup, so the pickers and grid keep their
     * values between openings.
     */
    private View dialogView = null;
    private LinearLayout dialog_cbt_rq;
    private TextView dialog_cbt_start;
    private TextView dialog_cbt_end;
    private GridView dialog_cbt_btlx;
    private TextView dialog_cbt_chongzhiTxt, dialog_cbt_quedingTxt;
    /**
     * Kept as yyyy-MM-dd and sent as they are; they default to the whole current year.
     */
    private String startStr = "", endStr = "";//开始结束
    /**
     * Either "rq" or "btlx", set in onViewClicked; confirm and reset act only on the filter named
     * here.
     */
    private String clickWitch = "";//点击的时哪个

    private PopupWindow popupWindow = null;

    private String keyStr = "";//关键字搜索

    /**
     * Holds the "bm" code of the chosen type, not its "mc" name; the header also shows this code.
     * Reset sets it back to empty.
     */
    private String selectbt = "";
    private String qyjl = "";//区域经理
    /**
     * Each entry has the keys "bm" and "mc", copied from one row of the type response.
     */
    private ArrayList<HashMap<String, String>> list_btType = new ArrayList<>();//补贴类型
    private AdaptBuTieType adaptBTT = null;

    /**
     * "do" while the type request is pending, then "ok", "no" for an empty rows array, or "err";
     * onViewClicked opens the type popup only on "ok".
     */
    private String btt = "do";
    /**
     * Index into list_btType of the last grid tap, -1 until a tap; it is not reset when the popup
     * closes.
     */
    private int selectPosi = -1;
    private String type = "";
    private String yhjb = "";
    private List<CheckBalanceBean> orderQuery = new ArrayList<>();
    /**
     * pageIn is the total row count from the last list response, pageD the page size set there,
     * and page_1 the 1-based page sent with each request.
     */
    private int pageIn = 0;
    private int page_1 = 1;//分页加载
    private int pageD;
    /**
     * Set by onLoadMoreRequested once no further page exists; a pull refresh then reopens loading
     * more.
     */
    boolean dss = false;

    /**
     * Today's date, used as the initial date of both pickers; moth is 0-based, as DatePickerDialog
     * expects.
     */
    private int year;
    private int moth;
    private int day;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_subsidy;
    }

    @Override
    protected ICheckRankPresenter createPresenter() {
        return new ICheckRankPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));

        publicTitle.setText("查补贴");
        publicReturn.setVisibility(View.VISIBLE);
        //设置status布局
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        type = StrUtils.setString(getIntent().getStringExtra("type"), "");
        // Only for users whose stored role "YHZ" is the area manager role is qyjl filled, with
        // their own stored name "XM"; everyone else sends an empty name.
        yhjb = StrUtils.getUserDataXX("YHZ", mContext);
        if (yhjb.equals("区域经理")) {//如果是区域经理，就把区域经理的名字给他
            qyjl = StrUtils.getUserDataXX("XM", mContext);
        }
        // Time.month is 0-based, so it is passed to the pickers without change.
        Time t = new Time();
        t.setToNow();
        year = t.year;
        moth = t.month;
        day = t.monthDay;
        // 设置成年月日
        startStr = year + "-01-01";
        endStr = year + "-12-31";

        // These lookups must be done before initListener attaches its listeners to them.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cbt_xz, null);
        dialog_cbt_rq = (LinearLayout) dialogView.findViewById(R.id.dialog_cbt_rq);//日期
        dialog_cbt_start = (TextView) dialogView.findViewById(R.id.dialog_cbt_start);//开始时间
        dialog_cbt_start.setText(startStr);
        dialog_cbt_end = (TextView) dialogView.findViewById(R.id.dialog_cbt_end);//结束时间
        dialog_cbt_end.setText(endStr);

        dialog_cbt_btlx = (GridView) dialogView.findViewById(R.id.dialog_cbt_btlx);//补贴类型
        dialog_cbt_chongzhiTxt = (TextView) dialogView.findViewById(R.id.dialog_cbt_chongzhiTxt);//重置
        dialog_cbt_quedingTxt = (TextView) dialogView.findViewById(R.id.dialog_cbt_quedingTxt);//确定
    }

    @Override
    public void initData() {
        super.initData();
        finanRefreshLayout.setDelegate(this);

        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));

        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Paging goes through the adapter's load-more listener, which calls onLoadMoreRequested.
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);

        mCheckBalanceAdpter = new CheckBalanceAdpter(mContext, orderQuery);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 10, 0, 0));
        finanRvNews.setAdapter(mCheckBalanceAdpter);
        mCheckBalanceAdpter.setEnableLoadMore(true);
        mCheckBalanceAdpter.setOnLoadMoreListener(this, finanRvNews);

        // The type list is requested once; until onCheckqyjlSuccess runs, btt stays "do" and the
        // type popup stays closed.
        mPresenter.getCheckSidyType(URLinterface.URL + URLinterface.URLButieType);
    }

    @Override
    public void initListener() {
        super.initListener();
        //选中补贴类型
        dialog_cbt_btlx.setOnItemClickListener((parent, view, position, id) -> {
            if (adaptBTT != null) {
                adaptBTT.selectItem(position, list_btType);
                selectPosi = position;
            }
        });
        //开始日期
        dialog_cbt_start.setOnClickListener(v -> {
            // 月份是从0开始，显示的时候加1
            new DatePickerDialog(mContext, (view, iyear, iMoth, iDay) -> {
                // The picker's month is 0-based, so for example 2 becomes 3 and is padded to "03";
                // days below 10 are padded the same way.
                iMoth += 1;//再加1
                startStr = iyear + "-" + (iMoth < 10 ? "0" + iMoth : "" + iMoth) + "-" + (iDay < 10 ? "0" + iDay : "" + iDay);
                dialog_cbt_start.setText(startStr);
            }, year, moth, day).show();
        });
        //结束日期
        dialog_cbt_end.setOnClickListener(v -> {
            // Opens at today's date, not at the current endStr.
            new DatePickerDialog(mContext, (view, iyear, iMoth, iDay) -> {
                iMoth += 1;//再加1
                endStr = iyear + "-" + (iMoth < 10 ? "0" + iMoth : "" + iMoth) + "-" + (iDay < 10 ? "0" + iDay : "" + iDay);
                dialog_cbt_end.setText(endStr);
            }, year, moth, day).show();
        });
        //确定
        dialog_cbt_quedingTxt.setOnClickListener(v -> {
            // With no grid tap since the types loaded, selectPosi is -1 and the previous selectbt
            // is kept.
            if (clickWitch.equals("btlx")) {
                if (selectPosi != -1) {
                    selectbt = list_btType.get(selectPosi).get("bm");
                }
                cbtBtlxTxt.setText(selectbt);
                cbtBtlxTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("rq")) {
                //判断起止日期
                if (StrUtils.BiJiaoRiQi(startStr, endStr)) {
                    //end<start返回true
                    showNormalDialog("开始的日期不能大于结束的日期");
                    // The popup stays open and the list is not reloaded, so the user can correct
                    // the dates.
                    return;
                }
                cbtRiqiTxt.setText(startStr + "~" +endStr);
                cbtRiqiTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            //刷新列表

            initAllData();
        });
        //重置
        dialog_cbt_chongzhiTxt.setOnClickListener(v -> {
            // Restores the whole current year, the same default initView sets.
            if (clickWitch.equals("rq")) {
                Time t = new Time();
                t.setToNow();
                int year = t.year;
                int month = t.month;
                int monthDay = t.monthDay;
                // 设置成年月日
                startStr = year + "-" + "01-01";
                endStr = year + "-" + "12-31";
                dialog_cbt_end.setText(endStr);
                dialog_cbt_start.setText(startStr);

                cbtRiqiTxt.setText("日期");
                cbtRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("btlx")) {
                // Clears the type filter; the header goes back to its black label.
                selectbt = "";

                cbtBtlxTxt.setText("补贴类型");
                cbtBtlxTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            //刷新列表
            initAllData();
        });
        // The first load uses the defaults: current year, no type, no keyword.
        mStateView.showLoading();
        geDate();
    }

    /**
     * Both requests use the same filters; the text filters are URL-encoded with textToUrlCode_one,
     * while the dates go as plain strings.
     */
    private void geDate() {
        mPresenter.getCheckSidy(URLinterface.URL + URLinterface.URLChaBuTie, startStr, endStr,
                StrUtils.textToUrlCode_one(selectbt), StrUtils.textToUrlCode_one(qyjl), StrUtils.textToUrlCode_one(keyStr), page_1);
        // Only the summary request gets the unit code, and it stays empty when the stored code is
        // "00".
        String dwdm = "";
        if (!StrUtils.getUserDataXX("DWDM", mContext).equals("00")) {//如果不是00,就查询
            dwdm = StrUtils.getUserDataXX("DWDM", mContext);
        }

        mPresenter.getCheckSidySum(URLinterface.URL + URLinterface.uRLChaBuTieAll, startStr, endStr, dwdm, StrUtils.textToUrlCode_one(selectbt), StrUtils.textToUrlCode_one(qyjl), StrUtils.textToUrlCode_one(keyStr), page_1);
    }


    @OnClick({R.id.public_return, R.id.cbt_btlx, R.id.cbt_riqi, R.id.cbt_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_return:
                finish();
                break;
            case R.id.cbt_search://快速搜索
                Intent it = new Intent(mContext, Quickly_Search.class);
                // 0x4598 is matched in onActivityResult to read back the keyword.
                startActivityForResult(it, 0x4598);
                break;
            case R.id.cbt_riqi://日期
                clickWitch = "rq";
                initDialogView("rq");
                showSelectPop();
                break;
            case R.id.cbt_btlx://补贴类型
                // The popup opens only after the type request has set btt to "ok"; in every other
                // state a message explains why it cannot open.
                if (btt.equals("do")) {//正在获取补贴类型
                    showNormalDialog("正在获取补贴类型数据,请稍后...");
                } else if (btt.equals("err")) {//获取补贴类型数据出错
                    showNormalDialog("获取补贴数据出错.");
                } else if (btt.equals("no")) {//暂无补贴类型数据
                    showNormalDialog("暂无补贴数据");
                } else {
                    clickWitch = "btlx";
                    initDialogView("btlx");
                    showSelectPop();
                }
                break;
        }

    }

    /**
     * Any open popup is dismissed first, because showSelectPop builds a new window around the same
     * dialogView. Then only the section named by kind is shown.
     */
    private void initDialogView(String kind) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }
        if (kind.equals("rq")) {
            dialog_cbt_rq.setVisibility(View.VISIBLE);
        } else {
            dialog_cbt_rq.setVisibility(View.GONE);
        }
        if (kind.equals("btlx")) {
            dialog_cbt_btlx.setVisibility(View.VISIBLE);

        } else {
            dialog_cbt_btlx.setVisibility(View.GONE);
        }
    }

    private void showSelectPop() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the window is focusable. Of
        // the two outside-touch calls the later one wins, so it ends up false. It drops down below
        // cbtXz.
        popupWindow = new PopupWindow(dialogView, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(cbtXz);
    }

    //全局数据
    private void initAllData() {
        // A filter change drops the search keyword and restarts at page 1. The list is cleared
        // before the request, so onCheckRankSuccess sees it empty and picks the empty or content
        // state.
        keyStr = "";
        page_1 = 1;
        orderQuery.clear();
        mCheckBalanceAdpter.notifyDataSetChanged();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        geDate();
    }

    @Override
    public void onCheckqyjlSuccess(String msg) {
        // "neterror" marks a failed request; a body containing ":[]}" is taken to mean no types.
        // Either check sets btt before the grid is rebuilt.
        if (msg != null && !msg.equals("neterror")) {
            if (msg.contains(":[]}")) {
                btt = "no";
            } else {
                btt = "ok";
                JSONObject jsonObject = JSONObject.parseObject(msg);
                JSONArray jsonArray = jsonObject.getJSONArray("rows");
                // The grid is rebuilt from a cleared list with a new adapter, so a repeated
                // response does not duplicate types.
                list_btType.clear();
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jb = jsonArray.getJSONObject(i);
                        HashMap<String, String> hs = new HashMap<>();
                        hs.put("bm", jb.getString("bm"));
                        hs.put("mc", jb.getString("mc"));
                        list_btType.add(hs);
                    }
                }
                adaptBTT = new AdaptBuTieType(mContext, list_btType);
                dialog_cbt_btlx.setAdapter(adaptBTT);
            }
        } else {
            btt = "err";
            showNormalDialog("获取补贴类型数据出错:");
        }
    }

    @Override
    public void onCheckRankSuccess(String msg) {
        // The response is parsed with Gson into CheckBalanceRows, which gives the total count and
        // this page's rows.
        CheckBalanceRows mCheckBalanceRows = JsonUtil.getCommonGson().fromJson(msg, CheckBalanceRows.class);

        try {
            pageIn = mCheckBalanceRows.getTotal();//获取到的总条数
            // The page size of 20 must match the server's page length, since onLoadMoreRequested
            // counts pages with it.
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finanRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }

        // The empty or content state is chosen only for the first page, while the list is still
        // empty; later pages are appended.
        if (ListUtils.isEmpty(orderQuery)) {
            if (ListUtils.isEmpty(mCheckBalanceRows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        this.orderQuery.addAll(mCheckBalanceRows.getRows());
        mCheckBalanceAdpter.notifyDataSetChanged();
        //结束加载
        mCheckBalanceAdpter.loadMoreComplete();
        //展示结果提示
        finanTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void onCheckSumSuccess(String msg) {
        // Only the first summary row is used: bs_num is the count, and back_amount and ysy_amount
        // are formatted with StrUtils.Format. An empty result or "neterror" shows the "xx"
        // placeholder text.
        if (msg != null && !msg.equals("neterror")) {
            if (msg.contains(":[]}")) {
                cxlAll.setText("共计xx笔,xx元,已使用xx元");
            } else {
                JSONObject jsonObject = JSONObject.parseObject(msg);
                JSONArray jsonArray = jsonObject.getJSONArray("rows");

                if (jsonArray != null && jsonArray.size() > 0) {
                    JSONObject jp = jsonArray.getJSONObject(0);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("bs_num", jp.getString("bs_num"));
                    map.put("back_amount", jp.getString("back_amount"));
                    map.put("ysy_amount", jp.getString("ysy_amount"));
                    cxlAll.setText("共计" + jp.getString("bs_num") + "笔, "
                            + StrUtils.Format(jp.getString("back_amount")) + "元 ,已使用" + StrUtils.Format(jp.getString("ysy_amount")) + "元");
                }
            }
        } else {
            cxlAll.setText("共计xx笔,xx元,已使用xx元");
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the current rows are kept and only the tip bar and spinner react.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            //正在刷新就结束刷新
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
            return;
        }
        // Unlike initAllData this keeps keyStr, so a refresh repeats the current search.
        orderQuery.clear();
        mCheckBalanceAdpter.notifyDataSetChanged();
        //之前已加载到底时，重置加载更多状态
        if (dss) {
            mCheckBalanceAdpter.loadMoreEnd(false);
        }
        // 显示正在刷新界面
        mStateView.showLoading();
        page_1 = 1;
        //查询数据
        geDate();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from starting its own load-more; the adapter's
        // listener does paging instead.
        return false;
    }


    @Override
    public void onError(String msg) {
        // Every error replaces the summary line, whichever request failed.
        cxlAll.setText("共计0家,0.00元");
        // A host lookup failure is shown as a no-network toast. Any other error shows the empty
        // state when no rows are shown.
        if (msg.contains(("No address associated with hostname"))) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else if (ListUtils.isEmpty(orderQuery)) {
            mStateView.showEmpty();
        }
        if (ListUtils.isEmpty(orderQuery)) {
            mStateView.showEmpty();
        }
        // A failed next page is marked failed and given back, so it is asked for again.
        if (mCheckBalanceAdpter.isLoading()) {
            page_1--;
            mCheckBalanceAdpter.loadMoreFail();
        }
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            finanRefreshLayout.endRefreshing();
        }
        // Posts only when a tap-triggered refresh is pending.
        postRefreshCompletedEvent();
    }

    //上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Page count is the total divided by pageD, rounded up. For example, 45 rows at 20 per
        // page give 45 % 20 = 5, so 2 + 1 = 3 pages; from page_1 2 it asks for page 3, and at page
        // 3 it ends loading. This needs onCheckRankSuccess to have set pageD to 20 first.
        Log.d("cylero", "onLoadMoreRequested");
        int prs = 0;
        if (pageIn % pageD == 0) {
            prs = pageIn / pageD;
        } else {
            prs = pageIn / pageD + 1;
        }
        if (prs > page_1) {
            page_1++;
            geDate();
        } else {
            // Also reached when the total is 0 or the last page is already shown.
            mCheckBalanceAdpter.loadMoreEnd();
            dss = true;
        }
    }

    //通知刷新完成
    private void postRefreshCompletedEvent() {
        // The flag is cleared after posting, so each tap-triggered refresh posts one event.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Quickly_Search returns result code 0x2b5f with the "keyWord" extra. The date and type
        // filters are kept and the search restarts at page 1.
        if (requestCode == 0x4598) {
            if (resultCode == 0x2b5f) {
                if (data != null) {
                    keyStr = data.getStringExtra("keyWord");
                    page_1 = 1;
                    orderQuery.clear();
                    geDate();
                }
            }
        }
    }
}
