/*
 * Shows a paged list of orders that can be narrowed by status tab, order-date range and search
 * keyword, and lets the user open an order, track its logistics, view installer details or confirm
 * delivery. Every filter change follows the same path: set page to 1, clear orderQuery, show the
 * loading page, and call getDate. getDate builds the request from app-wide user data and the
 * fields select, back_date1, back_date2 and txt. Results come back through onGetPaymentSuccess,
 * which appends rows to orderQuery, the list the adapter draws. initListener dereferences
 * mOrderQueryAdter (made in initData) and dia_reset and dia_sure (made in initView), so it must
 * run after both.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.DialogUtils;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.DividerDecoration;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.http.gsonfactory.MyTypeAdapterFactory;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DateModel;
import com.cylero.news.model.GetPayAmounrModel;
import com.cylero.news.model.OrderAzInfoModel;
import com.cylero.news.model.bean.OrderQueryBean;
import com.cylero.news.model.bean.TotalsBean;
import com.cylero.news.model.entity.HomeTabBesn;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.OrderQueryRows;
import com.cylero.news.ui.adapter.DateAdapter;
import com.cylero.news.ui.adapter.OrderDateSetAdpter;
import com.cylero.news.ui.adapter.OrderQueryAdter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IOrderQueryPresenter;
import com.cylero.news.ui.view.DateDialog;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IOrderQueryView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import flyn.Eyes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the pull-to-refresh delegate and as the adapter's load-more
 * listener, so all three sources of reloads funnel into getDate.
 */
public class OrderQueryActivity extends BasePresenterActivity<IOrderQueryPresenter> implements IOrderQueryView,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.payment_back)
    ImageView paymentBack;
    @BindView(R.id.payment_toop)
    RelativeLayout paymentToop;
    @BindView(R.id.payment_type)
    ImageView paymentType;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;
    @BindView(R.id.rc_datalist)
    RecyclerView rc_datalist;
    @BindView(R.id.payment_rv_news)
    PowerfulRecyclerView paymentRvNews;
    @BindView(R.id.payment_refresh_layout)
    BGARefreshLayout paymentRefreshLayout;
    @BindView(R.id.payment_tip_view)
    TipView paymentTipView;
    @BindView(R.id.payment_fl_content)
    FrameLayout paymentFlContent;
    @BindView(R.id.payment_top_sel)
    LinearLayout paymentTopSel;
    @BindView(R.id.payment_mouth)
    TextView paymentMouth;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pay_amount)
    TextView tv_pay_amount;
    @BindView(R.id.payment_txt_dfk)
    TextView paymentTxtDfk;
    @BindView(R.id.payment_txt_dsh)
    TextView paymentTxtDsh;
    @BindView(R.id.payment_txt_ywc)
    TextView paymentTxtYwc;
    @BindView(R.id.payment_txt_qb)
    TextView payment_txt_qb;
    @BindView(R.id.payment_txt_tqx)
    TextView payment_txt_tqx;
    @BindView(R.id.payment_sel_qb)
    RelativeLayout paymentSelQb;
    @BindView(R.id.payment_sel_dfk)
    RelativeLayout paymentSelDfk;
    @BindView(R.id.payment_sel_dsh)
    RelativeLayout paymentSelDsh;
    @BindView(R.id.payment_sel_ywc)
    RelativeLayout paymentSelYwc;
    @BindView(R.id.tv_timetxt)
    TextView tv_timetxt;
    @BindView(R.id.tv_timetxt2)
    TextView tv_timetxt2;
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
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_date_zdy)
    TextView tv_date_zdy;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;
    /**
     * Read only in onGetPaymentSuccess, where it decides whether postRefreshCompletedEvent is
     * tried at all.
     */
    private boolean isHomeTabRefresh;
    private boolean isClickTabRefreshing;
    /**
     * Formats the total amount with two decimals, e.g. 1234.5 becomes "1234.50" and 7 becomes
     * "7.00".
     */
    DecimalFormat df = new DecimalFormat("#0.00");
    Context mContext = this;
    /**
     * Text of the active status tab, with "" meaning all statuses; getDate URL-encodes it into the
     * stats parameter.
     */
    private String select = "";
    /**
     * One-based page last requested. Filter changes reset it to 1, onLoadMoreRequested raises it
     * before asking, and onError lowers it again after a failed load-more.
     */
    private int page = 1;
    /**
     * The same list instance is handed to mOrderQueryAdter, so clearing or appending here changes
     * what the adapter shows once it is notified.
     */
    private List<OrderQueryBean> orderQuery = new ArrayList<>();
    /**
     * Total row count reported by the last successful response; used with pageD to work out how
     * many pages exist.
     */
    private int pageIn = 0;
    /**
     * Adapter for the year/month grid inside the popup content cView.
     */
    private OrderDateSetAdpter adapter;
    /**
     * Start of the active date filter; together with back_date2, both empty means no date filter
     * and setTxt shows the "all" label.
     */
    private String back_date1 = "";
    private String back_date2 = "";
    /**
     * Set once load-more reports the end, so that a pull refresh resets the adapter's end state
     * before reloading.
     */
    boolean dss = false;
    /**
     * Created only in ShowDialog. dia_reset and dia_sure live inside its content view cView, so
     * their handlers dismiss it.
     */
    private PopupWindow popupWindow = null;
    private PowerfulRecyclerView mRecyclerView;
    private TextView dia_reset;
    private TextView dia_sure;
    /**
     * Year/month entries from Myappliaction.getTime_date, shared by reference with adapter.
     */
    private List<HomeTabBesn> typeList = new ArrayList<>();
    /**
     * Page size used in the page count; set to 20 on each successful response.
     */
    private int pageD;
    /**
     * Amount read from the 3001 result before it is forwarded to SettlementACtivity.
     */
    private Double hkze = 0.0;
    /**
     * URL-encoded search keyword from Quickly_Search, "" when no keyword applies; most filter
     * actions reset it.
     */
    String txt = "";

    /**
     * Read from the intent with a default of true; when false, getDate sends an empty unit code.
     */
    boolean isall;
    /**
     * Created lazily on the first delivery-confirmation click; onGetSubSuccess dismisses its
     * loading dialog.
     */
    DialogUtils mDialogUtils = null;

    protected OrderQueryAdter mOrderQueryAdter;
    /**
     * Popup content inflated by initDateView and shown by ShowDialog.
     */
    private View cView;

    /**
     * Turns each JSON entry into a HomeTabBesn, with s_year as name and s_month as title. If
     * reading a key throws, the entry is still added, with "" for any value not yet read.
     */
    private void initChannelData() {
        List<JSONObject> mTypeList = Myappliaction.getTime_date();
        if (!ListUtils.isEmpty(mTypeList)) {
            for (int i = 0; i < mTypeList.size(); i++) {
                HomeTabBesn mHomeTabBesn = new HomeTabBesn();
                String xm = "";
                String link = "";
                try {
                    xm = mTypeList.get(i).getString("s_year");
                    link = mTypeList.get(i).getString("s_month");
                } catch (JSONException e) {
                    e.getMessage();
                }
                mHomeTabBesn.setName(xm);
                mHomeTabBesn.setTitle(link);
                typeList.add(mHomeTabBesn);
            }
        }

    }

    /**
     * The presenter receives this activity as its IOrderQueryView and reports results through the
     * on… callbacks below.
     */
    @Override
    protected IOrderQueryPresenter createPresenter() {
        return new IOrderQueryPresenter(this);
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_order_query;
    }

    /**
     * Sets up the status bar, the isall flag and the state views, then fills typeList before
     * initDateView builds the popup grid over it, and finally builds the drawer's month grid.
     */
    @Override
    public void initView() {
        super.initView();

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        // With no "isall" extra the list includes the unit code, since the default is true.
        isall = getIntent().getBooleanExtra("isall", true);
        //页面状态管理 替换的View ID
        mStateView = StateView.inject(paymentFlContent);
        //设置加载页面
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        //设置空页面
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        //设置错误页面
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);


        initChannelData();

        initDateView();

        // Runs before any date is chosen, so both dates are empty and the label reads all dates.
        setTxt();
        getDateView();


    }

    /**
     * Builds the drawer's 4-column grid of months from January up to the current month. A tap only
     * stages that month's range in tv_timetxt and tv_timetxt2; btn_ok applies it. The tap also
     * hides the custom-range row and greys the year and custom buttons.
     */
    private void getDateView() {
        // The custom-range pickers start from the current time text, which the custom button later
        // copies into the staged range.
        tv_start_time.setText(TimeUtils.getNowTime());
        tv_end_time.setText(TimeUtils.getNowTime());
        dateAdapter = new DateAdapter(mContext);
        rc_datalist.setLayoutManager(new GridLayoutManager(mContext, 4));

        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            ll_zdy.setVisibility(View.GONE);

            tv_timetxt.setText(dateAdapter.getItem(position).getValue());
            tv_timetxt2.setText(dateAdapter.getItem(position).getValue2());
            // Marks only the tapped month as selected in the grid; tv_year and tv_date_zdy pass -1
            // to clear it.
            dateAdapter.setIsSelected(position);
            tv_year.setBackgroundColor(getResources().getColor(R.color.date_no));
            tv_year.setTextColor(getResources().getColor(R.color.c999));
            tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.date_no));
            tv_date_zdy.setTextColor(getResources().getColor(R.color.c999));

        });
        rc_datalist.setAdapter(dateAdapter);

        Calendar a = Calendar.getInstance();
        int yare = a.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so April gives 3 + 1 = 4, and the loop below makes four
        // items, "1月" to "4月".
        int month = a.get(Calendar.MONTH) + 1;
        List<DateModel> items = new ArrayList<>();
        for (int i = 0; i < month; i++) {
            // Months 01, 03, 05, 07, 08, 10 and 12 end on 31, month 02 on 28, the rest on 30; for
            // June of year Y the item is "6月", "Y-06-01", "Y-06-30".
            if (getMonth(i + 1).equals("01") || getMonth(i + 1).equals("03") || getMonth(i + 1).equals("05") || getMonth(i + 1).equals("07") || getMonth(i + 1).equals("08") || getMonth(i + 1).equals("10") || getMonth(i + 1).equals("12")) {
                items.add(new DateModel((i + 1) + "月", yare + "-" + getMonth(i + 1) + "-01", yare + "-" + getMonth(i + 1) + "-31"));
            } else if (getMonth(i + 1).equals("02")) {
                items.add(new DateModel((i + 1) + "月", yare + "-" + getMonth(i + 1) + "-01", yare + "-" + getMonth(i + 1) + "-28"));
            } else {
                items.add(new DateModel((i + 1) + "月", yare + "-" + getMonth(i + 1) + "-01", yare + "-" + getMonth(i + 1) + "-30"));
            }

        }
        dateAdapter.setData(items);
    }

    /**
     * Zero-pads to two digits, e.g. 3 gives "03" and 11 gives "11".
     */
    private String getMonth(int month) {
        return month < 10 ? ("0" + month) : (month + "");
    }

    /**
     * Configures pull-to-refresh and a single-column list over orderQuery with load-more. It then
     * applies the status passed in the "type" extra, and setSelectView issues the first request.
     */
    @Override
    public void initData() {
        super.initData();
        paymentRefreshLayout.setDelegate(this);
        paymentRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString( R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        paymentRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Lets the refresh layout react to scrolling in paymentRvNews.
        paymentRefreshLayout.shouldHandleRecyclerViewLoadingMore(paymentRvNews);


        //获取列表
        mOrderQueryAdter = new OrderQueryAdter(mContext, orderQuery);
        paymentRvNews.setAdapter(mOrderQueryAdter);

        paymentRvNews.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(R.color.nodatabg), 20, 0, 0));

        mOrderQueryAdter.setEnableLoadMore(true);

        // The adapter calls onLoadMoreRequested when the list nears its end.
        mOrderQueryAdter.setOnLoadMoreListener(this, paymentRvNews);

        page = 1;

        txt = "";

        mStateView.showLoading();

        // Only a non-null extra overrides select, so without it the "all" tab is used.
        if (getIntent().getStringExtra("type") != null) {
            select = getIntent().getStringExtra("type");

        }
        // Both highlights the tab and loads page 1; this is the screen's first request.
        setSelectView(select);


    }



    /**
     * Wires row taps, the popup's reset and confirm buttons, and the three per-row action buttons.
     */
    @Override
    public void initListener() {
        super.initListener();
        mOrderQueryAdter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes orderQuery directly because the adapter displays that same
            // list.
            OrderQueryBean mOrderQueryBean = orderQuery.get(position);
            // Orders whose status is neither 待付款 nor 待审核 open with tp "public"; those two statuses
            // open with tp "待付款". back_code and an empty type are passed either way.
            if (!mOrderQueryBean.getSts().equals("待付款") && !mOrderQueryBean.getSts().equals("待审核")) {
                Intent intent = new Intent(mContext, SeeQueckActivity.class);
                intent.putExtra("back_code", orderQuery.get(position).getBack_code());
                intent.putExtra("type", "");
                intent.putExtra("tp", "public");
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, SeeQueckActivity.class);
                intent.putExtra("back_code", orderQuery.get(position).getBack_code());
                intent.putExtra("type", "");
                intent.putExtra("tp", "待付款");
                startActivity(intent);
            }

        });

        // Drops the date filter and keyword, reloads page 1 and refreshes the label before closing
        // the popup.
        dia_reset.setOnClickListener(v -> {

            back_date1 = "";
            back_date2 = "";
            page = 1;
            txt = "";
            orderQuery.clear();
            mStateView.showLoading();
            getDate(page);
            setTxt();
            popupWindow.dismiss();

        });
        // Keeps the back_date1 and back_date2 set by tapping a popup month, clears the keyword and
        // reloads page 1.
        dia_sure.setOnClickListener(v -> {
            popupWindow.dismiss();
            page = 1;
            txt = "";
            orderQuery.clear();
            mStateView.showLoading();
            getDate(page);
            setTxt();
        });

        // Opens logistics tracking with the order code and the order's arr_tel passed as "sjhm".
        mOrderQueryAdter.addOnClickListener(t -> {
            Intent i3 = new Intent(OrderQueryActivity.this, WuliuTrackActivity.class);
            i3.putExtra("back_code", t.getBack_code());
            i3.putExtra("sjhm", t.getArr_tel());
            startActivity(i3);
        });
        // Looks up the agent by the row's bank_serv code and shows its details in a dialog.
        mOrderQueryAdter.addOnClickListener_azmd(t -> {
            getAzInfo(t.getBank_serv());
        });

        mOrderQueryAdter.addOnClickListener_sub(t -> {
            // The dialog helper is created here on first use, which is why onGetSubSuccess can
            // dismiss it.
            if (mDialogUtils==null){
                mDialogUtils=new DialogUtils(this);
            }
            mDialogUtils.showLoadingDialog("送货中···");
            // Sends the order code with "update"; the result returns in onGetSubSuccess, which
            // dismisses this loading dialog.
            mPresenter.getSub(URLinterface.URL + URLinterface.SubRD, t.getBack_code(), "update");

        });

    }

    /**
     * Fills the agent dialog with address, name, and contact person and phone joined by a space;
     * the close icon dismisses it.
     */
    private void showAzInfoDialog(OrderAzInfoModel.RowsBean info) {
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_order_azinfo);
        builder.setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = builder.create();
        ImageView ImgClose = dialog.findViewById(R.id.img_close);
        TextView tvAgentName = dialog.findViewById(R.id.tv_agent_name);
        TextView tvUser = dialog.findViewById(R.id.tv_user);
        TextView tvaddress = dialog.findViewById(R.id.tv_aaddress);
        tvaddress.setText(info.getAgent_address());
        tvAgentName.setText(info.getAgent_name());
        tvUser.setText(info.getContact_man() + " " + info.getAgent_tel());
        ImgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Posts the agent code and parses the body with the shared Gson. A null model or no rows gives
     * a toast; otherwise only the first row is shown.
     */
    private void getAzInfo(String azCode) {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_AZ_INFO).params("agent_code", azCode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                OrderAzInfoModel model = JsonUtil.getCommonGson().fromJson(body, OrderAzInfoModel.class);
                if (model == null) {
                    Toast.makeText(mContext, "未查询到相关信息", Toast.LENGTH_SHORT).show();
                } else {
                    if (model.getRows() == null || model.getRows().size() == 0) {
                        Toast.makeText(mContext, "未查询到相关信息", Toast.LENGTH_SHORT).show();
                    } else {
                        showAzInfoDialog(model.getRows().get(0));
                    }
                }

            }
        });
    }


    /**
     * Resolves the unit code, status, date range, manager name and keyword, then asks the
     * presenter for one page of orders. The list is cleared when the field page is 1, so a page-1
     * response replaces the rows and later pages append.
     */
    private void getDate(int page) {
        if (this.page == 1)
            orderQuery.clear();
        String dd = "";
        String stats = "";
        try {
            // The unit code DWDM and the encoded status are read only when user data has at least
            // one record; otherwise both stay "".
            if (Myappliaction.getUser_date().size() > 0) {
                dd = Myappliaction.getUser_date().get(0).getString("DWDM");
                // stats stays "" when StrUtils.isString(select) returns true; otherwise it is
                // select encoded by textToUrlCode_one.
                stats = (StrUtils.isString(select)) ? "" : StrUtils.textToUrlCode_one(select);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!isall) {
            dd = "";
        }
        String my_name = "";
        // Only a user whose YHZ equals 区域经理 sends their XM as my_name; everyone else sends "".
        if (StrUtils.getUserDataXX("YHZ",this).equals("区域经理")) {

            my_name = StrUtils.getUserDataXX("XM",this);

        }
        mPresenter.getPayment(URLinterface.URL + URLinterface.NOTPAY, dd, stats, page + "", back_date1, back_date2,my_name, txt);
        // The amount-due banner is refreshed with every page request, load-more pages included.
        getPay_amount();

    }

    /**
     * Queries the amount due for the user's DWDM and QXDJ and shows the banner only when the first
     * row's pay_amount is below zero, as its absolute value. For example, -150.5 shows
     * "需付款:150.5". A null model, no rows, or zero or more hides the banner.
     */
    private void getPay_amount() {
        OkGo.<String>post(URLinterface.URL + "query?proname=MJP135")
                .params("AGENT_CODE", StrUtils.getUserDataXX("DWDM",mContext))
                .params("LS.BRAND", StrUtils.getUserDataXX("QXDJ",mContext))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        GetPayAmounrModel model = JsonUtil.getCommonGson().fromJson(body, GetPayAmounrModel.class);
                        if (model == null) {
                            ll_pay.setVisibility(View.GONE);
                        } else {
                            if (model.getRows() == null || model.getRows().size() == 0) {
                                ll_pay.setVisibility(View.GONE);

                            } else {
                                if (model.getRows().get(0).getPay_amount()<0.0){
                                    ll_pay.setVisibility(View.VISIBLE);
                                    tv_pay_amount.setText("需付款:"+Math.abs(model.getRows().get(0).getPay_amount()));
                                }else {
                                    ll_pay.setVisibility(View.GONE);

                                }



                            }

                        }

                    }
                });
    }


    /**
     * Toggles the filter drawer on the end edge: closes it if open, opens it otherwise.
     */
    private void toggleRightSliding() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            drawerLayout.openDrawer(Gravity.END);
        }
    }


    /**
     * Dispatches every bound click. Status tabs set select and reload while keeping the date range
     * and keyword; the date buttons only stage a range until btn_ok applies it.
     */
    @OnClick({R.id.payment_back, R.id.payment_toop, R.id.btn_ok, R.id.payment_sel_qb, R.id.payment_sel_dsh, R.id.payment_sel_dfk, R.id.payment_sel_ywc, R.id.payment_sel_yqx, R.id.tv_year, R.id.tv_date_zdy, R.id.tv_start_time, R.id.tv_end_time, R.id.img_search, R.id.ll_pay})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.payment_back:
                finish();
                break;

            case R.id.img_search:
                Intent in = new Intent(OrderQueryActivity.this, Quickly_Search.class);
                // The keyword comes back through onActivityResult under request code 11104.
                startActivityForResult(in, 11104);

                break;

            case R.id.payment_toop:
                toggleRightSliding();

                break;
            case R.id.payment_sel_qb: //全部
                select = "";
                setSelectView("");
                break;

            case R.id.payment_sel_dsh://待发货
                select = "待发货";
                setSelectView("待发货");

                break;
            case R.id.payment_sel_dfk: //待审核
                select = "待审核";
                setSelectView("待审核");
                break;
            case R.id.payment_sel_ywc: //已发货
                select = "已发货";
                setSelectView("已发货");
                break;

            case R.id.payment_sel_yqx:
                select = "已取消";
                setSelectView("已取消");
                break;

            // Applies the staged range: closes the drawer and copies tv_timetxt and tv_timetxt2
            // into the active dates. setTxt follows, so the label shows the new range. It then
            // clears the keyword and reloads page 1.
            case R.id.btn_ok:

                toggleRightSliding();

                back_date1 = tv_timetxt.getText().toString();
                back_date2 = tv_timetxt2.getText().toString();
                setTxt();


                page = 1;

                txt = "";

                orderQuery.clear();

                mStateView.showLoading();

                getDate(page);

                break;

            // Stages the whole current year, Y-01-01 to Y-12-31, clears the month selection and
            // highlights this button.
            case R.id.tv_year:
                ll_zdy.setVisibility(View.GONE);
                tv_date_zdy.setVisibility(View.VISIBLE);

                Calendar a = Calendar.getInstance();
                int yare = a.get(Calendar.YEAR);
                tv_timetxt.setText(yare + "-01-01");
                tv_timetxt2.setText(yare + "-12-31");
                dateAdapter.setIsSelected(-1);

                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_year.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.date_no));
                tv_date_zdy.setTextColor(getResources().getColor(R.color.c999));


                break;

            // Shows the start/end pickers and seeds the staged range from their current text.
            case R.id.tv_date_zdy:
                ll_zdy.setVisibility(View.VISIBLE);

                tv_timetxt.setText(tv_start_time.getText().toString());
                tv_timetxt2.setText(tv_end_time.getText().toString());
                dateAdapter.setIsSelected(-1);

                tv_date_zdy.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_date_zdy.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_year.setBackgroundColor(getResources().getColor(R.color.date_no));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                break;

            case R.id.tv_start_time:
                new DateDialog.Builder(this)
//                         设置dialog 标题
                        .setTitle("请选择日期")
//                         设置确定按钮文本
                        .setConfirm("确定")
//                         设置取消按钮文本
                        .setCancel("取消")
//                         设置日期监听
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Parts are joined unpadded, so month 3, day 5 gives "Y-3-5",
                                // unlike the zero-padded "Y-03-01" of the month grid.
                                tv_start_time.setText(year + "-" + month + "-" + day);
                                tv_timetxt.setText(year + "-" + month + "-" + day);
                            }
                        })
                        .show();
                break;

            case R.id.tv_end_time:
                new DateDialog.Builder(this)
//                         设置dialog 标题
                        .setTitle("请选择日期")
//                         设置确定按钮文本
                        .setConfirm("确定")
//                         设置取消按钮文本
                        .setCancel("取消")
//                         设置日期监听
                        .setListener(new DateDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, int year, int month, int day) {
                                // Same unpadded format for the end date, written both to the
                                // picker label and to the staged end.
                                tv_end_time.setText(year + "-" + month + "-" + day);
                                tv_timetxt2.setText(year + "-" + month + "-" + day);
                            }
                        })
                        .show();
                break;
            // Opens settlement with type 订单详情 and an empty bank_code, then closes this screen.
            case R.id.ll_pay:
                Intent intent = new Intent(mContext, SettlementACtivity.class);
                intent.putExtra("type", "订单详情");
                intent.putExtra("bank_code", "");
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Highlights the one tab matching the value ("", 待审核, 待发货, 已发货, 已取消) and greys the other four;
     * any other value greys all five. It then reloads page 1. getDate reads the field select, not
     * this parameter, so callers must set the field first.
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

        page = 1;
        orderQuery.clear();
        mStateView.showLoading();
        getDate(page);
    }




    /**
     * Parses the page with a Gson using MyTypeAdapterFactory, records the total for paging and
     * ends any pull refresh. If rows are already shown it appends; otherwise it either shows the
     * empty page or the content.
     */
    @Override
    public void onGetPaymentSuccess(String user) {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new MyTypeAdapterFactory()).create();
        OrderQueryRows mMainRows = gson.fromJson(user, OrderQueryRows.class);
        try {
            pageIn = mMainRows.getTotal();
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        paymentRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            //下拉刷新完成
            postRefreshCompletedEvent();
        }

        // orderQuery is empty only for a page-1 response; a later page never switches the state
        // view.
        if (ListUtils.isEmpty(orderQuery)) {
            if (ListUtils.isEmpty(mMainRows.getRows())) {
                mStateView.showEmpty();
                // An empty first page resets the summary to zero and returns before any rows or
                // totals are read.
                paymentMouth.setText("共计 0 单，合计" + "0.0" + "元");
                return;
            }
            mStateView.showContent();
        }
        List<TotalsBean> totalss = mMainRows.getTotals();
        // Summary uses the first totals entry, e.g. 12 orders totalling 1234.5 reads "共计 12
        // 单，合计1234.50元".
        paymentMouth.setText("共计 " + totalss.get(0).getTotal_num() + " 单，合计" + df.format(totalss.get(0).getTotal_amount()) + "元");
        orderQuery.addAll(mMainRows.getRows());
        mOrderQueryAdter.notifyDataSetChanged();
        // Ends the adapter's loading state so scrolling can request the next page.
        mOrderQueryAdter.loadMoreComplete();
        paymentTipView.show(UIUtils.getString(R.string.rest_y));
    }

    /**
     * "neterror" means the request failed; any reply containing "ok" counts as success and reloads
     * page 1; anything else reports failure.
     */
    @Override
    public void onGetSubSuccess(String s) {
        mDialogUtils.dismissLoading();
        if (s.equals("neterror")) {
            UIUtils.showToast("由于网络原因，收货失败，请重试！");
        } else {

            if (s.contains("ok")) {
                UIUtils.showToast("提交成功！");

                page = 1;
                mStateView.showLoading();
                // page is 1 here, so getDate clears the list and the updated order statuses
                // replace the old rows.
                getDate(page);
            } else {
                UIUtils.showToast("提交失败！");
            }
        }
    }



    @Override
    public void onError(String msg) {
        paymentRefreshLayout.endRefreshing();
        // Only a failed next page is given back; a failed receipt confirmation leaves the pages.
        if (mOrderQueryAdter.isLoading()) {
            page--;
            mOrderQueryAdter.loadMoreFail();
        }
        // A hostname-resolution failure only shows a toast and keeps the current content; any
        // other error replaces it with the retry page.
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else {
            mStateView.showRetry();
        }

    }

    /**
     * Posts the completion event only for a refresh started by a tab click, then clears the flag
     * so it is posted once.
     */
    private void postRefreshCompletedEvent() {
        if (!isClickTabRefreshing) {
            return;
        }

        EventBus.getDefault().post(new TabRefreshCompletedEvent());
        isClickTabRefreshing = false;
    }

    @Override
    public void onLoadMoreRequested() {

        // Rounds up pageIn / pageD: 45 rows at 20 per page give 45 / 20 + 1 = 3 pages, while 40
        // rows give exactly 2.
        int sum = pageIn % pageD != 0 ? (pageIn / pageD + 1) : (pageIn / pageD);

        if (sum > page) {
            // page is raised before the request, so getDate sends the next page number.
            getDate(++page);
        } else {
            mOrderQueryAdter.loadMoreEnd();
            dss = true;
        }
    }


    /**
     * Without a network it shows the tip and stops the spinner. Otherwise it clears the rows,
     * resets an ended load-more, and reloads page 1 with the current filters.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            paymentTipView.show();
            if (paymentRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING)
                paymentRefreshLayout.endRefreshing();
        } else {
            orderQuery.clear();
            if (dss) {
                mOrderQueryAdter.loadMoreEnd(false);
            }
            page = 1;
            mStateView.showLoading();
            getDate(page);
        }
    }

    /**
     * Returning false leaves paging to the adapter's load-more rather than the refresh layout.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * 按照时间过滤
     */
    private void ShowDialog() {

        popupWindow = new PopupWindow(cView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.nodatabg));
        popupWindow.setOnDismissListener(() -> {
            paymentType.setImageDrawable(getResources().getDrawable(R.mipmap.dingdanchaxun_icon_xiala));
        });
        popupWindow.showAsDropDown(paymentTopTitle);
    }

    /**
     * Created in getDateView; the year and custom buttons clear its selection with -1.
     */
    DateAdapter dateAdapter;

    /**
     * Builds the popup's 3-column month grid over typeList and grabs its reset and confirm
     * buttons. Tapping a month marks it and sets back_date1 and back_date2 to that month's first
     * and last day, with name read as the year and title as the month. Nothing reloads until
     * dia_sure.
     */
    private void initDateView() {
        cView = LayoutInflater.from(mContext).inflate(R.layout.dialog_date_set, null);
        mRecyclerView = cView.findViewById(R.id.dialog_recy);
        dia_reset = cView.findViewById(R.id.dia_reset);
        dia_sure = cView.findViewById(R.id.dia_sure);
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item takes one span, so the grid always shows three per row.
                return 1;
            }
        });
        adapter = new OrderDateSetAdpter(mContext, typeList);
        mRecyclerView.addItemDecoration(new DividerDecoration(mContext, 1, UIUtils.getColor(com.hjq.base.R.color.white), 20, 20, 20));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((ada, view, position) -> {
            setDat(position);
            back_date1 = StrUtils.getFirstDayOfMonth(Integer.parseInt(typeList.get(position).getName()), Integer.parseInt(typeList.get(position).getTitle()));
            back_date2 = StrUtils.getLastDayOfMonth(Integer.parseInt(typeList.get(position).getName()), Integer.parseInt(typeList.get(position).getTitle()));
        });
    }

    /**
     * Marks the position through the adapter, then redraws the whole grid.
     */
    private void setDat(int position) {
        adapter.jtpl(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * A 3001 request answered with result 3101 forwards the returned amount to settlement with
     * type 订单查询 and closes this screen. A 11104 result with data sets the search keyword and
     * reloads page 1, whatever its result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3001 && resultCode == 3101 && (data != null)) {
            hkze = data.getDoubleExtra("productMoney", 0.00);
            Intent intent = new Intent(mContext, SettlementACtivity.class);
            intent.putExtra("productMoney", hkze);
            intent.putExtra("type", "订单查询");
            startActivity(intent);
            finish();
        } else if (requestCode == 11104 && data != null) {
            txt = data.getStringExtra("keyWord");
            // The keyword is URL-encoded before storing, as getDate sends txt as it is.
            txt = StrUtils. textToUrlCode_one(txt);
            page = 1;
            orderQuery.clear();
            mStateView.showLoading();
            getDate(page);
        }
    }


    /**
     * Shows "下单日期:全部" only when both dates are empty; otherwise it shows "start 到 end", even if
     * one side is blank.
     */
    private void setTxt() {
        if (back_date1.equals("") && back_date2.equals("")) {
            tv_filter_txt.setText("下单日期:全部");
        } else {
            tv_filter_txt.setText("下单日期:" + back_date1 + " 到 " + back_date2);

        }

    }
}
