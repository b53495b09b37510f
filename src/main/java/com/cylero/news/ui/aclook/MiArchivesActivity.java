/*
 * Shows a paged list of records fetched through the presenter, filtered by a manager name, a sort
 * order, a date range and an optional search keyword. initView inflates one shared filter panel
 * and sets the default date range. initData fills the panel's option lists and asks for the
 * manager list. initListener wires the panel and issues the first request. Every list query goes
 * through geDate with the current key, qyjlStr, pxStr, startStr and endStr; results arrive in
 * onCheckRankSuccess, which appends to checkList, or in onError. Paging uses page_1 while key is
 * empty and page_2 after a search supplies a keyword.
 */
package com.cylero.news.ui.aclook;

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
import com.cylero.news.model.bean.MiArchivesBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.MiArchivesRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.adapter.AdapterDATE;
import com.cylero.news.ui.adapter.AdapterPaiXu;
import com.cylero.news.ui.adapter.AdapterQYJL;
import com.cylero.news.ui.adapter.MiArchivesAdpter;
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
 * Serves as the presenter's view, as the pull-to-refresh delegate and as the adapter's load-more
 * listener, so all three drive the same geDate query path.
 */
public class MiArchivesActivity extends BasePresenterActivity<ICheckRankPresenter> implements ICheckRankView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    @BindView(R.id.mdxl_qyjl)
    LinearLayout mdxlQyjl;
    @BindView(R.id.mdxl_paixu)
    LinearLayout mdxlPaixu;
    @BindView(R.id.mdxl_riqi)
    LinearLayout mdxlRiqi;
    @BindView(R.id.mdxl_qyjl_txt)
    TextView mdxlQyjlTxt;
    @BindView(R.id.mdxl_paiXu_txt)
    TextView mdxlPaiXuTxt;
    @BindView(R.id.mdxl_riqi_txt)
    TextView mdxlRiqiTxt;
    @BindView(R.id.mdxl_search)
    LinearLayout mdxlSearch;
    @BindView(R.id.mdxl_xz)
    LinearLayout mdxl_xz;
    @BindView(R.id.cxl_all)
    TextView cxlAll;

    private Context mContext = this;
    /**
     * Holds "qyjl", "sx" or "rq" for the filter button that opened the panel, so the shared
     * confirm and reset buttons know which label to update; it is emptied when a search result
     * comes back.
     */
    private String clickWitch = "";

    /**
     * A new PopupWindow is built on every open, but it always wraps the one dialogView inflated in
     * initView, so grid selections persist between openings.
     */
    private PopupWindow popupWindow = null;
    private View dialogView = null;
    private ArrayList<HashMap<String, String>> list_qyjl = new ArrayList<HashMap<String, String>>();
    private ArrayList<String> list_px = new ArrayList<String>();//排序的集合
    private ArrayList<String> list_date = new ArrayList<String>();//日期的集合
    private GridView dialog_mdxl_data, dialog_mdxl_qyjl, dialog_mdxl_shaixuan;//下拉框的GridView
    private TextView dialog_mdxl_chongzhiTxt, dialog_mdxl_quedingTxt;//重置  确定
    private AdapterQYJL adapt_qyjl = null;//区域经理的适配器
    private AdapterPaiXu adapt_px = null;//排序的适配器
    private AdapterDATE adapt_date = null;//日期的适配器
    private String qyjlStr = "";//区域经理
    /**
     * Starts equal to the first sort option and is sent as the sort argument exactly as stored.
     */
    private String pxStr = "amount desc";//排序
    /**
     * Stays empty until a date option is picked; it is handed to the adapter with each result and
     * shown on the date button after confirm.
     */
    private String date_type = "";//日期
    private String startStr = "";//开始日期
    private String endStr = "";//结束日期
    /**
     * An empty key means no search is active; onLoadMoreRequested, onError and pull-to-refresh use
     * it to choose between page_1 and page_2.
     */
    private String key = "";//搜索的关键字
    /**
     * When this equals the manager role value, the manager filter is pinned to the user's own
     * stored name at start, on reset and after a search.
     */
    private String yhjb = "";//判断身份
    private List<MiArchivesBean> checkList = new ArrayList<>();
    private MiArchivesAdpter mMiArchivesAdpter;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    /**
     * pageIn is the total row count reported by the server and pageD the page size, fixed at 20
     * once a result arrives; together they give the page count in onLoadMoreRequested.
     */
    private int pageIn = 0, pageD;//服务器回来的总个数与每页显示的个数
    /**
     * Both counters start at 1 and move independently, so browsing and searching keep separate
     * page positions.
     */
    private int page_1 = 1, page_2 = 1;//条目1  条目2的当前页数

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mi_archives;
    }

    @Override
    protected ICheckRankPresenter createPresenter() {
        return new ICheckRankPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        publicReturn.setVisibility(View.VISIBLE);
        publicTitle.setTextSize(12);//调整字体的大小


        // The state view sits over finanFlContent and switches between loading, empty and retry
        // pages while the list loads.
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);

        Time time = new Time();
        time.setToNow();
        // The default range runs from this fixed start to today; the date reset restores these
        // same two values.
        startStr = "2015-01-01";
        endStr = StrUtils.getDateDay(0);
        yhjb = StrUtils.getUserDataXX("YHZ", mContext);
        yhjb = StrUtils.setString(yhjb, "老板");
        if (yhjb.equals("区域经理")) {
            qyjlStr = StrUtils.getUserDataXX("XM", mContext);
        }
        publicTitle.setText("统计周期" + startStr + "到" + endStr);
        // Inflated once with no parent; the sort, date and manager grids all live in this one
        // view, and initDialogView shows only one of them.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_mdxl_xz, null);
        dialog_mdxl_shaixuan = dialogView.findViewById(R.id.dialog_mdxl_shaixuan);
        dialog_mdxl_data = dialogView.findViewById(R.id.dialog_mdxl_data);
        dialog_mdxl_qyjl = dialogView.findViewById(R.id.dialog_mdxl_qyu);
        dialog_mdxl_chongzhiTxt = dialogView.findViewById(R.id.dialog_mdxl_chongzhiTxt);
        dialog_mdxl_quedingTxt = dialogView.findViewById(R.id.dialog_mdxl_quedingTxt);

    }

    @Override
    public void initData() {
        super.initData();

        // Order matters: positions 0 to 3 map to the four pxStr values in the sort listener.
        list_px.add("按进货额从高到低");
        list_px.add("按进货额从低到高");
        list_px.add("按打款从高到低");
        list_px.add("按打款从低到高");
        adapt_px = new AdapterPaiXu(mContext, list_px);
        dialog_mdxl_shaixuan.setAdapter(adapt_px);

        // Order matters: positions 0 to 4 are matched one by one in the date listener and any
        // other position falls to its last branch, which applies to the sixth entry.
        list_date.add("今天");
        list_date.add("昨天");
        list_date.add("当月");
        list_date.add("上月");
        list_date.add("今年");
        list_date.add("去年");
        adapt_date = new AdapterDATE(mContext, list_date);
        dialog_mdxl_data.setAdapter(adapt_date);

        // A manager user sees the own-name filter highlighted from the start, before any panel is
        // opened.
        if (yhjb.equals("区域经理")) {
            mdxlQyjlTxt.setText(qyjlStr);
            mdxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
        }

        finanRefreshLayout.setDelegate(this);
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        // 初始化下拉刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);
        // date_type is still empty here; onCheckRankSuccess passes the current value through
        // setDate before each redraw.
        mMiArchivesAdpter = new MiArchivesAdpter(mContext, checkList, date_type);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 10, 0, 0));
        finanRvNews.setAdapter(mMiArchivesAdpter);
        mMiArchivesAdpter.setEnableLoadMore(true);
        mMiArchivesAdpter.setOnLoadMoreListener(this, finanRvNews);

        // The reply lands in onCheckqyjlSuccess, which fills list_qyjl and creates adapt_qyjl;
        // until then adapt_qyjl is null, which the reset handler checks for.
        mPresenter.getCheckqyjl(URLinterface.URL + URLinterface.GetQYJL,//区域经理 调取区域经理的方法
                StrUtils.textToUrlCode_one(qyjlStr));
    }

    @Override
    public void initListener() {
        super.initListener();

        // Picking a date only stages startStr, endStr and date_type; nothing is fetched until
        // confirm. For example position 0 sets both bounds to today, so the query covers one day.
        dialog_mdxl_data.setOnItemClickListener((adapterView, view, i, l) -> {//日期
            if (i == 0) {
                startStr = StrUtils.getDateDay(0);
                endStr = StrUtils.getDateDay(0);
                date_type = "今天";
            } else if (i == 1) {
                startStr = StrUtils.getDateDay(-1);
                endStr = StrUtils.getDateDay(-1);
                date_type = "昨天";
            } else if (i == 2) {
                startStr = StrUtils.getMonthFirstDay();
                endStr = StrUtils.getDateDay(0);
                date_type = "当月";
            } else if (i == 3) {
                startStr = StrUtils.getDateMo("F");
                endStr = StrUtils.getDateMo("D");
                date_type = "上月";
            } else if (i == 4) {
                startStr = StrUtils.getCurrYearFirst(0);
                endStr = StrUtils.getDateDay(0);
                date_type = "今年";
            } else {
                startStr = StrUtils.getCurrYearFirst(-1);
                endStr = StrUtils.getCurrYearLast(-1);
                date_type = "去年";
            }
            // Marks the tapped date as selected in the grid.
            adapt_date.setSelect(i, list_date);
        });

        // Positions outside 0 to 3 leave pxStr as it was.
        dialog_mdxl_shaixuan.setOnItemClickListener((adapterView, view, i, l) -> {//排序
            if (i == 0) {
                pxStr = "amount desc";//按进货额从高到低
            } else if (i == 1) {
                pxStr = "amount asc";//按进货额从低到高
            } else if (i == 2) {
                pxStr = "hk_amount desc";//按打款额从高到低
            } else if (i == 3) {
                pxStr = "hk_amount asc";//按打款额从低到高
            }
            adapt_px.selectItem(i, list_px);
        });

        dialog_mdxl_qyjl.setOnItemClickListener((adapterView, view, i, l) -> {//经理
            // Grid positions line up with list_qyjl because adapt_qyjl was built on that same
            // list; the name comes from each row's "yhxm" value.
            qyjlStr = list_qyjl.get(i).get("yhxm");//负责人的姓名
            adapt_qyjl.setSelect(i, list_qyjl);
        });

        // Updates only the label of the panel that was opened, yet sends every staged value, so
        // choices left in another panel without confirming are applied too.
        dialog_mdxl_quedingTxt.setOnClickListener(view -> {//确定
            Log.e("选择的参数", "qyjlStr=" + qyjlStr + "pxStr=" + pxStr + "startStr=" + startStr + "endStr=" + endStr);
            if (clickWitch.equals("qyjl")) {
                mdxlQyjlTxt.setText(qyjlStr);
                mdxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("rq")) {
                // When StrUtils.BiJiaoRiQi returns true for the staged pair, a message dialog is
                // shown and the handler returns, leaving the panel open and nothing fetched.
                if (StrUtils.BiJiaoRiQi(startStr, endStr)) {
                    showNormalDialog("开始的日期不能大于结束的日期");
                    return;
                }
                mdxlRiqiTxt.setText(date_type);
                mdxlRiqiTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("sx")) {
                // The label is derived back from pxStr, so it matches whatever sort option was
                // last tapped.
                if (pxStr.equals("amount desc")) {
                    mdxlPaiXuTxt.setText("按进货额从高到低");
                } else if (pxStr.equals("amount asc")) {
                    mdxlPaiXuTxt.setText("按进货额从低到高");
                } else if (pxStr.equals("hk_amount desc")) {
                    mdxlPaiXuTxt.setText("按打款额从高到低");
                } else if (pxStr.equals("hk_amount asc")) {
                    mdxlPaiXuTxt.setText("按打款额从低到高");
                }
                mdxlPaiXuTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            publicTitle.setText("统计周期" + startStr + "到" + endStr);
            // initAllData clears key, so confirming any filter ends a keyword search and restarts
            // paging at page_1.
            initAllData();
        });

        // Resets only the filter of the panel that was opened, then queries again with all current
        // values.
        dialog_mdxl_chongzhiTxt.setOnClickListener(view -> {//重置
            if (clickWitch.equals("rq")) {
                startStr = "2015-01-01";
                endStr = StrUtils.getDateDay(0);
                mdxlRiqiTxt.setText("日期");
                mdxlRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("sx")) {
                pxStr = "amount desc";
                adapt_px.selectItem(0, list_px);
                mdxlPaiXuTxt.setText("排序");
                mdxlPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("qyjl")) {
                // A manager user falls back to the own name instead of an empty filter.
                qyjlStr = "";
                if (yhjb.equals("区域经理")) {
                    qyjlStr = StrUtils.getUserDataXX("XM", mContext);
                }
                if (adapt_qyjl != null) {
                    // Selection -1 clears the highlight in the manager grid.
                    adapt_qyjl.setSelect(-1, list_qyjl);
                }
                mdxlQyjlTxt.setText("区域经理");
                mdxlQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            publicTitle.setText("统计周期" + startStr + "到" + endStr);
            initAllData();
        });

        // The click position indexes checkList, the same list the adapter shows.
        mMiArchivesAdpter.setOnItemClickListener((adapter, view1, i) -> {
            //门店档案
            Intent intent = new Intent(mContext, MiArchivesDetialActivity.class);
            intent.putExtra("agent_code", checkList.get(i).getAgent_code());
            intent.putExtra("agent_starlevel", checkList.get(i).getAgent_starlevel());

            // Only request code 6008 is handled in onActivityResult, so nothing happens when this
            // detail screen returns.
            startActivityForResult(intent, 1018);
        });
        // The first list request is sent here with the defaults from initView, after all listeners
        // are in place.
        mStateView.showLoading();
        geDate(page_1);
    }

    @OnClick({R.id.public_return, R.id.mdxl_qyjl, R.id.mdxl_paixu, R.id.mdxl_riqi, R.id.mdxl_search})
    public void onViewClicked(View view) {
        // Each filter button records clickWitch, shows the matching grid and opens the panel in
        // that order, since the grids must be set before the panel is shown.
        switch (view.getId()) {
            case R.id.public_return://返回
                finish();
                break;
            case R.id.mdxl_qyjl://区域经理
                clickWitch = "qyjl";
                initDialogView("qyjl");
                showSelectPop();
                break;
            case R.id.mdxl_paixu://排序
                clickWitch = "sx";
                initDialogView("sx");
                showSelectPop();
                break;
            case R.id.mdxl_riqi://日期
                clickWitch = "rq";
                initDialogView("rq");
                showSelectPop();
                break;
            case R.id.mdxl_search://去搜索
                Intent intent = new Intent(mContext, Quickly_Search.class);
                // A result with code 11103 and a "keyWord" extra starts a search in
                // onActivityResult.
                startActivityForResult(intent, 6008);
                break;
        }
    }

    private void showSelectPop() {
        // Any earlier window was dismissed and dropped by initDialogView first, so the shared
        // dialogView is not held by two windows at once.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);//放入子布局
        popupWindow.setFocusable(true);//获取焦点
        // Touches outside do not close the panel; it closes through confirm, initAllData or
        // another filter button.
        popupWindow.setOutsideTouchable(false);//单击popupWindow周边是否消失
        popupWindow.setTouchable(true);//弹窗内可点击
        popupWindow.showAsDropDown(mdxl_xz, 0, 0);//显示在下拉框下方
    }

    //初始化筛选布局
    private void initDialogView(String str) {
        // Tapping a filter button while the panel is open closes it, and showSelectPop then opens
        // a fresh one, so the panel switches grids instead of toggling shut.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }
        // Exactly one of the three grids is visible afterwards, the one matching str.
        if (str.equals("sx")) {
            dialog_mdxl_shaixuan.setVisibility(View.VISIBLE);//排序
        } else {
            dialog_mdxl_shaixuan.setVisibility(View.GONE);
        }
        if (str.equals("rq")) {
            dialog_mdxl_data.setVisibility(View.VISIBLE);//日期
        } else {
            dialog_mdxl_data.setVisibility(View.GONE);
        }
        if (str.equals("qyjl")) {
            dialog_mdxl_qyjl.setVisibility(View.VISIBLE);//区域经理
        } else {
            dialog_mdxl_qyjl.setVisibility(View.GONE);
        }
    }

    /**
     * key and qyjlStr are URL-encoded with StrUtils.textToUrlCode_one, while pxStr and the dates
     * are sent as stored; the page number is sent as a string.
     */
    private void geDate(int page) {//门店档案
        mPresenter.getMiArchives(URLinterface.URL + URLinterface.urlMenDianDangAn,//门店档案
                StrUtils.textToUrlCode_one(key),
                StrUtils.textToUrlCode_one(qyjlStr),
                "" + page,
                pxStr,
                startStr,
                endStr
        );
    }

    /**
     * Clears the search keyword, returns to page 1 and closes the panel before fetching.
     */
    private void initAllData() {
        key = "";//清空搜索的关键字
        page_1 = 1;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Emptying checkList makes onCheckRankSuccess treat the next reply as a first page and
        // choose between the empty and content states.
        checkList.clear();
        mMiArchivesAdpter.notifyDataSetChanged();
        mStateView.showLoading();
        geDate(page_1);
    }

    @Override
    public void onCheckqyjlSuccess(String response) {//区域经理的回调数据
        // Parses only when the response passes StrUtils.isString, is not "neterror" and holds no
        // ":[]"; for example {"rows":[]} is skipped and the grid stays unchanged.
        if (!StrUtils.isString(response) && !response.equals("neterror") && !response.contains(":[]")) {
            JSONArray array = JSONObject.parseObject(response).getJSONArray("rows");
            if (array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject ob = array.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lxfs", ob.getString("lxfs"));
                    map.put("yhxm", ob.getString("yhxm"));
                    // Rows are appended, so a second successful call would add the same managers
                    // again.
                    list_qyjl.add(map);
                }
                // The adapter is created on the first non-empty reply and only refreshed
                // afterwards.
                if (adapt_qyjl == null) {
                    adapt_qyjl = new AdapterQYJL(mContext, list_qyjl);
                    dialog_mdxl_qyjl.setAdapter(adapt_qyjl);
                } else {
                    adapt_qyjl.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckRankSuccess(String response) {
        Log.i("门店档案", "onCheckRankSuccess: " + response);
        MiArchivesRows rows = JsonUtil.getCommonGson().fromJson(response, MiArchivesRows.class);
        try {
            // Any exception while reading the total is caught and logged, leaving pageIn and pageD
            // at their earlier values.
            pageIn = rows.getTotal();
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finanRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // Only a first page chooses the page state; an empty first page shows the empty view and
        // returns before the summary or list are touched.
        if (ListUtils.isEmpty(checkList)) {
            if (ListUtils.isEmpty(rows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        // The summary line reads the count and both amounts from the first entry of totals,
        // formatted with StrUtils.Format.
        cxlAll.setText("共计" + rows.getTotals().get(0).getTotal_num() + "家, 进货额" + StrUtils.Format(rows.getTotals().get(0).getTotal_amount() + "") + "元  打款额" + StrUtils.Format(rows.getTotals().get(0).getTotal_hkamount() + "") + "元");
        // Rows are appended, so each load-more page extends the list instead of replacing it.
        checkList.addAll(rows.getRows());
        mMiArchivesAdpter.setDate(date_type);
        mMiArchivesAdpter.notifyDataSetChanged();
        mMiArchivesAdpter.loadMoreComplete();
        finanTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void onError(String message) {
        // The summary is reset to zero counts on any error.
        cxlAll.setText("共计0家, 进货额0.00元  回款额0.00元");
        // A DNS failure is shown as a no-network toast. A failed next page is marked failed and
        // its page number given back, so it is asked for again.
        if (message.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        // Only an in-progress load-more is rolled back, using the same key test as
        // onLoadMoreRequested to choose the counter.
        if (mMiArchivesAdpter.isLoading()) {
            mMiArchivesAdpter.loadMoreFail();
            if (key.equals("")) {
                page_1--;
            } else {
                page_2--;
            }
        }
        // With no rows on screen the empty page is shown instead of a stale loading view.
        if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        }
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {

            finanRefreshLayout.endRefreshing();
        }
        // The event is posted only if isClickTabRefreshing is set, as postRefreshCompletedEvent
        // checks.
        postRefreshCompletedEvent();
    }

    @Override
    public void onCheckSumSuccess(String msg) {

    }

    //发送tab切换的事件
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    /**
     * Set when the last page is reached; the next pull-to-refresh then calls loadMoreEnd(false) on
     * the adapter.
     */
    boolean dss = false;

    @Override
    public void onLoadMoreRequested() {
        int page_size;
        // Rounds the page count up: pageIn 45 with pageD 20 gives 45 % 20 = 5, so 2 + 1 = 3 pages;
        // pageIn 40 gives exactly 2.
        if (pageIn % pageD == 0) {//判断有多少页
            page_size = pageIn / pageD;
        } else {
            page_size = (pageIn / pageD) + 1;
        }
        if (key.equals("")) {//没有搜索
            // With page_size 3 and page_1 at 2, page 3 is requested; once page_1 is 3, loadMoreEnd
            // is called instead.
            if (page_size > page_1) {
                page_1 = page_1 + 1;
                geDate(page_1);
            } else {
                mMiArchivesAdpter.loadMoreEnd();
                dss = true;
            }
        } else {
            if (page_size > page_2) {
                page_2 = page_2 + 1;
                geDate(page_2);
            } else {
                mMiArchivesAdpter.loadMoreEnd();
                dss = true;
            }
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {//下拉刷新
        // Without a network a tip is shown and any running refresh is ended without sending a
        // request.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing first makes the reply count as a first page again in onCheckRankSuccess.
        checkList.clear();
        mMiArchivesAdpter.notifyDataSetChanged();
        if (dss) {
            mMiArchivesAdpter.loadMoreEnd(false);
        }
        mStateView.showLoading();

        // key is kept, so a refresh during a search restarts page_2 and reloads the same search.
        if (key.equals("")) {//没有搜索
            page_1 = 1;
            geDate(page_1);
        } else {
            page_2 = 1;
            geDate(page_2);
        }

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false leaves paging to the adapter's onLoadMoreRequested instead of the
        // refresh layout.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen's request code with result 11103 is handled; the sort and manager
        // filters and all three labels return to their defaults.
        if (requestCode == 6008 && resultCode == 11103) {
            if (data != null) {
                page_2 = 1;
                pxStr = "amount desc";//重置排序
                clickWitch = "";
                checkList.clear();
                if (yhjb.equals("区域经理")) {//重置数据
                    qyjlStr = StrUtils.getUserDataXX("XM", mContext);
                    mdxlQyjlTxt.setText(qyjlStr);
                    mdxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
                } else {
                    qyjlStr = "";
                    mdxlQyjlTxt.setText("区域经理");
                    mdxlQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                }
                mdxlPaiXuTxt.setText("排序");
                mdxlPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                mdxlRiqiTxt.setText("日期");
                mdxlRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));

                checkList.clear();
                // From here key is non-empty, so paging and refresh use page_2 until a filter
                // confirm or reset clears key again.
                key = data.getStringExtra("keyWord");//搜索的关键字
                geDate(page_2);
            }
        }
    }
}
