/*
 * Builds the home screen: a menu grid, role-dependent product and promotion lists, ranking tabs,
 * an image banner, monthly target figures and a notice dialog. Role, brand and the current year
 * and month are read in initView. initData and loadData depend on those values to pick which
 * sections to show and which requests to send. initData sets up the menu and lists with direct
 * OkGo requests and starts a Pgyer update check. loadData asks the presenter for news, banner,
 * discount and monthly data, and the results come back through the IHomeView callbacks. Those
 * callbacks fill views, shared fields such as list_path and mImageRows, and preferences.
 */
package com.cylero.news.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.dialog.UpdateDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FavorableModel;
import com.cylero.news.model.ProductMostModel;
import com.cylero.news.model.bean.ImageBean;
import com.cylero.news.model.rows.ImageRows;
import com.cylero.news.model.rows.ProductSoonModel;
import com.cylero.news.ui.activity.BalanceActivity;
import com.cylero.news.ui.activity.BrowserActivity;
import com.cylero.news.ui.activity.FavorableActivity;
import com.cylero.news.ui.activity.MoreMenuActivity;
import com.cylero.news.ui.activity.NewsListActivity;
import com.cylero.news.ui.activity.NoPlacedActivity;
import com.cylero.news.ui.activity.PasswordForgetActivity;
import com.cylero.news.ui.activity.ProductMostActivity;
import com.cylero.news.ui.activity.UnsalableActivity;
import com.cylero.news.ui.adapter.FavorableAdapter;
import com.cylero.news.ui.adapter.ProductMostAdapter;
import com.cylero.news.ui.adapter.ProductSoonAdapter;
import com.cylero.news.ui.adapter.VideoImageLoader;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.presenter.IHomePresenter;
import com.cylero.news.ui.widget.RichTextWebview;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IHomeView;
import com.jkdsking.banner.VideoPictureBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.menu.MenuAdapter;
import com.menu.MenuModel;
import com.menu.StartWindow;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

/**
 * Implements IHomeView so the presenter can return raw response strings, and OnBannerListener so
 * banner taps can open the linked page.
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment<IHomePresenter> implements IHomeView, OnBannerListener {
    @BindView(R.id.home_banner)
    VideoPictureBanner banner;
    @BindView(R.id.img_news)
    ImageView img_news;
    @BindView(R.id.home_recy)
    RecyclerView homeRecy;
    @BindView(R.id.tv_quanyi_monney)
    TextView tv_quanyi_monney;
    @BindView(R.id.tv_zddm_jb)
    TextView tv_zddm_jb;
    @BindView(R.id.ll_zddm_info)
    LinearLayout ll_zddm_info;
    @BindView(R.id.tv_zddm_ye)
    TextView tv_zddm_ye;
    @BindView(R.id.tv_pm)
    TextView tv_pm;
    @BindView(R.id.tv_khrw)
    TextView tv_khrw;
    @BindView(R.id.ll_qyjl_info)
    LinearLayout ll_qyjl_info;
    @BindView(R.id.tv_yuerenwu)
    TextView tv_yuerenwu;
    @BindView(R.id.tv_shijiwancheng)
    TextView tv_shijiwancheng;
    @BindView(R.id.tv_qyjl_wcl)
    TextView tv_qyjl_wcl;
    @BindView(R.id.tv_ywacrw)
    TextView tv_ywacrw;
    @BindView(R.id.tv_wanchenglu)
    TextView tv_wanchenglu;
    @BindView(R.id.tv_ndtj)
    TextView tv_ndtj;
    @BindView(R.id.rc_product_soon)
    RecyclerView rc_product_soon;
    @BindView(R.id.rc_product_most)
    RecyclerView rc_product_most;
    @BindView(R.id.rc_favorable)
    RecyclerView rc_favorable;
    @BindView(R.id.public_top_title)
    TextView publicTopTitle;
    @BindView(R.id.ll_zjgm)
    LinearLayout ll_zjgm; @BindView(R.id.ll_zdjh)
    LinearLayout ll_zdjh;
    @BindView(R.id.ll_ph)
    LinearLayout ll_ph;
    @BindView(R.id.ll_baojing)
    LinearLayout ll_baojing;

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager2 view_pager;

    Gson gson = JsonUtil.getCommonGson();
    /**
     * Rebuilt from each non-empty news response; readNewAppDialog reads only its last entry.
     */
    private ArrayList<HashMap<String, String>> list_bdnews = new ArrayList<>();
    /**
     * Shared store for the title text, the discount JSON written by onHomeDiscountSuccess and read
     * back in is_zd, and the brand level.
     */
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());
    /**
     * Role string from the "YHZ" user data; initData and loadData compare it with fixed role
     * literals to choose sections.
     */
    private String yhjb = "";
    private String Brand = "";
    /**
     * month is 1-based; monthStr is its two-digit form, e.g. 3 becomes "03", and both go to the
     * monthly-data requests.
     */
    private int year, month;
    private String monthStr;
    /**
     * Tab titles, indexed by the same position as the pages in fragments.
     */
    final String[] tabs = new String[]{"销售排行", "回款排行", "销量排行"};

    MenuAdapter menuAdapter;
    ProductSoonAdapter productSoonAdapter;
    ProductMostAdapter productMostAdapter;
    FavorableAdapter favorableAdapter;
    /**
     * Two separate parses of one menu response, so that adding the "更多" entry through a subList of
     * listModel's rows leaves the full list in moreModel untouched.
     */
    MenuModel listModel,moreModel;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected IHomePresenter createPresenter() {
        return new IHomePresenter(this);
    }

    @SuppressLint({"WrongConstant", "SimpleDateFormat"})
    @Override
    public void initView(View view) {
        super.initView(view);
        publicTopTitle.setOnClickListener(v -> {
        });
        Brand = StrUtils.getUserDataXX("BRAND", mActivity);

        // Layouts the inherited state view shows while loading, when empty and after a network
        // error.
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);

        publicTopTitle.setText(tsp.getType());
        yhjb = StrUtils.getUserDataXX("YHZ", mActivity);
        // android.text.format.Time counts months from 0, hence the +1 below.
        Time time = new Time();
        time.setToNow();
        year = time.year;
        month = time.month + 1;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = "" + month;
        }
        // Sizes the spacer view to the status bar height so the content below starts under the
        // status bar.
        View view1 = view.findViewById(R.id.view1);
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusBarHeight(getContext());
        view1.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // Must exist before onHomeSowingMapSuccess appends banner paths; recreating it here drops
        // any paths from a previous run.
        list_path = new ArrayList<>();
        setMenu();
        // Roles containing "终端店面" get the soon, most and favorable lists. They are skipped when
        // the stored SJ value equals the literal compared here.
        if (yhjb.contains("终端店面")&&!StrUtils.getUserDataXX("SJ",mActivity).equals("13900000000")) {
            ProductSoonInit();
            ProductMostInit();
            FavorableInit();
        }
        // These three exact roles show the alarm and ranking blocks. They load the most and
        // favorable lists under the same SJ rule, but the ranking pager is built either way.
        if (yhjb.equals("区域经理") || yhjb.equals("总监")||yhjb.equals("财务")) {
            ll_baojing.setVisibility(View.VISIBLE);
            ll_ph.setVisibility(View.VISIBLE);
            if (!StrUtils.getUserDataXX("SJ",mActivity).equals("13900000000")){
                ProductMostInit();
                FavorableInit();
            }
            initViewpage();
        }
        // The "BIGDIPPER" brand hides the news entry icon.
        if (Brand.equals("BIGDIPPER")) {
            img_news.setVisibility(View.GONE);
        }

        // Any exception thrown while starting the update check is swallowed, so the rest of the
        // home screen still loads.
        try {


            PgyerSDKManager.checkVersionUpdate(new CheckoutCallBack() {
                @Override
                public void onNewVersionExist(CheckSoftModel mode) {
                    Log.v("myTag", "mode.checkVersionUpdate=" + mode.toString());
                    // The dialog appears only when Pgyer reports a newer build; its version name,
                    // log and download URL come from the returned model.
                    if (mode.isBuildHaveNewVersion()) {
                        new UpdateDialog.Builder(HomeFragment.this.getActivity())
                                //版本名称
                                .setVersionName(mode.getBuildVersion())
                                //是否强制更新
                                .setForceUpdate(mode.isNeedForceUpdate())
                                //更新日志
                                .setUpdateLog(mode.getBuildUpdateDescription())
                                //下载地址
                                .setDownloadUrl(mode.getDownloadURL())
                                //强制更新
                                .setForceUpdate(true)
                                .show();
                    }
                }

                // No newer version and a failed check both leave the screen unchanged.
                @Override
                public void onNonentityVersionExist(String s) {

                }

                @Override
                public void onFail(String s) {

                }
            });
        } catch (Exception ignored) {

        }


    }

    @OnClick({R.id.img_news, R.id.ll_noplaced, R.id.ll_zddm_info, R.id.ll_zhixiao, R.id.tv_most})
    @SingleClick
    public void onViewClicked(View view) {
        // Each clickable id opens its own activity with no extras.
        switch (view.getId()) {
            case R.id.img_news:
                startActivity(new Intent(getActivity(), NewsListActivity.class));
                break;
            case R.id.ll_noplaced:
                startActivity(new Intent(getActivity(), NoPlacedActivity.class));
                break;
            case R.id.ll_zddm_info:
                startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
            case R.id.ll_zhixiao:
                startActivity(new Intent(getActivity(), UnsalableActivity.class));
                break;
            case R.id.tv_most:

                startActivity(new Intent(getActivity(), ProductMostActivity.class));
                break;
        }
    }

    /**
     * Builds a four-column menu grid. A tap on an item whose gnid is "9999" opens MoreMenuActivity
     * with the full moreModel. Any other item is passed by gnid and menu_url to
     * StartWindow.getMenuName.
     */
    private void setMenu() {
        menuAdapter = new MenuAdapter(getActivity());
        homeRecy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        menuAdapter.setOnItemClickListener((view, viewType, position) -> {
            if (menuAdapter.getData().get(position).getGnid().equals("9999")){
                Intent intent = new Intent();
                intent.setClass(getActivity(), MoreMenuActivity.class);
                intent.putExtra("data",moreModel);
                startActivity(intent);
            }else {
                StartWindow.getMenuName(menuAdapter.getData().get(position).getGnid(),menuAdapter.getData().get(position).getMenu_url(),getContext());
            }

        });

        homeRecy.setAdapter(menuAdapter);
        // The stored SJ value is sent as the "lxfs" parameter.
        OkGo.<String>post(URLinterface.URL + Api.GET_ADH_MENU)
                .params("lxfs", StrUtils.getUserDataXX("SJ", mActivity))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        listModel = gson.fromJson(response.body(), MenuModel.class);
                        moreModel =  gson.fromJson(response.body(), MenuModel.class);

                        // A null parse means no menu came back, so the user is told to ask for
                        // menu rights and nothing else is stored.
                        if (listModel==null){
                            Toast.makeText(mActivity, "请联系管理员分配菜单权限", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The first totals row supplies the flags kept in RxSPTool preferences;
                        // loadData reads "yhz" back to decide whether a "员工" user sees the store
                        // info block.
                        if (listModel.getTotals()!=null){
                            if (listModel.getTotals().size()!=0){
                                RxSPTool.putString(getActivity(), "yhz", listModel.getTotals().get(0).getYhz());
                                RxSPTool.putString(getActivity(), "is_fq", listModel.getTotals().get(0).getIs_fq());
                                RxSPTool.putString(getActivity(), "is_shm", listModel.getTotals().get(0).getIs_fq());
                                // A non-empty return_prompt sends the user to
                                // PasswordForgetActivity in a fresh task with needGoLogin set,
                                // then finishes the host activity. The getActivity() checks cover
                                // a response that arrives after the fragment is detached. The
                                // callback does not return here, so the menu rows below are still
                                // applied.
                                if (listModel.getTotals().get(0).getReturn_prompt()!=null&&
                                        !TextUtils.isEmpty(listModel.getTotals().get(0).getReturn_prompt())){
                                    Intent intent = new Intent(getActivity(), PasswordForgetActivity.class);
                                    intent.putExtra("needGoLogin", true);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    if (getActivity() != null) {
                                        getActivity().startActivity(intent);
                                    }
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }
                        }else {
                            // Without totals, the stored flags are reset to empty strings so
                            // values from an earlier login do not carry over.
                            RxSPTool.putString(getActivity(), "is_fq", "");
                            RxSPTool.putString(getActivity(), "is_shm", "");
                        }
                        // Null or empty rows leave the grid with no items.
                        if (listModel.getRows() == null) {
                            return;
                        }
                        if (listModel.getRows().size() == 0) {

                            return;
                        }
                        // Up to 8 rows fill at most two rows of four cells. Longer lists keep the
                        // first 7 (subList(0, 7) covers indices 0 to 6) plus a synthetic "更多" item
                        // with gnid "9999". For example, 12 rows show 7 entries plus "更多", which
                        // opens the full list.
                        if (listModel.getRows().size()<=8) {

                            menuAdapter.setData(listModel.getRows());
                        }
                        else {
                            List<MenuModel.RowsBean> rows = listModel.getRows().subList(0, 7);
                            MenuModel.RowsBean rowsBean = new MenuModel.RowsBean("", "更多", "9999","");
                            rows.add(rowsBean);
                            menuAdapter.setData(rows);
                        }
                    }
                });
    }

    /**
     * Pages are the fragment instances held in fragments, and the count is fixed at 3 to match
     * tabs. The mediator names each tab from tabs by position.
     */
    private void initViewpage() {
        fragments.add(XiaoshouPhFragment.newInstance());
        fragments.add(HuikuanPhFragment.newInstance());
        fragments.add(XiaoliangPhFragment.newInstance());

        view_pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });

        new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> tab.setText(tabs[position])).attach();


    }

    /**
     * Filled by initViewpage in the same order as tabs.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Shows the block up front, then hides it if the response is null or total is 15 or less. For
     * example, total 15 hides it and 16 keeps it. Rows are still handed to the adapter in the
     * second case. Taps open the product detail by product_id.
     */
    private void ProductMostInit() {
        ll_zdjh.setVisibility(View.VISIBLE);
        productMostAdapter = new ProductMostAdapter(getActivity());
        rc_product_most.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        productMostAdapter.setOnItemClickListener((view, viewType, position) ->
                CommonUtils.startNewDetailActivity(getActivity(),productMostAdapter.getItem(position).getProduct_id())
        );
        rc_product_most.setAdapter(productMostAdapter);
        // Requests page 1, with the stored QXDJ value encoded by StrUtils.textToUrlCode_one.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_MOST)
                .params("page", 1)
                .params("LS.QXDJ", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductMostModel listModel = gson.fromJson(response.body(), ProductMostModel.class);
                        if (listModel == null) {
                            ll_zdjh.setVisibility(View.GONE);
                            return;
                        }
                        if (listModel.getTotal()==0||listModel.getTotal()<=15){
                            ll_zdjh.setVisibility(View.GONE);
                        }
                        productMostAdapter.setData(listModel.getRows());
                    }
                });
    }

    /**
     * Two-column grid; taps open the product detail by product_id.
     */
    private void ProductSoonInit() {

        productSoonAdapter = new ProductSoonAdapter(getActivity());
        rc_product_soon.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        productSoonAdapter.setOnItemClickListener((view, viewType, position) ->
                CommonUtils.startNewDetailActivity(getActivity(),productSoonAdapter.getItem(position).getProduct_id())
        );
        rc_product_soon.setAdapter(productSoonAdapter);
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_SOON)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("page", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductSoonModel listModel = gson.fromJson(response.body(), ProductSoonModel.class);
                        // Hidden at the start of each response and shown again only when at least
                        // one row arrived, so null, missing or empty rows all leave the block
                        // hidden.
                        ll_zjgm.setVisibility(View.GONE);
                        if (listModel == null) {
                            return;
                        }
                        if (listModel.getRows() == null) {
                            return;
                        }
                        if (listModel.getRows().size()==0){
                            return;
                        }
                        ll_zjgm.setVisibility(View.VISIBLE);
                        productSoonAdapter.setData(listModel.getRows());
                    }
                });

    }

    /**
     * Vertical list of promotions. A tap passes the row's code, image, name and sssj2 end time to
     * FavorableActivity as extras.
     */
    private void FavorableInit() {
        favorableAdapter = new FavorableAdapter(getActivity());
        rc_favorable.setLayoutManager(new LinearLayoutManager(getActivity()));
        favorableAdapter.setOnItemClickListener((view,viewType,position)->
        {
            Intent intent = new Intent();
            intent.setClass(getActivity(), FavorableActivity.class);
            intent.putExtra("code",favorableAdapter.getItem(position).getCode());
            intent.putExtra("img_url",favorableAdapter.getItem(position).getTjd_images());
            intent.putExtra("title",favorableAdapter.getItem(position).getTjd_name());
            intent.putExtra("end_time",favorableAdapter.getItem(position).getSssj2());
            startActivity(intent);
        });
        rc_favorable.setAdapter(favorableAdapter);
        // Only the agent code from DWDM is sent; a null parse leaves the list empty.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_HUODONG_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FavorableModel listModel = gson.fromJson(response.body(), FavorableModel.class);
                        if (listModel == null) {
                            return;
                        }
                        favorableAdapter.setData(listModel.getRows());
                    }
                });
    }

    /**
     * News, banner and discount requests go out for every role. The monthly request depends on the
     * role: a substring match for "终端店面" and exact matches for the others. A role matching none of
     * these gets no monthly figures and no info block.
     */
    @Override
    public void loadData() {
        mPresenter.getBdNewList(URLinterface.URL + URLinterface.urlReadNewList, StrUtils.getUserDataXX("DWDM", mActivity));
        mPresenter.getHomeSowing(StrUtils.textToUrlCode_one("艾订货"));
        mPresenter.getHomeDiscount(StrUtils.getUserDataXX("DWDM", Myappliaction.getContext()));
        if (yhjb.contains("终端店面")) {
            ll_zddm_info.setVisibility(View.VISIBLE);
            // Store users whose stored yhz preference is "员工" do not see the balance block, though
            // its data is still requested.
            if (RxSPTool.getString(getContext(), "yhz").equals("员工")){
                ll_zddm_info.setVisibility(View.GONE);
            }
            mPresenter.getHomeDistributor(URLinterface.URL + URLinterface.HomeToday_JXS, StrUtils.getUserDataXX("DWDM", Myappliaction.getContext()), year + "", monthStr);

        } else if (yhjb.equals("区域经理")) {
            ll_qyjl_info.setVisibility(View.VISIBLE);
            // The manager request identifies the user by the XM value, encoded by
            // StrUtils.textToUrlCode_one.
            mPresenter.getHomeDay_jj(URLinterface.URL + URLinterface.HomeToday_QYJL, StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", Myappliaction.getContext())), year + "", monthStr);
        } else if (yhjb.equals("财务") ||yhjb.equals("总监")) {
            ll_qyjl_info.setVisibility(View.VISIBLE);
            mPresenter.getHomeDay_zj(URLinterface.URL + URLinterface.HomeToday_ZJ, year + "", monthStr);
        }
    }

    /**
     * Set by onHomeSowingMapSuccess. Both banner click handlers index its rows by slide position,
     * which lines up with list_path because both are built from the same rows in order.
     */
    ImageRows mImageRows;
    ArrayList<String> list_path;

    /**
     * Configures the banner over list_path with a 3000 ms delay between slides and auto play. A
     * tap opens the row's wz_path in BrowserActivity unless that path is empty.
     */
    private void initView() {
        banner.setBannerStyle(1);
        banner.setImageLoader(new VideoImageLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6)
                .setOnBannerListener(position -> {
                    if (!mImageRows.getRows().get(position).getWz_path().equals("")) {
                        BrowserActivity.start(getActivity(), mImageRows.getRows().get(position).getWz_path());
                    }
                }).start();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void readNewAppDialog(ArrayList<HashMap<String, String>> mData) {
        View outerView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_tz_cd, null);
        RichTextWebview mWebView = outerView.findViewById(R.id.dialog_qrsk_content_web);
        Button btn_confirm = outerView.findViewById(R.id.dialog_qrsk_btn_determine);
        Button btn_cancel = outerView.findViewById(R.id.dialog_qrsk_btn_cancel);

        // Not cancelable, so back does not close it; only the two buttons do.
        final Dialog dialog = new Dialog(mActivity, R.style.exit_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(outerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        //控件赋值
        @SuppressLint("DefaultLocale") String data = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n<meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0," +
                "maximum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n<body>\n" +
                "<style> \n" +
                "img{max-width:100%!important;" +
                "height:auto!important}\n" +
                " </style>" + mData.get(mData.size() - 1).get("contents") + "</body></html>";
        // The webview's image list is replaced with the img sources that
        // CommonUtils.getMatchingImageSrc finds in the same contents.
        mWebView.getRichTextImageList().clear();
        mWebView.getRichTextImageList().addAll(CommonUtils.getMatchingImageSrc(mData.get(mData.size() - 1).get("contents")));
        mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Captured as final so the confirm lambda can send this notice's id.
        final String newid = mData.get(mData.size() - 1).get("newids");

        // Confirm posts an "insert" for this newid and agent code, then closes. onNewYdSuccess
        // then reloads the list, which can show the next notice.
        btn_confirm.setOnClickListener(v -> {
            mPresenter.getNewYd(URLinterface.URL + URLinterface.urlReadNewListS, "insert", newid, StrUtils.getUserDataXX("DWDM", mActivity));
            dialog.dismiss();

        });
        // Cancel closes the dialog and also finishes the host activity.
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            mActivity.finish();
        });

        // The window's current attributes are copied first so only the width changes to
        // MATCH_PARENT.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        //首先要对LayoutParams的宽高进行一定的调整，才能控制全屏显示
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //在对应Window进行参数设置
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    public void onHomeSowingMapSuccess(String result) {
        // Proceeds only when StrUtils.isString(result) is false. Each row's gg_path is appended in
        // row order before the banner is built.
        if (!StrUtils.isString(result)) {

            mImageRows = JsonUtil.getCommonGson().fromJson(result, ImageRows.class);
            if (ListUtils.isEmpty(mImageRows.getRows())) {
                StrUtils.isString("当前没有轮播图");
                return;
            }
            for (ImageBean imageBean : mImageRows.getRows()) {
                list_path.add(imageBean.getGg_path());
            }
            initView();


        }
    }

    @Override
    public void onHomeDiscountSuccess(String result) {
        // A non-null discount response is kept in tsp; is_zd later reads agent_level from its
        // first row.
        if (result != null) {
            tsp.setInfo(result);
        }
    }

    @Override
    public void onHomeDistributorSuccess(String result) {
        // Null and the "neterror" marker mean the request failed. Any ":[]" in the text, an empty
        // array anywhere, is reported as a data error. Otherwise only the first row is shown.
        if (result == null || result.equals("neterror")) {
            UIUtils.showToast("网络连接错误");
            return;
        }
        if (result.contains(":[]")) {
            UIUtils.showToast("今日数据获取出错");
            return;
        }

        JSONArray array1 = JSONObject.parseObject(result).getJSONArray("rows");
        if (array1.size() > 0) {
            JSONObject jo = array1.getJSONObject(0);
            is_zd(jo);
        }
    }

    /**
     * The first comma-separated part of hs picks the background: "1" yellow, "2" red, and "3" or
     * anything else green. For example, "2,5" gives red. When StrUtils.isString(hs) is true, the
     * background is red.
     */
    private void is_zd(JSONObject jo) {
        String hs = jo.getString("hs");
        Log.i("chuishen", "is_zd: " + jo);
        if (!StrUtils.isString(hs)) {
            String hss[] = hs.split(",");
            if (hss[0].equals("1")) {
                ll_zddm_info.setBackgroundResource(R.mipmap.home_info_bg_yellow);
            } else if (hss[0].equals("2")) {
                ll_zddm_info.setBackgroundResource(R.mipmap.home_info_bg_red);
            } else if (hss[0].equals("3")) {
                ll_zddm_info.setBackgroundResource(R.mipmap.home_info_bg_green);
            } else {
                ll_zddm_info.setBackgroundResource(R.mipmap.home_info_bg_green);
            }
        } else {
            ll_zddm_info.setBackgroundResource(R.mipmap.home_info_bg_red);
        }

        tv_zddm_ye.setText(StrUtils.Format(jo.getString("agent_amount")));
        // Brand level "B" shows agent_level from the stored discount JSON, and a JSON error there
        // is only logged. Other levels show the rank from rownum.
        if (tsp.getBrandLevel().equals("B")) {

            try {
                org.json.JSONArray array = new org.json.JSONObject(tsp.getInfo()).getJSONArray("rows");
                if (!array.getJSONObject(0).getString("agent_level").equals("")) {
                    tv_zddm_jb.setText(array.getJSONObject(0).getString("agent_level"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            tv_pm.setText("目前排" + StrUtils.setString(jo.getString("rownum"), "") + "名");
        }
        String khrw;
        // A non-empty khjd prefixes the task label, e.g. khjd "A" gives "A考核任务:¥" followed by the
        // formatted byrw.
        if (jo.getString("khjd") != null && !jo.getString("khjd").equals("")) {
            khrw = jo.getString("khjd") + "考核任务";
        } else {
            khrw = "考核任务";
        }

        tv_khrw.setText(khrw + ":¥" + StrUtils.Format(jo.getString("byrw")));
        tv_ywacrw.setText("已完成:¥" + StrUtils.Format(jo.getString("byyj")));
        tv_wanchenglu.setText("完成率:" + StrUtils.setString(jo.getString("wcl"), "0") + "%");
        // Any exception while filling the yearly totals or the equity line falls back to the
        // "0.00/0.00" text. The equity line is shown only when the row has an equity_amount key.
        try {
            tv_ndtj.setText("年度统计:" + StrUtils.Format(jo.getString("wcje")) + "/" + StrUtils.Format(jo.getString("xsrw")));
            if (jo.containsKey("equity_amount")) {
                tv_quanyi_monney.setVisibility(View.VISIBLE);
                tv_quanyi_monney.setText("权益金额:" + StrUtils.Format(jo.getString("equity_amount")));
            } else {
                tv_quanyi_monney.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_ndtj.setText("年度统计:0.00/0.00");
        }
    }

    /**
     * Same hs colour rule as is_zd, applied to the manager info block.
     */
    private void is_qt(JSONObject jo) {
        String hs = jo.getString("hs");
        if (!StrUtils.isString(hs)) {
            String hss[] = hs.split(",");
            if (hss[0].equals("1")) {
                ll_qyjl_info.setBackgroundResource(R.mipmap.home_info_bg_yellow);
            } else if (hss[0].equals("2")) {
                ll_qyjl_info.setBackgroundResource(R.mipmap.home_info_bg_red);
            } else if (hss[0].equals("3")) {
                ll_qyjl_info.setBackgroundResource(R.mipmap.home_info_bg_green);
            } else {
                ll_qyjl_info.setBackgroundResource(R.mipmap.home_info_bg_green);
            }
        } else {
            ll_qyjl_info.setBackgroundResource(R.mipmap.home_info_bg_red);
        }

        // byrw and byyj are converted to units of 10,000, e.g. 125000 becomes 12.5 before
        // formatting with "万元". A missing or non-numeric value is shown as 0.
        double byrw = parseAmount(jo.getString("byrw"));
        tv_yuerenwu.setText("¥" + StrUtils.Format(byrw / 10000 + "") + "万元");
        double byyj = parseAmount(jo.getString("byyj"));
        tv_shijiwancheng.setText("¥" + StrUtils.Format(byyj / 10000 + "") + "万元");
        // wcl is shown as received, with no default value.
        tv_qyjl_wcl.setText(jo.getString("wcl") + "%");
    }

    /**
     * NumberFormatException covers non-numeric text. NullPointerException covers the missing key,
     * since Double.parseDouble throws it for null.
     */
    private static double parseAmount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    public void onHomeDaySuccess(String result) {
        // Null and "neterror" are network failures. An empty array in the text gets the same
        // network-error toast. Otherwise the first row of "rows" goes to is_qt.
        if (result == null || result.equals("neterror")) {
            UIUtils.showToast("网络连接错误");
            return;
        }
        if (!result.contains(":[]")) {
            JSONArray array1 = JSONObject.parseObject(result).getJSONArray("rows");
            if (array1.size() > 0) {
                JSONObject jo = array1.getJSONObject(0);
                is_qt(jo);
            }
        } else {
            UIUtils.showToast("网络连接错误");
            return;
        }
    }

    @Override
    public void onNewListSuccess(String result) {
        // Null, "neterror", text containing ":[]}" and an empty string all mean there is no unread
        // notice, and no dialog is shown.
        if (result == null || result.equals("neterror")) {
            return;
        }

        if (result.contains(":[]}")) {
            return;
        }
        if (result.equals("")) {
            return;
        }
        // Each row is copied into a map under the key names readNewAppDialog reads, with content
        // defaulting to "0". The list is cleared only when rows exist, and the dialog then shows
        // the last one.
        JSONArray array1 = JSONObject.parseObject(result).getJSONArray("rows");
        if (array1.size() > 0) {
            list_bdnews.clear();
            for (int i = 0; i < array1.size(); i++) {
                final JSONObject jo = array1.getJSONObject(i);
                HashMap<String, String> map = new HashMap<>();
                map.put("titles", jo.getString("title"));
                map.put("datatimes", jo.getString("datatime"));
                map.put("is_goods", jo.getString("is_good"));
                map.put("is_reads", jo.getString("is_read"));
                map.put("contents", StrUtils.setString(jo.getString("content"), "0"));
                map.put("newids", jo.getString("newid"));
                list_bdnews.add(map);
            }
            readNewAppDialog(list_bdnews);
        }
    }

    @Override
    public void onNewYdSuccess(String result) {
        if (result == null || result.equals("neterror")) {
            return;
        }
        // Any reply containing "ok" triggers a fresh fetch of the notice list.
        if (result.contains("ok")) {
            mPresenter.getBdNewList(URLinterface.URL + URLinterface.urlReadNewList, StrUtils.getUserDataXX("DWDM", mActivity));
        }
    }

    @Override
    public void onError(String type) {
        // Only a host-name resolution failure gets a toast; other error types are ignored.
        if (type.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
            return;
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // Any exception, such as a null mImageRows or a position past its rows, is swallowed so a
        // tap cannot crash the screen.
        try {
            if (!mImageRows.getRows().get(position).getWz_path().equals("")) {
                BrowserActivity.start(getActivity(), mImageRows.getRows().get(position).getWz_path());
            }
        } catch (Exception ignored) {
        }
    }
}
