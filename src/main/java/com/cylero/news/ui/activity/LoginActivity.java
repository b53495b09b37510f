/*
 * Drives the login screen: it formats the phone field as 3-4-4, flips between a password panel and
 * a one-time-code panel, and runs a multi-step sign-in through ILoginPresenter, whose results come
 * back through the ILoginView callbacks here. Every login starts with getLoginInit on the bare
 * phone number. onGetLoginInitSuccess stores the account settings and, by the remaining days in
 * yxts, sends the user to payment, to renewal, or on to getLoginAccount or getLoginVerification
 * depending on witch. Those callbacks save the token and session and open MainActivity. phoneStr,
 * passStr, yzm and witch are shared state, so each callback relies on the values the previous step
 * left in them.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.bar.TitleBar;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.entity.EditionCodeBean;
import com.cylero.news.model.response.EditionBean;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ILoginPresenter;
import com.cylero.news.ui.view.Rotatable;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.SharePreferenceUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.utils.hwpushtxt;
import com.cylero.news.view.ILoginView;
import com.nineoldandroids.view.ViewHelper;
import com.wuhenzhizao.sku.utils.BaseLibrarySharepreferenceUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BasePresenterActivity<ILoginPresenter> implements ILoginView {
    @BindView(R.id.titlebar)
    TitleBar mTitleBar;
    @BindView(R.id.login_txt_login)
    TextView loginTxtLogin;//登录
    @BindView(R.id.login_txt_hqyzm)
    TextView loginTxtHqyzm;//获取验证码
    @BindView(R.id.login_img_clean)
    ImageView loginImgClean;//清除
    @BindView(R.id.login_lin_mima)
    LinearLayout loginLinMima;//密码登录
    @BindView(R.id.login_lin_yz)
    LinearLayout loginLinYz;//验证码登录
    @BindView(R.id.login_lin_YM)
    LinearLayout loginLinYM;//切换登录方式总布局
    @BindView(R.id.login_txt_phone)
    EditText loginTxtPhone;//手机号码
    @BindView(R.id.login_txt_password)
    EditText loginTxtPassword;//密码
    @BindView(R.id.login_txt_yzm)
    EditText loginTxtYzm;//验证码
    @BindView(R.id.login_txt_hint)
    TextView loginTxtHint;
    @BindView(R.id.login_pro_doing)
    ProgressBar loginProDoing;
    @BindView(R.id.tv_cz_pwd)
    TextView tv_cz_pwd;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_yszc)
    TextView tv_yszc;
    @BindView(R.id.box_yszc)
    CheckBox box_yszc;
    private Bundle bundle;
    private Intent intent;
    @BindView(R.id.login_txt_get)
    TextView loginTxtGet;
    @BindView(R.id.phone_login)
    TextView phone_login;
    /**
     * Text typed into the code field, read only when the login button is tapped in code mode.
     */
    private String yzmStr = "";
    /**
     * Last code produced by getCode and sent with the request. getYZM clears it first, so only the
     * newest code can ever match what the user types.
     */
    private String yzm = "";
    /**
     * Holds the phone with spaces removed before any request or save; phoneStr_tt keeps the spaced
     * 3-4-4 form, which is what saveUsernmae_tt stores and getPassLogin later restores.
     */
    private String phoneStr = "";
    private String phoneStr_tt = "";
    private String passStr = "";
    /**
     * true means the password panel is active, false means the code panel; it also picks
     * getLoginAccount or getLoginVerification after the init step.
     */
    private boolean witch = true;//切换登录标识
    /**
     * Set only by a tap on the login button; onGetLoginEditionSuccess continues to getLoginInit
     * only when it is true.
     */
    private boolean check = false;
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());
    private boolean isTimeOut = true;
    private String userDate = "";
    private Myappliaction myapp;
    List user_date = new ArrayList();
    List time_date = new ArrayList();
    String canDLstr = "";
    /**
     * Default "true" lets getPassLogin log in automatically; initView overwrites it with the
     * "login" extra, and only the exact string "false" stops the auto-login.
     */
    String islogin = "true";

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected ILoginPresenter createPresenter() {
        return new ILoginPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        intent = getIntent();
        bundle = intent.getExtras();
        if (bundle != null) {
            islogin = bundle.getString("login");
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        // The forgot-password link opens PasswordForgetActivity without finishing this screen.
        tv_cz_pwd.setOnClickListener(v -> startActivity(new Intent(this, PasswordForgetActivity.class)));
        loginTxtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input needs no formatting, and returning early also keeps charAt calls
                // below from running on an empty string.
                if (null == s || s.length() == 0) {
                    return;
                }
                // 按 3-4-4 格式插入空格
                StringBuilder sb = new StringBuilder();
                // Rebuilds the text without spaces, except spaces already sitting at source
                // positions 3 and 8, and inserts a space whenever the output reaches length 4 or 9
                // with a digit at the end.
                for (int i = 0; i < s.length(); i++) {
                    if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                        continue;
                    } else {
                        sb.append(s.charAt(i));
                        // The space goes before the just-appended digit, e.g. typing the fourth
                        // digit of "1381" gives "138 1", and the ninth character gives "138 1234
                        // 5".
                        if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }
                }
                // setText fires this listener again. The second pass rebuilds the same string, so
                // this comparison stops the recursion.
                if (!sb.toString().equals(s.toString())) {
                    // Cursor example: typing "1" after "138" gives start=3 and before=0.
                    // sb.charAt(3) is the inserted space, so index becomes 3+1+1=5, just after
                    // "138 1". When a character was deleted (before=1), the index moves back one
                    // instead.
                    int index = start + 1;
                    if (sb.charAt(start) == ' ') {
                        if (before == 0) {
                            index++;
                        } else {
                            index--;
                        }
                    } else {
                        if (before == 1) {
                            index--;
                        }
                    }
                    loginTxtPhone.setText(sb.toString());
                    loginTxtPhone.setSelection(index);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 13 characters is 11 digits plus the two inserted spaces. Only then, and only if
                // StrUtils.isMobileNO accepts the digits, is the code field enabled and restyled.
                if (s.length() == 13 && StrUtils.isMobileNO(s.toString().replace(" ", ""))) {
                    loginTxtYzm.setEnabled(true);
                    loginTxtYzm.setFocusable(true);
                    loginTxtYzm.setTextColor(getResources().getColor(com.jttj.texts.jt_tool.R.color.alertdialog_line));
                    loginTxtYzm.setBackgroundColor(getResources().getColor(com.hjq.base.R.color.white));
                }
            }
        });
        loginTxtYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes phoneStr from the phone field on each keystroke in the code field. It
                // keeps the spaces; the login checks strip them later.
                phoneStr = loginTxtPhone.getText().toString();
                // The clear icon is shown only while the code field has text; tapping it
                // (login_img_clean) empties the field and hides the icon again through this
                // listener.
                if (s.length() > 0) {
                    loginImgClean.setVisibility(View.VISIBLE);
                } else {
                    loginImgClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Runs after both watchers are attached, so the restored phone number goes through the
        // 3-4-4 formatting and can trigger an automatic password login.
        getPassLogin();
    }

    /**
     * 获取验证码
     */
    private void getYZM() {
        // Clearing the old code first means a failed phone check leaves no usable code behind.
        yzm = "";
        phoneStr = loginTxtPhone.getText().toString().trim();
        phoneStr_tt = loginTxtPhone.getText().toString();
        phoneStr = phoneStr.replace(" ", "");
        if (StrUtils.isMobileNO(phoneStr)) {
            // getCode runs as an argument here, so yzm already holds the new code before the
            // request is sent; the brand comes from StrUtils.getUserDataXX("BRAND").
            mPresenter.getVerificationCode(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()), phoneStr
                    , getCode());
        } else {
            showNormalDialog("请输入正确的手机号码");
        }
    }

    /**
     * 生成 四位随机数
     *
     * @return 验证码
     */
    private String getCode() {
        // nextInt(9000) yields 0 to 8999; adding 1000 gives 1000 to 9999, so the code is always
        // exactly four digits.
        yzm = (new SecureRandom().nextInt(9000) + 1000) + "";
        return yzm;
    }

    /**
     * 重新获取验证码的倒计时
     */
    private void setTextBg() {
        // Integer division of the remaining milliseconds makes the label count down in whole
        // seconds over the 60-second window.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                loginTxtHqyzm.setText(millisUntilFinished / 1000 + "秒后可重发");
            }

            @Override
            public void onFinish() {
                // Undoes the disabled grey state set in onGetLoginCodeSuccess, so the code button
                // can be pressed again only after the countdown ends.
                loginTxtHqyzm.setEnabled(true);
                loginTxtHqyzm.setFocusable(true);
                loginTxtHqyzm.setText("获取验证码");
                loginTxtHqyzm.setBackgroundColor(getResources().getColor(R.color.status_color_greey));
                loginTxtHqyzm.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            }
        }.start();
    }

    /**
     * 密码登录
     */
    private void checkInPut_MM() {
        phoneStr = loginTxtPhone.getText().toString().trim();
        phoneStr_tt = loginTxtPhone.getText().toString();
        passStr = loginTxtPassword.getText().toString().trim();
        // Length 13 is the formatted form with two spaces, so a number typed or restored without
        // the watcher's spaces is rejected here.
        if (!StrUtils.isString(phoneStr) && phoneStr.length() == 13) {
            if (StrUtils.isString(passStr)) {
                showNormalDialog("请输入密码");
            } else {
                phoneStr = phoneStr.replace(" ", "");
                // Shows the progress dialog on the UI thread. onGetLoginInitSuccess or onError
                // hides it again.
                runOnUiThread(() -> showDialog("正在验证服务器···"));
                // Only the account-status step is requested here. The password kept in passStr is
                // sent later, from onGetLoginInitSuccess through getLoginAccount.
                mPresenter.getLoginInit(phoneStr);
                tsp.saveUsernmae(phoneStr);
            }

        } else {
            showNormalDialog("输入手机号长度不对!");
        }
    }

    /**
     * 验证码登录
     */
    private void checkInPut_YZM() {
        phoneStr = loginTxtPhone.getText().toString().trim();
        phoneStr_tt = loginTxtPhone.getText().toString();
        yzmStr = loginTxtYzm.getText().toString().trim();
        // The checks run in a fixed order: empty phone, wrong formatted length, no code requested
        // yet, empty input, mismatch. Only the first failing one is shown.
        if (phoneStr.length() == 0) {
            showNormalDialog("手机号码无效，请重新输入!");
        } else if (phoneStr.length() != 13) {
            showNormalDialog("输入手机号长度不对!");
        } else if (StrUtils.isString(yzm)) {
            showNormalDialog("请先获取验证码");
        } else if (StrUtils.isString(yzm) || StrUtils.isString(yzmStr)) {
            showNormalDialog("请输入验证码");
        } else if (!yzm.equals(yzmStr)) {
            showNormalDialog("输入的验证码不对");
        } else {
            phoneStr = phoneStr.replace(" ", "");
            // Code mode has no password input, so the saved password is reused; the success
            // callback stores passStr again after login.
            passStr = tsp.getPassword();
            showDialog("正在登录中···");
            mPresenter.getLoginInit(phoneStr);
            tsp.saveUsernmae(phoneStr);
        }
    }

    /**
     * 初始化视图  默认密码登录
     *
     * @param statument
     */
    private void setView(boolean statument) {
        // Runs before the visibility swap below, so cardTurnover reads the panel that is visible
        // now and animates away from it.
        cardTurnover();
        if (statument) {
            loginLinMima.setVisibility(View.VISIBLE);
            loginLinYz.setVisibility(View.GONE);
        } else {
            loginLinMima.setVisibility(View.GONE);
            loginLinYz.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按钮切换监听
     */
    @OnClick({R.id.login_txt_hqyzm, R.id.login_img_clean, R.id.login_txt_login, R.id.login_txt_hint, R.id.phone_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_login:
                // Switches to the phone-login screen and finishes this one, so Back does not
                // return here.
                Intent intent = new Intent(LoginActivity.this, LoginPhoneActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.login_txt_login:
                // Ignores the tap when UIUtils.isFastClick reports true; otherwise it sets check
                // and validates the input for the active mode.
                if (!UIUtils.isFastClick()) {
                    check = true;
                    if (witch) {
                        checkInPut_MM();
                    } else {
                        checkInPut_YZM();
                    }
                }
                break;
            case R.id.login_img_clean:
                loginTxtYzm.setText("");
                break;
            case R.id.login_txt_hint:
                if (!UIUtils.isFastClick()) {
                    // Toggles the mode; setView then flips the card and shows the matching panel.
                    if (witch) {
                        witch = false;
                    } else {
                        witch = true;
                    }
                    setView(witch);
                }

                break;
            case R.id.login_txt_hqyzm:
                // The code request has no fast-click guard. The button is disabled only after
                // onGetLoginCodeSuccess reports success.
                getYZM();
                break;

        }
    }

    /**
     * 卡片翻转效果
     */
    public void cardTurnover() {
        // Password panel visible means the flip goes to the code side. The code panel is
        // pre-rotated 180 degrees on X so it faces the right way once the container turns to -180.
        if (loginLinMima.getVisibility() == View.VISIBLE) {
            ViewHelper.setRotationX(loginLinYz, 180);
            Rotatable rotatable = new Rotatable.Builder(loginLinYM)
                    .sides(R.id.login_lin_mima, R.id.login_lin_yz)
                    .direction(1)
                    .rotationCount(1f)
                    .build();
            rotatable.setTouchEnable(false);
            rotatable.rotate(1, -180, 1000);
            // The hint shows the mode the user can switch back to, so it reads "密码登录" while the
            // code panel is showing.
            loginTxtHint.setText("密码登录");
        } else if (loginLinYz.getVisibility() == View.VISIBLE) {
            Rotatable rotatable = new Rotatable.Builder(loginLinYM)
                    .sides(R.id.login_lin_mima, R.id.login_lin_yz)
                    .direction(1)
                    .rotationCount(1f)
                    .build();
            rotatable.setTouchEnable(false);
            // Turning the container back to 0 returns to the password side, and the hint then
            // offers code login.
            rotatable.rotate(1, 0, 1000);
            loginTxtHint.setText("验证码登录");
        }
    }

    /**
     * 获取上次登录的手机号码
     */
    private void getPassLogin() {
        // Restores the spaced phone saved by saveUsernmae_tt and the saved password. Setting them
        // fires the phone watcher and may enable the code field.
        phoneStr = tsp.getUsername_tt();
        loginTxtPhone.setText(phoneStr);
        passStr = tsp.getPassword();
        loginTxtPassword.setText(passStr);
        if (islogin.equals("false")) {
            return;
        } else {
            // Auto-login runs only when both saved values pass the same StrUtils.isString check
            // used on manual input, and only when the caller did not pass login="false".
            if (!StrUtils.isString(phoneStr) && !StrUtils.isString(passStr)) {
                checkInPut_MM();
            }
        }
    }


    /**
     * Returns this app's versionName from PackageManager, or null if the lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            return versionName;

        } catch (Exception e) {

        }
        return null;
    }


    @Override
    public void onGetLoginCodeSuccess(String verCodeList, String tipInfo) {

        // Disables and greys the code button and starts the 60-second countdown; setTextBg's
        // onFinish is the only place that re-enables it.
        loginTxtHqyzm.setFocusable(false);
        loginTxtHqyzm.setEnabled(false);
        loginTxtHqyzm.setBackgroundColor(Color.parseColor("#e5e5e5"));
        loginTxtHqyzm.setTextColor(Color.parseColor("#999999"));
        setTextBg();
    }

    @Override
    public void onGetLoginEditionSuccess(EditionCodeBean meditionCode, String tipInfo) {
        // Only the first row is used. Its vercode and the installed versionName are both parsed as
        // floats, e.g. "2.1" <= "2.3" passes.
        EditionBean mBean = meditionCode.rows.get(0);
        String androidedtion = mBean.vercode;
        String versionName = getAppInfo();
        if (Float.valueOf(androidedtion) <= Float.valueOf(versionName)) {
            // Continues to getLoginInit only if the user has tapped login on this screen.
            if (check) {
                showDialog("正在登录中···");
                mPresenter.getLoginInit(phoneStr);
                tsp.saveUsernmae(phoneStr);
            }
        }
    }

    @Override
    public void onGetLoginInitSuccess(String result, String tipInfo) {
        hideDialog();
        // A response containing "[]" is treated as an account with no rows: the user sees "not
        // activated" and no further request or navigation happens.
        if (result.contains("[]")) {
            try {
                isTimeOut = false;
                UIUtils.showToast("您还未开通！");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                // Everything below reads the first element of the "rows" array. Any JSON error not
                // caught locally falls through to the "数据异常" dialog.
                JSONObject json0 = new JSONObject(result).getJSONArray("rows").getJSONObject(0);
                if (json0.has("iscooper")) {
                    String iscooper = json0.getString("iscooper");//是否是合作方
                    tsp.saveIsCooper(iscooper);  // 保存到配置文件
                }
                tsp.saveEnd_date(json0.getString("end_date"));
                tsp.saveYxts(json0.getString("yxts"));
                if (json0.has("brand_price")) {
                    tsp.savePice(json0.getString("brand_price"));
                }

                // Each optional key has its own try, so a missing key stores "" instead of
                // aborting the rest of the settings.
                try {
                    RxSPTool.putString(this, "printer_code", json0.getString("printer_code"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "printer_code", "");
                }
                try {
                    RxSPTool.putString(this, "SERVICE_API_VERSION", json0.getString("api_ver"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "SERVICE_API_VERSION", "");
                }
                try {
                    RxSPTool.putString(this, "isupdateaddress", json0.getString("isupdateaddress"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "isupdateaddress", "");
                }
                try {
                    RxSPTool.putString(this, "ischannel", json0.getString("ischannel"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "ischannel", "");
                }
                try {
                    RxSPTool.putString(this, "ismultipleaccounts", json0.getString("ismultipleaccounts"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "ismultipleaccounts", "");
                }
                try {
                    RxSPTool.putString(this, "sshippingaddress", json0.getString("sshippingaddress"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "sshippingaddress", "");
                }
                try {
                    RxSPTool.putString(this, "is_owner", json0.getString("is_owner"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "is_owner", "");
                }
                try {
                    RxSPTool.putString(this, "is_subsidies_type", json0.getString("is_subsidies_type"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "is_subsidies_type", "");
                }
                try {
                    RxSPTool.putString(this, "isaccounts", json0.getString("isaccounts"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "isaccounts", "");
                }
                try {
                    RxSPTool.putString(this, "ismultiplecart", json0.getString("ismultiplecart"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "ismultiplecart", "");
                }
                try {
                    RxSPTool.putString(this, "kb_url", json0.getString("kb_url"));
                } catch (Exception e) {
                    RxSPTool.putString(this, "kb_url", "");
                }
                // These three keys, like end_date and yxts above, are required: a missing one
                // throws to the outer catch and skips the navigation below.
                RxSPTool.putString(this, "isrecommend", json0.getString("isrecommend"));
                RxSPTool.putString(this, "isdecimal", json0.getString("isdecimal"));
                RxSPTool.putString(this, "decimal_place", json0.getString("decimal_place"));

                // The "-999999" days value is checked as a string before any parsing and sends the
                // user to PayPaymentActivity with request code 8, saving the credentials first.
                if (json0.getString("yxts").equals("-999999")) {
                    tsp.saveUsernmae(phoneStr);
                    tsp.savePassword(passStr);
                    Intent intent = new Intent(this, PayPaymentActivity.class);
                    intent.putExtra("phone", phoneStr);
                    startActivityForResult(intent, 8);
                    isTimeOut = false;
                } else {
                    // Both base URLs get a trailing "/" and are stored in the preferences and in
                    // URLinterface, which later requests such as setUserinfo build on.
                    tsp.setURL(json0.getString("brand_url") + "/");
                    tsp.setBrandLevel(json0.getString("brand_level"));
                    tsp.setImgURL(json0.getString("brand_imageurl") + "/");
                    tsp.setBrand_pay("" + json0.getString("brand_pay"));
                    tsp.setBrand_fee("" + json0.getString("brand_fee"));
                    tsp.setPay_type("" + json0.getString("pay_type"));
                    URLinterface.setImage_URL(json0.getString("brand_imageurl") + "/");
                    URLinterface.setURL(json0.getString("brand_url") + "/");
                    tsp.saveType(json0.getString("brand_chnname"));
                    // yxts is parsed as an int, so a non-numeric value ends in the "数据异常" dialog.
                    // For example, "30" proceeds to login and "5" opens renewal.
                    int time = Integer.parseInt(json0.getString("yxts"));
                    if (time > 10) {
                        showDialog("正在登录中···");
                        if (witch) {
                            // Password mode sends passStr; code mode sends empty strings, because
                            // the code was already checked locally in checkInPut_YZM.
                            mPresenter.getLoginAccount(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()),
                                    phoneStr, passStr, "");
                        } else {
                            mPresenter.getLoginVerification(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()),
                                    phoneStr, "", "");
                        }
                    } else {
                        tsp.saveUsernmae(phoneStr);
                        tsp.savePassword(passStr);
                        // Ten or fewer days left opens RenewalActivity with the phone and the day
                        // count; onActivityResult resumes the login when the result code is 18.
                        Intent intent = new Intent(this, RenewalActivity.class);
                        intent.putExtra("phone", phoneStr);
                        intent.putExtra("time", time + "");
                        startActivityForResult(intent, 18);
                        isTimeOut = false;
                    }
                }
            } catch (Exception e) {
                // Any parse failure in the block above, including a missing required key, ends
                // here with no navigation.
                showNormalDialog("数据异常");
            }
        }
    }

    @Override
    public void onGetLoginAccountSuccess(String result, String tipInfo) {
        hideDialog();
        userDate = result;
        // The "session" list is stored on the application before the result is checked, so it is
        // replaced even when the login is refused.
        user_date = JsonUtil.getList4JsonStringKey(result, "session");
        Myappliaction.setUser_date(user_date);
        try {
            // canDLstr is a field, so if this parse fails it keeps the value from an earlier
            // response.
            canDLstr = new JSONObject(result).getString("result");
            String token = new JSONObject(result).getString("TOKEN");
            String session = new JSONObject(result).getJSONArray("session").toString();
            // The token and session are written to both preference helpers so that code using
            // either one can read them.
            SharePreferenceUtils.saveString("LOGIN_TOKEN", token);
            SharePreferenceUtils.saveString("LOGIN_SESSION", session);
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_TOKEN", token);
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_SESSION", session);

            // Only the password-login path copies the LS.QXSH flag from the first session entry.
            JSONObject json0 = new JSONObject(result).getJSONArray("session").getJSONObject(0);
            if (json0.has("LS.QXSH")) {
                RxSPTool.putString(this, "LS.QXSH", json0.getString("LS.QXSH"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The literal "neterror" is checked after the JSON attempt; parsing it fails, prints a
        // trace, and this branch then shows the network toast.
        if (result.equals("neterror")) {
            UIUtils.showToast("哎呀,网络太不给力了");
            isTimeOut = false;
        } else {
            if (canDLstr.equals("true")) {
                tsp.saveUserData(userDate);
                // Requests the login-date rows, which onLoginDataSuccess stores on the
                // application.
                mPresenter.getLoginDate(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()));
                try {
                    // Reports the device for this phone: manufacturer, app version, OS release,
                    // the push token from hwpushtxt, and DWDM from the user data, sent to the
                    // INT001 endpoint under URLinterface.URL.
                    mPresenter.setUserinfo(URLinterface.URL + "work?proname=INT001", phoneStr, Build.MANUFACTURER,
                            getAppInfo(), Build.VERSION.RELEASE, hwpushtxt.hwToken, StrUtils.getUserDataXX("DWDM", this));
                    // Saves the spaced phone and the password for the next launch, then replaces
                    // this screen with MainActivity.
                    tsp.saveUsernmae_tt(phoneStr_tt);
                    tsp.savePassword(passStr);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("to", "main");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // A refused login shows the server's "reason" text; if that key is missing,
                    // only a stack trace is printed.
                    UIUtils.showToast(new JSONObject(result).getString("reason"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isTimeOut = false;
            }
        }
    }

    /**
     * Same flow as onGetLoginAccountSuccess, except the token is saved only through
     * SharePreferenceUtils, LS.QXSH is not copied, and a refusal reason is prefixed with "提示：".
     */
    @Override
    public void onGetLoginVerificationSuccess(String result, String tipInfo) {
        hideDialog();
        userDate = result;
        user_date = JsonUtil.getList4JsonStringKey(result, "session");
        Myappliaction.setUser_date(user_date);
        try {
            canDLstr = new JSONObject(result).getString("result");
            String token = new JSONObject(result).getString("TOKEN");
            String session = new JSONObject(result).getJSONArray("session").toString();

            SharePreferenceUtils.saveString("LOGIN_TOKEN", token);
            SharePreferenceUtils.saveString("LOGIN_SESSION", session);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (result.equals("neterror") || result == null) {
            UIUtils.showToast("哎呀,网络太不给力了");
            isTimeOut = false;
        } else {
            if (canDLstr.equals("true")) {
                tsp.saveUserData(userDate);
                mPresenter.getLoginDate(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()));
                try {
                    mPresenter.setUserinfo(URLinterface.URL + "work?proname=INT001", phoneStr, Build.MANUFACTURER,
                            getAppInfo(), Build.VERSION.RELEASE, hwpushtxt.hwToken, StrUtils.getUserDataXX("DWDM", this));
                    tsp.saveUsernmae_tt(phoneStr_tt);
                    tsp.savePassword(passStr);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("to", "main");
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    UIUtils.showToast("提示：" + new JSONObject(result).getString("reason"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                isTimeOut = false;
            }
        }
    }

    /**
     * The setUserinfo reply is not used.
     */
    @Override
    public void onUserInfo(String msg) {

    }

    @Override
    public void onLoginDataSuccess(String msg) {
        // Stores the "rows" list from the login-date response on the application for other
        // screens.
        time_date = JsonUtil.getList4JsonStringKey(msg, "rows");
        Myappliaction.setTime_date(time_date);
    }

    @Override
    public void onError(String type) {
        hideDialog();
        // A DNS lookup failure gets an extra toast with the app's no-network text. Every error
        // still ends in a non-cancelable MessageDialog showing the raw message.
        if (type.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(type)
                .setCancel(null)
                .setCancelable(false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so it relies on the launched screens finishing
        // with result 8 or 18.
        if (resultCode == 8) {
            // Refills the inputs from the saved credentials. The stored phone has no spaces, and
            // the phone watcher reformats it as it is set.
            loginTxtPhone.setText(tsp.getUsername());
            loginTxtPassword.setText(tsp.getPassword());
        } else if (resultCode == 18) {
            // After renewal, the login resumes in the current mode with the phoneStr and passStr
            // still held from the init step.
            if (witch) {
                mPresenter.getLoginAccount(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()),
                        phoneStr, passStr, "");
            } else {
                mPresenter.getLoginVerification(StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()),
                        phoneStr, "", "");
            }
        }


    }
}
