/*
 * Shows a paged, pull-to-refresh list of balance records with a one-line total above it, fetching
 * both through the presenter. initView reads the user's role and the launch type, and initData
 * wires the refresh layout, adapter and divider before firing two requests: one for a page of rows
 * and one for the summary. Page results arrive in getBalanceQueckSuccess, which records the server
 * total and appends rows to orderQuery, the list the adapter displays; the summary arrives in
 * getBalanceQueckallSuccess and fills cbt_all. A pull-down refresh clears orderQuery and resets
 * page_1 to 1, while reaching the list end advances page_1 until the page count derived from
 * pageIn is used up.
 */
package com.cylero.news.ui.activity;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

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
import com.cylero.news.ui.adapter.CheckBalanceAdpter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ICheckBalancePresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ICheckBalanceView;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckBalanceActivity extends BasePresenterActivity<ICheckBalancePresenter>
        implements ICheckBalanceView, BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.payment_tip_view)
    TipView paymentTipView;
    @BindView(R.id.payment_rv_news)
    PowerfulRecyclerView paymentRvNews;
    @BindView(R.id.payment_fl_content)
    FrameLayout paymentFlContent;
    @BindView(R.id.payment_refresh_layout)
    BGARefreshLayout paymentRefreshLayout;

    protected CheckBalanceAdpter mCheckBalanceAdpter;
    @BindView(R.id.cbt_all)
    TextView cbt_all;
    private boolean isClickTabRefreshing;
    private boolean isHomeTabRefresh;

    /**
     * Rows per page for the page-count math in onLoadMoreRequested; stays 0 until a page response
     * is handled, then fixed at 20.
     */
    private int pageD;
    /**
     * Query filters sent with every request; they start empty and nothing in this class changes
     * them.
     */
    private String selectbt = "";
    private String keyStr = "";
    private String startStr = "";
    private String endStr = "";
    /**
     * Recomputed in getDate before each request from the user's role.
     */
    private String agent_code = "";
    private String yhjb = "";//用户级别
    private String qyjl = "";//区域经理

    private String type = "";

    /**
     * The adapter is built on this same list, so addAll and clear here change what is shown once
     * notifyDataSetChanged runs.
     */
    private List<CheckBalanceBean> orderQuery = new ArrayList();

    private int page = 0;
    private int pageIn = 0;//用来记录总数据条数
    /**
     * Sent as the page number; onLoadMoreRequested raises it before the request and onError lowers
     * it again, so a failed page is asked for again on retry.
     */
    private int page_1 = 1;//用来记录当前页数
    /**
     * Set once the last page is reached; the next pull-down refresh then resets the adapter's
     * load-more end state.
     */
    boolean dss = false;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragement_subsidy;
    }


    @Override
    protected ICheckBalancePresenter createPresenter() {
        return new ICheckBalancePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        mStateView = StateView.inject(paymentFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        yhjb = StrUtils.getUserDataXX("YHZ",this);
        // Only the regional-manager role sends its own name as a filter; other roles send it
        // empty.
        if(yhjb.equals("区域经理")){
            qyjl = StrUtils.getUserDataXX("XM",this);
        }

        type = StrUtils.setString(getIntent().getStringExtra("type"), "");
    }


    @Override
    public void initData() {
        super.initData();
        paymentRefreshLayout.setDelegate(this);//设置刷新的代理
        // One span makes the grid a single-column list.
        paymentRvNews.setLayoutManager(new GridLayoutManager(this, 1));
        //初始化刷新状态
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        paymentRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        //实现上拉加载更多
        paymentRefreshLayout.shouldHandleRecyclerViewLoadingMore(paymentRvNews);
        //初始化Adapter
        mCheckBalanceAdpter = new CheckBalanceAdpter(this, orderQuery);
        paymentRvNews.setAdapter(mCheckBalanceAdpter);
        paymentRvNews.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL, UIUtils.getColor(R.color.nodatabg)
                , 10
                , 0
                , 0));
        mCheckBalanceAdpter.setEnableLoadMore(true);
        mCheckBalanceAdpter.setOnLoadMoreListener(this, paymentRvNews);
        mStateView.showLoading();
        //发送请求
        getDate(URLinterface.URL + URLinterface.URLChaBuTie,"");
        getDate(URLinterface.URL + URLinterface.uRLChaBuTieAll,"总数");
    }

    private void getDate(String url ,String type) {
        // Roles other than these three are limited to their own unit code; the three listed roles
        // send an empty code.
        if(!yhjb.equals("区域经理") && !yhjb.equals("总监") && !yhjb.equals("财务")){
            agent_code =StrUtils.getUserDataXX("DWDM",this);
        }else{
            agent_code = "";
        }
        // The type parameter shadows the field; the tag 总数 routes the call to the summary request.
        if (type.equals("总数")){
            // page_1 goes as a string and the text filters are URL-encoded first.
            mPresenter.getBalanceQueckAll(url, startStr, endStr, agent_code, StrUtils.textToUrlCode_one(selectbt), StrUtils.textToUrlCode_one(qyjl), page_1 +"", StrUtils.textToUrlCode_one(keyStr));
        }else{
            mPresenter.getBalanceQueck(url, startStr, endStr, agent_code, StrUtils.textToUrlCode_one(selectbt), StrUtils.textToUrlCode_one(qyjl), page_1 +"", StrUtils.textToUrlCode_one(keyStr));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
    }


    /**
     * 列表查询结果
     * @param msg
     */
    @Override
    public void getBalanceQueckSuccess(String msg) {
        CheckBalanceRows mList = JsonUtil.getCommonGson().fromJson(msg, CheckBalanceRows.class);
        try {
            // pageIn is the server's total row count, not a page count.
            pageIn = mList.getTotal();
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }

        paymentRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // The empty or content state is decided only when nothing is shown yet, that is, for the
        // first page after start or a refresh; later pages skip this.
        if (ListUtils.isEmpty(orderQuery)) {
            if (ListUtils.isEmpty(mList.getRows())) {
                mStateView.showEmpty();
                return;
            }
            mStateView.showContent();

        }
        List<CheckBalanceBean> orderQuery1 = mList.getRows();
        // Rows are appended, so page 2 follows page 1 in the list.
        orderQuery.addAll(orderQuery1);
        mCheckBalanceAdpter.notifyDataSetChanged();
        // Releases the adapter's load-more footer so the next scroll to the end can request again.
        mCheckBalanceAdpter.loadMoreComplete();
        paymentTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void getBalanceInitSuccess(String result) {
    }


    /**
     * 汇总查询结果
     * @param result
     */
    @Override
    public void getBalanceQueckallSuccess(String result) {
        // A null result or the neterror marker shows zero totals.
        if(result!= null && !result.equals("neterror")){
            // An empty rows array, as in {"rows":[]}, is caught by text before parsing and shows
            // zeros.
            if(result.contains(":[]}")){
                cbt_all.setText("共计0笔,0.00元,已使用0.00元");
            }else{
                JSONObject object = JSONObject.parseObject(result);
                JSONArray jsonArray = object.getJSONArray("rows");
                // Only the first row is read; if rows is absent or empty the previous text stays.
                if(jsonArray != null && jsonArray.size() >0){
                    JSONObject json = jsonArray.getJSONObject(0);
                    Map<String,String> map = new HashMap<>();
                    map.put("bs_num",json.getString("bs_num"));
                    map.put("back_amount",json.getString("back_amount"));
                    map.put("ysy_amount",json.getString("ysy_amount"));
                    // For example bs_num 3 gives 共计3笔 followed by both amounts as formatted by
                    // StrUtils.Format.
                    cbt_all.setText("共计" + json.getString("bs_num") + "笔"
                            + ", "+StrUtils.Format(json.getString("back_amount"))+"元 ,已使用"+ StrUtils.Format(json.getString("ysy_amount")) +"元");
                }
            }
        }else{
            cbt_all.setText("共计0笔,0.00元,已使用0.00元");
        }
    }

    private void postRefreshCompletedEvent() {
        // Posts the event once, then clears the flag so a later refresh does not post again.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    public void onError(String msg) {
        paymentRefreshLayout.endRefreshing();
        mCheckBalanceAdpter.loadMoreFail();
        // Undoes the increment from onLoadMoreRequested so the failed page is fetched again; never
        // goes below 1.
        if (page_1 > 1) {
            page_1 -= 1;
        }
        // A host lookup failure only shows a toast and keeps the current view; any other error
        // shows the retry view.
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else {
            mStateView.showRetry();
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // Without a network the tip is shown, the spinner stopped, and the current list kept.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            paymentTipView.show();
            if (paymentRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                paymentRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing first sends the first page through the empty-state check in
        // getBalanceQueckSuccess.
        orderQuery.clear();
        if(dss){
            // Passing false resets the adapter's end-of-data state so load-more can fire again
            // after refresh.
            mCheckBalanceAdpter.loadMoreEnd(false);
        }
        mStateView.showLoading();
        page_1 = 1;
        getDate(URLinterface.URL + URLinterface.URLChaBuTie,"");
        getDate(URLinterface.URL + URLinterface.uRLChaBuTieAll,"总数");

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {

        // Returning false leaves loading-more to the adapter, which calls onLoadMoreRequested.
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        Log.d("cylero", "onLoadMoreRequested");
        int pages;
        // Rounds the page count up: pageIn 45 with pageD 20 gives 45/20 = 2, plus 1 for the
        // remainder, so 3 pages; pageIn 40 gives exactly 2.
        if (pageIn % pageD == 0) {
            pages = (pageIn / pageD);
        } else {
            pages = (pageIn / pageD) + 1;
        }
        // With 3 pages and page_1 at 2, page_1 becomes 3 and that page is requested; at 3 the list
        // is marked complete.
        if (pages > page_1) {
            page_1 += 1;

            // Only the row request repeats; the summary does not change between pages.
            getDate(URLinterface.URL + URLinterface.URLChaBuTie,"");
        } else {
            mCheckBalanceAdpter.loadMoreEnd();//加载完成时，底部显示：已加载全部数据
            dss = true;
        }
    }

}
