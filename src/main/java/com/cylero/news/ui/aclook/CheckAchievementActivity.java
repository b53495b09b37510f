/*
 * Shows a paged list of achievement records that can be filtered by area manager, by month and
 * year plus province, and by status, or searched by keyword. One inflated popup view (dialogView)
 * serves all three filter popups. initDialogView shows only the section for the chosen popup, and
 * showSelectPop wraps that view in a new PopupWindow. Picks go straight into the click* fields.
 * Confirm or reset then calls initAllData, which clears the list and calls getDate for page 1.
 * getDate picks the presenter request by the user's role, and results come back through
 * onCheckListlSuccess, which appends rows. onLoadMoreRequested pages on using the total count and
 * page size from the last response.
 */
package com.cylero.news.ui.aclook;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.cylero.news.model.bean.CheckAchieveBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckAchieveRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.adapter.AdapterLeiXing;
import com.cylero.news.ui.adapter.AdapterQYJL;
import com.cylero.news.ui.adapter.AdapterShengFen;
import com.cylero.news.ui.adapter.AdapterYueFen;
import com.cylero.news.ui.adapter.AdapterZhuangTai;
import com.cylero.news.ui.adapter.CheckAchieveAdpter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ICheckAchievePresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ICheckAchieveView;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 查业绩首页
 */
public class CheckAchievementActivity extends BasePresenterActivity<ICheckAchievePresenter> implements ICheckAchieveView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;
    @BindView(R.id.jrts_search)
    LinearLayout jrtsSearch;
    @BindView(R.id.jrts_qyjl)
    LinearLayout jrtsQyjl;
    @BindView(R.id.jrts_qyjl_txt)
    TextView jrtsQyjlTxt;
    @BindView(R.id.jrts_shaixuan)
    LinearLayout jrtsShaixuan;
    @BindView(R.id.jrts_shaixuan_txt)
    TextView jrtsShaixuanTxt;
    @BindView(R.id.jrts_zhuangtai)
    LinearLayout jrtsZhuangtai;
    @BindView(R.id.jrts_zhuangtai_txt)
    TextView jrtsZhuangtaiTxt;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.jrts_xz)
    LinearLayout jrtsXz;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    //弹窗数据
    private PopupWindow popupWindow;
    private Context mContext = this;
    private Resources res;
    /**
     * Area-manager rows, each a map with keys "lxfs" and "yhxm", appended by onCheckqyjlSuccess;
     * adapt_qyjl is built over this same list.
     */
    private ArrayList<HashMap<String, String>> list_qyjl = new ArrayList<>();
    //非筛选弹窗中数据，前一个返回的参数，后一个在列表中显示的参数
    private ArrayList<HashMap<String, String>> list_sf = new ArrayList<>();
    /**
     * The twelve two-digit months "01" to "12" filled in initData, so a month's index is month -
     * 1, which the reset button relies on.
     */
    private ArrayList<String> list_yue = new ArrayList<>();
    /**
     * The three status labels; the chosen label itself is sent as the status filter.
     */
    private ArrayList<String> list_zt = new ArrayList<>();
    /**
     * Left-panel categories of the filter popup: index 0 shows the year/month picker, index 1
     * shows the province list.
     */
    private ArrayList<String> list_lx = new ArrayList<>();
    private AdapterQYJL adapt_qyjl = null;
    private AdapterShengFen adapt_sf = null;
    private AdapterYueFen adapt_yf = null;
    private AdapterLeiXing adapt_lx = null;
    private AdapterZhuangTai adapt_zt = null;
    private Dialog mydaDialog = null;
    /**
     * The single popup content view inflated in initView and reused by every PopupWindow that
     * showSelectPop creates.
     */
    private View dialogView = null;

    /*****四个按钮的各参数**********/
    private String clickWitch = "";
    private String clickSF = "";//筛选窗口中的地址选择
    /**
     * clickSF holds the province code that is sent in the query, while this holds the province
     * name that is only shown on the filter button.
     */
    private String clickSFStr = "";//筛选窗口中的地址选择
    /**
     * Two-digit month sent as the month filter, starting at the current month, e.g. March gives
     * "03".
     */
    private String clickYF = "";//筛选窗口中选的月份
    private String clickZT = "";//筛选窗口中选的状态
    private String clickQYJL = "";//筛选窗口中选的区域经理/GDR
    /**
     * year is fixed at the current year; yearSele is the year sent in queries, moved by the arrow
     * buttons and never above year.
     */
    private int year, month, yearSele;//年升降月产生的，本来应该是year的，但是用yearSele
    /**
     * Zero-padded current month that the reset button and a search put back into clickYF.
     */
    private String monthStr;//初始进来，点击重置时要选定的月份


    /*****区域经理的普通弹框控件**********/
    private TextView dialogQueDing,dialogChongZhi;
    private GridView dialog_grd_xsqkGDR;
    private LinearLayout ll_search;
    private TextView tv_search;
    private EditText et_search;

    /*****筛选弹框控件**********/
    private LinearLayout dialog_lin_xsqkSX;//筛选4个控件总的LinearLayout
    private ListView dialog_lis_SX_left;//左边的listview
    private ListView dialog_lis_SX_right;//右边的listview显示省份
    private LinearLayout dialog_lin_SX_year;//左边选择时间时的线性布局包括年和月份
    private TextView dialog_txt_SX_yearTxt;//显示年的TextView
    private ImageView dialog_img_SX_yearLeft,dialog_img_SX_yearRight;
    private GridView dialog_grd_SX_year;//选择月份的
    private ListView dialog_lis_xsqkZT;//状态的数据列表


    /*****查新添的数据**********/
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;
    private CheckAchieveAdpter mCheckAchieveAdpter;
    private List<CheckAchieveBean> checkList = new ArrayList<>();
    /**
     * Search keyword from the search screen; initAllData clears it, so confirming or resetting any
     * filter drops the keyword.
     */
    private String key = "";
    /**
     * getDate only sends a request when this is "区域经理" or "总监"; any other value makes no list
     * request.
     */
    private String yhjb = "";//用户级别，“财务”则显示“总监”，“区域经理”将其显示出来
    /**
     * One-based page number of the list request; load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Total record count reported by the last successful list response.
     */
    private int pageIn = 0;
    /**
     * Page size used for the page count, set to 20 on each successful parse and zero before the
     * first response.
     */
    private int pageD;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_achievement;
    }

    @Override
    protected ICheckAchievePresenter createPresenter() {
        return new ICheckAchievePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        publicTitle.setText("查业绩");
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        publicReturn.setVisibility(View.VISIBLE);
        publicTitle.setTextSize(14);
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        yhjb = StrUtils.getUserDataXX("YHZ", mContext);
        // A finance user is mapped to the director role so that getDate sends the director query.
        // An area manager gets their own name fixed as the manager filter and shown in red on the
        // button.
        if (yhjb.equals("财务")) {
            yhjb = "总监";
        } else if (yhjb.equals("区域经理")) {
            clickQYJL = StrUtils.getUserDataXX("XM", mContext);
            jrtsQyjlTxt.setText(clickQYJL);
            jrtsQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
        }
        res = getResources();
        Time t = new Time();
        t.setToNow();
        //取出当前年份
        year = t.year;
        yearSele = year;
        //取出月份
        month = (t.month + 1);
        if (month < 10) {
            monthStr = "0" + month;
            clickYF = "0" + month;
        } else {
            monthStr = month + "";
            clickYF = month + "";
        }
        // Inflated once with no parent, so every popup control below is looked up a single time
        // and keeps its state between popups.
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_xsqk, null);
        dialogQueDing = dialogView.findViewById(R.id.dialog_xsqk_quedingTxt);
        dialogChongZhi=dialogView.findViewById(R.id.dialog_xsqk_chongzhiTxt);
        dialog_lis_xsqkZT = dialogView.findViewById(R.id.dialog_lis_xsqkZT);
        dialog_grd_xsqkGDR = dialogView.findViewById(R.id.dialog_grd_xsqkGDR);
        ll_search = dialogView.findViewById(R.id.ll_search);
        tv_search = dialogView.findViewById(R.id.tv_search);
        et_search = dialogView.findViewById(R.id.et_search);

        dialog_lin_xsqkSX = dialogView.findViewById(R.id.dialog_lin_xsqkSX);
        dialog_lis_SX_left = dialogView.findViewById(R.id.dialog_lis_SX_left);
        dialog_lis_SX_right = dialogView.findViewById(R.id.dialog_lis_SX_right);
        dialog_lin_SX_year = dialogView.findViewById(R.id.dialog_lin_SX_year);
        dialog_txt_SX_yearTxt = dialogView.findViewById(R.id.dialog_txt_SX_yearTxt);
        dialog_txt_SX_yearTxt.setText("" + year);
        dialog_img_SX_yearLeft = dialogView.findViewById(R.id.dialog_img_SX_yearLeft);
        dialog_img_SX_yearRight = dialogView.findViewById(R.id.dialog_img_SX_yearRight);
        dialog_grd_SX_year = dialogView.findViewById(R.id.dialog_grd_SX_year);

    }

    @Override
    public void initData() {
        super.initData();
        //制作数据
        list_yue.add("01");
        list_yue.add("02");
        list_yue.add("03");
        list_yue.add("04");
        list_yue.add("05");
        list_yue.add("06");
        list_yue.add("07");
        list_yue.add("08");
        list_yue.add("09");
        list_yue.add("10");
        list_yue.add("11");
        list_yue.add("12");
        list_zt.add("未完成");
        list_zt.add("初步完成");
        list_zt.add("超额完成");
        list_lx.add("月份");
        list_lx.add("省份");
        //刷新
        finanRefreshLayout.setDelegate(this);
        // A grid with one span, which lays the records out as a single-column list.
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        //BGA下拉刷新样式
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);//为RecyclerView启用加载更多的功能
        mCheckAchieveAdpter = new CheckAchieveAdpter(mContext, checkList);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 10, 0, 0));
        finanRvNews.setAdapter(mCheckAchieveAdpter);
        mCheckAchieveAdpter.setEnableLoadMore(true);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mCheckAchieveAdpter.setOnLoadMoreListener(this, finanRvNews);
        String qyjlSJ = "";
        // An area manager's request carries their own trimmed name passed through
        // textToUrlCode_one; other roles send an empty string.
        if (yhjb.equals("区域经理")) {
            qyjlSJ = StrUtils.textToUrlCode_one(clickQYJL.trim());
        }
        mPresenter.getCheckqyjl(URLinterface.URL + URLinterface.GetQYJL, qyjlSJ);
        mPresenter.getCheckProvince(URLinterface.URL + URLinterface.GetShengFen);
        adapt_yf = new AdapterYueFen(mContext, list_yue, month);
        adapt_lx = new AdapterLeiXing(mContext, list_lx);
        adapt_zt = new AdapterZhuangTai(mContext, list_zt);
        dialog_grd_SX_year.setAdapter(adapt_yf);
        dialog_lis_xsqkZT.setAdapter(adapt_zt);
        dialog_lis_SX_left.setAdapter(adapt_lx);

    }

    @OnClick({R.id.jrts_search, R.id.jrts_qyjl, R.id.jrts_shaixuan, R.id.jrts_zhuangtai,R.id.public_return})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.jrts_search://搜索
                Intent it = new Intent(mContext, Quickly_Search.class);
                // 6211 is the request code that onActivityResult checks for the search result.
                startActivityForResult(it, 6211);
                break;
            case R.id.jrts_qyjl://区域经理/GDR
                clickWitch = "QYJL";
                // initDialogView runs first because it dismisses any popup still showing
                // dialogView and picks the visible section before showSelectPop wraps the view
                // again.
                initDialogView("QYJL");
                showSelectPop();
                break;
            case R.id.jrts_shaixuan://筛选
                // Each time the filter opens, the left panel goes back to the month category and
                // the province list is hidden.
                adapt_lx.selectItem(0, list_lx);
                dialog_lin_SX_year.setVisibility(View.VISIBLE);
                dialog_grd_SX_year.setVisibility(View.VISIBLE);
                dialog_lis_SX_right.setVisibility(View.GONE);
                clickWitch = "SX";
                initDialogView("SX");
                showSelectPop();
                break;
            case R.id.jrts_zhuangtai://状态
                clickWitch = "ZT";
                initDialogView("ZT");
                showSelectPop();
                break;
            case R.id.public_return:
                finish();
                break;

        }


    }

    @Override
    public void initListener() {
        super.initListener();
        dialog_lis_SX_left.setOnItemClickListener((parent, view, position, id) -> {
            adapt_lx.selectItem(position, list_lx);
            // Position 0 (month) shows the year row and month grid; position 1 (province) shows
            // the province list instead.
            if (position == 0) {
                dialog_lin_SX_year.setVisibility(View.VISIBLE);
                dialog_grd_SX_year.setVisibility(View.VISIBLE);
                dialog_lis_SX_right.setVisibility(View.GONE);
            } else if (position == 1) {
                dialog_lin_SX_year.setVisibility(View.GONE);
                dialog_grd_SX_year.setVisibility(View.GONE);
                dialog_lis_SX_right.setVisibility(View.VISIBLE);
            }
            Log.e("左边点击事件处理", "position=" + position);
        });
        dialog_lis_SX_right.setOnItemClickListener((parent, view, position, id) -> {
            // Keeps the province code for the query and its name for the button label.
            clickSF = list_sf.get(position).get("agent_code");
            clickSFStr = list_sf.get(position).get("agent_name");
            adapt_sf.selectItem(position, list_sf);
            adapt_sf.notifyDataSetChanged();
        });
        dialog_grd_SX_year.setOnItemClickListener((parent, view, position, id) -> {
            // Only the month is taken here; the year comes separately from the arrow buttons
            // through yearSele.
            clickYF = list_yue.get(position);
            adapt_yf.selectItem(position, list_yue);
            adapt_yf.notifyDataSetChanged();
        });
        dialog_lis_xsqkZT.setOnItemClickListener((parent, view, position, id) -> {
            clickZT = list_zt.get(position);
            adapt_zt.selectItem(position, list_zt);

        });
        dialog_grd_xsqkGDR.setOnItemClickListener((parent, view, position, id) -> {
            // adapt_qyjl is created only when the manager list arrives with rows; until then the
            // search button below does nothing.
            clickQYJL = list_qyjl.get(position).get("yhxm");
            adapt_qyjl.setSelect(position, list_qyjl);
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapt_qyjl != null) {
                    adapt_qyjl.check(et_search.getText().toString());
                }
            }
        });
        // Only the open popup's button label changes, but getDate sends every click* value, so
        // picks made in another popup without confirming also apply.
        dialogQueDing.setOnClickListener((v) -> {
            Log.e("选择的参数", "clickQYJL=" + clickQYJL + "clickSF=" + clickSF + "clickWitch=" + clickWitch + "clickYF=" + clickYF + "clickZT=" + clickZT);
            if (clickWitch.equals("SX")) {
                // For example clickYF "03" with no province chosen gives the label "03月".
                jrtsShaixuanTxt.setText(clickYF + "月" + clickSFStr);
                jrtsShaixuanTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("ZT")) {
                jrtsZhuangtaiTxt.setText(clickZT);
                jrtsZhuangtaiTxt.setTextColor(getResources().getColor(R.color.mred));
            } else if (clickWitch.equals("QYJL")) {
                jrtsQyjlTxt.setText(clickQYJL);
                jrtsQyjlTxt.setTextColor(getResources().getColor(R.color.mred));
            }
            initAllData();//请求数据

        });
        // Clears only the open popup's choices, returning month and year to the current ones, and
        // then queries again.
        dialogChongZhi.setOnClickListener((v) -> {
            if (clickWitch.equals("SX")) {
               clickSF="";
               clickSFStr="";
               clickYF=monthStr;
               yearSele=year;
                if (adapt_yf != null) {
                    // month - 1 is the index of the current month in list_yue, e.g. month 3
                    // selects index 2, "03".
                    adapt_yf.selectItem(month-1, list_yue);
                    adapt_yf.notifyDataSetChanged();
                }
                if (adapt_sf != null) {
                    adapt_sf.selectItem(-1, list_sf);
                    adapt_sf.notifyDataSetChanged();
                }
                jrtsShaixuanTxt.setText("筛选");
                jrtsShaixuanTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("ZT")) {
                clickZT = "";
                if (adapt_zt != null) {
                    adapt_zt.selectItem(-1, list_zt);
                    adapt_zt.notifyDataSetChanged();
                }
                jrtsZhuangtaiTxt.setText("状态");
                jrtsZhuangtaiTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            } else if (clickWitch.equals("QYJL")) {
                // An area manager gets their own name back as the manager filter, so their queries
                // stay limited to themselves even though the label shows the default text.
                clickQYJL = "";
                if (yhjb.equals("财务")) {
                    yhjb = "总监";
                } else if (yhjb.equals("区域经理")) {
                    clickQYJL = StrUtils.getUserDataXX("XM", mContext);
                }
                if (adapt_qyjl != null) {
                    adapt_qyjl.setSelect(-1, list_qyjl);
                    adapt_qyjl.notifyDataSetChanged();
                }
                jrtsQyjlTxt.setText("区域经理");
                jrtsQyjlTxt.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            }
            initAllData();//请求数据
        });
        // The year can go down without a lower bound; the arrows only change the label and
        // yearSele, and nothing is queried until confirm.
        dialog_img_SX_yearLeft.setOnClickListener((v) -> {
            yearSele--;
            dialog_txt_SX_yearTxt.setText("" +yearSele);

        });
        dialog_img_SX_yearRight.setOnClickListener((v) -> {
            // Stops at the current year, so no year later than now can be chosen.
            if (yearSele >= year) {
                return;
            } else {
                yearSele++;
            }
            dialog_txt_SX_yearTxt.setText("" +yearSele);

        });
        mStateView.showLoading();
        getDate(page);
    }
    //封装上一步查数据的代码
    private void getDate(int pageSele) {
        if (yhjb.equals("区域经理")) {
            String qyjlSJ = StrUtils.textToUrlCode_one(clickQYJL.trim());
            String shengfendm = "" + clickSF;
            mPresenter.getCheckListQYJL(URLinterface.URL + URLinterface.TiShi_QYJL, qyjlSJ, StrUtils.textToUrlCode_one(clickZT.trim()), StrUtils.textToUrlCode_one(key.trim()), "" + yearSele, clickYF, "" + pageSele, shengfendm);
        } else if (yhjb.equals("总监")) {
            String shengfendm = "" + clickSF;
            String qyjlSJ = StrUtils.textToUrlCode_one(clickQYJL.trim());
            mPresenter.getCheckListZJ(URLinterface.URL + URLinterface.TiShi_ZJ, shengfendm, qyjlSJ, StrUtils.textToUrlCode_one(clickZT.trim()), StrUtils.textToUrlCode_one(key.trim()), "" + yearSele, clickYF, "" + pageSele);
        }

    }
    /**
     * Starts a fresh query at page 1. The list is emptied first so that onCheckListlSuccess takes
     * its first-page path and chooses between the empty and content views.
     */
    private void initAllData() {
        key = "";
        page = 1;
        checkList.clear();
        mCheckAchieveAdpter.notifyDataSetChanged();
        if (popupWindow != null) {//对话框消失
            popupWindow.dismiss();
        }
        mStateView.showLoading();
        getDate(page);
    }

    //显示筛选
    private void showSelectPop() {
        // A new window is made each time around the same dialogView and is shown below the jrtsXz
        // bar.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);// 点击屏幕其他地方消失
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(jrtsXz);

        popupWindow.setOnDismissListener(() -> {

        });
    }

    /**
     * Dismisses and drops any popup showing, which detaches dialogView for reuse, then makes
     * visible only the section for witch: "SX", "ZT" or "QYJL".
     */
    private void initDialogView(String witch) {
        if (popupWindow != null && popupWindow.isShowing()) {//判断窗口是否存在并且是否显示中
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            popupWindow = null;
        }
        if (witch.equals("SX")) {
            dialog_lin_xsqkSX.setVisibility(View.VISIBLE);
            dialog_lis_SX_left.setVisibility(View.VISIBLE);
            dialog_lin_SX_year.setVisibility(View.VISIBLE);
            dialog_grd_SX_year.setVisibility(View.VISIBLE);
            dialog_lis_SX_right.setVisibility(View.GONE);
        } else {
            dialog_lin_xsqkSX.setVisibility(View.GONE);
        }
        if (witch.equals("ZT")) {
            dialog_lis_xsqkZT.setVisibility(View.VISIBLE);
        } else {
            dialog_lis_xsqkZT.setVisibility(View.GONE);
        }
        if (witch.equals("QYJL")) {
            dialog_grd_xsqkGDR.setVisibility(View.VISIBLE);
            ll_search.setVisibility(View.VISIBLE);
        } else {
            dialog_grd_xsqkGDR.setVisibility(View.GONE);
            ll_search.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCheckqyjlSuccess(String result) {
        // A result matched by StrUtils.isString or equal to "neterror" counts as a network error,
        // and any ":[]" in the text counts as an empty list.
        if (StrUtils.isString(result) || result.equals("neterror")) {
            UIUtils.showToast("网络连接错误");
        } else if (result.contains(":[]")) {
            UIUtils.showToast("区域经理为空");
        } else {//返回结果存在其他逻辑处理result
            JSONArray jsonArray = JSONObject.parseObject(result).getJSONArray("rows");
            if (jsonArray.size() > 0) {
                // Each call appends to list_qyjl rather than replacing it; the adapter is created
                // on the first non-empty result and only refreshed afterwards.
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    HashMap<String, String> hMap = new HashMap<String, String>();
                    hMap.put("lxfs", jsonObject.getString("lxfs"));
                    hMap.put("yhxm", jsonObject.getString("yhxm"));
                    list_qyjl.add(hMap);
                }
                if (adapt_qyjl == null) {
                    adapt_qyjl = new AdapterQYJL(mContext, list_qyjl);
                    dialog_grd_xsqkGDR.setAdapter(adapt_qyjl);
                } else {
                    adapt_qyjl.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckProvinceSuccess(String result) {
        // Same checks as the manager callback, applied to the province list.
        if (StrUtils.isString(result) || result.equals("neterror")) {
            UIUtils.showToast("网络连接错误");
        } else if (result.contains(":[]")) {
            UIUtils.showToast("区域经理为空");
        } else {//返回结果存在其他逻辑处理result
            JSONArray jsonArray = JSONObject.parseObject(result).getJSONArray("rows");
            if (jsonArray.size() > 0) {
                // Rows are appended to list_sf; adapt_sf and the province list adapter only exist
                // once a non-empty result has arrived.
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    HashMap<String, String> hMap = new HashMap<String, String>();
                    hMap.put("agent_code", jsonObject.getString("agent_code"));
                    hMap.put("agent_name", jsonObject.getString("agent_name"));
                    list_sf.add(hMap);
                }
                if (adapt_sf == null) {
                    adapt_sf = new AdapterShengFen(mContext, list_sf);
                    dialog_lis_SX_right.setAdapter(adapt_sf);
                } else {
                    adapt_sf.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onCheckListlSuccess(String result) {
        // If parsing fails the response is handled as an error, so a malformed response shows the
        // error state rather than reaching the getRows() calls below.
        CheckAchieveRows checkAchieveRows = null;
        try {
            checkAchieveRows = JsonUtil.getCommonGson().fromJson(result, CheckAchieveRows.class);
            // The total record count and a page size of 20 feed the page count in
            // onLoadMoreRequested.
            pageIn = checkAchieveRows.getTotal();
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
            onError(String.valueOf(e));
            return;
        }

        finanRefreshLayout.endRefreshing();

        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }

        // The empty or content view is chosen only when no rows were shown before this page. An
        // empty first page returns with the empty view, and a later empty page just appends
        // nothing.
        if (ListUtils.isEmpty(checkList)) {
            if (ListUtils.isEmpty(checkAchieveRows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }

        // New rows are appended, so pages build up until initAllData, a pull-to-refresh or a
        // search clears the list.
        checkList.addAll(checkAchieveRows.getRows());
        mCheckAchieveAdpter.notifyDataSetChanged();
        mCheckAchieveAdpter.loadMoreComplete();
        finanTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void onError(String mgs) {
        // Only a DNS failure offers retry; any other error shows the empty view when no rows are
        // shown. If the list is empty, the empty view replaces the retry state as well.
        if (mgs.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
            mStateView.showRetry();
        } else if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        }

        if (ListUtils.isEmpty(checkList)) {
            mStateView.showEmpty();
        }
        // A failed next page is marked failed and given back, so it is asked for again.
        if (mCheckAchieveAdpter.isLoading()) {
            page--;
            mCheckAchieveAdpter.loadMoreFail();
        }

        // Stops a pull-to-refresh spinner left running by the failed request.
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            finanRefreshLayout.endRefreshing();
        }
        postRefreshCompletedEvent();
    }

    /**
     * Posts at most one completion event per tab refresh: the flag is cleared once the event is
     * sent.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    //上拉加载
    boolean dss=false;
    @Override
    public void onLoadMoreRequested() {
        // Page count is the total divided by the page size, rounded up. For example 45 records at
        // 20 per page gives 45 % 20 = 5, so 2 + 1 = 3 pages, and on page 3 the adapter is told
        // there is no more.
        int totalCount = pageIn % pageD == 0 ? pageIn / pageD : (pageIn / pageD) + 1;

        if (totalCount > page) {
            page++;
            getDate(page);
        } else {
            mCheckAchieveAdpter.loadMoreEnd();
            dss=true;
        }
    }


    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the tip shows and the spinner stops, and the rows already shown are
        // kept.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
            return;
        }
        // Reloads from page 1 with the current filters and keyword, unlike initAllData, which also
        // clears the keyword.
        checkList.clear();
        mCheckAchieveAdpter.notifyDataSetChanged();
        if(dss){
            mCheckAchieveAdpter.loadMoreEnd(false);
        }
        mStateView.showLoading();
        page = 1;
        getDate(page);
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 6211 is the code the search screen is started with in onViewClicked, and only result
        // 11103 with data counts as a search. It clears all filters back to the current month,
        // keeping an area manager's own name as the manager filter, then queries with the keyword.
        if (requestCode == 6211 && resultCode == 11103) {
            // yearSele is left as it was, so a search still uses any year chosen earlier.
            if (data != null) {
                page = 1;
                clickQYJL = "";
                if (yhjb.equals("区域经理")) {
                    clickQYJL = StrUtils.getUserDataXX("XM", mContext);
                }
                clickSF = "";
                clickSFStr = "";
                clickWitch="";
                clickYF=monthStr;
                clickZT = "";
                checkList.clear();
                key = data.getStringExtra("keyWord");
                getDate(page);
            }
        }
    }
}
