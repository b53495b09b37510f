/*
 * Shows remittance records in two tabs, unconfirmed ("dai") and confirmed ("yi"), with counts and
 * totals for both at the top. The presenter sends each request and calls back the onGet...Success
 * or onError methods, which append to the shared returnList shown by the adapter. Switching tabs,
 * confirming a record or returning from search clears the list and queries again with the current
 * keyword, bank and date range. Only the confirmed tab pages: its reply's total sets pageIn and
 * pageD, and onLoadMoreRequested uses them to fetch later pages. Confirming a record opens a
 * dialog, posts the confirmation through the presenter and reloads the unconfirmed list on
 * success.
 */
package com.cylero.news.ui.aclook;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.cylero.news.model.bean.ReTurnNoBean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.ReTurnNoRows;
import com.cylero.news.ui.adapter.ReturnNoAdpter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IReturnMoneyPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IReturnMoneyView;
import com.jttj.texts.jt_tool.AlertDialog;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnMoneyActivity extends BasePresenterActivity<IReturnMoneyPresenter> implements IReturnMoneyView,
    BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
  @BindView(R.id.finan_rv_news)
  PowerfulRecyclerView finanRvNews;
  @BindView(R.id.finan_tip_view)
  TipView finanTipView;
  @BindView(R.id.finan_refresh_layout)
  BGARefreshLayout finanRefreshLayout;
  @BindView(R.id.finan_fl_content)
  FrameLayout finanFlContent;

  private Context mContext = this;
  @BindView(R.id.hkqr_txt_dqrView)
  View hkqrTxtDqrView;
  @BindView(R.id.hkqr_txt_dqrNum)
  TextView hkqrTxtDqrNum;
  @BindView(R.id.hkqr_txt_dqrMoney)
  TextView hkqrTxtDqrMoney;
  @BindView(R.id.hkqr_rel_dqr)
  RelativeLayout hkqrRelDqr;
  @BindView(R.id.hkqr_txt_yqrView)
  View hkqrTxtYqrView;
  @BindView(R.id.hkqr_txt_yqrNum)
  TextView hkqrTxtYqrNum;
  @BindView(R.id.hkqr_txt_yqrMoney)
  TextView hkqrTxtYqrMoney;
  @BindView(R.id.hkqr_rel_yqr)
  RelativeLayout hkqrRelYqr;
  @BindView(R.id.public_return)
  ImageView publicReturn;
  @BindView(R.id.public_title)
  TextView publicTitle;
  @BindView(R.id.public_ewm)
  ImageView publicSer;

  /**
   * 搜索查询条件 关键字
   */
  private String keyWord_dqr = "";
  /**
   * 搜索查询条件 银行
   */
  private String bankStr = "";
  /**
   * 查询条件初始时间
   */
  private String startStr = "";
  /**
   * End of the query date range; initData sets it and startStr to the current month, and a search
   * result replaces both.
   */
  private String endStr = "";
  /**
   * Only "dai" or "yi" are used; setViewShow and onActivityResult compare against these exact
   * strings.
   */
  private String clickWitch="dai";//确定点击的哪个
  private ReturnNoAdpter mReturnNoAdpter;
  /**
   * One list serves both tabs; the success handlers append to it, so every reload path clears it
   * before querying.
   */
  private List<ReTurnNoBean> returnList = new ArrayList<>();
  /**
   * Total record count from the latest confirmed-list reply, used with pageD to work out the page
   * count.
   */
  private int pageIn = 0;
    /**
     * Page size: 0 until the first confirmed-list reply sets it to 20, and onLoadMoreRequested
     * returns early while it is 0 so the page count never divides by zero.
     */
    private int pageD;
    /**
     * 1-based number of the confirmed-list page requested last.
     */
    private int page = 1;

  private boolean isHomeTabRefresh;
  private boolean isClickTabRefreshing;
  /**
   * Set when the confirmed list has no more pages; the pull-to-refresh path reads it.
   */
  boolean isLoadMoreExhausted = false; // 是否已经加载完了

    /**
     * The boolean form of clickWitch; passed to the adapter, and it turns off paging and
     * pull-to-refresh for the unconfirmed list.
     */
    boolean isUnconfirmedTab = true; // 是否是未确认tab

  @Override
  protected IReturnMoneyPresenter createPresenter() {
    return new IReturnMoneyPresenter(this);
  }

  @Override
  public void initView() {
    super.initView();
    publicTitle.setText("汇款确认");
    Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
    publicReturn.setVisibility(View.VISIBLE);
    publicTitle.setTextSize(14);
    // The state view covers the content frame; the response handlers switch it between loading,
    // empty and content.
    mStateView = StateView.inject(finanFlContent);
    mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
    mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
    mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
  }

  @Override
  public void initData() {
    super.initData();
      // The default query range is the current month.
      startStr = StrUtils.getMonthFirstDay();
      endStr = StrUtils.getMonthLastDay();
    finanRefreshLayout.setDelegate(this);
    finanRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
    // 设置下拉刷新和上拉加载更多的风格
    BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
    refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
    // 设置下拉刷新控件上显示的文本
    refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
    // 设置松开刷新时控件上显示的文本
    refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
    // 设置正在刷新时控件上显示的文本
    refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
    finanRefreshLayout.setRefreshViewHolder(refreshViewHolder);

    finanRefreshLayout.shouldHandleRecyclerViewLoadingMore(finanRvNews);
      // The adapter gets returnList; the handlers change that list and then call
      // notifyDataSetChanged.
      mReturnNoAdpter = new ReturnNoAdpter(mContext, returnList,isUnconfirmedTab);

    finanRvNews.addItemDecoration(
        new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 10, 0, 0));
      finanRvNews.setAdapter(mReturnNoAdpter);
      mReturnNoAdpter.setEnableLoadMore(true);
      mReturnNoAdpter.setOnLoadMoreListener(this, finanRvNews);
      // The first load shows the unconfirmed list, matching the starting clickWitch of "dai", and
      // also requests the totals.
      getDateNO(page);
      getDateSum();
  }

  @Override
  public void initListener() {
    super.initListener();
      // The adapter passes in the tapped record; nothing is sent unless the user presses the
      // positive button.
      mReturnNoAdpter.addOnClickListener(bean -> {
        new AlertDialog(mContext).builder().setTitle("温馨提示").setMsg("您确认这笔款项已经到账了吗？")
                .setPositiveButton("确认", view -> {
                    String back_code=bean.getBack_code();
                    String agent_code=bean.getAgent_code();
                    String amount=""+bean.getBack_amount();
                    String from="call";
                    String isbill="";
                    String operate_url="货款";
                    // Text parameters are URL-encoded before sending; the reply arrives in
                    // onGetConfirmSuccess.
                    mPresenter.getConfirm(URLinterface.URL+URLinterface.QueRen_HKQR,agent_code,from,back_code,amount,StrUtils.textToUrlCode_one(operate_url),isbill );
                }).setNegativeButton("取消", view -> {
                }).show();
      });
  }

  private void getDateNO(int page) {// 获取待确认的数据
    // Keyword and bank are URL-encoded and the dates are sent as stored; the reply goes to
    // onGetNoConfiSuccess or onError.
    mPresenter.getNoConfi(URLinterface.URL + URLinterface.DaiQueRen, StrUtils.getUserDataXX("DWDM", mContext),
            StrUtils.textToUrlCode_one(keyWord_dqr), StrUtils.textToUrlCode_one(bankStr), startStr,endStr);
  }

  private void getDateYes(int page) {// 获取已确认的数据
    // Unlike the unconfirmed query, this one sends the page number as a string.
    mPresenter.getYesConfi(URLinterface.URL + URLinterface.YiQueRen, StrUtils.getUserDataXX("DWDM", mContext),
            StrUtils.textToUrlCode_one(keyWord_dqr), page + "", StrUtils.textToUrlCode_one(bankStr), startStr,endStr);
  }

  private void getDateSum() {// 获取统计数据
      String keyStr=StrUtils.textToUrlCode_one(keyWord_dqr);
      // Uses the same keyword, bank and date filters as the list queries, so the totals match the
      // records listed.
      mPresenter.getSum(URLinterface.URL + URLinterface.ZongJi_HKQR, StrUtils.getUserDataXX("DWDM", mContext),
             keyStr,StrUtils.textToUrlCode_one(bankStr), startStr,endStr);
  }

  @OnClick({R.id.hkqr_rel_yqr, R.id.hkqr_rel_dqr, R.id.public_return, R.id.public_ewm})
  public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.hkqr_rel_yqr: // 已确认的汇款记录
          // Goes back to page 1 and clears the list before querying, because onGetYesConfiSuccess
          // appends.
          clickWitch="yi";
          isUnconfirmedTab = false;
          page=1;
          returnList.clear();
          setViewShow(clickWitch);
          getDateYes(page);
        break;
      case R.id.hkqr_rel_dqr: // 待确认的汇款记录
          clickWitch="dai";
          isUnconfirmedTab = true;
          setViewShow(clickWitch);
          returnList.clear();
          getDateNO(page);
        break;
      case R.id.public_return:
        finish();
        break;
      case R.id.public_ewm://点击搜索
        // onActivityResult acts on request code 6282 only when it comes with result code 6291.
        startActivityForResult(new Intent(mContext, Search_HKQR.class),6282);
        break;
    }
  }

    /**
     * Each tab's indicator shows only while that tab is active; INVISIBLE rather than GONE keeps
     * its space, so the layout does not shift.
     */
    private void setViewShow(String clickWitch) {
        if(clickWitch.equals("dai")){
            hkqrTxtDqrView.setVisibility(View.VISIBLE);
        }else{
            hkqrTxtDqrView.setVisibility(View.INVISIBLE);
        }
        if(clickWitch.equals("yi")){
            hkqrTxtYqrView.setVisibility(View.VISIBLE);
        }else{
            hkqrTxtYqrView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
  protected int provideContentViewId() {
    return R.layout.activity_return_money;
  }

  @Override
  public void onGetNoConfiSuccess(String result) {
    ReTurnNoRows rows = JsonUtil.getCommonGson().fromJson(result, ReTurnNoRows.class);
    finanRefreshLayout.endRefreshing();
    if (isHomeTabRefresh)
      postRefreshCompletedEvent();
    // The empty-or-content choice is made only when nothing was listed before this reply: an empty
    // list with empty rows shows the empty page and stops, while a list that already holds rows
    // goes straight to appending.
    if (ListUtils.isEmpty(returnList)) {
        if (ListUtils.isEmpty(rows.getRows())) {
        mStateView.showEmpty();
        return;
      } else {
        mStateView.showContent();
      }
    }
    // Totals are reloaded after every successful list reply, so they follow confirmations and
    // filter changes.
    getDateSum();
      returnList.addAll(rows.getRows());
      mReturnNoAdpter.setBool(isUnconfirmedTab);
      mReturnNoAdpter.notifyDataSetChanged();
      // Re-enables the adapter's load-more trigger for the next scroll to the bottom.
      mReturnNoAdpter.loadMoreComplete();
    finanTipView.show(UIUtils.getString(R.string.rest_y));
  }

  @Override
  public void onGetYesConfiSuccess(String result) {
    ReTurnNoRows rows = JsonUtil.getCommonGson().fromJson(result, ReTurnNoRows.class);
    try {
        // pageIn and pageD drive paging; with the page size fixed at 20, a total of 45 gives 3
        // pages.
        pageIn = rows.getTotal();
        pageD = 20;
    } catch (Exception e) {
      e.printStackTrace();
    }
    finanRefreshLayout.endRefreshing();
    if (isHomeTabRefresh)
      postRefreshCompletedEvent();
    if (ListUtils.isEmpty(returnList)) {
        if (ListUtils.isEmpty(rows.getRows())) {
        mStateView.showEmpty();
        return;
      } else {
        mStateView.showContent();
      }
    }
    getDateSum();
      returnList.addAll(rows.getRows());
      mReturnNoAdpter.setBool(isUnconfirmedTab);
      mReturnNoAdpter.notifyDataSetChanged();
      mReturnNoAdpter.loadMoreComplete();
    finanTipView.show("更新好了");
  }

  @Override
  public void onGetSumSuccess(String result) {//回款确认的统计情况
    Log.i("回款确认", "onGetSumSuccess: " + result);
      // A null reply, "neterror" or a reply containing ":[]" leaves the previous totals on screen.
      if (result == null || result.equals("neterror") || result.contains(":[]")){
        return;
    }
      // Parsed with fastjson, and only the first row is read: the wqr_ fields fill the unconfirmed
      // block and the yqr_ fields the confirmed block.
      JSONArray array = JSONObject.parseObject(result).getJSONArray("rows");
      if (array != null && array.size() > 0) {
          JSONObject js = array.getJSONObject(0);
          hkqrTxtDqrNum.setText(js.getString("wqr_num") + "笔");
          hkqrTxtDqrMoney.setText("共计:" + StrUtils.Format(js.getString("wqr_amount")) + "元");
          hkqrTxtYqrNum.setText(js.getString("yqr_num") + "笔");
          hkqrTxtYqrMoney.setText("共计:" + StrUtils.Format(js.getString("yqr_amount")) + "元");
      }
  }

    @Override
    public void onGetConfirmSuccess(String result) {
        if (result == null || result.equals("neterror")){
            showNormalDialog("网络连接错误");
            return;
        }
        // Any reply containing "ok" counts as success; the unconfirmed list is then cleared and
        // reloaded.
        if (result.contains("ok") ) {
            returnList.clear();
            getDateNO(page);
        } else {
            showNormalDialog("确认收款失败");
        }
    }

    @Override
  public void onError(String result) {
    // A hostname-lookup failure gets a network toast; any other error shows the empty page.
    if (result.contains("No address associated with hostname")) {
      UIUtils.showToast(UIUtils.getString(R.string.intent_no));
    } else {
      mStateView.showEmpty();
    }
      if (ListUtils.isEmpty(returnList)) {
      mStateView.showEmpty();
    }
    // Ends the spinner only when it is running.
    if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING)
      finanRefreshLayout.endRefreshing();
    postRefreshCompletedEvent();
  }

  /**
   * Posts the completion event once per tab-click refresh, then clears the flag so later replies
   * do not post it again.
   */
  private void postRefreshCompletedEvent() {
    if (isClickTabRefreshing) {
      EventBus.getDefault().post(new TabRefreshCompletedEvent());
      isClickTabRefreshing = false;
    }
  }

  @Override
  public void onLoadMoreRequested() {
    // The unconfirmed list arrives in a single reply, so load-more is closed at once.
    if (isUnconfirmedTab) { // 未确认tab
      finanRefreshLayout.endLoadingMore();
        mReturnNoAdpter.loadMoreEnd();
    } else { // 已确认tab
        if (pageD == 0) { // the first reply is not in yet; its loadMoreComplete re-arms load-more
            return;
        }
        // 用总条数计算总页数，判断是否还有下一页
        final int allPages = pageIn % pageD == 0 ?
                pageIn / pageD : pageIn / pageD + 1;
        // Page count is the ceiling of pageIn over pageD. With pageIn 45 and pageD 20, 45 % 20 is
        // 5, so allPages is 45/20 + 1 = 3: at page 2 the request for page 3 goes out, and at page
        // 3 loadMoreEnd is shown.
        if (allPages > page) {
            page++;
            getDateYes(page);
        } else {
            mReturnNoAdpter.loadMoreEnd();
            isLoadMoreExhausted = true;
        }
    }
  }

  @Override
  public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
    // Always returns false, so the refresh layout's own load-more stays off and paging is left to
    // onLoadMoreRequested.
    return false;
  }

  @Override
  public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
    if (isUnconfirmedTab) { // 未确认tab
      // For the unconfirmed list, pull-to-refresh only ends the spinner.
      finanRefreshLayout.endRefreshing();
    } else { // 已确认tab
        if (!NetWorkUtils.isNetworkAvailable(mContext)) { // 判断网络
        finanTipView.show();
        if (finanRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING)
          finanRefreshLayout.endRefreshing();
        return;
      } else {
          // A refresh starts again from page 1 with an empty list and shows the loading page until
          // the reply comes.
          returnList.clear();
        if (isLoadMoreExhausted)
            mReturnNoAdpter.loadMoreEnd(false);
          mStateView.showLoading();
          page = 1;
          getDateYes(page);
      }
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
      // Only a result from the search screen with data triggers a reload; anything else leaves the
      // filters and the list unchanged.
      if (requestCode == 6282 && resultCode == 6291 && data != null) {
          returnList.clear();
          keyWord_dqr = data.getStringExtra("key");
          bankStr = data.getStringExtra("bank");
          startStr = data.getStringExtra("start");
          endStr = data.getStringExtra("end");
          // The title changes to show the chosen date range.
          publicTitle.setText("统计周期:" + startStr + "~" + endStr);
          page=1;
          // Reloads the active tab from page 1 with the new filters.
          if(clickWitch.equals("dai")){
              getDateNO( page);
          }else if(clickWitch.equals("yi")){
              getDateYes(page);
          }
      }
  }
}
