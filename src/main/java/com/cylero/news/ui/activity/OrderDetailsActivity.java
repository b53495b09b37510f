/*
 * Shows an order for confirmation, lets the user adjust delivery, coupons, logistics and payment
 * account, and submits it. initData registers the click handlers and then starts five independent
 * OkGo requests that fill the product list, delivery contact, logistics choices, selected coupons
 * with payable totals, and account balance. Submission runs in stages. The submit button validates
 * the form, check_youxiao asks the server to approve the order, and showCheckDialog confirms the
 * address. Then getOrderProduct runs again with isok set to -1 so that it checks stock and calls
 * SetOrderSub, whose reply leads to isGoPay routing onward. Fields such as mlist, hkze, exp_name,
 * bank_id and orderCode are written by callbacks and read by later steps.
 */
package com.cylero.news.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.ProgressView;
import com.brarebex.widget.SettingBar;
import com.aop.SingleClick;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddressListModel;
import com.cylero.news.model.BtAmountModel;
import com.cylero.news.model.OrderCheckYouxiaoModel;
import com.cylero.news.model.OrderWlModel;
import com.cylero.news.model.SelectedYouhuiModel;
import com.cylero.news.model.YouhuuiModel;
import com.cylero.news.model.ZfzhModel;
import com.cylero.news.ui.activity.newactivity.SelectAddressActivity;
import com.cylero.news.ui.adapter.OrderWlAdapter;
import com.cylero.news.ui.adapter.TabAdapter;
import com.cylero.news.ui.adapter.YouhuiListAdapter;
import com.cylero.news.ui.adapter.YouhuiSelectedAdapter;
import com.cylero.news.ui.adapter.ZfzhAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.RxTextTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.jttj.texts.jt_tool.AlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//订单结算
public class OrderDetailsActivity extends MyActivity {

    /**
     * Receiver name view. It is filled by the settlement query and by both address pickers, and
     * its text is read back for the check dialog and the submit request.
     */
    @BindView(R.id.jsqr_nameTxt)
    TextView jsqr_nameTxt;
    /**
     * Receiver phone view. The submit handler refuses to continue while it is blank after
     * trimming.
     */
    @BindView(R.id.jsqr_phoneTxt)
    TextView jsqr_phoneTxt;
    /**
     * Receiver address view. Its text is sent on submit with all spaces removed.
     */
    @BindView(R.id.jsqr_adressTxt)
    TextView jsqr_adressTxt;
    /**
     * Account balance line, set by getOrderBalance, or masked for the staff role.
     */
    @BindView(R.id.jsqr_zmyeTxt)
    TextView jsqr_zmyeTxt;
    /**
     * Shows the subsidy cap percentage from the balance query. It is hidden when that query
     * returns a network-error body or a body containing "[]".
     */
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.jsqr_listview)
    ListView jsqr_listview;
    /**
     * Hint built by getOrderSettlement from whatever hkze holds when that response arrives, plus
     * the server memo.
     */
    @BindView(R.id.jsqr_moneyHintTxt)
    TextView jsqr_moneyHintTxt;
    /**
     * Order remark, sent as Demo; the watcher in initView strips leading spaces as the user types.
     */
    @BindView(R.id.jsqr_beizhu)
    EditText jsqr_beizhu;
    /**
     * Remaining subsidy amount taken from bttotal_amount in the settlement row.
     */
    @BindView(R.id.jsqr_sybt)
    TextView jsqr_sybt;
    /**
     * Payable amount from the selected-coupon totals, shown as "¥ --" for the staff role.
     */
    @BindView(R.id.jsqr_sfkTxt)
    TextView jsqr_sfkTxt;
    @BindView(R.id.jsqr_btdhk)
    LinearLayout jsqr_btdhk;
    /**
     * Submit button; it is greyed and made unclickable while SetOrderSub is in flight, and
     * restored when the reply or error arrives.
     */
    @BindView(R.id.jsqr_tjTxt)
    TextView jsqr_tjTxt;
    @BindView(R.id.jsqr_smzdd)
    LinearLayout jsqr_smzdd;
    @BindView(R.id.jsqr_title_back)
    ImageView jsqr_title_back;

    /**
     * Coupons already applied to this order; delete taps on it go through deleteYouhui.
     */
    @BindView(R.id.rc_selected_list)
    RecyclerView rc_selected_list;//优惠券已选列表

    /**
     * Logistics row; getWllist makes it visible only when the logistics list has rows, and that
     * visibility makes exp_name mandatory on submit.
     */
    @BindView(R.id.ll_getwl)
    LinearLayout ll_getwl;//物流
    @BindView(R.id.tv_wlvalue)
    TextView tv_wlvalue;

    /**
     * Coupon row; its left and right texts come from the selected-coupon totals, and tapping it
     * opens the coupon dialog.
     */
    @BindView(R.id.stb_youhui)
    SettingBar stb_youhui;//优惠券
    @BindView(R.id.stb_all_porice)
    SettingBar stb_all_porice;//商品总额

    /**
     * Payment-account row; it is shown only when the stored isaccounts flag is 是, and its
     * visibility makes bank_id mandatory on submit.
     */
    @BindView(R.id.ll_zfzh)
    LinearLayout ll_zfzh;//支付账户
    @BindView(R.id.tv_zfzh)
    TextView tv_zfzh;

    //收货地址
    @BindView(R.id.rl_select_address)
    RelativeLayout rl_select_address;
    /**
     * Row prompting for a new address; it replaces rl_select_address when the settlement query
     * gives a blank phone or address.
     */
    @BindView(R.id.ll_new_address)
    LinearLayout ll_new_address;

    /**
     * Picker arrow, hidden under the same brand and permission rules that make the address row
     * ignore taps.
     */
    @BindView(R.id.img_address_icon)
    ImageView img_address_icon;

    // 业主信息
    @BindView(R.id.stb_yz_info)
    SettingBar stb_yz_info;

    /**
     * Collapse toggle for the product list; getOrderProduct shows it only when there are more than
     * three products.
     */
    @BindView(R.id.tv_zhedie)
    TextView tv_zhedie;
    /**
     * Available-coupon count from the settlement row, defaulting to "0" when that key is absent;
     * getBt_amount forwards it.
     */
    private String dq_num;// 可用券数量
    /**
     * Set to 1 or 0 by getOrderBalance depending on whether the rate text was shown.
     */
    int isCheck = 0;
    /**
     * Stock flag: 0 means all rows have enough stock, -1 means at least one marked row lacks it.
     * It is reset to 0 only when the address check is confirmed.
     */
    private int istijiao = 0;// 0没有不足库存，-1不足库存
    /**
     * Fetch mode for getOrderProduct: 0 only refreshes the list, -1 also checks stock and submits
     * the order.
     */
    private int isok = 0;// 0只获取产品，-1获取产品后提交订单
    private String GETSOMEMONEY_RUL = URLinterface.URL + "query?proname=MJP135";// 获取账户余额
    private String PRODUCT_URL = URLinterface.URL + "query?proname=MJ0045";
    private String SETTLEMENT_URL = URLinterface.URL + "query?proname=MJ0S90";// 获取结算信息
    private String UPLOADORDERURL_URL = URLinterface.URL + "work?proname=IN0S16";// 购买

    /**
     * Actual amount to pay, filled from the same back_amount total as jsqr_sfkTxt.
     */
    @BindView(R.id.tv_shiji_price)
    TextView tv_shiji_price;//实际支付

    /**
     * Spinner shown while getOrderProduct is running and hidden in its onFinish.
     */
    @BindView(R.id.progressview)
    ProgressView progressview;

    /**
     * Product rows as string maps keyed by the JSON field names; getOrderProduct replaces it with
     * a new list on each successful parse.
     */
    private List<Map<String, String>> mlist = new ArrayList<>();

    /**
     * List handed to the adapter: either mlist itself or a subList view of its first three rows.
     */
    List<Map<String, String>> newList;

    /**
     * Tab strip adapter for the coupon dialog; getYouhui rewrites its two titles with counts.
     */
    TabAdapter mTabAdapter;
    /**
     * Chosen logistics name from the logistics dialog; an empty value means nothing has been
     * chosen.
     */
    String exp_name = "";// 物流公司code
    /**
     * Payment account code chosen in the account dialog; an empty value blocks submit while the
     * account row is visible.
     */
    String bank_id = "";// 支付账户code
    Context mContext = this;
    /**
     * Built during field initialisation with mContext, which is this activity; isGoPay reads its
     * pay type.
     */
    private TusSharedPreference tsp = new TusSharedPreference(mContext);
    /**
     * True only when the intent extra zz equals 快速进货; it selects the result-code branch in
     * isGoPay.
     */
    private boolean isMy = false;
    /**
     * Order code sent as back_code or Back_Code by every order, coupon and submit request.
     */
    private String orderCode = "";
    private String butieShengyu = "";
    /**
     * Balance string from the agent_amount field of the balance query, passed on by isGoPay.
     */
    private String accountBalance;
    /**
     * Payable total as a string, initially "0", and replaced by back_amount from the
     * selected-coupon totals. The submit handler parses it as a double, and it is sent as order_am
     * and productMoney.
     */
    private String hkze = "0";
    private Double productMoney = 0.0;
    /**
     * Gift marker from the lp extra, defaulting to an empty string; the value 礼品 switches isGoPay
     * to the 7800 or 7900 result.
     */
    private String lp = "";
    /**
     * Loading dialog created on first submission and reused afterwards.
     */
    private DialogUtils mDialogUtils = null;
    /**
     * URL-encoded receiver fields built in SetOrderSub just before the request.
     */
    String contact_man, agent_tel, agent_address;
    tabListview tabListview;
    /**
     * Coupon list inside the coupon dialog; it is reassigned each time that dialog is built.
     */
    RecyclerView rc_list;// 弹窗 优惠券list

    /**
     * Instructions link in the coupon dialog, shown when the coupon query returns a non-empty
     * instruct.
     */
    TextView tv_tips;
    /**
     * Message shown in the pay-type dialogs after submission; it starts as a failure text and is
     * rebuilt by both balance queries.
     */
    String ssz = "获取订单信息失败！！！";
    /**
     * mDialog is the coupon dialog from showYouhuiDialog; baseDialog is the logistics dialog built
     * once by showWlDialog.
     */
    BaseDialog mDialog, baseDialog;
    TextView ll_youhui_amount;
    LinearLayout ll_youhui_null, ll_youhui;
    EditText etInputYouhuiquan;
    YouhuiListAdapter youhuiAdapter;
    YouhuiSelectedAdapter youhuiSelectedAdapter;

    //地址
    String yz_name = "", yz_phone = "", yz_address = "";
    /**
     * Search text typed in the coupon dialog; it is sent URL-encoded as content on every coupon
     * query.
     */
    private String inputYouhuiquanSearchStr = "";
    /**
     * Subsidy amount from getBt_amount for the ticked coupon. It is cleared each time the coupon
     * dialog opens and sent by setYouhui.
     */
    String bt_amount = "";
    /**
     * Region parts set only from the GetAddressActivity result, sent as prov, city and county;
     * they stay empty when another address source is used.
     */
    String mProvince = "", mCity = "", mArea = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;

    }

    @Override
    public void initView() {
        // When editing, the order code comes from the agentCode extra. Otherwise it is the user's
        // DWDM value with XS prefixed unless it already contains XS, so 1234 becomes XS1234 while
        // XS1234 is kept as is.
        boolean isXiugai = getIntent().getBooleanExtra("isXiugai", false);
        if (isXiugai) {
            orderCode = getIntent().getStringExtra("agentCode");
        } else {
            orderCode = StrUtils.getUserDataXX("DWDM", this);
            if (!orderCode.contains("XS"))
                orderCode = "XS" + orderCode;
        }
        Intent intent = getIntent();
        // Quick-purchase mode records the zz text in inits and sets isMy; any other or missing zz
        // leaves isMy false.
        if (intent != null) {
            if (intent.getStringExtra("zz") != null && intent.getStringExtra("zz").equals("快速进货")) {
                inits = intent.getStringExtra("zz");
                isMy = true;
            } else {
                isMy = false;
            }
        }
        // Missing lp falls back to an empty string, so the later equals checks against 礼品 do not
        // see null.
        lp = StrUtils.setString(intent.getStringExtra("lp"), "");
        productMoney = intent.getDoubleExtra("productMoney", 0.0);

        // Preference flags stored as 是 decide which optional rows are visible; their layout
        // defaults apply otherwise.
        if (RxSPTool.getString(this, "isaccounts").equals("是")) {
            ll_zfzh.setVisibility(View.VISIBLE);
        }

        // Hides the arrow under the same conditions that make the address row ignore taps in
        // initData.
        if (StrUtils.getUserDataXX("BRAND", this).equals("Fsilon") || !RxSPTool.getString(this, "isupdateaddress").equals("可以")) {
            img_address_icon.setVisibility(View.GONE);
        }

        if (RxSPTool.getString(this, "is_owner").equals("是")) {
            stb_yz_info.setVisibility(View.VISIBLE);
        }

        // Looks up the same view as jsqr_beizhu to attach the remark watcher.
        EditText mInput = findViewById(R.id.jsqr_beizhu);
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Deleting the first character triggers this watcher again, so a run of leading spaces
            // is removed one per callback. For example "  a" becomes " a" and then "a".
            @Override
            public void afterTextChanged(Editable s) {
                // 去掉开头的空格
                String text = s.toString();
                if (text.length() > 0 && text.charAt(0) == ' ') {
                    s.delete(0, 1);
                }
            }
        });

    }

    /**
     * Only set when zz is 快速进货; isGoPay compares it with 二维码 to choose result code 304 or 302.
     */
    String inits;

    @Override
    public void initData() {


        // Each tap queries the payment accounts again and builds a fresh selection dialog.
        ll_zfzh.setOnClickListener(view -> {
            getZfzh();
        });
        //选择地址
        rl_select_address.setOnClickListener(view -> {
            // The same brand and isupdateaddress rules used in initView make the tap do nothing
            // here; the picker result returns with request code 7001.
            if (StrUtils.getUserDataXX("BRAND", this).equals("Fsilon")) {
                return;
            }
            if (!RxSPTool.getString(this, "isupdateaddress").equals("可以"))
                return;
            Intent intent = new Intent(this, SelectAddressActivity.class);
            startActivityForResult(intent, 7001);

        });

        //填写地址
        ll_new_address.setOnClickListener(view -> {
            // Manual entry is also gated by isupdateaddress; its result returns with request code
            // 7002.
            if (!RxSPTool.getString(this, "isupdateaddress").equals("可以"))
                return;
            startActivityForResult(new Intent(this, GetAddressActivity.class), 7002);
        });

        // 返回
        jsqr_title_back.setOnClickListener(view -> finish());

        // 提交
        jsqr_tjTxt.setOnClickListener(view -> {
            // Checks run in a fixed order and each one stops at the first failure: products,
            // payment account, logistics, address, non-negative total, invoices, then the rate
            // tip.
            if (mlist.size() <= 0) {
                showTieleDislog("没有选中产品不能提交!");
                return;
            }
            // The account and logistics choices are required only while their rows are visible.
            if (ll_zfzh.getVisibility() == View.VISIBLE && bank_id.equals("")) {
                showTieleDislog("请选择支付账户!");
                return;
            }
            //物流
            if (ll_getwl.getVisibility() == View.VISIBLE && exp_name.equals("")) {
                showTieleDislog("请选择物流方式!");
                return;
            }
            // Only phone and address are required; a blank name passes this check.
            if (jsqr_phoneTxt.getText().toString().trim().equals("")
                    || jsqr_adressTxt.getText().toString().trim().equals("")) {
                showTieleDislog("请填写收货地址");
                return;
            }
            // hkze must parse as a number here. A value such as -5.00 is rejected, while the
            // initial "0" passes.
            if (Double.parseDouble(hkze) < 0) {
                Toast.makeText(this, "订单价格不能低于0元", Toast.LENGTH_SHORT).show();
                return;
            }
            //判断
            if (RxSPTool.getString(this, "is_fq").equals("是")) {
                // With invoices required, any product row whose fq_image is empty blocks
                // submission.
                for (int i = 0; i < mlist.size(); i++) {
                    if (mlist.get(i).get("fq_image").equals("")) {
                        showTieleDislog("请上传发票或销售小票");
                        return;
                    }
                }

            }

            // A non-empty rate_tip from the settlement query is shown and stops submission, so the
            // order can only go on when that tip is empty.
            if (!rate_tip.equals("")) {
                new AlertDialog(this).builder().setMsg(rate_tip).setNegativeButton("确定", v -> {

                }).show();
                return;
            }


            // Validation passed; the server-side check decides whether the confirmation dialog
            // appears.
            check_youxiao();
        });

        // 切换快递公司
        ll_getwl.setOnClickListener(view -> {
            // baseDialog stays null until the logistics query has built it, so taps before that do
            // nothing.
            if (baseDialog != null) {
                baseDialog.show();
            }
        });

        // 商品折叠和展开list
        tv_zhedie.setOnClickListener(view -> {

            // The label text decides the state: text containing 展开 means collapsed, so the full
            // list is shown; otherwise the first three rows are shown again.
            if (tv_zhedie.getText().toString().contains("展开")) {
                tv_zhedie.setText("收起(共" + mlist.size() + "件)");
                newList = mlist;
                tabListview = new tabListview(newList);
                jsqr_listview.setAdapter(tabListview);
                StrUtils.setListViewHeight(jsqr_listview);
                Drawable drawableRight = getDrawable(R.mipmap.ic_list_shouqi);
                tv_zhedie.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            } else {
                tv_zhedie.setText("展开(共" + mlist.size() + "件)");
                newList = mlist.subList(0, 3);
                tabListview = new tabListview(newList);
                jsqr_listview.setAdapter(tabListview);
                StrUtils.setListViewHeight(jsqr_listview);
                Drawable drawableRight = getDrawable(R.mipmap.ic_list_zhankai);
                tv_zhedie.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
            }
        });

        // 已选优惠券
        youhuiSelectedAdapter = new YouhuiSelectedAdapter(this);
        // Only coupons whose bt_state is 是 can be removed, after a confirmation dialog; all others
        // just show a toast.
        youhuiSelectedAdapter.setOnChildClickListener(R.id.img_deleted, (view, childView, position) -> {
            if (youhuiSelectedAdapter.getData().get(position).getBt_state().equals("是")) {
                MessageDialog.Builder mDialog = new MessageDialog.Builder(getActivity())
                        .setTitle("确定要撤销" + youhuiSelectedAdapter.getData().get(position).getBt_type() + "的使用吗？")
                        .setMessage("撤销后可在优惠券中重新选择")
                        .setListener(new MessageDialog.OnListener() {

                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                deleteYouhui(youhuiSelectedAdapter.getData().get(position).getBt_id());
                            }
                        });
                mDialog.show();
            } else {
                toast("该优惠不能删除");
            }

        });
        rc_selected_list.setAdapter(youhuiSelectedAdapter);

        // The five requests below run concurrently and their callbacks may finish in any order;
        // isok 0 keeps the product fetch from submitting.
        isok = 0;// 只获取产品，不提交
        getOrderProduct();
        getOrderSettlement();
        getWllist();
        getSelectedYouhui();
        getOrderBalance();
    }


    /**
     * Asks JJ0526 whether the order may proceed. An empty chk_result opens the address check; a
     * non-empty one is shown as a toast; an unparsable reply, no rows, or a network error show
     * 订单异常.
     */
    private void check_youxiao() {
        String url = URLinterface.getURL() + "query?proname=JJ0526";
        OkGo.<String>post(url)
                .params("back_code", orderCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderCheckYouxiaoModel orderDetailModel = JsonUtil.getCommonGson().fromJson(response.body(), OrderCheckYouxiaoModel.class);
                        if (orderDetailModel == null) {
                            UIUtils.showToast("订单异常");
                            return;
                        }
                        if (orderDetailModel.getRows() == null || orderDetailModel.getRows().size() == 0) {
                            UIUtils.showToast("订单异常");
                            return;
                        }
                        if (!orderDetailModel.getRows().get(0).getChk_result().equals("")) {
                            UIUtils.showToast(orderDetailModel.getRows().get(0).getChk_result());
                            return;
                        }
                        showCheckDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        UIUtils.showToast("订单异常");
                    }
                });

    }

    // 删除优惠券
    private void deleteYouhui(String code) {
        // Calls IN0213 with action call to detach the coupon. On ok, both the selected coupons and
        // the products are refetched so totals and prices match the server; onFinish hides the
        // loading dialog in every case.
        showDialog();
        PostRequest request = OkGo.post(URLinterface.getURL() + "work?proname=IN0213");
        request.params("action", "call");
        request.params("back_code", orderCode);
        request.params("bt_id", code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ResultModel resultModel = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);
                if (resultModel == null) {
                    toast("服务器异常");
                    return;
                }
                if (resultModel.getResult().equals("ok")) {
                    getSelectedYouhui();
                    getOrderProduct();
                } else {
                    toast(resultModel.getReason());
                    hideDialog();
                }
            }

            @Override
            public void onFinish() {
                hideDialog();
            }

            @Override
            public void onError(Response<String> response) {
                hideDialog();
            }
        });
    }

    /**
     * Handles the 上传小票 string event by reloading the products with isok 0, so invoice marks
     * refresh without submitting.
     */
    @Subscribe//订阅事件源
    public void onEvent(String name) {
        if (name.equals("上传小票")) {
            //刷新产品列表
            isok = 0;
            getOrderProduct();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering onEvent to this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean isStatusBarEnabled() {
        // Inverts the parent's status bar setting for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 11101 on request 1110 reloads the settlement data; 11102 is accepted and ignored.
        if (requestCode == 1110 && resultCode == 11101) {
            getOrderSettlement();
        } else if (requestCode == 1110 && resultCode == 11102) {

        } else if (requestCode == 7001 && data != null) {
            // The picker returns an AddressListModel row; the address is shdzjc and shdz joined
            // without a separator.
            AddressListModel.RowsBean rowsBean = data.getParcelableExtra("model");
            jsqr_nameTxt.setText(rowsBean.getJsr());
            jsqr_phoneTxt.setText(rowsBean.getJsrdh());
            jsqr_adressTxt.setText(rowsBean.getShdzjc() + rowsBean.getShdz());

        } else if (requestCode == 7002 && data != null) {
            // A typed address switches the view back to the filled address row. The region parts
            // are joined with spaces, and SetOrderSub later removes those spaces.
            rl_select_address.setVisibility(View.VISIBLE);
            ll_new_address.setVisibility(View.GONE);
            jsqr_nameTxt.setText(data.getStringExtra("name"));
            jsqr_phoneTxt.setText(data.getStringExtra("phone"));
            mProvince = data.getStringExtra("province");
            mCity = data.getStringExtra("city");
            mArea = data.getStringExtra("area");
            jsqr_adressTxt.setText(mProvince + " " + mCity + " " + mArea + " " + data.getStringExtra("address"));

        } else if (requestCode == 7003 && data != null) {
            // Owner info returned from AddYzInfoActivity is kept for the submit request and shown
            // on the owner row.
            yz_name = data.getStringExtra("yz_name");
            yz_phone = data.getStringExtra("yz_phone");
            yz_address = data.getStringExtra("yz_address");
            stb_yz_info.setRightText(yz_name + " " + yz_phone + " " + yz_address);

        }

    }

    /**
     * 获取支付账户
     */
    private void getZfzh() {
        // Lists the payment accounts for the user's DWDM from JJ0510; an unparsable reply or no
        // rows shows a toast instead of the dialog.
        String url = URLinterface.getURL() + "query?proname=JJ0510";
        OkGo.<String>post(url)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZfzhModel orderDetailModel = JsonUtil.getCommonGson().fromJson(response.body(), ZfzhModel.class);
                        if (orderDetailModel == null) {
                            Toast.makeText(OrderDetailsActivity.this, "查询数据异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (orderDetailModel.getRows() == null || orderDetailModel.getRows().size() == 0) {
                            Toast.makeText(OrderDetailsActivity.this, "查询数据异常", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        showZfzhDialog(orderDetailModel);
                    }
                });

    }

    // 显示支付账户列表
    private void showZfzhDialog(ZfzhModel zfzhModel) {

        // Picking an account stores its code in bank_id, shows its invoice title, and closes the
        // dialog.
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(this);
        dialogBuilder.setContentView(R.layout.dialog_zfzh);
        dialogBuilder.setAnimStyle(R.style.RightAnimStyle);
        BaseDialog makePlaneDialog = dialogBuilder.create();
        RecyclerView rc_list = makePlaneDialog.findViewById(R.id.rc_list);
        ImageView img_close=makePlaneDialog.findViewById(R.id.img_close);
        ZfzhAdapter zfzhAdapter = new ZfzhAdapter(this);
        zfzhAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            bank_id = zfzhAdapter.getItem(position).getCode();
            tv_zfzh.setText(zfzhAdapter.getItem(position).getInvoice_title());
            makePlaneDialog.dismiss();
        });
        rc_list.setAdapter(zfzhAdapter);
        zfzhAdapter.setData(zfzhModel.getRows());
        img_close.setOnClickListener(view -> makePlaneDialog.dismiss());

        makePlaneDialog.show();

    }


    /**
     * 获取已选优惠券列表
     */

    private void getSelectedYouhui() {
        // Reads the applied coupons and totals from JJ0523 and uses the first totals row for the
        // counts and amounts. Empty rows clear the list, but the totals are still read.
        String url = URLinterface.getURL() + "query?proname=JJ0523";
        OkGo.<String>post(url)
                .params("back_code", orderCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SelectedYouhuiModel orderDetailModel = JsonUtil.getCommonGson().fromJson(response.body(), SelectedYouhuiModel.class);
                        if (orderDetailModel == null) {
                            return;
                        }
                        if (orderDetailModel.getRows() == null || orderDetailModel.getRows().size() == 0) {
                            youhuiSelectedAdapter.clearData();
                        }

                        // For example yhq_num 3 gives 优惠券(3张可用); yy_num "0" shows 请选择, while 2
                        // shows 已选2张.
                        stb_youhui.setLeftText("优惠券(" + orderDetailModel.getTotals().get(0).getYhq_num() + "张可用)");
                        if (!orderDetailModel.getTotals().get(0).getYy_num().equals("0"))
                            stb_youhui.setRightText("已选" + orderDetailModel.getTotals().get(0).getYy_num() + "张");
                        else
                            stb_youhui.setRightText("请选择");
                        jsqr_sfkTxt.setText(StrUtils.Format(orderDetailModel.getTotals().get(0).getBack_amount()));
                        tv_shiji_price.setText(StrUtils.Format(orderDetailModel.getTotals().get(0).getBack_amount()));
                        stb_all_porice.setRightText("¥ " + StrUtils.Format(orderDetailModel.getTotals().get(0).getOrder_amount()));
                        // For the staff role all three amounts are masked with "¥ --" after being
                        // set.
                        if (RxSPTool.getString(getActivity(), "yhz").equals("员工")) {
                            jsqr_sfkTxt.setText("¥ --");
                            tv_shiji_price.setText("¥ --");
                            stb_all_porice.setRightText("¥ --");

                        }
                        // hkze takes the discounted back_amount, which submit validation, subsidy
                        // queries and isGoPay then use.
                        hkze = orderDetailModel.getTotals().get(0).getBack_amount();
                        youhuiSelectedAdapter.setData(orderDetailModel.getRows());
                    }
                });

    }

    /**
     * 查看和选择 优惠券
     */
    private void showYouhuiDialog() {
        // Builds a new coupon dialog on each open, reassigning the shared view fields that the
        // getYouhui and getBt_amount callbacks write to.
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(this);
        dialogBuilder.setContentView(R.layout.dialog_youhui);
        dialogBuilder.setAnimStyle(R.style.BottomAnimStyle);
        mDialog = dialogBuilder.create();
        //数据重置
        bt_amount = "";
        //优惠券可用tab
        final RecyclerView rc_tab = mDialog.findViewById(R.id.rc_tab);
        rc_list = mDialog.findViewById(R.id.rc_list);
        ImageView img_close = mDialog.findViewById(R.id.img_close);
        tv_tips = mDialog.findViewById(R.id.tv_tips);
        ll_youhui_null = mDialog.findViewById(R.id.ll_youhui_null);
        TextView tv_ok = mDialog.findViewById(R.id.tv_ok);
        ll_youhui_amount = mDialog.findViewById(R.id.ll_youhui_amount);
        ll_youhui = mDialog.findViewById(R.id.ll_youhui);
        etInputYouhuiquan = mDialog.findViewById(R.id.et_input_youhuiquan);

        youhuiAdapter = new YouhuiListAdapter(this);
        // Ticking a coupon selects it, then prices it through getBt_amount with that coupon's own
        // fields.
        youhuiAdapter.setOnChildClickListener(R.id.img_check, (view, childView, position) -> {
            youhuiAdapter.setSelect(position);
            getBt_amount(youhuiAdapter.getData().get(position).getSybt(), youhuiAdapter.getData().get(position).getDjq_id(),
                    youhuiAdapter.getData().get(position).getPzh(), youhuiAdapter.getData().get(position).getXs(), youhuiAdapter.getData().get(position).getBt_code());
        });
        rc_list.setAdapter(youhuiAdapter);

        mTabAdapter = new TabAdapter(this);
        rc_tab.setAdapter(mTabAdapter);
        mTabAdapter.addItem("可用优惠券");
        mTabAdapter.addItem("不可用优惠券");
        // Tab 0 loads usable coupons; tab 1 loads unusable ones and hides the amount panel.
        mTabAdapter.setOnTabListener((tabLayout, position) -> {
            if (position == 0) {
                getYouhui("可用");
            } else {
                getYouhui("不可用");
                ll_youhui.setVisibility(View.GONE);

            }
            return true;
        });

        img_close.setOnClickListener(view -> mDialog.dismiss());

        // Confirmation needs a selected coupon. When is_subsidies_type is 是 it posts to IN0S15
        // with an empty action; otherwise it posts to IN0214 with action call.
        tv_ok.setOnClickListener(view -> {
            if (youhuiAdapter.getValue().equals("")) {
                toast("还没有选择优惠券");
                return;
            }

            if(RxSPTool.getString(this,"is_subsidies_type").equals("是")){
                setYouhui("work?proname=IN0S15", youhuiAdapter.getValue(), bt_amount,"");

            }else{
                setYouhui("work?proname=IN0214", youhuiAdapter.getValue(), bt_amount, "call");

            }
        });


        // Every edit reruns the usable-coupon query with the new search text, whichever tab is
        // showing.
        etInputYouhuiquan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                inputYouhuiquanSearchStr = s.toString();
                getYouhui("可用");
            }
        });

        // Search, send or Enter also rerun the usable-coupon query and consume the key; other
        // actions pass through.
        etInputYouhuiquan.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
                    getYouhui("可用");
                    return true;
                }
                return false;
            }
        });

        // Loads usable coupons before showing, so the first tab has content.
        getYouhui("可用");
        mDialog.show();

    }

    /**
     * 设置优惠券
     */
    private void setYouhui(String api_url, String code, String amount, String action) {
        // Applies the coupon with its subsidy amount to this order. On ok it refreshes the
        // selected coupons and products and closes the coupon dialog; on failure it shows the
        // server reason.
        showDialog();
        PostRequest request = OkGo.post(URLinterface.getURL() + api_url);
        request.params("agent_code", StrUtils.getUserDataXX("DWDM", this));
        request.params("back_code", orderCode);
        request.params("bt_amount", amount);
        request.params("bt_code", code);
        request.params("action", action);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                ResultModel resultModel = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);
                if (resultModel == null) {
                    toast("服务器异常");
                    return;
                }
                if (resultModel.getResult().equals("ok")) {
                    getSelectedYouhui();
                    getOrderProduct();
                    mDialog.dismiss();
                    hideDialog();
                } else {
                    toast(resultModel.getReason());
                    hideDialog();
                }
            }

            @Override
            public void onFinish() {
                hideDialog();
            }

            @Override
            public void onError(Response<String> response) {
                hideDialog();
            }
        });
    }


    /**
     * 获取优惠券列表
     */

    private void getYouhui(String zhuangtai) {
        // Queries JJ0524 for this order with the URL-encoded state and search text; the results
        // fill the coupon dialog's list.
        String url = URLinterface.getURL() + "query?proname=JJ0524";
        PostRequest request = OkGo.post(url);
        request.params("back_code", orderCode);
        request.params("state", StrUtils.textToUrlCode_one(zhuangtai));
        request.params("content", StrUtils.textToUrlCode_one(inputYouhuiquanSearchStr));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                YouhuuiModel orderDetailModel = JsonUtil.getCommonGson().fromJson(response.body(), YouhuuiModel.class);
                // An unparsable reply shows the empty state and leaves everything else untouched.
                if (orderDetailModel == null) {
                    ll_youhui_null.setVisibility(View.VISIBLE);
                    rc_list.setVisibility(View.GONE);

                    return;
                }
                // A non-empty instruct makes the tips link visible and shows that text on tap.
                if (!orderDetailModel.getTotals().get(0).getInstruct().equals("")) {
                    tv_tips.setVisibility(View.VISIBLE);
                    tv_tips.setOnClickListener(view -> showTieleDislog(orderDetailModel.getTotals().get(0).getInstruct()));
                }
                // With no rows the empty state shows and the tab counts keep their previous text.
                if (orderDetailModel.getRows() == null || orderDetailModel.getRows().size() == 0) {
                    ll_youhui_null.setVisibility(View.VISIBLE);
                    rc_list.setVisibility(View.GONE);
                    return;
                }
                // Tab titles take the counts, for example ky_num 4 gives 可用优惠券(4).
                mTabAdapter.setItem(0, "可用优惠券(" + orderDetailModel.getTotals().get(0).getKy_num() + ")");
                mTabAdapter.setItem(1, "不可用优惠券(" + orderDetailModel.getTotals().get(0).getBky_num() + ")");
                ll_youhui_null.setVisibility(View.GONE);
                rc_list.setVisibility(View.VISIBLE);
                youhuiAdapter.setData(orderDetailModel.getRows());
            }
        });


    }


    /**
     * 展示核实地址弹窗
     */
    private void showCheckDialog() {
        // Shows the current receiver details for confirmation. The hint colours its middle
        // sentence red and ends with the value stored under BGIMAGE.
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(this);
        dialogBuilder.setContentView(R.layout.dialog_check_address);
        dialogBuilder.setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = dialogBuilder.create();

        Button btn_no = dialog.findViewById(R.id.btn_no);
        TextView tv_name = dialog.findViewById(R.id.tv_name);

        TextView tv_hint = dialog.findViewById(R.id.tv_hint);

        TextView tv_phone = dialog.findViewById(R.id.tv_phone);

        TextView tv_address = dialog.findViewById(R.id.tv_address);

        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        tv_name.setText(jsqr_nameTxt.getText().toString());
        tv_phone.setText(jsqr_phoneTxt.getText().toString());
        tv_address.setText("您本次订单的收货地址为:" + jsqr_adressTxt.getText().toString());
        RxTextTool.getBuilder("请你核实订单中的产品以及收货地址情况，")
                .append("订单提交后货物将进入生产流程，不予修改。")
                .setForegroundColor(UIUtils.getColor(R.color.cff5e5e))
                .append("如在订货过程中遇到疑问，请咨询客服热线：")
                .append(StrUtils.getUserDataXX("BGIMAGE", this))
                .into(tv_hint);


        btn_no.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // Confirming resets the stock flag and refetches products in submit mode, so submission
        // uses fresh rows and stock.
        btn_ok.setOnClickListener(view -> {
            isok = -1;// 获取产品后提交订单
            istijiao = 0;// 0没有不足库存，-1不足库存
            getOrderProduct();
            dialog.dismiss();

        });
        dialog.show();

    }

    /**
     * Handles taps on the coupon row and owner row, the latter opening AddYzInfoActivity prefilled
     * and returning with request code 7003.
     */
    @SingleClick
    @OnClick({R.id.stb_youhui, R.id.stb_yz_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stb_youhui:
                showYouhuiDialog();
                break;
            case R.id.stb_yz_info:
                Intent intent = new Intent(mContext, AddYzInfoActivity.class);
                intent.putExtra("yz_name", yz_name);
                intent.putExtra("yz_phone", yz_phone);
                intent.putExtra("yz_address", yz_address);
                startActivityForResult(intent, 7003);
                break;
        }
    }


    /**
     * 获取购物车数据
     */

    private void getOrderProduct() {
        // Loads the order's product rows from MJ0045; ischoose is 是 only when the multiple-cart
        // flag is 是, otherwise empty.
        progressview.setVisibility(View.VISIBLE);
        String ischoose = "";
        if (RxSPTool.getString(mContext, "ismultiplecart").equals("是")) {
            ischoose = "是";
        }
        //此接口是获取购物车中productcode产品名称等信息的
        OkGo.<String>post(URLinterface.getURL() + "query?proname=MJ0045")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("Back_Code", orderCode)
                .params("ischoose", StrUtils.textToUrlCode_one(ischoose))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (body == null)
                            return;
                        // Any "[]" substring in the body, such as an empty rows array, is reported
                        // as an error and leaves the previous list in place.
                        if (body.contains("[]")) {
                            showTieleDislog("获取产品数据出错:" + body);
                            return;
                        }
                        if (body.equals("neterror")) {
                            showTieleDislog("获取产品数据出错:" + body);
                            return;
                        }
                        try {
                            // mlist is replaced before parsing; if a required key is missing,
                            // getString throws and the list keeps only the rows parsed so far.
                            mlist = new ArrayList<>();
                            JSONObject jsonObject = new JSONObject(body);
                            JSONArray jsonArray = jsonObject.getJSONArray("rows");// 返回的是rows数组，里面的全是购物车里的东西
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject json = jsonArray.getJSONObject(i);
                                Map<String, String> map = new HashMap<>();
                                // These keys are required and abort the parse when absent; the
                                // keys wrapped in try blocks below default to an empty string.
                                map.put("store_no", json.getString("store_no"));
                                map.put("disaccount_price", json.getString("disaccount_price"));
                                map.put("back_code", json.getString("back_code"));
                                map.put("pack_num", json.getString("pack_num"));
                                // product_id is filled from the reven_num field of the reply.
                                map.put("product_id", json.getString("reven_num"));
                                map.put("product_name", json.getString("product_name"));
                                map.put("fact_num", json.getString("fact_num"));
                                map.put("product_mj", json.getString("product_mj"));
                                map.put("type_ls", json.getString("type_ls"));
                                map.put("complete_date", json.getString("complete_date"));
                                map.put("dif_num", json.getString("dif_num"));
                                map.put("id", json.getString("id"));
                                map.put("back_amount", json.getString("back_amount"));
                                map.put("back_reason", json.getString("back_reason"));
                                map.put("product_size", json.getString("product_size"));
                                map.put("type_agent", json.getString("type_agent"));
                                map.put("back_type", json.getString("back_type"));
                                map.put("product_image", json.getString("product_image"));
                                map.put("zk", json.getString("zk"));
                                map.put("pcs_dj", json.getString("pcs_dj"));
                                map.put("fact_amount", json.getString("fact_amount"));
                                map.put("ticket_num", json.getString("ticket_num"));
                                map.put("product_price", json.getString("product_price"));
                                map.put("product_color", json.getString("product_color"));
                                map.put("series_name", json.getString("series_name"));
                                map.put("ware_code", json.getString("ware_code"));
                                map.put("pxh", json.getString("pxh"));
                                map.put("store_num", json.getString("store_num"));
                                map.put("reved_num", json.getString("reved_num"));
                                map.put("back_num", json.getString("back_num"));
                                map.put("price_type", json.getString("price_type"));
                                map.put("pack_memo", json.getString("pack_memo"));
                                map.put("product_code", json.getString("product_code"));
                                map.put("product_untl", json.getString("product_untl"));
                                map.put("pack_nums", json.getString("pack_nums"));
                                map.put("product_info", json.getString("product_info")); // 产品的详细信息
                                map.put("check_num", json.getString("check_num"));
                                map.put("series_code", json.getString("series_code"));
                                map.put("iszx", json.getString("iszx"));
                                map.put("product_num", json.getString("product_num"));//商品库存
                                try {
                                    map.put("fq_image", json.getString("fq_image"));//发票小票

                                } catch (Exception e) {
                                    map.put("fq_image", "");//发票小票
                                }
                                try {
                                    map.put("diy_attribute", json.getString("diy_attribute"));

                                } catch (Exception e) {
                                    map.put("diy_attribute", "");
                                }

                                try {
                                    map.put("product_mj", json.getString("product_mj"));

                                } catch (Exception e) {
                                    map.put("product_mj", "");
                                }
                                try {
                                    map.put("product_width", json.getString("product_width"));//产品门幅

                                } catch (Exception e) {
                                    map.put("product_width", "");//门幅
                                }

                                try {
                                    map.put("product_thickness", json.getString("product_thickness"));//产品厚度

                                } catch (Exception e) {
                                    map.put("product_thickness", "");//厚度
                                }
                                try {
                                    map.put("applyoff_code", json.getString("applyoff_code"));

                                } catch (Exception e) {
                                    map.put("applyoff_code", "");
                                }


                                mlist.add(map);
                            }

                            // With more than three rows only the first three are shown and the
                            // toggle reports the total, for example 展开(共5件).
                            if (mlist.size() > 3) {
                                newList = mlist.subList(0, 3);
                                tv_zhedie.setVisibility(View.VISIBLE);
                                tv_zhedie.setText("展开(共" + mlist.size() + "件)");
                            } else {
                                newList = mlist;
                            }

                            // A new adapter is set each time and the list height is recomputed so
                            // it lays out fully.
                            tabListview = new tabListview(newList);
                            jsqr_listview.setAdapter(tabListview);
                            StrUtils.setListViewHeight(jsqr_listview);
                            // In submit mode, any row marked 是 in iszx whose stock is below its
                            // quantity blocks submission. For example product_num 2 with back_num
                            // 5 sets istijiao to -1 and only shows a toast.
                            if (isok == -1) {// 先获取产品数据，再提交订单
                                // 判断是否有库存不足的标识
                                for (Map<String, String> row : mlist) {
                                    if (row.get("iszx").trim().equals("是") && Integer.parseInt(row.get("product_num")) < Integer.parseInt(row.get("back_num")))
                                        istijiao = -1;
                                }
                                if (istijiao == -1) {

                                    Toast.makeText(mContext, "部分货物库存不足", Toast.LENGTH_SHORT).show();
                                } else {
                                    String YHDM = StrUtils.getUserDataXX("YHDM", mContext);
                                    // Disables the button and shows the loading dialog before
                                    // submitting, to stop repeat submissions.
                                    jsqr_tjTxt.setBackgroundColor(UIUtils.getColor(R.color.c9d9d9d));
                                    jsqr_tjTxt.setClickable(false);
                                    if (mDialogUtils == null)
                                        mDialogUtils = new DialogUtils(mContext);
                                    mDialogUtils.showLoadingDialog("提交中···");
                                    SetOrderSub(YHDM);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after success or failure, so the spinner is hidden either way.
                        progressview.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 设置订单
     */
    private void SetOrderSub(String YHDM) {
        // Arr_Man[姓名] Arr_Tel[电话] Arr_Address[收货地址] Demo[备注] exp_name[快递公司code] LS.YHDM[用户代码] LS.BRAND[当前品牌] Back_Code[订单号]

        contact_man = StrUtils.textToUrlCode_one(jsqr_nameTxt.getText().toString());
        // Spaces are removed from the address before encoding, so "A B C road 1" is sent as
        // "ABCroad1" in encoded form.
        agent_tel = StrUtils.textToUrlCode_one(jsqr_phoneTxt.getText().toString());
        // 删除所有的空格
        agent_address = StrUtils.textToUrlCode_one(jsqr_adressTxt.getText().toString().replaceAll(" ", ""));
        // Posts the order to IN0S16 with action call, carrying the receiver, remark, region parts,
        // logistics, account, the user's SJ phone and the owner fields.
        PostRequest<String> postRequest = OkGo.<String>post(URLinterface.getURL()+"work?proname=IN0S16")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("Back_Code", orderCode)
                .params("exp_name", StrUtils.textToUrlCode_one(exp_name))
                .params("LS.YHDM",StrUtils.textToUrlCode_one(YHDM) )
                .params("Arr_Man",contact_man)
                .params("Arr_Tel", agent_tel)
                .params("Arr_Address", agent_address)
                .params("Demo",StrUtils.textToUrlCode_one(jsqr_beizhu.getText().toString()))
                .params("prov", StrUtils.textToUrlCode_one(mProvince))
                .params("city", StrUtils.textToUrlCode_one(mCity))
                .params("county", StrUtils.textToUrlCode_one(mArea))
                .params("action", "call")
                .params("bank_id", bank_id)//支付code
                .params("wechat_tel", StrUtils.getUserDataXX("SJ",this))//传用户的电话
                .params("owner_arr_man",StrUtils.textToUrlCode_one(yz_name))
                .params("owner_arr_tel", StrUtils.textToUrlCode_one(yz_phone))
                .params("owner_arr_address", StrUtils.textToUrlCode_one(yz_address));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                if (body == null)
                    return;
                // Closes the loading dialog and makes the button clickable again before checking
                // the reply.
                mDialogUtils.dismissLoading();
                jsqr_tjTxt.setBackgroundColor(R.style.Base_Widget_AppCompat_ListView_DropDown);
                jsqr_tjTxt.setClickable(true);
                if (body.equals("neterror")) {
                    showTieleDislog("您的网络太不给力了:"+body);
                    return;
                }
                if (body.contains("[]")) {
                    showTieleDislog("提交出错了:"+body);
                    return;

                }
                // code stays empty if the reply cannot be parsed or lacks back_code, and is still
                // passed to isGoPay.
                JSONObject Json = null;
                String code = "";
                try {
                    Json = new JSONObject(body);
                    code = Json.getString("back_code");//订单code
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isGoPay(code);
            }

            @Override
            public void onError(Response<String> response) {
                // On a network error the button is re-enabled so the user can retry.
                mDialogUtils.dismissLoading();
                jsqr_tjTxt.setBackgroundColor(R.style.Base_Widget_AppCompat_ListView_DropDown);
                jsqr_tjTxt.setClickable(true);
            }
        });

    }

    /**
     * 获取结算信息
     */
    private void getOrderSettlement() {
        // Reads the settlement row from MJ0S90: remaining subsidy, hint, receiver details,
        // available coupon count, rate tip and owner data.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=MJ0S90")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("Back_Code", orderCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (body == null)
                            return;
                        if (body.equals("neterror"))
                            return;
                        if (body.contains("[]"))
                            return;
                        try {
                            JSONObject Json = new JSONObject(body);
                            JSONArray jsa = Json.getJSONArray("rows");
                            try {
                                // A missing dq_num becomes "0" instead of ending the parse.
                                dq_num = jsa.getJSONObject(0).getString("dq_num");
                            } catch (Exception e) {
                                dq_num = "0";
                            }
                            butieShengyu = jsa.getJSONObject(0).getString("bttotal_amount");// 补贴剩余
                            jsqr_sybt.setText("¥:" + butieShengyu);
                            jsqr_moneyHintTxt.setText("本单应付:" + hkze + "\t(" + jsa.getJSONObject(0).getString("memo") + ")");
                            jsqr_nameTxt.setText(jsa.getJSONObject(0).getString("arr_man"));
                            jsqr_phoneTxt.setText(jsa.getJSONObject(0).getString("arr_tel"));
                            jsqr_adressTxt.setText(jsa.getJSONObject(0).getString("arr_address"));

                            // A missing rate_tip becomes an empty string, which lets submission
                            // pass the tip check.
                            try {
                                rate_tip = jsa.getJSONObject(0).getString("rate_tip");
                            } catch (Exception e) {
                                rate_tip = "";
                            }
                            // A blank phone or address swaps in the new-address row so the user
                            // can enter one.
                            if (jsqr_phoneTxt.getText().toString().trim().equals("") || jsqr_adressTxt.getText().toString().trim().equals("")) {
                                rl_select_address.setVisibility(View.GONE);
                                ll_new_address.setVisibility(View.VISIBLE);
                            }
                            if (jsa.getJSONObject(0) != null) {
                                // If any owner key exists, all three are read; when only some
                                // exist, getString throws and the outer catch ends processing
                                // here.
                                if (jsa.getJSONObject(0).has("owner_arr_man") || jsa.getJSONObject(0).has("owner_arr_tel") ||
                                        jsa.getJSONObject(0).has("owner_arr_address")) {
                                    yz_name = jsa.getJSONObject(0).getString("owner_arr_man");
                                    yz_phone = jsa.getJSONObject(0).getString("owner_arr_tel");
                                    yz_address = jsa.getJSONObject(0).getString("owner_arr_address");
                                    stb_yz_info.setRightText(yz_name + " " + yz_phone + " " + yz_address);
                                }
                            }
                            // Receiver fields are set again from the same row after the owner
                            // block.
                            jsqr_nameTxt.setText(jsa.getJSONObject(0).getString("arr_man"));
                            jsqr_phoneTxt.setText(jsa.getJSONObject(0).getString("arr_tel"));
                            jsqr_adressTxt.setText(jsa.getJSONObject(0).getString("arr_address"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Rate tip from the settlement query; while non-empty it blocks submission.
     */
    String rate_tip = "";

    /**
     * 获取补贴金额
     */
    private void getBt_amount(String bt_je, String djq_id, String bt_pz, String bt_xs, String bt_code) {
        // Prices the ticked coupon through JJ0287 using the coupon's fields and the current hkze
        // as the order amount.
        String url = URLinterface.getURL() + "query?proname=JJ0287";
        OkGo.<String>post(url)
                .params("back_code", orderCode)
                .params("bt_code", bt_code)
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("btje", bt_je)
                .params("order_am", hkze)
                .params("djq_id", djq_id)
                .params("pzh", bt_pz)
                .params("xs", bt_xs)
                .params("dq_num", dq_num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BtAmountModel btAmountModel = JsonUtil.getCommonGson().fromJson(response.body(), BtAmountModel.class);
                        // On failure the tick is cleared with setSelect(-1), so the OK button sees
                        // no selection.
                        if (btAmountModel == null) {
                            toast("获取补贴金额失败");
                            youhuiAdapter.setSelect(-1);
                            return;
                        }
                        if (btAmountModel.getRows() == null || btAmountModel.getRows().size() == 0) {
                            toast("获取补贴金额失败");
                            youhuiAdapter.setSelect(-1);
                            return;
                        }

                        // Shows the amount panel and keeps bt_amount for the OK button.
                        ll_youhui.setVisibility(View.VISIBLE);
                        bt_amount = btAmountModel.getRows().get(0).getBt_amount();
                        ll_youhui_amount.setText("¥ " + StrUtils.Format(bt_amount));


                    }
                });
    }

    /**
     * 获取账户余额
     */
    private void getOrderBalance() {
        // Loads the account summary from MJP135: balance, order count text for ssz, and the
        // subsidy rate.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=MJP135")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("AGENT_CODE", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (body == null)
                            return;
                        if (body.equals("neterror")) {
                            showTieleDislog("您的网络太不给力了:"+body);
                            tv_rate.setVisibility(View.GONE);
                            return;
                        }
                        if (body.contains("[]")) {
                            tv_rate.setVisibility(View.GONE);
                            return;

                        }
                        try {
                            JSONObject Json = new JSONObject(body);
                            JSONArray jsa = Json.getJSONArray("rows");
                            accountBalance = jsa.getJSONObject(0).getString("agent_amount"); //账户余额
                            jsqr_zmyeTxt.setText("余额:¥" + accountBalance);
                            // For the staff role the balance is masked and ssz gives only the
                            // order count; other users also see the total, balance and payment
                            // memo.
                            if (RxSPTool.getString(getActivity(), "yhz").equals("员工")) {
                                jsqr_zmyeTxt.setText("余额:¥--");
                                ssz = "本期共 " + jsa.getJSONObject(0).getString("ticks") + " 个订单";
                            } else {
                                ssz = "本期共 " + jsa.getJSONObject(0).getString("ticks") + " 个订单，总计 " + jsa.getJSONObject(0).getString("finall_amount") + " 元，账面余额 " + jsa.getJSONObject(0).getString("agent_amount") + " 元，" + jsa.getJSONObject(0).getString("pay_memo");

                            }
                            // For example rate 30 shows *补贴最多可抵用订单实际金额的30%; a missing rate key
                            // makes getString throw to the outer catch.
                            String rate = jsa.getJSONObject(0).getString("rate");

                            try {
                                tv_rate.setText("*补贴最多可抵用订单实际金额的" + rate + "%");
                                tv_rate.setVisibility(View.VISIBLE);
                                isCheck = 1;
                            } catch (Exception e) {
                                tv_rate.setVisibility(View.GONE);
                                isCheck = 0;

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 根据账户余额是否抵款信息
     */
    @SuppressLint("SuspiciousIndentation")
    private void isGoPay(String code) {
        // Queries the balance again after submission so ssz reflects the new state, then routes
        // on. A body containing "[]" shows 订单已提交 and jumps to MainActivity, finishing every other
        // screen.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=MJP135")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("AGENT_CODE", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (body == null)
                            return;
                        if (body.equals("neterror")) {
                            showTieleDislog("您的网络太不给力了:"+body);
                            return;
                        }

                        if (body.contains("[]")) {
                            new MessageDialog.Builder(OrderDetailsActivity.this, true)
                                    .setTitle("提示")
                                    .setMessage("订单已提交")
                                    .setConfirm("确定")
                                    .setCancelable(false)
                                    .setCancel(null).setListener(dialog1 -> RxActivityTool.skipActivityAndFinishAll(OrderDetailsActivity.this, MainActivity.class)).show();
                            return;
                        }
                        try {
                            JSONObject Json = new JSONObject(body);
                            JSONArray jsa = Json.getJSONArray("rows");
                            accountBalance = jsa.getJSONObject(0).getString("agent_amount"); //账户余额

                            String contractMemo = "";
                            try {
                                // Turns literal backslash-n sequences in contract_memo into real
                                // line breaks; a missing memo leaves it empty.
                                contractMemo = jsa.getJSONObject(0).getString("contract_memo").replace("\\n", "\n");
                            } catch (Exception e) {

                            }
                            if (RxSPTool.getString(getActivity(), "yhz").equals("员工")) {
                                ssz = "本期共 " + jsa.getJSONObject(0).getString("ticks") + " 个订单";
                            } else {
                                ssz = "本期共 " + jsa.getJSONObject(0).getString("ticks") + " 个订单，总计 " + jsa.getJSONObject(0).getString("finall_amount") + " 元，账面余额 " + jsa.getJSONObject(0).getString("agent_amount") + " 元，" + jsa.getJSONObject(0).getString("pay_memo") + "\n" + contractMemo;

                            }

                            // When StrUtils.isString(code) is true, routing stops here and the
                            // screen stays open.
                            if (StrUtils.isString(code))
                                return;

                            // Quick purchase: with a pay type set, a dialog shows ssz and then
                            // returns to MainActivity. Otherwise it returns a result: 7800 for
                            // gifts, 304 when inits is 二维码, else 302, carrying hkze as a string.
                            if (isMy) {// 快速进货
                                Intent intent1 = new Intent();
                                if (StrUtils.isString(tsp.getPay_type())) {
                                    new MessageDialog.Builder(OrderDetailsActivity.this, true)
                                            .setTitle("提示")
                                            .setMessage(ssz)
                                            .setConfirm("确定")
                                            .setCancelable(false)
                                            .setCancel(null).setListener(dialog1 -> RxActivityTool.skipActivityAndFinishAll(OrderDetailsActivity.this, MainActivity.class)).show();
                                    return;
                                }
                                intent1.putExtra("productMoney", hkze);
                                intent1.putExtra("bank_code", code);
                                intent1.putExtra("accountBalance", accountBalance);
                                intent1.putExtra("tradeNo", "快速进货");
                                if (lp.equals("礼品")) {
                                    Intent intent3 = new Intent();
                                    intent3.putExtra("productMoney", hkze);
                                    intent3.putExtra("accountBalance", accountBalance);
                                    setResult(7800, intent3);
                                    finish();
                                } else {
                                    if (inits.equals("二维码")) {
                                        setResult(304, intent1);
                                        finish();
                                    } else {
                                        setResult(302, intent1);
                                        finish();
                                    }
                                }
                            } else {

                                // Normal flow: gifts return 7900. With a pay type set, ssz is
                                // shown and the screen closes. Otherwise SettlementACtivity opens
                                // with hkze parsed as a double, or 0 if unparsable.
                                if (lp.equals("礼品")) {
                                    Intent intent = new Intent();
                                    intent.putExtra("productMoney", hkze);
                                    intent.putExtra("accountBalance", accountBalance);
                                    setResult(7900, intent);// 返回数据
                                    finish();
                                } else {
                                    if (StrUtils.isString(tsp.getPay_type())) {

                                        new AlertDialog(OrderDetailsActivity.this).builder().setMsg(ssz).setNegativeButton("确定", v -> {
                                            finish();
                                        }).show();

                                    } else {

                                        Intent makePayIntent = new Intent(mContext, SettlementACtivity.class);
                                        double hkze_no = 0;
                                        try {
                                            hkze_no = Double.parseDouble(hkze);
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                        makePayIntent.putExtra("productMoney", hkze_no);
                                        // 传入余额作为比较
                                        makePayIntent.putExtra("accountBalance", accountBalance);
                                        makePayIntent.putExtra("type", "订单结算");
                                        makePayIntent.putExtra("bank_code", code);
                                        startActivity(makePayIntent);
                                        finish();

                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void getWllist() {

        // Loads the logistics options for the user from JJ0438. With at least one row it shows the
        // logistics row and builds its dialog; otherwise nothing changes.
        String url = URLinterface.getURL() + "query?proname=JJ0438";
        OkGo.<String>post(url)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderWlModel orderWlModel = JsonUtil.getCommonGson().fromJson(response.body(), OrderWlModel.class);
                        if (orderWlModel == null) {
                            return;
                        }
                        if (orderWlModel.getRows() == null) {
                            return;
                        }
                        if (orderWlModel.getRows().size() == 0) {

                            return;
                        }
                        ll_getwl.setVisibility(View.VISIBLE);
                        showWlDialog(orderWlModel);

                    }
                });

    }

    /**
     * 我的物流信息
     */
    private void showWlDialog(OrderWlModel orderWlModel) {
        // Builds the logistics dialog without showing it; ll_getwl shows it on tap. A pick stores
        // exp_name, displays it and closes the dialog.
        BaseDialog.Builder dialogBuilder = new BaseDialog.Builder(this);
        dialogBuilder.setContentView(R.layout.dialog_wuliu_list);
        dialogBuilder.setAnimStyle(R.style.BottomAnimStyle);
        baseDialog = dialogBuilder.create();
        ImageView img_close = baseDialog.findViewById(R.id.img_close);
        RecyclerView rc_list = baseDialog.findViewById(R.id.rc_list);
        OrderWlAdapter orderWlAdapter = new OrderWlAdapter(this);
        orderWlAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            exp_name = orderWlAdapter.getItem(position).getExp_name();
            tv_wlvalue.setText(exp_name);
            baseDialog.dismiss();
        });
        rc_list.setAdapter(orderWlAdapter);
        orderWlAdapter.setData(orderWlModel.getRows());
        img_close.setOnClickListener(view -> baseDialog.dismiss());

    }

    /**
     * Adapter for product rows. It inflates a new row view on every getView call and reads each
     * field from the row map by key.
     */
    class tabListview extends BaseAdapter {
        List<Map<String, String>> list;

        public tabListview(List<Map<String, String>> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(final int position, View arg1, ViewGroup arg2) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.settlement_listview_item, null);

            CheckBox jinhuodan_check = inflate.findViewById(R.id.jinhuodan_check);
            jinhuodan_check.setVisibility(View.INVISIBLE);
            TextView jinhuodan_biaoti = inflate.findViewById(R.id.jinhuodan_biaoti);
            TextView jinhuodan_jiage = inflate.findViewById(R.id.jinhuodan_jiage);
            TextView jinhuodan_danjia = inflate.findViewById(R.id.jinhuodan_danjia);
            TextView jinhuodan_shuliang = inflate.findViewById(R.id.jinhuodan_shuliang);
            ImageView shopcar_listview_typeimage = inflate.findViewById(R.id.shopcar_listview_typeimage);
            TextView tv_product_kdreason = inflate.findViewById(R.id.tv_kucun_no);// 产品库存不足原因
            TextView tv_isfq = inflate.findViewById(R.id.tv_isfq);
            RelativeLayout rl_bg = inflate.findViewById(R.id.rl_bg);
            ImageView jinhuodan_tupian = inflate.findViewById(R.id.jinhuodan_tupian);
            TextView tv_spce = inflate.findViewById(R.id.tv_spce);
            TextView tv_chicun = inflate.findViewById(R.id.tv_chicun);
            LinearLayout ll_guige = inflate.findViewById(R.id.ll_guige);
            LinearLayout ll_chicun = inflate.findViewById(R.id.ll_chicun);

            // Hides the spec line when diy_attribute is empty, and the size line when CommonUtils
            // builds an empty size string.
            if (TextUtils.isEmpty(list.get(position).get("diy_attribute"))) {
                ll_guige.setVisibility(View.GONE);
            }
            String shoppingChicunPinjieString = CommonUtils.getShoppingChicunPinjieString(list.get(position));
            if (TextUtils.isEmpty(shoppingChicunPinjieString)) {
                ll_chicun.setVisibility(View.GONE);
            }
            tv_spce.setText(list.get(position).get("diy_attribute"));
            tv_chicun.setText(shoppingChicunPinjieString);
            // The staff role sees neither unit price nor line amount.
            if (RxSPTool.getString(OrderDetailsActivity.this, "yhz").equals("员工")) {
                jinhuodan_danjia.setVisibility(View.GONE);
                jinhuodan_jiage.setVisibility(View.GONE);
            }


            // Picks an icon by back_type: 服务费 sets the image, the four named types set the
            // background, and any other value hides the icon.
            String back_types = list.get(position).get("back_type");
            if (back_types.equals("代金券")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.voucher_icon);
                shopcar_listview_typeimage.setBackground(drawable);
            } else if (back_types.equals("配套")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.mating_icon);
                shopcar_listview_typeimage.setBackground(drawable);
            } else if (back_types.equals("满就送") || back_types.equals("送龙骨")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.give_icon);
                shopcar_listview_typeimage.setBackground(drawable);
            } else if (back_types.equals("套餐")) {
                Drawable drawable = getResources().getDrawable(R.mipmap.combo_icon);
                shopcar_listview_typeimage.setBackground(drawable);
            } else if (back_types.equals("服务费")) {
                shopcar_listview_typeimage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shoufei));

            } else {
                shopcar_listview_typeimage.setVisibility(View.GONE);
            }
            jinhuodan_biaoti.setText(list.get(position).get("product_info"));
            // Formats to two decimals, for example 12.5 gives 12.50.
            DecimalFormat decimalFormat = new DecimalFormat("#0.00");
            jinhuodan_jiage.setText("¥ " + decimalFormat.format(Double.parseDouble(list.get(position).get("back_amount"))));
            //判断库存
            double danjia = Double.parseDouble(list.get(position).get("product_price"));
            // Marks a row short of stock in red with the remaining count and also sets istijiao to
            // -1.
            String iszx = list.get(position).get("iszx").trim();
            if (iszx.equals("是")) {
                if (Integer.parseInt(list.get(position).get("product_num")) < Integer.parseInt(list.get(position).get("back_num"))) {
                    istijiao = -1;// -1不足库存
                    tv_product_kdreason.setVisibility(View.VISIBLE);
                    tv_product_kdreason.setText("剩余" + list.get(position).get("product_num") + ",库存不足");
                    rl_bg.setBackgroundColor(getResources().getColor(R.color.bg_kucun_no));
                } else {
                    tv_product_kdreason.setVisibility(View.GONE);
                    rl_bg.setBackgroundColor(getResources().getColor(R.color.bg_kucun));
                }
            }

            // For PCS rows, StrUtils.isString of the same value picks between price with unit,
            // such as x8.50xPCS, and plain price; non-PCS rows show only the price.
            if ((list.get(position).get("pcs_dj").equals("PCS"))) {
                if (StrUtils.isString(list.get(position).get("pcs_dj"))) {

                    jinhuodan_danjia.setText("x" + decimalFormat.format(danjia) + "x" + list.get(position).get("pcs_dj"));
                } else {
                    jinhuodan_danjia.setText("x " + decimalFormat.format(danjia));
                }
            } else {
                jinhuodan_danjia.setText("x " + decimalFormat.format(danjia));
            }
            //平方单价
            if ((list.get(position).get("pcs_dj").equals("SQUARE"))) {
                if (list.get(position).get("square_num") != null && Integer.parseInt(list.get(position).get("square_num")) > 0) {
                    jinhuodan_danjia.setText("x" + decimalFormat.format(danjia) + "x" + list.get(position).get("square_num"));

                }
            }


            jinhuodan_shuliang.setText(list.get(position).get("back_num") + " " + list.get(position).get("product_untl"));

            // Image names without http are resolved under Image_URL plus the product photo path.
            if (list.get(position).get("product_image").contains("http")) {
                GlideUtils.load(mContext, list.get(position).get("product_image"), jinhuodan_tupian);

            } else {
                GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + list.get(position).get("product_image"), jinhuodan_tupian);
            }
            // When invoices are required, the button reads 上传发票 until fq_image is set, then 查看发票;
            // otherwise it is hidden.
            if (RxSPTool.getString(OrderDetailsActivity.this, "is_fq").equals("是")) {
                tv_isfq.setVisibility(View.VISIBLE);
                if (list.get(position).get("fq_image").equals("")) {
                    tv_isfq.setText("上传发票");
                    tv_isfq.setBackgroundResource(R.drawable.invoice_upload_bg);
                    tv_isfq.setTextColor(getResources().getColor(R.color.white));


                } else {
                    tv_isfq.setText("查看发票");
                    tv_isfq.setBackgroundResource(R.drawable.invoice_view_bg);
                    tv_isfq.setTextColor(getResources().getColor(R.color.status_color_greey));

                }
            } else {
                tv_isfq.setVisibility(View.GONE);
            }
            // Opens the invoice screen for the row's id, image and applyoff_code; onEvent reloads
            // products when a 上传小票 event arrives.
            tv_isfq.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(OrderDetailsActivity.this, UploadInvoiceActivity.class);
                intent.putExtra("code", list.get(position).get("id"));
                intent.putExtra("fq_image", list.get(position).get("fq_image"));
                intent.putExtra("applyoff_code", list.get(position).get("applyoff_code"));

                intent.putExtra("type", "订单结算");
                startActivity(intent);

            });

            return inflate;

        }


    }
}
