/*
 * Shows the purchase order for one agent code, and lets the user edit quantities, delete lines,
 * clear the order, add products, scan a product QR code and submit. Loading starts in loadData,
 * goes through the presenter and ends in onShopInitSuccess, which appends rows to shopList. The
 * adapter was built on that same list, so every reload clears it first. A quantity edit asks
 * ISDOWNOR whether an order header exists, inserts one if needed, then inserts or updates the line
 * and reloads. Submission runs settlement click, optional set-type dialog (getPt), check_youxiao,
 * check_fengwo and then getMyShopSub, with agentCode, back_arrs, lg_type and sb_type shared along
 * the way.
 */
package com.cylero.news.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.PtListModel;
import com.brarebex.model.PtModel;
import com.brarebex.model.ResultModel;
import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGANormalRefreshViewHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderCheckYouxiaoModel;
import com.cylero.news.model.ShopFengwoModel;
import com.cylero.news.model.bean.ShopBean;
import com.cylero.news.model.rows.ShopRows;
import com.cylero.news.ui.adapter.PtTypeAdapter;
import com.cylero.news.ui.adapter.ShopAdtper;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IShopPresenter;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.NetWorkUtils;
import com.cylero.news.utils.PushMesage;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IShopView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.zxing.activity.CaptureActivity;

import flyn.Eyes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the presenter's results through the IShopView callbacks and pull-to-refresh events
 * through the BGARefreshLayout delegate. Each network response either reloads the list or moves to
 * the next step of an edit or a submission.
 */
public class ShopActivity extends BasePresenterActivity<IShopPresenter> implements IShopView, BGARefreshLayout.BGARefreshLayoutDelegate {
    /**
     * Field initializers further down, such as tsp, read this alias, so it has to stay declared
     * above them.
     */
    Context mContext = this;

    @BindView(R.id.public_return)
    ImageView publicTopImage;
    @BindView(R.id.public_title)
    TextView publicTopTitle;
    @BindView(R.id.shop_refresh_layout)
    BGARefreshLayout shopRefreshLayout;
    @BindView(R.id.shop_rv_show)
    PowerfulRecyclerView shopRvShow;
    @BindView(R.id.shop_fl_content)
    FrameLayout shopFlContent;
    @BindView(R.id.shop_tip_view)
    TipView shopTipView;
    @BindView(R.id.li_06)
    LinearLayout li06;
    @BindView(R.id.public_ewm)
    ImageView publicewm;

    /**
     * Built in initData on shopList itself, so any change to shopList needs a notifyDataSetChanged
     * call, or a reload that ends in one.
     */
    private ShopAdtper mShopAdtper;
    /**
     * Holds the "zz" intent extra. initData compares it with "二维码" to choose scanning over
     * loading, and onShopGiftSuccess forwards it as "zz".
     */
    String init = "";
    /**
     * Rows currently shown. onShopInitSuccess only appends, so every caller that reloads clears
     * this list first or the rows would appear twice.
     */
    List<ShopBean> shopList = new ArrayList<>();
    /**
     * Problem rows from the last load. Only the first entry's number and ZDQD flags are checked
     * when the user taps settlement.
     */
    List<ShopBean> errShopList = new ArrayList<>();
    @BindView(R.id.shop_settlement)
    TextView shopSettlement;
    @BindView(R.id.chanpinzongjia_text)
    TextView chanpinzongjiaText;
    /**
     * Order total from the last successful load, passed as the "productMoney" extra to the gift
     * and order-detail screens.
     */
    Double productMoneys = 0.0;
    @BindView(R.id.shop_botton)
    RelativeLayout shopBotton;

    /**
     * These edit fields hold the quantity-dialog values from the moment the user confirms until
     * the ISDOWNOR response arrives. The callbacks read them instead of receiving them as
     * arguments.
     */
    private String productNumber = "";
    private String productLength = "";
    private String productCode = "";
    private String productSize = "";
    private String product_width = "";
    private String product_Houdu = "";
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList = new ArrayList<>();

    private String noteInput = "";
    /**
     * Set to "ewm" once a scanned product's dialog is shown. onHomeQuickshopSuccess uses it to
     * choose insert over update.
     */
    private String is_ewm = "";
    /**
     * Supplies the stored JSON that "qyzk" is read from, and receives the gift info written before
     * the gift screens open.
     */
    private TusSharedPreference tsp = new TusSharedPreference(mContext);
    private String product_price = "";
    @BindView(R.id.chebox_ps)
    CheckBox chebox_ps;
    @BindView(R.id.ll_dahui)
    LinearLayout ll_dahui;
    @BindView(R.id.tv_dahui_model)
    TextView tv_dahui_model;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    /**
     * The order code sent as back_code or agentCode in every request on this screen. initView sets
     * it.
     */
    String agentCode = "";


    @Override
    public void initView() {
        // The intent extras below are read after the base setup. initData then relies on init and
        // agentCode being set.
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        // Paired with the unregister in onDestroy. Without it, onEvent would never receive the
        // order-updated message.
        EventBus.getDefault().register(this);
        publicTopTitle.setText("进货单");
        publicTopImage.setVisibility(View.VISIBLE);
        // The three states are used this way: showEmpty shows the network-error page, showRetry
        // shows the empty-order page, and showLoading shows the spinner.
        mStateView = StateView.inject(shopFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_net_error);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_shop_no_empty);
        init = getIntent().getStringExtra("zz");
        // In edit mode the order code and the reason it was sent back come from the intent, and
        // the reason banner is shown.
        if (getIntent().getBooleanExtra("isXiugai", false)) {
            agentCode = getIntent().getStringExtra("agentCode");
            tv_order_code.setText("订单号: " + agentCode);
            tv_dahui_model.setText("打回原因: " + getIntent().getStringExtra("model"));
            ll_dahui.setVisibility(View.VISIBLE);
        } else {
            // Otherwise the code is the user's "DWDM" value with "XS" added in front. For example,
            // "1234" becomes "XS1234". The check is contains, not a prefix test, so any value
            // already holding "XS" anywhere is left unchanged.
            agentCode = StrUtils.getUserDataXX("DWDM", this);
            if (!agentCode.contains("XS"))
                agentCode = "XS" + agentCode;
        }
    }


    /**
     * Reloads when another screen posts the order-updated message. The list is cleared first
     * because the load only appends.
     */
    @Subscribe
    public void onEvent(PushMesage event) {
        // 修改完成后删除此订单后将新的订单重新获取一次
        if (event.getMsg().equals("修改订单_更新")) {
            shopList.clear();
            mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agentCode);
        }
    }

    @Override
    public void initData() {
        shopRefreshLayout.setDelegate(this);
        shopRvShow.setLayoutManager(new GridLayoutManager(mContext, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mContext, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        shopRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        shopRefreshLayout.shouldHandleRecyclerViewLoadingMore(shopRvShow);
        // Multi-select is on only when the stored "ismultiplecart" is exactly "是". Edit mode
        // always turns it off.
        isShowSelect = RxSPTool.getString(mContext, "ismultiplecart").equals("是");
        if (getIntent().getBooleanExtra("isXiugai", false)) {
            // 修改订单
            isShowSelect = false;
        }
        mShopAdtper = new ShopAdtper(mContext, shopList, isShowSelect);
        shopRvShow.setAdapter(mShopAdtper);
        mShopAdtper.setEnableLoadMore(true);
        checkbox_isselect.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        tv_select_count.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        // Keeps the select-all box and the totals in line with the rows. With 3 rows and 3
        // selected, the box becomes checked. With 0 selected, it is unchecked. On an empty adapter
        // both tests pass, and the second one leaves it checked.
        mShopAdtper.onSelectedCallback(new ShopAdtper.SelectedCallback() {
            @Override
            public void setSelectedCallback(int quantity) {
                tv_select_count.setText("已选择" + mShopAdtper.getCount() + "款");
                chanpinzongjiaText.setText(StrUtils.Format("" + mShopAdtper.getJine()));
                // For the "员工" user type the amount is hidden as "¥--", overwriting the total that
                // was just set.
                if (RxSPTool.getString(ShopActivity.this, "yhz").equals("员工")) {
                    chanpinzongjiaText.setText("¥--");
                }
                if (mShopAdtper.getCount() == 0) {
                    isSelect = false;
                    checkbox_isselect.setChecked(false);
                }
                if (mShopAdtper.getCount() == mShopAdtper.getData().size()) {
                    isSelect = true;
                    checkbox_isselect.setChecked(true);
                }
            }
        });
        // In QR mode the scan button is shown and scanning starts at once. The list is not loaded
        // until a scan result comes back.
        if (init.equals("二维码")) {
            publicewm.setVisibility(View.VISIBLE);
            getQX();
        } else {
            publicewm.setVisibility(View.GONE);
            mStateView.showLoading();
            loadData();
        }
    }

    /**
     * Issues the server-side clear. Only on "ok" is the list emptied and reloaded and the
     * cart-count event posted.
     */
    private void clearShop() {
        // Only onSuccess is overridden, so the reload and the count event happen only after the
        // server answers "ok".
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + URLinterface.CLEAR)
                .params("action", "update")
                .params("back_code", agentCode);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                ResultModel result = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);
                if (result.getResult().equals("ok")) {
                    shopList.clear();
                    // Notifies the adapter right after clearing, so the old rows disappear while
                    // the reload is still running.
                    mShopAdtper.notifyDataSetChanged();
                    mStateView.showLoading();
                    loadData();
                    // Lets other PushMesage subscribers refresh their order-count display.
                    EventBus.getDefault().post(new PushMesage("更新购物车数量"));
                } else {
                    Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Mirrors the select-all box. The click handler toggles it, and the selection callback sets it
     * when none or all rows are selected.
     */
    boolean isSelect = false;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;
    @BindView(R.id.checkbox_isselect)
    CheckBox checkbox_isselect;
    /**
     * Multi-select mode. It decides whether settlement needs a selection and sends back_arrs, and
     * whether the shown total is the selected sum or the server total.
     */
    boolean isShowSelect;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(com.wuhenzhizao.sku.R.id.tv_selected)
    TextView tvSelected;


    @Override
    public void initListener() {
        // Passes the flipped value to the adapter before isSelect itself is flipped, so the
        // adapter and the box end up agreeing.
        checkbox_isselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShopAdtper.selectAll(!isSelect);
                isSelect = !isSelect;
                checkbox_isselect.setChecked(isSelect);
                tv_select_count.setText("已选择" + mShopAdtper.getCount() + "款");
                chanpinzongjiaText.setText(StrUtils.Format("" + mShopAdtper.getJine()));
                if (RxSPTool.getString(ShopActivity.this, "yhz").equals("员工")) {
                    chanpinzongjiaText.setText("¥--");
                }
            }
        });
        // Opens the product list in edit mode with this agentCode, so products picked there go
        // into this same order.
        tv_add.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, ProductListActivity.class);
            intent.putExtra("isXiugai", true);
            intent.putExtra("agentCode", agentCode);
            startActivity(intent);
        });

        tv_clear.setOnClickListener(view -> {
            // Stops when the adapter holds no rows, so the server clear and its dialog never run
            // on an empty order.
            if (mShopAdtper.getData().size() == 0) {
                Toast.makeText(this, "购物车还没有添加任何产品", Toast.LENGTH_SHORT).show();
                return;
            }
            new MessageDialog.Builder(this).setTitle("提示").setMessage("你确认要清空进货单里所有的内容吗？")
                    .setConfirm("确定").setCancel("取消")
                    .setListener(dialog -> {
                        clearShop();
                    })
                    .show();
        });

        publicTopImage.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Result 202 tells the caller this screen was left by its back button.
            setResult(202, intent);
            finish();
        });

        mShopAdtper.addOnClickListener(bean -> {
            // Lines whose isalter is "否" can't be edited. All other lines open the quantity
            // dialog.
            if (bean.getIsalter().equals("否")) {
                Toast.makeText(mContext, "该配套产品不支持修改数量", Toast.LENGTH_SHORT).show();
                return;
            }

            // Clears the previous edit's values so an empty field in this dialog can't reuse them.
            productNumber = "";
            productLength = "";
            productCode = "";
            productSize = "";
            product_width = "";
            product_Houdu = "";
            AddShoppingCarUtils.showCheckNumberDialog(this, bean, (productNumber, productLength, productCode, productSize, product_width, product_Houdu, noteInput, product_price) -> {
                this.productNumber = productNumber;
                this.productLength = productLength;
                this.productCode = productCode;
                this.productSize = productSize;
                this.product_width = product_width;
                this.product_Houdu = product_Houdu;
                this.noteInput = noteInput;
                this.product_price = product_price;
                // Asks whether an order header exists. The answer arrives in
                // onHomeQuickshopSuccess, which reads the fields just stored.
                mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, agentCode);
            });

        });

        mShopAdtper.addOnClickDeleteListener(bean -> {
            // Lines with fit_type "强制" can't be deleted. For all others a delete request goes out,
            // and onShopDelSuccess handles the answer.
            if (bean.getFit_type().equals("强制")) {
                Toast.makeText(mContext, "该配套产品不能进行删除", Toast.LENGTH_SHORT).show();
                return;
            }
            // setIsSecletd is also called by loadData before every reload.
            mShopAdtper.setIsSecletd();
            mPresenter.getShopDel(URLinterface.URL + URLinterface.UPLOADORDER, bean.getId() + "", agentCode, "call");
        });
        shopSettlement.setOnClickListener(v -> {
            // In multi-select mode nothing can be submitted without a selection. The selected
            // items then become back_arrs. In single mode back_arrs keeps its previous value, ""
            // at first.
            if (isShowSelect) {
                // 判断是否选择了商品或者没有选择
                if (mShopAdtper.getCount() == 0) {
                    Toast.makeText(mContext, "还没有选择产品", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (isShowSelect)
                back_arrs = mShopAdtper.getSelectedItem();

            // Only the first problem row is checked. Its quantity flag is tested before its ZDQD
            // flag, and its reason is shown as a toast.
            if (!ListUtils.isEmpty(errShopList)) {
                String isRightNum = errShopList.get(0).getIsRightNum();
                String isRightZDQD = errShopList.get(0).getIsRightZDQD();
                if (isRightNum.equals("no")) {
                    UIUtils.showToast(errShopList.get(0).getReasonNum());
                    return;
                } else if (isRightZDQD.equals("no")) {
                    UIUtils.showToast(errShopList.get(0).getReasonZDQD());
                    return;
                }
            }

            // Clears set types chosen in an earlier dialog, so an order without "CX" rows sends
            // them empty.
            lg_type = "";
            sb_type = "";
            // Counts the "CX" rows. For example, 5 rows with one "CX" give s = 1, so the set-type
            // dialog is shown first. With none, the validity check runs directly.
            int s = 0;
            if (!ListUtils.isEmpty(shopList)) {
                for (int i = 0; i < shopList.size(); i++) {
                    if (shopList.get(i).getCx_type().equals("CX")) {
                        s++;
                    }
                }
                if (s > 0) {
                    getPt();
                } else {
                    check_youxiao();
                }
            } else {
                UIUtils.showToast("请先选择物品");
            }


        });

        publicewm.setOnClickListener(v -> {
            getQX();
        });

        // The retry state is the empty-order page. Its button sends the user to the product list
        // and closes this screen.
        mStateView.setOnRetryClickListener(() -> {
            mStateView.showContent();
            startActivity(new Intent(this, ProductListActivity.class));
            finish();
        });

    }

    // 判断订单有效性
    private void check_youxiao() {
        // back_arrs is added when the stored "ismultiplecart" is "是". This reads the preference,
        // not isShowSelect, so edit mode still sends it.
        Map<String, String> params = new HashMap<>();
        params.put("back_code", agentCode);
        if (RxSPTool.getString(this, "ismultiplecart").equals("是"))
            params.put("back_arrs", back_arrs);
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0525")
                .params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                OrderCheckYouxiaoModel model = JsonUtil.getCommonGson().fromJson(response.body(), OrderCheckYouxiaoModel.class);
                if (model == null) {
                    UIUtils.showToast("订单异常");
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    UIUtils.showToast("订单异常");
                    return;
                }
                // An empty chk_result means the order passed. Any other text is shown as the
                // reason, and the chain stops.
                if (!model.getRows().get(0).getChk_result().equals("")) {
                    UIUtils.showToast(model.getRows().get(0).getChk_result());
                } else {
                    check_fengwo();
                    // Greys out and disables settlement so the user can't submit twice. The
                    // failure branches later in the chain, and onShopGiftSuccess, turn it back on.
                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.view));
                    shopSettlement.setClickable(false);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                UIUtils.showToast("订单异常");
            }
        });
    }

    // 检查订单中铝蜂窝产品的数量
    private void check_fengwo() {
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0522")
                .params("back_code", agentCode);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                ShopFengwoModel model = JsonUtil.getCommonGson().fromJson(response.body(), ShopFengwoModel.class);

                // With no parsed model, or no rows, the honeycomb check counts as passed and the
                // order is submitted.
                if (model == null) {
                    String ispt = "";
                    if (chebox_ps.isChecked()) {
                        ispt = "是";
                    } else {
                        ispt = "否";
                    }
                    getMyShopSub(agentCode, "call", lg_type, sb_type, ispt, back_arrs);
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    String ispt = "";
                    if (chebox_ps.isChecked()) {
                        ispt = "是";
                    } else {
                        ispt = "否";
                    }
                    getMyShopSub(agentCode, "call", lg_type, sb_type, ispt, back_arrs);
                    return;
                }
                // A positive lb_num is tested before db_num. Either one blocks submission and
                // re-enables the button that check_youxiao disabled.
                if (model.getRows().get(0).getLb_num() > 0) {
                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                    shopSettlement.setClickable(true);
                    UIUtils.showToast("订单中铝蜂窝板系列分类的产品小于50或者不是50的倍数不能提交订单");
                } else if (model.getRows().get(0).getDb_num() > 0) {
                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                    shopSettlement.setClickable(true);
                    UIUtils.showToast("订单中铝蜂窝大板包边条分类的产品小于50或者不是50的倍数不能提交订单");
                } else {
                    // ispt is "是" when the delivery box is ticked and "否" otherwise.
                    String ispt = "";
                    if (chebox_ps.isChecked()) {
                        ispt = "是";
                    } else {
                        ispt = "否";
                    }
                    getMyShopSub(agentCode, "call", lg_type, sb_type, ispt, back_arrs);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                String ispt = "";
                if (chebox_ps.isChecked()) {
                    ispt = "是";
                } else {
                    ispt = "否";
                }
                getMyShopSub(agentCode, "call", lg_type, sb_type, ispt, back_arrs);
            }
        });

    }

    /**
     * back_arrs holds the items selected in multi-select mode. lg_type and sb_type hold the values
     * picked in the set dialog for the "龙骨" and "收边" groups.
     */
    String back_arrs = "";
    String lg_type = "";
    String sb_type = "";

    /**
     * Fetches the set options for this order and groups them by cx_type, in the order each type
     * first appears. For example, types [收边, 龙骨, 收边] give the groups [收边, 龙骨], which are reversed
     * to [龙骨, 收边], and each group receives every row of its type.
     */
    private void getPt() {
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0437")
                .params("back_code", agentCode);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                PtModel ptModel = JsonUtil.getCommonGson().fromJson(response.body(), PtModel.class);
                List<PtListModel> ptlist = new ArrayList<>();
                for (int i = 0; i < ptModel.getRows().size(); i++) {
                    // Inserting at index i is the same as appending, because the list size equals
                    // i at that moment.
                    ptlist.add(i, new PtListModel(ptModel.getRows().get(i).getCx_type(), new ArrayList<>()));
                }
                removeDuplicate(ptlist);

                // The size test guards get(0) when the server returns no rows.
                if (ptlist.size() != 0 && ptlist.get(0).getCx_type().equals("收边")) {
                    //倒转
                    Collections.reverse(ptlist);

                }
                for (int i = 0; i < ptlist.size(); i++) {
                    for (int j = 0; j < ptModel.getRows().size(); j++) {
                        if (ptlist.get(i).getCx_type().equals(ptModel.getRows().get(j).getCx_type())) {
                            ptlist.get(i).getData().add(ptModel.getRows().get(j));
                        }
                    }
                }
                showPtDialog(ptlist);
            }
        });

    }

    /**
     * Shows one selector per cx_type group. Confirming needs a value in every group. The first
     * empty group stops the confirm with a toast naming its type.
     */
    private void showPtDialog(List<PtListModel> date) {

        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setContentView(R.layout.dialog_pt);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        BaseDialog baseDialog = builder.create();
        RecyclerView rv_pt = baseDialog.findViewById(R.id.rc_list);
        Button btn_no = baseDialog.findViewById(R.id.btn_no);
        Button btn_ok = baseDialog.findViewById(R.id.btn_ok);

        PtTypeAdapter adapter = new PtTypeAdapter(this);
        rv_pt.setAdapter(adapter);
        adapter.setData(date);

        btn_ok.setOnClickListener(view -> {
            for (int i = 0; i < adapter.getAdapterList().size(); i++) {
                if (adapter.getAdapterList().get(i).getValue().equals("")) {
                    // get(0) has a row to read, because getPt builds each group from a row and
                    // then adds every row of that type back into it.
                    Toast.makeText(mContext, "请选择" + adapter.getAdapterList().get(i).getData().get(0).getCx_type(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (adapter.getAdapterList().get(i).getData().get(0).getCx_type().equals("收边")) {
                    // Only the "收边" and "龙骨" groups are stored. Values from other groups are
                    // checked for being filled but are not sent.
                    sb_type = adapter.getAdapterList().get(i).getValue();
                }
                if (adapter.getAdapterList().get(i).getData().get(0).getCx_type().equals("龙骨")) {
                    lg_type = adapter.getAdapterList().get(i).getValue();
                }
            }
            // The chosen set types go through the same validity and honeycomb checks as any
            // order; check_fengwo submits them.
            check_youxiao();
            baseDialog.dismiss();
        });
        btn_no.setOnClickListener(view -> baseDialog.dismiss());
        baseDialog.show();
    }

    /**
     * Keeps the first entry of each cx_type. The inner loop walks from the end, so a removal never
     * shifts an index still to be visited. For example, [A,B,A,C,B] becomes [A,B,C,B] and then
     * [A,B,C]. An empty or single-entry list is left unchanged.
     */
    public static void removeDuplicate(List<PtListModel> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getCx_type().equals(list.get(i).getCx_type())) {
                    list.remove(j);
                }
            }
        }
    }

    /**
     * Request code passed with the permission request in getQX.
     */
    private static final int REQUEST_TAKE_PHOTO_CAMERA = 5;
    /**
     * Requested together in one call.
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};


    /**
     * Returns true when the camera or write-storage permission is not granted, which means a
     * request is needed. The two starting values are always overwritten by the checks.
     */
    private boolean canmer() {
        int readStorageCheck = PackageManager.PERMISSION_GRANTED;
        int cameraCheck = PackageManager.PERMISSION_GRANTED;
        cameraCheck = ContextCompat.checkSelfPermission(ShopActivity.this,
                Manifest.permission.CAMERA);
        readStorageCheck = ContextCompat.checkSelfPermission(ShopActivity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (readStorageCheck != PackageManager.PERMISSION_GRANTED)
                || (cameraCheck != PackageManager.PERMISSION_GRANTED);
    }

    private void getQX() {
        // When permissions are missing this call only requests them and does not start the scanner
        // itself. Otherwise the scanner opens under request code 203.
        if (canmer()) {
            ActivityCompat.requestPermissions(ShopActivity.this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
        } else {
            startActivityForResult(new Intent(mContext, CaptureActivity.class), 203);
        }
    }

    /**
     * Doesn't clear shopList itself. Callers that reload a list that already has rows clear it
     * first.
     */
    public void loadData() {
        mShopAdtper.setIsSecletd();
        mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agentCode);
    }

    @Override
    public void onShopInitSuccess(String result, List<ShopBean> mShop, List<ShopBean> errShop, Double productMoney) {
        // Stops the refresh spinner on every outcome, including network failure.
        shopRefreshLayout.endRefreshing();
        // "neterror" shows the network-error page. A body containing "[]" shows the empty-order
        // page, sets the totals to zero and hides the bottom bar.
        if (result.equals("neterror")) {
            mStateView.showEmpty();
            li06.setVisibility(View.GONE);
        } else if (result.contains("[]")) {
            mStateView.showRetry();
            chanpinzongjiaText.setText("0.00");
            tvSelected.setText("0");
            productMoneys = 0.0;
            if (RxSPTool.getString(this, "yhz").equals("员工")) {
                chanpinzongjiaText.setText("¥--");
            }
            li06.setVisibility(View.GONE);
        } else {
            // This check runs only when the list was empty before this load. An empty batch then
            // shows the empty-order page and returns before errShopList or the totals change.
            if (ListUtils.isEmpty(shopList)) {
                if (ListUtils.isEmpty(mShop)) {
                    mStateView.showRetry();
                    return;
                }
                mStateView.showContent();
            }
            // Problem rows are replaced on every load, not added to, so an old warning can't block
            // a later submission.
            if (!ListUtils.isEmpty(errShop)) {
                errShopList.clear();
                errShopList.addAll(errShop);
            } else {
                errShopList.clear();
            }
            li06.setVisibility(View.VISIBLE);
            // Shows the size of this batch, not of the whole list.
            tvSelected.setText(mShop.size() + "");
            productMoneys = productMoney;
            shopList.addAll(mShop);

            // 判断是否有配送费
            int ps = 0;
            // The delivery box is shown when any row has iswith "是".
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getIswith().equals("是")) {
                    ps++;
                }
            }
            if (ps > 0)
                chebox_ps.setVisibility(View.VISIBLE);
            else
                chebox_ps.setVisibility(View.GONE);

            mShopAdtper.notifyDataSetChanged();
            if (RxSPTool.getString(this, "yhz").equals("员工")) {
                chanpinzongjiaText.setText("¥--");
            } else {
                // Single mode shows the server total. Multi-select shows the adapter's sum of the
                // selected rows.
                if (!isShowSelect) {
                    chanpinzongjiaText.setText(StrUtils.Format("" + productMoney));
                } else {
                    chanpinzongjiaText.setText(StrUtils.Format("" + mShopAdtper.getJine()));
                }
            }
            mShopAdtper.loadMoreComplete();
            shopTipView.show(UIUtils.getString(R.string.rest_y));
        }
    }

    @Override
    public void onHomeQuickshopSuccess(String result) {
        if (result != null) {
            if (result.equals("neterror")) {
                mStateView.showEmpty();
            } else if (result.contains("[]")) {

                // The user's "XM" name comes from the stored user data. If the lookup fails it
                // stays "", and the header is still inserted. onHomeQuickshopNoSuccess continues
                // the edit.
                String XM = "";
                try {
                    XM = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("XM");
                } catch (Exception e) {

                }

                mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, agentCode, StrUtils.textToUrlCode_one(XM), "insert");
            } else {
                // After a QR scan is_ewm is "ewm", and the scanned product is inserted through
                // UPLOADORDER with the user's discount; otherwise the line is updated through
                // UPLOADPREFERENTIAL. It is reset afterwards so the next edit takes that path.
                if (!StrUtils.isString(is_ewm)) {
                    // The "qyzk" discount is read from rows[0] of the stored JSON. If parsing
                    // fails, a toast appears, and the insert is still sent with an empty discount.
                    JSONObject jsonObject = null;
                    String qyzk = "";
                    try {
                        jsonObject = new JSONObject(tsp.getInfo()).getJSONArray("rows").getJSONObject(0);
                        qyzk = jsonObject.getString("qyzk");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        UIUtils.showToast("获取折扣信息失败:" + qyzk);
                    }
                    String YHDM = StrUtils.getUserDataXX("YHDM", this);
                    mPresenter.getHomeQuickUpshop(URLinterface.URL + URLinterface.UPLOADORDER, agentCode, qyzk, "" + StrUtils.textToUrlCode_one(YHDM)
                            , "", productNumber, "", "" + agentCode, productCode, productLength, productSize, StrUtils.textToUrlCode_one(noteInput), "insert", product_price, "", product_width, product_Houdu);
                } else {
                    mPresenter.getShopQuickUpshop(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL, productNumber, productCode,
                            productLength, productSize, "1", StrUtils.textToUrlCode_one(noteInput)
                            , "update", product_width, product_Houdu);
                }
                // Only the number and the code are cleared here. The other edit fields keep their
                // values until the next dialog resets them.
                productNumber = "";
                productCode = "";
                is_ewm = "";
            }
        }
    }

    /**
     * 当快速下单不存在会触发这个
     *
     * @param result
     */
    @Override
    public void onHomeQuickshopNoSuccess(String result) {
        // Runs after the order header insert. An "ok" anywhere in the body sends the same line
        // update that the existing-order path uses.
        if (result != null) {
            if (result.equals("neterror")) {
                mStateView.showEmpty();
            } else if (result.contains("ok")) {
                mPresenter.getShopQuickUpshop(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL, productNumber, productCode,
                        productLength, productSize, "1", StrUtils.textToUrlCode_one(noteInput)
                        , "update", product_width, product_Houdu);
                productNumber = "";
                productCode = "";
            } else {
                UIUtils.showToast("下单失败:" + result);
            }
        }
    }

    @Override
    public void onHomeQuickshopUpSuccess(String result) {
        // A body containing "ok" counts as success, so the list is cleared and reloaded. Anything
        // else is shown with the raw body.
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("网络错误！");
                mStateView.showEmpty();
            } else if (result.contains("ok")) {
                shopList.clear();
                mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agentCode);
            } else {
                UIUtils.showToast("修改数量失败！请重试" + result);
            }
        }
    }

    @Override
    public void onShopDelSuccess(String result) {
        if (result != null) {
            // Posts two plain-string events for other subscribers, then reloads the list, clearing
            // it first because the load appends.
            if (result.contains("ok")) {
                UIUtils.showToast("删除成功！");
                shopList.clear();
                EventBus.getDefault().post("getshop");
                EventBus.getDefault().post("刷新产品");
                mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agentCode);

            } else {
                UIUtils.showToast("删除失败！请重试!");
            }
        }
    }

    @Override
    public void onShopSubSuccess(String result) {
        if (result != null) {
            if (result.contains("ok")) {
                mPresenter.getShopGift(URLinterface.URL + URLinterface.ISGIFT, agentCode);
            } else {
                shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                shopSettlement.setClickable(true);
                UIUtils.showToast("提交失败");
            }
        }
    }

    @Override
    public void onShopGiftSuccess(String result) {
        if (result != null) {
            // Settlement is re-enabled before leaving, so the button works again if the user comes
            // back.
            shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
            shopSettlement.setClickable(true);
            // A body containing "[]" means there are no gifts, so the order details open in edit
            // mode. Otherwise the gift JSON is stored in tsp and the gift screen opens. Both use
            // request 201.
            if (result.contains("[]")) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("productMoney", productMoneys);
                intent.putExtra("agentCode", agentCode);
                intent.putExtra("isXiugai", true);
                intent.putExtra("zz", init);
                startActivityForResult(intent, 201);
            } else {
                tsp.setGiftInfo(result);
                Intent intent = new Intent(mContext, GiftActivity.class);
                intent.putExtra("productMoney", productMoneys);
                intent.putExtra("agentCode", agentCode);
                intent.putExtra("zz", init);
                startActivityForResult(intent, 201);
            }
        }
    }


    @Override
    public void onShopEwmSuccess(String msg) {
        // Looks up the scanned product. With no rows the list is reloaded and a toast asks for a
        // correct code.
        ShopRows shopModel = JsonUtil.getCommonGson().fromJson(msg, ShopRows.class);
        if (ListUtils.isEmpty(shopModel.getRows())) {
            loadData();
            UIUtils.showToast("获取失败，请检查二维码是否正确！");
        } else {
            productNumber = "";
            productLength = "";
            productCode = "";
            productSize = "";
            product_width = "";
            product_Houdu = "";
            AddShoppingCarUtils.showCheckNumberDialog(this, shopModel.getRows().get(0), (productNumber, productLength, productCode, productSize, product_width, product_Houdu, noteInput, product_price) -> {
                this.productNumber = productNumber;
                this.productLength = productLength;
                this.productCode = productCode;
                this.productSize = productSize;
                this.product_width = product_width;
                this.product_Houdu = product_Houdu;
                this.noteInput = noteInput;
                this.product_price = product_price;
                mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, agentCode);
            });
            // Set as soon as the dialog is shown, so it is already "ewm" when the dialog's confirm
            // triggers the ISDOWNOR check.
            is_ewm = "ewm";
        }
    }

    @Override
    public void onError(String msg) {
        // A failed submit (getShopSub) lets the user try again.
        shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
        shopSettlement.setClickable(true);
        // Only a hostname-resolution failure gets a toast. Other errors just re-enable the button.
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the tip view is shown and any running spinner is stopped. Online, the list is
        // cleared and reloaded, and onShopInitSuccess ends the refresh.
        if (!NetWorkUtils.isNetworkAvailable(mContext)) {
            shopTipView.show();
            if (shopRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                shopRefreshLayout.endRefreshing();
            }
        } else {
            shopList.clear();
            mStateView.showLoading();
            mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agentCode);
            mShopAdtper.loadMoreComplete();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false declines load-more, because the whole order arrives in one request.
        return false;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_micro;
    }

    @Override
    protected IShopPresenter createPresenter() {
        return new IShopPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 201 is the gift or order-detail screen. Request 203 is the QR scanner.
        switch (requestCode) {
            case 201:
                // Result 302 passes the payment fields back to this screen's caller as result 202
                // and closes this screen.
                if (resultCode == 302 && data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("productMoney", data.getStringExtra("productMoney"));
                    intent.putExtra("bank_code", data.getStringExtra("bank_code"));
                    intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
                    intent.putExtra("tradeNo", data.getStringExtra("tradeNo"));
                    setResult(202, intent);
                    finish();
                }
                // Result 304 opens settlement with the amount parsed to a double. "12.5" becomes
                // 12.5, while a non-numeric string leaves it at 0.
                if (resultCode == 304 && data != null) {
                    Intent intent = new Intent(mContext, SettlementACtivity.class);
                    double productMoney = 0;
                    try {
                        productMoney = Double.parseDouble(data.getStringExtra("productMoney"));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    String bank_code = data.getStringExtra("bank_code");
                    intent.putExtra("productMoney", productMoney);
                    intent.putExtra("type", "购物车");
                    intent.putExtra("bank_code", bank_code);
                    startActivity(intent);
                    finish();
                }
                break;
            case 203:
                // Scanner result 2021 carries the scanned text in "result". When StrUtils.isString
                // is false for it, the text is sent to getShopEwm. Otherwise a toast asks for a
                // correct code.
                if (resultCode == 2021 && data != null) {
                    Intent intent = new Intent();
                    intent.putExtra("width", data.getStringExtra("width"));
                    intent.putExtra("height", data.getStringExtra("height"));
                    intent.putExtra("result", data.getStringExtra("result"));
                    String shopEwm = data.getStringExtra("result");
                    if (!StrUtils.isString(shopEwm)) {
                        mPresenter.getShopEwm(URLinterface.URL + URLinterface.Quick_delivery, shopEwm);
                    } else {
                        UIUtils.showToast("没有产品信息，请扫描正确二维码！");
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters here to match the register in initView, so no events reach a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 优惠方案定制
     */
    private void getMyShopSub(String back_code, String action, String lg_type, String sb_type, String ispt, String back_arrs) {
        // When "isrecommend" is "是", the order goes as JSON to NEW_UPLOADPREFERENTIAL and this
        // callback handles the answer. Otherwise the presenter submits it, and onShopSubSuccess
        // continues.
        if (TextUtils.equals(RxSPTool.getString(this, "isrecommend"), "是")) {
            Map map = new HashMap();
            map.put("back_code", back_code);
            // agent_code is the raw "DWDM" value. back_code may have the "XS" prefix or come from
            // the intent in edit mode.
            map.put("agent_code", StrUtils.getUserDataXX("DWDM", this));
            map.put("action", action);
            // The text fields are URL-encoded through StrUtils. back_arrs is sent as it is.
            map.put("lg_type", StrUtils.textToUrlCode_one(lg_type));
            map.put("sb_type", StrUtils.textToUrlCode_one(sb_type));
            map.put("ispt", StrUtils.textToUrlCode_one(ispt));
            map.put("back_arrs", back_arrs);

            JSONObject jsonObject = new JSONObject(map);
            PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + URLinterface.NEW_UPLOADPREFERENTIAL)
                    .upJson(jsonObject.toString());
            request.execute(new StringCallback() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                    String result = response.body();
                    if (result != null) {
                        if (result.contains("ok")) {
                            shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                            shopSettlement.setClickable(true);
                            JSONObject object = null;
                            try {
                                object = new JSONObject(result);
                                // Copies the "lplist" array under "rows" as well before storing
                                // the response as gift info.
                                object.put("rows", object.getJSONArray("lplist"));
                                tsp.setGiftInfo(object.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(ShopActivity.this, GiftSlectDetailActivity.class);
                            // The order code is passed on only in edit mode. The next screen is
                            // started normally, not for a result.
                            if (getIntent().getBooleanExtra("isXiugai", false))
                                intent.putExtra("agentCode", back_code);
                            intent.putExtra("productMoney", productMoneys);
                            intent.putExtra("zz", "购物车");
                            startActivity(intent);

                        } else {
                            shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                            shopSettlement.setClickable(true);
                            UIUtils.showToast("提交失败");
                        }

                    }
                }

                @Override
                public void onError(com.lzy.okgo.model.Response<String> response) {
                    super.onError(response);
                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                    shopSettlement.setClickable(true);
                    UIUtils.showToast("提交失败");
                }
            });
        } else {
            mPresenter.getShopSub(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL
                    , back_code, action, StrUtils.textToUrlCode_one(lg_type), StrUtils.textToUrlCode_one(sb_type)
                    , StrUtils.textToUrlCode_one(ispt), back_arrs);
        }
    }
}
