/*
 * Shows one product's detail page and drives adding it to the shopping cart. A direct POST loads
 * the product model, which fills the price labels, a banner of videos followed by pictures, and a
 * vertical list of detail images. Adding to the cart is a chain: addGouwuche opens one of four
 * spec dialogs, and the dialog callback stores the selection in the activity's fields and asks the
 * presenter whether an order exists. onHomeQuickshopSuccess then either creates an order first or
 * goes straight to startAdddShoppingCard, which uploads those fields. A successful upload
 * refreshes the cart badge through onHomeQuickInshopSuccess, so the selection fields must be
 * filled before the chain reaches the upload.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MenuDialog;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductDetialNewModel;
import com.cylero.news.model.bean.ProductDetialBean;
import com.cylero.news.model.rows.ProductDetialRows;
import com.cylero.news.ui.adapter.BannerImageAdapter;
import com.cylero.news.ui.adapter.VideoImageLoader;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.ui.popupwindows.tools.RxPopupViewManager;
import com.cylero.news.ui.presenter.IProductDetialPresenter;
import com.cylero.news.ui.view.MyJzvdStd;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.utils.WxShareAndLoginUtils;
import com.cylero.news.view.IProductDetialView;
import com.jkdsking.banner.VideoPictureBanner;
import com.jkdsking.banner.listener.OnVideoStateListener;
import com.jkdsking.banner.loader.VideoLoader;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;
import com.youth.banner.listener.OnBannerListener;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter reports each network step back through the on...Success methods of
 * IProductDetialView. OnBannerClick opens LookImageActivity for the detail image at the clicked
 * position.
 */
public class ProductDetailNewActivity extends BasePresenterActivity<IProductDetialPresenter> implements IProductDetialView, OnBannerListener {
    @BindView(R.id.banner)
    VideoPictureBanner banner;
    @BindView(R.id.pd_image_bg)
    ImageView pd_image_bg;
    @BindView(R.id.pd_number)
    TextView pd_number;
    @BindView(R.id.pd_back)
    ImageView pd_back;
    @BindView(R.id.pd_money)
    TextView pd_money;
    @BindView(R.id.pd_name)
    TextView pd_name;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    @BindView(R.id.tv_lingshou)
    TextView tv_lingshou;
    @BindView(R.id.rc_img_list)
    RecyclerView rc_img_list;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @BindView(R.id.btn_add_shop)
    Button btn_add_shop;
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.tv_select_spec)
    TextView tv_select_spec;
    @BindView(R.id.tv_shipin)
    TextView tv_shipin;
    @BindView(R.id.tv_tupian)
    TextView tv_tupian;
    @BindView(R.id.rl_share)
    RelativeLayout rl_share;
    @BindView(R.id.rl_tab_change)
    RelativeLayout rl_tab_change;
    @BindView(R.id.rl_menu)
    RelativeLayout rl_menu;
    /**
     * Read from the "product_id" intent extra and sent with both detail requests.
     */
    private String product_id;
    /**
     * User group text from user data key "YHZ". Only a value containing "终端店面" reveals the cart
     * controls.
     */
    private String yhjb;
    private Dialog clearDialog = null;
    private String productAllNumber = "";
    private LayoutInflater mInflater;
    /**
     * Selection fields from productNumber down to product_price_men hold the last spec-dialog
     * choice. initNullProductSize clears them before each dialog, and the upload methods read
     * them.
     */
    private String productNumber = "";
    private String productLength ="";
    private String productCode = "";
    private String productSize ="";
    private String product_width = "";
    private String product_houdu = "";
    private String noteInput="";
    private String product_price_men = "";
    /**
     * Holds a stored JSON string. Both upload paths read rows[0].qyzk from it as the area
     * discount.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    /**详情图**/
    List<String> imageDetailList =new ArrayList<>();
    @Override
    protected IProductDetialPresenter createPresenter() {
        // The presenter is given this activity as its view, which routes its results to the
        // callbacks below.
        return new IProductDetialPresenter(this);
    }
    /**
     * Stays null until getProduct gets an "ok" result. Cart and share actions refuse to run while
     * it is null.
     */
    ProductDetialNewModel mProductsBean;
    BannerImageAdapter bannerAdapter;
    RxPopupViewManager mRxPopupViewManager;
    Gson gson = JsonUtil.getCommonGson();
    /**
     * Filled with video URLs first, then picture URLs. The tab buttons and the page listener rely
     * on that order.
     */
    List<String> bannerList =new ArrayList<>();
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_product_detial_new;
    }

    /**
     * 色、形态、尺寸等属性
     */
    private String dingzhiWindowSkuAttributes = "";
    /**
     * The getSkuValue of the selected custom SKU, uploaded as diy_value.
     */
    private String dingzhiWindowSkuAttributesKey = "";

    @Override
    public void initView() {
        super.initView();
        //默认着色 透明状态栏和导航栏
        Eyes.setTranslucentStatus(this);
        //获取上一个页面传过来的数据
        product_id = getIntent().getStringExtra("product_id");
        // Kept as a string; it is not parsed here.
        product_price_init = getIntent().getStringExtra("product_price");
        getIntent().getStringExtra("productBean");
        mInflater = LayoutInflater.from(this);
        this.mRxPopupViewManager = new RxPopupViewManager();
        // Basic detail request; onProductDetialSuccess handles the answer and fills has_baseData.
        mPresenter.getProductDetial(URLinterface.URL + URLinterface.urlAPDDetial, product_id);
        yhjb = StrUtils.getUserDataXX("YHZ", ProductDetailNewActivity.this);
        // Only this user group gets the cart badge, the add button and the menu, and only then is
        // the badge refreshed here; other groups keep the layout defaults.
        if (yhjb.contains("终端店面")) {
            //刷新购物车数量
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this));
            rl_shop.setVisibility(View.VISIBLE);
            btn_add_shop.setText("加入购物车");
            ll_menu.setVisibility(View.VISIBLE);
        }
        // Agent code is "XS" plus the DWDM unit code, for example "XS" + "A01" gives "XSA01". It
        // is sent as the first argument of both presenter uploads and as Back_Code in the fittings
        // upload.
        mAgentcode = "XS" + StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this);
        // Runs independently of the presenter request above; its result builds the banner and
        // detail list.
        getProduct();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Goes through onBackPressed so that a full-screen video is closed before the page is.
        pd_back.setOnClickListener(v -> onBackPressed());
        rl_shop.setOnClickListener(view -> {
            Intent intent = new Intent(ProductDetailNewActivity.this, ShopActivity.class);
            intent.putExtra("zz", "快速进货");
            // Request code 101 is the one onActivityResult checks for the settle and close
            // results.
            startActivityForResult(intent, 101);
        });
        //加入购物车
        btn_add_shop.setOnClickListener(v -> {
            addGouwuche();
        });
        // The spec label runs the same add-to-cart flow as the button.
        tv_select_spec.setOnClickListener(v -> addGouwuche());//打开规格弹窗
        tv_shipin.setOnClickListener(v -> {
            // The tab code treats banner item 1 as the first entry of bannerList, which is a video
            // whenever any video exists.
            banner.setCurrentItem(1);
        });
        tv_tupian.setOnClickListener(v -> {
            //跳过所有视频，定位到第一张图片
            int videoIndex = 0;
            // Counting videos gives the index of the first picture because initProduct puts all
            // videos first. With two videos and three pictures, videoIndex is 2, and
            // setCurrentItem(3) shows bannerList[2], the first picture. With no videos it goes to
            // item 1.
            for (String url : bannerList) {
                if (CommonUtils.getItemTypeIsVideo(url)) {
                    videoIndex++;
                }
            }
            banner.setCurrentItem(videoIndex + 1);
        });
        rl_share.setOnClickListener(v -> {
            showbottomShare();
        });
    }

    /**
     * 添加到购物车
     */
    private void addGouwuche() {

        // A second tap within the fast-click window is ignored, so only one dialog opens.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // Clears the previous selection so no value from an earlier dialog reaches the upload.
        initNullProductSize();

        if (mProductsBean == null) {
            ToastUtils.show("mProductsBean不能为空");
            return;
        }
        // The branches are tried in order: a non-empty spu_id and sku_value give the multi-spec
        // dialog, a diy_name gives the custom dialog, no colours, types or sizes give the
        // single-spec dialog, and anything else gives the attribute dialog.
        if (mProductsBean != null && !TextUtils.isEmpty(mProductsBean.getSpu_id()) && !TextUtils.isEmpty(mProductsBean.getSku_value())) {
            //走多规格弹窗
            AddShoppingCarUtils.getDuoguigeWindow(this,
                    mProductsBean.getSpu_id(),
                    StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this),
                    channel_id,
                    (productSkuSelect, number, productMJ, productWidth, productMemos, fitValueSelect, tejiaValueSelect, productHoudu) -> {
                        ProductDetailNewActivity.this.productNumber = number + "";
                        productLength = productMJ;
                        this.productSize = productWidth;
                        // In this branch the dialog's width is stored in productSize and its
                        // thickness in product_width, while product_houdu keeps the empty value
                        // set by initNullProductSize.
                        this.product_width = productHoudu;
                        this.noteInput = productMemos;
                        this.productCode = productSkuSelect.getId();
                        // A non-empty fit sends startAdddShoppingCard down the package upload.
                        this.fit = fitValueSelect;
                        this.tejia = tejiaValueSelect;
                        product_price_men = productSkuSelect.getSellingPrice() + "";
                        // Asks whether an order already exists for this unit code, without the
                        // "XS" prefix. The answer arrives in onHomeQuickshopSuccess, which
                        // continues the chain.
                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this));
                    });
        } else if (mProductsBean != null && !TextUtils.isEmpty(mProductsBean.getDiy_name())) {
            //走新定制弹窗
            AddShoppingCarUtils.getNewDingZhiWindow(this, this.mProductsBean.getProduct_id(), new DingzhiProductSkuDialog.Callback() {
                @Override
                public void onAdded(DingzhiSku productSkuSelect,
                                    String number, String productMJ, String productSizeValue, String productMemos, String tejiaValueSelect,
                                    String productWidth, String productHoudu, List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> selectFitArray) {
                    ProductDetailNewActivity.this.productNumber = number + "";
                    productLength = productMJ;
                    ProductDetailNewActivity.this.product_width = productWidth;
                    ProductDetailNewActivity.this.product_houdu = productHoudu;
                    ProductDetailNewActivity.this.noteInput = productMemos;
                    ProductDetailNewActivity.this.productSize = productSizeValue;
                    // For custom products the product code sent is the SKU's spu id, not a SKU id.
                    ProductDetailNewActivity.this.productCode = productSkuSelect.getSpuId();
                    ProductDetailNewActivity.this.tejia = tejiaValueSelect;
                    ProductDetailNewActivity.this.product_price_men = productSkuSelect.getProductPrice() + "";
                    // The attribute text starts as the SKU name with brackets removed. When the
                    // SKU carries attributes, it is rebuilt from them together with the chosen
                    // length and width.
                    dingzhiWindowSkuAttributes = DingzhiUtils.clearBracket(productSkuSelect.getSkuName());
                    dingzhiWindowSkuAttributesKey = productSkuSelect.getSkuValue();
                    List<SkuAttribute> attributeList = new ArrayList<>();
                    if (productSkuSelect.getAttributes() != null && productSkuSelect.getAttributes().size() > 0) {
                        attributeList.addAll(productSkuSelect.getAttributes());
                        //重新赋值一遍
                        dingzhiWindowSkuAttributes = DingzhiUtils.getNonDingzhiSkuNameValue(attributeList, productLength, product_width);
                    }
                    // The selected fittings replace the previous list. A non-empty list makes
                    // startAdddShoppingCard post through addShoppingCardNewDingzhiPeitao. fit is
                    // not set here, so it stays empty and the package path is skipped.
                    currenSlectFitList.clear();
                    currenSlectFitList.addAll(selectFitArray);
                    mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this));

                }
            });
        }  else if (TextUtils.isEmpty(this.mProductsBean.getColors()) && TextUtils.isEmpty(this.mProductsBean.getTypes())
                && TextUtils.isEmpty(this.mProductsBean.getSizes())) {
            //走单规格弹窗
            AddShoppingCarUtils.showAddGouwucheNormalDialog(ProductDetailNewActivity.this, this.mProductsBean,
                    (productNumber, productMj, productCode, productSize, productWidth, productHoudu, noteInput, product_price) -> {
                        ProductDetailNewActivity.this.productNumber = productNumber;
                        productLength = productMj;
                        ProductDetailNewActivity.this.productCode = productCode;
                        this.product_width = productWidth;
                        this.product_houdu = productHoudu;
                        this.productSize = productSize;
                        this.product_price_men = product_price;
                        this.noteInput = noteInput;
                        // This branch and the attribute branch pass the code from
                        // CommonUtils.getLocalAgentCode rather than DWDM.
                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
                    });
        } else {
            //有颜色、形态或尺寸属性时走属性弹窗
            AddShoppingCarUtils.type = "";
            AddShoppingCarUtils.order_code = "";
            // The product name is URL-encoded before it is handed to the dialog.
            AddShoppingCarUtils.getKedaWindowDialog(this, StrUtils.textToUrlCode_one(mProductsBean.getProduct_name()), mProductsBean,
                    (productNumber, productMj, productCode, productSize, productWidth, productHoudu, noteInput, product_price) -> {
                        ProductDetailNewActivity.this.productNumber = productNumber;
                        productLength = productMj;
                        ProductDetailNewActivity.this.productCode = productCode;
                        this.product_width = productWidth;
                        this.product_houdu = productHoudu;
                        this.productSize = productSize;
                        this.product_price_men = product_price;
                        this.noteInput = noteInput;
                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
                    });
        }

    }

    private void getProduct() {
        // Sends the same product id under both "product_id" and "id", together with the unit code
        // as agent_code.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_DETIAL_NEW)
                .params("product_id", product_id)
                .params("id", product_id)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Malformed JSON or an empty body leaves model null and shows the failure toast.
                        ProductDetialNewModel model = null;
                        try {
                            model = gson.fromJson(response.body(), ProductDetialNewModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only a parsed model whose result is "ok" replaces mProductsBean; any
                        // other response leaves the previous model in place.
                        if (model != null && TextUtils.equals("ok", model.getResult())) {
                            mProductsBean = model;
                            pd_money.setText(StrUtils.Format(mProductsBean.getProduct_price() + ""));
                            tv_yuanjia.setVisibility(View.GONE);
                            // The final price text comes from CommonUtils.getCommonPriceStr, which
                            // also receives the original-price and retail labels.
                            pd_money.setText(CommonUtils.getCommonPriceStr(ProductDetailNewActivity.this,
                                    mProductsBean.getProduct_price(), mProductsBean.getType_sales(), tv_yuanjia, tv_lingshou));
                            // Must run after mProductsBean is assigned, because initProduct reads
                            // it without a null check.
                            initProduct();
                        } else {
                            Toast.makeText(ProductDetailNewActivity.this, "获取产品详情信息失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void initProduct() {
        // Clearing both lists keeps a repeated load from appending duplicates.
        bannerList.clear();
        // Video entries use each video's share_url. The video/picture tab row is shown only when
        // at least one video exists.
        if (mProductsBean.getVideo_turn() != null && mProductsBean.getVideo_turn().size() > 0) {
            for (ProductDetialNewModel.VideoDataBean videoDataBean : mProductsBean.getVideo_turn()) {
                bannerList.add(videoDataBean.getShare_url());
            }
            rl_tab_change.setVisibility(View.VISIBLE);
        } else {
            rl_tab_change.setVisibility(View.GONE);
        }
        if (mProductsBean.getImageTurn() != null && mProductsBean.getImageTurn().size() > 0) {
            for (ProductDetialNewModel.ImageTurnDTO imageTurnDTO : mProductsBean.getImageTurn()) {
                bannerList.add(imageTurnDTO.getImagepath());
            }
        }
        imageDetailList.clear();
        if (mProductsBean.getImageDetails() != null && mProductsBean.getImageDetails().size() > 0) {
            for (ProductDetialNewModel.ImageDetailsDTO imageTurnDTO : mProductsBean.getImageDetails()) {
                imageDetailList.add(imageTurnDTO.getImagepath());
            }
        }

        // Retail label text, for example a type_sales of 99 formatted by StrUtils.Format inside
        // "(建议零售价:...)".
        tv_lingshou.setText("(建议零售价:" + StrUtils.Format(mProductsBean.getType_sales() + "") + ")");
        //设置图片加载器，图片加载器在下方
        banner.setImageLoader(new VideoImageLoader());
        // Video items are rendered by IjkVideoLoader, pictures by VideoImageLoader.
        banner.setVideoLoader(new IjkVideoLoader());
        //设置图片集合
        banner.setImages(bannerList);
        //关闭自动轮播
        banner.isAutoPlay(false);
        banner.setBannerStyle(2);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position indexes bannerList directly, so the highlighted tab follows whether the
                // page being scrolled is a video URL.
                if (CommonUtils.getItemTypeIsVideo(bannerList.get(position))) {
                    tv_shipin.setBackgroundResource(R.drawable.shape_ffffff_radius_16);
                    tv_tupian.setBackground(null);
                } else {
                    tv_tupian.setBackgroundResource(R.drawable.shape_ffffff_radius_16);
                    tv_shipin.setBackground(null);
                }
            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置点击事件
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(ProductDetailNewActivity.this, ImagePreviewActivity.class);
            ArrayList<String> imgsList = new ArrayList<String>();
            int currentImgIndex = 0;
            for (int i = 0; i < bannerList.size(); i++) {
                if (!CommonUtils.getItemTypeIsVideo(bannerList.get(i))) {
                    imgsList.add(bannerList.get(i));
                }
                if ((bannerList.get(position)).equals(bannerList.get(i))) {
                    currentImgIndex = i;
                }
            }
            intent.putStringArrayListExtra("images", (ArrayList<String>) imgsList);
            intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(bannerList.get(currentImgIndex), imgsList));
            startActivity(intent);
        }).start();
        pd_name.setText(mProductsBean.getProduct_name() + "/" + mProductsBean.getProduct_size());
        // Sold count label built from pack_type.
        pd_number.setText("已售" + mProductsBean.getPack_type());
        // With no detail images a placeholder is shown instead of the list.
        if (imageDetailList.size() > 0) {
            pd_image_bg.setVisibility(View.GONE);
            rc_img_list.setVisibility(View.VISIBLE);
        } else {
            pd_image_bg.setVisibility(View.VISIBLE);
            rc_img_list.setVisibility(View.GONE);
        }

        // The adapter keeps the same list object that imageDetailList refers to.
        RecyclerAdpter adpter = new RecyclerAdpter(imageDetailList);
        rc_img_list.setAdapter(adpter);
        rc_img_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }
    /**
     * Cleared and refilled from the first row of the basic detail response.
     */
    private HashMap<String, String> has_baseData = new HashMap<>();
    private String product_price_init = "";

    @Override
    public void onProductDetialSuccess(String msg) {
        // "neterror" is the presenter's marker for a failed request and is shown as a network
        // error.
        if (msg != null && !msg.equals("neterror")) {//请求成功
            try {
                //解析数据
                ProductDetialRows rows = JsonUtil.getCommonGson().fromJson(msg, ProductDetialRows.class);
                // Any parse failure, a null rows list or a row of another type lands in the catch
                // and shows a toast. An empty rows list leaves the map untouched.
                if (rows.getRows().size() > 0) {
                    has_baseData.clear();
                    ProductDetialBean productDetialBean = (ProductDetialBean) rows.getRows().get(0);
                    has_baseData.put("product_code", productDetialBean.getProduct_code());
                    has_baseData.put("product_name", productDetialBean.getProduct_name());
                    has_baseData.put("product_size", productDetialBean.getProduct_size());
                    has_baseData.put("product_untl", productDetialBean.getProduct_untl());
                    has_baseData.put("product_image", productDetialBean.getProduct_image());
                    has_baseData.put("product_price", productDetialBean.getProduct_price() + "");
                    has_baseData.put("product_xc_image", productDetialBean.getProduct_xc_image());
                    has_baseData.put("product_xcsize_image", productDetialBean.getProduct_xcsize_image());
                    has_baseData.put("type_sales", productDetialBean.getType_sales() + "");



                }
            } catch (Exception e) {
                UIUtils.showToast("获取产品基本信息出错！");
            }
        } else {
            UIUtils.showToast("网络连接错误:" + msg);
        }

    }

    @Override
    public void onError(String msg) {
        UIUtils.showToast(msg);
    }

    /**
     * A non-empty fit marks the selection as a package and chooses the package upload; tejia is
     * URL-encoded and sent as fit_type.
     */
    String fit = "";
    String tejia = "";

    /**
     * 刷新购物车成功
     *
     * @param msg
     */
    @Override
    public void onHomeQuickInshopSuccess(String msg) {
        if (msg != null) {
            if (msg.equals("neterror")) {
                UIUtils.showToast("刷新购物车失败");
            } else {//连接数据成功
                // A response containing ":[]" has no rows, and the badge is left unchanged.
                if (!msg.contains(":[]")) {
                    try {
                        JSONArray array = new JSONObject(msg).getJSONArray("rows");
                        //获取总数
                        JSONObject object = array.getJSONObject(0);
                        // The total comes from rows[0].totalnum. Empty or "0" hides the badge, and
                        // a number above 99 shows "99+", so "120" displays as "99+" while "42"
                        // shows as is.
                        productAllNumber = object.getString("totalnum");
                        //给购物车上标注商品数量  首先判断是否有数据
                        if (!productAllNumber.isEmpty() && !productAllNumber.equals("0")) {
                            tv_shop_count.setVisibility(View.VISIBLE);
                            tv_shop_count.setText(productAllNumber);
                            if (!productAllNumber.isEmpty() && !productAllNumber.equals("") &&
                                    Integer.parseInt(productAllNumber) > 99) {
                                tv_shop_count.setText("99+");
                            }
                        } else {
                            tv_shop_count.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /***
     * 查询是否已有订单
     *
     * @param msg
     */
    @Override
    public void onHomeQuickshopSuccess(String msg) {
        if (msg != null && !msg.equals("neterror")) {//连接网络成功
            //根据接口返回有没有数据 判断是否需要先创建订单
            if (msg.contains("[]")) {
                //没有订单  插入个数
                String dwdm = "";
                String name = "";
                try {
                    // Unit code and name come from the first user record. A failure is ignored and
                    // leaves both as empty strings.
                    dwdm = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                    name = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("XM");
                } catch (Exception e) {

                }
                // Creates the order with action "insert"; onHomeQuickshopNoSuccess continues with
                // the upload.
                mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, dwdm, StrUtils.textToUrlCode_one(name), "insert");
            } else {
                //有订单获取订单id 修改
                startAdddShoppingCard();
            }
        }
    }

    /***
     * 创建订单的结果
     *
     */
    @Override
    public void onHomeQuickshopNoSuccess(String msg) {
        // The response is checked only for the substring "ok"; anything else is shown in a dialog.
        // A null or "neterror" response ends the chain silently.
        if (msg != null && !msg.equals("neterror")) {//创建订单
            //返回订单信息
            if (msg.contains("ok")) {
                //数据库存储成功 开始联网存储数据库
                startAdddShoppingCard();
            } else {
                showNormalDialog("下单失败:" + msg);
            }
        }
    }

    /***
     * 保存购物车数据到数据库中
     *
     * @param msg
     */
    @Override
    public void onHomeQuickshopUpSuccess(String msg) {
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        // On "ok" the badge count is refreshed, so the new item shows in tv_shop_count.
        if (msg != null) {
            if (msg.equals("neterror")) {
                UIUtils.showToast("网络错误！");
            } else if (msg.contains("ok")) {
                mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
            } else {
                UIUtils.showToast("加入购物车失败！请重试:" + msg);
            }
        }
    }



    @Override
    public void onHomeQuickNameSuccess(String msg) {

    }

    @Override
    public void onMoreTypeProduct(String msg) {

    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();
        intent.setClass(ProductDetailNewActivity.this, LookImageActivity.class);
        Bundle bundles = new Bundle();
        // position indexes imageDetailList, not bannerList.
        bundles.putString("img_url", imageDetailList.get(position));
        intent.putExtras(bundles);
        startActivity(intent);
        overridePendingTransition(com.qd.testcodeobfuscation.R.attr.layout_constraintGuide_percent,
                com.qd.testcodeobfuscation.R.attr.layout_constraintHeight_default);
    }

    /**
     * Each holder keeps the adapter's whole list so a tap can open the preview on the full set of
     * detail images.
     */
    class DetailPictureListViewHolder extends RecyclerView.ViewHolder {
        List<String> lists;
        String mModel;
        ImageView img_icon;

        public DetailPictureListViewHolder(View itemView, List<String> mlist) {
            super(itemView);
            this.lists = mlist;
            img_icon = itemView.findViewById(R.id.img_icon);

            img_icon.setOnClickListener(v -> {
                Intent intent = new Intent(ProductDetailNewActivity.this, ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images",
                        (ArrayList<String>) lists);
                // mModel is the URL bound by the last onBindViewHolder, and its position in lists
                // becomes the preview's start page.
                intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(mModel, lists));
                startActivity(intent);
            });
        }

        void setItem(String item) {
            this.mModel = item;
        }

        void refreshView() {
            // A blank URL loads nothing, so the image view keeps whatever it showed before.
            if (!mModel.trim().equals("")) {
                Picasso.with(ProductDetailNewActivity.this)
                        .load(mModel)
                        .transform(transformation)
                        .into(img_icon);
            }
        }
    }

    /**
     * Scales each detail image to the screen width while keeping its aspect ratio. On a
     * 1080-pixel-wide screen, a 500×1000 source has ratio 2.0 and becomes 1080×2160.
     */
    Transformation transformation = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int screenWidth = metrics.widthPixels;
            // A zero-width source is returned unchanged, so the ratio is never divided by zero.
            if (source.getWidth() == 0) {
                return source;
            }
            //按屏幕宽度等比缩放
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();//拿到图片的宽和高
            int targetHeight = (int) (screenWidth * aspectRatio);
            if (targetHeight != 0 && screenWidth != 0) {
                Bitmap result = Bitmap.createScaledBitmap(source, screenWidth, targetHeight, false);
                // Picasso requires the source to be recycled when a new bitmap is returned, but
                // not when the same one is.
                if (result != source) {
                    source.recycle();//回收原图
                }
                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            // The constant key makes Picasso cache the scaled result separately from untransformed
            // loads of the same URL.
            return "transformation" + " desiredWidth";
        }
    };

    public class RecyclerAdpter extends RecyclerView.Adapter<DetailPictureListViewHolder> {
        private List<String> mlist;

        public RecyclerAdpter(List<String> mlist) {
            this.mlist = mlist;
        }

        @Override
        public DetailPictureListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            DetailPictureListViewHolder detailPictureListViewHolder = new DetailPictureListViewHolder(LayoutInflater.from(ProductDetailNewActivity.this).inflate(R.layout.item_image_list, null), mlist);
            return detailPictureListViewHolder;
        }

        @Override
        public void onBindViewHolder(DetailPictureListViewHolder holder, final int position) {
            // Binding sets the URL before refreshView, because refreshView reads mModel.
            holder.setItem(mlist.get(position));
            holder.refreshView();
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the page, including after ShopActivity, so the badge follows
        // cart changes made elsewhere.
        mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
    }



    private String mAgentcode = "";
    /**
     * Passed to the multi-spec dialog and sent as channel_id by both non-package uploads.
     */
    private String channel_id = "";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From ShopActivity (request 101): result 202 opens settlement and closes this page, and
        // result 1011 just closes it.
        if (requestCode == 101 && resultCode == 202 && data != null) {
            Intent intent = new Intent(ProductDetailNewActivity.this, SettlementACtivity.class);
            double productMoney = 0;
            try {
                String money = data.getStringExtra("productMoney");
                if (!TextUtils.isEmpty(money)) {
                    // The money string is parsed to a double, so "12.5" becomes 12.5. A missing or
                    // unparsable value leaves 0.
                    productMoney = Double.parseDouble(money);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String bankCode = data.getStringExtra("bank_code");
            intent.putExtra("productMoney", productMoney);
            intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
            intent.putExtra("type", "查产品");
            intent.putExtra("bank_code", bankCode);
            startActivity(intent);
            finish();
        } else if (requestCode == 101 && resultCode == 1011 && data != null) {
            finish();
        }
    }

    /**
     * Resets every scalar selection field to "" so each dialog starts from a clean state.
     */
    private void initNullProductSize() {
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

        product_price_men = "";
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every Jzvd player when the page leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when it consumed the press, for example by leaving full
        // screen, and then the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    private void showbottomShare() {
        //显示底部分享
        List list = new ArrayList<>();
        list.add("微信好友");
        list.add("微信朋友圈");
        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        if (mProductsBean == null) {
                            ToastUtils.show("mProductsBean不能为空");
                            return;
                        }
                        // Menu position 0 shares to a WeChat friend and position 1 to Moments,
                        // passed as the last argument 0 or 1.
                        if (position == 0) {
                            // Downloading the product image is done off the main thread. The
                            // bitmap is compressed with quality 32 before it is shared.
                            new Thread(() -> {
                                bitmap = WxShareAndLoginUtils.getBitMBitmap(mProductsBean.getProduct_image());
                                bitmap = WxShareAndLoginUtils.compressByQuality(bitmap, 32);
                                WxShareAndLoginUtils.WxBitmapShare(ProductDetailNewActivity.this, bitmap, 0);

                            }).start();
                        } else if (position == 1) {
                            new Thread(() -> {
                                bitmap = WxShareAndLoginUtils.getBitMBitmap(mProductsBean.getProduct_image());
                                bitmap = WxShareAndLoginUtils.compressByQuality(bitmap, 32);
                                WxShareAndLoginUtils.WxBitmapShare(ProductDetailNewActivity.this, bitmap, 1);

                            }).start();
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Written by the share threads; each share replaces it.
     */
    private Bitmap bitmap;

    private void addShoppingCardNewDingzhiPeitao() {
        String qyzk = "";
        try {
            JSONObject dd = new JSONObject(tsp.getInfo());
            // The discount is rows[0].qyzk of the stored info. On failure it stays "" and the
            // upload still proceeds with it.
            qyzk = dd.getJSONArray("rows").getJSONObject(0).getString("qyzk");
        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:" + qyzk);
        }
        JSONObject datas = new JSONObject();
        String yhdm = StrUtils.getUserDataXX("YHDM", ProductDetailNewActivity.this);
        try {
            datas.put("Back_Code", mAgentcode);
            datas.put("QYZK", qyzk);
            datas.put("LS.YHDM", "" + StrUtils.textToUrlCode_one(yhdm));
            datas.put("BFDH", "");
            // The same selection fields as the presenter upload are sent as one JSON body. Text
            // fields are URL-encoded through textToUrlCode_one.
            datas.put("Product_Num", productNumber);
            datas.put("d_PXH", "");
            datas.put("Agent_Code", StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this));
            datas.put("Product_Code", productCode);
            datas.put("Product_MJ", productLength);
            datas.put("product_size", productSize);
            datas.put("Product_Memo", StrUtils.textToUrlCode_one(this.noteInput));
            datas.put("action", "insert");
            datas.put("product_price", product_price_men);
            datas.put("fit_type", StrUtils.textToUrlCode_one(tejia));
            datas.put("channel_id", channel_id);
            datas.put("Product_Width", product_width);

            //类型，尺寸，颜色等属性
            datas.put("attribute", StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes));
            datas.put("diy_value", dingzhiWindowSkuAttributesKey);

            datas.put("product_thickness", product_houdu);
            //配套
            JSONArray fits = new JSONArray();
            // Each selected fitting becomes an object with fit_id and fit_Num inside fitList.
            for (DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean dingzhiFitSelectModel : currenSlectFitList) {
                JSONObject dingzhiFit = new JSONObject();
                dingzhiFit.put("fit_id", dingzhiFitSelectModel.getFit_id());
                dingzhiFit.put("fit_Num", dingzhiFitSelectModel.getFit_num());
                fits.put(dingzhiFit);
            }
            //添加产品
            datas.put("fitList", fits);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A loading dialog is shown before posting; both onSuccess and onError hide it.
        showDialog("");
        String text_join = datas.toString();
        OkGo.<String>post(URLinterface.URL + URLinterface.ADDSHOPPING_DINGZHI_PEITAO)
                .upJson(text_join)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String resultBody = response.body();

                        // Only a body containing "ok" refreshes the badge; any other successful
                        // body is dropped without a message.
                        if (!TextUtils.isEmpty(resultBody) && resultBody.contains("ok")) {
                            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        // The error toast shows the reason that CommonUtils.getFaidReason extracts
                        // from the error body.
                        ToastUtils.show(CommonUtils.getFaidReason(response.body()));
                    }
                });
    }

    DingzhiProductSkuDialog dingzhiProductSkuDialog;
    /**
     * The fittings chosen in the custom dialog. A non-empty list routes the upload through the
     * JSON fittings request.
     */
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList = new ArrayList<>();

    /***
     * 开始添加到订单中
     */
    private void startAdddShoppingCard() {
        String qyzk = "";//区域折扣
        try {
            JSONObject dd = new JSONObject(tsp.getInfo());
            qyzk = dd.getJSONArray("rows").getJSONObject(0).getString("qyzk");
        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:" + qyzk);
        }
        String yhdm = StrUtils.getUserDataXX("YHDM", ProductDetailNewActivity.this);
        // There are three routes: an empty fit with fittings posts JSON, an empty fit without
        // fittings uses the presenter's normal upload, and a non-empty fit uses the package upload
        // with action "call".
        if (fit.equals("")) {//不是套餐
            //加入购物车
            if (currenSlectFitList.size() > 0) {
                //定制产品带配套
                addShoppingCardNewDingzhiPeitao();
            } else {
                // The arguments are positional, so their order must match the presenter method:
                // agent code, discount, encoded user code, empty, quantity, empty, unit code,
                // product code, length, size, memo, action, price, fit type, channel, width,
                // attributes, attribute key, thickness.
                mPresenter.getHomeQuickUpshop(URLinterface.URL + URLinterface.UPLOADORDER,
                        mAgentcode,
                        qyzk,
                        "" + StrUtils.textToUrlCode_one(yhdm),
                        "",
                        productNumber,
                        "",
                        StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this),
                        productCode,
                        productLength,
                        productSize,
                        StrUtils.textToUrlCode_one(noteInput),
                        "insert",
                        product_price_men,
                        StrUtils.textToUrlCode_one(tejia),
                        channel_id,
                        product_width,
                        StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes),
                        dingzhiWindowSkuAttributesKey,
                        product_houdu);
            }

        } else {//是套餐
            // The package upload passes fit itself and omits channel, width, attributes and
            // thickness.
            mPresenter.getHomeQuickUpshop_pt(URLinterface.URL + URLinterface.UPLOADORDER_PT,
                    mAgentcode,
                    qyzk,
                    "" + StrUtils.textToUrlCode_one(yhdm),
                    "",
                    productNumber,
                    "",
                    StrUtils.getUserDataXX("DWDM", ProductDetailNewActivity.this),
                    productCode,
                    productLength,
                    productSize,
                    StrUtils.textToUrlCode_one(noteInput),
                    "call",
                    product_price_men,
                    fit,
                    StrUtils.textToUrlCode_one(tejia));
        }
    }


    /**
     * Supplies the banner's video pages: createView makes a MyJzvdStd, and displayView casts the
     * view back to that type, so the two methods must agree.
     */
    public class IjkVideoLoader extends VideoLoader {

        @Override
        public void displayView(Context context, Object path, View videoViewDefault, OnVideoStateListener onVideoStateListener) {
            MyJzvdStd jzVideoPlayerStandard = (MyJzvdStd) videoViewDefault;
            // Sets the video URL with an empty title. Clicking the start button then makes the
            // video play as soon as its page is shown.
            jzVideoPlayerStandard.setUp((String) path, "");
            RequestOptions options = new RequestOptions().
                    centerCrop().
                    fitCenter().
                    diskCacheStrategy(DiskCacheStrategy.NONE);

            jzVideoPlayerStandard.startButton.performClick();
            // The banner's listener is forwarded so the banner is told about the player's state
            // changes.
            jzVideoPlayerStandard.setOnVideoStateListener(onVideoStateListener);

        }

        /**
         * 创建视频播放的View
         */
        @Override
        public View createView(Context context) {
            return new MyJzvdStd(context);
        }
    }




}
