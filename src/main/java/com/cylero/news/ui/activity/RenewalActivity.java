/*
 * Renewal screen for a usage term: it shows how many days remain, offers three price tiers and an
 * optional coupon tier, and pays the chosen amount through WeChat Pay or Alipay. initData reads
 * the stored cooperation status and the pipe-separated price string, and the toggles and coupon
 * row write the shared fields piceMoney and whichChick that both payment paths read. The WeChat
 * outcome is picked up in onResume from a code kept in TusSharedPreference, while the Alipay
 * outcome arrives through mHandler from a worker thread. After a success the presenter refreshes
 * login data, and onGetLoginInitSuccess saves it, sets result 999 and finishes.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MessageDialog;
import com.alipay.sdk.app.PayTask;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AliPayModel;
import com.cylero.news.model.PayResult;
import com.cylero.news.model.QhzModel;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IPayMentPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.utils.Uuid;
import com.cylero.news.view.IPayMentView;
import com.jttj.texts.jt_tool.AlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter reports back through the IPayMentView callbacks below, each of which receives the
 * raw server body as a string.
 */
public class RenewalActivity extends BasePresenterActivity<IPayMentPresenter> implements IPayMentView {

    @BindView(R.id.renewal_back)
    ImageView back;
    @BindView(R.id.go_on_use)
    TextView goonUse;
    @BindView(R.id.renewal_tog1)
    ToggleButton tog1;
    @BindView(R.id.renewal_tog2)
    ToggleButton tog2;
    @BindView(R.id.renewal_tog3)
    ToggleButton tog3;
    @BindView(R.id.renewal_upload)
    TextView upload;
    @BindView(R.id.renew_text)
    TextView note;
    @BindView(R.id.renewal_money_number)
    TextView money;
    /**
     * Days left, parsed from the "time" extra; a positive value shows the countdown text and keeps
     * the continue button.
     */
    private int time;
    /**
     * Period code sent with both payment requests: "3", "6" or "12" from the toggles, or
     * Qhz_s_month from the coupon row. It starts at "3" to match the first tier, which is shown by
     * default.
     */
    private String whichChick = "3";
    private String phone = "";
    /**
     * Stored price string split on '|'; index 0, 1 and 2 feed tog1, tog2 and tog3, so "99|179|329"
     * gives tog2 the price "179".
     */
    private String[] pices = null;
    /**
     * Price of the current selection in whole units as a string; while it is empty, both payment
     * buttons only show a toast, and otherwise it must parse with Integer.parseInt.
     */
    private String piceMoney = "";
    /**
     * Stored cooperation status; the value "已合作" hides the purchase controls and switches every
     * note to the contact-headquarters wording.
     */
    private String iscooper = "";
    /**
     * Created at field initialisation with this activity, and read and written throughout for the
     * price, status and WeChat result code.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    IWXAPI msgApi;
    PayReq req;
    /**
     * Filled by onGetWeChatSuccess from the server reply and read only by genPayReq, which must
     * therefore run after it.
     */
    Map<String, String> resultunifiedorder;

    String AliPay_URL = "http://server.example/mob/form/pay/alipay";
    @BindView(R.id.tv_ljlq)
    TextView tv_ljlq;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    @BindView(R.id.renew_Lin_GM)
    LinearLayout renew_Lin_GM;
    /**
     * Becomes true once any payment is started; until then onResume does not report a payment
     * result.
     */
    private boolean b_code = false;

    /**
     * True on the Alipay path and false on the WeChat path; when true, onResume returns early
     * because the Alipay result arrives through mHandler rather than through the stored code.
     */
    boolean IsPay = false;

    Gson gson = JsonUtil.getCommonGson();

    /**
     * Coupon-tier period and fee from the first row of the getQpay_wdq response; both stay empty
     * until that response arrives.
     */
    String Qhz_s_month = "";
    String Qhz_fee = "";
    /**
     * Fixed product value passed unchanged to both payment requests.
     */
    String product = "IDH";
    @BindView(R.id.rl_yhq_pay)
    RelativeLayout rl_yhq_pay;
    @BindView(R.id.ll_yhq_left)
    LinearLayout ll_yhq_left;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.tv_yhq_amount)
    TextView tv_yhq_amount;

    @Override
    protected int provideContentViewId() {
        return R.layout.renewal_activity;
    }

    @Override
    protected IPayMentPresenter createPresenter() {
        return new IPayMentPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        // genPayReq depends on msgApi being created and registered here, and it registers again
        // with the appid the server returns.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        req = new PayReq();
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void initData() {
        super.initData();
        iscooper = tsp.getIsCooper();
        // Cooperated users get no purchase row and no pay buttons, but getQpay_wdq's callback
        // makes both buttons visible again if a coupon row comes back.
        if (iscooper.equals("已合作")) {
            renew_Lin_GM.setVisibility(View.GONE);
            upload.setVisibility(View.GONE);
            tv_alipay.setVisibility(View.GONE);
        } else {
            renew_Lin_GM.setVisibility(View.VISIBLE);
            upload.setVisibility(View.VISIBLE);
            tv_alipay.setVisibility(View.VISIBLE);
        }
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        // The "time" extra must be an integer string.
        time = Integer.parseInt(intent.getStringExtra("time"));
        // For example, time 5 gives the "5天后到期" note and keeps "continue"; zero or less gives the
        // expired note and hides "continue", so the user cannot skip renewal.
        if (time > 0) {
            if (iscooper.equals("已合作")) {
                note.setText("您好！您的使用期限将在" + time + "天后到期，请联系总部!");
            } else {
                note.setText("您好！您的使用期限将在" + time + "天后到期，请及时续费。");
            }

            goonUse.setVisibility(View.VISIBLE);
        } else {
            if (iscooper.equals("已合作")) {
                note.setText("您好！您的使用期限已到期，请联系总部。");
            } else {
                note.setText("您好！您的使用期限已到期，请续费。");
            }
            goonUse.setVisibility(View.GONE);
        }
        // The request is asynchronous, so its callback can change visibility after the rest of
        // initData has run.
        getQpay_wdq();
        String pice = tsp.getPice();
        // A stored price of "null" or empty is treated as having no agreement; the dialog cannot
        // be cancelled and its confirm closes the screen.
        if (pice.equals("null") || pice.isEmpty()) {
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("未与示例公司达成协议,无法支付!")
                    .setConfirm("确定")
                    .setCancelable(false)
                    .setCancel(null)
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            finish();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).show();
        }

        // pices is only filled when a price exists; the first tier's price is shown and selected,
        // which agrees with the default whichChick of "3".
        if (pice.length() > 0) {
            pices = pice.split("\\|");
            piceMoney = pices[0];
            money.setText(pices[0]);
        }

        // Choosing the coupon tier unchecks all three toggles and makes them clickable again. It
        // then takes the coupon's fee and period, which are still empty if the coupon query has
        // not answered, in which case paying only shows the "choose a period" toast.
        rl_yhq_pay.setOnClickListener(view -> {
            tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
            tog1.setClickable(true);
            tog2.setClickable(true);
            tog3.setClickable(true);
            tog1.setChecked(false);
            tog2.setChecked(false);
            tog3.setChecked(false);
            piceMoney = Qhz_fee;
            whichChick = Qhz_s_month;
            money.setText(piceMoney);
            // The coupon backgrounds switch to their selected images, and each toggle listener
            // switches them back to the "_no" images.
            ll_yhq_left.setBackgroundResource(R.mipmap.yhq_left);
            ll_right.setBackgroundResource(R.mipmap.yhq_right);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each listener acts only when its toggle becomes checked. It unchecks the other two and
        // makes itself unclickable, so the three behave like radio buttons. Unchecking a toggle
        // fires its listener with false, which does nothing.
        tog1.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog1.setClickable(false);
                tog2.setClickable(true);
                tog3.setClickable(true);
                tog2.setChecked(false);
                tog3.setChecked(false);
                // tog1 selects period "3" at pices[0], tog2 selects "6" at pices[1], and tog3
                // selects "12" at pices[2].
                whichChick = "3";
                money.setText(pices[0]);
                piceMoney = pices[0];
                ll_yhq_left.setBackgroundResource(R.mipmap.yhq_left_no);
                ll_right.setBackgroundResource(R.mipmap.yhq_right_no);
            }
        });
        tog2.setOnCheckedChangeListener((button1, b1) -> {
            if (b1) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setClickable(false);
                tog1.setChecked(false);
                tog3.setChecked(false);
                tog1.setClickable(true);
                tog3.setClickable(true);
                whichChick = "6";
                money.setText(pices[1]);
                piceMoney = pices[1];
                ll_yhq_left.setBackgroundResource(R.mipmap.yhq_left_no);
                ll_right.setBackgroundResource(R.mipmap.yhq_right_no);
            }
        });
        tog3.setOnCheckedChangeListener((button, b) -> {
            if (b) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog3.setClickable(false);
                tog2.setChecked(false);
                tog1.setChecked(false);
                tog1.setClickable(true);
                tog2.setClickable(true);
                whichChick = "12";
                money.setText(pices[2]);
                piceMoney = pices[2];
                ll_yhq_left.setBackgroundResource(R.mipmap.yhq_left_no);
                ll_right.setBackgroundResource(R.mipmap.yhq_right_no);
            }
        });
    }

    @Override
    public void onGetPaySuccess(String result) {
        // "neterror" is the presenter's network-failure marker. Any body containing "ok" starts
        // the login refresh, which ends in onGetLoginInitSuccess closing the screen.
        if (result.equals("neterror")) {
            UIUtils.showToast("网络异常！");
        } else if (result.contains("ok")) {
            mPresenter.getLoginInit(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()), phone);
        } else {
            UIUtils.showToast("请求失败请重新提交！");
        }
    }

    @Override
    public void onGetWeChatSuccess(String result) {
        // A null body is ignored, and "neterror" or any body containing "fail" shows a numbered
        // error. Otherwise the JSON must carry result "ok" for the signed fields to be copied and
        // sent to WeChat, and a parse error is only printed.
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showNetError(UIUtils.getContext(), "支付失败（10081）");
            } else if (result.contains("fail")) {
                UIUtils.showNetError(UIUtils.getContext(), "支付失败（10082）");
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("result").equals("ok")) {
                        resultunifiedorder = new HashMap<>();
                        resultunifiedorder.put("prepay_id", jsonObject.getString("prepayid"));  //预付ID
                        resultunifiedorder.put("out_trade_no", jsonObject.getString("out_trade_no"));//订单号
                        resultunifiedorder.put("appid", jsonObject.getString("appid"));  //APPID
                        resultunifiedorder.put("noncestr", jsonObject.getString("noncestr")); //随机数
                        resultunifiedorder.put("package", jsonObject.getString("package"));  //扩展字段
                        resultunifiedorder.put("partnerid", jsonObject.getString("partnerid"));//商户号
                        resultunifiedorder.put("sign", jsonObject.getString("sign"));  //签名
                        resultunifiedorder.put("timestamp", jsonObject.getString("timestamp")); //时间戳
                        genPayReq();
                    } else {
                        UIUtils.showNetError(UIUtils.getContext(),"支付异常，请联系管理人员。");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void onError(String s) {
        // Only a DNS lookup failure is shown to the user; all other errors pass silently.
        if (s.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }

    @OnClick({R.id.go_on_use, R.id.renewal_upload, R.id.renewal_back, R.id.tv_alipay})
    public void onViewClicked(View view) {
        // ip stays empty when Uuid.getPhoneIp returns the string "null".
        String ip = "";
        switch (view.getId()) {
            case R.id.go_on_use:
                // Returns result 18 to the caller without paying.
                setResult(18, new Intent());
                finish();
                break;
            case R.id.renewal_back:
                finish();
                break;
            case R.id.renewal_upload:
                if (piceMoney.equals("")) {
                    UIUtils.showToast("请选择使用周期");
                    break;
                }
                // WeChat path: IsPay is false so that onResume later reads the stored code. Both
                // buttons are disabled and greyed until onResume enables them again.
                IsPay = false;
                upload.setClickable(false);
                goonUse.setClickable(false);
                upload.setBackgroundDrawable(getResources().getDrawable(R.drawable.together_btn_bg));
                goonUse.setBackgroundDrawable(getResources().getDrawable(R.mipmap.moneyorder_promptlypay_btn_no));
                WxPay();
                b_code = true;
                break;
            case R.id.tv_alipay:
                if (piceMoney.equals("")) {
                    UIUtils.showToast("请选择使用周期");
                    break;
                }
                if (!Uuid.getPhoneIp().equals("null")) {
                    ip = Uuid.getPhoneIp();
                }
                // Alipay sends the amount in whole units, while WxPay multiplies it by 100, so
                // "99" goes out as "99" here and as "9900" for WeChat.
                IsPay = true;
                int mon = Integer.parseInt(piceMoney);
                mPresenter.getAliPay(AliPay_URL, ip, mon + "", phone, whichChick, product);
                b_code = true;
                break;
        }
    }

    /**
     * The message code that ties the payment thread's result to mHandler.
     */
    static final int SDK_PAY_FLAG = 99;

    /**
     * payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread, and its
     * result map is posted to mHandler so the dialogs are shown on the thread that created the
     * handler.
     */
    public void alipPay(String orderinfo) {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RenewalActivity.this);
            Map<String, String> result = alipay.payV2(orderinfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created during activity construction, so it handles messages on that thread's looper and
     * receives the SDK_PAY_FLAG results.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                Log.i(TAG, resultStatus);
                // "9000" maps to success and "6001" to cancel, and every other status maps to
                // failure. Only success offers a button that refreshes login data; cancel and
                // failure just show the text in a dialog.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    resultInfo = "支付成功";
                } else if ("6001".equals(resultStatus)) {
                    resultInfo = "取消支付";
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    resultInfo = "支付失败";
                }

                if (resultInfo.equals("支付成功")) {
                    new AlertDialog(RenewalActivity.this).builder().setMsg("支付成功").setNegativeButton("确定",
                            view -> mPresenter.getLoginInit(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()), phone)).show();
                } else {
                    showNormalDialog(resultInfo);
                }
            }
        }
    };

    /**
     * The signed order string arrives in the reason field, and a result other than "ok" stops here
     * without any message.
     */
    @Override
    public void onGetAliPaySuccess(String result) {
        AliPayModel aliPayModel = JsonUtil.getCommonGson().fromJson(result, AliPayModel.class);
        if (aliPayModel.getResult().equals("ok")) {
            alipPay(aliPayModel.getReason());
        }
    }

    /**
     * WeChat takes the amount in hundredths, so piceMoney "99" becomes 9900 before it is sent.
     */
    private void WxPay() {
        String url = String.format("http://server.example/mob/form/pay/wxpay");
        String ip = "";
        int mon = 0;
        if (!Uuid.getPhoneIp().equals("null")) {
            ip = Uuid.getPhoneIp();
        }
        mon = Integer.parseInt(piceMoney);
        mon = mon * 100;

        mPresenter.getWeChat(url, ip, mon + "", phone, whichChick, product);
    }

    /**
     * Copies the map filled by onGetWeChatSuccess into the reused PayReq and hands it to WeChat.
     * The outcome comes back later as the stored code that onResume reads.
     */
    private void genPayReq() {

        req.appId = resultunifiedorder.get("appid");
        req.partnerId = resultunifiedorder.get("partnerid");
        req.prepayId = resultunifiedorder.get("prepay_id");
        req.packageValue = resultunifiedorder.get("package");
        req.nonceStr = resultunifiedorder.get("noncestr");
        req.timeStamp = resultunifiedorder.get("timestamp");
        req.sign = resultunifiedorder.get("sign");
        msgApi.registerApp(resultunifiedorder.get("appid"));
        msgApi.sendReq(req);

    }


    /**
     * Runs on every return to the screen, including the return from WeChat. Unless the Alipay path
     * is active, it re-enables both buttons and resets whichChick "0" to "3".
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (IsPay) {
            return;
        }
        upload.setClickable(true);
        goonUse.setClickable(true);
        upload.setBackgroundDrawable(getResources().getDrawable(R.drawable.together_btn_bg));
        goonUse.setBackgroundDrawable(getResources().getDrawable(R.mipmap.wei_button_bg));
        if (whichChick.equals("0")) {
            whichChick = "3";
        }
        // After a payment has started, stored code "0" means success and leads to the login
        // refresh. "-1" and "-2" get their own toasts, and any other value, empty included,
        // reports failure (-3).
        if (b_code) {
            if (tsp.getCode().equals("0")) {
                new AlertDialog(this).builder().setMsg("支付成功").setNegativeButton("确定",
                        view -> mPresenter.getLoginInit(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()), phone)).show();

            } else if (tsp.getCode().equals("-1")) {
                UIUtils.showToast("支付失败(-1)，请重试!");
            } else if (tsp.getCode().equals("-2")) {
                UIUtils.showToast("支付失败(-2)，请重试!");
            } else {
                UIUtils.showToast("支付失败(-3)，请重试!");
            }
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the stored WeChat code so the next instance of this screen does not read an old
        // result.
        tsp.setCode("");
    }

    @Override
    public void onGetLoginInitSuccess(String result) {
        // A body containing "[]" is taken as having no account rows; either branch then sets
        // result 999 and finishes.
        if (result.contains("[]")) {//没有信息
            try {
                UIUtils.showToast("您还未开通！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Uses the first element of "rows". The URLs get a trailing "/", and a missing
                // field jumps to the catch after the earlier fields have already been saved.
                JSONObject object = new JSONObject(result).getJSONArray("rows").getJSONObject(0);
                String iscooper = object.getString("iscooper");//是否合作
                tsp.saveEnd_date(object.getString("end_date"));//结束日期
                tsp.saveYxts(object.getString("yxts"));//有效天数
                tsp.savePice(object.getString("brand_price"));
                tsp.saveIsCooper(iscooper);//是否合作
                tsp.setURL(object.getString("brand_url") + "/");//服务器地址
                tsp.setBrandLevel(object.getString("brand_level"));//级别
                tsp.setImgURL(object.getString("brand_imageurl") + "/");//IMG
                tsp.setBrand_pay(object.getString("brand_pay") + "");
                tsp.setBrand_fee(object.getString("brand_fee") + "");
                tsp.setPay_type(object.getString("pay_type") + "");
                URLinterface.setImage_URL(object.getString("brand_imageurl") + "/");
                URLinterface.setURL(object.getString("brand_url") + "/");
                tsp.saveType(object.getString("brand_chnname"));//品牌名称
            } catch (Exception e) {
                showNormalDialog("数据异常");
            }
        }
        // Result 999 is set whether or not parsing succeeded.
        setResult(999, new Intent());
        finish();
    }

    /**
     * Queries the coupon offer for this phone number and shows the first row's title, subtitle and
     * amount. It makes the coupon row and both pay buttons visible even for cooperated users,
     * while a null parse or a failed request leaves the layout unchanged.
     */
    private void getQpay_wdq() {
        OkGo.<String>post("http://server.example/mob/form/query?proname=JJV008")
                .params("lxfs", phone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        QhzModel model = gson.fromJson(body, QhzModel.class);
                        if (model == null)
                            return;

                        if (null != model.getRows() && model.getRows().size() != 0) {
                            rl_yhq_pay.setVisibility(View.VISIBLE);
                            upload.setVisibility(View.VISIBLE);
                            tv_alipay.setVisibility(View.VISIBLE);
                            Qhz_s_month = model.getRows().get(0).getIdh_month();
                            Qhz_fee = model.getRows().get(0).getPay_amount();
                            tv_title.setText(model.getRows().get(0).getTitle());
                            tv_memo.setText(model.getRows().get(0).getSub_title());
                            tv_yhq_amount.setText(model.getRows().get(0).getHdq_amount());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
