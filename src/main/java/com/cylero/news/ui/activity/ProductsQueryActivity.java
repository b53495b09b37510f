/*
 * Runs a product-ordering screen with several parts: a horizontal row of top-level types, a
 * vertical list of series for the chosen type, a paged product grid fed through
 * IProductsPresenter, a taocan list, and bottom dialogs for picking product options and custom
 * door sizes. Types come from one queryTreeProduct call when the stored SERVICE_API_VERSION is
 * "V2.0". Otherwise they come from the presenter chain ProduceLX, ProduceXL, Quick_delivery, whose
 * results return through the on...Success callbacks. Taps, refreshes, searches and load-more share
 * the fields selectLXCode, selectXLCode, rank_code, key_1, page_1 and page_2, so each request
 * reads what the last selection left there. A non-empty key_1 switches paging to keyword search.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.DialogUtils;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.http.glide.GlideApp;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ClassListModel;
import com.cylero.news.model.NewProductTopTypeModel;
import com.cylero.news.model.TaocanListModel;
import com.cylero.news.model.TaocanModel;
import com.cylero.news.model.TypeListModel;
import com.cylero.news.model.bean.ProductTypeChildrenParent;
import com.cylero.news.model.bean.ProductTypeParent;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.model.bean.Products_KD_Bean;
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.ProductsRows;
import com.cylero.news.model.rows.Products_KD_Rows;
import com.cylero.news.ui.adapter.ProductsAdpter;
import com.cylero.news.ui.adapter.TaocanAdapter;
import com.cylero.news.ui.adapter.TaocanListAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.moretype.DingzhiProduct;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.ui.popupwindows.tools.RxPopupView;
import com.cylero.news.ui.popupwindows.tools.RxPopupViewManager;
import com.cylero.news.ui.presenter.IProductsPresenter;
import com.cylero.news.ui.view.FlowLayout;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.DZmenUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.PushMesage;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IProductsView;
import com.cylero.news.wheelview.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the pull-to-refresh delegate, the product adapter's load-more
 * listener and the click listener for taocan rows. The presenter's results come back through the
 * on...Success and on...Error methods below.
 */
public class ProductsQueryActivity extends BasePresenterActivity<IProductsPresenter> implements IProductsView,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener, BaseAdapter.OnItemClickListener {
    @BindView(R.id.quickly_fl_content)
    FrameLayout quicklyFlContent;
    @BindView(R.id.quickly_back)
    ImageView quickly_back;
    @BindView(R.id.quickly_title)
    RelativeLayout relayTitle;
    @BindView(R.id.quickly_refresh_layout)
    BGARefreshLayout quicklyRefreshLayout;
    @BindView(R.id.quickly_rv_news)
    PowerfulRecyclerView quicklyRvNews;
    @BindView(R.id.quickly_tip_view)
    TipView quicklyTipView;
    /**
     * Null until the top types arrive, so code that can run earlier (the taocan button, a search
     * result) checks it first. Its getSelPosition supplies the type code that goes with a normal
     * series request.
     */
    TopTypeRecyclerAdpter topTypeRecyclerAdpter;
    @BindView(R.id.rc_type)
    RecyclerView rc_top_type;
    @BindView(R.id.rc_class)
    RecyclerView rv_left_type;


    @BindView(R.id.rc_taocan_list)
    RecyclerView rc_taocan_list;
    @BindView(R.id.ll_is_taocan)
    LinearLayout ll_is_taocan;
    @BindView(R.id.tv_taocan)
    TextView tv_taocan;


    @BindView(R.id.already_shop)
    RelativeLayout alreadyShop;
    @BindView(R.id.already_rela)
    RelativeLayout alreadyRela;
    @BindView(R.id.already_number)
    TextView alreadyNumber;
    private LayoutInflater mInflater;

    //左边类型适配器
    LeftTypeRecyclerAdpter leftTypeAdpter;
    //产品列表适配器
    protected ProductsAdpter mProductsAdpter;
    //套餐列表适配器
    TaocanAdapter taocanAdapter;


    Context mContext = this;
    //选择的编码
    private String selectLXCode = "";
    /**
     * Series code sent as the second filter to Quick_delivery. It is set to "" together with
     * selectLXCode when the chosen series has bm_type "rank"; rank_code then carries the code
     * instead.
     */
    private String selectXLCode = "";
    //根据关键字全局搜索
    private String key_1 = "";
    /**
     * Last browse page requested. It is reset to 1 on a new type, series or refresh, and
     * pre-incremented in each further getHomeQuick call.
     */
    private int page_1 = 1;
    /**
     * Page counter for keyword search, used instead of page_1 whenever key_1 is not empty.
     */
    private int page_2 = 1;
    /**
     * Handed to ProductsAdpter in initData. Callbacks clear or append to it and then notify that
     * adapter, and the item click reads products back from it by position.
     */
    private List<ProductsBean> proList = new ArrayList<>();

    //delegate中的如下两个属性用于判断是否上拉加载到底
    private int pageIn = 0;
    /**
     * Page size for the load-more arithmetic. It is 0 until onHomeQuickSuccess sets it to 20.
     */
    private int pageD;

    //标示是是否已经全部数据都加载完了
    boolean hasLoadedAll = false;
    /**
     * Shows the size-rule hint popups that showPopu attaches to its hint icon.
     */
    RxPopupViewManager mRxPopupViewManager;
    //产品编码
    private String productNumber = "";
    //订制产品 长度支持输入
    private String productLength = "";
    /**
     * Code of the option combination picked in showPopu, as returned by selectProduce. It is ""
     * when no SKU matches the selections.
     */
    private String productCode = "";
    //产品尺寸
    private String productSize = "";
    //当前购物车总数量
    private String productAllNumber = "";

    /**
     * Holds the stored user info JSON. The qyzk value of its first rows entry is read after an
     * order check.
     */
    private TusSharedPreference userPreference = new TusSharedPreference(Myappliaction.getContext());
    //备注
    private String noteInput = "";

    @Override
    protected IProductsPresenter createPresenter() {
        return new IProductsPresenter(this);
    }

    /**
     * Gates postRefreshCompletedEvent: the event is posted, and this flag cleared, only while it
     * is true.
     */
    private boolean isClickTabRefreshing;

    /**
     * Created in initView and used for the loading dialogs of the taocan requests. Those callbacks
     * still null-check it before dismissing.
     */
    DialogUtils mDialogUtils = null;

    /**
     * Sets up the state overlay and wires the taocan list. It hides the cart badge until a cart
     * count arrives, and asks the server whether any taocan exists so the taocan button can be
     * shown or hidden.
     */
    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        // StateView is injected into the content frame so that loading, empty and retry pages can
        // cover the product grid. The three layouts come from the uikit module.
        mStateView = StateView.inject(quicklyFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        mInflater = LayoutInflater.from(this);
        // Both cart views start hidden. onHomeQuickInshopSuccess shows alreadyRela and the number
        // again when the cart total is non-zero.
        alreadyShop.setVisibility(View.GONE);
        alreadyRela.setVisibility(View.GONE);
        mRxPopupViewManager = new RxPopupViewManager();
        mDialogUtils = new DialogUtils(this);
        taocanAdapter = new TaocanAdapter(this);
        rc_taocan_list.setLayoutManager(new LinearLayoutManager(this));
        taocanAdapter.setOnItemClickListener(this);
        rc_taocan_list.setAdapter(taocanAdapter);
        checkTaocan();
    }


    /**
     * Configures pull-to-refresh and the product grid, then starts loading types. The product list
     * itself is filled later by the callbacks that the type request sets off.
     */
    @Override
    public void initData() {
        super.initData();
        quicklyRefreshLayout.setDelegate(this);
        // A GridLayoutManager with span count 1 lays the products out as a single column.
        quicklyRvNews.setLayoutManager(new GridLayoutManager(mContext, 1));
//将isLoadingMoreEnabled改成false,屏蔽掉默认的加载更多
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        //设置下拉刷新的风格
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        quicklyRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Links the refresh layout to this RecyclerView. Paging itself comes from ProductsAdpter's
        // load-more listener set below, and onBGARefreshLayoutBeginLoadingMore returns false.
        quicklyRefreshLayout.shouldHandleRecyclerViewLoadingMore(quicklyRvNews);
        //给列表设置适配器

        mProductsAdpter = new ProductsAdpter(mContext, proList, true);
        quicklyRvNews.setAdapter(mProductsAdpter);
        mProductsAdpter.setEnableLoadMore(true);
        mProductsAdpter.setOnLoadMoreListener(this, quicklyRvNews);

        //获取产品一级类型
        if (TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"))) {
            getLeftAndTopType();
        } else {
            mPresenter.getProductsTopType(URLinterface.URL + URLinterface.ProduceLX, "", "");
        }


    }


    /**
     * Product taps open the detail screen. The tapped index is also stored in positions, which
     * onHomeQuickNameSuccess later uses to pick the product for showPopu.
     */
    @Override
    public void initListener() {
        super.initListener();
        mProductsAdpter.setOnItemClickListener((adapter, view, position) -> {
            // A tap for which CommonUtils.isFastDoubleClick returns true is ignored.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            positions = position;
            ProductsBean bean = proList.get(position);
            CommonUtils.startNewDetailActivity(mContext, bean.getProduct_id());

        });
    }


    /**
     * The request codes 101 and 11104 started here are the ones onActivityResult matches for the
     * cart and search screens.
     */
    @OnClick({R.id.quickly_back, R.id.ll_search, R.id.tv_taocan, R.id.already_shop})
    public void onViewClicked(View view) {
        Intent i = null;
        switch (view.getId()) {
            case R.id.quickly_back:
                finish();
                break;
            case R.id.already_shop:
                i = new Intent(mContext, ShopActivity.class);
                i.putExtra("zz", "快速进货");
                startActivityForResult(i, 101);
                break;
            case R.id.ll_search:
                startActivityForResult(new Intent(mContext, SearchNewActivity.class), 11104);
                break;

            case R.id.tv_taocan:
                // Hides the type header area and shows the taocan list. Tapping a top type later
                // reverses both.
                ll_is_taocan.setVisibility(View.GONE);
                rc_taocan_list.setVisibility(View.VISIBLE);
                // Opening packages clears the tab highlight, once the tab list has been loaded.
                if (topTypeRecyclerAdpter != null) {
                    topTypeRecyclerAdpter.setItemSel(-1);
                }
                getTaocan();
                break;
        }
    }

    /**
     * Opens the contents of the tapped taocan row. getlist fetches its items by code and then
     * shows them with the row's name, description and price.
     */
    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        getlist(taocanAdapter.getItem(position).getCode(), taocanAdapter.getItem(position).getProduct_name(), taocanAdapter.getItem(position).getDemo(), taocanAdapter.getItem(position).getProduct_price());
    }

    /**
     * On a successful JJ0403 response, the button is shown when rows is non-empty. It is hidden
     * when the body does not parse or rows is null or empty. On a failed request, the button's
     * layout visibility is left as it was.
     */
    private void checkTaocan() {
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0403").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TaocanModel model = JsonUtil.getCommonGson().fromJson(response.body(), TaocanModel.class);
                if (model == null) {
                    tv_taocan.setVisibility(View.GONE);
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    tv_taocan.setVisibility(View.GONE);
                } else {
                    tv_taocan.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Sends the same JJ0403 query as checkTaocan but fills taocanAdapter; a body that does not
     * parse leaves the list unchanged. The loading dialog is dismissed in onFinish, so it closes
     * whether the request succeeds or fails.
     */
    private void getTaocan() {
        mDialogUtils.showLoadingDialog("加载中...");
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0403").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TaocanModel model = JsonUtil.getCommonGson().fromJson(response.body(), TaocanModel.class);
                if (model == null) {
                    return;
                }
                taocanAdapter.setData(model.getRows());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mDialogUtils != null) {
                    mDialogUtils.dismissLoading();
                }
            }
        });
    }

    /**
     * 查询一级产品类型
     */
    @Override
    public void onProductsDialogTopSuccess(String msg) {
        // Handles the ProduceLX top-type reply. The strings "neterror" and "[]" end in a toast and
        // stop the chain. Any other reply builds the top row, preselects the first type's series
        // code, and asks getProductsLeftXL for that type's series.
        if (msg.equals("neterror")) {
            UIUtils.showToast("获取类型数据失败");
        } else if (msg.equals("[]")) {
            UIUtils.showToast("获取类型数据失败");
        } else {
            TypeListModel mtypeListModel = JsonUtil.getCommonGson().fromJson(msg, TypeListModel.class);
            if (mtypeListModel != null) {
                //设置类型适配器
                topTypeRecyclerAdpter = new ProductsQueryActivity.TopTypeRecyclerAdpter(mtypeListModel.getRows());
                rc_top_type.setAdapter(topTypeRecyclerAdpter);
                rc_top_type.setLayoutManager(new LinearLayoutManager(ProductsQueryActivity.this, LinearLayoutManager.HORIZONTAL, false));
                //获取默认页面的第一个类型的编码
                if (mtypeListModel.getRows().size() != 0) {
                    // If rows is empty or the body does not parse, selectLXCode keeps its previous
                    // value ("" on first load), and the series request below is still sent with
                    // it.
                    selectLXCode = mtypeListModel.getRows().get(0).getSeries_code();
                }
            }

            //获取系列列表 使用第一个类型 还有分类的第一个编码
            mPresenter.getProductsLeftXL(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, "", "");
        }
    }

    /**
     * 查询上一级产品类型 获取第一个类型下面的产品
     */
    @Override
    public void onProductsDialogLeftSuccess(String msg) {
        // Handles the ProduceXL series reply. It rebuilds the left list, resets paging and the
        // product list, then requests page 1 of the first series through getHomeQuick.
        if (msg == null) {
            return;
        }
        if (msg.equals("neterror")) {
            UIUtils.showToast("获取系列数据失败");
        } else if (msg.equals("[]")) {
            UIUtils.showToast("获取系列数据失败");
        } else {
            ClassListModel classListModel = JsonUtil.getCommonGson().fromJson(msg, ClassListModel.class);
            leftTypeAdpter = new ProductsQueryActivity.LeftTypeRecyclerAdpter(classListModel.getRows());
            rv_left_type.setAdapter(leftTypeAdpter);
            rv_left_type.setLayoutManager(new LinearLayoutManager(ProductsQueryActivity.this, LinearLayoutManager.VERTICAL, false));
            //获取系列的第一个的编码
            if (classListModel.getRows().size() != 0) {
                selectXLCode = classListModel.getRows().get(0).getBm();
            }
            //清空产品列表集合 重新设置页码数
            page_1 = 1;
            proList.clear();
            // A type without series lists no products.
            if (classListModel.getRows().size() == 0) {
                mProductsAdpter.notifyDataSetChanged();
                mStateView.showEmpty();
                return;
            }
            String str_server_id = "";
            try {
                // The DWDM of the first user record is sent as the agent id. If that field is
                // absent, the JSONException is logged and "" is sent.
                str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mStateView.showLoading();
            // The same rule applies as in setTypeLeftAndQuestList. An empty rows list has already
            // returned above, so this get(0) has a row to read.
            if (classListModel.getRows().get(0).getBm_type().equals("rank")) {
                selectLXCode = "";
                selectXLCode = "";
                rank_code = classListModel.getRows().get(0).getBm();
            } else {
                selectXLCode = classListModel.getRows().get(0).getBm();
                // For a normal series, the type code is re-read from the top adapter's highlighted
                // item. On first load this is the first type, the same value
                // onProductsDialogTopSuccess stored.
                selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                rank_code = "";
            }
            showDialog("加载中...");
            // Requests page 1 (page_1 was reset above). onHomeQuickSuccess hides the dialog shown
            // on the previous line.
            mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", str_server_id, rank_code, "");
        }
    }

    /**
     * 分类加载数据的时候进入这里
     */
    @Override
    public void onHomeQuickSuccess(String msg) {
        // Receives a page of products. Hiding the dialog and ending the refresh come first, so
        // they happen on both the failure exit and the success exit below.
        hideDialog();
        ProductsRows productsRows = JsonUtil.getCommonGson().fromJson(msg, ProductsRows.class);

        // If the JSON does not parse into a ProductsRows, productsRows is null. This catch absorbs
        // that, and the null check further down returns before any getRows() call.
        try {
            pageIn = productsRows.total;
            // pageIn and pageD feed onLoadMoreRequested. With a total of 45 and a size of 20,
            // three pages are allowed.
            pageD = 20;
        } catch (Exception e) {
            e.printStackTrace();
        }
        quicklyRefreshLayout.endRefreshing();
        if (isHomeTabRefresh) {
            postRefreshCompletedEvent();
        }
        if (productsRows == null) {
            if (ListUtils.isEmpty(proList)) {
                mStateView.showRetry();
            }
            mProductsAdpter.loadMoreComplete();
            return;
        }

        // The first page decides the overlay. An empty first page shows the empty view and returns
        // without calling loadMoreComplete, while a non-empty one reveals the content. Later pages
        // skip this because proList already holds items.
        if (ListUtils.isEmpty(proList)) {
            if (ListUtils.isEmpty(productsRows.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        // Appends rather than replaces. Callers clear proList before requesting page 1 and leave
        // it intact for later pages.
        proList.addAll(productsRows.getRows());

        mProductsAdpter.notifyDataSetChanged();
        mProductsAdpter.loadMoreComplete();
        quicklyTipView.show(UIUtils.getString(R.string.rest_y));
    }

    @Override
    public void onHomeQuickshopSuccess(String msg) {
        // Reply to an order check. A body containing "[]" anywhere leads to an insert request
        // through getHomeQuickNoshop, carrying the user's DWDM, URL-encoded XM and the action
        // "insert".
        if (msg == null || msg.equals("neterror")) {
            return;
        }
        //返回结果包含空数组时插入订单
        if (msg.contains("[]")) {
            // A missing field leaves its value "" because the exception is swallowed, and the
            // insert is still sent.
            String dwdm = "";
            String userName = "";
            try {
                dwdm = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                userName = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("XM");
            } catch (Exception e) {
            }
            mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, dwdm, StrUtils.textToUrlCode_one(userName), "insert");
        } else {
            String kouzhengxx = "";
            try {
                // Otherwise qyzk is read from the first rows entry of the stored user info. A
                // missing or malformed entry shows a toast with the still-empty value.
                JSONObject json = new JSONObject(userPreference.getInfo());
                kouzhengxx = json.getJSONArray("rows").getJSONObject(0).getString("qyzk");
            } catch (JSONException e) {
                e.printStackTrace();
                UIUtils.showToast("获取折扣信息失败:" + kouzhengxx);
            }
        }

    }

    @Override
    public void onHomeQuickshopNoSuccess(String msg) {
        if (msg == null || msg.equals("neterror")) {
            return;
        }
        // A reply containing "ok" reads qyzk as onHomeQuickshopSuccess does. Any other reply that
        // is neither null nor "neterror" is shown in a dialog as an order failure.
        if (msg.contains("ok")) {
            String kouzhengxx = "";
            try {
                JSONObject json = new JSONObject(userPreference.getInfo());
                kouzhengxx = json.getJSONArray("rows").getJSONObject(0).getString("qyzk");
            } catch (JSONException e) {
                e.printStackTrace();
                UIUtils.showToast("获取折扣信息失败:" + kouzhengxx);
            }
        } else {
            showNormalDialog("下单失败:" + msg);
        }
    }

    @Override
    public void onHomeQuickshopUpSuccess(String msg) {
        if (msg == null) {
            return;
        }
        if (msg.equals("neterror")) {
            UIUtils.showToast("网络错误！");
        } else if (msg.contains("ok")) {
            UIUtils.showToast("该产品已成功加入购物车！");
            // After a successful add, the cart total is requested from SHOPNUMBER with "XS"
            // followed by the user's DWDM as the key.
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", mContext));
        } else {
            UIUtils.showToast("加入购物车失败！请重试:" + msg);
        }
    }


    @Override
    public void onHomeQuickInshopSuccess(String msg) {
        if (msg == null) {
            return;
        }
        if (msg.equals("neterror")) {
            UIUtils.showToast("刷新购物车失败");
        } else if (msg.contains(":[]")) {
            Log.e("购物车刷新返回", "没有数据");
        } else {
            try {
                JSONObject json = new JSONObject(msg);
                productAllNumber = json.getJSONArray("rows").getJSONObject(0).getString("totalnum");
                // The total comes from the first rows entry. An empty total or "0" hides the count
                // views; any other string, such as "3", is shown as is.
                if (productAllNumber.isEmpty() || productAllNumber.equals("0")) {
                    alreadyRela.setVisibility(View.GONE);
                    alreadyNumber.setVisibility(View.GONE);
                } else {
                    alreadyRela.setVisibility(View.VISIBLE);
                    alreadyNumber.setVisibility(View.VISIBLE);
                    alreadyNumber.setText(productAllNumber);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Index into proList of the last tapped product. The item click listener sets it and
     * onHomeQuickNameSuccess reads it.
     */
    private int positions = 0;

    /**
     * The option dialog built by showPopu. It is kept so that a new popup can dismiss the previous
     * one and the close icon can dismiss it.
     */
    private Dialog clearDialog = null;

    @Override
    public void onHomeQuickNameSuccess(String msg) {
        // Replaces skuProducts with the SKU rows of the tapped product, then opens the option
        // dialog for that product. selectProduce inside showPopu searches exactly this list.
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        //清空已经添加的产品
        skuProducts.clear();
        Products_KD_Rows beans = JsonUtil.getCommonGson().fromJson(msg, Products_KD_Rows.class);
        skuProducts.addAll(beans.getRows());

        // Passes the list's own ProductsBean object, so showPopu's bean.setX("") calls for hidden
        // groups change the entry held in proList.
        showPopu(proList.get(positions));

    }


    /**
     * Starts at 3 and loses one for each option group that showPopu hides because its option list
     * is empty.
     */
    private int peizhi_num = 3;
    //底装筛选
    private String select_config;
    //颜色筛选
    private String select_color;
    //推荐气刹
    private String select_gas;
    //颜色数组
    private String[] colours;
    //配置数组
    private String[] config;
    //气刹数组
    private String[] gasClass;
    /**
     * Price string of the current option dialog. For CUBE2 it is the bean price plus the size
     * surcharge; for CUBE3 and CUBE4 it is the calculate_mentao result alone.
     */
    private String product_price_men = "";
    private String product_price;

    /**
     * Minimum order quantity of the matched SKU, as a string. It is parsed with Integer.parseInt
     * when a summary is built, after "" has been turned into "0". Opening a popup does not reset
     * it, so it keeps the last stored value until a later match replaces it.
     */
    private String selectzdqdl = "";
    /**
     * Type string checked against PCS, SQUARE, PACK, CUBE, CUBE2, CUBE3 and CUBE4. It decides the
     * summary suffix, which size inputs the dialog shows, and how a configuration click reprices.
     */
    private String selectPcs_dj = "";
    /**
     * Pack count of the matched SKU. When it is positive and selectPcs_dj is "PACK", the summary
     * adds the 整箱起订 suffix.
     */
    private int packselectNum = 0;

    private int peizhi_selectNumber = 0;

    private DingzhiProductSkuDialog dingzhiProductSkuDialog;

    /**
     * SKU rows of the product whose dialog is open, refilled in onHomeQuickNameSuccess.
     * selectProduce matches the selections against them in list order.
     */
    private ArrayList<Products_KD_Bean> skuProducts = new ArrayList<>();

    /**
     * Builds and shows the bottom option dialog for one product. It resets the per-dialog fields
     * and splits the product's option strings into three chip groups, hiding groups with no
     * options. It sets up the door-size wheels from the product's pcs_dj, then looks up and
     * summarises the starting selection through selectProduce. Chip and wheel listeners then keep
     * select_config, select_color, select_gas and the price text current while the dialog is open.
     */
    private void showPopu(ProductsBean bean) {
        // Dismisses a dialog left from an earlier tap before a new one replaces clearDialog.
        if (clearDialog != null) {
            clearDialog.dismiss();
        }
        productNumber = "";
        productLength = "";
        productCode = "";
        productSize = "";
        // The starting selection is the list item's own gas type, colour and gas style. Hidden
        // groups below reset theirs to "".
        select_gas = bean.getGas_type();
        select_color = bean.getProduct_color();
        select_config = bean.getGas_style();
        productCode = bean.getProduct_id();

        peizhi_num = 3;
        String types = bean.getTypes();
        String colors = bean.getColors();
        String sizes = bean.getSizes();
        //通过"|"进行分割
        config = types.split("\\|");
        // Splits on a literal "|" (escaped for the regex), so "单开|双开" gives two chips. An empty
        // string gives [""], which the checks below use to hide that group.
        colours = colors.split("\\|");
        gasClass = sizes.split("\\|");


        // Inflated with a null parent because the view becomes a Dialog's content further down,
        // where its layout params are supplied.
        View lay_dialog = LayoutInflater.from(this).inflate(R.layout.showpopu_keda, null);
        LinearLayout ll_chicun_hint = (LinearLayout) lay_dialog.findViewById(R.id.ll_chicun_hint);
        ImageView select_produce_image = (ImageView) lay_dialog.findViewById(R.id.select_produce_image);
        ImageView select_produce_close = (ImageView) lay_dialog.findViewById(R.id.select_produce_close);
        TextView select_produce_pice = (TextView) lay_dialog.findViewById(R.id.select_produce_pice);
        TextView select_produce_infoText1 = (TextView) lay_dialog.findViewById(R.id.select_produce_infoText1);
        TextView select_produce_infoText2 = (TextView) lay_dialog.findViewById(R.id.select_produce_infoText2);
        TextView select_produce_infoText3 = (TextView) lay_dialog.findViewById(R.id.select_produce_infoText3);
        TextView select_produce_Text_tai = (TextView) lay_dialog.findViewById(R.id.select_produce_Text_tai);
        TextView ll_taijian = (TextView) lay_dialog.findViewById(R.id.tv_add);
        TextView ll_taijian_1 = (TextView) lay_dialog.findViewById(R.id.tv_less);

        //以下设置标题名称
        select_produce_infoText1.setText(bean.getConfigfieldname());
        select_produce_infoText2.setText(bean.getColorfieldname());
        select_produce_infoText3.setText(bean.getClassfieldname());
        //显示产品单位
        select_produce_Text_tai.setText(bean.getProduct_untl());

        TextView select_produce_info = (TextView) lay_dialog.findViewById(R.id.select_produce_info);
        LinearLayout select_produce_infoLinear1 = (LinearLayout) lay_dialog.findViewById(R.id.select_produce_infoLinear1);
        LinearLayout select_produce_infoLinear2 = (LinearLayout) lay_dialog.findViewById(R.id.select_produce_infoLinear2);
        LinearLayout select_produce_infoLinear3 = (LinearLayout) lay_dialog.findViewById(R.id.select_produce_infoLinear3);
        LinearLayout ll_dingzhi_men = (LinearLayout) lay_dialog.findViewById(R.id.ll_dingzhi_men);

        FlowLayout select_produce_infoView_config = (FlowLayout) lay_dialog.findViewById(R.id.select_produce_infoView_config);
        FlowLayout select_produce_infoView_color = (FlowLayout) lay_dialog.findViewById(R.id.select_produce_infoView_color);
        FlowLayout select_produce_infoView_gas = (FlowLayout) lay_dialog.findViewById(R.id.select_produce_infoView_gas);
        EditText select_produce_number = (EditText) lay_dialog.findViewById(R.id.select_produce_number);
        EditText select_produce_remark = (EditText) lay_dialog.findViewById(R.id.select_produce_remark);

        EditText et_dzlength = (EditText) lay_dialog.findViewById(R.id.et_dzlength);
        EditText et_dzkuan = (EditText) lay_dialog.findViewById(R.id.et_dzkuan);
        LinearLayout ll_dizhikuan = (LinearLayout) lay_dialog.findViewById(R.id.ll_dizhikuan);
        LinearLayout ll_dizhi_chang = (LinearLayout) lay_dialog.findViewById(R.id.ll_dizhi_chang);
        RelativeLayout rl_chicun = (RelativeLayout) lay_dialog.findViewById(R.id.rl_chicun);
        RelativeLayout rl_shuliang = (RelativeLayout) lay_dialog.findViewById(R.id.rl_shuliang);
        RelativeLayout rl_model = (RelativeLayout) lay_dialog.findViewById(R.id.rl_model);

        // The quantity row, the model row and (further down) the add button are hidden in this
        // dialog, though the quantity field's watcher and plus/minus listeners are still attached.
        rl_shuliang.setVisibility(View.GONE);
        rl_model.setVisibility(View.GONE);
        select_produce_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Removes every "." as it is typed, so "12.5" becomes "125". setText calls this
                // watcher again, but the second pass finds no "." and stops; the cursor is then
                // moved to the end.
                if (s.toString().contains(".")) {
                    select_produce_number.setText(s.toString().replace(".", ""));
                    select_produce_number.setSelection(select_produce_number.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //隐藏相对应字段
        if (colours[0].equals("")) {
            // Hiding a group also blanks that attribute on the bean and in the current selection.
            select_produce_infoLinear2.setVisibility(View.GONE);
            peizhi_num = peizhi_num - 1;
            bean.setProduct_color("");
            select_color = bean.getProduct_color();
        }
        if (config[0].equals("")) {
            select_produce_infoLinear1.setVisibility(View.GONE);
            peizhi_num = peizhi_num - 1;
            bean.setGas_style("");
            select_config = bean.getGas_style();
        }
        if (gasClass[0].equals("")) {
            select_produce_infoLinear3.setVisibility(View.GONE);
            peizhi_num = peizhi_num - 1;
            bean.setGas_type("");
            select_gas = bean.getGas_type();
        }


        /**
         * 对数量进行加减
         */
        ll_taijian.setOnClickListener(v -> {
            // Increments only when the field parses to a number above 0, so "3" becomes "4" but
            // "0" stays. Empty or non-numeric text leaves the field unchanged.
            if (select_produce_number.getText().toString().equals("")) {
                return;
            }
            try {
                int MM = Integer.parseInt(select_produce_number.getText().toString());
                if (MM > 0) {
                    MM = MM + 1;
                    select_produce_number.setText(MM + "");
                }
            } catch (Exception e) {

            }

        });

        ll_taijian_1.setOnClickListener(v -> {
            if (select_produce_number.getText().toString().equals("")) {
                return;
            }
            try {
                int MM = Integer.parseInt(select_produce_number.getText().toString());
                // Decrements only above 1, so the field stops at 1: "2" becomes "1", while "1"
                // stays.
                if (MM > 1) {
                    MM = MM - 1;
                    select_produce_number.setText(MM + "");
                }
            } catch (Exception e) {

            }
        });


        Button select_produce_add = (Button) lay_dialog.findViewById(R.id.select_produce_add);
        select_produce_add.setVisibility(View.GONE);

        WheelView wheelView = (WheelView) lay_dialog.findViewById(R.id.wheel_view);
        WheelView wheelViewKuan = (WheelView) lay_dialog.findViewById(R.id.wheel_view2);
        WheelView wheelHou = (WheelView) lay_dialog.findViewById(R.id.wheel_view3);
        // Starting price for the dialog: the bean's price as text, plus the label from
        // CommonUtils.getCommonPriceStr with the product's type_sales.
        product_price_men = "" + bean.getProduct_price();
        select_produce_pice.setText(CommonUtils.getCommonPriceStr(this, bean.getProduct_price(), bean.getType_sales()));


        // Starting bounds for height, width and thickness. Every CUBE branch below replaces all
        // six before a range is built, and other types build no ranges.
        int ling_gao = 210;
        int ling_gao_min = 210;
        int ling_kuan = 95;
        int ling_kuan_min = 62;

        int ling_hou = 10;
        int ling_hou_min = 10;
        int ling_hou_max = 28;

        // CUBE reads its bounds from the product. The first comma-separated part of each door
        // string is split on "-", so "190-212,230-240" gives min 190 and max 212. A part without
        // "-", or one that is not a number, throws inside the try, and all six bounds fall back to
        // the fixed values in the catch.
        if (bean.getPcs_dj().equalsIgnoreCase("CUBE")) {
            Log.i("定制", "高====: " + bean.getDoor_height());
            Log.i("定制", "宽====: " + bean.getDoor_width());
            Log.i("定制", "厚====: " + bean.getDoor_thickness());

            String[] door_height = bean.getDoor_height().split(",")[0].split("-");
            String[] door_width = bean.getDoor_width().split(",")[0].split("-");
            String[] door_thickness = bean.getDoor_thickness().split(",")[0].split("-");
            try {
                ling_gao_min = Integer.parseInt(door_height[0]);
                ling_gao = Integer.parseInt(door_height[1]);

                ling_kuan_min = Integer.parseInt(door_width[0]);
                ling_kuan = Integer.parseInt(door_width[1]);

                ling_hou_min = Integer.parseInt(door_thickness[0]);
                ling_hou_max = Integer.parseInt(door_thickness[1]);
            } catch (Exception e) {
                ling_gao_min = 190;
                ling_gao = 212;

                ling_kuan_min = 62;
                ling_kuan = 95;

                ling_hou_min = 10;
                ling_hou_max = 28;
            }
        } else if (bean.getPcs_dj().equalsIgnoreCase("CUBE2")) {
            // CUBE2 uses a fixed height of 180–240 and thickness of 12–50. Its width depends on
            // the door configuration in select_config; for example, 单开 gives 60–99.
            ling_gao_min = 180;
            ling_gao = 240;
            ling_hou_min = 12;
            ling_hou_max = 50;
            switch (select_config) {
                case "单开":
                    ling_kuan_min = 60;
                    ling_kuan = 99;
                    break;
                case "双开":
                    ling_kuan_min = 120;
                    ling_kuan = 199;
                    break;
                case "子母":
                    ling_kuan_min = 100;
                    ling_kuan = 150;
                    break;
                default:
                    // An unknown configuration gives width bounds of 0 and 0, which build the
                    // one-entry range ["0"].
                    ling_kuan_min = 0;
                    ling_kuan = 0;
                    break;
            }
        } else {
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE3") || bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                // CUBE3 and CUBE4 share wide bounds: 50–500 for height and width, and 4–150 for
                // thickness.
                ling_gao_min = 50;
                ling_gao = 500;
                ling_kuan_min = 50;
                ling_kuan = 500;
                ling_hou_min = 4;
                ling_hou_max = 150;
            }
        }


        // The ranges stay empty for types outside the CUBE family, so the loops below give the
        // wheels no items.
        String[] gao_range = {};
        String[] kuan_range = {};
        String[] hou_range = {};

        if (bean.getPcs_dj().equalsIgnoreCase("CUBE2") || bean.getPcs_dj().equalsIgnoreCase("CUBE3") || bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
            gao_range = Range_gao_kuan(ling_gao, ling_gao_min);
            kuan_range = Range_gao_kuan(ling_kuan, ling_kuan_min);
            hou_range = DZmenUtils.Range_gao_kuan(ling_hou_max, ling_hou_min);

        } else if (bean.getPcs_dj().equalsIgnoreCase("CUBE")) {
            try {
                // DZmenUtils.SET_GAP builds CUBE's lists from the full door strings. If it throws,
                // plain min-to-max ranges from the bounds above are used, with thickness taken
                // from DZmenUtils.Range_hou.
                gao_range = DZmenUtils.SET_GAP(bean.getDoor_height());
                kuan_range = DZmenUtils.SET_GAP(bean.getDoor_width());
                hou_range = DZmenUtils.SET_GAP(bean.getDoor_thickness());
            } catch (Exception e) {
                gao_range = Range_gao_kuan(ling_gao, ling_gao_min);
                kuan_range = Range_gao_kuan(ling_kuan, ling_kuan_min);
                hou_range = DZmenUtils.Range_hou(ling_hou_max, ling_hou_min);
            }
        }
        // The first entry of each range is the default; an empty range uses the fixed fallback
        // strings.
        String gao_set = gao_range.length > 0 ? gao_range[0] : "210";
        String kuan_set = kuan_range.length > 0 ? kuan_range[0] : "92";
        String hou_set = hou_range.length > 0 ? hou_range[0] : "28";
        // The door configuration overrides the default width with 92, 180 or 150. In the 单开 range
        // 60–99, "92" sits at index 32.
        if (select_config.equals("单开")) {
            kuan_set = "92";
        }
        if (select_config.equals("双开")) {
            kuan_set = "180";
        }
        if (select_config.equals("子母")) {
            kuan_set = "150";
        }
        // CUBE3 and CUBE4 start the thickness wheel at 20, which lies inside their 4–150 range.
        if (bean.getPcs_dj().equalsIgnoreCase("CUBE3") || bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
            hou_set = "20";
        }

        // In these loops, a wheel gets its items only if its default string appears in its range,
        // with the matching index preselected. A default outside the range leaves that wheel
        // without items.
        for (int index = 0; index < gao_range.length; ++index) {
            if (gao_range[index].equals(gao_set)) {
                wheelView.setItems(Arrays.asList(gao_range), index);
            }
        }
        for (int index = 0; index < kuan_range.length; ++index) {
            if (kuan_range[index].equals(kuan_set)) {
                wheelViewKuan.setItems(Arrays.asList(kuan_range), index);
            }
        }
        for (int index = 0; index < hou_range.length; ++index) {
            if (hou_range[index].equals(hou_set)) {
                wheelHou.setItems(Arrays.asList(hou_range), index);
            }
        }


        // Stops the dialog's scrolling parent from taking over the drag so the wheel can be spun.
        // Returning false lets the wheel still handle the event itself.
        wheelView.setOnTouchListener((v, event) -> {
            wheelView.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelViewKuan.setOnTouchListener((v, event) -> {
            wheelViewKuan.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wheelHou.setOnTouchListener((v, event) -> {
            wheelHou.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // A height change reprices from all three wheels, each value multiplied by 10. For CUBE2
        // the shown price is calculate's surcharge plus the bean price. For CUBE3 (免漆) and CUBE4
        // (烤漆) it is calculate_mentao alone, with select_gas as the face option and select_config
        // as the sill option.
        wheelView.setOnItemSelectedListener((i, o) -> {
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE2")) {
                Double xxx = calculate(select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10);
                if (xxx > 0) {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men + "(其中定制费:" + StrUtils.Format(xxx + "") + ")");
                } else {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men);
                }
            }
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE3")) {
                product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }

            if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
        });

        // Applies the same repricing as the height wheel when the width changes.
        wheelViewKuan.setOnItemSelectedListener(((i, o) -> {
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE2")) {
                Double xxx = calculate(select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10);
                if (xxx > 0) {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men + "(其中定制费:" + StrUtils.Format(xxx + "") + ")");
                } else {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men);
                }
            }

            if (bean.getPcs_dj().equalsIgnoreCase("CUBE3")) {
                product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }

        }));

        // Applies the same repricing again when the thickness wheel changes.
        wheelHou.setOnItemSelectedListener(((i, o) -> {
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE2")) {
                Double xxx = calculate(select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10);
                if (xxx > 0) {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men + "(其中定制费:" + StrUtils.Format(xxx + "") + ")");
                } else {
                    product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                    select_produce_pice.setText("¥" + product_price_men);
                }
            }

            if (bean.getPcs_dj().equalsIgnoreCase("CUBE3")) {
                product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }

        }));

        // An isdecimal value of "1" restricts the keyboard to whole numbers.
        if (bean.getIsdecimal() != null && bean.getIsdecimal().equals("1")) {
            select_produce_number.setInputType(InputType.TYPE_CLASS_NUMBER);//只能输入数字
        }

        productSize = bean.getProduct_size();
        // product_size is split on "*" and its second part fills the width box, so "200*90" gives
        // "90". A size without "*" leaves the box as it was.
        String[] tempsize = bean.getProduct_size().split("\\*");
        if (tempsize.length > 1) {
            et_dzkuan.setText(tempsize[1]);
        }


        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(bean.getProduct_image()), select_produce_image, 5);

        // Tapping the image opens LookImageActivity with the full image URL in the img_url extra.
        select_produce_image.setOnClickListener(v -> {
            Intent temp = new Intent();
            temp.setClass(this, LookImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("img_url", ImagUtils.setProductImgUrl(bean.getProduct_image()));
            temp.putExtras(bundle);
            startActivity(temp);
            overridePendingTransition(R.attr.layout_constraintGuide_percent, R.attr.layout_constraintHeight_default);
        });
        // 根据不同属性的组合获取不同的产品
        productCode = selectProduce(bean.getGas_style(), bean.getProduct_color(), bean.getGas_type(), select_produce_image, select_produce_pice);
        // The summary lists the three selections. selectzdqdl and packselectNum are the values
        // selectProduce just stored, or older ones if no SKU matched.
        String tem_get_select = "已选:" + select_config + "\t  " + select_color + "   " + select_gas;
        if (selectzdqdl.equals("")) {
            selectzdqdl = "0";
        }
        if (Integer.parseInt(selectzdqdl) > 0) {
            tem_get_select = tem_get_select + " 最低起订:" + selectzdqdl;
        }
        // This PACK check reads selectPcs_dj before the next lines set it from the bean, so it
        // sees the value selectProduce stored, or the previous one when no SKU matched.
        if (selectPcs_dj.equals("PACK")) {
            if (packselectNum > 0) {
                tem_get_select = tem_get_select + " 整箱起订(" + packselectNum + ")";
            }
        }

        select_produce_info.setText(tem_get_select);

        // From here on, the layout follows the list item's own type rather than the matched SKU's.
        selectPcs_dj = bean.getPcs_dj();

        // Sets visibility by type. PCS shows the length input, SQUARE adds the width input, the
        // CUBE family shows the custom-door section, and any other type hides the whole size row.
        // The chip handlers repeat this block after each reselection.
        if (selectPcs_dj.equalsIgnoreCase("PCS")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("SQUARE")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("CUBE") || selectPcs_dj.equalsIgnoreCase("CUBE2") || selectPcs_dj.equalsIgnoreCase("CUBE3") || selectPcs_dj.equalsIgnoreCase("CUBE4")) {  //定制门
            et_dzlength.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else {
            ll_dizhi_chang.setVisibility(View.GONE);
            et_dzlength.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }

        // Adds one chip per configuration option; the chip equal to the bean's gas style starts
        // selected.
        for (int index = 0; index < config.length; index++) {
            RadioButton rb = (RadioButton) mInflater.inflate(R.layout.selectproduct_keda_text, select_produce_infoView_config, false);
            rb.setText(config[index]);
            if (config[index].equals(bean.getGas_style())) {
                rb.setSelected(true);
            }
            // Ids are offset by group (100, 1000, 10000) so chips of different groups get distinct
            // ids.
            rb.setId(index + 100);
            rb.setOnClickListener(view -> {
                // Marks the tapped chip selected and clears the rest of its group by comparing
                // ids.
                for (int j = 0; j < select_produce_infoView_config.getChildCount(); j++) {
                    if (select_produce_infoView_config.getChildAt(j).getId() == view.getId()) {
                        select_produce_infoView_config.getChildAt(j).setSelected(true);
                    } else {
                        select_produce_infoView_config.getChildAt(j).setSelected(false);
                    }
                }
                // Reselecting a configuration rebuilds the width wheel with that configuration's
                // range and default, for example 双开 gives 120–199 with default 180 at index 60.
                // This runs for types outside CUBE2 as well. An unmatched configuration gives the
                // range ["0"], which lacks the default, so the wheel keeps its current items.
                select_config = ((RadioButton) view).getText().toString();

                String kuan_default = "92";
                int ISMAX = 0;
                int ISMIN = 0;
                switch (select_config) {
                    case "单开":
                        kuan_default = "92";
                        ISMAX = 99;
                        ISMIN = 60;
                        break;
                    case "双开":
                        kuan_default = "180";
                        ISMAX = 199;
                        ISMIN = 120;
                        break;
                    case "子母":
                        kuan_default = "150";
                        ISMAX = 150;
                        ISMIN = 100;
                        break;
                }
                String[] kuan_items = Range_gao_kuan(ISMAX, ISMIN);
                for (int k = 0; k < kuan_items.length; ++k) {
                    if (kuan_items[k].equals(kuan_default)) {
                        Log.i("chuishen", "showPopu: 重新set宽度");
                        wheelViewKuan.setItems(Arrays.asList(kuan_items), k);
                    }

                }


                // selectProduce must run before the summary and the visibility block below. It
                // refreshes selectzdqdl, packselectNum and selectPcs_dj from the matched SKU.
                productCode = selectProduce(select_config, select_color, select_gas, select_produce_image, select_produce_pice);
                if (TextUtils.isEmpty(selectzdqdl)) {
                    selectzdqdl = "0";
                }
                String temp = "已选:" + select_config + "\t  " + select_color + "   " + select_gas;
                // An empty selectzdqdl is turned into "0" just above, so the parse
                // works here. A non-numeric minimum order quantity from the server would still
                // throw.
                if (Integer.parseInt(selectzdqdl) > 0) {
                    temp = temp + " 最低起订:" + selectzdqdl;
                }

                if (selectPcs_dj.equals("PACK")) {
                    if (packselectNum > 0) {
                        temp = temp + " 整箱起订(" + packselectNum + ")";
                    }
                }

                select_produce_info.setText(temp);

                if (selectPcs_dj.equalsIgnoreCase("PCS")) {
                    ll_dizhi_chang.setVisibility(View.VISIBLE);
                    et_dzlength.setVisibility(View.VISIBLE);
                    ll_dizhikuan.setVisibility(View.GONE);
                    ll_dingzhi_men.setVisibility(View.GONE);
                    rl_chicun.setVisibility(View.VISIBLE);
                } else if (selectPcs_dj.equalsIgnoreCase("SQUARE")) {
                    ll_dizhi_chang.setVisibility(View.VISIBLE);
                    et_dzlength.setVisibility(View.VISIBLE);
                    ll_dizhikuan.setVisibility(View.VISIBLE);
                    ll_dingzhi_men.setVisibility(View.GONE);
                    rl_chicun.setVisibility(View.VISIBLE);
                } else if (selectPcs_dj.equalsIgnoreCase("CUBE") || selectPcs_dj.equalsIgnoreCase("CUBE2") || selectPcs_dj.equalsIgnoreCase("CUBE3") || selectPcs_dj.equalsIgnoreCase("CUBE4")) {  //定制门
                    et_dzlength.setVisibility(View.GONE);
                    ll_dizhi_chang.setVisibility(View.GONE);
                    ll_dizhikuan.setVisibility(View.GONE);
                    ll_dingzhi_men.setVisibility(View.VISIBLE);
                    rl_chicun.setVisibility(View.VISIBLE);
                } else {
                    ll_dizhi_chang.setVisibility(View.GONE);
                    et_dzlength.setVisibility(View.GONE);
                    ll_dizhikuan.setVisibility(View.GONE);
                    ll_dingzhi_men.setVisibility(View.GONE);
                    rl_chicun.setVisibility(View.GONE);
                }


                // Repricing happens only when StrUtils.isString rejects productCode. In that case
                // CUBE2, CUBE3 and CUBE4 are priced from the wheels, as in the wheel listeners.
                if (!StrUtils.isString(productCode)) {
                    if (selectPcs_dj.equals("CUBE2")) {
                        Double xxx = calculate(select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10);
                        if (xxx > 0) {
                            product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                            select_produce_pice.setText("¥" + product_price_men + "(其中定制费:" + StrUtils.Format(xxx + "") + ")");
                        } else {
                            product_price_men = StrUtils.Format(xxx + bean.getProduct_price() + "");
                            select_produce_pice.setText("¥" + product_price_men);
                        }
                    }

                    if (selectPcs_dj.equals("CUBE3")) {
                        product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                        select_produce_pice.setText("¥ " + product_price_men);
                    }
                    if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                        product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                        select_produce_pice.setText("¥ " + product_price_men);
                    }
                }
            });

            select_produce_infoView_config.addView(rb);
        }

        for (int i = 0; i < colours.length; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(R.layout.selectproduct_keda_text, select_produce_infoView_color, false);
            rb.setId(i + 1000);
            rb.setText(colours[i]);
            if (colours[i].equals(bean.getProduct_color())) {
                rb.setSelected(true);
            }
            // Colour chips start selected when they equal the bean's colour.
            rb.setOnClickListener(new ProductsQueryColorClickListener(this, select_produce_infoView_color, select_produce_image, select_produce_pice, select_produce_info, ll_dizhi_chang, et_dzlength, ll_dizhikuan, ll_dingzhi_men, rl_chicun, wheelView, wheelViewKuan, wheelHou, bean));
            select_produce_infoView_color.addView(rb);
        }

        // Gas chips follow the same pattern, with ids starting at 10000, and start selected when
        // they equal the bean's gas type.
        for (int i = 0; i < gasClass.length; i++) {
            RadioButton rb = (RadioButton) mInflater.inflate(R.layout.selectproduct_keda_text, select_produce_infoView_gas, false);
            rb.setId(i + 10000);
            rb.setText(gasClass[i]);
            if (gasClass[i].equals(bean.getGas_type())) {
                rb.setSelected(true);
            }
            rb.setOnClickListener(new ProductsQueryGasClickListener(this, select_produce_infoView_gas, select_produce_image, select_produce_pice, select_produce_info, ll_dizhi_chang, et_dzlength, ll_dizhikuan, ll_dingzhi_men, rl_chicun, wheelView, wheelViewKuan, wheelHou, bean));
            select_produce_infoView_gas.addView(rb);

        }

        // Creates a fresh Dialog on each call. setCancelable(false) means the back key does not
        // close it, which leaves the close icon to dismiss it.
        clearDialog = new Dialog(this, R.style.keDa_select_dialog);
        clearDialog.setCancelable(false);
        clearDialog.setContentView(lay_dialog, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The hint icon shows pricing rules for CUBE2, CUBE3 and CUBE4, and other types get no
        // popup. The CUBE2 rates line up with calculate, where 0.3 per unit of the ×10 value is 3
        // per wheel step. The 40/48/60/68 rates and the 175-above-200 rule in the other text match
        // calculate_mentao.
        ll_chicun_hint.setOnClickListener(v -> {
            String content = "";
            if (selectPcs_dj.equals("CUBE2")) {
                content = "高宽厚都没有超出的按标准定价，如果超出标准：高超出标准则超出部分按3元/cm，宽超出标准则超出部分按5元/cm，厚超出标准则超出部分按220元/平方米（标准：单开门2100*920*280，双开门2100*1800*280，子母门2100*1500*280）";
                mRxPopupViewManager.findAndDismiss(ll_chicun_hint);
                RxPopupView.Builder h = new RxPopupView.Builder(this, ll_chicun_hint, (ViewGroup) lay_dialog.getRootView(), content,
                        3);
                h.setAlign(0);
                mRxPopupViewManager.show(h.build());
            } else if (selectPcs_dj.equals("CUBE3") || selectPcs_dj.equals("CUBE4")) {
                content = "免漆：1、单面按40元/米计算；2、双面按48元/米计算。" +
                        "烤漆：1、单面按60元/米计算；2、双面按68元/米计算" +
                        "厚超出标准则超出部分按175元/平方米（门套标准厚度为200mm）";
                mRxPopupViewManager.findAndDismiss(ll_chicun_hint);
                RxPopupView.Builder h = new RxPopupView.Builder(this, ll_chicun_hint, (ViewGroup) lay_dialog.getRootView(), content,
                        3);
                h.setAlign(0);
                mRxPopupViewManager.show(h.build());
            }
        });

        // Pins the window to the bottom with no decor padding and at full width, so the dialog
        // spans the bottom edge of the screen.
        Window window = clearDialog.getWindow();
        //底部显示
        window.setGravity(Gravity.BOTTOM);
        //去掉窗口内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //获得LayoutParams属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //最后把LayoutParams属性设置给窗口
        window.setAttributes(lp);

        select_produce_close.setOnClickListener(v -> {//关闭的点击功能
            clearDialog.dismiss();
        });

        clearDialog.show();
    }

    /**
     * A colour option of showPopu's dialog was clicked (its listener is ProductsQueryColorClickListener): marks it
     * selected in its group, looks up the matching product and shows its summary, size fields and price.
     */
    void onColorOptionClick(FlowLayout select_produce_infoView_color, ImageView select_produce_image, TextView select_produce_pice, TextView select_produce_info,
            LinearLayout ll_dizhi_chang, EditText et_dzlength, LinearLayout ll_dizhikuan, LinearLayout ll_dingzhi_men,
            RelativeLayout rl_chicun, WheelView wheelView, WheelView wheelViewKuan, WheelView wheelHou, ProductsBean bean, View view) {
        for (int j = 0; j < select_produce_infoView_color.getChildCount(); j++) {
            if (select_produce_infoView_color.getChildAt(j).getId() == view.getId()) {
                select_produce_infoView_color.getChildAt(j).setSelected(true);
            } else {
                select_produce_infoView_color.getChildAt(j).setSelected(false);
            }
        }
        select_color = ((RadioButton) view).getText().toString();

        // selectProduce runs first, so the summary below uses the matched SKU's minimum quantity,
        // pack count and type.
        productCode = selectProduce(select_config, select_color, select_gas, select_produce_image, select_produce_pice);
        if (TextUtils.isEmpty(selectzdqdl)) {
            selectzdqdl = "0";
        }
        String temp = "已选:" + select_config + "\t  " + select_color + "   " + select_gas;
        if (Integer.parseInt(selectzdqdl) > 0) {
            temp = temp + " 最低起订:" + selectzdqdl;
        }
        if (selectPcs_dj.equals("PACK")) {
            if (packselectNum > 0) {
                temp = temp + " 整箱起订(" + packselectNum + ")";
            }
        }
        select_produce_info.setText(temp);
        if (selectPcs_dj.equalsIgnoreCase("PCS")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("SQUARE")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("CUBE") || selectPcs_dj.equalsIgnoreCase("CUBE2") || selectPcs_dj.equalsIgnoreCase("CUBE3") || selectPcs_dj.equalsIgnoreCase("CUBE4")) {  //定制门
            et_dzlength.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else {
            ll_dizhi_chang.setVisibility(View.GONE);
            et_dzlength.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }

        // Unlike a configuration click, a colour click reprices only CUBE3 and CUBE4; a CUBE2
        // price is not recomputed here.
        if (!StrUtils.isString(productCode)) {
            if (selectPcs_dj.equalsIgnoreCase("CUBE3")) {
                product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
        }

    }

    /**
     * A gas-type option of showPopu's dialog was clicked (its listener is ProductsQueryGasClickListener): the same
     * as a colour option, for the third group.
     */
    void onGasOptionClick(FlowLayout select_produce_infoView_gas, ImageView select_produce_image, TextView select_produce_pice, TextView select_produce_info,
            LinearLayout ll_dizhi_chang, EditText et_dzlength, LinearLayout ll_dizhikuan, LinearLayout ll_dingzhi_men,
            RelativeLayout rl_chicun, WheelView wheelView, WheelView wheelViewKuan, WheelView wheelHou, ProductsBean bean, View view) {
        for (int j = 0; j < select_produce_infoView_gas.getChildCount(); j++) {
            if (select_produce_infoView_gas.getChildAt(j).getId() == view.getId()) {
                select_produce_infoView_gas.getChildAt(j).setSelected(true);
            } else {
                select_produce_infoView_gas.getChildAt(j).setSelected(false);
            }
        }
        select_gas = ((RadioButton) view).getText().toString();


        productCode = selectProduce(select_config, select_color, select_gas, select_produce_image, select_produce_pice);
        if (TextUtils.isEmpty(selectzdqdl)) {
            selectzdqdl = "0";
        }
        String temp = "已选:" + select_config + "\t  " + select_color + "   " + select_gas;
        if (Integer.parseInt(selectzdqdl) > 0) {
            temp = temp + " 最低起订:" + selectzdqdl;
        }
        if (selectPcs_dj.equals("PACK")) {
            if (packselectNum > 0) {
                temp = temp + " 整箱起订(" + packselectNum + ")";
            }
        }
        select_produce_info.setText(temp);

        if (selectPcs_dj.equalsIgnoreCase("PCS")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("SQUARE")) {
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            et_dzlength.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else if (selectPcs_dj.equalsIgnoreCase("CUBE") || selectPcs_dj.equalsIgnoreCase("CUBE2") || selectPcs_dj.equalsIgnoreCase("CUBE3") || selectPcs_dj.equalsIgnoreCase("CUBE4")) {  //定制门
            et_dzlength.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        } else {
            ll_dizhi_chang.setVisibility(View.GONE);
            et_dzlength.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }
        // As with colours, only CUBE3 and CUBE4 are repriced after a gas click.
        if (!StrUtils.isString(productCode)) {
            if (selectPcs_dj.equalsIgnoreCase("CUBE3")) {
                product_price_men = StrUtils.Format(calculate_mentao("免漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
            if (bean.getPcs_dj().equalsIgnoreCase("CUBE4")) {
                product_price_men = StrUtils.Format(calculate_mentao("烤漆", select_gas, select_config, Double.parseDouble(wheelView.getSelectedItem()) * 10, Double.parseDouble(wheelViewKuan.getSelectedItem()) * 10, Double.parseDouble(wheelHou.getSelectedItem()) * 10) + "");
                select_produce_pice.setText("¥ " + product_price_men);
            }
        }
    }

    /**
     * Returns the CUBE2 surcharge for height h, width w and thickness d, all already scaled by 10.
     * Each dimension over its configuration's standard adds to the result: 0.3 per unit of extra
     * height, 0.5 per unit of extra width, and 220 × (d − 280) × (2h + w) / 1,000,000 for extra
     * thickness. For 单开 at 2200, 950 and 300 the result is 30 + 15 + 23.54 = 68.54.
     */
    private double calculate(String config1, double weight_h, double weight_w, double weight_d) {

        double weight_h_max = 0, weight_w_max = 0, weight_d_max = 0;
        double result = 0;
        // An unrecognised configuration leaves the height and width standards at 0, so their full
        // values count as excess.
        if (config1.equals("单开")) { //单开
            weight_h_max = 2100;
            weight_w_max = 920;
            weight_d_max = 280;
        } else if (config1.equals("双开")) {
            weight_h_max = 2100;
            weight_w_max = 1800;
            weight_d_max = 280;
        } else if (config1.equals("子母")) {
            weight_h_max = 2100;
            weight_w_max = 1500;
            weight_d_max = 280;
        }


        if (weight_h > weight_h_max) {
            result = result + 0.3 * (weight_h - weight_h_max);
        }
        if (weight_w > weight_w_max) {
            result = result + 0.5 * (weight_w - weight_w_max);
        }
        if (weight_d > weight_d_max) {
            result = result + 220 * ((weight_d - 280) * (weight_h * 2 + weight_w * 1) / 1000000);
        }
        return result;
    }


    /**
     * Returns the CUBE3/CUBE4 price. Callers pass the finish (免漆 or 烤漆), then select_gas as
     * config2 and select_config as size. weightcc is 40, 48, 60 or 68 by finish × 单面/双面, and 48 if
     * neither matches. The local product_price is 2 for 包窗台, 1 for 不包窗台 and 0 otherwise. The price
     * is (2h + w × product_price) / 1000 × weightcc, plus a thickness surcharge above 200. For 免漆
     * 单面 包窗台 at 2100, 900 and 250 it is 240 + 52.5 = 292.5.
     */
    private double calculate_mentao(String config, String config2, String size, double weight_h, double weight_w, double weight_d) {

        int weightcc = 48, product_price = 0;
        double weight_h_max = 0, weight_w_max = 0, weight_d_max = 0;
        if (size.equals("包窗台")) {
            product_price = 2;
        } else if (size.equals("不包窗台")) {
            product_price = 1;
        }
        double result = 0;

        if (config.equals("免漆") && config2.equals("单面")) {
            weightcc = 40;
        } else if (config.equals("免漆") && config2.equals("双面")) {
            weightcc = 48;
        } else if (config.equals("烤漆") && config2.equals("单面")) {
            weightcc = 60;
        } else if (config.equals("烤漆") && config2.equals("双面")) {
            weightcc = 68;
        }
        Log.i("isDouble", "calculate_mentao: " + config + " >>>>>>  " + config2 + " >>>>> " + weightcc);
        weight_d_max = 200;
        result = (weight_h * 2 + weight_w * product_price) / 1000 * weightcc;
        if (weight_d > weight_d_max) {
            result = result + 175 * ((weight_d - weight_d_max) * (weight_h * 2 + weight_w * product_price) / 1000000);  // 超出标准则超出部分按175元/平方米（门套标准厚度为200mm）
        }
        return result;
    }


    //获取一级产品类型
    private void getLeftAndTopType() {
        // Loads types for V2.0: one queryTreeProduct request returns the types with their series
        // as children. It fills the top row, warns if no series exist, and otherwise opens the
        // first type through setTypeLeftAndQuestList. hideDialog is called in onSuccess, onError
        // and onFinish.
        showDialog("加载中...");
        OkGo.<String>post(URLinterface.URL + "queryTreeProduct")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String mData = response.body();
                        NewProductTopTypeModel model = JsonUtil.getCommonGson().fromJson(mData, NewProductTopTypeModel.class);
                        // model is null when the body does not parse, and is then skipped. The
                        // field is updated only when the result is "ok", so an earlier
                        // successful model is kept.
                        if (model != null && model.getResult().equals("ok")) {
                            newProductTopTypeModel = model;
                        }
                        if (newProductTopTypeModel == null || newProductTopTypeModel.getSeriesData() == null || newProductTopTypeModel.getSeriesData().size() <= 0) {
                        } else {
                            List<NewProductTopTypeModel.SeriesDataDTO> mTopTypedata = newProductTopTypeModel.getSeriesData();
                            //设置类型适配器
                            topTypeRecyclerAdpter = new ProductsQueryActivity.TopTypeRecyclerAdpter(mTopTypedata);
                        }
                        // When no series came back, the adapter is whatever the field held: null
                        // on first load, which leaves the row empty, or the previous adapter.
                        rc_top_type.setAdapter(topTypeRecyclerAdpter);
                        rc_top_type.setLayoutManager(new LinearLayoutManager(ProductsQueryActivity.this, LinearLayoutManager.HORIZONTAL, false));

                        // An empty result shows a dialog saying that no orderable products are
                        // assigned.
                        if (newProductTopTypeModel == null || newProductTopTypeModel.getSeriesData() == null || newProductTopTypeModel.getSeriesData().size() == 0) {
                            showNormalDialog("没有分配可订货的产品权限，请联系卖家！");
                        } else if (newProductTopTypeModel == null || newProductTopTypeModel.getSeriesData() == null || newProductTopTypeModel.getSeriesData().size() <= 0) {

                        } else {
                            setTypeLeftAndQuestList(newProductTopTypeModel.getSeriesData().get(0));
                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private NewProductTopTypeModel newProductTopTypeModel;

    /**
     * Opens one type of the V2.0 tree: its children become the left list, and page 1 of the first
     * child is requested. It is called for the first type on load and for each tap on a tree type
     * in the top row.
     */
    private void setTypeLeftAndQuestList(NewProductTopTypeModel.SeriesDataDTO bean) {
        //设置适配器
        leftTypeAdpter = new LeftTypeRecyclerAdpter(bean.getChildren());
        rv_left_type.setAdapter(leftTypeAdpter);
        rv_left_type.setLayoutManager(new LinearLayoutManager(ProductsQueryActivity.this, LinearLayoutManager.VERTICAL, false));
        //清空产品列表集合 重新设置页码数
        page_1 = 1;
        proList.clear();
        // A type without series lists no products.
        if (bean.getChildren() == null || bean.getChildren().isEmpty()) {
            mProductsAdpter.notifyDataSetChanged();
            mStateView.showEmpty();
            return;
        }
        String str_server_id = "";
        try {
            str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mStateView.showLoading();


        //左边加载列表选择第一个的时候 右边的列表获取第一个的编码 如果获取到的bean.getBm_type() 类型 是rank 只传递该编码给rank 字段
        //其他字段都为空字符串
        if (bean.getChildren().get(0).getBm_type().equals("rank")) {
            selectLXCode = "";
            selectXLCode = "";
            rank_code = bean.getChildren().get(0).getCode() + "";
        } else {
            selectXLCode = bean.getChildren().get(0).getCode() + "";
            // getSelPosition returns the code of the highlighted top item, which after a tap is
            // the item just highlighted.
            selectLXCode = topTypeRecyclerAdpter.getSelPosition();
            rank_code = "";
        }
        showDialog("加载中...");
        mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", str_server_id, rank_code, "");
    }

    /**
     * Fetches the items of one taocan (JJ0404, with the code as the "code" parameter) and shows
     * them in showTaocanDialog. The other arguments are passed through for the dialog's header.
     */
    private void getlist(String code, String name, String demo, Double product_price) {

        mDialogUtils.showLoadingDialog("加载中...");
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0404").params("code", code).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TaocanListModel listModel = JsonUtil.getCommonGson().fromJson(response.body(), TaocanListModel.class);
                if (listModel == null) {
                    Toast.makeText(mContext, "套餐数据异常", Toast.LENGTH_SHORT).show();
                    return;
                }
                showTaocanDialog(listModel, code, name, demo, product_price);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (mDialogUtils != null) {
                    mDialogUtils.dismissLoading();
                }
            }
        });
    }


    //套餐Dialog
    private void showTaocanDialog(TaocanListModel datedata, String code, String name, String demos, Double price) {
        // Shows a bottom sheet listing a taocan's items with its title, description and total
        // price. The quantity and confirm rows are hidden, so the sheet offers no confirm action,
        // and its close icon dismisses it.
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_taocan_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        BaseDialog dialog = builder.create();

        ImageView imageView = dialog.findViewById(R.id.img_close);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);
        EditText select_produce_number = dialog.findViewById(R.id.select_produce_number);
        TextView tv_less = dialog.findViewById(R.id.tv_less);
        TextView tv_add = dialog.findViewById(R.id.tv_add);
        TextView tv_ok = dialog.findViewById(R.id.tv_ok);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_demo = dialog.findViewById(R.id.tv_demo);
        TextView tv_amount = dialog.findViewById(R.id.tv_amount);

        RelativeLayout rl_shuliang = dialog.findViewById(R.id.rl_shuliang);
        RelativeLayout rl_ok = dialog.findViewById(R.id.rl_ok);

        rl_shuliang.setVisibility(View.GONE);
        rl_ok.setVisibility(View.GONE);

        //设置数据
        tv_title.setText(name);
        // A description that is blank after trim shows 暂无描述; otherwise it is prefixed with 套餐描述:.
        if (demos.trim().equals("")) {
            tv_demo.setText("暂无描述");
        } else {
            tv_demo.setText("套餐描述:" + demos);
        }
        tv_amount.setText("¥" + StrUtils.Format(price + ""));

        TaocanListAdapter listAdapter = new TaocanListAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(listAdapter);
        listAdapter.setData(datedata.getRows());

        imageView.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    //生成从min到max的取值列表
    private String[] Range_gao_kuan(int max, int min) {
        // Builds the strings from min to max in ascending order, max − min + 1 entries in all.
        // (99, 60) gives "60" … "99" (40 entries), and (0, 0) gives ["0"]. This local version
        // builds height and width lists; thickness lists come from DZmenUtils.
        String[] temparray = new String[max - min + 1];
        for (int i = 0; i < temparray.length; i++) {
            temparray[i] = (i + min) + "";
        }
        return temparray;
    }


    /**
     * 一级产品类型设置点击监听
     */
    public class TopTypeRecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Index of the highlighted top item. -1, set when the taocan list or a search result is
         * shown, highlights none.
         */
        int selPosition = 0;
        private List<ProductTypeParent> mTopTypelist;

        public TopTypeRecyclerAdpter(List<? extends ProductTypeParent> mTopTypelist) {
            // The unchecked cast lets one adapter hold either of two row classes. The code casts
            // rows by getIntType(): 1 to TypeListModel.RowsBean, anything else to
            // NewProductTopTypeModel.SeriesDataDTO.
            this.mTopTypelist = (List<ProductTypeParent>) mTopTypelist;
        }

        /**
         * Returns the code of the highlighted item, not its index: series_code for a type-1 row,
         * otherwise getCode() as a string. This value becomes the type filter sent with a normal
         * series.
         */
        public String getSelPosition() {
            ProductTypeParent mProductTypeParent = mTopTypelist.get(selPosition);
            if (mProductTypeParent.getIntType() == 1) {
                TypeListModel.RowsBean bean = (TypeListModel.RowsBean) mProductTypeParent;
                return bean.getSeries_code();
            }
            else {
                NewProductTopTypeModel.SeriesDataDTO bean = (NewProductTopTypeModel.SeriesDataDTO) mProductTypeParent;
                return bean.getCode() + "";
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View.inflate with a null root drops the item layout's own layout params, unlike the
            // left list's inflate(parent, false).
            return new ProductsQueryActivity.ViewHolder(View.inflate(ProductsQueryActivity.this, R.layout.item_typelist, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.setItem(mTopTypelist.get(position));
            holder.refreshView();

            // The highlighted item gets the selected background and white text; the others get the
            // normal background and grey text.
            if (selPosition == position) {
                holder.tv_txt.setBackgroundResource(R.drawable.bg_product_type_selected);
                holder.tv_txt.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            } else {
                holder.tv_txt.setBackgroundResource(R.drawable.bg_product_type_normal);
                holder.tv_txt.setTextColor(getResources().getColor(R.color.c999));
            }
            // A tap highlights the type, shows the series list again (a search hides it), sets
            // selectLXCode, and switches back from the taocan list. It also clears key_1 so paging
            // returns to browse mode. ProduceLX rows then ask the presenter for their series,
            // while tree rows already carry theirs and go straight to setTypeLeftAndQuestList.
            holder.itemView.setOnClickListener(v -> {
                setItemSel(position);
                rv_left_type.setVisibility(View.VISIBLE);
                ProductTypeParent productTypeParent = mTopTypelist.get(position);

                if (productTypeParent.getIntType() == 1) {
                    TypeListModel.RowsBean mAndroidTypeList = (TypeListModel.RowsBean) productTypeParent;
                    selectLXCode = mAndroidTypeList.getSeries_code() + "";
                } else {
                    NewProductTopTypeModel.SeriesDataDTO mIOSTypeList = (NewProductTopTypeModel.SeriesDataDTO) productTypeParent;
                    selectLXCode = mIOSTypeList.getCode() + "";
                }
                //选择产品类型,加入这些逻辑，防止用户选择的是套餐
                ll_is_taocan.setVisibility(View.VISIBLE);
                rc_taocan_list.setVisibility(View.GONE);

                key_1 = "";
                if (productTypeParent.getIntType() == 1) {
                    mPresenter.getProductsLeftXL(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, "", "");
                } else {
                    setTypeLeftAndQuestList((NewProductTopTypeModel.SeriesDataDTO) productTypeParent);
                }
            });
        }

        /**
         * The guard tests the activity's topTypeRecyclerAdpter field, not this instance, so a
         * highlight change takes effect once that field is assigned.
         */
        public void setItemSel(int selPosition) {
            if (topTypeRecyclerAdpter != null) {
                this.selPosition = selPosition;
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return mTopTypelist.size();
        }
    }

    /**
     * Holder for top-row items. refreshView shows series_name for type-1 rows and the title for
     * tree rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_txt;
        private ProductTypeParent mModel;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_txt = (TextView) itemView.findViewById(R.id.tv_txt);
        }

        void setItem(ProductTypeParent mModel) {
            this.mModel = mModel;
        }

        void refreshView() {
            if (mModel.getIntType() == 1) {
                TypeListModel.RowsBean mAndroidTypeList = (TypeListModel.RowsBean) mModel;
                tv_txt.setText("" + mAndroidTypeList.getSeries_name());
            } else {
                NewProductTopTypeModel.SeriesDataDTO mIOSTypeList = (NewProductTopTypeModel.SeriesDataDTO) mModel;
                tv_txt.setText("" + mIOSTypeList.getTitle());
            }
        }
    }

    /**
     * 系列/分类设置点击监听
     */
    public class LeftTypeRecyclerAdpter extends RecyclerView.Adapter<ClassViewHolder> {
        /**
         * Index of the highlighted series. It starts at 0 in each new adapter, and a new adapter
         * is built for each type.
         */
        int selPosition = 0;
        private List<ProductTypeChildrenParent> mleftTypeList;

        public LeftTypeRecyclerAdpter(List<? extends ProductTypeChildrenParent> mleftTypeList) {
            this.mleftTypeList = (List<ProductTypeChildrenParent>) mleftTypeList;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ProductsQueryActivity.ClassViewHolder(LayoutInflater.from(ProductsQueryActivity.this).inflate(R.layout.item_classlist, parent,false));
        }

        @Override
        public void onBindViewHolder(ClassViewHolder holder, final int position) {
            ProductTypeChildrenParent parent = mleftTypeList.get(position);
            holder.setItem(parent);
            holder.refreshView();

            // The selected series is bold at 14 sp in the status colour, with view_line shown. The
            // first position uses its own selected background.
            if (selPosition == position) {
                holder.tv_txt.setTypeface(Typeface.DEFAULT_BOLD);
                holder.tv_txt.setTextSize(14);
                holder.tv_txt.setTextColor(getResources().getColor(R.color.status_color_greey));
                if (position == 0) {
                    holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_selected_first);
                } else {
                    holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_selected);
                }

                holder.view_line.setVisibility(View.VISIBLE);
            } else {
                holder.tv_txt.setTextSize(13);
                holder.tv_txt.setTypeface(Typeface.DEFAULT);
                holder.tv_txt.setTextColor(getResources().getColor(com.jttj.texts.jt_tool.R.color.c333333));
                holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_normal);
                holder.view_line.setVisibility(View.GONE);
            }
            // A series tap starts a fresh browse: page 1, an empty keyword, a cleared list and the
            // loading overlay, then getHomeQuick with the rank rule below. Taps that
            // isFastDoubleClick flags are dropped.
            holder.itemView.setOnClickListener(v -> {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                setItemSel(position);
                ProductTypeChildrenParent mProductTypeParent = mleftTypeList.get(position);

                if (mProductTypeParent.getIntType() == 1) {
                    ClassListModel.RowsBean mAndroidTypeList = (ClassListModel.RowsBean) mProductTypeParent;
                    selectXLCode = mAndroidTypeList.getBm() + "";
                }
                else {
                    NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO mIOSTypeList = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) mProductTypeParent;
                    selectXLCode = mIOSTypeList.getCode() + "";
                }

                page_1 = 1;
                key_1 = "";
                proList.clear();
                String str_server_id = "";
                try {
                    str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mStateView.showLoading();

                //左边加载列表选择第一个的时候 右边的列表获取第一个的编码 如果获取到的bean.getBm_type() 类型 是rank 只传递该编码给rank 字段
                //其他字段都为空字符串
                if (mProductTypeParent.getIntType() == 1) {
                    ClassListModel.RowsBean mAndroidTypeList = (ClassListModel.RowsBean) mProductTypeParent;
                    if (mAndroidTypeList.getBm_type().equals("rank")) {
                        selectLXCode = "";
                        selectXLCode = "";
                        rank_code = mAndroidTypeList.getBm() + "";
                    } else {
                        // For a normal series, the type filter is re-read from the top adapter's
                        // selection, so it matches the highlighted type.
                        selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                        selectXLCode = mAndroidTypeList.getBm() + "";
                        rank_code = "";
                    }

                } else {
                    NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO mIOSTypeList = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) mProductTypeParent;
                    if (mIOSTypeList.getBm_type().equals("rank")) {
                        selectLXCode = "";
                        selectXLCode = "";
                        rank_code = mIOSTypeList.getCode() + "";
                    } else {
                        selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                        selectXLCode = mIOSTypeList.getCode() + "";
                        rank_code = "";
                    }
                }
                showDialog("加载中...");
                mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", str_server_id, rank_code, "");
            });
        }


        /**
         * Moves the highlight by rebinding every row; no other state changes here.
         */
        public void setItemSel(int selposition) {
            this.selPosition = selposition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mleftTypeList.size();
        }
    }


    /**
     * Holder for series items: a name and an optional icon, plus the background and line that the
     * adapter uses to mark the selection.
     */
    class ClassViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_txt;
        private View view_line;
        private RelativeLayout rl_bg;
        private ImageView img_icon;
        private ProductTypeChildrenParent mModel;

        public ClassViewHolder(View itemView) {
            super(itemView);
            tv_txt = (TextView) itemView.findViewById(R.id.tv_txt);
            view_line = itemView.findViewById(R.id.view_line);
            rl_bg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);

        }

        void setItem(ProductTypeChildrenParent mModel) {
            this.mModel = mModel;
        }

        void refreshView() {
            if (mModel.getIntType() == 1) {
                ClassListModel.RowsBean mAndroidTypeList = (ClassListModel.RowsBean) mModel;
                tv_txt.setText("" + mAndroidTypeList.getMc());

                // The icon is loaded with Glide and shown when an image URL is present; an empty
                // URL hides it.
                if (!TextUtils.isEmpty(mAndroidTypeList.getImg())) {
                    GlideApp.with(ProductsQueryActivity.this)
                            .load(mAndroidTypeList.getImg())
                            .into(img_icon);
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
            }
            else {
                NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO mIOSTypeList = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) mModel;
                tv_txt.setText("" + mIOSTypeList.getTitle());

                if (!TextUtils.isEmpty(mIOSTypeList.getImg())) {
                    GlideApp.with(ProductsQueryActivity.this)
                            .load(mIOSTypeList.getImg())
                            .into(img_icon);
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Lets the activity close first, then hides any loading dialog that is still showing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideDialog();
    }

    /**
     * Rank filter sent to Quick_delivery. It is set to the series code when the chosen series has
     * bm_type "rank", and to "" for other series.
     */
    String rank_code = "";


    /**
     * Requests SKU group data for one product from diy/getSkuGroupData, using the user's DWDM and
     * the product id. It reshapes the spec options and opens showDingzhiSkuDialog.
     */
    private void getNewDingZhiWindow(String productCode) {
        showDialog("加载中...");
        String str_server_id = "";
        try {
            str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(URLinterface.URL + "diy/getSkuGroupData").params("agent_code", str_server_id)
                .params("product_id", productCode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String responseJson = response.body();
                DingzhiTypeProductModel model = JsonUtil.getCommonGson().fromJson(responseJson, DingzhiTypeProductModel.class);
                // Nothing is shown when the body fails to parse or carries no products; the
                // loading dialog still closes in onFinish.
                if (model == null || model.getData() == null || model.getData().getProducts() == null || model.getData().getProducts().size() == 0) {
                } else {
                    //去除所有尺寸末尾的逗号
                    if (model != null && model.getData() != null && model.getData().getProducts() != null && model.getData().getProducts().size() > 0) {
                        for (DingzhiTypeProductModel.DataDTO.DingzhiCanpin mSKuPrdouct : model.getData().getProducts()) {
                            mSKuPrdouct.setDoorWidth(DingzhiUtils.getEndNotDouhaoString(mSKuPrdouct.getDoorWidth()));
                            mSKuPrdouct.setDoorHeight(DingzhiUtils.getEndNotDouhaoString(mSKuPrdouct.getDoorHeight()));
                        }
                    }
                    // listMap maps each spec's main title to its option titles, in spec order,
                    // since LinkedHashMap keeps insertion order. optionsItemBeans collects each
                    // option bean tagged with its main title, with titles passed through
                    // DingzhiUtils.clearBracket. For example, spec A with options a1 and a2 gives
                    // {A: [a1, a2]} and two beans whose main title is A.
                    Map<String, List<String>> listMap = new LinkedHashMap<>();
                    List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeans = new ArrayList<>();

                    for (DingzhiTypeProductModel.DataDTO.SpecOptions speclist : model.getData().getSpec()) {
                        String mainTitle = DingzhiUtils.clearBracket(speclist.getTitle());
                        List<String> specItemList = new ArrayList<>();
                        for (DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean optsBean : speclist.getOptions()) {
                            optsBean.setMainTitle(mainTitle);
                            specItemList.add(DingzhiUtils.clearBracket(optsBean.getTitle()));
                            optionsItemBeans.add(optsBean);
                        }
                        listMap.put(mainTitle, specItemList);
                    }

                    showDingzhiSkuDialog(model, listMap, optionsItemBeans);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }

    /**
     * 更多类型门新弹窗
     *
     * @param listMap          统计所有的属性value值
     * @param optionsItemBeans 所有属性选项
     */
    private void showDingzhiSkuDialog(DingzhiTypeProductModel model, Map<String, List<String>> listMap, List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeans) {
        // Turns the SKU group model into DingzhiSku entries and opens DingzhiProductSkuDialog at
        // the default SKU. It clears the same product fields that showPopu resets.
        productNumber = "";
        productLength = "";
        productCode = "";
        productSize = "";
        product_price_men = "";
        List<DingzhiSku> mSkuBeamList = new ArrayList<>();
        if (model.getData() != null && model.getData().getProducts().size() != 0) {
            //默认选中下标
            int positon = 1;
            for (int i = 0; i < model.getData().getProducts().size(); i++) {
                // The SKU value is split on commas, so "x,y" gives ["x", "y"]. DingzhiUtils then
                // matches this list against optionsItemBeans to build the SKU's attributes.
                List<String> productConditionList = Arrays.asList(DingzhiUtils.clearBracket(model.getData().getProducts().get(i).getSkuValue()).split(","));
                // positon ends as the last index whose sku name equals the spu's default sku; if
                // none matches, it stays 1.
                if (TextUtils.equals(model.getData().getProducts().get(i).getSkuName(), model.getData().getSpu().getDefaultSku())) {
                    positon = i;
                }
                List<SkuAttribute> attrs = DingzhiUtils.getProductSkuAttributeList(productConditionList, optionsItemBeans);
                DingzhiSku mSkuBean = new DingzhiSku();
                mSkuBean.setAttributes(attrs);
                mSkuBean.setListMap(listMap);
                mSkuBean.setIsabled(model.getData().getProducts().get(i).getIsabled());
                mSkuBean.setProductImage(model.getData().getProducts().get(i).getProductImage());
                mSkuBean.setProductName(model.getData().getProducts().get(i).getProductName());
                mSkuBean.setProductSize(model.getData().getProducts().get(i).getProductSize());
                mSkuBean.setProductPrice(model.getData().getProducts().get(i).getProductPrice());
                mSkuBean.setOldProductPrice(model.getData().getProducts().get(i).getOldProductPrice());

                mSkuBean.setType_sales(model.getData().getProducts().get(i).getType_sales());
                mSkuBean.setQdl(model.getData().getProducts().get(i).getQdl());

                mSkuBean.setSpuId(model.getData().getProducts().get(i).getSpuId());
                mSkuBean.setZxgg(model.getData().getProducts().get(i).getZxgg());
                mSkuBean.setPcsDj(model.getData().getProducts().get(i).getPcsDj());
                mSkuBean.setDoorWidth(model.getData().getProducts().get(i).getDoorWidth());
                mSkuBean.setDoorHeight(model.getData().getProducts().get(i).getDoorHeight());
                mSkuBean.setProductCode(model.getData().getProducts().get(i).getProductCode());
                mSkuBean.setProductId(model.getData().getProducts().get(i).getProductId());
                mSkuBean.setSkuName(model.getData().getProducts().get(i).getSkuName());
                mSkuBean.setSkuValue(model.getData().getProducts().get(i).getSkuValue());
                mSkuBean.setDiyName(model.getData().getProducts().get(i).getDiyName());
                mSkuBeamList.add(mSkuBean);
            }
            DingzhiProduct mProduct = new DingzhiProduct();
            mProduct.setSkus(mSkuBeamList);
            dingzhiProductSkuDialog = new DingzhiProductSkuDialog(this);

            // Tells the dialog whether the spec includes the "width" and "length" keys.
            boolean isIncludeWidth = DingzhiUtils.isIncludeKey(model.getData().getSpec(), "width");
            boolean isIncludeLength = DingzhiUtils.isIncludeKey(model.getData().getSpec(), "length");
            dingzhiProductSkuDialog.setIncludeWidth(isIncludeWidth);
            dingzhiProductSkuDialog.setIncludeLenth(isIncludeLength);
            dingzhiProductSkuDialog.setData(mProduct, positon, new DingzhiProductSkuDialog.Callback() {
                @Override
                public void onAdded(DingzhiSku sku, String amount, String productLength,
                                    String productSize, String noteInput, String delayExpectation,
                                    String productwidth, String productHoudu,
                                    List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> selectFitArray
                ) {
                }
            });
            dingzhiProductSkuDialog.show();
        } else {
            Toast.makeText(mContext, "数据解析异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the SKU in skuProducts that matches the current selections and shows its image and
     * price. The branches cover all three selections, then each pair, then each single one,
     * depending on which are set. Within a branch the first matching SKU wins and its code is
     * returned. Reaching the last SKU without a match shows a placeholder image and a price of 0,
     * and returns "".
     */
    private String selectProduce(String select_config, String select_color, String select_gas, ImageView imageView, TextView textView) {
        String tmep_Product_no = "";
        if (select_config != "" && select_color != "" && select_gas != "") {
            // For example, take SKUs A (单开, white, X) and B (双开, white, X) with the selections
            // 双开/white/X. Index 0 misses and is not the last, so the loop continues; index 1
            // matches, and B's code, image and price are used.
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getGas_style().equals(select_config) && skuProducts.get(i).getGas_type().equals(select_gas) && skuProducts.get(i).getProduct_color().equals(select_color)) {

                    tmep_Product_no = skuProducts.get(i).getProduct_code();


                    GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);
                    textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());

                    // A match also stores the SKU's minimum quantity, its pack count (parsed as an
                    // int) and its type, which the caller's summary reads.
                    selectzdqdl = skuProducts.get(i).getZdqdl();
                    packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                    selectPcs_dj = skuProducts.get(i).getPcs_dj();

                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_config != "" && select_color != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getGas_style().equals(select_config) && skuProducts.get(i).getProduct_color().equals(select_color)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();
                    // In the pair and single branches, the views and stored values are updated
                    // only when StrUtils.isString rejects the code; the code is returned either
                    // way.
                    if (!StrUtils.isString(tmep_Product_no)) {
                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);
                        textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());
                        selectzdqdl = skuProducts.get(i).getZdqdl();
                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }

                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_config != "" && select_gas != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getGas_style().equals(select_config) && skuProducts.get(i).getGas_type().equals(select_gas)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();

                    if (!StrUtils.isString(tmep_Product_no)) {
                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);

                        textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());

                        selectzdqdl = skuProducts.get(i).getZdqdl();
                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }
                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_color != "" && select_gas != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getProduct_color().equals(select_color) && skuProducts.get(i).getGas_type().equals(select_gas)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();
                    if (!StrUtils.isString(tmep_Product_no)) {
                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);

                        textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());

                        selectzdqdl = skuProducts.get(i).getZdqdl();
                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }
                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_config != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getGas_style().equals(select_config)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();
                    if (!StrUtils.isString(tmep_Product_no)) {
                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);

                        textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());

                        selectzdqdl = skuProducts.get(i).getZdqdl();
                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }
                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥ :" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_color != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getProduct_color().equals(select_color)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();

                    Log.e("选择颜色数据" + i, "color=" + select_color + "***" + skuProducts.get(i).getProduct_color() + "****" + tmep_Product_no);

                    if (!StrUtils.isString(tmep_Product_no)) {
                        selectzdqdl = skuProducts.get(i).getZdqdl();

                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);

                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());
                        textView.setText(" ¥ " + skuProducts.get(i).getProduct_price());
                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }
                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        } else if (select_gas != "") {
            for (int i = 0; i < skuProducts.size(); i++) {
                if (skuProducts.get(i).getGas_type().equals(select_gas)) {
                    tmep_Product_no = skuProducts.get(i).getProduct_code();
                    if (!StrUtils.isString(tmep_Product_no)) {
                        selectzdqdl = skuProducts.get(i).getZdqdl();
                        GlideUtils.loadRoundCorner(this, ImagUtils.setProductImgUrl(skuProducts.get(i).getProduct_image()), imageView, 5);

                        packselectNum = Integer.parseInt(skuProducts.get(i).getPack_num());

                        textView.setText("¥ " + skuProducts.get(i).getProduct_price());

                        selectPcs_dj = skuProducts.get(i).getPcs_dj();
                    }

                    return tmep_Product_no;
                } else {
                    if (i == skuProducts.size() - 1) {
                        imageView.setImageDrawable(getResources().getDrawable(R.mipmap.stock_simple_box));
                        textView.setText("¥:" + "0");
                        tmep_Product_no = "";
                        return tmep_Product_no;
                    }
                }
            }
        }

        // Reached when no loop returns, for example when skuProducts is empty, and then the views
        // are left untouched.
        return tmep_Product_no;
    }

    @Override
    public void onMoreTypeProduct(String msg) {
    }

    /**
     * Shows a toast for an unresolved host, then shows a dialog with the raw message in every
     * case.
     */
    @Override
    public void onError(String msg) {
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }

        showNormalDialog(msg);
    }


    /**
     * Handles a failed product page request. It hides the loading dialog, shows the retry page if
     * nothing is listed yet, ends a running refresh, and shows the message in the tip view.
     */
    @Override
    public void onQuickError(String msg) {
        hideDialog();
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        if (ListUtils.isEmpty(proList)) {
            mStateView.showRetry();
        }
        // endRefreshing is called only while the layout is refreshing, because the failed request
        // may have come from a tap or a load-more instead.
        if (quicklyRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            quicklyRefreshLayout.endRefreshing();
        }
        postRefreshCompletedEvent();

        quicklyTipView.show(msg);
    }

    /**
     * Posts TabRefreshCompletedEvent once for each armed refresh and then disarms the flag.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_products;
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page count is pageIn / pageD rounded up: with 45 products, 45 % 20 = 5, so 45 / 20 +
        // 1 = 3 pages; with 40 products there are 2. The next page is requested only while the
        // current counter is below that count; otherwise the adapter is told there is no more.
        int pageCount = 0;
        if (pageIn % pageD == 0) {
            pageCount = pageIn / pageD;
        } else {
            pageCount = pageIn / pageD + 1;
        }

        // An empty key_1 means browse mode, which uses page_1 and getHomeQuick with the current
        // filters. Otherwise a keyword search uses page_2.
        if (key_1.equals("")) {
            if (pageCount > page_1) {
                String str_server_id = "";
                try {
                    str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showDialog("加载中...");
                // The counter is pre-incremented inside the call, so page_1 holds the page just
                // requested even before its reply arrives.
                mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, ++page_1 + "", str_server_id, rank_code, "");
            } else {
                mProductsAdpter.loadMoreEnd();
                hasLoadedAll = true;
            }
        } else {
            if (pageCount > page_2) {
                String str_server_id = "";
                try {
                    str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Keyword search pages show no loading dialog. The keyword is URL-encoded with
                // StrUtils.textToUrlCode_one.
                mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), ++page_2 + "", str_server_id, "");
            } else {
                mProductsAdpter.loadMoreEnd();
                hasLoadedAll = true;
            }
        }
    }

    /**
     * Refreshes the cart count when the push message is 更新购物车数量; other messages are ignored.
     */
    @Subscribe
    public void onEvent(PushMesage message) {
        if (message.getMsg().equals("更新购物车数量")) {
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", mContext));
        }
    }

    private boolean isHomeTabRefresh;

    /**
     * 下拉刷新数据
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network, the list is kept, the tip view is shown, and a started refresh is
        // ended.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            quicklyTipView.show();
            if (quicklyRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                quicklyRefreshLayout.endRefreshing();
            }
            return;
        }
        // Clearing before the request makes onHomeQuickSuccess treat the reply as a first page.
        proList.clear();
        mProductsAdpter.notifyDataSetChanged();

        if (hasLoadedAll) {
            mProductsAdpter.loadMoreEnd(false); //重置上拉加载更多状态
        }
        //判断是下拉刷新还是根据关键字刷新
        if (key_1.equals("")) {
            // Set to 0 so that the ++ in the call requests page 1; page_2 below works the same
            // way.
            page_1 = 0;
            String str_server_id = "";
            try {
                str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showDialog("加载中...");
            mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, ++page_1 + "", str_server_id, rank_code, "");
        } else {
            page_2 = 0;
            String str_server_id = "";
            try {
                str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), ++page_2 + "", str_server_id, "");
        }
    }


    /**
     * Returning false leaves loading-more to ProductsAdpter's own listener.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }


    /**
     * Handles results from the search screen (11104) and the cart screen (101) started in
     * onViewClicked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent i = null;
        // A search result (result code 11103 with a keyWord extra) switches to keyword mode.
        // page_2 becomes 1, the list is cleared, the series list hidden and the top highlight
        // removed, then page 1 of the search is requested.
        if (requestCode == 11104 && resultCode == 11103 && data != null) {
            key_1 = data.getStringExtra("keyWord");
            page_2 = 1;
            proList.clear();
            String str_server_id = "";
            rv_left_type.setVisibility(View.GONE);
            if (topTypeRecyclerAdpter != null) {
                topTypeRecyclerAdpter.setItemSel(-1);
            }
            try {
                str_server_id = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), page_2 + "", str_server_id, "");
        }
        // Cart result 202 forwards the cart's money, balance and bank_code to SettlementACtivity
        // with the type 查产品, then closes this screen.
        if (requestCode == 101 && resultCode == 202) {
            if (data != null) {
                i = new Intent(mContext, SettlementACtivity.class);
                double money = 0;
                try {
                    // A value that Double.parseDouble rejects with NumberFormatException leaves
                    // money at 0.
                    money = Double.parseDouble(data.getStringExtra("productMoney"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String bank_code = data.getStringExtra("bank_code");
                i.putExtra("productMoney", money);
                i.putExtra("accountBalance", data.getStringExtra("accountBalance"));
                i.putExtra("type", "查产品");
                i.putExtra("bank_code", bank_code);
                startActivity(i);
                finish();
            }
        }
        // Cart result 1011 with data closes this screen.
        if (requestCode == 101 && resultCode == 1011) {
            if (data != null) {
                finish();
            }
        }
    }
}
