/*
 * Runs an SMS-code login screen. initView reads the phone, name, brand and location from the
 * launching intent, and reads the stored brand name. initData greets the user, shows the masked
 * phone number and requests a code straight away. getNumber generates a six-digit code and keeps
 * it in code. It then either shows the code in a toast, when the stored is_permissions flag is
 * "1", or posts it for sending by SMS and starts the countdown on an ok result. Tapping login
 * compares the typed text with code, then opens MainActivity, posts device and location details
 * and finishes.
 */
package com.cylero.news.ui.activity;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.CountdownView;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.hwpushtxt;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

/**
 * 短信验证码登录页面
 */
public class LoginVerificationCodeActivity extends MyActivity {

    /**
     * Login needs exactly six characters equal to the latest generated code; any mismatch just
     * shows a toast and keeps the screen open. Tapping the countdown requests a new code, which
     * replaces code, so an earlier code stops matching.
     */
    @SingleClick
    @OnClick({R.id.btn_login, R.id.cv_countdown})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                if (et_code.getText().length() != 6) {
                    toast("请输入正确的验证码");
                    return;
                }
                if (!et_code.getText().toString().equals(code)) {
                    toast("请输入正确的验证码");
                    return;
                }
                // SetUserInfo does not wait for its response, so MainActivity opens and this
                // screen finishes while the post is still in flight.
                startActivity(MainActivity.class);
                SetUserInfo();
                finish();
                break;
            case R.id.cv_countdown:
                getNumber();
                break;
        }
    }

    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Empty until getNumber runs; it holds the only copy of the expected code, and the login check
     * reads it.
     */
    String code = "";
    String phone = "";
    String name = "";
    String brand = "";
    String province = "";
    String city = "";
    String district = "";

    /**
     * Stored brand name sent with the SMS request; it is separate from brand, which comes from the
     * intent.
     */
    String BRAND = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_verification_code;
    }


    @Override
    protected void initView() {

        // Unlike the location extras below, these are not defaulted and stay null when the extra
        // is absent.
        phone = getIntent().getStringExtra("phone");
        name = getIntent().getStringExtra("name");
        brand = getIntent().getStringExtra("brand");


        // Missing location extras become empty strings, so province+city+district in SetUserInfo
        // always concatenates real strings.
        province = getIntent().getStringExtra("province") == null ? "" : getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city") == null ? "" : getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district") == null ? "" : getIntent().getStringExtra("district");

        BRAND = RxSPTool.getString(LoginVerificationCodeActivity.this, "brand_name");

    }

    @Override
    protected void initData() {
        tv_name.setText(name + getTimes());
        tv_phone.setText("请输入" + StrUtils.hideMobilePhone4(phone) + "的验证码");
        // The first code is requested as soon as the screen's data is set up.
        getNumber();
    }

    private void getNumber() {
        // Each request makes a fresh code and overwrites any earlier one.
        code = suiji();
        // When the flag is "1", the code is only shown in a toast: no SMS request is made and the
        // countdown is not started.
        if (RxSPTool.getString(LoginVerificationCodeActivity.this, "is_permissions").equals("1")) {
            toast(code);
            return;
        }

        // The template parameters are sent as one JSON string in smsParams; a put failure is only
        // logged, and the request still goes out.
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("product", "艾订货");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.<String>post("http://sms.example/mob/form/sendKccMsg").params("brand_name", BRAND)
                .params("template", "SMS_62850038")
                .params("lxfs", phone)
                .params("smsParams", object.toString())
                .execute(new StringCallback() {
                    // Only a result of "ok" starts the countdown; any other result shows the
                    // server's reason in a toast.
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            cv_countdown.start();
                            Toast.makeText(LoginVerificationCodeActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(LoginVerificationCodeActivity.this, model.getReason(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * @return 6位随机数
     */
    private String suiji() {
        // Draws digits 0-9 until six distinct ones are collected, so a code never repeats a digit.
        // For example, draws 7,3,7,1,9,0,4 keep 7,3,1,9,0,4 and ignore the second 7. The string
        // follows the HashSet's iteration order, not the order in which the digits were drawn.
        Random rand = new SecureRandom();
        Set<Integer> set = new HashSet<>();
        while (set.size() < 6) {
            set.add(rand.nextInt(10));
        }
        StringBuffer str = new StringBuffer();

        for (Integer integer : set) {

            str.append("").append(integer);
        }
        return "" + str;
    }


    // 按当前时间返回问候语
    private String getTimes() {
        // Uses the local hour 0-23. Hours 0-10 give morning, 11-12 noon, 13-17 afternoon and 18-23
        // evening. For example, 12:30 has hour 12, fails the <11 test, passes <13 and gives noon.
        Date date = new Date();

        if (date.getHours() < 11) {
            return ",早上好!";
        } else if (date.getHours() < 13) {
            return ",中午好!";
        } else if (date.getHours() < 18) {
            return ",下午好!";
        } else if (date.getHours() < 24) {
            return ",晚上好!";
        } else {
            return "";
        }
    }

    /**
     * Posts the phone, device maker, app version name, Android release, push token, a stored agent
     * code and the URL-encoded location; the response body is ignored.
     */
    private void SetUserInfo() {
        OkGo.<String>post(URLinterface.URL + "work?proname=INT001")
                .params("action", "insert")
                .params("lxfs", phone)
                .params("model", Build.MANUFACTURER)
                .params("phone_version", getAppInfo())
                .params("android_version", Build.VERSION.RELEASE)
                .params("token", hwpushtxt.hwToken)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", LoginVerificationCodeActivity.this))
                .params("track_address", StrUtils.textToUrlCode_one(province+city+district))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    /**
     * Returns this app's versionName, or null if the package lookup throws.
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
