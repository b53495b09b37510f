/*
 * Shows a pull-to-refresh, paged list of CheckDetialBean rows for one product and date range,
 * which arrive through the activity's intent. initView reads the extras and wires the state view,
 * the refresh layout and the adapter, and initListener then requests page 1 through
 * ICheckPresenter. The presenter calls back with onCheckSumSuccess or onError. Successful pages
 * are appended to list_cxhd, and failures either show the empty state or roll back the page
 * counter. The total row count from each response, together with a fixed size of 20, decides in
 * onLoadMoreRequested whether another page is fetched. A pull-down clears the list and starts
 * again from page 1.
 */
package com.cylero.news.ui.aclook;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.DividerDecoration;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.CheckDetialBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.CheckDetialRows;
import com.cylero.news.ui.adapter.CheckDetialAdpter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckDetialActivity extends BasePresenterActivity<ICheckPresenter> implements ICheckView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    private Context mContext=this;
    /**
     * 1-based number of the last page requested; lowered again when a load-more request fails.
     */
    private int page=1;
    /**
     * Rows per page, set to 20 on each successful response and used as the divisor in
     * onLoadMoreRequested.
     */
    private int pageD;
    /**
     * Total row count reported by the server.
     */
    private int pageIn=0;
    private String sh_date1,sh_date2,product_id, product_code;//时间 id
    /**
     * Set once paging has reached the last page, so a later pull-down can reset the adapter's end
     * state.
     */
    boolean loadMoreEnded = false;
    private CheckDetialAdpter myadapt=null;
    private List<CheckDetialBean> list_cxhd=new ArrayList<>();
    private boolean isHomeTabRefresh;//刷新完成
    private  boolean isClickTabRefreshing;//下拉刷新

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_check_detial;
    }
    @Override
    protected ICheckPresenter createPresenter() {
        return new ICheckPresenter(this);
    }
    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        publicReturn.setVisibility(View.VISIBLE);
        publicTitle.setTextSize(14f);
        // mStateView is an inherited field; it must be injected here before initListener calls
        // showLoading on it.
        mStateView = StateView.inject(finanFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        product_id=getIntent().getStringExtra("product_id");
        sh_date2=getIntent().getStringExtra("sh_date2");
        sh_date1=getIntent().getStringExtra("sh_date1");
        // The title text is the product_code extra passed through StrUtils.setString together with
        // a fixed Chinese fallback string.
        product_code= StrUtils.setString(getIntent().getStringExtra("product_code"),"查畅销详情");
        publicTitle.setText(product_code);
        finanRefreshLayout.setDelegate(this);
        // A grid with a span of one lays the rows out as a single column.
        finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        // 设置下拉刷新和上拉加载更多的风格
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The refresh layout is told about the RecyclerView, but its own load-more callback
        // returns false below, so paging runs through the adapter's listener set a few lines down.
        finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);
        myadapt=new CheckDetialAdpter(mContext,list_cxhd);
        finanRvNews.addItemDecoration(new DividerDecoration(mContext,
                1, UIUtils.getColor(R.color.nodatabg),10,0,0));
        finanRvNews.setAdapter(myadapt);
        myadapt.setEnableLoadMore(true);
        myadapt.setOnLoadMoreListener(this, finanRvNews);
    }
    @Override
    public void initListener() {
        super.initListener();
        publicReturn.setOnClickListener(view->{finish();});
        // Loading is shown before the first request so the state view covers the list until a
        // callback replaces it.
        mStateView.showLoading();
        getDate(page);
    }
    private void getDate(int page) {
        // The page number goes to the presenter as a string, along with the product id and both
        // dates from the intent.
        mPresenter.getCheckDetial(URLinterface.URL+URLinterface.URLChaXingHaoDetial,product_id, sh_date1, sh_date2,page+"");
    }
    @Override
    public void onCheckSumSuccess(String stringRespose) {
        // If the response parses to null, it is handled the same way as a failed request.
        CheckDetialRows rows= JsonUtil.getCommonGson().fromJson(stringRespose, CheckDetialRows.class);
        if (rows == null) {
            onError("");
            return;
        }
        // Any exception while reading the total leaves pageIn at its previous value, so paging
        // keeps the earlier total.
        try{
            pageIn=rows.getTotal();//总条数
            pageD=20;//一页多少条
        }catch (Exception e){e.printStackTrace();}
        // Stops any pull-down animation whether or not this response came from a refresh.
        finanRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        // Empty-state handling only applies to the first page: if the list is still empty and the
        // response has no rows, the empty view is shown and the method returns before appending or
        // completing load-more.
        if (ListUtils.isEmpty(list_cxhd) ) {
            if (ListUtils.isEmpty(rows.getRows())) {
                mStateView.showEmpty();
                return;
            }
            mStateView.showContent();
        }

        // Later pages always append, even when the response brings no rows.
        list_cxhd.addAll(rows.getRows());
        myadapt.notifyDataSetChanged();
        myadapt.loadMoreComplete();
        finanTipView.show(UIUtils.getString(R.string.rest_y));
    }
    private void postRefreshCompletedEvent() {
        // The event is posted at most once per tab-click refresh, because the flag is cleared
        // right after posting.
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }
    @Override
    public void onError(String msg) {
        // A host-resolution failure gets a no-network toast instead of the empty view; an empty
        // string, as passed for an unparsable response, falls through to the empty check.
        if (msg.contains("No address associated with hostname")){
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }else if (ListUtils.isEmpty(list_cxhd)) {
            mStateView.showEmpty();
        }
        if (ListUtils.isEmpty(list_cxhd)) {
            mStateView.showEmpty();
        }
        // A failed next page is marked failed and given back, so it is asked for again.
        if (myadapt.isLoading()) {
            // Example: a request for page 3 fails, page drops back to 2, and the next load-more
            // request asks for page 3 again.
            page--;
            myadapt.loadMoreFail();
        }
        // A failed pull-down would otherwise leave the refresh header spinning.
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            finanRefreshLayout.endRefreshing();
        }
        postRefreshCompletedEvent();
    }
    @Override
    public void onLoadMoreRequested() {
        Log.d("cylero", "onLoadMoreRequested");
        // Computes the page count as the ceiling of pageIn / pageD: with 45 rows, 45 % 20 = 5, so
        // the count is 45 / 20 + 1 = 3; with 40 rows the remainder is 0 and the count is 2.
        int loadPage =pageIn%pageD;
        if(loadPage==0){
            loadPage=pageIn/pageD;
        }else {
            loadPage=pageIn/pageD+1;
        }
        // Example: with a count of 3 and page 2, page becomes 3 and is fetched; once page reaches
        // 3, the adapter is told no more data exists.
        if (loadPage>page) {
            page++;
            getDate(page);
        } else {
            myadapt.loadMoreEnd();
            loadMoreEnded = true;
        }
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network, the existing rows stay in place and only the tip view and the end of
        // the refresh animation are shown.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            finanTipView.show();
            if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                finanRefreshLayout.endRefreshing();
            }
            return;
        } else {
            // The list is cleared before the request, so onCheckSumSuccess treats the reply as a
            // first page and can show the empty state.
            list_cxhd.clear();
            myadapt.notifyDataSetChanged();
            if (loadMoreEnded) {
                myadapt.loadMoreEnd(false);
            }
            mStateView.showLoading();
            page=1;
            getDate(page);
        }
    }
    /**
     * Returning false declines the refresh layout's own load-more; the adapter's
     * onLoadMoreRequested does the paging.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
    /**
     * Left empty here, together with the next two callbacks, because this screen only issues the
     * detail request.
     */
    @Override
    public void onCheckTypeSuccess(String msg) {
    }
    @Override
    public void onCheckSeriesSuccess(String msg) {
    }
    @Override
    public void onCheckListSuccess(String msg) {
    }
}
