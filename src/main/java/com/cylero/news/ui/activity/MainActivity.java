/*
 * Hosts the app's main tabs: a NoScrollViewPager of five fragments driven by a BottomBarLayout
 * whose items are shown or hidden according to the user's role. initData reads the dealer code and
 * the role, builds the fragments and starts a shop-type check, and initListener then wires the
 * pager to the bar. While started, the activity listens on EventBus for a cart-update message. The
 * cart item count is fetched on resume and on that message, and shown as an unread badge on one
 * bar item.
 */
package com.cylero.news.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.model.ShopTypeModel;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.ImmersionBar;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.GwcModel;
import com.cylero.news.ui.adapter.MainTabAdapter;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.fragment.DataWebFragment;
import com.cylero.news.ui.fragment.HomeFragment;
import com.cylero.news.ui.fragment.MainPageShopFragment;
import com.cylero.news.ui.fragment.MineFragment;
import com.cylero.news.ui.fragment.NoticeFragment;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.PushMesage;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BasePresenterActivity {

    private MainTabAdapter mTabAdapter;
    private List<Fragment> mFragments;

    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    @BindView(R.id.bottom_bar)
    BottomBarLayout mBottomBarLayout;

    @BindView(R.id.bb_shop)
    BottomBarItem bb_shop;  //采购
    @BindView(R.id.bb_tongzhi)
    BottomBarItem bb_tongzhi;  //公告通知
    @BindView(R.id.bb_kanban)
    BottomBarItem bb_kanban;  //看板

    @BindView(R.id.ll_bottom_bar)
    LinearLayout ll_bottom_bar;

    @BindView(R.id.view_bottom_line)
    View view_bottom_line;

    @BindView(R.id.bottom_navigation_view)
    View bottom_navigation_view;

    public static String currentSelectTabName = "首页";

    //公告通知
    private NoticeFragment noticeFragment;

    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    /**
     * Dealer code from the DWDM field of the first user record; it stays empty when no record is
     * loaded or the field cannot be read, and it is sent with both server requests.
     */
    String agentCode = "";//经销店代码

    /**
     * Role read in initData; it is compared by exact text or by substring to decide which bottom
     * bar items show.
     */
    String yhjb = "";//权限(服务专员，安装工...)

    private final static int REQUEST_TAKE_PHOTO_CAMERA = 5;
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA};

    /**
     * Returns true if any of the camera, external-write or phone-state permissions is missing,
     * which tells getQX to ask for the set.
     */
    private boolean canmer() {
        int b = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.CAMERA);
        int b2 = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int b3 = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_PHONE_STATE);

        if (b2 != PackageManager.PERMISSION_GRANTED || b != PackageManager.PERMISSION_GRANTED || b3 != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Requests the whole PERMISSIONS_CAMERA_AND_STORAGE set under request code 5, and only when
     * canmer reports something missing.
     */
    private void getQX() {
        //6.0以上 读写权限
        if (canmer()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Must run before initListener and getShop use its results: agentCode feeds both requests, and
     * mFragments feeds the pager adapter.
     */
    @Override
    public void initData() {
        try {
            if (Myappliaction.getUser_date() != null && Myappliaction.getUser_date().size() > 0) {
                // org.json getString throws JSONException when DWDM is absent; the catch below
                // then leaves agentCode empty.
                JSONObject jsonobject = (JSONObject) Myappliaction.getUser_date().get(0);
                agentCode = jsonobject.getString("DWDM");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The add order fixes the tab positions: 0 home, 1 the web page from the stored kb_url, 2
        // notices, 3 shop, 4 mine.
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(DataWebFragment.newInstance(RxSPTool.getString(this, "kb_url")));
        noticeFragment = new NoticeFragment();
        mFragments.add(noticeFragment);
        mFragments.add(new MainPageShopFragment());
        mFragments.add(new MineFragment());

        yhjb = StrUtils.getUserDataXX("YHZ", this);
        // A role containing "终端店面" or equal to "服务专员" shows the shop item, and that visibility
        // later decides whether onResume fetches the cart count.
        if (yhjb.contains("终端店面") || yhjb.equals("服务专员")) {
            bb_shop.setVisibility(View.VISIBLE);
        }

        if (yhjb.equals("安装工")) {
            bb_tongzhi.setVisibility(View.GONE);
        }

        // The board item appears only with a non-empty stored kb_url and the exact role "总监".
        if (!TextUtils.isEmpty(RxSPTool.getString(this, "kb_url")) && yhjb.equals("总监")) {
            bb_kanban.setVisibility(View.VISIBLE);
        }
        // Called last, so agentCode is already set when the request is built.
        getShop();
    }


    /**
     * No presenter backs this screen.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean enableSlideClose() {
        return false;
    }


    @Override
    public void initListener() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // When a navigation bar exists, the spacer view is sized to its height so the tabs sit
        // above it.
        if (ImmersionBar.hasNavigationBar(this)) {
            ViewGroup.LayoutParams layoutParams = bottom_navigation_view.getLayoutParams();
            layoutParams.height = CommonUtils.getNavigationBarHeight(this);
            bottom_navigation_view.setLayoutParams(layoutParams);
        }
        mTabAdapter = new MainTabAdapter(mFragments, getSupportFragmentManager());
        mVpContent.setAdapter(mTabAdapter);
        // A limit equal to the fragment count, five, keeps every tab alive instead of recreating
        // distant ones.
        mVpContent.setOffscreenPageLimit(mFragments.size());
        mBottomBarLayout.setViewPager(mVpContent);
        // Selecting position 1 posts the string "OrderQueryFragment" on the default EventBus for
        // subscribers to react to.
        mBottomBarLayout.setOnItemSelectedListener((bottomBarItem, previousPosition, currentPosition) -> {
            if (currentPosition == 1) {
                EventBus.getDefault().post("OrderQueryFragment");
            }
        });
    }

    /**
     * Registration in onStart pairs with removal in onStop, so onEvent fires only while the
     * activity is started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterEventBus(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a PushMesage with the exact text "更新购物车数量" refreshes the cart badge; other messages are
     * ignored.
     */
    @Subscribe
    public void onEvent(PushMesage event) {
        if (event.getMsg().equals("更新购物车数量")) {
            getGouwu();
        }
    }

    /**
     * Stores "shoptype" as true when the first returned row's sjbm is "99" and false for any other
     * value. A reply that parses to null or has no rows leaves the stored flag unchanged.
     */
    private void getShop() {
        OkGo.<String>post( URLinterface.getURL() + Api.CHECK_RETAIL_SHOP)
                .params("agent_code", agentCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ShopTypeModel model = JsonUtil.getCommonGson().fromJson(response.body(), ShopTypeModel.class);
                        if (model == null) {
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            return;
                        }
                        if (model.getRows().get(0).getSjbm().equals("99")) {
                            RxSPTool.putBoolean(MainActivity.this, "shoptype", true);
                        } else {
                            RxSPTool.putBoolean(MainActivity.this, "shoptype", false);
                        }
                    }
                });
    }

    /**
     * The cart count is refreshed on every resume, but only for users who can see the shop item.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (bb_shop.getVisibility() == View.VISIBLE) {
            getGouwu();
        }
    }

    /**
     * Posts the dealer code with an "XS" prefix, so agentCode "A01" gives "XSA01", plus an encoded
     * "是" flag. The reply's row count becomes the badge on bar child getChildCount() - 2, which is
     * index 3 when the bar has five children.
     */
    private void getGouwu() {
        OkGo.<String>post( URLinterface.URL + URLinterface.PRODUCT)
                .params("Back_Code", "XS" + agentCode)
                .params("back_type", StrUtils.textToUrlCode_one("是"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        GwcModel model = JsonUtil.getCommonGson().fromJson(response.body(), GwcModel.class);
                        // A reply that parses to null clears the badge to 0, while a reply with
                        // null rows leaves the current badge as it is.
                        if (model == null) {
                            mBottomBarLayout.setUnread(mBottomBarLayout.getChildCount() - 2, 0);
                            return;
                        }
                        if (model.getRows() != null) {
                            mBottomBarLayout.setUnread(mBottomBarLayout.getChildCount() - 2, model.getRows().size());
                        }
                    }
                });
    }
}
