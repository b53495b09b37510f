/*
 * Shows a monthly financial statement for the signed-in agent and lets the user switch the month
 * and, when a stored flag allows, the account. Every month or account change goes through getDate,
 * which asks the presenter for statement rows for the current year, month and bank_id. The
 * presenter answers through onFinanReconSuccess or onError, which fill the totals, the row list
 * and the balance labels and move mStateView between loading, content, empty and retry. initData
 * reads the month strip and mStateView set up in initView, and initListener uses the adapter made
 * in initData, so these hooks must run in that order.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ZfzhModel;
import com.cylero.news.model.bean.FinanReconBean;
import com.cylero.news.model.rows.FinanReconRows;
import com.cylero.news.popup.ListPopup;
import com.cylero.news.ui.adapter.BaseRecyclerViewAdapter;
import com.cylero.news.ui.adapter.FinanReconAdpter;
import com.cylero.news.ui.adapter.KccDateAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IFinanReconPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IFinanReconView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

public class FinanReconActivity extends BasePresenterActivity<IFinanReconPresenter> implements IFinanReconView, BaseRecyclerViewAdapter.OnItemClickListener {



    @BindView(R.id.finan_back)
    ImageView finanBack;
    @BindView(R.id.finan_left)
    TextView finanLeft;
    @BindView(R.id.finan_tip_view)
    TipView finanTipView;
    @BindView(R.id.finan_rv_news)
    PowerfulRecyclerView finanRvNews;
    @BindView(R.id.finan_fl_content)
    FrameLayout finanFlContent;
    @BindView(R.id.finan_refresh_layout)
    BGARefreshLayout finanRefreshLayout;
    @BindView(R.id.finan_end)
    TextView finanEnd;

    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_kk)
    TextView tv_kk;
    @BindView(R.id.tv_hk)
    TextView tv_hk;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_date)
    RecyclerView rc_date;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.img_jiantou)
    ImageView img_jiantou;
    /**
     * Account filter sent with every statement request; it stays empty until an entry is picked in
     * the account popup, then holds that entry's code.
     */
    String bank_id = "";//选中搜索对象
    private FinanReconAdpter mFinanReconAdpter;
    /**
     * The same list instance is handed to mFinanReconAdpter, so results are copied into it in
     * place, and the row click handler indexes into it by adapter position.
     */
    private List<FinanReconBean> finanList = new ArrayList<>();
    KccDateAdapter kccDateAdapter;
    /**
     * Index into kccDateAdapter's data of the month last tapped; it starts at 0 to match the month
     * initData loads and is reused when the account changes.
     */
    private int checkedDatePosition = 0;
    /**
     * Kept parallel to menuData: entry i is the invoice title of menuData entry i, so a popup
     * position can be used directly as a menuData index.
     */
    List<String> menu = new ArrayList<>();//菜单
    List<ZfzhModel.RowsBean> menuData;//菜单


    @Override
    protected IFinanReconPresenter createPresenter() {
        return new IFinanReconPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_finan_recon;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        //注入内容布局
        mStateView = StateView.inject(finanFlContent);
        //设置各种状态的布局
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);

        kccDateAdapter = new KccDateAdapter(this);
        rc_date.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
        kccDateAdapter.setOnItemClickListener(this);
        rc_date.setAdapter(kccDateAdapter);
        // initData reads entry 0 of this list for the first request, so the list must not be
        // empty.
        kccDateAdapter.setData(TimeUtils.getInitMonthMapWithZero().getDate());

    }

    @Override
    public void initData() {
        super.initData();

        mFinanReconAdpter = new FinanReconAdpter(this, finanList);
        finanRvNews.setAdapter(mFinanReconAdpter);
        mFinanReconAdpter.setEnableLoadMore(true);

        // The account dropdown is shown only when the stored flag is exactly "是"; otherwise
        // ll_menu keeps the visibility given in the layout.
        if (RxSPTool.getString(FinanReconActivity.this, "ismultipleaccounts").equals("是")) {
            ll_menu.setVisibility(View.VISIBLE);
        }
        mStateView.showLoading();

        getDate(kccDateAdapter.getData().get(0).getTime_year(), kccDateAdapter.getData().get(0).getTime_month());
    }

    @Override
    public void initListener() {
        super.initListener();

        mFinanReconAdpter.setOnItemClickListener((adapter, view, i) -> {
            // Only rows whose opr_zy starts with "发货扣款" or "退货返款" open SeeQueckActivity. The first
            // kind passes an empty type and the second passes "退货返款". Any other row returns before
            // startActivity, so tapping it does nothing.
            String opr_zy = finanList.get(i).getOpr_zy();

            Intent intent = new Intent(this, SeeQueckActivity.class);
            intent.putExtra("back_code", finanList.get(i).getBack_code());
            if (opr_zy.startsWith("发货扣款")) {
                intent.putExtra("type", "");
            } else if (opr_zy.startsWith("退货返款")) {
                intent.putExtra("type", "退货返款");
            } else {
                return;
            }
            intent.putExtra("tp", "财务对账");
            startActivity(intent);
        });
    }

    /**
     * Builds one statement request. DWDM falls back to an empty string if reading the user data
     * throws, the loading layout is shown, and the presenter receives the month plus the current
     * bank_id and replies later through onFinanReconSuccess or onError.
     */
    private void getDate(String year, String mouth) {
        String DWDM = "";
        try {
            DWDM = StrUtils.getUserDataXX("DWDM", this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mStateView.showLoading();
        mPresenter.getFinanRecon(URLinterface.URL + URLinterface.STATEMENTS, DWDM, year, mouth, bank_id);
    }

    /**
     * Loads the account list by posting agent_code to the JJ0512 query, and only onSuccess is
     * handled. A null model or an empty row list leaves menu empty and opens no popup, so the next
     * tap on ll_menu asks the server again.
     */
    private void getZfzh() {
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0512")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZfzhModel model = JsonUtil.getCommonGson().fromJson(response.body(), ZfzhModel.class);
                        if (model == null) return;
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            return;
                        }
                        menuData = model.getRows();
                        // Rebuilt from scratch on each response, so overlapping calls do not
                        // append duplicates.
                        menu.clear();
                        for (int i = 0; i < menuData.size(); i++) {
                            menu.add(menuData.get(i).getInvoice_title());
                        }
                        showMenu(menu);

                    }
                });
    }

    @OnClick({R.id.finan_back, R.id.ll_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finan_back:
                finish();
                break;
            case R.id.ll_menu:
                // An empty menu means the accounts are not loaded yet, so they are fetched and the
                // popup opens from the callback; once the list is filled, the cached list is shown
                // without another request.
                if (menu.size() == 0) {
                    getZfzh();
                } else {
                    showMenu(menu);
                }
                break;
        }
    }

    private void showMenu(List<String> menu) {
        new ListPopup.Builder(this)
                .setList(menu)
                .setWidth(ll_menu.getWidth())
                .addOnShowListener(basePopupWindow -> img_jiantou.setImageResource(R.mipmap.ic_jiantou_xia))
                .addOnDismissListener(basePopupWindow -> img_jiantou.setImageResource(R.mipmap.ic_jiantou_shang))
                .setListener((ListPopup.OnListener<String>) (basePopupWindow, position, data) -> {
                    // Selecting an account reloads the statement for the month picked last in the
                    // strip.
                    bank_id = menuData.get(position).getCode();
                    tv_title.setText(menuData.get(position).getInvoice_title());

                    getDate(kccDateAdapter.getData().get(checkedDatePosition).getTime_year(), kccDateAdapter.getData().get(checkedDatePosition).getTime_month());

                }).showAsDropDown(ll_menu);
    }


    @Override
    public void onFinanReconSuccess(String msg) {
        FinanReconRows finanReconRows = JsonUtil.getCommonGson().fromJson(msg, FinanReconRows.class);

        // When there are no rows, every amount label is reset to ¥0.00 and the empty layout is
        // shown; totals and rows are not read in this case.
        if (ListUtils.isEmpty(finanReconRows.getRows())) {
            finanLeft.setText("上期结余：¥0.00");
            finanEnd.setText("结余：¥0.00");
            tv_youhui.setText("¥0.00");
            tv_kk.setText("¥0.00");
            tv_hk.setText("¥0.00");
            mStateView.showEmpty();
            return;
        }
        mStateView.showContent();

        tv_youhui.setText("¥" + StrUtils.Format(finanReconRows.getTotals().get(0).getTotal_yh() + ""));
        tv_kk.setText("¥" + StrUtils.Format(finanReconRows.getTotals().get(0).getTotal_kk() + ""));
        tv_hk.setText("¥" + StrUtils.Format(finanReconRows.getTotals().get(0).getTotal_hk() + ""));

        // Clearing and refilling keeps the list instance the adapter holds, so
        // notifyDataSetChanged shows the new month instead of adding it to the old one.
        finanList.clear();
        finanList.addAll(finanReconRows.getRows());
        mFinanReconAdpter.notifyDataSetChanged();
        mFinanReconAdpter.loadMoreComplete();

        finanTipView.show(UIUtils.getString(R.string.rest_y));

        // The opening balance comes from the first row's init_amount and the closing balance from
        // the last row's store_amount. With rows A, B and C, the labels show A's init_amount and
        // C's store_amount.
        finanLeft.setText("上期结余：¥" + (StrUtils.gs_Float(finanList.get(0).getInit_amount() + "")));
        finanEnd.setText("结余：¥" + (StrUtils.gs_Float(finanList.get(finanList.size() - 1).getStore_amount() + "")));
    }

    @Override
    public void onError(String msg) {
        // A message naming a host lookup failure only shows a toast and leaves the state view as
        // it was; every other error switches to the retry layout.
        if (msg.contains("No address associated with hostname"))
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        else {
            mStateView.showRetry();
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Only months whose getIsHide() returns true react to a tap. The tap marks the month as
        // checked, records its position for later account changes, updates the month and year
        // labels and loads that month.
        if (kccDateAdapter.getItem(position).getIsHide()) {
            kccDateAdapter.setIsCheck(position);
            checkedDatePosition = position;
            tv_month.setText(kccDateAdapter.getData().get(position).getTime_month());
            tv_year.setText(kccDateAdapter.getData().get(position).getTime_year());

            getDate(kccDateAdapter.getData().get(position).getTime_year(), kccDateAdapter.getData().get(position).getTime_month());
        }
    }
}
