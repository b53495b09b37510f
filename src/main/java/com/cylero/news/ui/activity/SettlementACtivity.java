/*
 * Runs a checkout screen where the user settles an order balance or tops up an account by offline
 * bank transfer, Alipay, a WeChat mini program, UnionPay, or account balance. initView reads the
 * enabled payment types, fee rate and intent extras and hides every payment row whose label is
 * missing from the configured pay-type string. initData asks the presenter for offline bank
 * accounts and, for order flows, the outstanding balance; the presenter answers through
 * onSetPaymentSuccess and onOrderBalanceSuccess, which fill the bank list, the amount field and
 * the layout. Online payments go through getPayInfoForAliWeixinYsf, which posts the amount to the
 * server and hands the reply to the matching payment app. isPay, set by the balance callback,
 * decides whether Back leaves at once or asks first.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.text.Layout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.dialog.WaitDialog;
import com.brarebex.model.ResultModel;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ISettlementPresenter;
import com.cylero.news.ui.view.EditInputFilter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.RxTextTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ISettlementView;
import com.jttj.texts.jt_tool.AlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收银台
 * 1.调接口获取线下汇款的银行账户列表
 * 2.点击线下支付展开银行账户列表，选择后进入汇款信息界面
 */
public class SettlementACtivity extends BasePresenterActivity<ISettlementPresenter> implements ISettlementView {

    @BindView(R.id.settlement_title_back)
    ImageView settlementTitleBack;
    @BindView(R.id.settlement_img)
    ImageView settlementImg;
    @BindView(R.id.settlement_payment)
    RelativeLayout settlementPayment;
    @BindView(R.id.settlement_list)
    ListView settlementList;

    @BindView(R.id.rl_zfbpay)
    RelativeLayout rl_zfbpay;
    @BindView(R.id.rl_ysf)
    RelativeLayout rl_ysf;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_wxpay)
    RelativeLayout rl_wxpay;
    @BindView(R.id.rl_webpay)
    RelativeLayout rl_webpay;
    @BindView(R.id.settlement_queren)
    TextView settlementQueren;
    @BindView(R.id.tv_yuepay)
    TextView tv_yuepay;
    @BindView(R.id.tv_paytxt)
    TextView tv_paytxt;
    @BindView(R.id.tv_paytxt2)
    TextView tv_paytxt2;
    @BindView(R.id.settlement_ts)
    TextView settlementTs;

    /**
     * Context used for dialogs, intents and the adapter; it is the activity itself.
     */
    Context mContext = this;

    /**
     * Message in the leave dialog; initData replaces it according to goType.
     */
    String setMesage = "提示!";
    // 标识下次点击是否展开线下支付列表
    boolean settlementListVisible = true;
    @BindView(R.id.jsqr_list_list_txt)
    TextView jsqr_list_list_txt;

    //标识是否已经支付完成
    boolean isPay = false;
    /**
     * Wait dialog built on the first showDialog call and reused afterwards.
     */
    private BaseDialog mDialog;
    /**
     * One map per offline bank account, with keys bank_name, bank_image, acc_code and acc_man; the
     * adapter and the list click listener both read it by row position.
     */
    private ArrayList<HashMap<String, String>> yinhangkaList = new ArrayList<HashMap<String, String>>();
    /**
     * Created on the first successful bank-account response and kept for later responses.
     */
    private XiLieAdapt XLAdapt = null;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.ll_input_money)
    LinearLayout ll_input_money;
    @BindView(R.id.ll_nopay)
    LinearLayout ll_nopay;
    @BindView(R.id.ll_isPay)
    LinearLayout ll_isPay;
    @BindView(R.id.et_input_money)
    EditText et_input_money;
    /**
     * rate is the channel fee as a fraction of the gross amount, productMoney the amount to pay,
     * serviceCharge the derived fee with a floor of 1.00.
     */
    Double rate = 0.0, productMoney = 0.00, serviceCharge = 0.00;
    private String accountBalance, brand_pay = "";
    DialogUtils showLoading = null;
    private String agent_code = "", goType = "";
    /**
     * Balance-query endpoint passed to the presenter for the order flows in initData.
     */
    private String GETSOMEMONEY_RUL = URLinterface.URL + "query?proname=MJP135";
    /**
     * Source of the enabled payment types, the fee rate and brand_pay.
     */
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected ISettlementPresenter createPresenter() {
        return new ISettlementPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        // Registration lets onEvent receive the "finish_pay" broadcast; onDestroy undoes it.
        EventBus.getDefault().register(this);


        brand_pay = tsp.getBrand_pay();
        try {
            // If the stored fee is missing or not a number, rate stays 0.0, so every computed fee
            // is 0 and is then raised to the 1.00 minimum.
            rate = Double.parseDouble(tsp.getBrand_fee());
        } catch (Exception e) {
        }
        agent_code = StrUtils.getUserDataXX("DWDM", mContext);
        //获取账户信息及 跳转分类
        accountBalance = getIntent().getStringExtra("accountBalance");
        goType = getIntent().getStringExtra("type");
        // The bank code is given an "XS" prefix unless it already contains one, e.g. "123" becomes
        // "XS123"; a missing extra becomes "".
        tran_code = getIntent().getStringExtra("bank_code");
        if (tran_code == null) {
            tran_code = "";
        } else if (!tran_code.contains("XS")) {
            tran_code = "XS" + tran_code;
        }
        tv_yuepay.setText("余额支付(" + accountBalance + ")");
        //判断用户进行的金额显示
        if (RxSPTool.getString(this, "yhz").equals("员工")) {
            settlementQueren.setText("￥--");
        } else {
            // The intent amount defaults to 0.00 when the extra is absent.
            settlementQueren.setText(StrUtils.Format(getIntent().getDoubleExtra("productMoney", 0.00) + "") + "元");
        }
        //限制输入金额输入框小数位
        InputFilter[] filters = new InputFilter[]{new EditInputFilter()};
        et_input_money.setFilters(filters);

        // Each check is a substring test on one pay-type string, so a method stays visible only
        // when its Chinese label occurs anywhere in that string; onViewClicked repeats the same
        // tests before paying.
        if (!tsp.getPay_type().contains("微信支付")) {
            rl_wxpay.setVisibility(View.GONE);
        }
        if (!tsp.getPay_type().contains("支付宝")) {
            rl_zfbpay.setVisibility(View.GONE);
        }
        if (!tsp.getPay_type().contains("线下支付")) {
            settlementPayment.setVisibility(View.GONE);
        }
        if (!tsp.getPay_type().contains("云闪付")) {
            rl_ysf.setVisibility(View.GONE);
        }
        if (!tsp.getPay_type().contains("二维码支付")) {
            rl_webpay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        super.initData();

        settlementTs.setText("如信用卡支付，需要支付服务费");
        //获取银行账户信息
        mPresenter.getSetPayment(URLinterface.URL + URLinterface.URLBank);
        // Order-related entry types fetch the outstanding balance, which later sets the amount and
        // the layout; the top-up type takes its amount straight from the intent.
        switch (goType) {
            case "购物车":
            case "选择礼品":
            case "订单结算":
            case "快速进货":
            case "查产品":
                setMesage = "您的订单已提交，请尽快完成支付。";
                //账户余额查询
                mPresenter.getOrderBalance(GETSOMEMONEY_RUL, agent_code);
                break;
            case "打款充值":
                tv_pay_type.setVisibility(View.VISIBLE);
                productMoney = getIntent().getDoubleExtra("productMoney", 0.00);
                setMesage = "是否放弃支付？";
                // The fee is grossed up so that taking rate off the total leaves productMoney:
                // with 1000 and rate 0.006, 1000 / 0.994 − 1000 ≈ 6.04; with 100 it is ≈ 0.60,
                // which the floor below lifts to 1.00.
                serviceCharge = productMoney / (1.00 - rate) - productMoney;
                if (serviceCharge < 1.00) {
                    serviceCharge = 1.00;
                }

                break;
            case "订单详情":
            case "订单查询":
                setMesage = "是否放弃支付？";
                //账户余额查询
                mPresenter.getOrderBalance(GETSOMEMONEY_RUL, agent_code);

                break;
        }
        // For order flows productMoney is still 0.0 here; onOrderBalanceSuccess later overwrites
        // this field with the real amount due.
        et_input_money.setText(StrUtils.Format("" + productMoney));
    }

    @Override
    public void initListener() {
        super.initListener();
        /*
         * 列表点击，选择线下汇款方式
         * */
        settlementList.setOnItemClickListener((parent, view, position, id) -> {
            // The confirm dialog quotes productMoney, not the edited input field, and the same
            // value is what the remittance screen receives.
            new AlertDialog(mContext).builder()
                    .setMsg("本次支付金额" + StrUtils.Format("" + productMoney) + "元，确定线下支付！")
                    .setPositiveButton("再看看", view12 -> {

                    })
                    .setNegativeButton("确定", view1 -> {
                        Intent intent1 = new Intent(mContext, RemittanceNoticeActivity.class);
                        intent1.putExtra("print", StrUtils.Format("" + productMoney));//金额
                        intent1.putExtra("bank_img", yinhangkaList.get(position).get("bank_image"));//图片
                        intent1.putExtra("bank_name", yinhangkaList.get(position).get("bank_name"));
                        startActivity(intent1);
                        finish();
                    }).show();
        });
    }

    /**
     * Normalised in initView from the "bank_code" extra.
     */
    String tran_code = "";

    @OnClick({R.id.settlement_title_back, R.id.settlement_img, R.id.settlement_payment,
            R.id.rl_zfbpay, R.id.rl_ysf, R.id.rl_yue, R.id.rl_wxpay, R.id.rl_aipay, R.id.rl_webpay,
            R.id.btn_lookorder, R.id.btn_gohome, R.id.tv_xiugai})
    public void onViewClicked(View view) {
        // The three online methods run their checks in slightly different orders, but each returns
        // early after showing a dialog when a check fails.
        switch (view.getId()) {
            case R.id.rl_aipay:
                startActivity(new Intent(this, AiPayHaveActivity.class));
                break;
            case R.id.rl_webpay://web浏览器打开支付
                // Opens a fixed external payment page in the in-app browser.
                BrowserActivity.start(this, "https://enjoy.abchina.com/jf-open/payment/queryInput/JF-EPAY2020103045619");
                break;

            case R.id.btn_gohome://回到首页
                // Returns to the main screen and finishes all other activities on the way.
                RxActivityTool.skipActivityAndFinishAll(this, MainActivity.class);
                break;
            case R.id.btn_lookorder://查看订单
                startActivity(new Intent(mContext, OrderQueryActivity.class));
                break;
            case R.id.rl_ysf: {//云闪付支付
                // Collapses the offline bank list before trying an online payment.
                settlementList.setVisibility(View.GONE);

                //判断是否为公户
                if (StrUtils.getUserDataXX("XM", this).contains("公司")) {
                    showNormalDialog("非常抱歉，您是对公客户，应厂家要求对公客户只能对公转账给厂家，无法在线支付。");
                    return;
                }
                //加层商户判断
                if (!tsp.getPay_type().contains("云闪付")) {
                    showNormalDialog("商户未开通，请联系厂家");

                    return;
                }


                // getPayMoney shows its own error dialog when it returns "".
                if (getPayMoney().equals("")) {
                    return;
                }
                /*
                 * 避免1秒内多次点击button
                 * */
                long currentTime = System.currentTimeMillis();
                // Only an accepted click updates mLastClickTime: with the last one at 5000 ms, a
                // click at 5800 ms (800 ≤ 1000) is refused and one at 6100 ms goes through.
                if (currentTime - mLastClickTime > TIME_INTERVAL) {
                    mLastClickTime = currentTime;
                } else {
                    Toast.makeText(this, "不要重复点击", Toast.LENGTH_SHORT).show();
                    return;
                }
                getPayInfoForAliWeixinYsf("YSF");//调用云闪付
                break;
            }
            case R.id.rl_yue://余额
                // Compares the intent's balance string, parsed here, with productMoney; an
                // unparsable or missing balance throws.
                if (Double.parseDouble(accountBalance) < productMoney) {
                    new AlertDialog(mContext).builder()
                            .setTitle("提示")
                            .setMsg("余额不足，请打款充值")
                            .setPositiveButton("确认离开", view1 -> {
                                RxActivityTool.skipActivityAndFinishAll(this, MainActivity.class);
                            })
                            .setNegativeButton("继续支付", view1 -> {

                            })
                            .show();
                } else {
                    // The sufficient-balance branch shows a toast and returns to the main screen
                    // without sending a request from this class.
                    Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                    RxActivityTool.skipActivityAndFinishAll(this, MainActivity.class);
                }
                break;
            case R.id.rl_wxpay: {//微信支付
                settlementList.setVisibility(View.GONE);

                //加层商户判断
                if (!tsp.getPay_type().contains("微信支付")) {
                    showNormalDialog("商户未开通，请联系厂家");

                    return;
                }
                //微信支付里面加一层，判断是否为公户
                if (StrUtils.getUserDataXX("XM", this).contains("公司")) {
                    showNormalDialog("非常抱歉，您是对公客户，应厂家要求对公客户只能对公转账给厂家，无法在线支付。");
                    return;
                }


                // Amounts above 10000 open the WeChat single-payment limit dialog instead, e.g.
                // 12000 is stopped here while 9999.99 continues.
                if (!TextUtils.isEmpty(getPayMoney()) && Double.parseDouble(getPayMoney()) > 10000) {
                    showWxNoDialog();//微信支付限额
                    return;
                }
                /**
                 * 额度检测
                 * */
                if (getPayMoney().equals("")) {
                    showNormalDialog("支付金额异常");
                    return;
                }
                // The pay-type strings passed here must match the cases in
                // getPayInfoForAliWeixinYsf's switch.
                getPayInfoForAliWeixinYsf("WeiXIN_Mini");//调用微信支付
                break;
            }

            case R.id.rl_zfbpay: {//支付宝支付

                settlementList.setVisibility(View.GONE);

                //加层商户判断
                if (!tsp.getPay_type().contains("支付宝")) {
                    showNormalDialog("商户未开通，请联系厂家");

                    return;
                }
                //判断是否为公户
                if (StrUtils.getUserDataXX("XM", this).contains("公司")) {
                    showNormalDialog("非常抱歉，您是对公客户，应厂家要求对公客户只能对公转账给厂家，无法在线支付。");
                    return;
                }

                /**
                 * 额度检测
                 * */
                if (getPayMoney().equals("")) {
                    showNormalDialog("支付金额异常");
                    return;
                }

                getPayInfoForAliWeixinYsf("Alipay");//调用支付宝支付
                break;
            }



            case R.id.settlement_title_back:
                Back();
                break;
            case R.id.settlement_payment://“线下支付”列表的显示与隐藏
                if (!tsp.getPay_type().contains("线下支付")) {
                    showNormalDialog("商户未开通，请联系厂家");

                    return;
                }
                // The flag starts true, so the first click opens the list and the next one closes
                // it.
                if (this.settlementListVisible) {
                    settlementList.setVisibility(View.VISIBLE);
                    jsqr_list_list_txt.setVisibility(View.VISIBLE);
                } else {
                    settlementList.setVisibility(View.GONE);
                    jsqr_list_list_txt.setVisibility(View.GONE);
                }
                this.settlementListVisible = !this.settlementListVisible;
                break;
            case R.id.settlement_img:
                // Opens the fee explanation computed from the current input amount.
                checkBankDialog();//服务费说明

                break;

            case R.id.tv_xiugai:
                // Clears the amount so the user can type a new one; the new value is read through
                // getPayMoney at payment time.
                et_input_money.setText("");
                showKeyboard(et_input_money);
                break;


        }
    }

    /**
     * * 功能描述：  支付宝 微信 云闪付 调用后台接口，获取支付信息
     */
    private void getPayInfoForAliWeixinYsf(String paytype) {

        // The wait dialog stays up until onSuccess or onError hides it.
        showDialog("正在获取支付信息...");
        // Sends the brand name and agent code stored for the user, the validated amount and the
        // payment channel.
        OkGo.<String>post("http://api.example/mob/form/pay/appPay")
                .params("brand_name", StrUtils.getUserDataXX("BRAND_NAME", this))
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("order_amount", getPayMoney())
                .params("pay_type", paytype)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // A null parsed body, e.g. an empty response, leads to the failure dialog
                        // below.
                        ResultModel aliweixinVo = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);

                        hideDialog();

                        if (aliweixinVo == null) {
                            showTieleDislog("获取支付信息失败");
                            return;
                        }
                        // Only a result of "ok" launches a payment app; any other result shows the
                        // server's reason.
                        if (aliweixinVo.getResult().equals("ok")) {//如果是ok字段，说明成功了

                            switch (paytype) {

                                case "Alipay":
                                    toZfbScan(aliweixinVo.getAlipay_appid(), aliweixinVo.getAlipay_path());
                                    break;
                                case "WeiXIN_Mini":
                                    WxappPay(aliweixinVo.getWx_appid(), aliweixinVo.getWx_path());
                                    break;
                                case "YSF":

                                    // Starts UnionPay with the transaction number returned by the
                                    // server; its outcome comes back through onActivityResult.
                                    UPPayAssistEx.startPay(SettlementACtivity.this, null, null, aliweixinVo.getTn(), "00");
                                    break;

                            }

                            // One second after the app is launched, a result dialog is posted for
                            // every channel; its listener either closes a top-up or opens the
                            // order list and closes.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                new MessageDialog.Builder(SettlementACtivity.this)
                                        .setTitle("")
                                        .setMessage("支付结果")
                                        .setConfirm("支付成功")
                                        .setCancel("支付失败")
                                        .setListener(dialog -> {
                                            if (goType.equals("打款充值")) {
                                                finish();
                                                return;
                                            } else {
                                                Intent intent = new Intent(mContext, OrderQueryActivity.class);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }).show();

                            }, 1000);//延时
                        } else {
                            String reason = aliweixinVo.getReason();
                            showTieleDislog(reason);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Failures only hide the wait dialog; no message is shown.
                        hideDialog();
                    }
                });
    }

    /**
     * * 功能描述：微信小程序跳转
     */
    private void WxappPay(String appId, String wx_path) {

        // Builds the WeChat API object and sends a request that opens the mini program identified
        // by the id and page path from the server.
        IWXAPI api = WXAPIFactory.createWXAPI(SettlementACtivity.this, "YOUR_WX_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = appId; // 小程序原始id
        req.path = wx_path;                  //拉起小程序页面的路径
        req.miniprogramType = 0;// 正式版
        api.sendReq(req);
    }

    /**
     * * 功能描述：支付宝跳转
     */
    private void toZfbScan(String appid, String path) {

        // Opens the server-supplied path as a URI; if no app can handle it, the caught exception
        // produces the install hint below.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(path));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "打开失败，请检查是否安装了支付宝", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Single-button message dialog used for server errors and failures.
     */
    public void showTieleDislog(String mess) {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(mess)
                .setConfirm("确定")
                .setCancel(null)
                .show();
    }

    //数据加载中
    @Override
    public void showDialog(String txt) {

        // The message is set only when the dialog is first built, so text passed on later calls is
        // not applied.
        if (mDialog == null) {
            mDialog = new WaitDialog.Builder(this)
                    .setMessage(txt)
                    // 点击空白是否能够取消
                    .setCancelable(false).create();
        }
        // Avoids showing the same dialog twice.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    //    停止数据加载中
    @Override
    public void hideDialog() {
        // 隐藏等待dialog
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    //弹出软键盘
    public static void showKeyboard(final View v) {
        // Null view is a no-op; the keyboard request is skipped if the input service is
        // unavailable.
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(v, 0);
        }
    }

    // 显示银行支付通道服务费说明 dialog
    private void checkBankDialog() {

        // Inflates the fee explanation layout and fills it with the input amount and the fee
        // derived from it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_settlement, null);
        TextView dia_principal = (TextView) view.findViewById(R.id.dia_principal);
        TextView dia_bc_principal = (TextView) view.findViewById(R.id.dia_bc_principal);
        TextView dia_con = (TextView) view.findViewById(R.id.dia_con);
        ImageView dia_img = (ImageView) view.findViewById(R.id.dia_img);
        TextView dia_sub = (TextView) view.findViewById(R.id.dia_sub);

        final Dialog dialog = new Dialog(mContext, R.style.exit_dialog);
        dialog.setCancelable(true);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        String principal = "0.00";
        String charge;
        // Calling getPayMoney with an empty or zero amount also shows its error dialog, and both
        // figures then read 0.00.
        if (!getPayMoney().equals("")) {
            principal = getPayMoney();
            // Same gross-up as initData on the current input: 500 with rate 0.006 gives 500 /
            // 0.994 − 500 ≈ 3.02.
            charge = "" + (Double.valueOf(getPayMoney()) / (1.00 - rate) - Double.valueOf(getPayMoney()));
            if (serviceCharge < 1.00) {
                serviceCharge = 1.00;
            }
        } else {
            charge = "0.00";
        }
        // The rate is shown as a percentage, e.g. 0.006 is written as 0.6.
        dia_con.setText("每笔支付按支付金额的" + StrUtils.Format(rate * 100.0 + "%") + "元收取银行支付通道服务费，最低1.00元。");
        dia_principal.setText(StrUtils.Format(principal) + "元");
        dia_bc_principal.setText(StrUtils.Format(charge) + "元");

        dia_sub.setOnClickListener(v -> dialog.dismiss());
        dia_img.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    // 显示微信支付单笔限额 dialog ,自定义layout
    public void showWxNoDialog() {

        // Shows the WeChat limit notice sized to its content; the close button only dismisses it.
        View view = LayoutInflater.from(this).inflate(R.layout.item_wxpay_no_dialog, null);
        Button dia_btn_close = (Button) view.findViewById(R.id.btn_close);


        final Dialog dialog = new Dialog(this, R.style.exit_dialog);
        dialog.setCancelable(true);
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        dia_btn_close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }


    /**
     * *
     * * 获取线下汇款所需帐号
     */
    @Override
    public void onSetPaymentSuccess(String data) {

        // "neterror" is the presenter's marker for a network failure.
        if (StrUtils.isString(data) || data.equals("neterror")) {//自定义的一个标识，网络异常的标记
            showNormalDialog("网络连接错误!");

        } else if (data.contains("[]}"))//含有[]，说明后台没有回传数据
        {
            return;

        } else {
            try {
                JSONObject json = new JSONObject(data);
                JSONArray rows = json.getJSONArray("rows");
                // Rows are appended to yinhangkaList without clearing it first; a row missing any
                // of the four keys throws, stopping the loop with the earlier rows kept.
                for (int i = 0; i < rows.length(); i++) { //遍历返回的银行账户
                    JSONObject jobject = rows.getJSONObject(i);
                    HashMap<String, String> hashMap = new HashMap<String, String>();
                    hashMap.put("bank_name", jobject.getString("bank_name"));
                    hashMap.put("bank_image", jobject.getString("bank_image"));
                    hashMap.put("acc_code", jobject.getString("acc_code"));
                    hashMap.put("acc_man", jobject.getString("acc_man"));

                    yinhangkaList.add(hashMap);
                }
                if (XLAdapt == null) {
                    XLAdapt = new XiLieAdapt();//准备对listview进行内容填充（这个适配器）
                }
                // Setting the adapter again redraws the list from the updated yinhangkaList.
                settlementList.setAdapter(XLAdapt);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onErr(String msg) {
        // Only a DNS-resolution failure message produces a toast; other errors pass silently.
        if (null != showLoading) {
            showLoading.dismissLoading();
        }
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }

    /**
     * * 获取商户订单余额信息
     */
    @Override
    public void onOrderBalanceSuccess(String data) {
        // Outcomes: network marker shows a dialog; a body containing "[]" anywhere shows the
        // nothing-to-pay layout; otherwise only the first row is used.
        if (data == null) return;
        if (data.equals("neterror")) {
            showNormalDialog("您的网络太不给力了:" + data);
        } else if (data.contains("[]")) {//没有数据
            ll_pay.setVisibility(View.GONE);
            tv_pay_type.setVisibility(View.GONE);
            ll_input_money.setVisibility(View.GONE);
            ll_nopay.setVisibility(View.VISIBLE);
            ll_isPay.setVisibility(View.GONE);
            // With no balance data there is nothing to pay, so Back closes the screen without
            // asking.
            isPay = true;
        } else {
            try {
                JSONObject json = new JSONObject(data);
                JSONArray rows = json.getJSONArray("rows");

                //显示
                String tip = "本期共" + " " + CommonUtils.getJingdingPriceShowStr(this, rows.getJSONObject(0).getString("ticks")) + " 个订单，总计" + " " +
                        CommonUtils.getJingdingPriceShowStr(this, rows.getJSONObject(0).getString("finall_amount")) + " 元，\n账面余额" + " ";
                String account_balence = CommonUtils.getJingdingPriceShowStr(this, rows.getJSONObject(0).getString("agent_amount"));
                String pay_memo = " 元，" + rows.getJSONObject(0).getString("pay_memo");
                String contract_memo = "";
                try {
                    // contract_memo is optional; literal backslash-n sequences in it become real
                    // line breaks, and a missing key leaves it empty.
                    contract_memo = rows.getJSONObject(0).getString("contract_memo").replace("\\n", "\n");
                } catch (Exception ignored) {
                }
                // The amount field receives the absolute value, so an owed −2350.50 appears as
                // 2350.50.
                String pay_amount = CommonUtils.getJingdingPriceShowStr(this, StrUtils.Format(Math.abs(rows.getJSONObject(0).getDouble("pay_amount")) + ""));
                et_input_money.setText(pay_amount);


                // Both texts share the same lead-in and highlight the account balance at 1.5×
                // size; the first adds the amount to pay and the contract memo, the second the
                // payment memo.
                RxTextTool.getBuilder(tip)
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(StrUtils.Format(account_balence)).setForegroundColor(UIUtils.getColor(R.color.paytxt)).setProportion(1.5f)
                        .append(" 元,请贵方总计办款:").append(pay_amount + "\n").setForegroundColor(UIUtils.getColor(R.color.paytxt)).setProportion(1.5f)
                        .append("元." + contract_memo)
                        .into(tv_paytxt);

                RxTextTool.getBuilder(tip)
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .append(StrUtils.Format(account_balence)).setForegroundColor(UIUtils.getColor(R.color.paytxt)).setProportion(1.5f)
                        .append(pay_memo)
                        .into(tv_paytxt2);

                // A negative pay_amount means money is owed: productMoney and the fee are
                // recomputed and the payment layout shown; zero or positive switches to the
                // nothing-to-pay layout.
                if (rows.getJSONObject(0).getDouble("pay_amount") < 0) {//pay_amount 为负表示需要付款
                    countPay(rows.getJSONObject(0).getDouble("pay_amount"));
                    setPayType();
                    ll_pay.setVisibility(View.VISIBLE);
                    tv_pay_type.setVisibility(View.VISIBLE);
                    ll_input_money.setVisibility(View.VISIBLE);
                    ll_nopay.setVisibility(View.GONE);
                    ll_isPay.setVisibility(View.VISIBLE);
                    isPay = false;
                } else {
                    ll_pay.setVisibility(View.GONE);
                    tv_pay_type.setVisibility(View.GONE);
                    ll_input_money.setVisibility(View.GONE);
                    ll_nopay.setVisibility(View.VISIBLE);
                    ll_isPay.setVisibility(View.GONE);
                    isPay = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void setPayType() {
    }

    /*
     * 计算支付金额及服务费
     * */
    private void countPay(Double pay_amount) {
        // Works on the magnitude: −200 with rate 0.006 gives 200 / 0.994 − 200 ≈ 1.21, kept as is,
        // while −100 gives ≈ 0.60, raised to 1.00.
        productMoney = Math.abs(pay_amount);
        serviceCharge = productMoney / (1.00 - rate) - productMoney;
        if (serviceCharge < 1.00) {
            serviceCharge = 1.00;
        }
    }

    //如果成功将返回结果data
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // No result data means nothing to report, so the screen stays open.
        if (data == null) {
            return;
        }
        //银联支付结果将以此种方式返回
        String str = data.getExtras().getString("pay_result");
        // UnionPay reports "success", "fail" or "cancel" (case ignored); success and fail both
        // open the remittance query and close checkout, while cancel leaves the user here to try
        // again.
        if (str.equalsIgnoreCase("success")) {
            UIUtils.showToast("支付成功");
            Intent intent = new Intent(mContext, RemittanceQueryActivity.class);
            startActivity(intent);
            finish();
        } else if (str.equalsIgnoreCase("fail")) {
            UIUtils.showToast("支付失败");
            Intent intent = new Intent(mContext, RemittanceQueryActivity.class);
            startActivity(intent);
            finish();
        } else if (str.equalsIgnoreCase("cancel")) {
            UIUtils.showToast("取消支付");
        }
    }


    @Subscribe
    public void onEvent(String data) {
        // Any other posted string is ignored.
        if (data.equals("finish_pay")) {
            finish();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * * 功能描述：监听活动的返回键事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first press of the back key runs Back; held-key repeats are ignored.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            Back();
        }
        return false;
    }

    /**
     * * 功能描述：返回时调出dialog
     */
    private void Back() {
        // When nothing is owed the screen closes directly; otherwise the user must confirm
        // leaving, with setMesage as the text.
        if (isPay) {
            finish();
        } else {
            new AlertDialog(mContext).builder()
                    .setTitle("确认要离开收银台？")
                    .setmMsg(setMesage)
                    .setPositiveButton("稍后支付", view1 -> {
                        // Top-ups just close; order flows open the order list first so the unpaid
                        // order can be found later.
                        if (goType.equals("打款充值")) {
                            finish();
                            return;
                        } else {
                            Intent intent1 = new Intent(mContext, OrderQueryActivity.class);
                            startActivity(intent1);
                            finish();
                        }
                    })
                    .setNegativeButton("继续支付", view1 -> {
                    })
                    .show();
        }
    }

    /**
     * * 功能描述：确保输入的支付金额不能为空
     */
    private String getPayMoney() {
        // Returns the trimmed, formatted amount or "" after showing a dialog for empty or
        // non-positive input; text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        String s = et_input_money.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            showNormalDialog("支付金额不能未空");
            return "";
        } else if (Double.valueOf(s) <= 0) {
            showNormalDialog("支付金额不能为0.00");
            return "";
        } else {
            return StrUtils.Format(s);
        }
    }

    /**
     * * 线下汇款银行卡列表显示
     */
    private class XiLieAdapt extends BaseAdapter {

        @Override
        public int getCount() {
            return yinhangkaList.size();
        }

        @Override
        public Object getItem(int position) {
            return yinhangkaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        class ViewHode {
            ImageView img;
            TextView zh;
            TextView hm;
            TextView ly;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows through the holder stored in the view's tag, so the four
            // lookups run once per inflated row.
            ViewHode vh = null;
            if (convertView == null) {
                vh = new ViewHode();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.jiesuan_yinhangka_item, null);
                vh.img = (ImageView) convertView.findViewById(R.id.item_jsqr_img);
                vh.zh = (TextView) convertView.findViewById(R.id.item_jsqr_ck_txt);
                vh.hm = (TextView) convertView.findViewById(R.id.item_jsqr_hm_txt);
                vh.ly = (TextView) convertView.findViewById(R.id.item_jsqr_ly_txt);

                convertView.setTag(vh);
            } else {
                vh = (ViewHode) convertView.getTag();
            }
            // The bank image is loaded from the stored URL, account code and account holder fill
            // two fields, and the bank name fills the third.
            GlideUtils.load(mContext, yinhangkaList.get(position).get("bank_image"), vh.img);
            vh.zh.setText(StrUtils.setString(yinhangkaList.get(position).get("acc_code"), ""));
            vh.hm.setText(StrUtils.setString(yinhangkaList.get(position).get("bank_name"), ""));
            vh.ly.setText(StrUtils.setString(yinhangkaList.get(position).get("acc_man"), ""));
            return convertView;
        }
    }

    /**
     * 重复单击事件的判断使用变量
     */
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Time of the last accepted UnionPay click; 0 lets the first click through.
     */
    private long mLastClickTime = 0L;

}
