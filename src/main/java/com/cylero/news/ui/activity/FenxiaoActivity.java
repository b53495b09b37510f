/*
 * Shows a paged, filterable list of orders fetched through FenxiaoPresenter, with a summary line
 * of the order count and total amount. Each trigger (first load, status tab, keyword search,
 * filter screen, pull-to-refresh) first sets the shared filter fields. It then resets page to 1
 * and calls getDate, which sends every current filter in one request. The presenter answers
 * through onGetPaymentSuccess, which appends rows and updates the summary, or through onError.
 * Scrolling to the end calls onLoadMoreRequested, which raises page and fetches again while the
 * reported total shows more pages remain.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.OrderQueryRows;
import com.cylero.news.ui.adapter.OrderQueryAdter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.FenxiaoPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.Fenxiao;

import flyn.Eyes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FenxiaoActivity extends BasePresenterActivity<FenxiaoPresenter> implements Fenxiao,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.payment_rv_news)
    PowerfulRecyclerView paymentRvNews;
    @BindView(R.id.payment_refresh_layout)
    BGARefreshLayout paymentRefreshLayout;
    @BindView(R.id.payment_tip_view)
    TipView paymentTipView;
    @BindView(R.id.img_tab_qb)
    ImageView img_tab_qb;
    @BindView(R.id.payment_txt_qb)
    TextView payment_txt_qb;
    @BindView(R.id.img_tab_dfk)
    ImageView img_tab_dfk;
    @BindView(R.id.img_tab_dsh)
    ImageView img_tab_dsh;
    @BindView(R.id.img_tab_ysh)
    ImageView img_tab_ysh;
    @BindView(R.id.img_tab_yqx)
    ImageView img_tab_yqx;
    @BindView(R.id.payment_txt_tqx)
    TextView payment_txt_tqx;
    @BindView(R.id.payment_sum)
    RelativeLayout paymentSum;
    @BindView(R.id.payment_txt_dfk)
    TextView paymentTxtDfk;
    @BindView(R.id.payment_txt_dsh)
    TextView paymentTxtDsh;
    @BindView(R.id.payment_txt_ywc)
    TextView paymentTxtYwc;
    @BindView(R.id.payment_sel_qb)
    RelativeLayout paymentSelQb;
    @BindView(R.id.payment_sel_dfk)
    RelativeLayout paymentSelDfk;
    @BindView(R.id.payment_sel_dsh)
    RelativeLayout paymentSelDsh;
    @BindView(R.id.payment_sel_ywc)
    RelativeLayout paymentSelYwc;
    @BindView(R.id.payment_top_sel)
    LinearLayout paymentTopSel;

    @BindView(R.id.payment_mouth)
    TextView paymentMouth;
    @BindView(R.id.payment_year)
    TextView paymentYear;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;
    @BindView(R.id.payment_fl_content)
    FrameLayout paymentFlContent;
    @BindView(R.id.tv_agent_name)
    TextView tv_agent_name;
    @BindView(R.id.tv_date)
    TextView tv_date;


    /**
     * Formats the summary amount with exactly two decimals, so 12.5 prints as "12.50" and 0 as
     * "0.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    /**
     * Search keyword already passed through StrUtils.textToUrlCode_one; a filter-screen result
     * empties it, so keyword search and filter never apply at the same time.
     */
    String txt = "";
    /**
     * Agent value returned by the filter screen; a keyword search resets it to empty.
     */
    String xj_agent = "";

    Context mContext = this;
    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    /**
     * Status tab text sent as the order type; empty means the "all" tab.
     */
    private String select = "";
    /**
     * One-based page number of the next or latest request; every new filter resets it to 1, and
     * onError steps it back after a failed load-more.
     */
    private int page = 1;
    protected OrderQueryAdter mOrderQueryAdter;
    /**
     * Rows currently shown; page 1 requests clear it and later pages append to it before the
     * adapter is notified.
     */
    private List<OrderQueryBean> orderQuery = new ArrayList<>();
    /**
     * pageIn holds the total row count from the last response and pageD the fixed page size, used
     * together in onLoadMoreRequested to decide whether another page exists.
     */
    private int pageIn = 0, pageD = 0;

    /**
     * Start and end of the date range sent with each request; both empty means no date limit, and
     * a keyword search clears them.
     */
    private String back_date1 = "";
    private String back_date2 = "";

    @Override
    protected FenxiaoPresenter createPresenter() {
        return new FenxiaoPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        // The state view wraps the list container so loading, empty and retry layouts can replace
        // the list while a request is pending or has no rows.
        mStateView = StateView.inject(paymentFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
    }

    @Override
    public void initData() {
        super.initData();

        // The refresh layout reports pull-down gestures to this activity through
        // onBGARefreshLayoutBeginRefreshing.
        paymentRefreshLayout.setDelegate(this);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 1);//列表设置
        paymentRvNews.setLayoutManager(layoutManager);

        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);//刷新样式
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        paymentRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        paymentRefreshLayout.shouldHandleRecyclerViewLoadingMore(paymentRvNews);

        mOrderQueryAdter = new OrderQueryAdter(mContext, orderQuery);//实例化适配
        paymentRvNews.setAdapter(mOrderQueryAdter);
        paymentRvNews.addItemDecoration(new DividerDecoration(mContext,
                1, UIUtils.getColor(R.color.nodatabg), 20, 0, 0));
        // Paging runs through the adapter's load-more listener; the refresh layout's own load-more
        // callback returns false.
        mOrderQueryAdter.setEnableLoadMore(true); //一行代码开启默认上拉加载更多
        mOrderQueryAdter.setOnLoadMoreListener(this, paymentRvNews);

        // The first load starts with no keyword and no agent, and shows the loading view until a
        // response arrives.
        page = 1;
        txt = "";
        xj_agent = "";
        mStateView.showLoading();
        getDate(page);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Tapping a row opens the tracking screen with that order's back code and its receiver
        // phone number.
        mOrderQueryAdter.addOnClickListener(orderQueryBean -> {
            Intent intent = new Intent(this, WuliuTrackActivity.class);
            intent.putExtra("back_code", orderQueryBean.getBack_code());
            intent.putExtra("sjhm",orderQueryBean.getArr_tel());
            startActivity(intent);
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_fenxiao;
    }


    @OnClick({R.id.payment_back, R.id.payment_sel_dfk, R.id.payment_sel_qb, R.id.payment_sel_dsh,
            R.id.payment_sel_ywc, R.id.payment_sel_yqx, R.id.img_search, R.id.ll_filter})
    public void onViewClicked(View view) {
        // Search and filter screens are opened for a result and handled in onActivityResult; each
        // status tab stores its text in select and reloads through setSelectView.
        switch (view.getId()) {
            case R.id.img_search:
                startActivityForResult(new Intent(this, Quickly_Search.class), 11104);
                break;
            case R.id.ll_filter:
                startActivityForResult(new Intent(this, FilterActivity.class), 11105);
                break;
            case R.id.payment_back:
                finish();
                break;
            case R.id.payment_sel_dfk://待审核
                select = "待审核";
                setSelectView("待审核");
                break;
            case R.id.payment_sel_qb://全部
                select = "";
                setSelectView("");
                break;
            case R.id.payment_sel_dsh://待发货
                select = "待发货";
                setSelectView("待发货");
                break;
            case R.id.payment_sel_ywc://已发货
                select = "已发货";
                setSelectView("已发货");
                break;
            case R.id.payment_sel_yqx://已取消
                select = "已取消";
                setSelectView("已取消");
                break;
        }
    }

    /**
     * Sends a request for the given page using the current filter fields; the list is cleared only
     * when the page field is 1, so later pages append.
     */
    private void getDate(int page) {

        if (this.page == 1) {
            orderQuery.clear();
        }
        String code = "";
        String typeCode = "";
        try {
            // The unit code comes from the first stored user record; with no record, or on a
            // JSONException, the code stays empty and the request is still sent.
            if (Myappliaction.getUser_date().size() > 0) {
                JSONObject object = (JSONObject) Myappliaction.getUser_date().get(0);
                code = object.getString("DWDM");//获取用户单位代码
                typeCode = "";
                // When StrUtils.isString holds for select, the type code stays empty; otherwise
                // the tab text is converted with textToUrlCode_one.
                if (StrUtils.isString(select)) {
                    typeCode = "";
                } else {
                    typeCode = StrUtils.textToUrlCode_one(select);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The page travels as a string, and the date range, keyword and agent are sent even when
        // empty.
        mPresenter.getPayment(URLinterface.URL + URLinterface.FENXIAO, code, typeCode, page + "",
                back_date1, back_date2,
                txt, xj_agent);

    }

    /**
     * Highlights only the tab whose text matches selet and dims all others, then restarts from
     * page 1 so the list shows just that status.
     */
    private void setSelectView(String selet) {//设置选择菜单返回选中状态
        if (selet.equals("")) {
            img_tab_qb.setImageResource(R.mipmap.quanbu_selected);
            payment_txt_qb.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_qb.setImageResource(R.mipmap.quanbu_no);
            payment_txt_qb.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (selet.equals("待审核")) {
            img_tab_dfk.setImageResource(R.mipmap.daishenhe_selected);
            paymentTxtDfk.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_dfk.setImageResource(R.mipmap.daishenhe_no);
            paymentTxtDfk.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (selet.equals("待发货")) {
            img_tab_dsh.setImageResource(R.mipmap.daifahuo_selected);
            paymentTxtDsh.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_dsh.setImageResource(R.mipmap.daifahuo_no);
            paymentTxtDsh.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (selet.equals("已发货")) {
            img_tab_ysh.setImageResource(R.mipmap.fahuo_selected);
            paymentTxtYwc.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_ysh.setImageResource(R.mipmap.fahuo_no);
            paymentTxtYwc.setTextColor(UIUtils.getColor(R.color.c666));
        }
        if (selet.equals("已取消")) {
            img_tab_yqx.setImageResource(R.mipmap.quxiao_selected);
            payment_txt_tqx.setTextColor(UIUtils.getColor(R.color.status_color_greey));
        } else {
            img_tab_yqx.setImageResource(R.mipmap.quxiao_no);
            payment_txt_tqx.setTextColor(UIUtils.getColor(R.color.c666));
        }

        // Clearing here and showing loading puts the empty check in onGetPaymentSuccess on a fresh
        // list, so a result with no rows shows the empty view.
        page = 1;
        orderQuery.clear();
        mStateView.showLoading();
        getDate(page);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as after pressing back in the search screen, leaves the current list
        // and filters unchanged.
        if (requestCode == 11104 && data != null) {
            txt = data.getStringExtra("keyWord");
            txt = StrUtils.textToUrlCode_one(txt);
            page = 1;
            back_date1 = "";
            back_date2 = "";
            xj_agent = "";
            orderQuery.clear();
            mStateView.showLoading();
            getDate(page);
        } else if (requestCode == 11105 && data != null) {
            tv_agent_name.setText(data.getStringExtra("agent_name"));
            tv_date.setText(data.getStringExtra("date"));

            // Month from Calendar is zero-based, so one is added; in March the month helpers get
            // 3.
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;

                // A label matching no case leaves the previous date range in place.
                switch (data.getStringExtra("date")) {
                    case "今日": //今日
                        back_date1 = TimeUtils.getNowTime();
                        back_date2 = TimeUtils.getNowTime();
                        break;
                    case "本月": //本月
                        back_date1 = TimeUtils.getSupportBeginDayofMonth(year, month);
                        back_date2 = TimeUtils.getSupportEndDayofMonth(year, month);
                        break;
                    case "今年": //今年
                        back_date1 = year + "-01-01";
                        back_date2 = year + "-12-31";
                        break;
                    case "最近三个月": //最近三个月
                        // The start is 90 days before today per getDateAfter, and the end is today.
                        back_date1 = TimeUtils.getDateAfter(-90);
                        back_date2 = TimeUtils.getNowTime();
                        break;
                    case "自定义": //自定义
                        back_date1 = data.getStringExtra("date_1");
                        back_date2 = data.getStringExtra("date_2");
                        break;
                }

                // Applying a filter drops any keyword search, then reloads from page 1 with the
                // new agent and dates.
                txt = "";
                xj_agent = data.getStringExtra("xj_agent");
                page = 1;
                orderQuery.clear();
                mStateView.showLoading();
                getDate(page);


        }
    }

    /**
     * Set once load-more reports no further pages; pull-to-refresh then calls loadMoreEnd(false)
     * on the adapter.
     */
    boolean dss = false;

    @Override
    public void onGetPaymentSuccess(String data) {
        OrderQueryRows rows = JsonUtil.getCommonGson().fromJson(data, OrderQueryRows.class);
        try {
            pageIn = rows.getTotal();
            // Page size is fixed at 20 rows here regardless of the response.
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }

        // An empty list means this response answers a page 1 request, so it decides between the
        // empty view and the content view.
        if (ListUtils.isEmpty(orderQuery)) {
            if (ListUtils.isEmpty(rows.getRows())) {
                mStateView.showEmpty();
                paymentMouth.setText("共计 0 单，合计0.0元");
                return;
            }
            mStateView.showContent();
        }

        List<TotalsBean> totals = rows.getTotals();
        // The summary uses only the first totals entry, with the amount formatted by df.
        paymentMouth.setText("共计 " + totals.get(0).getTotal_num() + " 单，合计" + df.format(totals.get(0).getTotal_amount()) + "元");

        orderQuery.addAll(rows.getRows());

        mOrderQueryAdter.notifyDataSetChanged();
        // Ends the adapter's load-more state so it can trigger again at the next scroll to the
        // bottom.
        mOrderQueryAdter.loadMoreComplete();
        paymentTipView.show(UIUtils.getString(R.string.rest_y));

    }

    @Override
    public void onError(String error) {
        paymentRefreshLayout.endRefreshing();
        // After a failed later page the counter steps back, so the next load-more asks for the
        // same page again.
        if (page > 1) {
            page -= 1;
            mOrderQueryAdter.loadMoreFail();
        }
        // A failed host lookup shows a no-network toast and keeps the current view; any other
        // error shows the retry layout.
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else {
            mStateView.showRetry();
        }
    }

    /**
     * Posts TabRefreshCompletedEvent only when a tab-click refresh is in progress, and resets that
     * flag so one refresh posts at most one event.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Rounds the page count up: a total of 45 with 20 per page gives 45 / 20 + 1 = 3 pages,
        // and a total of 40 gives exactly 2.
        int countPage = pageIn % pageD == 0 ? (pageIn / pageD) : (pageIn / pageD + 1);
        // From page 2 of 3 this loads page 3; on page 3 the adapter is told no more data exists.
        if (countPage > page) {//判断是否有下一页数据
            page += 1;
            getDate(page);
        } else {
            mOrderQueryAdter.loadMoreEnd();
            dss = true;
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the tip view is shown and any running refresh animation is stopped, so
        // the list and page stay as they were.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {//判断网络
            paymentTipView.show();
            if (paymentRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                paymentRefreshLayout.endRefreshing();
            }
            return;
        }
        // Pull-to-refresh reloads from page 1 with all current filters kept.
        orderQuery.clear();
        if (dss)
            mOrderQueryAdter.loadMoreEnd(false);
        page = 1;
        mStateView.showLoading();
        getDate(page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout not to run its own loading-more, since the
        // adapter's listener does the paging.
        return false;
    }
}
