/*
 * Shows the signed-in agent's order list ("进货单") and carries it from display to checkout. The list
 * is loaded through the presenter, and the results come back through the IShopView callbacks.
 * Those callbacks refill shopList and errShopList, refresh the adapter and update the total, count
 * and StateView page. Quantity edits, deletes and clearing all end by reloading the list. Checkout
 * runs as a chain of asynchronous steps: the optional set-type dialog (getPt), then check_youxiao,
 * check_fengwo and getMyShopSub, then the gift query, and finally the order or gift screen. The
 * set types (lg_type, sb_type), the selection (back_arrs) and the pending quantity-edit fields are
 * held in instance fields between those steps.
 */
package com.cylero.news.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cylero.news.ui.activity.GiftActivity;
import com.cylero.news.ui.activity.GiftSlectDetailActivity;
import com.cylero.news.ui.activity.OrderDetailsActivity;
import com.cylero.news.ui.activity.ProductListActivity;
import com.cylero.news.ui.adapter.PtTypeAdapter;
import com.cylero.news.ui.adapter.ShopAdtper;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.presenter.IShopPresenter;
import com.cylero.news.utils.AddShoppingCarUtils;
import com.cylero.news.utils.CommonUtils;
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for IShopPresenter and as the pull-to-refresh delegate. Every presenter request
 * made here reports back through one of the on...Success methods below, which then decide the next
 * request or screen.
 */
public class MainPageShopFragment extends BaseFragment<IShopPresenter> implements IShopView, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * True when the "ismultiplecart" preference equals "是". In that mode the adapter shows
     * checkboxes, the total comes from the selected rows, and checkout sends only the selected
     * rows in back_arrs.
     */
    boolean isShowSelect;
    @BindView(R.id.public_title)
    TextView publicTopTitle;
    @BindView(R.id.public_return)
    ImageView public_return;
    @BindView(R.id.shop_fl_content)
    FrameLayout shopFlContent;
    @BindView(R.id.tv_select_count)
    TextView tv_select_count;//已选择多少产品
    @BindView(R.id.shop_refresh_layout)
    BGARefreshLayout shopRefreshLayout;
    @BindView(R.id.shop_rv_show)
    PowerfulRecyclerView shopRvShow;
    @BindView(R.id.checkbox_isselect)
    CheckBox checkbox_isselect;//全选
    @BindView(R.id.shop_settlement)
    TextView shopSettlement;
    @BindView(R.id.shop_tip_view)
    TipView shopTipView;
    @BindView(R.id.li_06)
    LinearLayout li06;//产品合计
    @BindView(R.id.textView5)
    TextView textView5;//产品合计
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView1)
    TextView textView1;
    @BindView(R.id.chanpinzongjia_text)
    TextView chanpinzongjiaText;//产品总价
    @BindView(R.id.shop_botton)
    RelativeLayout shopBotton;
    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(com.wuhenzhizao.sku.R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.chebox_ps)
    CheckBox chebox_ps;

    /**
     * Not read or written anywhere in this class.
     */
    private boolean isClickTabRefreshing;

    /**
     * Holds the rows of the last list load. It is passed to the adapter's constructor, and each
     * reload clears it, refills it and calls notifyDataSetChanged.
     */
    List<ShopBean> shopList = new ArrayList<>();
    /**
     * Holds the rows the list response flagged as invalid. Checkout looks only at the first entry,
     * to block submission with that entry's reason.
     */
    List<ShopBean> errShopList = new ArrayList<>();
    /**
     * The total returned by the last list load. It is passed as "productMoney" to the order or
     * gift screen, whichever mode is active.
     */
    Double productMoneys = 0.0;
    private ShopAdtper mShopAdtper;
    /**
     * Parameters of a pending quantity edit. They are filled from the edit dialog and later sent
     * with the UPLOADPREFERENTIAL update request once the validity check answers.
     */
    private String productNumber = "";
    private String productLength = "";
    private String productCode = "";
    private String productSize = "";
    private String product_width = "";
    private String product_Houdu = "";
    private String noteInput = "";
    /**
     * Dismissed after a successful quantity update if it is showing; it is not assigned in this
     * class.
     */
    private Dialog clearDialog;
    /**
     * The selected-item string from the adapter. It is only assigned at checkout in selection
     * mode, and is sent to check_youxiao and to the submit request.
     */
    String back_arrs = "";
    /**
     * Mirrors the select-all checkbox. The click handler toggles this value rather than reading
     * the checkbox, so every path that changes the selection must keep it in step.
     */
    boolean isSelect = false;
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());
    /**
     * Set types chosen in the set dialog, keyed by group ("龙骨" for lg_type, "收边" for sb_type).
     * Both are reset to empty at the start of each checkout before being sent on submit.
     */
    String lg_type = "";
    String sb_type = "";

    /**
     * Reloads the list every time the fragment resumes, so changes made on other screens show up.
     * It does not switch the StateView to loading first.
     */
    @Override
    public void onResume() {
        super.onResume();
        gteData();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_micro_withheader;
    }

    @Override
    protected IShopPresenter createPresenter() {
        return new IShopPresenter(this);
    }

    /**
     * Configures the title bar and the StateView pages. Note the mapping: the "empty" state shows
     * the network-error page, and the "retry" state shows the empty-order-list page.
     */
    @Override
    public void initView(View rootView) {
        publicTopTitle.setText("进货单");
        public_return.setVisibility(View.GONE);
        mStateView = StateView.inject(shopFlContent);  // 注入后，布局变成了由这个StateView管理
        // After this call, showEmpty() means a network failure and showRetry() means the list has
        // no items. The callbacks below rely on that mapping.
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_net_error);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_shop_no_empty);
        tv_add.setVisibility(View.GONE);

        /**
         * 刘海屏顶部填充
         */
        View viewFhead = rootView.findViewById(R.id.view1);
        // Sizes the spacer view to the status bar height, so the header sits below a notch or
        // cutout rather than under it.
        ViewGroup.LayoutParams params = viewFhead.getLayoutParams();
        params.height = CommonUtils.getStatusBarHeight(getContext());
        viewFhead.setLayoutParams(params);


    }

    /**
     * Wires the refresh layout, the single-column list and the adapter. It reads the multi-select
     * preference once here, so changing that preference takes effect only when the view is created
     * again.
     */
    @Override
    public void initData() {
        shopRefreshLayout.setDelegate(this);
        // A span count of 1 makes the grid a plain vertical list.
        shopRvShow.setLayoutManager(new GridLayoutManager(mActivity, 1));
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(mActivity, false);
        refreshViewHolder.setRefreshViewBackgroundColorRes(R.color.pull_refresh_bg);
        refreshViewHolder.setPullDownRefreshText(UIUtils.getString(R.string.refresh_pull_down_text));
        refreshViewHolder.setReleaseRefreshText(UIUtils.getString(R.string.refresh_release_text));
        refreshViewHolder.setRefreshingText(UIUtils.getString(R.string.refresh_ing_text));
        shopRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        shopRefreshLayout.shouldHandleRecyclerViewLoadingMore(shopRvShow);
        String string = RxSPTool.getString(getActivity(), "ismultiplecart");
        isShowSelect = string.equals("是");
        // The adapter receives the multi-select flag at construction, so checkbox visibility in
        // the rows is fixed for this adapter instance.
        mShopAdtper = new ShopAdtper(mActivity, shopList, isShowSelect);
        shopRvShow.setAdapter(mShopAdtper);
        mShopAdtper.setEnableLoadMore(true);
        checkbox_isselect.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        tv_select_count.setVisibility(isShowSelect ? View.VISIBLE : View.GONE);
        // Called by the adapter whenever a row's selection changes. The quantity argument is
        // ignored; the count and amount are read back from the adapter instead.
        mShopAdtper.onSelectedCallback(new ShopAdtper.SelectedCallback() {
            @Override
            public void setSelectedCallback(int quantity) {
                tv_select_count.setText("已选择" + mShopAdtper.getCount() + "款");
                // For the "员工" role the price is hidden as "￥--", and otherwise the selection
                // total from getJine is formatted. The same rule is repeated in the select-all
                // handler and in onShopInitSuccess.
                String yhz = RxSPTool.getString(getActivity(), "yhz");
                if (yhz.equals("员工")) {
                    chanpinzongjiaText.setText("￥--");
                } else {
                    chanpinzongjiaText.setText(StrUtils.Format(mShopAdtper.getJine() + ""));
                }
                // Keeps the select-all box and isSelect in step with row clicks. With a non-empty
                // list, deselecting the last row unchecks the box and selecting every row checks
                // it. With an empty list both tests pass, and the second leaves the box checked.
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

    }

    /**
     * Empties the whole order list on the server. It builds the agent code by prefixing "XS" when
     * it is absent, so "1001" becomes "XS1001" while "XS1001" stays unchanged. On an "ok" result
     * it reloads and broadcasts a cart-count update.
     */
    private void clearShop() {
        String agent_code = "";
        try {
            agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
            if (!agent_code.contains("XS")) {
                agent_code = "XS" + agent_code;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Issues a list load through the presenter before the clear request is sent; its result
        // arrives in onShopInitSuccess independently of the clear response below.
        mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agent_code);
        OkGo.<String>post(URLinterface.getURL() + URLinterface.CLEAR)
                .params("action", "update")
                .params("back_code", agent_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into ResultModel. Only the result value "ok" counts
                        // as success, and anything else shows a failure toast.
                        ResultModel resultModel = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);
                        if (resultModel.getResult().equals("ok")) {
                            /**
                             * 清空成功 重新加载数据更新状态布局
                             */
                            mStateView.showLoading();
                            loadData();

                            // Other subscribers on the default EventBus receive this PushMesage to
                            // refresh their cart count.
                            EventBus.getDefault().post(new PushMesage("更新购物车数量"));
                        } else {
                            Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Registers the handlers for select-all, clear, quantity edit, delete, checkout and the
     * empty-page retry button.
     */
    @Override
    public void initListener() {
        checkbox_isselect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 全选中全不选
                 */
                mShopAdtper.selectAll(!isSelect);
                // The flag is flipped after selectAll receives the new value. setChecked then
                // forces the checkbox to match isSelect, overriding whatever the click itself
                // toggled.
                isSelect = !isSelect;
                checkbox_isselect.setChecked(isSelect);
                tv_select_count.setText("已选择" + mShopAdtper.getCount() + "款");
                String yhz = RxSPTool.getString(getActivity(), "yhz");
                if (yhz.equals("员工")) {
                    chanpinzongjiaText.setText("￥--");
                } else {
                    chanpinzongjiaText.setText(StrUtils.Format(mShopAdtper.getJine() + ""));
                }


            }
        });

        // Clearing is refused when the adapter holds no rows. Otherwise clearShop runs only after
        // the user confirms in the dialog.
        tv_clear.setOnClickListener(v -> {

            if (mShopAdtper.getData().size() == 0) {
                Toast.makeText(mActivity, "购物车还没有添加任何产品", Toast.LENGTH_SHORT).show();
                return;
            }
            new MessageDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("你确认要清空进货单里所有的内容吗？")
                    // 确定按钮文本
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(dialog -> {
                        /**
                         * 清空事件
                         */
                        clearShop();

                    })
                    .show();
        });
        // Rows whose isalter is "否" cannot change quantity. For the others, all six pending fields
        // are reset first, so values from an earlier edit cannot leak into this one.
        mShopAdtper.addOnClickListener(bean -> {

            if (bean.getIsalter().equals("否")) {
                Toast.makeText(mActivity, "该配套产品不支持修改数量", Toast.LENGTH_SHORT).show();
            } else {

                productNumber = "";
                productLength = "";
                productCode = "";
                productSize = "";
                product_width = "";
                product_Houdu = "";
            /*
              修改数量(检查数据有效性)
             */
                AddShoppingCarUtils.showCheckNumberDialog(getContext(), bean, (number, length, code, size, width, houdu, note, content) -> {
                    productNumber = number;
                    productLength = length;
                    productCode = code;
                    productSize = size;
                    product_width = width;
                    product_Houdu = houdu;
                    noteInput = note;

                    //检查产品有效性
                    mPresenter.getHomeQuickshop(URLinterface.URL + URLinterface.ISDOWNOR, CommonUtils.getLocalAgentCode());

                });
            }
        });
        //点击删除事件
        mShopAdtper.addOnClickDeleteListener(bean -> {
            // Rows whose fit_type is "强制" cannot be deleted. For the others, setIsSecletd is
            // called on the adapter and the delete is requested. The list reload happens in
            // onShopDelSuccess.
            if (bean.getFit_type().equals("强制")) {
                Toast.makeText(mActivity, "该配套产品不能进行删除", Toast.LENGTH_SHORT).show();
            } else {
                mShopAdtper.setIsSecletd();
                // Unlike the other requests, this one takes the user code from the YHDM user field
                // rather than DWDM, with the same "XS" prefix rule.
                String yhdm = StrUtils.getUserDataXX("YHDM", getActivity());
                if (!yhdm.contains("XS")) {
                    yhdm = "XS" + yhdm;
                }
                mPresenter.getShopDel(URLinterface.URL + URLinterface.UPLOADORDER, bean.getId() + "", yhdm, "call");
            }

        });

        //结算按钮
        shopSettlement.setOnClickListener(view -> {
            // In selection mode at least one row must be selected, and back_arrs is captured from
            // the adapter at this point.
            if (isShowSelect && mShopAdtper.getCount() == 0) {
                Toast.makeText(mActivity, "还没有选择产品", Toast.LENGTH_SHORT).show();
                return;
            } else if (isShowSelect) {
                back_arrs = mShopAdtper.getSelectedItem();
            }
            //检查有效库存
            if (!ListUtils.isEmpty(errShopList)) {
                String isRightNum = errShopList.get(0).getIsRightNum();
                String isRightZDQD = errShopList.get(0).getIsRightZDQD();
                if (isRightNum.equals("no")) {
                    UIUtils.showToast(errShopList.get(0).getReasonNum());
                    return;
                }

                if (isRightZDQD.equals("no")) {
                    UIUtils.showToast(errShopList.get(0).getReasonZDQD());
                    UIUtils.showToast("请先选择物品");
                    return;
                }
            }

            //获取订单有效性开始
            lg_type = "";
            sb_type = "";
            //是否有品套
            if (!ListUtils.isEmpty(shopList)) {
                int i = 0;
                for (int j = 0; j < shopList.size(); j++) {
                    if (shopList.get(j).getCx_type().equals("CX")) {
                        i++;
                    }
                }
                if (i > 0) {
                    getPt();
                } else {
                    //没有品套 直接检查订单有效性
                    check_youxiao();

                }
            } else {
                UIUtils.showToast("请先选择物品");
            }
        });
        // The retry page is the empty-list page, so its button switches back to content and opens
        // the product list for adding items.
        mStateView.setOnRetryClickListener(() -> {
            mStateView.showContent();
            Intent intent = new Intent(mActivity, ProductListActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Fetches the available set options for this agent, groups the rows by cx_type into
     * PtListModel groups, and shows them in the set dialog.
     */
    private void getPt() {
        String agent_code = "";
        try {
            agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
            if (!agent_code.contains("XS")) {
                agent_code = "XS" + agent_code;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mac = "JJ0437";
        OkGo.<String>post(URLinterface.getURL() + "query?proname=" + mac)
                .params("back_code", agent_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PtModel ptModel = JsonUtil.getCommonGson().fromJson(response.body(), PtModel.class);
                        /**
                         * 分类
                         */
                        List<PtListModel> alist = new ArrayList<>();

                        // Creates one group per row before duplicates are removed. For example,
                        // rows typed A, B, A give groups A, B, A, and removeDuplicate reduces them
                        // to A, B.
                        for (int i = 0; i < ptModel.getRows().size(); i++) {
                            alist.add(new PtListModel(ptModel.getRows().get(i).getCx_type(), new ArrayList()));
                        }
                        removeDuplicate(alist);

                        // When the first group is "收边" the order is reversed, so "收边" moves to the
                        // end. For example, "收边", "龙骨" becomes "龙骨", "收边"; with three groups,
                        // "收边", X, Y becomes Y, X, "收边".
                        if (alist.size() != 0&&alist.get(0).getCx_type().equals("收边")){
                            Collections.reverse(alist);
                        }

                        // Each row is added to the group whose cx_type equals its own. Because the
                        // group types are unique by now, each row lands in exactly one group.
                        for (int i = 0; i < alist.size(); i++) {
                            for (int j = 0; j < ptModel.getRows().size(); j++) {
                                if (alist.get(i).getCx_type().equals(ptModel.getRows().get(j).getCx_type())) {
                                    alist.get(i).getData().add(ptModel.getRows().get(j));
                                }
                            }
                        }


                        showPtDialog(alist);
                    }
                });
    }


    /**
     * Builds a dialog listing each set group. Confirming requires a non-empty value in every
     * group, copies the "收边" and "龙骨" choices into sb_type and lg_type, and continues checkout.
     * Cancelling just closes the dialog.
     */
    private void showPtDialog(List<PtListModel> alist) {
        final BaseDialog.Builder builder = new BaseDialog.Builder(getActivity());
        builder.setContentView(R.layout.dialog_pt);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        RecyclerView rcvList = dialog.findViewById(R.id.rc_list);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_no);
        Button btnOk = (Button) dialog.findViewById(R.id.btn_ok);

        PtTypeAdapter ptAdapter = new PtTypeAdapter(getActivity());
        rcvList.setAdapter(ptAdapter);
        ptAdapter.setData(alist);
        btnOk.setOnClickListener(view -> {
            for (int i = 0; i < ptAdapter.getAdapterList().size(); i++) {
                // The first group with an empty value stops confirmation and names that group's
                // type, taken from its first row. Values already copied from earlier groups in
                // this loop are kept.
                if (ptAdapter.getAdapterList().get(i).getValue().equals("")) {
                    Toast.makeText(getActivity(), "请选择" + ptAdapter.getAdapterList().get(i).getData().get(0).getCx_type(), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ptAdapter.getAdapterList().get(i).getData().get(0).getCx_type().equals("收边")) {
                    sb_type = ptAdapter.getAdapterList().get(i).getValue();
                }
                if (ptAdapter.getAdapterList().get(i).getData().get(0).getCx_type().equals("龙骨")) {

                    lg_type = ptAdapter.getAdapterList().get(i).getValue();
                }
            }

            // The chosen set types go through the same validity and honeycomb checks as any
            // order; check_fengwo submits them.
            check_youxiao();

            dialog.dismiss();
        });
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Removes later entries whose cx_type repeats an earlier one, keeping the first occurrence in
     * place. The inner loop runs backward so a removal never shifts an index it has yet to visit.
     * For example, A, B, A, C, B: with i=0 it drops index 2, giving A, B, C, B; with i=1 it drops
     * index 3, giving A, B, C.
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
     * The full reload: it shows the loading page, calls setIsSecletd on the adapter, then fetches
     * the list.
     */
    @Override
    public void loadData() {
        mStateView.showLoading();
        mShopAdtper.setIsSecletd();
        gteData();
    }

    /**
     * Clears both lists before requesting. This keeps shopList empty when onShopInitSuccess runs,
     * which is how that method decides to switch to the content page. With no user record, the
     * agent code becomes just "XS".
     */
    public void gteData() {
        shopList.clear();
        errShopList.clear();
        String agent_code = "";
        try {
            List<JSONObject> user_date = Myappliaction.getUser_date();
            if (!ListUtils.isEmpty(user_date)) {
                agent_code = user_date.get(0).getString("DWDM");
            }
            if (!agent_code.contains("XS")) {
                agent_code = "XS" + agent_code;
            }
            //获取进货单展示数据
            mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agent_code);
        } catch (JSONException e) {
            e.printStackTrace();
            UIUtils.showToast("获取参数失败");
            // On a failure reading the code no request is sent, so the adapter's load-more state
            // is ended here instead.
            mShopAdtper.loadMoreComplete(); // 必须调用方法
        }
    }

    /**
     * 进货单订单有效性
     */
    private void check_youxiao() {
        String agent_code = "";
        try {
            agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
            if (!agent_code.contains("XS")) {
                agent_code = "XS" + agent_code;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String mac = "JJ0525";
        Map<String, String> map = new HashMap();

        map.put("back_code", agent_code);
        // Re-reads the preference rather than using isShowSelect; both come from the same
        // "ismultiplecart" key.
        if (RxSPTool.getString(requireContext(), "ismultiplecart").equals("是")) {
            map.put("back_arrs", back_arrs);
        }


        OkGo.<String>post(URLinterface.getURL() + "query?proname=" + mac)
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderCheckYouxiaoModel orderCheckYouxiaoModel = JsonUtil.getCommonGson().fromJson(response.body(), OrderCheckYouxiaoModel.class);
                        if (orderCheckYouxiaoModel != null) {
                            if (orderCheckYouxiaoModel.getRows() == null || orderCheckYouxiaoModel.getRows().size() == 0) {
                                UIUtils.showToast("订单异常");
                            } else {
                                // The request in check_fengwo is asynchronous, so the checkout
                                // button is greyed and made unclickable before its response is
                                // handled. This blocks a second submit until a later step restores
                                // it.
                                if (orderCheckYouxiaoModel.getRows().get(0).getChk_result().equals("")) {
                                    /*
                                     * 是否有风窝限制  开始
                                     */
                                    check_fengwo();
                                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.view));
                                    shopSettlement.setClickable(false);
                                } else {
                                    UIUtils.showToast(orderCheckYouxiaoModel.getRows().get(0).getChk_result());
                                }

                            }
                        } else {
                            UIUtils.showToast("订单异常");

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        UIUtils.showToast("订单异常");
                    }
                });
    }

    /**
     * Asks the server for honeycomb-panel quantity limits. A positive lb_num or db_num blocks the
     * order with a message and re-enables checkout. In every other case — null model, no rows,
     * zero counts, or a request error — the order is submitted through getMyShopSub.
     */
    private void check_fengwo() {
        String agent_code = "";
        try {
            agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
            if (!agent_code.contains("XS")) {
                agent_code = "XS" + agent_code;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String mac = "JJ0522";
        OkGo.<String>post(URLinterface.getURL() + "query?proname=" + mac)
                .params("back_code", agent_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ShopFengwoModel shopFengwoModel = JsonUtil.getCommonGson().fromJson(response.body(), ShopFengwoModel.class);

                        if (shopFengwoModel != null) {
                            if (shopFengwoModel.getRows() == null || shopFengwoModel.getRows().size() == 0) {
                                // These paths send the set types chosen in the set dialog, which
                                // are empty when no set dialog ran. The delivery flag here always
                                // follows the checkbox.
                                String iswith2 = "否";
                                // The delivery flag sent as ispt is "是" when chebox_ps is checked
                                // and "否" otherwise. The same derivation is repeated in each
                                // submit branch below.
                                if (chebox_ps.isChecked()) {

                                    iswith2 = "是";
                                } else {
                                    iswith2 = "否";
                                }
                                String agent_code = "";
                                try {
                                    agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                                    if (!agent_code.contains("XS")) {
                                        agent_code = "XS" + agent_code;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                getMyShopSub(agent_code, "call", lg_type, sb_type, iswith2, back_arrs);
                            } else {
                                // lb_num is tested before db_num, so when both are positive only
                                // the first message is shown.
                                if (shopFengwoModel.getRows().get(0).getLb_num() > 0) {
                                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                                    shopSettlement.setClickable(true);
                                    UIUtils.showToast("订单中铝蜂窝裸板系列分类的产品小于50或者不是50的倍数不能提交订单");
                                } else if (shopFengwoModel.getRows().get(0).getDb_num() > 0) {

                                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                                    shopSettlement.setClickable(true);
                                    UIUtils.showToast("订单中铝蜂窝大板包边条分类的产品小于50或者不是50的倍数不能提交订单");
                                } else {
                                    String iswith2 = "否";
                                    if (chebox_ps.isChecked()) {

                                        iswith2 = "是";
                                    } else {
                                        iswith2 = "否";
                                    }
                                    String agent_code = "";
                                    try {
                                        agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                                        if (!agent_code.contains("XS")) {
                                            agent_code = "XS" + agent_code;
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    getMyShopSub(agent_code, "call", lg_type, sb_type, iswith2, back_arrs);
                                }
                            }


                        } else {
                            String iswith2 = "否";
                            if (chebox_ps.isChecked()) {

                                iswith2 = "是";
                            } else {
                                iswith2 = "否";
                            }
                            String agent_code = "";
                            try {
                                agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                                if (!agent_code.contains("XS")) {
                                    agent_code = "XS" + agent_code;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            getMyShopSub(agent_code, "call", lg_type, sb_type, iswith2, back_arrs);
                        }

                    }

                    // A failed limit check does not stop the order; it submits exactly as when no
                    // limits come back.
                    @Override
                    public void onError(Response<String> response) {
                        String iswith2 = "否";
                        if (chebox_ps.isChecked()) {

                            iswith2 = "是";
                        } else {
                            iswith2 = "否";
                        }
                        String agent_code = "";
                        try {
                            agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                            if (!agent_code.contains("XS")) {
                                agent_code = "XS" + agent_code;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        getMyShopSub(agent_code, "call", lg_type, sb_type, iswith2, back_arrs);

                    }
                });
    }

    @Override

    public void onShopInitSuccess(String shopInitData, List<ShopBean> shopInit, List<ShopBean> errQuantityBeanList, Double productMoney) {
        shopRefreshLayout.endRefreshing();
        if (shopInitData.equals("neterror")) {
            mStateView.showEmpty();
            li06.setVisibility(View.GONE);
            return;
        }
        // Tests the raw response text, so any "[]" anywhere in it is treated as an empty order
        // list.
        if (shopInitData.contains("[]")) {
            mStateView.showRetry();
            chanpinzongjiaText.setText("0.00");
            tvSelected.setText("0");
            productMoneys = 0.0;
            String yhz = RxSPTool.getString(getActivity(), "yhz");
            if (yhz.equals("员工")) {
                chanpinzongjiaText.setText("¥--");
            }
            li06.setVisibility(View.GONE);
            return;
        }
        // shopList is normally empty here because every reload clears it first. So this switches
        // to the content page, or to the empty page if the new rows are empty too.
        if (ListUtils.isEmpty(shopList)) {
            if (ListUtils.isEmpty(shopInit)) {
                mStateView.showRetry();
                return;
            }
            mStateView.showContent();

        }
        if (!ListUtils.isEmpty(errQuantityBeanList)) {
            //如果提交失败了可以记录错误信息的产品位置
            errShopList.addAll(errQuantityBeanList);
        }
        li06.setVisibility(View.VISIBLE);
        // tvSelected shows the number of rows in this load, not the number selected.
        tvSelected.setText(shopInit.size() + "");
        productMoneys = productMoney;
        shopList.addAll(shopInit);

        // The delivery checkbox is shown only when at least one row has iswith "是". Its checked
        // state later becomes the ispt value on submit.
        int i = 0;
        for (int j = 0; j < shopList.size(); j++) {
            if (shopList.get(j).getIswith().equals("是")) {
                i++;
            }
        }
        if (i > 0) {
            chebox_ps.setVisibility(View.VISIBLE);
        } else {
            chebox_ps.setVisibility(View.GONE);
        }

        mShopAdtper.notifyDataSetChanged();
        String yhz = RxSPTool.getString(getActivity(), "yhz");
        if (yhz.equals("员工")) {
            chanpinzongjiaText.setText("¥--");
        } else {
            // In single mode the server total is shown; in selection mode the adapter's total for
            // the selected rows is shown instead.
            if (!isShowSelect) {
                chanpinzongjiaText.setText(StrUtils.Format(productMoney + ""));
            } else {
                chanpinzongjiaText.setText(StrUtils.Format(mShopAdtper.getJine() + ""));
            }
        }
        // The adapter's load-more state must be ended after each load. This path skips it when it
        // returns early for "neterror" or an empty list.
        mShopAdtper.loadMoreComplete(); // 必须调用方法
        shopTipView.show("更新好了");
    }

    @Override
    public void onShopEwmSuccess(String shopEwmData) {

    }

    /**
     * Handles the ISDOWNOR check that a quantity edit triggers. A response containing "[]" first
     * sends an insert request and finishes the edit in onHomeQuickshopNoSuccess. Any other
     * response sends the quantity update at once.
     */
    @Override
    public void onHomeQuickshopSuccess(String HomeQuickshopSuccess) {

        if (HomeQuickshopSuccess != null) {
            if (HomeQuickshopSuccess.equals("neterror")) {
                mStateView.showEmpty();
                return;
            } else {
                if (HomeQuickshopSuccess.contains("[]")) {
                    String agent_code = "";
                    String agent_name = "";
                    try {

                        // Here the code is sent as read, without the "XS" prefix. Any exception
                        // leaves both the code and the name as empty strings.
                        agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                        agent_name = Myappliaction.getUser_date().get(0).getString("XM");
                    } catch (Exception e) {

                    }
                    mPresenter.getHomeQuickNoshop(URLinterface.URL + URLinterface.INSERTORDERL, agent_code, StrUtils.textToUrlCode_one(agent_name), "insert");
                } else {
                    // Sends the stored edit values with the note URL-encoded. The number and code
                    // are cleared afterward; the other fields are reset by the next edit click.
                    mPresenter.getShopQuickUpshop(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL, productNumber, productCode, productLength, productSize, "1", StrUtils.textToUrlCode_one(noteInput), "update", product_width, product_Houdu);
                    productNumber = "";
                    productCode = "";

                }
            }
        }

    }

    /**
     * Result of the insert request. A response containing "ok" sends the pending quantity update
     * with the stored values. Any other response is shown as an order failure.
     */
    @Override
    public void onHomeQuickshopNoSuccess(String HomeQuickshopNoSuccess) {
        Log.i("chuishen", "onHomeQuickshopNoSuccess: " + HomeQuickshopNoSuccess);
        if (HomeQuickshopNoSuccess != null) {
            if (HomeQuickshopNoSuccess.equals("neterror")) {
                mStateView.showEmpty();
                return;
            } else {
                if (HomeQuickshopNoSuccess.contains("ok")) {
                    mPresenter.getShopQuickUpshop(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL, productNumber, productCode, productLength, productSize, "1", StrUtils.textToUrlCode_one(noteInput), "update", product_width, product_Houdu);
                    productNumber = "";
                    productCode = "";

                } else {
                    UIUtils.showToast("下单失败:" + HomeQuickshopNoSuccess);


                }
            }
        }

    }

    /**
     * Result of the quantity update. A response containing "ok" reloads the list through gteData;
     * other text is shown in a retry message, and "neterror" shows the network page.
     */
    @Override
    public void onHomeQuickshopUpSuccess(String HomeQuickshopUpSuccess) {
        if (HomeQuickshopUpSuccess != null) {
            if (HomeQuickshopUpSuccess.equals("neterror")) {
                UIUtils.showToast("网络错误！");
                mStateView.showEmpty();
                return;
            } else {
                if (HomeQuickshopUpSuccess.contains("ok")) {
                    if (clearDialog != null && clearDialog.isShowing()) {
                        clearDialog.dismiss();
                    }

                    gteData();
                } else {
                    UIUtils.showToast("修改数量失败！请重试" + HomeQuickshopUpSuccess);
                }
            }
        }
    }

    /**
     * Result of a row delete. On a response containing "ok" it clears both lists, broadcasts a
     * cart-count update and reloads, adding "XS" to the code when absent. A null response does
     * nothing.
     */
    @Override
    public void onShopDelSuccess(String shopDelData) {
        if (shopDelData != null) {
            if (shopDelData.contains("ok")) {
                UIUtils.showToast("删除成功！");
                shopList.clear();
                errShopList.clear();
                EventBus.getDefault().post(new PushMesage("更新购物车数量"));
                String agent_code = "";
                try {
                    agent_code = Myappliaction.getUser_date().get(0).getString("DWDM");
                    // Switching to the loading page here is skipped if reading the user record
                    // throws, because the exception jumps straight to the catch.
                    mStateView.showLoading();
                    if (agent_code.contains("XS")) {
                        mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, agent_code);
                    } else {
                        mPresenter.getShopInitSuccess(URLinterface.URL + URLinterface.PRODUCT, "XS" + agent_code);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else {
                UIUtils.showToast("删除失败！请重试!");
            }
        }
    }


    /**
     * Result of a presenter-path submit. A response containing "ok" continues to the gift query
     * with the prefixed DWDM code; any other response re-enables checkout and shows "提交失败".
     */
    @Override
    public void onShopSubSuccess(String shopSubData) {
        if (shopSubData != null) {
            if (shopSubData.contains("ok")) {
                String shopDwdm = StrUtils.getUserDataXX("DWDM", mActivity);
                if (!shopDwdm.contains("XS")) {
                    shopDwdm = "XS" + shopDwdm;
                }
                mPresenter.getShopGift(URLinterface.URL + URLinterface.ISGIFT, shopDwdm);

            } else {
                shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                shopSettlement.setClickable(true);
                UIUtils.showToast("提交失败");
            }
        }
    }

    /**
     * Last step of the presenter path: it re-enables checkout, then opens the order details when
     * the gift response contains "[]". Otherwise it stores the gift data through
     * TusSharedPreference and opens the gift screen. Both screens receive productMoneys and the
     * source tag "购物车".
     */
    @Override
    public void onShopGiftSuccess(String shopGiftData) {
        if (shopGiftData != null) {
            shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
            shopSettlement.setClickable(true);
            if (shopGiftData.contains("[]")) {
                //没有礼品
                Intent intent = new Intent(mActivity, OrderDetailsActivity.class);
                intent.putExtra("productMoney", productMoneys);
                intent.putExtra("zz", "购物车");
                startActivity(intent);
            } else {
                tsp.setGiftInfo(shopGiftData);

                Intent intent = new Intent(mActivity, GiftActivity.class);
                intent.putExtra("productMoney", productMoneys);
                intent.putExtra("zz", "购物车");
                startActivity(intent);
            }
        }
    }

    /**
     * Any presenter error ends on the network-error page. A host-resolution failure also shows the
     * no-network string.
     */
    @Override
    public void onError(String error) {
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        mStateView.showEmpty();

    }

    /**
     * Without a network connection it shows the tip and stops a refresh already in progress.
     * Otherwise it shows the loading page and reloads the list.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetWorkUtils.isNetworkAvailable(mActivity)) {
            shopTipView.show();
            if (shopRefreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING) {
                shopRefreshLayout.endRefreshing();
            }

        } else {
            mStateView.showLoading();
            gteData();

        }
    }

    /**
     * Returning false means the refresh layout never starts a load-more.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Submits the order in one of two ways, chosen by the "isrecommend" preference. With "是", it
     * posts a JSON body directly and, on "ok", opens the gift selection screen itself. Otherwise
     * it passes the URL-encoded values to the presenter, and the result arrives in
     * onShopSubSuccess.
     */
    private void getMyShopSub(String agentCode, String action, String lg_type, String sb_type, String ispt, String back_arrs) {
        String isrecommend = RxSPTool.getString(getContext(), "isrecommend");
        if (TextUtils.equals(isrecommend, "是")) {
            Map<String, String> map = new HashMap<>();
            map.put("back_code", agentCode);
            // agent_code carries the raw DWDM value, while back_code carries the code already
            // given the "XS" prefix by the caller.
            map.put("agent_code", StrUtils.getUserDataXX("DWDM", getContext()));
            map.put("action", action);
            // The set types and the delivery flag are URL-encoded before being placed in the JSON
            // body; back_arrs is sent as is.
            map.put("lg_type", StrUtils.textToUrlCode_one(lg_type));
            map.put("sb_type", StrUtils.textToUrlCode_one(sb_type));
            map.put("ispt", StrUtils.textToUrlCode_one(ispt));
            map.put("back_arrs", back_arrs);
            JSONObject jsonObject = new JSONObject(map);

            OkGo.<String>post(URLinterface.getURL() + URLinterface.NEW_UPLOADPREFERENTIAL)
                    .upJson(jsonObject.toString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            if (body != null) {
                                if (body.contains("ok")) {
                                    String shopDwdm = StrUtils.getUserDataXX("DWDM", mActivity);
                                    if (!shopDwdm.contains("XS")) {
                                        shopDwdm = "XS" + shopDwdm;
                                    }
                                    shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                                    shopSettlement.setClickable(true);
                                    try {
                                        // The gift list arrives under "lplist" and is copied to
                                        // "rows" before storing, so readers of the stored gift
                                        // info find it under "rows". If the body is not valid
                                        // JSON, nothing is stored, but the screen still opens.
                                        JSONObject object = new JSONObject(body);
                                        object.put("rows", object.getJSONArray("lplist"));
                                        tsp.setGiftInfo(object.toString());
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                    Intent intent = new Intent(mActivity, GiftSlectDetailActivity.class);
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
                        public void onError(Response<String> response) {
                            // A failed request only restores the checkout button; no message is
                            // shown.
                            super.onError(response);
                            shopSettlement.setBackgroundColor(getResources().getColor(R.color.mred));
                            shopSettlement.setClickable(true);
                        }
                    });
        } else {

            // The presenter path sends the same values, except that agent_code is not sent, to the
            // UPLOADPREFERENTIAL endpoint.
            mPresenter.getShopSub(URLinterface.URL + URLinterface.UPLOADPREFERENTIAL, agentCode, action, StrUtils.textToUrlCode_one(lg_type), StrUtils.textToUrlCode_one(sb_type), StrUtils.textToUrlCode_one(ispt), back_arrs);
        }


    }


}
