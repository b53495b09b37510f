/*
 * Confirms the owner's phone by SMS before an install order goes on. The countdown view asks for a
 * fresh six-digit code, which is sent through an SMS service and stored only after the service
 * accepts it. OK compares what the user typed with that stored code and, on a match, returns it to
 * the caller as the "num" extra with RESULT_OK.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.CountdownView;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.github.gongw.VerifyCodeView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owner SMS check for an install order. Started with the owner's "phone"; the countdown sends a
 * six-digit code to it by SMS, and OK returns the typed code as "num" once it matches the one sent.
 * InstallOrderActivity stores it as dxyz.
 */
public class VerificaCodeActivity extends MyActivity {

    @BindView(R.id.cv_countdown)
    CountdownView cv_countdown;
    @BindView(R.id.et_phone)
    VerifyCodeView et_phone;
    @BindView(R.id.btn_ok)
    Button btn_ok;
    @BindView(R.id.tv_dxyz_label)
    TextView tv_dxyz_label;

    /**
     * The owner's number from the "phone" extra; it stays "" when the extra is missing.
     */
    String phone = "";
    /**
     * The code last sent; "" until a send succeeds, so OK refuses any input before that.
     */
    String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verifica_code;
    }

    @Override
    protected void initView() {
        if (getIntent().getStringExtra("phone") != null) {
            phone = getIntent().getStringExtra("phone");
        }
        // The label shows the number masked by StrUtils.hideMobilePhone4, both before and after a
        // send.
        tv_dxyz_label.setText("请点击获取验证码，验证码将发送至业主手机" + StrUtils.hideMobilePhone4(phone));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_countdown, R.id.btn_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cv_countdown:
                sendCode();
                break;
            case R.id.btn_ok:
                // An empty code means no send has succeeded yet, so nothing typed can pass; after
                // that, the typed text must equal the last accepted code exactly.
                if (code.equals("") || !et_phone.getVcText().equals(code)) {
                    toast("验证码错误");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("num", code);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Sends a new code through the SMS service the login uses; the countdown starts only when the
     * service answers "ok".
     */
    private void sendCode() {
        // A new code is made on every tap, but it replaces code only when the send succeeds; until
        // then the previous code, if any, is still the one OK accepts.
        String next = newCode();
        JSONObject params = new JSONObject();
        try {
            params.put("code", next);
        } catch (JSONException e) {
            return;
        }
        showDialog();
        OkGo.<String>post("http://sms.example/mob/form/sendKccMsg")
                .params("brand_name", RxSPTool.getString(this, "brand_name"))
                .params("template", "SMS_62850038")
                .params("lxfs", phone)
                .params("smsParams", params.toString())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model != null && "ok".equals(model.getResult())) {
                            // The countdown starts only here, so a failed send leaves the view
                            // ready to be tapped again.
                            code = next;
                            cv_countdown.start();
                            tv_dxyz_label.setText("验证码已发送至业主手机" + StrUtils.hideMobilePhone4(phone));
                        } else {
                            // A rejected send shows the service's reason; a null model shows a
                            // generic message.
                            toast(model == null ? "验证码发送失败" : model.getReason());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private static String newCode() {
        // Each of the six positions gets a digit from 0 to 9, so leading zeros are kept; for
        // example, draws 0,4,7,1,9,3 give "047193".
        SecureRandom random = new SecureRandom();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }
}
