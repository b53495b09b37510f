/*
 * Shows a paged list of subsidy rows ("查补贴") together with a totals line, and lets the user filter
 * them by product type and series, by date range and by sales sort order. Every request goes
 * through ICheckPresenter, and the results come back through the ICheckView callbacks
 * onCheckTypeSuccess, onCheckSeriesSuccess, onCheckListSuccess, onCheckSumSuccess and onError. The
 * three filter panels live in one inflated popup view, and clickWitch records which panel is open.
 * Confirm or reset writes the shared filter fields (sort, startStr/endStr, the committed type and
 * series codes) and then calls initAllData, which clears checkList and reloads from page 1.
 * Pull-to-refresh, adapter load-more and the keyword search result all reload through getDate,
 * using the same page, filter and keyword fields.
 */
package com.cylero.news.ui.aclook;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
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
import com.cylero.news.model.bean.CheckBestBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckBestRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.activity.XiaoliangMxActivity;
import com.cylero.news.ui.adapter.AdapterPaiXu;
import com.cylero.news.ui.adapter.CheckBestAdpter;
import com.cylero.news.ui.adapter.LeiXingAdapt;
import com.cylero.news.ui.adapter.XiLieAdapt;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ICheckPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ICheckView;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述 查补贴
 */
public class CheckBestActivity extends BasePresenterActivity<ICheckPresenter>
        implements ICheckView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    private Context mContext = this;
    private CheckBestAdpter mCheckBestAdpter;

    //弹框Dialog
    private View dialogView = null;
    /**
     * Rebuilt each time a filter-bar item is tapped, while dialogView is inflated only once in
     * initView and reused by every popup.
     */
    private PopupWindow popupWindow = null;
    private ListView dialog_cxh_px;
    private LinearLayout dialog_cxh_rq, dialog_cxh_cplx;
    private ListView dialog_cxh_xl;
    private ListView dialog_cxh_lx;
    private TextView dialog_cxh_start;
    private TextView dialog_cxh_end;
    private TextView dialog_cxh_chongzhiTxt;
    private TextView dialog_cxh_quedingTxt;

    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.cxh_cplx)
    LinearLayout cxhCplx;
    @BindView(R.id.cxh_riqi)
    LinearLayout cxhRiqi;
    @BindView(R.id.cxh_paixu)
    LinearLayout cxhPaixu;
    @BindView(R.id.cxh_search)
    LinearLayout cxhSearch;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.cxh_paiXu_txt)
    TextView cxhPaiXuTxt;
    @BindView(R.id.cxh_riqi_txt)
    TextView cxhRiqiTxt;
    @BindView(R.id.cxh_cplx_txt)
    TextView cxhCplxTxt;
    @BindView(R.id.cxh_all)
    TextView cxhAll;
    @BindView(R.id.cxh_xz)
    LinearLayout cxhXz;


    //设置请求的日期
    private int year;
    /**
     * Today's date from Time, used only to seed the date pickers; moth is zero-based, as both
     * Time.month and DatePickerDialog use.
     */
    private int moth;
    private int day;
    /**
     * Date range sent with every list and totals request and passed to the detail screen; it
     * defaults to the month's first and last day from StrUtils.
     */
    private String startStr;
    private String endStr;

    //弹窗
    private ArrayList<HashMap<String, String>> list_xl = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> list_lx = new ArrayList<HashMap<String, String>>();
    private ArrayList<String> list_px = new ArrayList<String>();
    private AdapterPaiXu adapt_px = null;

    /**
     * selectXL and selectXLCode, like selectLX and selectLXCode, are the pending picks inside the
     * popup; only selectLXCodeStr and selectXLCodeStr are sent in requests, and they are copied
     * over on confirm.
     */
    private String selectXL = "";
    /**
     * Makes onCheckTypeSuccess auto-select the first type and fetch its series just once.
     */
    private Boolean isFirst = true;
    private String selectLX = "";
    private String selectLXCode = "", selectXLCode = "";
    private String selectLXCodeStr = "", selectXLCodeStr = "";

    private XiLieAdapt XLAdapt = null;
    private LeiXingAdapt LXAdapt = null;

    private String keyStr = "";//关键词
    /**
     * Either "desc" or "asc"; also given to CheckBestAdpter when it is built.
     */
    private String sort = "desc";//排序
    private int page = 1;

    /**
     * Which panel the popup was opened for ("cplx", "rq" or "px"), so confirm and reset act on
     * that filter only; it is "" after a search result, so neither touches any filter.
     */
    private String clickWitch = "";

    private List<CheckBestBean> checkList = new ArrayList<>();  //解析出来的数据集合
    /**
     * Page size, fixed at 20 once a list response is parsed; together with pageIn it gives the
     * page count in onLoadMoreRequested.
     */
    private int pageD;
    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    /**
     * Total row count reported by the last list response.
     */
    private int pageIn = 0;     //总条数

    @Override
    protected ICheckPresenter createPresenter() {
        return new ICheckPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_best;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));

        publicTitle.setText("查补贴");
        publicTitle.setTextSize(12);
        publicReturn.setVisibility(View.VISIBLE);

        // StateView wraps the content frame so the loading, empty and network-error pages can
        // replace the list.
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);

        //设置时间
        Time t = new Time();
        t.setToNow(); // 取得系统时间。
        year = t.year;
        moth = t.month;
        day = t.monthDay;

        //默认开始日期为本月第一天,结束日期为本月最后一天
        startStr = StrUtils.getMonthFirstDay();
        endStr = StrUtils.getMonthLastDay();
        publicTitle.setText("统计周期: " + startStr+"到"+endStr);

        // Inflated with no parent because it becomes the content of each PopupWindow; all three
        // filter panels sit in it, and initDialogView toggles their visibility.
        dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_cxh_xz, null);
        dialog_cxh_px = (ListView) dialogView.findViewById(R.id.dialog_cxh_px);
        dialog_cxh_rq = (LinearLayout) dialogView.findViewById(R.id.dialog_cxh_rq);
        dialog_cxh_start = (TextView) dialogView.findViewById(R.id.dialog_cxh_start);
        dialog_cxh_end = (TextView) dialogView.findViewById(R.id.dialog_cxh_end);
        dialog_cxh_cplx = (LinearLayout) dialogView.findViewById(R.id.dialog_cxh_cplx);
        dialog_cxh_chongzhiTxt = (TextView) dialogView.findViewById(R.id.dialog_cxh_chongzhiTxt);
        dialog_cxh_quedingTxt = (TextView) dialogView.findViewById(R.id.dialog_cxh_quedingTxt);
        dialog_cxh_xl = (ListView) dialogView.findViewById(R.id.dialog_cxh_xl);
        dialog_cxh_lx = (ListView) dialogView.findViewById(R.id.dialog_cxh_lx);
    }

    @Override
    public void initData() {
        super.initData();

        finanRefreshLayout.setDelegate(this);
        // A span count of 1 gives a single-column list.
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        //上拉加载,-下拉刷新时提示与设置背景色
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout track the RecyclerView, but onBGARefreshLayoutBeginLoadingMore
        // returns false, so paging is driven by the adapter's load-more listener.
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);

        // The adapter is built on checkList; the code changes checkList and then calls
        // notifyDataSetChanged.
        mCheckBestAdpter = new CheckBestAdpter(mContext, checkList, sort);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext, 1,
                UIUtils.getColor(R.color.nodatabg), 10, 0, 0));
        finanRvNews.setAdapter(mCheckBestAdpter);
        mCheckBestAdpter.setEnableLoadMore(true);
        mCheckBestAdpter.setOnLoadMoreListener(this, finanRvNews);

        // The order matters: the sort panel's click listener maps position 0 to "desc" and
        // position 1 to "asc".
        list_px.add("销售额从高到低");
        list_px.add("销售额从低到高");

        adapt_px = new AdapterPaiXu(mContext, list_px);
        dialog_cxh_px.setAdapter(adapt_px);

        //获取产品类型
        mPresenter.getCheckType(URLinterface.URL + URLinterface.ProduceLX, "");

    }

    @Override
    public void initListener() {
        super.initListener();

        //开始时间选择
        dialog_cxh_start.setOnClickListener(view -> {
            // The picker opens on today's date rather than the current startStr; the lambda's
            // year, moth and day shadow the fields of the same names.
            new DatePickerDialog(mContext, (view1, year, monthOfYear, dayOfMonth) -> {
                String moth, day;
                // The picker month is zero-based, so it is shifted by one and zero-padded; for
                // example monthOfYear 2 and dayOfMonth 5 give "-03-05" after the year.
                if (monthOfYear + 1 < 10) {
                    moth = "0" + (monthOfYear + 1);
                } else {
                    moth = "" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                // Only the pending string and the popup label change; the list reloads only when
                // confirm is pressed.
                startStr = year + "-" + moth + "-" + day;
                dialog_cxh_start.setText(startStr);
            }, year, moth, day).show();
        });

        //结束时间选择
        dialog_cxh_end.setOnClickListener(v -> {
            new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
                String moth, day;
                if (monthOfYear + 1 < 10) {
                    moth = "0" + (monthOfYear + 1);
                } else {
                    moth = "" + (monthOfYear + 1);
                }
                if (dayOfMonth < 10) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                // Same formatting as the start date; the check that the start does not exceed the
                // end runs on confirm.
                endStr = year + "-" + moth + "-" + day;
                dialog_cxh_end.setText(endStr);
            }, year, moth, day).show();
        });

        //销售额
        dialog_cxh_px.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0) {
                // The sort is written at once, so later requests, load-more included, use it even
                // if the popup is closed without confirming.
                sort = "desc";
            } else if (position == 1) {
                sort = "asc";
            }
            adapt_px.selectItem(position, list_px);
        });
        //确定
        dialog_cxh_quedingTxt.setOnClickListener(v -> {
            // Commits the pending type and series codes; the label shows selectXL, which is ""
            // when a type was picked but no series.
            if (clickWitch.equals("cplx")) {
                selectLXCodeStr = selectLXCode;
                selectXLCodeStr = selectXLCode;
                cxhCplxTxt.setText(selectXL);
                cxhCplxTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("rq")) {
                // When StrUtils.BiJiaoRiQi returns true the error dialog is shown and the method
                // returns, so the popup stays open and nothing reloads.
                boolean b = StrUtils.BiJiaoRiQi(startStr, endStr);
                if (b) {
                    showNormalDialog("开始的日期不能大于结束的日期");
                    return;
                } else {
                    cxhRiqiTxt.setText(startStr + "~" + endStr);
                    cxhRiqiTxt.setTextColor(getResources().getColor(R.color.mred));
                }
            } else if (clickWitch.equals("px")) {
                if (sort.equals("asc")) {
                    cxhPaiXuTxt.setText("销售额从低到高");
                } else {
                    cxhPaiXuTxt.setText("销售额从高到低");
                }
                cxhPaiXuTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            // Runs for every branch, so the title always reflects the current range before
            // initAllData dismisses the popup and reloads page 1.
            publicTitle.setText("统计周期: " + startStr+"到"+endStr);
            initAllData();
        });

        //重置
        dialog_cxh_chongzhiTxt.setOnClickListener(v -> {
            // Restores only the open panel's filter to its default, then reloads exactly as
            // confirm does.
            if (clickWitch.equals("rq")) {
                startStr = StrUtils.getMonthFirstDay();
                endStr = StrUtils.getMonthLastDay();
                dialog_cxh_end.setText(StrUtils.getMonthLastDay());
                dialog_cxh_start.setText(StrUtils.getMonthFirstDay());
                cxhRiqiTxt.setText("日期");
                cxhRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("px")) {
                sort = "desc";
                adapt_px.selectItem(0, list_px);
                cxhPaiXuTxt.setText("排序");
                cxhPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("cplx")) {
                // Clears the committed codes only; the pending picks and the highlighted rows in
                // the type and series lists stay as they were.
                selectLXCodeStr = "";
                selectXLCodeStr = "";
                cxhCplxTxt.setText("产品类型");
                cxhCplxTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            publicTitle.setText("统计周期: " + startStr+"到"+endStr);
            initAllData();
        });

        //产品类型选择
        dialog_cxh_lx.setOnItemClickListener((parent, view, position, id) -> {
            selectLX = list_lx.get(position).get("LXname");
            selectLXCode = list_lx.get(position).get("LXcode");
            LXAdapt.LXselectItem(position, list_lx);
            // list_xl is cleared here and XLAdapt is rebuilt on the empty list. The adapter is
            // replaced again when the new series arrive.
            list_xl.clear();
            XLAdapt = new XiLieAdapt(mContext, list_xl);
            dialog_cxh_xl.setAdapter(XLAdapt);
            selectXLCode = "";
            selectXL = "";
            // The series reply is handled by onCheckSeriesSuccess, which appends to the list
            // cleared just above and sets a new adapter.
            mPresenter.getCheckSeries(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, "");
        });
        dialog_cxh_xl.setOnItemClickListener((parent, view, position, id) -> {
            // A pending pick only; it becomes a filter when confirm copies it into
            // selectXLCodeStr.
            selectXL = list_xl.get(position).get("XLname");
            selectXLCode = list_xl.get(position).get("XLcode");
            XLAdapt.XLselectItem(position, list_xl);
        });

        mCheckBestAdpter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            intent.setClass(CheckBestActivity.this, XiaoliangMxActivity.class);
            // Opens the sales detail with the row's product id, its product code under "type" and
            // the current date strings.
            intent.putExtra("product_Id", checkList.get(position).getProduct_id());
            intent.putExtra("back_date1", startStr);
            intent.putExtra("back_date2", endStr);
            intent.putExtra("type", checkList.get(position).getProduct_code());
            startActivity(intent);
        });

        // The first list load starts only after every listener is set; page is 1 here.
        mStateView.showLoading();
        getDate(page);
    }

    @OnClick({R.id.cxh_cplx, R.id.cxh_riqi, R.id.cxh_paixu, R.id.cxh_search, R.id.public_return})
    public void onViewClicked(View view) {
        // Each filter tap records the panel in clickWitch, shows only that panel and opens the
        // popup below cxhXz; search waits for request code 17816 in onActivityResult.
        switch (view.getId()) {
            case R.id.cxh_cplx: //产品类型

                clickWitch = "cplx";
                initDialogView("cplx");
                showSelectPop();
                break;
            case R.id.cxh_riqi://日期
                clickWitch = "rq";
                initDialogView("rq");
                showSelectPop();
                break;
            case R.id.cxh_paixu://排序
                clickWitch = "px";
                initDialogView("px");
                showSelectPop();
                break;
            case R.id.cxh_search:
                startActivityForResult(new Intent(mContext, Quickly_Search.class), 17816);
                break;
            case R.id.public_return:
                finish();
                break;
            default:
                break;
        }
    }

    //获取数据
    private void getDate(int page) {
        // Stays empty unless the stored user value under "YHZ" equals "区域经理", in which case the
        // URL-encoded "XM" value is sent with both requests.
        String xsyName = "";
        if (StrUtils.getUserDataXX("YHZ", mContext).equals("区域经理")) {
            xsyName = StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", mContext));
        }
        //获取查补贴列表数据
        mPresenter.getCheckList(URLinterface.URL + URLinterface.ChaXingHao,
                sort, page + "", selectLXCodeStr, selectXLCodeStr, startStr, endStr,
                StrUtils.textToUrlCode_one(keyStr), xsyName);
        //获取统计列表数量
        mPresenter.getCheckSum(URLinterface.URL + URLinterface.uRLChaXingHaoAll,
                startStr, endStr, selectLXCodeStr + "",
                selectXLCodeStr + "", StrUtils.textToUrlCode_one(keyStr), xsyName);
    }

    //    选中后重新设置集合
    private void initAllData() {
        // A confirm or reset drops any search keyword, and clearing checkList makes
        // onCheckListSuccess treat the reply as a first page when it picks the empty or content
        // state.
        keyStr = "";
        page = 1;
        if (popupWindow != null)
            popupWindow.dismiss();
        checkList.clear();
        mCheckBestAdpter.notifyDataSetChanged();
        mStateView.showLoading();
        getDate(page);
    }

    //初始化弹框视图
    private void initDialogView(String type) {
        // The old popup is discarded; showSelectPop always builds a new one.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }

        // Exactly one panel is shown for "px", "rq" or "cplx"; any other value hides all three.
        if (type.equals("px")) {
            dialog_cxh_px.setVisibility(View.VISIBLE);
        } else {
            dialog_cxh_px.setVisibility(View.GONE);
        }

        if (type.equals("rq")) {
            dialog_cxh_rq.setVisibility(View.VISIBLE);
        } else {
            dialog_cxh_rq.setVisibility(View.GONE);
        }

        if (type.equals("cplx")) {
            dialog_cxh_cplx.setVisibility(View.VISIBLE);
        } else {
            dialog_cxh_cplx.setVisibility(View.GONE);
        }
    }

    //弹框
    private void showSelectPop() {
        // The fourth argument makes the popup focusable, so it takes touches and the back key
        // while shown.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(cxhXz);
    }

    //获取商品类型
    @Override
    public void onCheckTypeSuccess(String msg) {
        // Replies flagged by StrUtils.isString, "neterror" and "[]" only show a toast, and the
        // type list stays unchanged.
        if (StrUtils.isString(msg) || msg.equals("neterror")) {
            UIUtils.showToast("获取类型数据失败");
        } else if (msg.equals("[]")) {
            UIUtils.showToast("获取类型数据失败");
        } else {
            try {
                JSONObject jo = JSONObject.parseObject(msg);
                JSONArray data = jo.getJSONArray("rows");
                for (int i = 0; i < data.size(); i++) {
                    JSONObject fm = data.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Each row's series_code and series_name become the type entry, appended to
                    // list_lx, and a new adapter is set on the full list.
                    map.put("LXcode", fm.getString("series_code"));
                    map.put("LXname", fm.getString("series_name"));
                    list_lx.add(map);
                }
                LXAdapt = new LeiXingAdapt(mContext, list_lx);
                dialog_cxh_lx.setAdapter(LXAdapt);
                // Auto-selects the first type on the first successful load only, so the series
                // panel is filled before the user opens the popup.
                if (isFirst && !list_lx.isEmpty()) {
                    LXAdapt.LXselectItem(0, list_lx);
                    // The check above ensures at least one type is present here.
                    selectLX = list_lx.get(0).get("LXname");
                    selectLXCode = list_lx.get(0).get("LXcode");
                    mPresenter.getCheckSeries(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, "");
                    isFirst = false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //系列
    @Override
    public void onCheckSeriesSuccess(String msg) {
        // "neterror" and any reply containing "[]" leave list_xl as it is, so after a type click
        // the series panel stays empty.
        if (msg.equals("neterror")) {

        } else if (msg.contains("[]")) {

        } else {
            try {
                JSONObject jo = JSONObject.parseObject(msg);
                JSONArray data = jo.getJSONArray("rows");
                for (int i = 0; i < data.size(); i++) {
                    JSONObject fm = data.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Maps the row's "bm" and "mc" fields to the series code and name used by the
                    // click listener.
                    map.put("XLcode", fm.getString("bm"));
                    map.put("XLname", fm.getString("mc"));
                    list_xl.add(map);

                }
                XLAdapt = new XiLieAdapt(mContext, list_xl);
                dialog_cxh_xl.setAdapter(XLAdapt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //解析列表数据
    @Override
    public void onCheckListSuccess(String msg) {
        CheckBestRows checkBestRows = JsonUtil.getCommonGson().fromJson(msg, CheckBestRows.class);
        try {
            // The total and the fixed page size of 20 feed the page count in onLoadMoreRequested.
            pageIn=checkBestRows.getTotal();
            pageD=20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finanRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // The empty or content state is decided only when checkList is empty, that is for a first
        // page; later pages are simply appended.
        if (ListUtils.isEmpty(checkList)) {
            if (ListUtils.isEmpty(checkBestRows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        checkList.addAll(checkBestRows.getRows());
        mCheckBestAdpter.notifyDataSetChanged();
        // Ends the adapter's load-more spinner, so the next scroll to the bottom can ask for
        // another page.
        mCheckBestAdpter.loadMoreComplete();
        finanTipView.show(UIUtils.getString(R.string.rest_y));
    }

//    解析统计数量：
    @Override
    public void onCheckSumSuccess(String msg) {
        // Both a failed request and a body with an empty rows array fall back to the placeholder
        // text.
        if (msg == null || msg.equals("neterror")) {
            cxhAll.setText("共计xx款,实发xx款,应发xx款");
        } else {
            if (msg.contains(":[]}")) {
                cxhAll.setText("共计xx款,实发xx款,应发xx款");
            } else {
                JSONObject jo = JSONObject.parseObject(msg);
                JSONArray data = jo.getJSONArray("rows");
                // Only the first row is read; its num, fact_num and reved_num fill the totals
                // line.
                if (data.size() > 0) {
                    JSONObject fm = data.getJSONObject(0);
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("num", fm.getString("num"));
                    map.put("fact_num", fm.getString("fact_num"));
                    map.put("reved_num", fm.getString("reved_num"));
                    cxhAll.setText("共计" + fm.getString("num") + "款   应发数:" + fm.getString("fact_num") + ",实发数:" + fm.getString("reved_num"));
                }
            }
        }

    }

    //网络异常处理
    @Override
    public void onError(String msg) {
        // Any error replaces the totals line with a fixed zero text.
        cxhAll.setText("共计0家,0.00元");
        // An unresolved host, meaning no network, only shows a toast. Any other error switches to
        // the empty page when no rows are shown.
        if (msg.contains("No address associated with hostname")){
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }else if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        }
        if (ListUtils.isEmpty(checkList)){
            mStateView.showEmpty();
        }
        // A failed load-more undoes the page increment from onLoadMoreRequested, so the next
        // attempt asks for the same page again.
        if (mCheckBestAdpter.isLoading()) {
            page = page - 1;
            mCheckBestAdpter.loadMoreFail();
        }
        if (finanRefreshLayout.getCurrentRefreshStatus()== BGARefreshLayout.RefreshStatus.REFRESHING){
            finanRefreshLayout.endRefreshing();
        }
        // Also runs on failure, so a waiting tab-refresh event is still posted.
        postRefreshCompletedEvent();
    }

    private void postRefreshCompletedEvent() {
        // Posts at most one TabRefreshCompletedEvent per refresh, because the flag is cleared
        // after posting.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    //分页显示
    @Override
    public void onLoadMoreRequested() {
        // Rounds up the page count; for example pageIn 45 and pageD 20 give 45 % 20 = 5, so 2 + 1
        // = 3 pages, and page 1 or 2 requests the next page while page 3 ends loading.
        int item = pageIn % pageD == 0 ? pageIn / pageD : pageIn / pageD + 1;
        if (item > page) {
            page = page + 1;
            getDate(page);
        } else {
            mCheckBestAdpter.loadMoreEnd();
            dss=true;
        }
    }

    /**
     * Set once load-more has reached its end; a later pull-to-refresh then calls
     * loadMoreEnd(false) before reloading.
     */
    private boolean dss = false;

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // With no network the tip is shown, the spinner is stopped and the current list is kept.
        if (!NetWorkUtils.isNetworkAvailable(mContext)){
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus()==BGARefreshLayout.RefreshStatus.REFRESHING){
                finanRefreshLayout.endRefreshing();
            }
            return;
        }
        // Unlike initAllData, this keeps keyStr and all committed filters; it only restarts from
        // page 1.
        checkList.clear();
        mCheckBestAdpter.notifyDataSetChanged();
        if (dss){
            mCheckBestAdpter.loadMoreEnd(false);
        }
        mStateView.showLoading();
        page=1;
        getDate(page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false leaves load-more to the adapter's listener.
        return false;
    }

    //查询后返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request 17816 with result code 11103 and data present; every filter and
        // label goes back to its default, and the "keyWord" extra becomes the only criterion
        // before page 1 is reloaded.
        if (requestCode == 17816 && resultCode == 11103 && data != null) {
            page=1;
            sort="desc";
            clickWitch="";
            selectLXCodeStr="";
            selectXLCodeStr="";
            cxhPaiXuTxt.setText("排序");
            cxhPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            cxhRiqiTxt.setText("日期");
            cxhRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));

            startStr = StrUtils.getMonthFirstDay();
            endStr = StrUtils.getMonthLastDay();

            cxhCplxTxt.setText("产品类型");
            cxhCplxTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            publicTitle.setText("统计周期: " + startStr+"到"+endStr);
            keyStr = data.getStringExtra("keyWord");
            checkList.clear();
            mStateView.showLoading();
            getDate(page);
        }
    }
}
