/*
 * Shows a paged ranking list fetched through ICheckRankPresenter and lets the user narrow it by
 * date range, area manager, sort order and a search keyword. The filter values live in startStr,
 * endStr, qyjlStr, pxStr and key. Taps in one inflated popup view edit them, and its confirm or
 * reset button reloads page 1 through initAllData and geDate. Results come back through the
 * ICheckRankView callbacks: onCheckRankSuccess appends each page to checkList, and onError takes
 * back a failed load-more page. Two page counters track the list without a keyword (page_1) and
 * with one (page_2), and whether key is empty chooses between them everywhere. initView must run
 * before initData and initListener, because both use the popup views it looks up, and initListener
 * ends by requesting the first page.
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
import com.cylero.news.model.bean.CheckRankBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckRankRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.adapter.AdapterPaiXu;
import com.cylero.news.ui.adapter.AdapterQYJL;
import com.cylero.news.ui.adapter.CheckRankAdpter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ICheckRankPresenter;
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

import static com.cylero.news.app.URLinterface.ChaXiaoLiang;
import static com.cylero.news.app.URLinterface.GetQYJL;
import static com.cylero.news.app.URLinterface.URL;
import static com.cylero.news.utils.JsonUtil.getCommonGson;
import static com.cylero.news.utils.StrUtils.Format;
import static com.cylero.news.utils.StrUtils.isString;
import static com.cylero.news.utils.StrUtils.textToUrlCode_one;

/**
 * Serves three roles: it is the presenter's view for query callbacks, the delegate for pull-down
 * refresh, and the adapter's listener for loading more pages as the list is scrolled.
 */
public class CheckRankActivity extends BasePresenterActivity<ICheckRankPresenter> implements ICheckRankView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Holds the activity itself; it is used to inflate the popup, build the adapters and date
     * pickers, and read stored user data.
     */
    private Context mContext = this;
    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;

    //筛选
    @BindView(R.id.cxl_riqi_txt)
    TextView cxlRiqiTxt;
    @BindView(R.id.cxl_riqi)
    LinearLayout cxlRiqi;
    @BindView(R.id.cxl_qyjl_txt)
    TextView cxlQyjlTxt;
    @BindView(R.id.cxl_qyjl)
    LinearLayout cxlQyjl;
    @BindView(R.id.cxl_paiXu_txt)
    TextView cxlPaiXuTxt;
    @BindView(R.id.cxl_paixu)
    LinearLayout cxlPaixu;
    //点击的选项 px:排序 rq:日期 qyjl:区域经理
    private String clickWitch = "";


    /**
     * Rebuilt by showSelectPop on every filter tap. initDialogView sets it to null first, and
     * initAllData dismisses it when it is not null.
     */
    private PopupWindow popupWindow = null;
    /**
     * Inflated once in initView and reused as the content of every PopupWindow. Picks made in it
     * therefore stay in its views between openings; initDialogView decides which of its three
     * sections is visible.
     */
    private View dialogView = null;
    private ListView dialog_cxl_px;
    private LinearLayout dialog_cxl_rq;
    private TextView dialog_cxl_start, dialog_cxl_end;//开始-结束日期
    private GridView dialog_cxl_qyjl;
    private TextView dialog_cxl_chongzhiTxt, dialog_cxl_quedingTxt;

    /**
     * Each entry holds the "lxfs" and "yhxm" values of one row from the manager query. Grid
     * positions in the popup index straight into this list.
     */
    private ArrayList<HashMap<String, String>> list_qyjl = new ArrayList<>();
    /**
     * The four positions 0 to 3 match the four pxStr values set in the sort item listener and
     * mapped back to labels on confirm.
     */
    private ArrayList<String> list_px = new ArrayList<>();

    private AdapterQYJL adapt_qyjl=null;
    private AdapterPaiXu adapt_px=null;

    //区域经理
    private String qyjlStr = "";
    /** The manager tapped in the popup, taken into qyjlStr on confirm; null until one is tapped. */
    private String qyjlPick = null;
    //排序
    private String pxStr = " amount desc";
    /**
     * Set to the current month's first and last day on start. A picker writes them as year-MM-dd,
     * with month and day padded to two digits. They are sent unencoded to the rank query.
     */
    private String startStr = "";
    private String endStr = "";

    /**
     * Today's date, captured in initView and used as the starting selection of both date pickers.
     * moth keeps Time's 0-based month, which DatePickerDialog expects. The picker lambdas' own
     * year parameter shadows the field, so a pick does not change these values.
     */
    private int year;
    private int moth;
    private int day;
    /**
     * User level read from the stored "YHZ" value and passed through StrUtils.setString with "老板".
     * When it equals "区域经理", the manager filter is pinned to the user's own "XM" name on start, on
     * reset and after a search.
     */
    private String yhjb="";
    //刷新
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    /**
     * Wraps checkList directly, so every change to checkList must be followed by a notify on this
     * adapter.
     */
    private CheckRankAdpter mCheckRankAdpter;
    private List<CheckRankBean> checkList = new ArrayList<>();
    /**
     * Total row count from the latest rank response, used with pageD to work out how many pages
     * exist.
     */
    private int pageIn = 0;
    /**
     * Page size, set to 20 in onCheckRankSuccess; it stays 0 until the first success arrives.
     */
    private int pageD;
    @BindView(R.id.cxl_all)
    TextView cxlAll;

    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;

    /**
     * Search keyword returned by Quickly_Search. Empty means the plain list, so page_1 is used;
     * otherwise page_2 is used.
     */
    private String key = "";
    //加载数据
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    /**
     * Last page requested for the plain list and for the keyword list. Each is raised before a
     * load-more request and lowered again in onError, so the next scroll asks for the same page
     * again.
     */
    private int page_1 = 1, page_2 = 1;
    /**
     * Set once load-more has reached the end. A later pull refresh then calls loadMoreEnd(false)
     * before reloading.
     */
    boolean dss = false;
    @BindView(R.id.cxl_search)
    LinearLayout cxlSearch;
    @BindView(R.id.cxl_xz)
    LinearLayout cxlXz;

    @Override
    protected ICheckRankPresenter createPresenter() {
        // Hands this activity to the presenter as the view that gets its result callbacks.
        return new ICheckRankPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        publicReturn.setVisibility(View.VISIBLE);
        publicTitle.setTextSize(12);
        // Lays the loading, empty and retry pages over finanFlContent. geDate, onCheckRankSuccess
        // and onError switch between them.
        mStateView = StateView.inject(finanFlContent);
        //设置各种情况页面的布局
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);

        // Time.month is 0-based (0 to 11); moth keeps it as is so it can go straight into
        // DatePickerDialog.
        Time time = new Time();
        time.setToNow(); // 取得系统时间

        year = time.year;
        moth = time.month + 0;
        day = time.monthDay;
        startStr=StrUtils.getMonthFirstDay();
        endStr=StrUtils.getMonthLastDay();
        //判断登录用户的级别，显示不同用户的查询结果
        yhjb = StrUtils.getUserDataXX("YHZ", mContext);
        yhjb = StrUtils.setString(yhjb ,"老板");
        // A manager-level user sees only their own data, so the manager filter starts as the
        // stored "XM" name.
        if (yhjb.equals("区域经理")) {
            qyjlStr= StrUtils.getUserDataXX("XM", mContext);
        }
        publicTitle.setText("统计周期" + startStr + "到" + endStr + "");

        //这是弹出框的LISTVIEW
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_cxl_xz, null);
        dialog_cxl_px= (ListView) dialogView.findViewById(R.id.dialog_cxl_px);

        dialog_cxl_rq= (LinearLayout) dialogView.findViewById(R.id.dialog_cxl_rq);
        dialog_cxl_end = (TextView) dialogView.findViewById(R.id.dialog_cxl_end);
        // The popup's date fields start out showing the same range as startStr and endStr.
        dialog_cxl_end.setText(endStr);
        dialog_cxl_start = (TextView) dialogView.findViewById(R.id.dialog_cxl_start);
        dialog_cxl_start.setText(startStr);
        dialog_cxl_qyjl=(GridView)dialogView.findViewById(R.id.dialog_cxl_qyjl);
        dialog_cxl_chongzhiTxt=(TextView) dialogView.findViewById(R.id.dialog_cxl_chongzhiTxt);
        dialog_cxl_quedingTxt=(TextView)dialogView.findViewById(R.id.dialog_cxl_quedingTxt);

    }

    @Override
    public void initData() {
        super.initData();

        // 初始化排序数据list_px
        list_px.add("进货额从高到低");
        list_px.add("进货额从低到高");
        list_px.add("回款额从高到低");
        list_px.add("回款额从低到高");
        // The sort list in the popup gets its four labels here, before any popup can be opened.
        adapt_px=new AdapterPaiXu(mContext,list_px);
        dialog_cxl_px.setAdapter(adapt_px);


        //初始化区域经理的数据
        if (yhjb.equals("区域经理")) {
           // For a manager-level user, the filter bar shows the pinned name in red right away, as
           // if it had been picked.
           cxlQyjlTxt.setText( qyjlStr);
            cxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
        }

        //刷新
        finanRefreshLayout.setDelegate(this);

        // A span count of 1 makes the grid a single vertical column.
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));

        BGANormalRefreshViewHolder holder = new BGANormalRefreshViewHolder(mContext, false);
        holder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        holder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        holder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        holder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(holder);
        // Load-more is driven by the adapter listener set below, and
        // onBGARefreshLayoutBeginLoadingMore returns false. This layout therefore only handles
        // pull-down refresh.
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);

        mCheckRankAdpter = new CheckRankAdpter(mContext, checkList);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext, LinearLayout.VERTICAL, UIUtils.getColor( R.color.nodatabg), 10,0,0));
        finanRvNews.setAdapter(mCheckRankAdpter);
        mCheckRankAdpter.setEnableLoadMore(true);
        // Calls onLoadMoreRequested when the list is scrolled to its end.
        mCheckRankAdpter.setOnLoadMoreListener(this, finanRvNews);
      //获取区域经理
        mPresenter.getCheckqyjl(URL + GetQYJL, textToUrlCode_one(qyjlStr));
    }



    @Override
    public void initListener() {
        super.initListener();

        //这是改变开始时间监听器日期数据的监听
        dialog_cxl_start.setOnClickListener(v -> {
            // monthOfYear is 0-based, so 1 is added and both parts are padded: monthOfYear 2 and
            // dayOfMonth 5 become "-03-05". Only startStr and the popup text change; the query
            // waits for confirm.
            new DatePickerDialog(mContext, (datePicker, year, monthOfYear, dayOfMonth) -> {
                int month = monthOfYear + 1;
                String mo = "";
                if (month < 10) {
                    mo = "0" + month;
                } else {
                    mo = month + "";
                }
                String da = "";
                if (dayOfMonth < 10) {
                    da = "0" + dayOfMonth;
                } else {
                    da = "" + dayOfMonth;
                }
                startStr = year + "-" + mo + "-" + da + "";
                dialog_cxl_start.setText(startStr + "");

            }, year, moth, day).show();
        });

        //这是改变结束时间监听器日期数据的监听
        dialog_cxl_end.setOnClickListener(v -> {
            // Works like the start picker but writes endStr. Both pickers open on today's date
            // rather than on the current value.
            new DatePickerDialog(mContext,(datePicker, year, monthOfYear, dayOfMonth) -> {
                int month = monthOfYear + 1;
                String mo = "";
                if (month < 10) {
                    mo = "0" + month;
                } else {
                    mo = month + "";
                }
                String da = "";
                if (dayOfMonth < 10) {
                    da = "0" + dayOfMonth;
                } else {
                    da = "" + dayOfMonth;
                }

                endStr = year + "-" + mo + "-" + da + "";
                dialog_cxl_end.setText(endStr);

            }, year, moth, day).show();
        });
        //这是改变排序数据的监听
        dialog_cxl_px.setOnItemClickListener((parent, view, position, id) -> {
            // Turns the tapped position into the ORDER-style value sent as the sort parameter; a
            // position outside 0 to 3 would leave pxStr unchanged.
            if (position==0){
                pxStr="amount desc";
            }else if(position==1){
                pxStr="amount asc";
            }else if(position==2){
                pxStr="hk_amount desc";
            }else if(position==3){
                pxStr="hk_amount asc";
            }
          // Marks the tapped row in the sort list. The sort changes at once, but the list reloads
          // only on confirm.
          adapt_px.selectItem(position,list_px);
        });

        //这是改变区域经理数据的监听
        dialog_cxl_qyjl.setOnItemClickListener((parent, view, position, id) -> {
            // The selected manager's "yhxm" value becomes the filter on confirming; until then
            // the screen and the query keep the old one.
            qyjlPick = list_qyjl.get(position).get("yhxm");
          // Highlights the tapped manager cell.
          adapt_qyjl.setSelect(position,list_qyjl);
        });
        //这是点击确定更改界面数据的监听
        dialog_cxl_quedingTxt.setOnClickListener(v -> {
            Log.e("选择的参数", "qyjlStr=" + qyjlStr + "pxStr=" + pxStr + "startStr=" + startStr + "endStr=" + endStr);
            // clickWitch says which section was open, so only that section's label in the filter
            // bar is updated. The other filters are still sent with the reload below.
            if (clickWitch.equals("qyjl")) {
                // Confirming without tapping a manager keeps the current qyjlStr.
                if (qyjlPick != null) {
                    qyjlStr = qyjlPick;
                }
                cxlQyjlTxt.setText(qyjlStr);
                cxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("rq")) {
                // A range whose start is later than its end returns before initAllData runs. The
                // popup stays open and nothing reloads.
                if(StrUtils.BiJiaoRiQi(startStr, endStr)){
                    //说明开始的日期大于结束的日期。
                    showNormalDialog("开始的日期不能大于结束的日期");
                    return;
                }
                cxlRiqiTxt.setText(startStr + "~" + endStr);
                cxlRiqiTxt.setTextColor(getResources().getColor(R.color.mred));
                publicTitle.setText("统计周期: " + startStr + "到" + endStr);
            } else if (clickWitch.equals("px")) {
                // Maps pxStr back to the same label shown at that position in list_px.
                if (pxStr.equals("amount desc")) {
                    cxlPaiXuTxt.setText("进货额从高到低");
                } else if (pxStr.equals("amount asc")) {
                    cxlPaiXuTxt.setText("进货额从低到高");
                } else if (pxStr.equals("hk_amount desc")) {
                    cxlPaiXuTxt.setText("回款额从高到低 ");
                } else if (pxStr.equals("hk_amount asc")) {
                    cxlPaiXuTxt.setText("回款额从低到高");
                }
                cxlPaiXuTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            // Runs for every section, so it overwrites the title format set in the date branch
            // just above.
            publicTitle.setText("统计周期" + startStr + "到" + endStr);
            // 初始化所有数据
           initAllData();
        });

        //这是点击重置清除界面数据 重新加载的监听
        dialog_cxl_chongzhiTxt.setOnClickListener(v -> {
            // Reset only affects the section currently open. For dates it restores the current
            // month in both the fields and the popup text.
            if (clickWitch.equals("rq")) {
                startStr = StrUtils.getMonthFirstDay();
                endStr = StrUtils.getMonthLastDay();
                dialog_cxl_end.setText(StrUtils.getMonthLastDay());
                dialog_cxl_start.setText(StrUtils.getMonthFirstDay());
                cxlRiqiTxt.setText("日期");
                cxlRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("px")) {
                // Goes back to the default sort and re-highlights row 0 in the popup.
                pxStr = "amount desc";
                adapt_px.selectItem(0,list_px);
                cxlPaiXuTxt.setText("排序");
                cxlPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));

            } else if (clickWitch.equals("qyjl")) {
                // A manager-level user cannot clear the filter: qyjlStr goes back to their own
                // "XM" name, while the bar shows the plain label.
                qyjlStr = "";
                qyjlPick = null;
                if (yhjb.equals("区域经理")) {
                    qyjlStr =  StrUtils.getUserDataXX("XM", mContext);
                }
                // adapt_qyjl is null until the manager query has returned rows.
                if(adapt_qyjl!=null){
                    adapt_qyjl.setSelect(-1,list_qyjl);
                }

                cxlQyjlTxt.setText("区域经理");
                cxlQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                publicTitle.setText("统计周期" + startStr + "到" + endStr);
            }
            // Reset reloads from page 1 just like confirm, with the new filter values.
            initAllData();
        });
        // First request for the list, made once the popup listeners are in place.
        geDate(page_1);
    }

    /**
     * Shows the loading page, then asks for one page. key and qyjlStr are URL-encoded with
     * textToUrlCode_one, while the sort and dates are sent as they are.
     */
    private void geDate(int pages){
        mStateView.showLoading();
        mPresenter.getCheckRank(URL + ChaXiaoLiang, textToUrlCode_one(key), textToUrlCode_one(qyjlStr), pages + "", pxStr, startStr, endStr);
    }

    /**
     * Clears key, so a filter change always goes back to the plain list and page_1. The list is
     * emptied before the request, so onCheckRankSuccess treats the reply as a first page and picks
     * the empty or content view.
     */
    private void initAllData(){
        key = "";
        page_1 = 1;
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
        checkList.clear();
        mCheckRankAdpter.notifyDataSetChanged();
        geDate(page_1);
    }

    /**
     * Each filter button sets clickWitch before building the popup, so confirm and reset know
     * which section they act on. Search starts Quickly_Search with request code 6291, which
     * onActivityResult answers.
     */
    @OnClick({R.id.cxl_riqi, R.id.cxl_qyjl, R.id.cxl_paixu,R.id.cxl_search,R.id.public_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cxl_riqi:
                clickWitch = "rq";
                initDialogView(clickWitch);
                showSelectPop();
                break;
            case R.id.cxl_qyjl:
                clickWitch = "qyjl";
                initDialogView(clickWitch);
                showSelectPop();
                break;
            case R.id.cxl_paixu:
                clickWitch = "px";
                initDialogView(clickWitch);
                showSelectPop();
                break;
            case R.id.public_return:
                finish();
                break;
            case R.id.cxl_search:
                startActivityForResult(new Intent(mContext, Quickly_Search.class), 6291);
                break;
        }
    }

    /**
     * A new focusable window wraps the shared dialogView each time and drops down below cxlXz.
     */
    private void showSelectPop() {
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(cxlXz, 0, 0);
    }

    /**
     * A View can have only one parent, so any window still showing dialogView is dismissed before
     * a new one takes it. Then only the section named by dialogType is made visible.
     */
    private void initDialogView(String dialogType) {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }
         if(dialogType.equals("px")){
            dialog_cxl_px.setVisibility(View.VISIBLE);
        }else{
            dialog_cxl_px.setVisibility(View.GONE);
        }
        if(dialogType.equals("rq")){
            dialog_cxl_rq.setVisibility(View.VISIBLE);
        }else{
            dialog_cxl_rq.setVisibility(View.GONE);
        }
        if(dialogType.equals("qyjl")){
            dialog_cxl_qyjl.setVisibility(View.VISIBLE);
        }else{
            dialog_cxl_qyjl.setVisibility(View.GONE);
        }
    }

    /**
     * 查询区域经理成功
     */
    @Override
    public void onCheckqyjlSuccess(String str) {
        // Skips replies that StrUtils.isString rejects, the "neterror" marker, and text containing
        // ":[]}", which is an empty rows array.
        if (!isString(str) && !str.equals("neterror") && !str.contains(":[]}")) {

            JSONObject object = JSONObject.parseObject(str);
            JSONArray array = object.getJSONArray("rows");

            // Each row adds one map to list_qyjl, holding just its "lxfs" and "yhxm" strings.
            if (array.size() > 0) {
                for (int i = 0; i < array.size(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("lxfs", obj.getString("lxfs"));
                    map.put("yhxm", obj.getString("yhxm"));
                    list_qyjl.add(map);
                }

                // The adapter is created on the first reply; later replies only notify it, because
                // it wraps the same list.
                if(adapt_qyjl==null) {
                    adapt_qyjl = new AdapterQYJL(mContext, list_qyjl);
                    dialog_cxl_qyjl.setAdapter(adapt_qyjl);
                }else{
                    adapt_qyjl.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckRankSuccess(String result) {
        // Parsed with the shared Gson instance. The total is read inside a try so that a missing
        // value only prints a stack trace.
        CheckRankRows rows = getCommonGson().fromJson(result, CheckRankRows.class);

        try {
            pageIn = rows.getTotal();
            // Page size used by onLoadMoreRequested to turn the total into a page count.
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        finanRefreshLayout.endRefreshing();

        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }

        // An empty checkList means this reply is a first page. With no rows it shows the empty
        // page and returns before the totals and list are touched.
        if (ListUtils.isEmpty(checkList)) {
            if (ListUtils.isEmpty(rows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        // The summary reads the first entry of the totals list, with the amount formatted through
        // StrUtils.Format.
        cxlAll.setText("共计" + rows.getTotals().get(0).getTotal_num() + "家, 进货额" + Format(rows.getTotals().get(0).getTotal_amount() + "") + "元");
        // Pages accumulate: each reply is appended, and only initAllData, a pull refresh or a
        // search clears the list.
        checkList.addAll(rows.getRows());
        mCheckRankAdpter.notifyDataSetChanged();
        // Tells the adapter this page is done, so scrolling to the end can ask for the next one.
        mCheckRankAdpter.loadMoreComplete();
        finanTipView.show(UIUtils.getString( R.string.rest_y));

    }

    @Override
    public void onCheckSumSuccess(String data) {

    }

    @Override
    public void onError(String errorMessage) {
        // On any failure the summary shows zero counts and amounts.
        cxlAll.setText("共计"+"0"+"家, 进货额"+"0.00"+"元" + "  回款额"+ "0.00"+"元");
        // A DNS failure message is treated as no network and shown as a toast. Any other error
        // switches to the empty view when no rows are shown.
        if (errorMessage.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString( R.string.intent_no));
        } else if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        }
        // Rows already on screen mean the failure came from a load-more. The adapter shows a retry
        // footer, and the current list's page counter is set back.
        if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        } else {
            mCheckRankAdpter.loadMoreFail();
            if (key.equals("")) {
                page_1--;
            } else {
                page_2--;
            }
        }
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            finanRefreshLayout.endRefreshing();
        }
        // Posted on every error. It only sends the event when isClickTabRefreshing is set.
        postRefreshCompletedEvent();
    }


    /**
     * Sends TabRefreshCompletedEvent at most once per click-tab refresh, because the flag is
     * cleared right after posting.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }



    /**
     * The page count is the total divided by pageD, rounded up: a total of 45 with pageD 20 gives
     * 2 remainder 5, so 3 pages, while 40 gives exactly 2. The current list's counter is compared
     * with that count.
     */
    @Override
    public void onLoadMoreRequested() {

        int page;

        if (pageIn % pageD == 0) {
            page = pageIn / pageD;
        } else {
            page = (pageIn / pageD) + 1;
        }

        if (key.equals("")) {

            if (page > page_1) {
                // Pre-incrementing asks for the next page. No loading page is shown here, so the
                // rows already listed stay visible.
                mPresenter.getCheckRank( URL + ChaXiaoLiang, textToUrlCode_one(key), textToUrlCode_one(qyjlStr), ++page_1 + "", pxStr, startStr, endStr);
            } else {

                // No pages are left: the adapter shows its end footer, and dss records it for the
                // next pull refresh.
                mCheckRankAdpter.loadMoreEnd();
                dss = true;
            }
        } else {
            if (page > page_2) {
                mPresenter.getCheckRank(URL + ChaXiaoLiang, textToUrlCode_one(key), textToUrlCode_one(qyjlStr), ++page_2 + "", pxStr, startStr, endStr);
            } else {
                mCheckRankAdpter.loadMoreEnd();
                dss = true;

            }

        }
    }

    /**
     * Without a network, it shows the tip, stops the spinner and keeps the current rows. Otherwise
     * it clears the list and reloads page 1 of whichever list key selects.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
            return;
        }

        checkList.clear();
        mCheckRankAdpter.notifyDataSetChanged();
        if (dss) {
            mCheckRankAdpter.loadMoreEnd(false);
        }

        if (key.equals("")) {
            page_1 = 1;
            geDate( page_1);
        } else {
            page_2 = 1;
            geDate( page_2);
        }
    }

    /**
     * Returning false leaves loading more to the adapter's listener.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * Only answers the search screen's request code 6291 with result 11103 and data. Sort, manager
     * filter and labels are reset, while startStr and endStr keep their values. The "keyWord"
     * extra becomes key, and page 1 of the keyword list is requested.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6291 && resultCode == 11103 && data != null) {
            page_2 = 1;
            pxStr= "amount desc";
            clickWitch = "";

            checkList.clear();
            //判断登录用户的级别，显示不同用户的查询结果
            if (yhjb.equals("区域经理")) {
                // Uses the same manager rule as initView: a manager-level user stays pinned to
                // their own "XM" name, and other users get an empty filter.
                qyjlStr= StrUtils.getUserDataXX("XM", mContext);
                cxlQyjlTxt.setText(qyjlStr);
                cxlQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
            }else{
                qyjlStr = "";
                cxlQyjlTxt.setText("区域经理");
                cxlQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            cxlPaiXuTxt.setText("排序");
            cxlPaiXuTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            cxlRiqiTxt.setText("日期");
            cxlRiqiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            key = data.getStringExtra("keyWord");
            geDate( page_2);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_rank;
    }
}
