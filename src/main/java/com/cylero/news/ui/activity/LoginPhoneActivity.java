/*
 * Phone login runs as a chain of presenter callbacks. The next button asks for the login init
 * data. onGetLoginInitSuccess stores the licence, brand address and settings, then signs in, opens
 * renewal or opens payment. onGetLoginVerificationSuccess stores the token and session and asks
 * for the months list. onLoginDataSuccess then hands over to the SMS code screen. The phone field
 * and the signedIn flag carry state between these callbacks, and onError reads signedIn to decide
 * whether a failure stops the chain or is passed over.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.entity.EditionCodeBean;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ILoginPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.SharePreferenceUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ILoginView;
import com.wuhenzhizao.sku.utils.BaseLibrarySharepreferenceUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone-number login: the number is checked with the login server (licence and brand address, as
 * the password login does), then signed in without a password; the SMS code screen
 * (LoginVerificationCodeActivity) confirms the number before the main screen opens.
 */
public class LoginPhoneActivity extends BasePresenterActivity<ILoginPresenter> implements ILoginView {

    /** The settings of the login init answer that the other screens read, by key (answer key = stored key). */
    private static final String[] INIT_SETTINGS = {"printer_code", "isupdateaddress", "ischannel",
            "ismultipleaccounts", "sshippingaddress", "is_owner", "is_subsidies_type", "isaccounts",
            "ismultiplecart", "kb_url", "isrecommend", "isdecimal", "decimal_place"};

    private TitleBar titleBar;
    private EditText et_phone;
    private TextView tv_next;
    private TextView tv_password_login;
    /**
     * The last number submitted, with its spaces removed; every later request and the next screens
     * use this value, not the text box.
     */
    private String phone = "";
    /** Set once the server has signed the number in; the months list is then fetched before going on. */
    private boolean signedIn = false;
    private final TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    @Override
    protected ILoginPresenter createPresenter() {
        return new ILoginPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titlebar);
        et_phone = findViewById(R.id.et_phone);
        tv_next = findViewById(R.id.tv_next);
        tv_password_login = findViewById(R.id.tv_password_login);
        // Prefills the box with the saved username, which a successful init on this screen sets to
        // the phone, so a returning user only taps next.
        et_phone.setText(tsp.getUsername());
    }

    @Override
    public void initListener() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                toPasswordLogin();
            }
        });
        tv_password_login.setOnClickListener(v -> toPasswordLogin());
        tv_next.setOnClickListener(v -> {
            // Returns without a request when UIUtils.isFastClick reports a repeated tap, so a
            // double tap does not send two init requests.
            if (UIUtils.isFastClick()) {
                return;
            }
            // Spaces are stripped before the check, so digits typed in groups are validated and
            // sent joined.
            phone = et_phone.getText().toString().replace(" ", "");
            if (!StrUtils.isMobileNO(phone)) {
                showNormalDialog("请输入正确的手机号码");
                return;
            }
            showDialog("正在验证服务器···");
            mPresenter.getLoginInit(phone);
        });
    }

    @Override
    public void onBackPressed() {
        toPasswordLogin();
    }

    /** Back to the password login, which closed itself when this screen opened; no automatic login there. */
    private void toPasswordLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("login", "false");
        startActivity(intent);
        finish();
    }

    @Override
    public void onGetLoginInitSuccess(String result, String tipInfo) {
        hideDialog();
        // An answer holding an empty JSON array, as when rows comes back as [], is taken as an
        // unopened number, and nothing is stored.
        if (result.contains("[]")) {
            UIUtils.showToast("您还未开通！");
            return;
        }
        try {
            // Only the first row is read; getString throws when a key is missing, which lands in
            // the catch and shows the data error dialog.
            JSONObject json0 = new JSONObject(result).getJSONArray("rows").getJSONObject(0);
            tsp.saveIsCooper(json0.optString("iscooper"));
            tsp.saveEnd_date(json0.getString("end_date"));
            tsp.saveYxts(json0.getString("yxts"));
            if (json0.has("brand_price")) {
                tsp.savePice(json0.getString("brand_price"));
            }
            // Each setting is written under its own key with optString, so a key the answer lacks
            // overwrites the earlier value instead of keeping it.
            for (String key : INIT_SETTINGS) {
                RxSPTool.putString(this, key, json0.optString(key));
            }
            RxSPTool.putString(this, "SERVICE_API_VERSION", json0.optString("api_ver"));
            // The number is saved before the payment branch, so initView offers it again even when
            // the user leaves payment unfinished.
            tsp.saveUsernmae(phone);

            if (json0.getString("yxts").equals("-999999")) {
                // Not opened yet: the opening payment screen, as for the password login.
                Intent intent = new Intent(this, PayPaymentActivity.class);
                intent.putExtra("phone", phone);
                startActivityForResult(intent, 8);
                return;
            }
            // The brand and image addresses get a trailing slash, so request paths can be appended
            // directly, as URLinterface.URL + path is used elsewhere.
            tsp.setURL(json0.getString("brand_url") + "/");
            tsp.setBrandLevel(json0.getString("brand_level"));
            tsp.setImgURL(json0.getString("brand_imageurl") + "/");
            tsp.setBrand_pay(json0.getString("brand_pay"));
            tsp.setBrand_fee(json0.getString("brand_fee"));
            tsp.setPay_type(json0.getString("pay_type"));
            URLinterface.setImage_URL(json0.getString("brand_imageurl") + "/");
            URLinterface.setURL(json0.getString("brand_url") + "/");
            tsp.saveType(json0.getString("brand_chnname"));
            // For example, "11" signs in at once, while "10" or "3" opens renewal with that count;
            // a value that is not a number throws and ends in the data error dialog.
            int time = Integer.parseInt(json0.getString("yxts"));
            if (time > 10) {
                loginByPhone();
            } else {
                // The licence runs out within ten days: renew first; the renewal answers 18 to go on.
                Intent intent = new Intent(this, RenewalActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("time", time + "");
                startActivityForResult(intent, 18);
            }
        } catch (Exception e) {
            showNormalDialog("数据异常");
        }
    }

    private void loginByPhone() {
        showDialog("正在登录中···");
        mPresenter.getLoginVerification(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()), phone, "", "");
    }

    @Override
    public void onGetLoginVerificationSuccess(String result, String tipInfo) {
        hideDialog();
        // The string "neterror" is treated like a missing answer: a network toast, and the chain
        // stops.
        if (result == null || result.equals("neterror")) {
            UIUtils.showToast("哎呀,网络太不给力了");
            return;
        }
        try {
            JSONObject answer = new JSONObject(result);
            // Only result equal to the text true counts as success; anything else shows the
            // server's reason and leaves the user on this screen.
            if (!"true".equals(answer.optString("result"))) {
                UIUtils.showToast("提示：" + answer.optString("reason"));
                return;
            }
            // getJSONArray throws when session is missing or not an array, so the token is stored
            // only together with a session.
            String session = answer.getJSONArray("session").toString();
            // The same two keys are written to both preference stores; a change to one write
            // should be made to the other too.
            SharePreferenceUtils.saveString("LOGIN_TOKEN", answer.optString("TOKEN"));
            SharePreferenceUtils.saveString("LOGIN_SESSION", session);
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_TOKEN", answer.optString("TOKEN"));
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_SESSION", session);
        } catch (JSONException e) {
            showNormalDialog("数据异常");
            return;
        }
        // The raw answer is parsed again into a list of session rows kept in Myappliaction, and
        // the whole answer is also saved through tsp.
        List<JSONObject> userDate = JsonUtil.getList4JsonStringKey(result, "session");
        Myappliaction.setUser_date(userDate);
        tsp.saveUserData(result);
        RxSPTool.putString(this, "brand_name", StrUtils.getUserDataXX("BRAND", this));
        // Set before the months request, so onError can tell a months failure from a sign-in
        // failure.
        signedIn = true;
        showDialog("正在登录中···");
        mPresenter.getLoginDate(StrUtils.getUserDataXX("BRAND", this));
    }

    @Override
    public void onLoginDataSuccess(String result) {
        hideDialog();
        Myappliaction.setTime_date(JsonUtil.getList4JsonStringKey(result, "rows"));
        toCodeCheck();
    }

    /** The number is confirmed by an SMS code before the main screen opens. */
    private void toCodeCheck() {
        Intent intent = new Intent(this, LoginVerificationCodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("name", StrUtils.getUserDataXX("XM", this));
        intent.putExtra("brand", StrUtils.getUserDataXX("BRAND", this));
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String msg) {
        hideDialog();
        if (signedIn) {
            // Only the months list failed; the sign-in itself stands.
            toCodeCheck();
            return;
        }
        // A hostname lookup failure adds a no-network toast; the dialog with the raw message is
        // still shown afterwards.
        if (msg != null && msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        showNormalDialog(msg);
    }

    /**
     * The remaining ILoginView callbacks belong to requests this screen does not send, so they are
     * left empty.
     */
    @Override
    public void onGetLoginCodeSuccess(String result, String tipInfo) {
    }

    @Override
    public void onGetLoginEditionSuccess(EditionCodeBean editionCode, String tipInfo) {
    }

    @Override
    public void onGetLoginAccountSuccess(String result, String tipInfo) {
    }

    @Override
    public void onUserInfo(String result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any screen started here that answers 18 continues the
        // sign-in, whichever request it came from; any other result leaves the user here to try
        // again.
        if (resultCode == 18) {
            loginByPhone();
        }
    }
}
