/*
 * Shows one product's detail page and adds the product to the shopping cart. initView reads the
 * product id and an optional price from the intent, asks the presenter for base data and, for
 * store users, for the cart count; getProduct then posts its own request and parses the same body
 * twice, once for mProductsBean and once for images and detail pictures. The add-to-cart button
 * clears the previous selection, opens one of four selection dialogs, and each dialog callback
 * stores the choice in fields before asking whether an open order exists. The presenter callbacks
 * then run in order: check order, create it if missing, upload the item, refresh the cart badge.
 * The selection fields must be filled before that chain reaches startAdddShoppingCard, which reads
 * them.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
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

import butterknife.BindView;

import com.brarebex.api.Api;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductDetialModel;
import com.cylero.news.model.ProductXqModel;
import com.cylero.news.model.bean.ProductDetialBean;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.model.bean.Products_KD_Bean;
import com.cylero.news.model.rows.ProductDetialRows;
import com.cylero.news.ui.adapter.VideoImageLoader;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.ui.popupwindows.tools.RxPopupViewManager;
import com.cylero.news.ui.presenter.IProductDetialPresenter;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IProductDetialView;
import com.jkdsking.banner.VideoPictureBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品详情
 */

public class ProductDetialActivity extends BasePresenterActivity<IProductDetialPresenter> implements IProductDetialView,OnBannerListener {
    /**
     * Displays the image URLs that initProduct collects in list_path; a click opens
     * ImagePreviewActivity through the listener set in initProduct.
     */
    @BindView(R.id.banner)
    VideoPictureBanner banner;
    @BindView(R.id.pd_name)
    TextView pd_name;
    @BindView(R.id.pd_number)
    TextView pd_number;
    @BindView(R.id.pd_money)
    TextView pd_money;
    @BindView(R.id.pd_back)
    ImageView pd_back;
    @BindView(R.id.rl_shop)
    RelativeLayout rl_shop;
    /**
     * Cart badge: hidden when the server total is "0" or empty, and shows "99+" when the total is
     * above 99.
     */
    @BindView(R.id.tv_shop_count)
    TextView tv_shop_count;
    @BindView(R.id.btn_add_shop)
    Button btn_add_shop;
    @BindView(R.id.tv_lingshou)
    TextView tv_lingshou;
    @BindView(R.id.tv_yuanjia)
    TextView tv_yuanjia;
    /**
     * Vertical list of detail pictures from the totals of ProductXqModel; it is swapped with
     * pd_image_bg when that list is empty.
     */
    @BindView(R.id.rc_img_list)
    RecyclerView rc_img_list;

    /**
     * Bottom menu bar: initView makes it visible for store users, and getProduct decides its
     * visibility for other users once the product has loaded.
     */
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;

    @BindView(R.id.rl_menu)
    RelativeLayout rl_menu;
    @BindView(R.id.pd_image_bg)
    ImageView pd_image_bg;

    /**
     * Dismissed when the upload result arrives, if it is showing at that moment.
     */
    private Dialog clearDialog = null;
    /**
     * Comes from the "product_id" intent extra and is sent with both detail requests.
     */
    private String product_id;

    /**
     * Last cart total read from the "totalnum" field of the cart response, kept as text.
     */
    private String productAllNumber = "";//购物车商品总数
    /**
     * These selection fields are written by the dialog callbacks, reset by initNullProductSize at
     * every add-to-cart click, and read by startAdddShoppingCard and
     * addShoppingCardNewDingzhiPeitao when building the upload.
     */
    private String productNumber = "";
    private String productLength = "";
    private String productCode = "";
    private String productSize = "";
    private String product_width = "";
    private String product_houdu = "";
    private String noteInput = "";
    private String product_price_men = "";
    /**
     * Fittings picked in the custom dialog; when this list is non-empty, the upload goes through
     * addShoppingCardNewDingzhiPeitao as a JSON body.
     */
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList = new ArrayList<>();
    /**
     * Its getInfo JSON supplies the qyzk discount that is sent with each upload.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    private ArrayList<Products_KD_Bean> pro = new ArrayList<>();
    private LayoutInflater mInflater;
    Gson gson = JsonUtil.getCommonGson();
    //产品详情的所有图片
    List<String> list_path = new ArrayList<>();
    /**
     * First row of the getProduct response; it stays null until that response arrives, and the add
     * button stops early while it is null.
     */
    ProductsBean mProductsBean;
    RxPopupViewManager mRxPopupViewManager;//弹层管理器
    /**
     * Spec name and spec key chosen in the custom dialog, sent as "attribute" (URL-encoded) and
     * "diy_value".
     */
    private String dingzhiWindowSkuAttributes = "";
    private String dingzhiWindowSkuAttributesKey = "";
    /**
     * User level text; initView sets it before calling getProduct, so the getProduct callback can
     * test it for "终端店面".
     */
    private String yhjb;//用户级别


    @Override
    protected IProductDetialPresenter createPresenter() {
        return new IProductDetialPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_product_detial;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setTranslucentStatus(this);
        product_id = getIntent().getStringExtra("product_id");
        // When this extra is non-empty, getProductRealyPrice returns it in place of the server
        // price.
        product_price_init = getIntent().getStringExtra("product_price");
        mInflater = LayoutInflater.from(this);
        mRxPopupViewManager = new RxPopupViewManager();
        //获取产品基本信息
        mPresenter.getProductDetial(URLinterface.URL + URLinterface.urlAPDDetial, product_id);
        //判断用户的级别--是否是终端店面的
        yhjb = StrUtils.getUserDataXX("YHZ", this);
        // Store users get the cart count requested now, the cart icon shown, the button labelled
        // for the cart, and the menu shown straight away.
        if (yhjb.contains("终端店面")) {//是的话
            //刷新购物车
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
            rl_shop.setVisibility(View.VISIBLE);
            btn_add_shop.setText("加入购物车");
            ll_menu.setVisibility(View.VISIBLE);

        }


        // Order code made of "XS" plus the user's unit code, for example unit code "A01" gives
        // "XSA01"; uploads send it as the order code.
        mAgentcode = "XS" + StrUtils.getUserDataXX("DWDM", this);
        getProduct();

    }

    @Override
    public void initListener() {
        super.initListener();
        pd_back.setOnClickListener(view -> onBackPressed());
        // Opens the cart with request code 101; onActivityResult acts on result codes 202 and 1011
        // for this request.
        rl_shop.setOnClickListener(view -> {//跳转到购物车页面
            Intent isp = new Intent(ProductDetialActivity.this, ShopActivity.class);
            isp.putExtra("zz", "快速进货");
            startActivityForResult(isp, 101);

        });


        // Dialog choice, checked in order: a non-blank spu id with a non-blank sku value opens the
        // multi-spec window; a diy_name opens the custom window; no colors, types or sizes opens
        // the normal dialog; anything else opens the other window. Each callback ends with the
        // open-order check.
        btn_add_shop.setOnClickListener(view -> {
            // Ignores a second tap that comes too soon after the first, so the dialogs and
            // requests are not doubled.
            if (CommonUtils.isFastDoubleClick())
                return;
            if (mProductsBean == null) {
                Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
                return;
            }
            //有SKU数据的话,则使用sku弹层
            //1.看产品有没有id
            initNullProductSize();
            // A non-blank spu id whose sku value is blank is not handled here; it falls through to
            // the diy_name and color checks below.
            if (!mProductsBean.getSpu_id().trim().equals("")) {
                //是否有大小
                if (!mProductsBean.getSku_value().trim().equals("")) {
                    //使用新的SKU规格选择弹层

                    //channel_id  劵号
                    AddShoppingCarUtils.getDuoguigeWindow(this, mProductsBean.getSpu_id(), StrUtils.getUserDataXX("DWDM", this), channel_id, (sku, quantity, productLength, productSize, model, colorAndmaterial, tejia, productwidth) -> {
                        productNumber = quantity + "";
                        this.productLength = productLength;
                        this.productSize = productSize;
                        this.product_width = productwidth;
                        this.noteInput = model;
                        productCode = sku.getId();
                        fit = colorAndmaterial;
                        this.tejia = tejia;
                        product_price_men = sku.getSellingPrice() + "";
                        // This path checks for the order with the DWDM unit code, while the normal
                        // and last dialogs use CommonUtils.getLocalAgentCode().
                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", this));
                    });

                    return;
                }

            }


            if (mProductsBean != null && !TextUtils.isEmpty(mProductsBean.getDiy_name())) {
                //新的定制的SKu 弹层
                AddShoppingCarUtils.getNewDingZhiWindow(this, mProductsBean.getProduct_id(), new DingzhiProductSkuDialog.Callback() {
                    @Override
                    public void onAdded(DingzhiSku sku, String quantity, String productLength, String productSize, String model, String tejia, String productwidth, String productHoudu, List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> selectFitArray) {
                        productNumber = quantity + "";
                        ProductDetialActivity.this.productLength = productLength;
                        ProductDetialActivity.this.productSize = productSize;
                        ProductDetialActivity.this.product_width = productwidth;
                        ProductDetialActivity.this.product_houdu = productHoudu;
                        noteInput = model;
                        productCode = sku.getSpuId();
                        ProductDetialActivity.this.tejia = tejia;
                        product_price_men = sku.getProductPrice() + "";
                        //选中的SkuNanme
                        dingzhiWindowSkuAttributes = DingzhiUtils.clearBracket(sku.getSkuName());
                        dingzhiWindowSkuAttributesKey = sku.getSkuValue();
                        List<SkuAttribute> selectSkuAttrs = new ArrayList<>();
                        if (sku.getAttributes() != null && sku.getAttributes().size() > 0) {
                            selectSkuAttrs.addAll(sku.getAttributes());
                            dingzhiWindowSkuAttributes = DingzhiUtils.getNonDingzhiSkuNameValue(selectSkuAttrs, ProductDetialActivity.this.productLength, ProductDetialActivity.this.product_width);
                        }


                        // Replaces rather than appends, so only this dialog's fittings are sent;
                        // fit stays empty on this path, so a non-empty list leads to the JSON
                        // upload.
                        currenSlectFitList.clear();
                        currenSlectFitList.addAll(selectFitArray);


                        mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, StrUtils.getUserDataXX("DWDM", ProductDetialActivity.this));
                    }
                });
                return;
            }

            //1.3是否有颜色属性
            if (mProductsBean.getColors().isEmpty() && mProductsBean.getTypes().isEmpty() && mProductsBean.getSizes().isEmpty()) {
                //弹出普通弹层
                AddShoppingCarUtils.showAddGouwucheNormalDialog(this, mProductsBean, (quantity, productLength, productNumber, productSize, productwidth, productHoudu, model, product_price) -> {
                    this.productNumber = quantity;
                    this.productLength = productLength;
                    productCode = productNumber;
                    this.productSize = productSize;
                    product_width = productwidth;
                    product_houdu = productHoudu;
                    noteInput = model;
                    product_price_men = product_price;
                    mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
                });
                return;

            }

            // Resets the shared static fields of AddShoppingCarUtils before the window opens, so
            // an earlier screen's type and order code do not carry over.
            AddShoppingCarUtils.type = "";
            AddShoppingCarUtils.order_code = "";
            // The product name is passed URL-encoded; the callback maps its arguments in the same
            // way as the normal dialog.
            AddShoppingCarUtils.getKedaWindowDialog(this, StrUtils.textToUrlCode_one(mProductsBean.getProduct_name()), mProductsBean, (quantity, productLength, productNumber, productSize, productwidth, productHoudu, model, product_price) -> {
                this.productNumber = quantity;
                this.productLength = productLength;
                productCode = productNumber;
                this.productSize = productSize;
                product_width = productwidth;
                product_houdu = productHoudu;
                noteInput = model;
                product_price_men = product_price;
                mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());
            });


        });
    }

    /**
     * Posts product_id and the unit code; on success it fills mProductsBean, sets the price views,
     * builds the images through initProduct and, for non-store users, decides whether the menu is
     * shown.
     */
    private void getProduct() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_DETIAL)
                .params("product_id",product_id)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductDetialModel cashGift = gson.fromJson(response.body(), ProductDetialModel.class);
                        // A body that parses to null, or has no rows, shows a toast and stops;
                        // mProductsBean then stays null.
                        if (cashGift == null) {
                            Toast.makeText(ProductDetialActivity.this, "获取产品详情信息失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (cashGift.getRows() == null || cashGift.getRows().size() == 0) {
                            Toast.makeText(ProductDetialActivity.this, "获取产品详情信息失败", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        mProductsBean = cashGift.getRows().get(0);
                        //折扣后的价格
                        if (mProductsBean.getPfj().equals("0")) {
                            pd_money.setText(getProductRealyPrice("" + mProductsBean.getProduct_price()));
                        } else {
                            tv_yuanjia.setText(StrUtils.Format("" + mProductsBean.getProduct_price()));
                            pd_money.setText(getProductRealyPrice(StrUtils.Format("" + mProductsBean.getPfj())));

                            tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);   //中划线设定
                        }
                        // pd_money ends with the text from getCommonPriceStr, which also receives
                        // tv_yuanjia and tv_lingshou.
                        pd_money.setText(CommonUtils.getCommonPriceStr(
                                ProductDetialActivity.this,
                                mProductsBean.getProduct_price(),
                                mProductsBean.getType_sales(),
                                tv_yuanjia,
                                tv_lingshou
                        ));

                        // Parses the same body again into the model that carries product_image and
                        // the detail-picture totals.
                        ProductXqModel productXqModels = gson.fromJson(response.body(), ProductXqModel.class);//产品详情model

                        //初始化数据
                        initProduct(productXqModels);

                        // For non-store users the menu is hidden in one case only: no colors,
                        // types or sizes and an empty spu id. Otherwise it is shown.
                        if (!yhjb.contains("终端店面")) {
                            if (mProductsBean.getColors().isEmpty() && mProductsBean.getTypes().isEmpty() && mProductsBean.getSizes().isEmpty()) {
                                if (!mProductsBean.getSpu_id().equals("")) {
                                    ll_menu.setVisibility(View.VISIBLE);
                                } else {
                                    ll_menu.setVisibility(View.GONE);
                                }


                            } else {
                                ll_menu.setVisibility(View.VISIBLE);
                            }

                        }


                    }
                });
    }

    /**
     * Splits product_image on "|"; entries containing "http" are kept as they are and the rest get
     * the image host plus "salsa/product_photo/". For example, "a.jpg|b.jpg" gives two prefixed
     * URLs in that order.
     */
    private void initProduct(ProductXqModel date){
        String[] ss = date.getRows().get(0).getProduct_image().split("\\|");

        for (int i =0 ; i<ss.length;i++){
            if (ss[i].contains("http")){
                list_path.add(ss[i]);
            }else{
                list_path.add(URLinterface.Image_URL  + "salsa/product_photo/" + ss[i]);
            }
        }
        // This runs after the getCommonPriceStr call in getProduct, so this suggested-retail text
        // is what the view shows last.
        tv_lingshou.setText("(建议零售价:"+ StrUtils.Format( date.getRows().get(0).getType_sales())+")"   );

        // The banner setters must all be called before start(), which the chained call at the end
        // does.
        banner.setBannerStyle(2);
        banner.setImageLoader(new VideoImageLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        banner.isAutoPlay(false);

        // Sends the whole list plus the index that getSelectPositonFromList finds for the clicked
        // URL, so the preview opens on the same picture.
        banner.setOnBannerListener(position -> {
            Intent intent = new Intent(this, ImagePreviewActivity.class);
            intent.putStringArrayListExtra("images", (ArrayList<String>) list_path);
            int size = CommonUtils.getSelectPositonFromList(list_path.get(position),list_path);
            intent.putExtra("currentPosition", size);
            startActivity(intent);
        })
                //banner设置方法全部调用完毕时最后调用
                .start();


        // Name and spec joined with "/"; the sold line that follows joins the sold count with the
        // pack type.
        pd_name.setText(date.getRows().get(0).getProduct_name() + "/" + date.getRows().get(0).getProduct_size());
        pd_number.setText("已售" + date.getRows().get(0).getBack_num() + date.getRows().get(0).getPack_type());

        // With no totals, the placeholder image is shown instead of the list.
        if (date.getTotals().size() > 0) {
            pd_image_bg.setVisibility(View.GONE);
            rc_img_list.setVisibility(View.VISIBLE);
        } else {
            pd_image_bg.setVisibility(View.VISIBLE);
            rc_img_list.setVisibility(View.GONE);
        }

        RecyclerAdpter adpter = new RecyclerAdpter(date.getTotals());
        rc_img_list.setAdapter(adpter);
        rc_img_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onProductDetialSuccess(String result) {
        if (result == null || result.equals("neterror")) {
            UIUtils.showToast("网络连接错误:" + result);
            return;
        }
        try {
            ProductDetialRows rows = JsonUtil.getCommonGson().fromJson(result, ProductDetialRows.class);
            if (rows.getRows().size() > 0) {
                // Cleared before filling, so keys from an earlier response do not remain; the map
                // is filled only when rows is non-empty.
                has_baseData.clear();
                ProductDetialBean data = rows.getRows().get(0);
                has_baseData.put("product_code", data.getProduct_code());//产品编码
                has_baseData.put("product_name", data.getProduct_name());//产品名称
                has_baseData.put("product_size", data.getProduct_size());//产品规格
                has_baseData.put("product_untl", data.getProduct_untl());//产品单位
                has_baseData.put("product_image", data.getProduct_image());//图片地址
                has_baseData.put("product_price", data.getProduct_price() + "");//价格
                has_baseData.put("product_xc_image", data.getProduct_xc_image());//效果图
                has_baseData.put("product_xcsize_image", data.getProduct_xcsize_image());//规格图
                has_baseData.put("type_sales", data.getType_sales() + "");

            }
        } catch (Exception e) {
            UIUtils.showToast("获取产品基本信息出错！");
        }
    }

    @Override
    public void onError(String result) {
        UIUtils.showToast(result);
    }

    @Override
    public void onHomeQuickInshopSuccess(String result) {
        if (result == null) {
            return;
        }
        if (result.equals("neterror")) {
            UIUtils.showToast("刷新购物车失败");
            return;
        }
        if (result.contains(":[]")) {
            //购物车为空,不处理
        } else {
            try {
                JSONObject object = new JSONObject(result);
                productAllNumber = object.getJSONArray("rows").getJSONObject(0).getString("totalnum");
                if (!productAllNumber.isEmpty() && !productAllNumber.equals("0")) {
                    tv_shop_count.setVisibility(View.VISIBLE);

                    tv_shop_count.setText(productAllNumber);
                    if (!productAllNumber.isEmpty() && !productAllNumber.equals("")) {
                        if (Integer.parseInt(productAllNumber) > 99) {
                            tv_shop_count.setText("99+");
                        }
                    }
                } else {
                    tv_shop_count.setVisibility(View.GONE);//购物车数量不显示
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onHomeQuickshopSuccess(String result) {
        String as = "";
        String BELONGS_TO = "";
        if (result == null) {
            return;
        }
        if (result.equals("neterror"))
            return;
        //创建一个新的订单
        if (result.contains("[]")) {
            try {
                // Reads from the first stored user record; any failure leaves the empty strings,
                // and the order request still goes out.
                BELONGS_TO = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
                as = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("XM");
            } catch (Exception e) {

            }
            mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, BELONGS_TO, StrUtils.textToUrlCode_one(as), "insert");
        } else {
            startAdddShoppingCard();
        }


    }

    @Override
    public void onMoreTypeProduct(String result) {
    }

    @Override
    public void onHomeQuickshopNoSuccess(String result) {
        if (result == null) {
            return;
        }

        if (result.equals("neterror"))
            return;
        if (result.contains("ok")) {
            startAdddShoppingCard();
        } else {
            showNormalDialog("下单失败:" + result);
        }

    }

    @Override
    public void onHomeQuickshopUpSuccess(String result) {
        if (clearDialog != null && clearDialog.isShowing()) {
            clearDialog.dismiss();
        }
        if (result == null) {
            return;
        }

        if (result.equals("neterror"))
            UIUtils.showToast("网络错误！");
        else if (result.contains("ok")) {
            mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
        } else {
            UIUtils.showToast("加入购物车失败！请重试:" + result);
        }


    }

    @Override
    public void onHomeQuickNameSuccess(String result) {
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, LookImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("img_url", list_path.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(com.qd.testcodeobfuscation.R.attr.layout_constraintGuide_percent,
                com.qd.testcodeobfuscation.R.attr.layout_constraintHeight_default);
    }


    /**
     * Holds one detail picture; setItem must run before refreshView or a click, because both read
     * mModel.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ProductXqModel.TotalsBean mModel;

        ImageView img_icon;
        List<String> lists;

        public ViewHolder(View itemView ,List<String> mlist) {
            super(itemView);
                lists = mlist;

            img_icon = itemView.findViewById(R.id.img_icon);

            img_icon.setOnClickListener(view -> {

                Intent intent = new Intent(ProductDetialActivity.this, ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList<String>) lists);
                // Looks up this item's path in the shared URL list so the preview opens on the
                // tapped picture.
                int size = CommonUtils.getSelectPositonFromList(mModel.getImage_path(),lists);
                intent.putExtra("currentPosition", size);
                startActivity(intent);
            });

        }

        void setItem(ProductXqModel.TotalsBean item) {
            this.mModel = item;
        }

        void refreshView() {
            // A blank path skips loading. Otherwise Picasso loads the URL and scales it to screen
            // width through transformation.
            if (!mModel.getImage_path().trim().equals("")) {
                Picasso.with(ProductDetialActivity.this).load(mModel.getImage_path()).transform(transformation)
                        .into(img_icon);
            }
        }
    }

    /**
     * Copies each item's image path into urlList once, in item order, and every holder gets that
     * same list for previews.
     */
    public  class RecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {

        private List<ProductXqModel.TotalsBean> mlist;
        private List<String> urlList = new ArrayList<>();

        public RecyclerAdpter(List<ProductXqModel.TotalsBean> mlist) {
            this.mlist = mlist;
            urlList.clear();
            for (ProductXqModel.TotalsBean mitem :mlist){
                urlList.add(mitem.getImage_path());
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied from the RecyclerView.
            View viewItem = LayoutInflater.from(ProductDetialActivity.this).inflate(R.layout.item_image_list, null);
            return new ViewHolder(viewItem,urlList);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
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
        //刷新购物车信息
        mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", this));
    }

    /**
     * fit decides the upload route in startAdddShoppingCard: non-empty goes to the fitting
     * endpoint. Both fit and tejia are cleared by initNullProductSize.
     */
    String fit = "";
    String tejia = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 202 && requestCode == 101 && data!=null){
            //购物车通知结算
            Intent intent = new Intent(this, SettlementACtivity.class);

            // The amount stays 0 unless the extra parses: "12.50" gives 12.5, while "" or "abc"
            // leave 0 because the exception is caught.
            double product_siglemoney = 0;
            try {
                String money = data.getStringExtra("productMoney");
                if (!TextUtils.isEmpty(money)){
                    product_siglemoney = Double.parseDouble(money);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            String bank_code = data.getStringExtra("bank_code");

            intent.putExtra("productMoney", product_siglemoney);
            intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
            intent.putExtra("type", "查产品");
            intent.putExtra("bank_code", bank_code);
            startActivity(intent);
            finish();
        }else if (requestCode == 101 && resultCode ==1011 && data!=null){
            finish();
        }

    }


    //图片按屏幕宽度等比缩放
    Transformation transformation = new Transformation() {

        // Scales to the screen width and keeps the aspect ratio. For example, a 500×250 source on
        // a 1080 px screen has ratio 0.5 and becomes 1080×540. A zero source width is returned
        // unchanged to avoid dividing by zero, and a zero target size is skipped. The source is
        // recycled only when a new bitmap is returned, as Picasso requires of transformations.
        @Override
        public Bitmap transform(Bitmap source) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int targetWidth = dm.widthPixels;
            if(source.getWidth() == 0){
                return source;
            }

            double aspectRatio = (double)source.getHeight()/(double)source.getWidth();
            int targetHeight = (int)(targetWidth * aspectRatio);
            if(targetHeight != 0 && targetWidth != 0){
                Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                if(result!= source){
                    source.recycle();
                }
                return result;
            }else{
                return source;
            }

        }

        @Override
        public String key() {
            return "transformation desiredWidth";
        }

    };

    private String mAgentcode = "";
    /**
     * Coupon number, sent as channel_id with every upload.
     */
    private String channel_id = "";//劵号
    /**
     * Filled by onProductDetialSuccess with the product's base fields as text.
     */
    private HashMap<String,String > has_baseData = new HashMap<>();//基本数据
    private String product_price_init ="";


    /**
     * Returns the intent price when it is non-empty, otherwise the given value; for example, "88"
     * from the intent is returned whatever the server price is.
     */
    private String getProductRealyPrice(String defult){
        if (!TextUtils.isEmpty(product_price_init)){
            return product_price_init;
        }
        return defult;
    }

    /**
     * Resets every selection field and the fitting list, but leaves channel_id and mAgentcode as
     * they are.
     */
    private void initNullProductSize() {
        productNumber = "";
        productLength =   "";//长
        product_width =  "";//宽
        product_houdu = "";//厚度
        productCode =   "";
        productSize = "";
        fit = "";
        tejia = "";
        noteInput = "";
        dingzhiWindowSkuAttributes = "";
        dingzhiWindowSkuAttributesKey = "";
        product_price_men = "";
        currenSlectFitList.clear();

    }

    /**
     * Builds a JSON body from the selection fields plus a fitList of fit_id and fit_Num pairs, and
     * posts it as JSON. The loading dialog is hidden in both callbacks; a body containing "ok"
     * refreshes the cart badge, and an error shows the reason from CommonUtils.
     */
    private void addShoppingCardNewDingzhiPeitao() {
        String money;
        try {
            // If the stored info does not yield qyzk, a toast is shown and an empty discount is
            // sent.
            money = new JSONObject(tsp.getInfo()).getJSONArray("rows").getJSONObject(0).getString("qyzk");//定额折扣
        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:" + "");
            money = "";
        }
        String YHMC = StrUtils.getUserDataXX("YHDM", this);

        JSONObject object = new JSONObject();
        try {
            object.put("Back_Code", mAgentcode);//订单编号
            object.put("QYZK", money);
            // Free-text values (user code, memo, tejia, attribute) are URL-encoded through
            // textToUrlCode_one; codes and sizes are sent as they are.
            object.put("LS.YHDM", "" + StrUtils.textToUrlCode_one(YHMC));
            object.put("BFDH", "");
            object.put("Product_Num", productNumber);
            object.put("d_PXH", "");
            object.put("Agent_Code", StrUtils.getUserDataXX("DWDM", this));
            object.put("Product_Code", productCode);
            object.put("Product_MJ", productLength);
            object.put("product_size", productSize);
            object.put("Product_Memo", StrUtils.textToUrlCode_one(noteInput));
            object.put("action", "insert");
            object.put("product_price", product_price_men);//当期购物车价格
            object.put("fit_type", StrUtils.textToUrlCode_one(tejia));
            object.put("channel_id", channel_id);
            object.put("Product_Width", product_width);//当期购物车宽度
            object.put("attribute", StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes));//规格名称 多属性
            object.put("diy_value", dingzhiWindowSkuAttributesKey);//规格ID 多属性
            object.put("product_thickness", product_houdu);//当期购物车厚度
            // Adds one object per chosen fitting; an empty list sends an empty array.
            JSONArray array = new JSONArray();
            for (DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean fitBean: currenSlectFitList) {
                JSONObject object20 = new JSONObject();
                object20.put("fit_id", fitBean.getFit_id());
                object20.put("fit_Num",fitBean.getFit_num());
                array.put(object20);
            }
            object.put("fitList", array);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        showDialog("");
        object.toString();
        OkGo.<String>post(URLinterface.URL + URLinterface.ADDSHOPPING_DINGZHI_PEITAO).upJson(object.toString()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String re = response.body();

                if (!TextUtils.isEmpty(re) && re.contains("ok")){
                    mPresenter.getHomeQuickInshop(URLinterface.URL + URLinterface.SHOPNUMBER, "XS" + StrUtils.getUserDataXX("DWDM", ProductDetialActivity.this));

                }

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
     * Picks the upload route: with empty fit and chosen fittings, it uses the JSON post; with
     * empty fit and no fittings, the presenter upload with action "insert"; with non-empty fit,
     * the fitting upload with action "call". The presenter routes report back through
     * onHomeQuickshopUpSuccess.
     */
    private void startAdddShoppingCard() {
        String money;
        try {
            // Same discount lookup as the JSON route; on failure an empty discount is passed on.
            money = new JSONObject(tsp.getInfo()).getJSONArray("rows").getJSONObject(0).getString("qyzk");//定额折扣
        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("获取折扣信息失败:" + "");
            money = "";
        }
        String YHMC = StrUtils.getUserDataXX("YHDM", this);

        //纯产品
        if (fit.equals("")) {
            if (currenSlectFitList.size() > 0){
                addShoppingCardNewDingzhiPeitao();

            }else{
                // The arguments are positional, so their order must match the presenter's
                // getHomeQuickUpshop parameters.
                mPresenter.getHomeQuickUpshop(URLinterface.URL + URLinterface.UPLOADORDER, mAgentcode, money, "" + StrUtils.textToUrlCode_one(YHMC), "", productNumber
                        , "", StrUtils.getUserDataXX("DWDM", this), productCode, productLength, productSize, StrUtils.textToUrlCode_one(noteInput), "insert", product_price_men,
                        StrUtils.textToUrlCode_one(tejia)
                        , channel_id,
                        product_width,
                        StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes),
                        dingzhiWindowSkuAttributesKey,
                        product_houdu
                );

            }

        } else {
            // Sends fit without URL encoding, unlike tejia and the memo.
            mPresenter.getHomeQuickUpshop_pt(URLinterface.URL + URLinterface.UPLOADORDER_PT, mAgentcode, money, "" + StrUtils.textToUrlCode_one(YHMC), "", productNumber, "", StrUtils.getUserDataXX("DWDM", this), productCode, productLength, productSize, StrUtils.textToUrlCode_one(noteInput), "call", product_price_men, fit, StrUtils.textToUrlCode_one(tejia));
        }

    }
}
