/*
 * Drives a product ordering screen: a horizontal list of top categories and a vertical left list
 * of sub-categories filter a paged product list, and the user picks products or package deals into
 * a purchase basket. On "V2.0" servers both category levels come from one tree request. Otherwise
 * the presenter loads top types first, and that reply triggers the left-list request. Category
 * clicks, search results and pull-to-refresh all rewrite the shared filters (selectLXCode,
 * selectXLCode, rank_code, key_1) and page counters, clear proList, and request a page; each
 * product reply is appended to proList. A product pick stores its spec values in fields, asks the
 * presenter about an open order, and the reply leads to startAdddShoppingCard, which reads those
 * same fields.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.model.ResultModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.DialogUtils;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.hjq.toast.ToastUtils;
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
import com.cylero.news.model.event.TabRefreshCompletedEvent;
import com.cylero.news.model.rows.ProductsRows;
import com.cylero.news.ui.adapter.ProductsAdpter;
import com.cylero.news.ui.adapter.TaocanAdapter;
import com.cylero.news.ui.adapter.TaocanListAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.ui.moretype.ProductSkuDialog;
import com.cylero.news.ui.popupwindows.tools.RxPopupViewManager;
import com.cylero.news.ui.presenter.IProductsPresenter;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.PushMesage;
import com.cylero.news.utils.RxAnimationTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.utils.WrapContentLinearLayoutManager;
import com.cylero.news.view.IProductsView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 快速进货
 */
public class ProductListActivity extends BasePresenterActivity<IProductsPresenter> implements IProductsView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.RequestLoadMoreListener, BaseAdapter.OnItemClickListener {


    @BindView(R.id.quickly_title)
    RelativeLayout relayTitle;

    @BindView(R.id.quickly_back)
    ImageView quickly_back;

    @BindView(R.id.img_qrcode)
    ImageView img_qrcode;
    //刷新加载
    @BindView(R.id.quickly_refresh_layout)
    BGARefreshLayout quicklyRefreshLayout;

    //提示
    @BindView(R.id.quickly_tip_view)
    TipView quicklyTipView;

    //正常显示的内容
    @BindView(R.id.quickly_fl_content)
    FrameLayout quicklyFlContent;

    @BindView(R.id.rc_class)
    RecyclerView rv_left_type;//一级
    @BindView(R.id.rc_type)
    RecyclerView rc_top_type;//二级

    @BindView(R.id.already_number)
    TextView alreadyNumber;//已有几个商品

    @BindView(R.id.already_rela)
    RelativeLayout alreadyRela;//采购篮下背景图

    @BindView(R.id.rl_gouwuche)
    RelativeLayout rl_gouwuche;//已选采购商品

    @BindView(R.id.img_shop_icon)
    ImageView img_shop_icon;//采购篮下

    @BindView(R.id.tv_qudao_name)
    TextView tv_qudao_name;

    @BindView(R.id.quickly_rv_news)
    PowerfulRecyclerView quicklyRvNews;

    @BindView(R.id.tv_taocan)
    TextView tv_taocan;

    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;

    @BindView(R.id.ll_gouwu_taocan)
    LinearLayout ll_gouwu_taocan;

    @BindView(R.id.ll_is_taocan)
    LinearLayout ll_is_taocan;

    @BindView(R.id.rc_taocan_list)
    RecyclerView rc_taocan_list;
    /**
     * Lists package deals. Its row clicks reach onItemClick of this activity because initView
     * registers the activity as its listener.
     */
    TaocanAdapter taocanAdapter;

    /**
     * Loading dialog for the direct OkGo package requests. onError dismisses it too, so a failed
     * presenter call cannot leave it showing.
     */
    DialogUtils mDialogUtils = null;

    Context mContext = this;

    @Override
    protected IProductsPresenter createPresenter() {
        return new IProductsPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_products;
    }

    //一级类型 适配
    private LeftTypeRecyclerAdpter leftTypeAdpter;
    /**
     * Stays null until a top-type list arrives, so onViewClicked and onActivityResult check for
     * null. Left-list clicks and setTypeLeftAndQuestList call getSelPosition on it without a
     * check.
     */
    TopTypeRecyclerAdpter topTypeRecyclerAdpter;//二级

    /**
     * Built over proList itself, so the code changes proList and then calls notifyDataSetChanged
     * instead of passing new lists to the adapter.
     */
    protected ProductsAdpter mProductsAdpter;

    ProductSkuDialog dialog;
    DingzhiProductSkuDialog dingzhiProductSkuDialog;


    /**
     * Filter codes sent with every category query. When a left item has bm_type "rank", both codes
     * are cleared and rank_code carries the filter instead.
     */
    private String selectLXCode = "";//类型 code （父辈code）
    private String selectXLCode = "";//系列code
    /**
     * An empty key_1 means category browsing. A non-empty key_1 means search mode, which switches
     * paging to page_2 and requests to getHomeSearchQuick.
     */
    String key_1 = "";//搜索关键字

    /**
     * Page counters for the two modes: page_1 for category browsing, page_2 for search. Each new
     * query resets its counter to 1.
     */
    private int page_1 = 1;
    private int page_2 = 1;

    /**
     * Backing list for mProductsAdpter. Product replies are appended to it, so every code path
     * that starts a fresh query clears it first.
     */
    private List<ProductsBean> proList = new ArrayList<>();


    /**
     * Assigned only when the tree response's result is "ok". A failed reload therefore leaves the
     * previous model in place.
     */
    private NewProductTopTypeModel newProductTopTypeModel;

    /**
     * pageIn holds the total row count from the latest product reply. pageD is set to the page
     * size 20 in that same reply, and onLoadMoreRequested derives the page count from the two.
     */
    private int pageIn = 0;
    private int pageD;
    /**
     * Set when load-more has reached its end. Pull-to-refresh reads it to call loadMoreEnd(false)
     * before reloading.
     */
    boolean loadMoreEnded = false;

    /**
     * Spec values for the product being added. The pick dialogs' callbacks write them, and
     * startAdddShoppingCard or addShoppingCardNewDingzhiPeitao reads them after the open-order
     * round trip; initNullProductSize empties them before each pick.
     */
    private String productNumber = "";//数量
    private String productLength = "";//长
    private String productCode = "";//产品编号
    private String productSize = "";//规格

    /**
     * 宽度
     */
    private String product_width = "";

    /**
     * 厚度
     */
    private String product_houdu = "";

    private String productAllNumber = "";//购物车数量
    private String noteInput = "";//备注
    /**
     * Dismissed, if it is showing, after a successful basket upload in onHomeQuickshopUpSuccess.
     */
    private Dialog clearDialog = null;//修改订单弹窗


    /**
     * Source of the stored JSON whose rows[0].qyzk is read as the regional discount for basket
     * uploads.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    LayoutInflater mInflater;

    /**
     * Index in proList of the last clicked product.
     */
    private int positions = 0;

    private String product_price_men = "";//商品单价
    int peizhi_num = 3;

    RxPopupViewManager mRxPopupViewManager;

    /**
     * The value "添加产品" puts the screen in add-material mode. initView then hides the QR code and
     * package area, and product picks go to setCailiao instead of the basket.
     */
    String type = "";
    /**
     * Order that setCailiao adds materials to. It is also copied into AddShoppingCarUtils before
     * the Keda window opens.
     */
    String order_code = "";//添加材料的下单的订单编号
    /**
     * Set from a left item whose bm_type is "rank", and cleared to "" when a series item is chosen
     * instead.
     */
    String rank_code = "";
    String channel_id = "";
    String channel_name = "";

    /**
     * Back_Code for basket uploads. It defaults to "XS" plus the user's DWDM and is replaced by
     * the intent's agentCode when an order is being edited.
     */
    String mAgentcode = "";//修改订单时传入的经销商代码
    boolean isXiugai = false;//是否为修改订单

    /**
     * 搭配属性
     */
    private String dingzhiWindowSkuAttributes = "";
    /**
     * 搭配属性 key
     */
    private String dingzhiWindowSkuAttributesKey = "";


    /**
     * 当前选中的搭配配件
     */
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList = new ArrayList<>();

    @Override
    public void initView() {
        // The order matters. The StateView is injected into the content frame before any request
        // can call showLoading. EventBus is registered so both onEvent methods receive posts. The
        // intent extras are read before checkTaocan runs.
        super.initView();

        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));

        mStateView = StateView.inject(quicklyFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        mInflater = LayoutInflater.from(this);

        // Paired with the unregister in onDestroy. Without it, neither @Subscribe method would
        // receive events.
        EventBus.getDefault().register(this);//订阅事件

        mRxPopupViewManager = new RxPopupViewManager();

        taocanAdapter = new TaocanAdapter(this);
        rc_taocan_list.setLayoutManager(new LinearLayoutManager(this));
        taocanAdapter.setOnItemClickListener(this);
        rc_taocan_list.setAdapter(taocanAdapter);

        mDialogUtils = new DialogUtils(this);

        order_code = getIntent().getStringExtra("order_code");
        channel_id = getIntent().getStringExtra("channel_id");
        isXiugai = getIntent().getBooleanExtra("isXiugai", false);

        // The "XS" prefix plus DWDM is the same agent code that basket-count queries send.
        mAgentcode = "XS" + StrUtils.getUserDataXX("DWDM", this);

        // In edit-order mode the basket shortcut is hidden, and uploads use the edited order's
        // agent code taken from the intent.
        if (isXiugai) {
            rl_gouwuche.setVisibility(View.GONE);
            mAgentcode = getIntent().getStringExtra("agentCode");
        }

        // channel_name is read only when channel_id was passed. channel_id itself is sent with
        // category and product queries and may be null.
        if (channel_id != null) {
            channel_name = getIntent().getStringExtra("channel_name");
            tv_qudao_name.setText(channel_name);
            tv_qudao_name.setVisibility(View.VISIBLE);
        }

        // type keeps its "" default when the extra is absent, so the equals checks on type never
        // run on null.
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        if (type.equals("添加产品")) {
            img_qrcode.setVisibility(View.GONE);
            ll_gouwu_taocan.setVisibility(View.GONE);
        }
        // Fires on every screen start to decide whether the package button is shown.
        checkTaocan();
    }


    @Subscribe
    public void onEvent(String msg) {
        // "getshop" only refreshes the basket badge. "刷新产品" reloads page 1 with the current
        // filters, clearing proList first so the reply replaces the list rather than extending it.
        if (msg.equals("getshop")) {
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
        }
        if (msg.equals("刷新产品")) {
            String DWDM = "";
            try {
                // DWDM comes from the first stored user record. If it cannot be read, it stays ""
                // and the query is still sent.
                DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            page_1 = 1;
            proList.clear();
            showDialog("加载中...");
            mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
        // Runs after initView. It wires refresh and paging, loads categories for the server
        // version, and requests the basket count.
        super.initData();
        quicklyRefreshLayout.setDelegate(this);
        quicklyRvNews.setLayoutManager(new WrapContentLinearLayoutManager(this));

        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, false);

        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));

        quicklyRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Lets the refresh layout track the product RecyclerView's scrolling.
        quicklyRefreshLayout.shouldHandleRecyclerViewLoadingMore(quicklyRvNews);//处理加载更多

        mProductsAdpter = new ProductsAdpter(this, proList,false);//适配器

        quicklyRvNews.setAdapter(mProductsAdpter);

        mProductsAdpter.setEnableLoadMore(true);
        // The cast picks the RequestLoadMoreListener role, because this class implements several
        // listener interfaces.
        mProductsAdpter.setOnLoadMoreListener((BaseQuickAdapter.RequestLoadMoreListener) this, quicklyRvNews);
        mProductsAdpter.removeAllFooterView();

        // With stored version "V2.0", one tree request returns both category levels. Any other
        // value uses the presenter flow, in which the top-type reply (onProductsDialogTopSuccess)
        // then requests the left list.
        if (TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"))) {

            getLeftAndTopType();


        } else {
            mPresenter.getProductsTopType(URLinterface.URL + URLinterface.ProduceLX, StrUtils.getUserDataXX("DWDM", this), channel_id);

        }


        // Loads the basket badge count as soon as the screen opens.
        mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));

    }


    @Override
    public void initListener() {
        super.initListener();
        // Picks a dialog by product shape, in this order: multi-spec (non-blank spu_id and
        // sku_value), custom (non-empty diy_name), plain (no colors, types or sizes), and the Keda
        // window for everything else. Outside add-material mode, each callback stores the chosen
        // values and then sends the open-order check.
        mProductsAdpter.setOnItemClickListener((adapter, view, positions) -> {
            // Drops a second tap that comes too soon, so two dialogs for one product cannot open.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }

            this.positions = positions;
            ProductsBean productsBean = proList.get(positions);

            // Clears the spec fields first so values from an earlier product cannot leak into this
            // upload. An old accessory list, for example, would otherwise send a plain product
            // down the custom-accessory path.
            initNullProductSize();

            //多规格产品
            if (!productsBean.getSpu_id().trim().equals("") && !productsBean.getSku_value().trim().equals("")) {

                AddShoppingCarUtils.getDuoguigeWindow(ProductListActivity.this, productsBean.getSpu_id(), StrUtils.getUserDataXX("DWDM", ProductListActivity.this), channel_id, (sku, quantity, productLength, productSize, model, fit, tejia, productwidth) -> {


                    // In add-material mode, noteInput still holds the "" that initNullProductSize
                    // just set, so the material is added with an empty memo.
                    if (type.equals("添加产品")) {
                        Toast.makeText(mContext, "添加产品", Toast.LENGTH_SHORT).show();
                        setCailiao(sku.getId(), noteInput);
                    } else {

                        ProductListActivity.this.productNumber = quantity + "";
                        ProductListActivity.this.productLength = productLength;
                        ProductListActivity.this.productSize = productSize;
                        ProductListActivity.this.product_width = productwidth;
                        ProductListActivity.this.noteInput = model;
                        ProductListActivity.this.productCode = sku.getId();
                        // fit is set only in this branch. A non-empty fit later sends
                        // startAdddShoppingCard to the getHomeQuickUpshop_pt upload.
                        ProductListActivity.this.fit = fit;
                        ProductListActivity.this.tejia = tejia;
                        ProductListActivity.this.product_price_men = sku.getSellingPrice() + "";


                        // 判断是否已有订单
                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", ProductListActivity.this));


                    }

                });


            } else if (productsBean != null && !TextUtils.isEmpty(productsBean.getDiy_name())) {


                // Custom-product window. Its callback also returns the chosen accessories and
                // thickness (productHeight).
                AddShoppingCarUtils.getNewDingZhiWindow(ProductListActivity.this, productsBean.getProduct_id(), new DingzhiProductSkuDialog.Callback() {
                    @Override
                    public void onAdded(DingzhiSku sku, String quantityCount, String productLength, String productSize, String model, String tejia, String productwidth, String productHeight, List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> selectFitArray) {

                        if (type.equals("添加产品")) {
                            Toast.makeText(mContext, "添加产品", Toast.LENGTH_SHORT).show();
                            setCailiao(sku.getSpuId(), noteInput);
                        } else {

                            ProductListActivity.this.productNumber = quantityCount + "";
                            ProductListActivity.this.productLength = productLength;
                            ProductListActivity.this.productSize = productSize;
                            ProductListActivity.this.product_width = productwidth;
                            ProductListActivity.this.product_houdu = productHeight;
                            ProductListActivity.this.noteInput = model;
                            ProductListActivity.this.productCode = sku.getSpuId();
                            ProductListActivity.this.tejia = tejia;
                            ProductListActivity.this.product_price_men = "" + sku.getProductPrice();

                            //获得属性值
                            dingzhiWindowSkuAttributes = DingzhiUtils.clearBracket(sku.getSkuName());

                            //拼接搭配属性的type值
                            dingzhiWindowSkuAttributesKey = sku.getSkuValue();

                            List<SkuAttribute> skuAttributes = new ArrayList<>();
                            if (sku.getAttributes() != null && sku.getAttributes().size() > 0) {

                                skuAttributes.addAll(sku.getAttributes());

                                dingzhiWindowSkuAttributes = DingzhiUtils.getNonDingzhiSkuNameValue(skuAttributes, ProductListActivity.this.productLength, ProductListActivity.this.product_width);


                            }

                            // Replaces the accessory list. fit stays "" on this path, so a
                            // non-empty list routes startAdddShoppingCard to
                            // addShoppingCardNewDingzhiPeitao.
                            currenSlectFitList.clear();
                            currenSlectFitList.addAll(selectFitArray);


                            // 判断是否已有订单
                            mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", ProductListActivity.this));


                        }
                    }
                });

            } else if (productsBean.getColors().isEmpty() && productsBean.getTypes().isEmpty() && productsBean.getSizes().isEmpty()) {

                AddShoppingCarUtils.showAddGouwucheNormalDialog(this, productsBean, (productNumber, productLength, productCode, productSize, product_width, product_houdu, noteInput, product_price_men) -> {
                    this.productNumber = productNumber;
                    this.productLength = productLength;
                    this.productCode = productCode;
                    this.productSize = productSize;
                    this.product_width = product_width;
                    this.product_houdu = product_houdu;
                    this.noteInput = noteInput;
                    this.product_price_men = product_price_men;
                    // 判断是否已有订单
                    mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
                });
            } else {
                // Hands the mode and order code to AddShoppingCarUtils through static fields
                // before the Keda window opens.
                AddShoppingCarUtils.type = type;

                AddShoppingCarUtils.order_code = order_code;
                // The product name is passed URL-encoded through textToUrlCode_one.
                AddShoppingCarUtils.getKedaWindowDialog(ProductListActivity.this, StrUtils.textToUrlCode_one(productsBean.getProduct_name()), productsBean, (productNumber, productLength, productCode, productSize, product_width, product_houdu, noteInput, product_price_men) -> {
                    this.productNumber = productNumber;
                    this.productLength = productLength;
                    this.productCode = productCode;
                    this.productSize = productSize;
                    this.product_width = product_width;
                    this.product_houdu = product_houdu;
                    this.noteInput = noteInput;
                    this.product_price_men = product_price_men;
                    // 判断是否已有订单
                    mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
                });
            }

        });
    }

    @OnClick({R.id.quickly_back, R.id.ll_search, R.id.tv_taocan, R.id.img_qrcode, R.id.already_shop})
    public void onViewClicked(View view) {
        // Request codes 11104 (search) and 101 (basket) are the ones onActivityResult matches.
        switch (view.getId()) {
            case R.id.img_qrcode:
                Intent intent = new Intent(ProductListActivity.this, ShopActivity.class);
                intent.putExtra("zz", "二维码");
                startActivity(intent);
                break;
            case R.id.ll_search:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent i = new Intent(this, SearchNewActivity.class);
                startActivityForResult(i, 11104);
                break;
            case R.id.quickly_back:
                finish();
                break;
            case R.id.tv_taocan:

                // Swaps the category area for the package list. setItemSel(-1) clears the top
                // highlight, because no row position equals -1.
                ll_is_taocan.setVisibility(View.GONE);
                rc_taocan_list.setVisibility(View.VISIBLE);
                if (topTypeRecyclerAdpter != null)
                {
                    topTypeRecyclerAdpter.setItemSel(-1);
                }


                getTaocan();
                break;

            case R.id.already_shop://已选采购篮
                Intent shopIntent = new Intent(this, ShopActivity.class);
                shopIntent.putExtra("zz", "快速进货");
                startActivityForResult(shopIntent, 101);
                break;

        }
    }

    private void getTaocan() {
        // Posts query JJ0403 with the plain DWDM, without the "XS" prefix, and fills taocanAdapter
        // with the rows. onFinish dismisses the loading dialog on success and on failure alike.
        mDialogUtils.showLoadingDialog("加载中...");

        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0403")//查询
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TaocanModel models = JsonUtil.getCommonGson().fromJson(response.body(), TaocanModel.class);

                        if (models == null) {
                            return;
                        }
                        taocanAdapter.setData(models.getRows());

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

    private void checkTaocan() {


        // The same JJ0403 query, used only to set the package button's visibility. It is hidden
        // for a null model or an empty rows list and shown otherwise, including when rows is null.
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0403")//查询
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TaocanModel models = JsonUtil.getCommonGson().fromJson(response.body(), TaocanModel.class);

                        if (models == null || (models.getRows() != null && models.getRows().size() == 0)) {
                            tv_taocan.setVisibility(View.GONE);
                        } else {
                            tv_taocan.setVisibility(View.VISIBLE);
                        }


                    }

                });


    }

    private void getlist(String code, String product_name, String demo, Double product_price) {
        // Fetches package JJ0404's contents by code and opens the detail dialog with the name,
        // description and price passed in from the clicked row. A null parse shows a toast
        // instead.
        mDialogUtils.showLoadingDialog("加载中...");

        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0404")//查询
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TaocanListModel models = JsonUtil.getCommonGson().fromJson(response.body(), TaocanListModel.class);

                        if (models == null) {
                            Toast.makeText(mContext, "套餐数据异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showTaocanDialog(models, code, product_name, demo, product_price);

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

    private void addTaocan(String code, String back_code, String back_num, String OPR_MAN) {
        // Calls INTC01 to put a package into the basket. On result "ok" it animates the basket
        // icon and refreshes the badge count.
        mDialogUtils.showLoadingDialog("加载中...");

        OkGo.<String>post(URLinterface.URL + "work?proname=INTC01")
                .params("action", "call")
                .params("code", code)
                .params("back_code", back_code)
                .params("back_num", back_num)
                .params("opr_man", OPR_MAN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ResultModel models = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);

                        if (models.getResult().equals("ok")) {

                            RxAnimationTool.zoomOut(img_shop_icon, 0.6f);

                            // 查询采购篮有几件商品
                            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductListActivity.this));
                        }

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

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The clicked row's code, name, description and price all come from the current
        // taocanAdapter data.
        getlist(taocanAdapter.getItem(position).getCode(), taocanAdapter.getItem(position).getProduct_name(), taocanAdapter.getItem(position).getDemo(), taocanAdapter.getItem(position).getProduct_price());

    }

    /**
     * 套餐明细弹窗
     */
    private void showTaocanDialog(TaocanListModel date, String code, String name, String demo, Double price) {
        // Bottom sheet for one package. OK buys the entered quantity through addTaocan with
        // back_code "XS" plus DWDM and the user's YHDM as operator.
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_taocan_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        BaseDialog dialog = builder.create();

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.img_close);
        RecyclerView rcList = (RecyclerView) dialog.findViewById(R.id.rc_list);
        EditText etNumber = (EditText) dialog.findViewById(R.id.select_produce_number);
        TextView tvLess = (TextView) dialog.findViewById(R.id.tv_less);
        TextView tvAdd = (TextView) dialog.findViewById(R.id.tv_add);
        TextView tvOk = (TextView) dialog.findViewById(R.id.tv_ok);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tvDemo = (TextView) dialog.findViewById(R.id.tv_demo);
        TextView tvAmount = (TextView) dialog.findViewById(R.id.tv_amount);

        tvTitle.setText(name);
        if (demo.trim().equals("")) {
            tvDemo.setText("暂无描述");
        } else {
            tvDemo.setText("套餐描述:" + demo);
        }
        // The price is formatted by StrUtils.Format and prefixed with ¥.
        tvAmount.setText("¥" + StrUtils.Format("" + price));

        tvOk.setOnClickListener(v -> {
            String number = etNumber.getText().toString();
            // The quantity must be non-empty and not exactly "0". Other text is passed through as
            // typed.
            if (!number.equals("") && !number.equals("0")) {
                String agentCode = StrUtils.getUserDataXX("DWDM", this);
                String userCode = StrUtils.getUserDataXX("YHDM", this);
                addTaocan(code, "XS" + agentCode, number, userCode);
                dialog.dismiss();
                return;
            }
            UIUtils.showToast("购买数量不能为空或0!");
        });

        tvAdd.setOnClickListener(v -> {
            if (etNumber.getText().toString().equals("")) {
                return;
            }
            try {
                int count = Integer.parseInt(etNumber.getText().toString());
                // Plus only acts on a parsable count of 0 or more: "3" becomes "4". Empty or
                // non-numeric text is left alone.
                if (count >= 0) {
                    count++;
                    etNumber.setText("" + count);
                }
            } catch (Exception e) {
            }
        });

        tvLess.setOnClickListener(v -> {
            if (etNumber.getText().toString().equals("")) {
                return;
            }
            try {
                int count = Integer.parseInt(etNumber.getText().toString());
                // Minus only decrements above 1: "2" becomes "1", and "1" stays "1". So the
                // buttons never bring the count below 1.
                if (count > 1) {
                    etNumber.setText("" + (count - 1));
                }
            } catch (Exception e) {
            }
        });

        etNumber.getText().toString();

        TaocanListAdapter adapter = new TaocanListAdapter(this);
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.setAdapter(adapter);
        // Shows the package's contained items from the JJ0404 rows.
        adapter.setData(date.getRows());

        imgClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Row holder for the left list. setItem must run before refreshView, which casts mModel by
     * getIntType: 1 means a ClassListModel.RowsBean (name in mc), anything else a V2 ChildrenDTO
     * (name in title).
     */
    class classViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_txt;

        private View view_line;
        private ImageView img_icon;

        private RelativeLayout rl_bg;

        private ProductTypeChildrenParent mModel;

        public classViewHolder(View itemView) {
            super(itemView);
            tv_txt = itemView.findViewById(R.id.tv_txt);
            view_line = itemView.findViewById(R.id.view_line);
            img_icon = itemView.findViewById(R.id.img_icon);
            rl_bg = itemView.findViewById(R.id.rl_bg);
        }

        void setItem(ProductTypeChildrenParent item) {
            mModel = item;

        }

        void refreshView() {
            if (mModel.getIntType() == 1) {
                final ClassListModel.RowsBean model = (ClassListModel.RowsBean) mModel;
                tv_txt.setText(model.getMc() + "");

                // The icon is hidden when there is no image URL, so a recycled row does not keep a
                // stale icon visible.
                if (!TextUtils.isEmpty(model.getImg())) {
                    GlideApp.with(ProductListActivity.this).load(model.getImg()).into(img_icon);
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
            } else {
                final NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO model = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) mModel;
                tv_txt.setText(model.getTitle() + "");

                if (!TextUtils.isEmpty(model.getImg())) {
                    GlideApp.with(ProductListActivity.this).load(model.getImg()).into(img_icon);
                    img_icon.setVisibility(View.VISIBLE);
                } else {
                    img_icon.setVisibility(View.GONE);
                }
            }


        }
    }

    //一级类型
    public class LeftTypeRecyclerAdpter extends RecyclerView.Adapter<classViewHolder> {


        /**
         * Holds the given list itself through an unchecked cast from the wildcard type. Rows may
         * be either model type.
         */
        private List<ProductTypeChildrenParent> mleftTypeList;

        public LeftTypeRecyclerAdpter(List<? extends ProductTypeChildrenParent> leftTypeList) {
            mleftTypeList = (List<ProductTypeChildrenParent>) leftTypeList;

        }

        /**
         * Starts at 0 to match the default query, which always uses the first left item.
         */
        int selPosition = 0;//默认选中第0个  0处理特殊

        @Override
        public classViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new classViewHolder(LayoutInflater.from(ProductListActivity.this).inflate(R.layout.item_classlist, parent, false));
        }

        @Override
        public void onBindViewHolder(classViewHolder holder, final int position) {
            holder.setItem(mleftTypeList.get(position));
            holder.refreshView();

            // The selected row is bold and larger with an indicator line. Row 0 gets its own
            // selected background.
            if (selPosition == position) {
                holder.tv_txt.setTypeface(Typeface.DEFAULT_BOLD);//加粗
                holder.tv_txt.setTextSize(14f);
                holder.tv_txt.setTextColor(getResources().getColor(R.color.status_color_greey));

                if (position == 0) {
                    holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_selected_first);
                } else {
                    holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_selected);
                }
                holder.view_line.setVisibility(View.VISIBLE);

            } else {
                holder.tv_txt.setTextSize(13f);
                holder.tv_txt.setTypeface(Typeface.DEFAULT);
                holder.tv_txt.setTextColor(getResources().getColor(com.jttj.texts.jt_tool.R.color.c333333));
                holder.rl_bg.setBackgroundResource(R.drawable.bg_product_class_normal);

                holder.view_line.setVisibility(View.GONE);

            }

            // The listener captures the bound position, so the click resolves to the item shown at
            // bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CommonUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Highlights the row first, then resets paging, clears the search keyword and
                    // empties proList before the new query.
                    setItemSel(position);

                    ProductTypeChildrenParent leftBean = mleftTypeList.get(position);


                    if (leftBean.getIntType() == 1) {
                        ClassListModel.RowsBean rowsBean = (ClassListModel.RowsBean) leftBean;
                        selectXLCode = rowsBean.getBm() + "";//系列id

                    } else {
                        NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO rowsBean = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) leftBean;
                        selectXLCode = rowsBean.getCode() + "";


                    }

                    page_1 = 1;
                    key_1 = "";
                    proList.clear();

                    String DWDM = "";
                    try {
                        DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mStateView.showLoading();
                    if (leftBean.getIntType() == 1) {
                        ClassListModel.RowsBean rowsBean = (ClassListModel.RowsBean) leftBean;

                        // A rank item filters by rank alone and clears both codes. A series item
                        // pairs its own code with the code of the selected top item, which comes
                        // from getSelPosition.
                        if (rowsBean.getBm_type().equals("rank")) {
                            selectLXCode = "";
                            selectXLCode = "";
                            rank_code = rowsBean.getBm() + "";
                        } else {
                            selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                            selectXLCode = rowsBean.getBm() + "";
                            rank_code = "";
                        }

                    } else {

                        NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO rowsBean = (NewProductTopTypeModel.SeriesDataDTO.ChildrenDTO) leftBean;

                        if (rowsBean.getBm_type().equals("rank")) {
                            selectLXCode = "";
                            selectXLCode = "";
                            rank_code = rowsBean.getCode() + "";
                        } else {
                            selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                            selectXLCode = rowsBean.getCode() + "";
                            rank_code = "";
                        }

                    }


                    showDialog("加载中...");
                    // Page 1 query with the newly set filters. Its rows are appended to the
                    // freshly cleared proList.
                    mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


                }
            });
        }

        /**
         * A full refresh so the old and new rows both restyle.
         */
        public void setItemSel(int position) {
            this.selPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mleftTypeList.size();
        }
    }

    /**
     * Row holder for the top list. It shows series_name for TypeListModel rows (int type 1) and
     * title for V2 SeriesDataDTO rows.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ProductTypeParent mModel;

        private TextView tv_txt;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_txt = itemView.findViewById(R.id.tv_txt);
        }

        void setItem(ProductTypeParent item) {
            mModel = item;

        }

        void refreshView() {

            if (mModel.getIntType() == 1) {
                final TypeListModel.RowsBean model = (TypeListModel.RowsBean) mModel;
                tv_txt.setText(model.getSeries_name() + "");
            } else {
                final NewProductTopTypeModel.SeriesDataDTO model = (NewProductTopTypeModel.SeriesDataDTO) mModel;
                tv_txt.setText(model.getTitle() + "");
            }

        }
    }

    //二级类型
    public class TopTypeRecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {
        private List<ProductTypeParent> mTopTypelist;

        int selPosition = 0;//默认选中第0个  0处理特殊

        /**
         * Despite its name, it returns the selected item's code, not its index: series_code for
         * type 1 rows, otherwise the V2 code.
         */
        public String getSelPosition() {
            String selCode = "";
            ProductTypeParent parent = mTopTypelist.get(selPosition);
            if(parent.getIntType()==1){
                TypeListModel.RowsBean model = (TypeListModel.RowsBean) parent;
                selCode = model.getSeries_code();
            }else {
                NewProductTopTypeModel.SeriesDataDTO model = (NewProductTopTypeModel.SeriesDataDTO) parent;
                selCode = model.getCode() + "";
            }
            return selCode;

        }

        public TopTypeRecyclerAdpter(List<? extends ProductTypeParent> topTypeList) {
            mTopTypelist = (List<ProductTypeParent>) topTypeList;

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row's layout params come from the RecyclerView's
            // defaults rather than the parent.
            return new ViewHolder(LayoutInflater.from(ProductListActivity.this).inflate(R.layout.item_typelist, null, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.setItem(mTopTypelist.get(position));
            holder.refreshView();

            if (selPosition == position) {
                holder.tv_txt.setBackgroundResource(R.drawable.bg_product_type_selected);
                holder.tv_txt.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            } else {
                holder.tv_txt.setBackgroundResource(R.drawable.bg_product_type_normal);
                holder.tv_txt.setTextColor(getResources().getColor(R.color.c999));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns to the category view and stores the new type code. Legacy rows
                    // request the left list from the server; V2 rows already carry their children,
                    // which go straight to setTypeLeftAndQuestList.
                    setItemSel(position);

                    ll_is_taocan.setVisibility(View.VISIBLE);
                    rc_taocan_list.setVisibility(View.GONE);


                    ProductTypeParent topBeni = mTopTypelist.get(position);


                    if (topBeni.getIntType() == 1) {
                        TypeListModel.RowsBean rowsBean = (TypeListModel.RowsBean) topBeni;
                        selectLXCode = rowsBean.getSeries_code() + "";
                    } else {
                        NewProductTopTypeModel.SeriesDataDTO rowsBean = (NewProductTopTypeModel.SeriesDataDTO) topBeni;
                        selectLXCode = rowsBean.getCode() + "";
                    }
                    rv_left_type.setVisibility(View.VISIBLE);

                    // Clearing the keyword returns paging and load-more to category mode.
                    key_1 = "";//每次条件变化，将上次搜索关键字重置

                    //选择了顶部则刷新一级类型
                    if (topBeni.getIntType() == 1) {
                        mPresenter.getProductsLeftXL(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, StrUtils.getUserDataXX("DWDM", ProductListActivity.this), channel_id);

                    } else {
                        setTypeLeftAndQuestList((NewProductTopTypeModel.SeriesDataDTO) topBeni);
                    }


                }
            });
        }

        public void setItemSel(int position) {
            this.selPosition = position;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mTopTypelist.size();
        }
    }

    @Override
    public void onProductsDialogTopSuccess(String msg) {
        TypeListModel modelType;

        //展示数据
        if (msg.equals("neterror")) {
            UIUtils.showToast("获取类型数据失败");
        } else {//成功 有返回区域


            if (msg.equals("[]")) {
                UIUtils.showToast("获取类型数据失败");
            } else {
                modelType = JsonUtil.getCommonGson().fromJson(msg, TypeListModel.class);

                // The adapter is built before the empty check, so an empty reply leaves an empty
                // top list.
                topTypeRecyclerAdpter = new TopTypeRecyclerAdpter(modelType.getRows());
                rc_top_type.setAdapter(topTypeRecyclerAdpter);
                rc_top_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


                // An empty rows list opens the no-permission dialog. Otherwise the first row's
                // series code becomes the filter, matching the adapter's default selPosition of 0.
                if (modelType.getRows().size() == 0) {//没有分配可订货的产品权限，请联系卖家！
                    //弹出提示框
                    showNormalDialog("没有分配可订货的产品权限，请联系卖家！");
                } else {
                    //先赋值默认类型 code 默认值赋值第一个 左条件
                    selectLXCode = modelType.getRows().get(0).getSeries_code();

                    mPresenter.getProductsLeftXL(URLinterface.URL + URLinterface.ProduceXL, selectLXCode, StrUtils.getUserDataXX("DWDM", ProductListActivity.this), channel_id);

                }
            }
        }
    }

    @Override
    public void onProductsDialogLeftSuccess(String msg) {
        if (msg == null) {
            return;
        }

        //展示数据
        if (msg.equals("neterror")) {
            UIUtils.showToast("获取系列数据失败");
        } else {//成功 有返回区域

            if (msg.equals("[]")) {
                UIUtils.showToast("获取系列数据失败");
            } else {
                ClassListModel modelLeft = JsonUtil.getCommonGson().fromJson(msg, ClassListModel.class);
                leftTypeAdpter = new LeftTypeRecyclerAdpter(modelLeft.getRows());
                rv_left_type.setAdapter(leftTypeAdpter);
                rv_left_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                // selectXLCode is first set from the first row and is then overwritten in the rank
                // or series branch below.
                if (modelLeft.getRows().size() != 0) {
                    //先赋值默认类型 code 默认值赋值第一个 左条件
                    selectXLCode = modelLeft.getRows().get(0).getBm();
                }


                page_1 = 1;
                proList.clear();

                String DWDM = "";
                try {
                    DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // An empty series list shows the empty view and sends no product query.
                if (modelLeft.getRows().size() == 0) {
                    mProductsAdpter.notifyDataSetChanged();
                    mStateView.showEmpty();
                    return;
                }
                mStateView.showLoading();
                // For a rank item, only rank_code filters. Otherwise getSelPosition supplies the
                // selected top code; it requires topTypeRecyclerAdpter to be set and its selection
                // to be a valid index.
                if (modelLeft.getRows().get(0).getBm_type().equals("rank")) {
                    selectLXCode = "";
                    selectXLCode = "";
                    rank_code = modelLeft.getRows().get(0).getBm();
                } else {
                    selectXLCode = modelLeft.getRows().get(0).getBm();
                    selectLXCode = topTypeRecyclerAdpter.getSelPosition();
                    rank_code = "";
                }


                showDialog("加载中...");
                mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


            }
        }
    }

    /**
     * 获取商品列表
     *
     * @param msg
     */
    @Override
    public void onHomeQuickSuccess(String msg) {
        // Appends one page of products. The reply's total goes into pageIn, which
        // onLoadMoreRequested uses with pageD to decide whether more pages exist.
        hideDialog();
        ProductsRows model = JsonUtil.getCommonGson().fromJson(msg, ProductsRows.class);

        try {

            pageIn = model.total;
            // Assumes 20 rows per page.
            pageD = 20;


        } catch (Exception e) {
            e.printStackTrace();

        }

        // Refresh is ended whether or not rows came back.
        quicklyRefreshLayout.endRefreshing();
        postRefreshCompletedEvent();

        // With no rows, the empty view is shown and proList is not touched. Any rows already
        // loaded are still in it.
        if (ListUtils.isEmpty(model.getRows())) {//数据为空
            mStateView.showEmpty();

        } else {//数据不空的情况

            //显示主布局，隐藏重试布局
            mStateView.showContent();

            proList.addAll(model.getRows());

            mProductsAdpter.notifyDataSetChanged();
            // Tells the adapter this page is done so it can ask for the next one.
            mProductsAdpter.loadMoreComplete();

            quicklyTipView.show(UIUtils.getString(R.string.rest_y));

        }
    }

    @Override
    public void onHomeQuickNameSuccess(String msg) {

    }

    @Override
    public void onMoreTypeProduct(String msg) {


    }


    @Override
    public void onHomeQuickshopSuccess(String msg) {
        if (msg == null) {
            return;
        }

        //展示数据
        if (msg.equals("neterror")) {

        } else {//成功 有返回区域

            if (msg.contains("[]")) {
                // The user's name from the first user record, URL-encoded. It stays "" if the
                // record cannot be read.
                String XM = "";
                try {
                    JSONObject jsonXM = Myappliaction.getUser_date().get(0);
                    XM = jsonXM.getString("XM") + "";
                } catch (Exception e) {

                }
                mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, StrUtils.getUserDataXX("DWDM", this), StrUtils.textToUrlCode_one(XM), "insert");
            } else {
                //走商品上传
                startAdddShoppingCard();

            }

        }
    }

    @Override
    public void onHomeQuickshopNoSuccess(String msg) {
        if (msg == null) {
            return;
        }

        //展示数据
        if (msg.equals("neterror")) {

        } else {//成功 有返回区域

            if (msg.contains("ok")) {

                //下单成功走商品上传
                startAdddShoppingCard();
            } else {
                showNormalDialog("下单失败:" + msg);

            }


        }
    }

    @Override
    public void onHomeQuickshopUpSuccess(String msg) {

        if (msg == null) {
            return;
        }

        //展示数据
        if (msg.equals("neterror")) {
            UIUtils.showToast("网络错误！");
        } else {//成功 有返回区域

            if (msg.contains("ok")) {
                //成功 则更新购物车

                if (clearDialog != null && clearDialog.isShowing()) {
                    clearDialog.dismiss();//关闭


                }
                EventBus.getDefault().post(new PushMesage("修改订单_更新"));
                RxAnimationTool.zoomOut(img_shop_icon, 0.6f);

                // 查询采购篮有几件商品
                mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));


            } else {
                UIUtils.showToast("加入购物车失败！请重试" + ":" + msg);
            }

        }
    }

    @Override
    public void onHomeQuickInshopSuccess(String msg) {
        //展示数据
        if (msg == null) {
            return;
        }
        if (msg.equals("neterror")) {
            UIUtils.showToast("刷新购物车失败");
        } else {//成功

            if (msg.contains(":[]")) {

            } else {

                JSONObject shoppingNumber = null;
                try {
                    shoppingNumber = new JSONObject(msg);
                    JSONArray shoppingNumberRows = shoppingNumber.getJSONArray("rows");
                    // The count is rows[0].totalnum. For "3", the badge shows 3; for "" or "0",
                    // the badge and its background are hidden. A JSON error leaves the badge
                    // unchanged.
                    productAllNumber = shoppingNumberRows.getJSONObject(0).getString("totalnum");

                    if (!productAllNumber.isEmpty() && !productAllNumber.equals("0")) {
                        alreadyRela.setVisibility(View.VISIBLE);
                        alreadyNumber.setVisibility(View.VISIBLE);
                        alreadyNumber.setText(productAllNumber);
                    } else {
                        alreadyRela.setVisibility(View.GONE);
                        alreadyNumber.setVisibility(View.GONE);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }


    @Override
    public void onError(String error) {
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        //没有网络与网络异常 都是走的错误的方法 记住
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }

    }

    /**
     * 获取商品 远程加载错误时回调
     *
     * @param msg
     */
    @Override
    public void onQuickError(String msg) {
        // The retry view appears only when proList is empty, so a failed later page keeps the rows
        // already shown. Refresh is ended only if it is running.
        hideDialog();

        //没有网络与网络异常 都是走的错误的方法 记住
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        // 没有数据时,显示重试界面
        if (ListUtils.isEmpty(proList)) {
            mStateView.showRetry();
        }
        // 显示提示,关闭刷新控件
        if (quicklyRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
            quicklyRefreshLayout.endRefreshing();
        }
        postRefreshCompletedEvent();
        quicklyTipView.show(msg);

    }

    // 是否为点击Tab进行的数据刷新
    private boolean isClickTabRefreshing;

    /**
     * Posts a TabRefreshCompletedEvent only while isClickTabRefreshing is set, then clears the
     * flag so at most one event goes out per set.
     */
    private void postRefreshCompletedEvent() {
        if (isClickTabRefreshing) {
            EventBus.getDefault().post(new TabRefreshCompletedEvent());
            isClickTabRefreshing = false;
        }
    }


    //==========上拉加载===========

    @Override
    public void onLoadMoreRequested() {
        // m is the page count, rounded up. With total 45 and pageD 20: 45 % 20 = 5, so m = 3, and
        // pages 2 and 3 are requested before loadMoreEnd; with total 40, m = 2.
        int m = 0;

        if (pageIn % pageD == 0) {
            m = pageIn / pageD;
        } else {
            m = (pageIn / pageD) + 1;
        }
        String DWDM = "";

        // Category mode pages with page_1 and shows a loading dialog. Search mode pages with
        // page_2 through getHomeSearchQuick and shows no dialog.
        if (key_1.equals("")) {
            if (m > page_1) {

                try {
                    DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showDialog("加载中...");

                // The counter is incremented before the request, so the request asks for the next
                // page.
                page_1++;
                mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


            } else {

                mProductsAdpter.loadMoreEnd();
                loadMoreEnded = true;

            }
        } else {

            if (m > page_2) {

                try {
                    DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                page_2++;
                mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), page_2 + "", DWDM, channel_id);


            } else {

                mProductsAdpter.loadMoreEnd();
                loadMoreEnded = true;

            }

        }
    }

    //==========下拉刷新===========
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network, it only shows the tip and stops the spinner. Nothing is cleared or
        // requested.
        if (!NetWorkUtils.isNetworkAvailable(this)) {
            quicklyTipView.show();
            if (quicklyRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                quicklyRefreshLayout.endRefreshing();
            }
        } else {
            //清空集合数据
            proList.clear();

            //上拉加载是否已结束
            if (loadMoreEnded) {
                // Resets the adapter's ended state when load-more had ended before this refresh.
                mProductsAdpter.loadMoreEnd(false);
            }

            if (key_1.equals("")) { //不是搜索


                // Set to 0 and then incremented just before the request, so the refresh asks for
                // page 1.
                page_1 = 0;

                String DWDM = "";

                try {
                    DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mStateView.showLoading();
                page_1++;
                mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


            } else {
                page_2 = 0;

                String DWDM = "";

                try {
                    DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mStateView.showLoading();
                page_2++;
                mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), page_2 + "", DWDM, channel_id);


            }


        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false keeps the refresh layout from running its own loading-more. The
        // adapter's onLoadMoreRequested does the paging.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A search result (request 11104, result 11103) switches to search mode. It stores the
        // keyword, starts at page 1, hides the left list, clears the top highlight and queries by
        // the URL-encoded keyword.
        if (requestCode == 11104 && resultCode == 11103 && data != null) {//搜索返回

            key_1 = data.getStringExtra("keyWord");
            page_2 = 1;
            proList.clear();

            rv_left_type.setVisibility(View.GONE);

            if (topTypeRecyclerAdpter != null)
            {
                topTypeRecyclerAdpter.setItemSel(-1);
            }


            String DWDM = "";
            try {
                DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mStateView.showLoading();
            mPresenter.getHomeSearchQuick(URLinterface.URL + URLinterface.Quick_delivery, StrUtils.textToUrlCode_one(key_1), page_2 + "", DWDM, channel_id);
        }

        // A basket result (request 101, result 202) with productMoney refreshes the count and goes
        // on to SettlementACtivity. A money value that cannot be parsed is sent as 0. This screen
        // then finishes.
        if (requestCode == 101 && resultCode == 202 && data != null) {//采购篮返回

            if (data.getStringExtra("productMoney") == null) {
                return;
            }

            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductListActivity.this));


            //立即提交订单
            Intent intent = new Intent(mContext, SettlementACtivity.class);

            double productZongPrice = 0;
            try {
                productZongPrice = Double.parseDouble(data.getStringExtra("productMoney"));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }


            String bank_code = data.getStringExtra("bank_code");

            intent.putExtra("productMoney", productZongPrice);
            intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
            intent.putExtra("type", "快速进货");
            intent.putExtra("bank_code", bank_code);

            startActivity(intent);

            //关闭
            finish();

        }

    }

    /**
     * 清空下产品规格置空值
     */
    private void initNullProductSize() {
        // Empties every spec value an earlier pick may have set, including the accessory list, so
        // the next upload carries only the new pick's values.
        productNumber = "";
        productLength = "";
        product_width = "";
        product_houdu = "";
        productCode = "";
        productSize = "";
        fit = "";
        tejia = "";
        noteInput = "";

        dingzhiWindowSkuAttributes = "";
        dingzhiWindowSkuAttributesKey = "";
        currenSlectFitList.clear();

        product_price_men = "";
    }


    private void setCailiao(String product_code, String back_memo) {
        // Adds a product to order_code as a material with a URL-encoded memo. On result "ok" it
        // posts the string event "添加材料" and shows a toast.
        OkGo.<String>post(URLinterface.getURL() + Api.ORDER_ADD_CAILIAO)
                .params("action", "insert")
                .params("order_code", order_code)
                .params("product_id", product_code)
                .params("back_memo", StrUtils.textToUrlCode_one(back_memo))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ResultModel models = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);

                        if (models.getResult().equals("ok")) {

                            EventBus.getDefault().post("添加材料");

                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, "添加失败", Toast.LENGTH_SHORT).show();
                        }


                    }

                });

    }


    @Subscribe
    public void onEvent(PushMesage msg) {
        // Another screen's "更新购物车数量" message refreshes the basket badge.
        if (msg.getMsg().equals("更新购物车数量")) {
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", mContext));
        }
    }

    /**
     * 搭配属性
     */
    String fit = "";//搭配
    /**
     * Sent URL-encoded as fit_type by each upload path.
     */
    String tejia = "";//特价

    private void getLeftAndTopType() {
        // Loads the V2 category tree. The top adapter is created only for a non-empty seriesData,
        // yet it is set on the list every time, so it may be null or the earlier one. The first
        // series then fills the left list and the first product query.
        showDialog("加载中...");
        OkGo.<String>post(URLinterface.URL + "queryTreeProduct")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();

                        NewProductTopTypeModel jsonData = JsonUtil.getCommonGson().fromJson(body, NewProductTopTypeModel.class);
                        if (jsonData.getResult().equals("ok")) {
                            newProductTopTypeModel = jsonData;

                        }

                        if (newProductTopTypeModel != null && newProductTopTypeModel.getSeriesData() != null && newProductTopTypeModel.getSeriesData().size() > 0) {
                            List<NewProductTopTypeModel.SeriesDataDTO> typeList = newProductTopTypeModel.getSeriesData();

                            topTypeRecyclerAdpter = new TopTypeRecyclerAdpter(typeList);
                        }
                        rc_top_type.setAdapter(topTypeRecyclerAdpter);
                        rc_top_type.setLayoutManager(new LinearLayoutManager(ProductListActivity.this, LinearLayoutManager.HORIZONTAL, false));


                        if (newProductTopTypeModel == null || (newProductTopTypeModel.getSeriesData() == null || newProductTopTypeModel.getSeriesData().size() == 0)) {//没有分配可订货的产品权限，请联系卖家！
                            //弹出提示框
                            showNormalDialog("没有分配可订货的产品权限，请联系卖家！");
                        } else {
                            if (newProductTopTypeModel != null && newProductTopTypeModel.getSeriesData() != null && newProductTopTypeModel.getSeriesData().size() > 0) {
                                NewProductTopTypeModel.SeriesDataDTO leftTypeFirst = newProductTopTypeModel.getSeriesData().get(0);//取第一个类型的子类型


                                setTypeLeftAndQuestList(leftTypeFirst);//赋值左侧类型和产品列表 默认值
                            }

                        }


                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The loading dialog is hidden in success, onError and onFinish, so it
                        // closes however the request ends.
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

    @Override
    public void onBackPressed() {
        // hideDialog runs after super, which has already started closing the activity.
        super.onBackPressed();
        hideDialog();
    }

    private void setTypeLeftAndQuestList(NewProductTopTypeModel.SeriesDataDTO leftTypeBean) {

        leftTypeAdpter = new LeftTypeRecyclerAdpter(leftTypeBean.getChildren());
        rv_left_type.setAdapter(leftTypeAdpter);
        rv_left_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));



        page_1 = 1;
        proList.clear();

        // 获取产品列表，这里页码为1
        String DWDM = "";
        try {
            DWDM = Myappliaction.getUser_date().get(0).getString("DWDM");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mStateView.showLoading();
        // A rank child clears both codes and filters by rank. Otherwise the child's code is the
        // series filter and the top selection's code is the type filter.
        if (leftTypeBean.getChildren().get(0).getBm_type().equals("rank")) {

            selectLXCode = "";
            selectXLCode = "";
            rank_code = leftTypeBean.getChildren().get(0).getCode() + "";
        } else {
            //二级code
            selectXLCode = leftTypeBean.getChildren().get(0).getCode() + "";
            selectLXCode = topTypeRecyclerAdpter.getSelPosition();
            rank_code = "";
        }

        showDialog("加载中...");
        mPresenter.getHomeQuick(URLinterface.URL + URLinterface.Quick_delivery, selectLXCode, selectXLCode, page_1 + "", DWDM, rank_code, channel_id);


    }


    /**
     * 定制套餐创建订单
     */
    private void addShoppingCardNewDingzhiPeitao() {

        String mQyzk = "";
        try {
            JSONObject jsonBur = new JSONObject(tsp.getInfo());
            JSONArray jsonwuliu = jsonBur.getJSONArray("rows");
            mQyzk = jsonwuliu.getJSONObject(0).getString("qyzk");// 获取区域折扣

        } catch (JSONException e1) {
            e1.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:");
        }

        String strName = StrUtils.getUserDataXX("YHDM", this);


        JSONObject jsonObject = new JSONObject();


        try {
            jsonObject.put("Back_Code", mAgentcode);
            jsonObject.put("QYZK", mQyzk);
            jsonObject.put("LS.YHDM", "" + StrUtils.textToUrlCode_one(strName));//用户代码
            jsonObject.put("BFDH", "");
            jsonObject.put("Product_Num", productNumber);//数量
            jsonObject.put("d_PXH", "");//自定义编号
            jsonObject.put("Agent_Code", StrUtils.getUserDataXX("DWDM", this));
            jsonObject.put("Product_Code", productCode);
            jsonObject.put("Product_MJ", productLength);//长米
            jsonObject.put("product_size", productSize);//规格
            jsonObject.put("Product_Memo", StrUtils.textToUrlCode_one(noteInput));//备注
            jsonObject.put("action", "insert");
            jsonObject.put("product_price", product_price_men);//产品单价
            jsonObject.put("fit_type", StrUtils.textToUrlCode_one(tejia));
            jsonObject.put("channel_id", channel_id);

            jsonObject.put("Product_Width", product_width);//产品宽度

            // 增加规格信息
            jsonObject.put("attribute", StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes));

            // diy_value carries the sku value key taken from the custom dialog, next to the
            // readable attribute text.
            jsonObject.put("diy_value", dingzhiWindowSkuAttributesKey);
            // 增加厚度
            jsonObject.put("product_thickness", product_houdu);


            JSONArray jsonArray = new JSONArray();
            // One entry per chosen accessory. Two accessories give a fitList of two objects, each
            // holding fit_id and fit_Num.
            for (DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean bean : currenSlectFitList) {
                JSONObject jsonfit = new JSONObject();
                jsonfit.put("fit_id", bean.getFit_id());
                jsonfit.put("fit_Num", bean.getFit_num());
                jsonArray.put(jsonfit);
            }

            jsonObject.put("fitList", jsonArray);


        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Shown with no text and hidden in onSuccess and onError.
        showDialog("");
        jsonObject.toString();
        OkGo.<String>post(URLinterface.URL + URLinterface.ADDSHOPPING_DINGZHI_PEITAO)//加入采购篮
                .upJson(jsonObject.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();
                        // A body that is empty or lacks "ok" ends silently. Only a transport error
                        // shows a toast.
                        if (TextUtils.isEmpty(body) || !body.contains("ok")) {
                            return;
                        }

                        EventBus.getDefault().post(new PushMesage("修改订单_更新"));
                        RxAnimationTool.zoomOut(img_shop_icon, 0.6f);

                        // 查询采购篮有几件商品
                        mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductListActivity.this));

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        ToastUtils.show(CommonUtils.getFaidReason(response.body()));
                    }
                });
    }


    /**
     * 加入采购篮
     */
    private void startAdddShoppingCard() {
        // Picks the upload route from the stored pick. An empty fit with accessories goes to
        // addShoppingCardNewDingzhiPeitao. An empty fit without accessories goes to
        // getHomeQuickUpshop with action "insert". A non-empty fit, set only by the multi-spec
        // dialog, goes to getHomeQuickUpshop_pt with action "call".
        String mQyzk = "";
        try {
            JSONObject jsonBur = new JSONObject(tsp.getInfo());
            JSONArray jsonwuliu = jsonBur.getJSONArray("rows");
            mQyzk = jsonwuliu.getJSONObject(0).getString("qyzk");// 获取区域折扣
        } catch (JSONException e1) {
            e1.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:");
        }


        String strName = StrUtils.getUserDataXX("YHDM", this);
        if (this.fit.equals("")) {// 无搭配

            if (currenSlectFitList.size() > 0) {
                addShoppingCardNewDingzhiPeitao();
            } else {
                // Text fields are URL-encoded: the user name, note, tejia and attribute text.
                // Codes, numbers and sizes are sent as they are.
                mPresenter.getHomeQuickUpshop(URLinterface.URL + URLinterface.UPLOADORDER, mAgentcode, mQyzk, "" + StrUtils.textToUrlCode_one(strName), "", productNumber, "", StrUtils.getUserDataXX("DWDM", this), productCode, productLength, productSize, StrUtils.textToUrlCode_one(noteInput), "insert", product_price_men, StrUtils.textToUrlCode_one(tejia), channel_id, product_width, StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes), dingzhiWindowSkuAttributesKey, product_houdu);

            }


        } else {
            // The raw fit value is passed as is. This route sends no width, thickness or attribute
            // values.
            mPresenter.getHomeQuickUpshop_pt(URLinterface.URL + URLinterface.UPLOADORDER_PT, mAgentcode, mQyzk, "" + StrUtils.textToUrlCode_one(strName), "", productNumber, "", StrUtils.getUserDataXX("DWDM", this), productCode, productLength, productSize, StrUtils.textToUrlCode_one(noteInput), "call", product_price_men, this.fit, StrUtils.textToUrlCode_one(tejia));
        }
    }

}
