/*
 * Shows a paged, filterable list of orders and handles actions on them. Every reload goes through
 * getDate, which takes the DWDM value from the application's user data and asks
 * IOrderQueryPresenter for one page. That request is filtered by status tab (select), month range
 * (back_date1/back_date2) and search keyword (txt). Results come back through onGetPaymentSuccess
 * or onError and are appended to orderQuery, the list the adapter renders. Page 1 clears that list
 * first, and load-more raises page until the server's reported total is reached.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.DialogUtils;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.DividerDecoration;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.OrderQueryBean;
import com.cylero.news.model.bean.TotalsBean;
import com.cylero.news.model.entity.HomeTabBesn;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.OrderQueryRows;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.activity.SeeQueckActivity;
import com.cylero.news.ui.activity.WuliuTrackActivity;
import com.cylero.news.ui.adapter.OrderDateSetAdpter;
import com.cylero.news.ui.adapter.OrderQueryAdter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.presenter.IOrderQueryPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IOrderQueryView;

import flyn.Eyes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderQueryFragment extends BaseFragment<IOrderQueryPresenter> implements IOrderQueryView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.payment_txt_qb)
    TextView payment_txt_qb;
    @BindView(R.id.payment_txt_tqx)
    TextView payment_txt_tqx;
    /**
     * Formats the summed amount with two decimals, e.g. 1234.5 becomes "1234.50".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    @BindView(R.id.img_tab_qb)
    ImageView img_tab_qb;
    @BindView(R.id.img_tab_dfk)
    ImageView img_tab_dfk;
    @BindView(R.id.img_tab_dsh)
    ImageView img_tab_dsh;
    @BindView(R.id.img_tab_ysh)
    ImageView img_tab_ysh;
    @BindView(R.id.img_tab_yqx)
    ImageView img_tab_yqx;

    /**
     * Search keyword from Quickly_Search after it has been passed through
     * StrUtils.textToUrlCode_one; an empty value sends no keyword.
     */
    String txt = "";
    /**
     * Status filter set by the tab buttons; empty means the "all" tab.
     */
    private String select = "";
    /**
     * Content of the month popup, inflated once in initDateView and reused by every PopupWindow
     * that ShowDialog creates.
     */
    private View cView;
    /**
     * Current 1-based page; 1 means the next response replaces the list instead of extending it.
     */
    private int page = 1;
    /**
     * The same list instance is handed to OrderQueryAdter, so clear/addAll here must be followed
     * by notifyDataSetChanged.
     */
    private List<OrderQueryBean> orderQuery = new ArrayList<>();
    @BindView(R.id.payment_rv_news)
    PowerfulRecyclerView paymentRvNews;
    @BindView(R.id.payment_refresh_layout)
    BGARefreshLayout paymentRefreshLayout;
    @BindView(R.id.payment_tip_view)
    TipView paymentTipView;
    @BindView(R.id.payment_mouth)
    TextView paymentMouth;
    @BindView(R.id.payment_year)
    TextView paymentYear;
    @BindView(R.id.payment_sum)
    RelativeLayout paymentSum;
    @BindView(R.id.payment_sel_qb)
    RelativeLayout paymentSelQb;
    @BindView(R.id.payment_sel_dfk)
    RelativeLayout paymentSelDfk;
    @BindView(R.id.payment_sel_dsh)
    RelativeLayout paymentSelDsh;
    @BindView(R.id.payment_sel_ywc)
    RelativeLayout paymentSelYwc;
    @BindView(R.id.payment_txt_dfk)
    TextView paymentTxtDfk;
    @BindView(R.id.payment_txt_dsh)
    TextView paymentTxtDsh;
    @BindView(R.id.payment_txt_ywc)
    TextView paymentTxtYwc;
    @BindView(R.id.payment_type)
    ImageView paymentType;
    @BindView(R.id.payment_toop)
    RelativeLayout paymentToop;
    @BindView(R.id.payment_top_sel)
    LinearLayout paymentTopSel;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;
    @BindView(R.id.payment_fl_content)
    FrameLayout paymentFlContent;
    protected OrderQueryAdter mOrderQueryAdter;

    /**
     * Total order count from the last response; with pageD it gives the page count in
     * onLoadMoreRequested.
     */
    private int pageIn = 0;
    private int pageD;
    /**
     * Month range bounds set by the popup grid; both empty means no date filter, and setTxt shows
     * "全部".
     */
    private String back_date1 = "";
    private String back_date2 = "";

    private PowerfulRecyclerView mRecyclerView;
    /**
     * Set once load-more has hit the last page; the pull-to-refresh handler checks it.
     */
    boolean dss = false;
    private TextView dia_sure;
    private TextView dia_reset;
    private OrderDateSetAdpter adapter;

    private boolean isHomeTabRefresh;
    private TusSharedPreference tsp;
    private boolean isClickTabRefreshing;

    /**
     * Reloads page 1 when an EventBus string "OrderQueryFragment" arrives, dropping the search
     * keyword but keeping the status tab and month range.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equals("OrderQueryFragment"))

        {
            page = 1;
            mStateView.showLoading();
            txt = "";
            getDate(page);
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_order_query;
    }

    @Override
    protected IOrderQueryPresenter createPresenter() {
        return new IOrderQueryPresenter(this);
    }

    private PopupWindow popupWindow = null;
    /**
     * Selectable months, one entry per item of Myappliaction.getTime_date(), with the year in name
     * and the month in title.
     */
    private List<HomeTabBesn> typeList = new ArrayList<>();
    DialogUtils mDialogUtils = null;

    /**
     * Builds typeList from the stored time data. If a key is missing, getString throws, the
     * exception is swallowed, and the entry is still added with empty fields.
     */
    private void initChannelData() {
        List<JSONObject> time_date = Myappliaction.getTime_date();
        if (!ListUtils.isEmpty(time_date)) {
            for (int i = 0; i < time_date.size(); i++) {
                HomeTabBesn besn = new HomeTabBesn();
                String time_y = "";
                String time_m = "";
                try {
                    time_y = time_date.get(i).getString("s_year");
                    time_m = time_date.get(i).getString("s_month");
                } catch (JSONException e) {
                    e.getMessage();
                }
                besn.setName(time_y);
                besn.setTitle(time_m);
                typeList.add(besn);
            }
        }
    }

    @Override
    public void initView(View rootView) {
        // Fills typeList before initDateView hands it to the date adapter, and injects the
        // StateView into paymentFlContent so loading, empty and retry pages replace only the
        // content area.
        super.initView(rootView);
        Eyes.setStatusBarColor(this.getActivity(), UIUtils.getColor(R.color.status_color_greey));
        mStateView = StateView.inject(paymentFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        initChannelData();
        initDateView();
        tsp = new TusSharedPreference(getActivity());
        setTxt();
        // Registered here and unregistered in onDestroyView, so onEvent only fires while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void setTxt() {
        // Updates the filter label only; callers change back_date1/back_date2 and fetch on their
        // own.
        if (back_date1.equals("") && back_date2.equals("")) {
            tv_filter_txt.setText("下单日期:全部");
        } else {
            tv_filter_txt.setText("下单日期:" + back_date1 + " 到 " + back_date2);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // A one-column GridLayoutManager makes the list a single vertical column. The refresh
        // layout drives pull-down refresh, while paging goes through the adapter's load-more
        // listener.
        paymentRefreshLayout.setDelegate(this);
        paymentRvNews.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        paymentRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        paymentRefreshLayout.shouldHandleRecyclerViewLoadingMore(paymentRvNews);
        mOrderQueryAdter = new OrderQueryAdter(getActivity(), orderQuery);
        paymentRvNews.setAdapter(mOrderQueryAdter);
        paymentRvNews.addItemDecoration(new DividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, UIUtils.getColor(R.color.nodatabg), 20, 0, 0));
        mOrderQueryAdter.setEnableLoadMore(true);
        mOrderQueryAdter.setOnLoadMoreListener(this, paymentRvNews);
        // First fetch of page 1; loadData is empty, so nothing else triggers it.
        getDate(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        mOrderQueryAdter.setOnItemClickListener((adapter, view, i) -> {
            OrderQueryBean orderQueryBean = orderQuery.get(i);
            // Orders whose sts is "待付款" or "待审核" open SeeQueckActivity with tp "待付款"; any other
            // status opens it with tp "public". Both pass back_code and an empty type.
            if (orderQueryBean.getSts().equals("待付款") || orderQueryBean.getSts().equals("待审核")) {
                Intent intent = new Intent(getActivity(), SeeQueckActivity.class);
                intent.putExtra("back_code", orderQuery.get(i).getBack_code());
                intent.putExtra("type", "");
                intent.putExtra("tp", "待付款");
                startActivity(intent);

            } else {
                Intent intent = new Intent(getActivity(), SeeQueckActivity.class);
                intent.putExtra("back_code", orderQuery.get(i).getBack_code());
                intent.putExtra("type", "");
                intent.putExtra("tp", "public");
                startActivity(intent);
            }

        });

        // Reset clears the month range and reloads page 1 at once, while a tapped month only takes
        // effect when dia_sure is pressed.
        dia_reset.setOnClickListener(v -> {
            back_date1 = "";
            back_date2 = "";
            page = 1;
            orderQuery.clear();
            mStateView.showLoading();
            txt = "";
            getDate(page);
            popupWindow.dismiss();
            setTxt();
        });
        // Applies whatever range the last tapped month stored, reloading from page 1 without the
        // search keyword.
        dia_sure.setOnClickListener(v -> {
            popupWindow.dismiss();
            page = 1;
            orderQuery.clear();
            mStateView.showLoading();
            txt = "";
            getDate(page);
            setTxt();
        });
        // Opens WuliuTrackActivity for the row's order, sending arr_tel under the key "sjhm".
        mOrderQueryAdter.addOnClickListener(queryBean -> {
            Intent intent = new Intent(getActivity(), WuliuTrackActivity.class);
            intent.putExtra("back_code", queryBean.getBack_code());
            intent.putExtra("sjhm", queryBean.getArr_tel());
            startActivity(intent);
        });

        mOrderQueryAdter.addOnClickListener_sub(bean -> {

            // The loading dialog is created on first use and kept; onGetSubSuccess relies on it
            // existing when it dismisses it.
            if (mDialogUtils == null) {
                mDialogUtils = new DialogUtils(getActivity());
            }
            mDialogUtils.showLoadingDialog("送货中···");

            mPresenter.getSub(URLinterface.URL + URLinterface.SubRD, bean.getBack_code(), "update");
        });


    }

    /**
     * Checks the field this.page rather than the parameter; every caller passes that field, so
     * both agree. If the user data list is empty, DWDM and the status filter are both sent empty.
     */
    private void getDate(int page) {
        if (this.page == 1) {
            orderQuery.clear();
        }
        String dwdm = "";
        String dzzh = "";
        try {
            if (Myappliaction.getUser_date().size() > 0) {
                dwdm = Myappliaction.getUser_date().get(0).getString("DWDM");
                // The status filter is sent either empty or passed through textToUrlCode_one,
                // depending on StrUtils.isString(select).
                dzzh = StrUtils.isString(select) ? "" :
                        StrUtils.textToUrlCode_one(select);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getPayment(URLinterface.URL + URLinterface.NOTPAY, dwdm, dzzh, "" + page, back_date1, back_date2, "", txt);
    }


    @OnClick({R.id.img_search, R.id.payment_toop, R.id.payment_sel_qb,
            R.id.payment_sel_yqx, R.id.payment_sel_dfk, R.id.payment_sel_dsh, R.id.payment_sel_ywc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                Intent intent1 = new Intent(getActivity(), Quickly_Search.class);
                // Request code 11104 is matched in onActivityResult to pick up the search keyword.
                startActivityForResult(intent1, 11104);
                break;
            case R.id.payment_toop:
                //筛选
                ShowDialog();
                // Shows the collapse arrow while the popup is open; the popup's dismiss listener
                // restores the drop-down arrow.
                paymentType.setImageDrawable(getResources().getDrawable(R.mipmap.dingdanchaxun_icon_shou));


                break;
            case R.id.payment_sel_qb:
                select = "";
                setSelectView(select);
                break;
            case R.id.payment_sel_yqx:
                select = "已取消";
                setSelectView(select);
                break;
            case R.id.payment_sel_dfk:
                select = "待审核";
                setSelectView(select);
                break;
            case R.id.payment_sel_dsh:
                select = "待发货";
                setSelectView(select);
                break;
            case R.id.payment_sel_ywc:
                select = "已发货";
                setSelectView(select);
                break;
        }
    }

    /**
     * Highlights exactly one of the five tabs by comparing select with each status text; an empty
     * string selects "all". It then restarts from page 1.
     */
    private void setSelectView(String select) {

        if (select.equals("")) {
            img_tab_qb.setImageResource(R.mipmap.quanbu_selected);
            payment_txt_qb.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_qb.setImageResource(R.mipmap.quanbu_no);
            payment_txt_qb.setTextColor(UIUtils.getColor(R.color.c666));
        }

        if (select.equals("待审核")) {
            img_tab_dfk.setImageResource(R.mipmap.daishenhe_selected);
            paymentTxtDfk.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_dfk.setImageResource(R.mipmap.daishenhe_no);
            paymentTxtDfk.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (select.equals("待发货")) {
            img_tab_dsh.setImageResource(R.mipmap.daifahuo_selected);
            paymentTxtDsh.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_dsh.setImageResource(R.mipmap.daifahuo_no);
            paymentTxtDsh.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (select.equals("已发货")) {
            img_tab_ysh.setImageResource(R.mipmap.fahuo_selected);
            paymentTxtYwc.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_ysh.setImageResource(R.mipmap.fahuo_no);
            paymentTxtYwc.setTextColor(UIUtils.getColor(R.color.c666));
        }

        if (select.equals("已取消")) {
            img_tab_yqx.setImageResource(R.mipmap.quxiao_selected);
            payment_txt_tqx.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_yqx.setImageResource(R.mipmap.quxiao_no);
            payment_txt_tqx.setTextColor(UIUtils.getColor(R.color.c666));
        }
        this.page = 1;
        orderQuery.clear();
        // The adapter is told about the cleared list before the loading view appears, so it never
        // shows rows that no longer exist.
        mOrderQueryAdter.notifyDataSetChanged();
        mStateView.showLoading();
        getDate(page);
    }

    private void ShowDialog() {
        // Builds a new focusable popup on every open around the shared cView; dia_sure and
        // dia_reset dismiss whichever instance is current.
        popupWindow = new PopupWindow(cView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.nodatabg));
        popupWindow.setOnDismissListener(() -> {
            paymentType.setImageDrawable(getResources().getDrawable(R.mipmap.dingdanchaxun_icon_xiala));
        });

        popupWindow.showAsDropDown(paymentTopTitle);
    }

    private void initDateView() {
        cView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_date_set, null);
        mRecyclerView =  cView.findViewById(R.id.dialog_recy);
        dia_reset = (TextView) cView.findViewById(R.id.dia_reset);
        dia_sure = (TextView) cView.findViewById(R.id.dia_sure);
        //设置布局管理器
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        // Each month cell takes one of the three columns, so the grid shows three months per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        //设置适配器
        adapter = new OrderDateSetAdpter(getActivity(), typeList);
        mRecyclerView.addItemDecoration(new DividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, UIUtils.getColor(com.hjq.base.R.color.white), 20, 20, 20));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Marks the tapped cell through adapter.jtpl, then stores the first and last day of that
        // month. For this, name and title must hold a numeric year and month.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            setDat(i);
            back_date1 = StrUtils.getFirstDayOfMonth(Integer.parseInt(typeList.get(i).getName()), Integer.parseInt(typeList.get(i).getTitle()));
            back_date2 = StrUtils.getLastDayOfMonth(Integer.parseInt(typeList.get(i).getName()), Integer.parseInt(typeList.get(i).getTitle()));
        });
    }

    private void setDat(int post) {
        adapter.jtpl(post);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void loadData() {

    }

    /**
     * Reads the total into pageIn and assumes 20 orders per page. Any exception there is printed
     * and the rest still runs.
     */
    @Override
    public void onGetPaymentSuccess(String result) {
        Log.e("cylero","json:"+result);
        OrderQueryRows rows = JsonUtil.getCommonGson().fromJson(result, OrderQueryRows.class);
        try {

            pageIn = rows.getTotal();
            pageD = 20;

        } catch (Exception e) {
            e.printStackTrace();
        }
        paymentRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }


        // An empty row list shows the empty page and a zero summary, then returns before
        // loadMoreComplete and before appending anything.
        if (ListUtils.isEmpty(rows.getRows())) {
            mStateView.showEmpty();
            paymentMouth.setText("共计 0 单，合计0.0元");
            return;
        } else {
            mStateView.showContent();
        }

        List<? extends TotalsBean> totals = rows.getTotals();
        // The summary comes from the first totals entry only; e.g. total_num 12 and total_amount
        // 300 give "共计 12 单，合计300.00元".
        paymentMouth.setText("共计 " + totals.get(0).getTotal_num() + " 单，合计" + df.format(totals.get(0).getTotal_amount()) + "元");
        // Appends without clearing; page 1 was already cleared in getDate, so earlier pages stay
        // and later pages extend them.
        orderQuery.addAll(rows.getRows());
        mOrderQueryAdter.notifyDataSetChanged();
        mOrderQueryAdter.loadMoreComplete();
        paymentTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void onGetSubSuccess(String result) {
        mDialogUtils.dismissLoading();
        // "neterror" is the network-failure result. Otherwise any result containing "ok" counts as
        // success and reloads page 1, keeping the filters and keyword.
        if (result.equals("neterror")) {
            UIUtils.showToast("由于网络原因，收货失败，请重试！");
        } else {
            if (result.contains("ok")) {
                UIUtils.showToast("提交成功！");


                //重新刷新
                page = 1;
                mStateView.showLoading();
                getDate(page);
            } else {
                UIUtils.showToast("提交失败！");
            }
        }

    }

    @Override
    public void onError(String result) {
        paymentRefreshLayout.endRefreshing();
        // Only a failed next page is given back; a failed receipt confirmation leaves the pages.
        if (mOrderQueryAdter.isLoading()) {
            page--;
            mOrderQueryAdter.loadMoreFail();
        }
        // Android reports a failed hostname lookup with this text; that case only shows a toast
        // and keeps the current view, while any other error shows the retry page.
        if (result.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else {
            mStateView.showRetry();
        }
    }

    /**
     * Posts TabRefreshCompletedEvent at most once per tab-triggered refresh, since the flag is
     * cleared right after posting.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Rounds up to whole pages: a total of 45 with 20 per page gives 45 % 20 = 5, so 2 + 1 = 3
        // pages, while 40 gives exactly 2. The next page is fetched only while page is below that
        // count.
        int totalPages = pageIn % pageD == 0 ? pageIn / pageD : (pageIn / pageD) + 1;

        if (totalPages > page) {
            page++;
            getDate(page);
        } else {
            mOrderQueryAdter.loadMoreEnd();
            dss = true;
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network connection, the tip view is shown and a running refresh is stopped,
        // and the current list is left untouched.
        if (!NetWorkUtils.isNetworkAvailable(getActivity())) {
            paymentTipView.show();
            if (paymentRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                paymentRefreshLayout.endRefreshing();
            }
            return;


        } else {
            orderQuery.clear();
            mOrderQueryAdter.notifyDataSetChanged();
            // When the last page was reached earlier, the adapter's load-more end state is set
            // again with loadMoreEnd(false) before page 1 is refetched.
            if (dss) {
                mOrderQueryAdter.loadMoreEnd(false);
            }
            page = 1;
            mStateView.showLoading();
            getDate(page);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked; resultCode is ignored. The new
        // keyword replaces txt, and the list restarts at page 1 with the current status tab and
        // month range.
        if (requestCode == 11104 && data != null) {
            txt = data.getStringExtra("keyWord");
            txt = StrUtils.textToUrlCode_one(txt);
            page = 1;
            orderQuery.clear();
            mStateView.showLoading();
            getDate(page);
        }
    }
}
