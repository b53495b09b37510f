/*
 * Lists products from the server for adding to an order, and sends each product the user
 * configures to that order. The list loads through getBaobeiProductList with three filters held in
 * fields: the tab (all or often sold), the series and child chosen in a drop-down popup, and
 * search text returned by SearchActivity. Every load starts again from page 1 and replaces the
 * whole list. Tapping a row opens one of four add-to-cart dialogs, chosen from the product's
 * fields; the dialog's callback fills the shared pending fields, startAddProduct posts them as
 * JSON, and getHadAddNumber then refreshes the added-count badge. Opening the popup dims the
 * window and closing it restores the brightness, because phoneBright flips its direction after
 * each run.
 */
package com.cylero.news.ui.activity.baodan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.SearchActivity;
import com.brarebex.common.MyActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.BaobeiProductTopTypeModel;
import com.cylero.news.model.bean.KucunModel;
import com.cylero.news.model.bean.KucunRightModel;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.model.rows.ProductsRows;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.AnimUtil;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加宝贝页面
 */
public class BaobeiProductListActivity extends MyActivity {

    /**
     * Window alpha last written by the phoneBright animation; it stays between START_ALPHA and
     * END_ALPHA.
     */
    private float bgAlpha = 1.0f;
    /**
     * Direction of the next phoneBright run: false dims the window, true brightens it. The end
     * listener flips it after each run, so calls must come in pairs (open, then dismiss) to return
     * to full brightness.
     */
    private boolean bright = false;
    private GridLayoutManager leftgridLayoutManager, rightgridLayoutManager;
    Animation animation, animation_fan;
    /**
     * Dimmed window alpha and full alpha, used both as the animator's range and in the dimming
     * formula; DURATION is the length handed to the animator.
     */
    private static final float START_ALPHA = 0.7f;
    private static final float END_ALPHA = 1f;
    private static final long DURATION = 200;
    private AnimUtil animUtil;
    private RecyclerView rc_left, rc_right, rc_cailiao;
    private BaobeiRecyclerAdpter adpter;
    private TopTypeRecyclerAdpter lefttadpter;
    private rightRecyclerAdpter rightadpter;
    private KucunRightModel rightModel;
    private BaobeiProductTopTypeModel baobeiProductTopTypeModel;
    private LinearLayout ll_menu;
    private ImageView img_xiala;
    private TextView tv_ok, tv_no, tv_count;
    private SmartRefreshLayout refresh;
    /**
     * page is set to 1 before every load and sent as the page parameter. Load more is disabled in
     * initView, so no later page is ever requested.
     */
    private int count = 0, page = 1;
    private TabLayout tab_bar;
    RequestOptions options = new RequestOptions();
    /**
     * Series code and child code sent as series_code and xl_code on every list load. Both stay
     * empty until a series or a child is tapped in the popup, or Reset sets them.
     */
    private String bitType = "", xilie = "";
    private RelativeLayout rl_addcailiao;
    /**
     * Created once in initData and reused on every open; showPopwindow replaces its content view
     * each time.
     */
    private PopupWindow popWindow = null;
    private RelativeLayout rl_order_null;
    /**
     * oftensell value for the list query: "否" for the first tab and "是" for the second,
     * URL-encoded before it is sent.
     */
    private String productSlectTabStr = "否";
    private String[] tab_item = new String[]{"全部产品", "常卖产品"};
    /**
     * Search text from SearchActivity. It is kept across tab switches and filter changes and sent
     * URL-encoded as content.
     */
    private String add_cailiao_search = "";
    /**
     * Only one of these is set, chosen by the type extra in initView. getHadAddNumber and
     * startAddProduct both send order_code.
     */
    private String order_code, track_id;
    /**
     * The same list object is given to the product adapter, so loads change it in place with clear
     * and addAll and then notify the adapter. Assigning a new list to this field would leave the
     * adapter on the old one.
     */
    private List<ProductsBean> proList = new ArrayList<>();
    private TusSharedPreference tsp = new TusSharedPreference(this);
    /**
     * Pending values for one add-to-cart. initNullProductSize empties them before each dialog, the
     * dialog callback fills them, and startAddProduct reads them. A branch that doesn't set a
     * field sends it as an empty string.
     */
    private String productNumber = "";
    private String productLength = "";
    private String productCode = "";
    private String productSize = "";
    private String product_width = "";
    private String product_houdu = "";
    private String product_price_men = "";
    private String fit = "";
    private String tejia = "";
    /**
     * Attribute text and key set only by the custom-product dialog; they are sent as attribute
     * (URL-encoded) and diy_value.
     */
    private String dingzhiWindowSkuAttributes = "";
    private String dingzhiWindowSkuAttributesKey = "";
    private String channel_id = "";
    String type = "";
    private String mAgentcode = "XS" + StrUtils.getUserDataXX("DWDM", BaobeiProductListActivity.this);
    /**
     * Fittings picked in a dialog. The list is cleared before each add and is sent as fitList only
     * when it is non-empty.
     */
    private List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList = new ArrayList<>();

    private Bundle bundle;
    private Intent intent;

    /**
     * Note typed in the dialog, sent URL-encoded as product_memo.
     */
    private String noteInput="";
    private GridLayoutManager gridLayoutManager;
    private KucunModel kucun;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_cailiao;
    }
    @Override
    protected void initView() {
        rc_cailiao = findViewById(R.id.rc_cailiao);
        tv_count = findViewById(R.id.tv_count);
        rl_addcailiao = findViewById(R.id.rl_addcailiao);
        refresh = findViewById(R.id.refresh);
        // Pull-to-refresh and load more are both turned off, so the layout only wraps the list.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        ll_menu = findViewById(R.id.ll_menu);
        img_xiala = findViewById(R.id.img_xiala);
        tab_bar = findViewById(R.id.tab_bar);
        rl_order_null = findViewById(R.id.rl_order_null);

        tab_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 lists all products and tab 1 lists the often-sold ones; any other position
                // keeps the previous value.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        productSlectTabStr = "否";
                        break;
                    case 1:
                        productSlectTabStr = "是";
                        break;
                }
                // getBaobeiProductList also resets the page and clears the list, so these two
                // steps repeat what it does.
                page = 1;
                proList.clear();
                getBaobeiProductList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The type extra picks the caller. When it is 0, order_code comes with it; any other value
        // brings track_id instead and leaves order_code null.
        intent = getIntent();
        bundle = intent.getExtras();
        if (bundle.getInt("type") == 0) {
            order_code = bundle.getString("order_code");
        } else {
            track_id = bundle.getString("track_id");
        }
        // Shown while a row image loads. This single options object is shared by every product
        // row.
        options.placeholder(R.drawable.img_cailiao_null);
        // Leaving through the bottom button tells listeners on the default EventBus what changed.
        // Type 0 posts "add_cailiao" and then "refresh_order_details"; any other type posts
        // "add_peijian". The screen closes afterwards in both cases.
        rl_addcailiao.setOnClickListener(v -> {
            if (bundle.getInt("type") == 0) {
                EventBus.getDefault().post("add_cailiao");
                EventBus.getDefault().post("refresh_order_details");
            } else {
                EventBus.getDefault().post("add_peijian");
            }
            finish();
        });
        // Opens the series filter, starts dimming (bright is false before the first open) and
        // turns the arrow down. The popup's dismiss listener reverses the dimming and the arrow.
        ll_menu.setOnClickListener(v -> {
            showPopwindow();
            phoneBright();
            img_xiala.startAnimation(animation);
        });

        adpter = new BaobeiRecyclerAdpter(proList);
        // One column, so each product takes a full row.
        gridLayoutManager = new GridLayoutManager(this, 1);
        rc_cailiao.setLayoutManager(gridLayoutManager);
        rc_cailiao.setAdapter(adpter);
    }
    @Override
    public void onRightClick(View v) {
        // Request code 1001 is the one that onActivityResult checks for.
        Intent intent = new Intent(this, SearchActivity.class);
        startActivityForResult(intent, 1001);
    }
    @Override
    public void initData() {
        // The menu click handler uses the popup, the animator and both arrow animations, so it
        // relies on this method having run first.
        popWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        // arrow_turn_down plays when the popup opens and arrow_turn_back plays when it is
        // dismissed.
        animation = AnimationUtils.loadAnimation(this, R.anim.arrow_turn_down);
        animation.setFillAfter(true);//结束后，动画停留在动画结束的位置，这个必须设置，否则动画效果会回到起画面之前
        animation_fan = AnimationUtils.loadAnimation(this, R.anim.arrow_turn_back);
        animation_fan.setFillAfter(true);
        // Adding the first tab selects it and fires the listener, which loads the list. Another
        // load follows on the next line; each reply replaces the list.
        for (int i = 0; i < tab_item.length; i++) {
            tab_bar.addTab(tab_bar.newTab().setText(tab_item[i]));
        }
        // The other of the two loads made on opening the screen.
        getBaobeiProductList();
        // Shows the badge for products already added to order_code.
        getHadAddNumber();
    }
    /**
     * 宝贝产品列表
     */
    private void getBaobeiProductList() {
        // Every call resets to the first page and empties the list before the request is sent. The
        // adapter is only notified once a parsed reply arrives.
        page = 1;
        proList.clear();
        // The dialog is hidden again in both onSuccess and onError.
        showDialog();
        // The permission level (QXDJ) and all Chinese values are URL-encoded with
        // textToUrlCode_one. The agent code, page and the two series codes are sent as they are.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJBB04")
                .params("LS.QXDJ", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext())))
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("page", page)
                .params("series_code", bitType)
                .params("xl_code", xilie)
                .params("oftensell", StrUtils.textToUrlCode_one(productSlectTabStr))
                .params("content", StrUtils.textToUrlCode_one(add_cailiao_search))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String s = response.body();
                        // The reply counts as valid when it merely contains "ok". Any other body,
                        // or rows that fail to parse as null, is ignored, and the list stays as it
                        // was left by the clear at the start.
                        if (!TextUtils.isEmpty(s) && s.contains("ok")) {
                            ProductsRows rows = JsonUtil.getCommonGson().fromJson(s, ProductsRows.class);
                            if (null != rows && null != rows.getRows()) {
                                // Page is always 1 here, so the empty-state view is set again on
                                // every load. It shows only when the server returns zero rows. The
                                // list is cleared again here, so when two loads overlap (opening
                                // the screen starts two) the later reply replaces the earlier.
                                if (page == 1) {
                                    proList.clear();
                                    if (rows.getRows().size() == 0) {
                                        rl_order_null.setVisibility(View.VISIBLE);
                                    } else {
                                        rl_order_null.setVisibility(View.GONE);
                                    }
                                }
                                // The rows are appended to the list the adapter shares, and a full
                                // notify rebinds every row.
                                proList.addAll(rows.getRows());
                                adpter.notifyDataSetChanged();
                                refresh.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On failure only a toast is shown; the list stays cleared.
                        super.onError(response);
                        hideDialog();
                        Toast.makeText(BaobeiProductListActivity.this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * 获取产品列表系列
     */
    private void getBigType() {
        // Loads the series and their children for the popup's two columns. It is called on every
        // popup open and by Reset.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJBB05")
                .params("LS.QXDJ", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext())))
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        if (!TextUtils.isEmpty(s) && s.contains("ok")) {
                            baobeiProductTopTypeModel = JsonUtil.getCommonGson().fromJson(s, BaobeiProductTopTypeModel.class);

                            // A new left adapter starts with selPosition 0, so after each load the
                            // first series is highlighted.
                            lefttadpter = new TopTypeRecyclerAdpter(baobeiProductTopTypeModel.getRows());
                            rc_left.setAdapter(lefttadpter);
                            leftgridLayoutManager = new GridLayoutManager(BaobeiProductListActivity.this, 1);
                            rc_left.setLayoutManager(leftgridLayoutManager);

                            // At first only the first series' children fill the right list. If there
                            // is no series, or the first has no children, the right list keeps
                            // whatever adapter it had before.
                            if (!baobeiProductTopTypeModel.getRows().isEmpty() && baobeiProductTopTypeModel.getRows().get(0).getChilder() != null && baobeiProductTopTypeModel.getRows().get(0).getChilder().size() > 0) {
                                rightadpter = new rightRecyclerAdpter(baobeiProductTopTypeModel.getRows().get(0).getChilder());
                                rc_right.setAdapter(rightadpter);
                                rightgridLayoutManager = new GridLayoutManager(BaobeiProductListActivity.this, 1);
                                rc_right.setLayoutManager(rightgridLayoutManager);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(BaobeiProductListActivity.this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * 弹出系列筛选弹框
     */
    private void showPopwindow() {
        // 利用layoutInflater获得View
        LayoutInflater inflater = LayoutInflater.from(this);
        // The popup drops down from the menu bar.
        View locationView = ll_menu;
        // A new content view is inflated on each open, so rc_left, rc_right and both buttons are
        // looked up again below and refer to the current popup.
        View view = inflater.inflate(R.layout.pop_kucun_select, null);
        popWindow.setContentView(view);
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 0x000000 has zero alpha, so the popup's background is transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popWindow.setBackgroundDrawable(cd);
        //设置动画
        popWindow.setAnimationStyle(R.style.popwin_down_style);
        // 设置可以获取焦点
        popWindow.setFocusable(true);
        // 设置可以触摸弹出框以外的区域
        popWindow.setTouchable(true);
        // 点击外部可关闭
        popWindow.setOutsideTouchable(true);
        //显示弹框
        popWindow.showAsDropDown(locationView, 0, 0);
        // 弹框关闭时恢复亮度并回转箭头
        popWindow.setOnDismissListener(() -> {
            // This second phoneBright call brightens the window, because bright flipped to true
            // when the opening animation ended.
            phoneBright();
            img_xiala.startAnimation(animation_fan);
        });

        rc_left = popWindow.getContentView().findViewById(R.id.rc_left);
        rc_right = popWindow.getContentView().findViewById(R.id.rc_right);
        tv_ok = popWindow.getContentView().findViewById(R.id.tv_ok);
        tv_no = popWindow.getContentView().findViewById(R.id.tv_no);
        // OK reloads the product list with the current bitType and xilie and then closes the
        // popup, which restores the brightness.
        tv_ok.setOnClickListener(v -> {
            getBaobeiProductList();
            popWindow.dismiss();
        });
        tv_no.setOnClickListener(v -> {
            // Reset sets the filter back to the first series and its first child (none, as a tap on a
            // series sets, when it has no children), then reloads the series lists so both
            // adapters start again at position 0. Before the series have answered, or with no
            // series, there is nothing to reset to. The product list is not reloaded until OK is
            // pressed.
            if (baobeiProductTopTypeModel == null || baobeiProductTopTypeModel.getRows().isEmpty()) {
                return;
            }
            List<BaobeiProductTopTypeModel.RowsDTO.ChilderDTO> first = baobeiProductTopTypeModel.getRows().get(0).getChilder();
            bitType = baobeiProductTopTypeModel.getRows().get(0).getSeries_code();
            xilie = first != null && first.size() > 0 ? first.get(0).getBm() + "" : "";
            getBigType();
        });
        // The series are fetched again on each open to fill the newly inflated lists.
        getBigType();
    }
    /**
     * 手机亮度变暗
     */
    private void phoneBright() {
        // The animator covers the range from START_ALPHA to END_ALPHA; the listener below maps
        // each progress value to a window alpha.
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        animUtil.addUpdateListener(progress -> {
            if (bright) {
                bgAlpha = progress;
            } else {
                // Dimming mirrors the progress value: 0.7 + 1 - progress. For example, progress
                // 0.8 gives alpha 0.9, and progress 1 gives 0.7. Brightening uses the progress
                // value as it is.
                bgAlpha = START_ALPHA + END_ALPHA - progress;
            }
            backgroundAlpha(bgAlpha);
        });
        // Flipping the direction only at the end is what lets the next call run the other way.
        animUtil.addEndListner(animation -> bright = !bright);
        animUtil.startAnimator();
    }
    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    private void backgroundAlpha(float bgAlpha) {
        // alpha applies to the activity's whole window. FLAG_DIM_BEHIND is added on every call and
        // is never cleared in this class.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent with request code 1001 replaces the
        // search text and reloads the list; if search_txt is missing, the text becomes null.
        if (requestCode == 1001 && data != null) {
            add_cailiao_search = data.getStringExtra("search_txt");
            getBaobeiProductList();
        }
    }
    /**
     * Holds one product row. The item view's empty click listener is replaced in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_icon;
        private TextView tv_name, tv_xinghao, tv_guige, tv_price;
        private ProductsBean mModel;

        public ViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_xinghao = itemView.findViewById(R.id.tv_xinghao);
            tv_guige = itemView.findViewById(R.id.tv_guige);
            tv_price = itemView.findViewById(R.id.tv_price);
            itemView.setOnClickListener(v -> {
            });
        }

        void setItem(ProductsBean item) {
            mModel = item;
        }

        void refreshView() {
            // The image URL is built by ImagUtils from the product's image field, and the shared
            // options show a placeholder while it loads.
            Glide.with(BaobeiProductListActivity.this).load(ImagUtils.setProductImgUrl(mModel.getProduct_image())).apply(options).into(img_icon);
            tv_name.setText(mModel.getProduct_name());
            tv_xinghao.setText(mModel.getProduct_code());
            tv_guige.setText(mModel.getProduct_size());
            // The price is turned into a string so that setText treats it as text.
            tv_price.setText(mModel.getProduct_price() + "");
        }
    }
    /**
     * Shows proList itself; a row tap starts addShoppingCart for that product.
     */
    public class BaobeiRecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {
        private List<ProductsBean> mlist;

        public BaobeiRecyclerAdpter(List<ProductsBean> mlist) {
            this.mlist = mlist;
        }
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout parameters on the XML root are not
            // applied.
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_kucun, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // The position is captured at bind time. Every list change goes through
            // notifyDataSetChanged, which rebinds the rows, so the captured index matches the
            // current list.
            holder.itemView.setOnClickListener(v -> {
                addShoppingCart(mlist.get(position));
            });
        }
        @Override
        public int getItemCount() {
            return mlist.size();
        }

    }
    /**
     * Left-column series row. The tick and the underline stay hidden, because this column marks
     * the selected series by its background colour.
     */
    class TopBigTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView img_select;
        private LinearLayout ll_bg;
        private TextView tv_line;
        private BaobeiProductTopTypeModel.RowsDTO mModel;

        public TopBigTypeViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_select = itemView.findViewById(R.id.img_select);
            ll_bg = itemView.findViewById(R.id.ll_bg);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_select.setVisibility(View.GONE);
            tv_line.setVisibility(View.GONE);
        }

        void setItem(BaobeiProductTopTypeModel.RowsDTO item) {
            mModel = item;
        }

        void refreshView() {
            tv_name.setText(mModel.getSeries_name());
        }
    }

    /**
     * Left column of the popup, one row per series. selPosition starts at 0, so the first series
     * is highlighted.
     */
    public class TopTypeRecyclerAdpter extends RecyclerView.Adapter<TopBigTypeViewHolder> {
        private int selPosition = 0;
        private List<BaobeiProductTopTypeModel.RowsDTO> mlist;

        public TopTypeRecyclerAdpter(List<BaobeiProductTopTypeModel.RowsDTO> mlist) {
            this.mlist = mlist;
        }

        @Override
        public TopBigTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TopBigTypeViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_kucun_select, null));
        }

        @Override
        public void onBindViewHolder(TopBigTypeViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // The selected series gets a white background and the other series get home_txt.
            if (selPosition == position) {
                holder.ll_bg.setBackgroundColor(Color.WHITE);
            } else {
                holder.ll_bg.setBackgroundColor(getResources().getColor(R.color.home_txt));
            }
            // Tapping a series sets bitType to its code and clears xilie. If the series has
            // children, the right list is replaced by them with the first child marked. xilie
            // stays empty until a child is actually tapped, so the highlighted first child is not
            // sent until then.
            holder.itemView.setOnClickListener(v -> {
                setTopBigTypeItemSel(position);
                bitType = mlist.get(position).getSeries_code();
                xilie = "";
                if (mlist.get(position).getChilder() != null && mlist.get(position).getChilder().size() > 0) {
                    rightadpter = new rightRecyclerAdpter(mlist.get(position).getChilder());
                    rc_right.setAdapter(rightadpter);
                    rightgridLayoutManager = new GridLayoutManager(BaobeiProductListActivity.this, 1);
                    rc_right.setLayoutManager(rightgridLayoutManager);
                }
            });
        }
        @Override
        public int getItemCount() {
            return mlist.size();
        }
        /**
         * Redraws every row so that only the new position is highlighted.
         */
        public void setTopBigTypeItemSel(int selPosition) {
            this.selPosition = selPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Right column of the popup, one row per child of the selected series. The selected row shows
     * the tick and a red underline.
     */
    public class rightRecyclerAdpter extends RecyclerView.Adapter<rightViewHolder> {
        private int selPosition = 0;
        private List<BaobeiProductTopTypeModel.RowsDTO.ChilderDTO> mlist;

        public rightRecyclerAdpter(List<BaobeiProductTopTypeModel.RowsDTO.ChilderDTO> mlist) {
            this.mlist = mlist;
        }

        @Override
        public rightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new rightViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_kucun_select, null));
        }

        @Override
        public void onBindViewHolder(rightViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            if (selPosition == position) {
                holder.img_select.setVisibility(View.VISIBLE);
                holder.tv_line.setBackgroundColor(Color.RED);
            } else {
                holder.img_select.setVisibility(View.GONE);
                holder.tv_line.setBackgroundColor(getResources().getColor(R.color.app_bg));
            }
            holder.itemView.setOnClickListener(v -> {
                setItemSel(position);
                // The child's bm value, turned into a string, is what gets sent as xl_code.
                xilie = mlist.get(position).getBm() + "";
            });
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setItemSel(int selPosition) {
            this.selPosition = selPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Child row; it shows the child's mc value.
     */
    class rightViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_line;
        private ImageView img_select;
        private BaobeiProductTopTypeModel.RowsDTO.ChilderDTO mModel;

        public rightViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_select = itemView.findViewById(R.id.img_select);
        }

        void setItem(BaobeiProductTopTypeModel.RowsDTO.ChilderDTO item) {
            mModel = item;
        }

        void refreshView() {
            tv_name.setText(mModel.getMc());
        }
    }

    private void showEditTextDialog(String txt, String s, final int i) {
    }
    /**
     * 获取已添加数量
     */
    private void getHadAddNumber() {
        // Reads rows[0].num from the reply and shows it in the badge when it is above 0. A count
        // of 0 or below leaves the badge as it was. A missing rows array, a missing num field or a
        // non-numeric value throws, and the exception is caught and printed.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJBB08")
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        if (!TextUtils.isEmpty(s) && s.contains("ok")) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                JSONArray array = jsonObject.getJSONArray("rows");
                                String countNumber = array.getJSONObject(0).getString("num");
                                if (Integer.parseInt(countNumber) > 0) {
                                    tv_count.setVisibility(View.VISIBLE);
                                    tv_count.setText(countNumber);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    /**
     * 添加产品到购物车
     */
    private void addShoppingCart(ProductsBean mProductsBean) {
        // Repeated taps within the guard's window are dropped, so a fast double tap cannot open
        // two dialogs.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        // Emptying the pending fields first keeps values from the previous product out of this
        // add.
        initNullProductSize();
        // Four dialogs are possible. A non-blank spu_id and sku_value open the multi-spec window.
        // Otherwise a diy_name opens the custom window. Otherwise a product with no colours, types
        // or sizes gets the normal dialog. Every other product gets the keda window.
        if (!mProductsBean.getSpu_id().trim().equals("") && !mProductsBean.getSku_value().trim().equals("")) {
            AddShoppingCarUtils.getDuoguigeWindow(this, mProductsBean.getSpu_id(),
                    StrUtils.getUserDataXX("DWDM", this), channel_id, (sku, quantity, product_length, product_size,
                                                                                      noteInputCallback, fitJsonStr, tejiaStr, product_width1) -> {
                        // Multi-spec: productCode takes the SKU id and the price takes its selling
                        // price. The fittings are parsed from the JSON string. Thickness and the
                        // custom attributes stay empty.
                        this.productNumber = quantity + "";
                        this.productLength = product_length;
                        this.productSize = product_size;
                        this.product_width = product_width1;
                        this.noteInput = noteInputCallback;
                        productCode = sku.getId();
                        tejia = tejiaStr;
                        this.product_price_men = sku.getSellingPrice() + "";
                        currenSlectFitList.clear();
                        currenSlectFitList.addAll(CommonUtils.getDuoguigeSelectFitList(fitJsonStr));
                        startAddProduct(mProductsBean);
                    });
        } else {
            if (mProductsBean != null && !TextUtils.isEmpty(mProductsBean.getDiy_name())) {
                AddShoppingCarUtils.getNewDingZhiWindow(this, mProductsBean.getProduct_id(), new DingzhiProductSkuDialog.Callback() {
                    @Override
                    public void onAdded(DingzhiSku sku, String productNumber, String length, String size, String noteInput,
                                         String tejia, String product_width, String product_houdu,
                                         List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> currenSlectFitList) {
                        // Custom product: productCode takes the SPU id, and the SKU name without
                        // its brackets becomes the attribute text, with the SKU value as its key.
                        BaobeiProductListActivity.this.productNumber = productNumber + "";
                        productLength = length;
                        productSize = size;
                        BaobeiProductListActivity.this.product_width = product_width;
                        BaobeiProductListActivity.this.product_houdu = product_houdu;
                        BaobeiProductListActivity.this.noteInput = noteInput;
                        productCode = sku.getSpuId();//设置spuId
                        BaobeiProductListActivity.this.tejia = tejia;
                        BaobeiProductListActivity.this.product_price_men = sku.getProductPrice() + "";
                        dingzhiWindowSkuAttributes = DingzhiUtils.clearBracket(sku.getSkuName());
                        dingzhiWindowSkuAttributesKey = sku.getSkuValue();
                        List<SkuAttribute> newPropsList = new ArrayList<>();
                        if (sku.getAttributes() != null && sku.getAttributes().size() > 0) {
                            newPropsList.addAll(sku.getAttributes());
                            // The attribute text is rebuilt from the SKU attributes together with
                            // the length and width. This line relies on the productLength and
                            // product_width fields assigned above, so those assignments must come
                            // first.
                            dingzhiWindowSkuAttributes = DingzhiUtils.getNonDingzhiSkuNameValue(newPropsList, productLength, BaobeiProductListActivity.this.product_width);
                        }
                        // Qualified with the activity because the callback parameter of the same
                        // name hides the field.
                        BaobeiProductListActivity.this.currenSlectFitList.clear();
                        BaobeiProductListActivity.this.currenSlectFitList.addAll(currenSlectFitList);
                        BaobeiProductListActivity.this.startAddProduct(mProductsBean);
                    }
                });
            } else {
                if (mProductsBean.getColors().isEmpty() && mProductsBean.getTypes().isEmpty() && mProductsBean.getSizes().isEmpty()) {
                    // Plain product: the dialog returns all eight values and no fittings, so
                    // fitList is left out.
                    AddShoppingCarUtils.showAddGouwucheNormalDialog(this, mProductsBean, (productNumber, productLength, productCode, productSize, product_width, product_houdu, noteInput, product_price_men) -> {
                        BaobeiProductListActivity.this.productNumber = productNumber;
                        BaobeiProductListActivity.this.productLength = productLength;
                        BaobeiProductListActivity.this.productCode = productCode;
                        BaobeiProductListActivity.this.productSize = productSize;
                        BaobeiProductListActivity.this.product_width = product_width;
                        BaobeiProductListActivity.this.product_houdu = product_houdu;
                        BaobeiProductListActivity.this.noteInput = noteInput;
                        BaobeiProductListActivity.this.product_price_men = product_price_men;
                        BaobeiProductListActivity.this.startAddProduct(mProductsBean);
                    });
                } else {
                    // These fields on AddShoppingCarUtils are static, so they are shared across
                    // the whole app and the last assignment wins.
                    AddShoppingCarUtils.type = type;
                    AddShoppingCarUtils.order_code = order_code;
                    // The product name is passed URL-encoded together with the bean itself.
                    AddShoppingCarUtils.getKedaWindowDialog(this, StrUtils.textToUrlCode_one(mProductsBean.getProduct_name()), mProductsBean,  (productNumber, productLength, productCode, productSize, product_width, product_houdu, noteInput, product_price_men) -> {
                        BaobeiProductListActivity.this.productNumber = productNumber;
                        BaobeiProductListActivity.this.productLength = productLength;
                        BaobeiProductListActivity.this.productCode = productCode;
                        BaobeiProductListActivity.this.productSize = productSize;
                        BaobeiProductListActivity.this.product_width = product_width;
                        BaobeiProductListActivity.this.product_houdu = product_houdu;
                        BaobeiProductListActivity.this.noteInput = noteInput;
                        BaobeiProductListActivity.this.product_price_men = product_price_men;
                        BaobeiProductListActivity.this.startAddProduct(mProductsBean);
                    });
                }
            }
        }
    }
    /**
     * Brings every pending add-to-cart value back to empty and clears the selected fittings.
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
        currenSlectFitList.clear();
    }
    /**
     * 开始添加产品
     */
    private void startAddProduct(ProductsBean mProductsBean) {
        // Builds the request body from order_code, the product id and the pending fields. The memo
        // and the attribute text are URL-encoded; the other values go in as plain strings.
        try {
            JSONObject object = new JSONObject();
            object.put("order_code", order_code);
            object.put("product_id", mProductsBean.getProduct_id());
            object.put("product_num", productNumber);
            object.put("product_mj", productLength);
            object.put("product_width", product_width);
            object.put("product_thickness", product_houdu);
            object.put("product_memo", StrUtils.textToUrlCode_one(noteInput));
            object.put("attribute", StrUtils.textToUrlCode_one(dingzhiWindowSkuAttributes));
            object.put("diy_value", dingzhiWindowSkuAttributesKey);
            object.put("product_price", product_price_men);
            object.put("product_size", productSize);

            // Each fitting becomes {"fit_id", "fit_num"}; with two fittings, fitList holds two
            // such objects.
            if (currenSlectFitList.size() > 0) {
                JSONArray array = new JSONArray();
                for (DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean fitSonBean : currenSlectFitList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fit_id", fitSonBean.getFit_id());
                    jsonObject.put("fit_num", fitSonBean.getFit_num());
                    array.put(jsonObject);
                }
                object.put("fitList", array);
            }

            // The JSON is sent as the request body and not as form parameters.
            OkGo.<String>post(URLinterface.getURL() + "report/orderProduct")
                    .upJson(object.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String s = response.body();
                            // A reply containing "ok" refreshes the added-count badge. Any other
                            // reply is ignored, and no message is shown.
                            if (!TextUtils.isEmpty(s) && s.contains("ok")) {
                                getHadAddNumber();//刷新已添加数量
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            Toast.makeText(BaobeiProductListActivity.this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
