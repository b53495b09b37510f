/*
 * Resets a forgotten password using the phone number and an SMS code. Tapping the countdown view
 * checks that the phone has 11 characters, makes a 4-digit code on the device, and posts it to the
 * messaging endpoint with the phone; the countdown starts only when the server answers "ok".
 * Commit compares the typed code with that stored code, checks the two password fields, then posts
 * the new password to an endpoint chosen by the stored API version. On success the phone is saved
 * as the username, the saved password is cleared, and the app returns to login. Commit relies on
 * number and phone, which only the code request sets.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.brarebex.helper.InputTextHelper;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.CountdownView;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.TusSharedPreference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

public final class PasswordForgetActivity extends MyActivity {

    /**
     * These fields are filled by PasswordForgetActivity_ViewBinding and then assigned again in
     * initView with findViewById on the same ids, so both routes resolve to the same views.
     */
    @BindView(R.id.et_password_forget_phone)
    EditText mPhoneView;
    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;
    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    /**
     * Holds the code made by the latest request. Each new request replaces it, so only the most
     * recently sent code passes the commit check.
     */
    String number = "";
    /**
     * Holds the phone as it was when the code was requested. UpdatePwdApi sends this value, not
     * the field's current text.
     */
    String phone = "";
    /**
     * Sent as brand_name with the code request; nothing in this class assigns it again.
     */
    String BRAND = "";
    /**
     * Stores the login credentials; after a successful reset it gets the phone as the username and
     * the saved password is cleared.
     */
    TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    /**
     * Read from the "needGoLogin" extra. It decides whether the reset, back and left-click exits
     * open login in a fresh task or go through RxActivityTool.
     */
    private boolean isNeddGoLogin = false;

    @Override
    protected int getLayoutId() {
        return R.layout.password_forget_activity;
    }

    @Override
    protected void initView() {
        // If the extra is missing, this defaults to false, which selects the RxActivityTool exit.
        isNeddGoLogin = getIntent().getBooleanExtra("needGoLogin", false);

        mPhoneView = (EditText) findViewById(R.id.et_password_forget_phone);
        mCodeView = (EditText) findViewById(R.id.et_password_forget_code);
        mCountdownView = (CountdownView) findViewById(R.id.cv_password_forget_countdown);
        mCommitView = (Button) findViewById(R.id.btn_password_forget_commit);
        mPasswordView1 = (EditText) findViewById(R.id.et_password_reset_password1);
        mPasswordView2 = (EditText) findViewById(R.id.et_password_reset_password2);

        InputTextHelper.with(this)
                .addView(mPhoneView)
                .addView(mCodeView)
                .addView(mPasswordView1)
                .addView(mPasswordView2)
                .setMain(mCommitView)
                .build();

    }

    @Override
    protected void initData() {

    }

    /*
     * 检查用户
     * */
    private void CheckUserApi() {
        // Captured before the request so the later password update goes to the same number that
        // received the code.
        phone = mPhoneView.getText().toString();
        /*
        * 用户验证码请求
        * */
        GetNumberApi();
    }

    /*
     * 用户验证码请求
     * */
    private void GetNumberApi() {
        // A fresh code is made on every request, so a code sent earlier stops matching.
        number = suiji();
        JSONObject object = new JSONObject();
        // If a put fails, the exception is only printed and the request still goes out with
        // whatever fields were added.
        try {
            object.put("code",number);
            object.put("product","艾订货");
        }catch (Exception e){
            e.printStackTrace();
        }
        // The phone goes as lxfs and the code and product go as a JSON string in smsParams, so the
        // server texts the code that this activity generated.
        OkGo.<String>post("http://erp.example/mob/form/sendKccMsg")
                .params("brand_name",BRAND)
                .params("template","SMS_62850038")
                .params("lxfs",phone)
                .params("smsParams",object.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // gson comes from the base activity. The body is parsed into ResultModel
                        // and its result string decides the outcome.
                        ResultModel model = gson.fromJson(response.body(),ResultModel.class);
                        // Only an exact "ok" starts the countdown. Any other result shows the
                        // server's reason and leaves the countdown idle, so the user can tap
                        // again.
                        if (model.getResult().equals("ok")){
                            //开始计时
                            mCountdownView.start();
                            Toast.makeText(PasswordForgetActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                        }else {
                            toast(model.getReason());
                        }
                    }
                });
    }


    /*
     * 修改密码
     * */
    private void UpdatePwdApi() {
        //开始计时
        mCountdownView.start();
        String URL_API;
        // 判断版本号
        boolean is_new = TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"));
        URL_API = is_new ? URLinterface.FORGET_PASSWORD_MODIFY_PASSWORD_NEW : "work?proname=INWX01"; //老版


        // The path is appended to URLinterface.URL. The password comes from the first field, which
        // commit has already shown to equal the second.
        OkGo.<String>post(URLinterface.URL + URL_API)
                .params("LXFS", phone)
                .params("PASSWORD", mPasswordView1.getText().toString())
                .params("action", "delete")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // On "ok" the phone becomes the saved username and the saved password is
                        // emptied, so login starts without a stale password.
                        if (gson.fromJson(response.body(), ResultModel.class).getResult().equals("ok")) {
                            tsp.saveUsernmae(phone);
                            tsp.savePassword("");

                            // With needGoLogin set, login is started in a new task that clears the
                            // old one, with the "login" extra set to "false". Otherwise
                            // RxActivityTool opens login and finishes every other activity.
                            if (isNeddGoLogin) {
                                Intent intent = new Intent(PasswordForgetActivity.this, LoginActivity.class);
                                intent.putExtra("login", "false");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                RxActivityTool.skipActivityAndFinishAll(PasswordForgetActivity.this, LoginActivity.class);
                            }
                        } else {
                            // Any result other than "ok" gives a generic failure toast and keeps
                            // the user on this screen.
                            toast("操作失败");
                        }
                    }
                });

    }

    @OnClick({R.id.cv_password_forget_countdown, R.id.btn_password_forget_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_password_forget_countdown:
                // An empty field and a field of the wrong length give different prompts. Only the
                // length is checked here, so exactly 11 characters sends the request.
                if (mPhoneView.getText().toString().length() == 0) {
                    toast("请输入手机号码");
                } else {
                    if (mPhoneView.getText().toString().length() == 11) {
                        CheckUserApi();
                    } else {
                        toast("手机号输入不正确");
                    }
                }
                break;
            case R.id.btn_password_forget_commit:
                // Commit checks run in order: phone length, code, minimum length, matching fields,
                // then the pattern. The first one that fails shows its toast and stops, so
                // UpdatePwdApi runs only after all have passed.
                if (mPhoneView.getText().toString().length() == 11) {

                    // This is an exact string comparison with the code from the last request in
                    // this activity instance.
                    if (!mCodeView.getText().toString().equals(number)) {
                        ToastUtils.show("验证码错误，请检查输入");
                        return;
                    }
                    // The length is measured on the second field. Because the equality check
                    // follows, a short second field is reported before a mismatch.
                    String password = mPasswordView2.getText().toString();
                    if (password.length() < 6) {
                        toast("密码至少六位");
                        return;
                    }
                    if (!mPasswordView1.getText().toString().equals(mPasswordView2.getText().toString())) {
                        toast("两次密码输入不一致，请重新输入");
                        return;
                    }
                    // The password must be 6–30 ASCII letters and digits, not all digits and not
                    // all letters. For example "abc123" passes, "123456" and "abcdef" fail, and
                    // "abc_123" fails because "_" is outside the allowed set.
                    if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
                        toast("密码必须包含数字和字母");
                        return;
                    }
                    /*
                    * 修改密码
                     * */UpdatePwdApi();
                } else {
                    toast("手机号输入不正确");
                }

                break;
            default:
                break;
        }
    }

    /*
     * 数字
     * */
    private String suiji() {
        // Digits 0–9 are drawn into a HashSet until it holds four, so repeats are dropped and the
        // code always has four distinct digits. Drawing 7, 3, 7, 1, 9 gives {7, 3, 1, 9}. The
        // string follows the set's iteration order, not the order of the draws.
        Random random = new SecureRandom();
        //用于装随机数的集合
        Set set = new HashSet<>();
        //判断生成随机数是否满足4位了
        while (set.size() < 4) {
            //每次循环在 set 集合中添加一个随机数，满4位后不添加
            set.add(random.nextInt(10));  //随机数中限制了范围
        }
        StringBuffer sb = new StringBuffer();
        for (Object obj : set) {
            sb.append("").append(obj);
        }
        return "" + sb;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then login is opened the same way as after a
        // successful reset.
        super.onBackPressed();

        if (isNeddGoLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("login", "false");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        }
    }

    @Override
    public void onLeftClick(View v) {
        // Mirrors onBackPressed, so the left button and the system back key both lead to login.
        super.onLeftClick(v);

        if (isNeddGoLogin) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("login", "false");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        }
    }
}
