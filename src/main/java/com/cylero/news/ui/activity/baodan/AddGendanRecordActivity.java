/*
 * Collects a follow-up text and refuses it when it is blank after trimming. Otherwise it posts the
 * text as an insert, together with the report code and the current user's name and phone. A body
 * containing "ok" counts as saved and closes the screen. Anything else shows a toast and keeps the
 * text for another try. The loading dialog shown before the request is closed in onFinish, after
 * success and error alike.
 */
package com.cylero.news.ui.activity.baodan;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 写跟单: writes a follow-up record for one customer report ("order_code"); the customer's
 * "name" and "phone" are shown above the text. The report screens read the records again
 * (query JJBB06) when they resume.
 */
public class AddGendanRecordActivity extends MyActivity {

    private EditText et_beizhu;
    /**
     * Taken from the intent as it is, with no default when the extra is missing.
     */
    private String order_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_gendan_record;
    }

    @Override
    protected void initView() {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        et_beizhu = findViewById(R.id.et_beizhu);
        order_code = getIntent().getStringExtra("order_code");
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_phone.setText(getIntent().getStringExtra("phone"));
        // Registers btn_ok so that its clicks reach onClick below.
        setOnClickListener(R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            // The trimmed text must not be empty. Spaces alone get the prompt, and no request is
            // sent.
            if (TextUtils.isEmpty(et_beizhu.getText().toString().trim())) {
                toast("请填写跟单内容");
                return;
            }
            saveRecord();
        }
    }

    /**
     * Sends the follow-up and closes the screen only when the reply contains "ok".
     */
    private void saveRecord() {
        showDialog();
        // The record is written beside its query (JJBB06), under the current user as follower.
        OkGo.<String>post(URLinterface.getURL() + "work?proname=INBB06")
                .params("action", "insert")
                .params("order_code", order_code)
                .params("ywy", StrUtils.textToUrlCode_one(username))
                .params("ywy_tel", userphone)
                .params("follow_memo", StrUtils.textToUrlCode_one(et_beizhu.getText().toString().trim()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                            ToastUtils.show("提交成功");
                            finish();
                        } else {
                            ToastUtils.show("提交失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error toast shows the text that getFaidReason extracts from the
                        // response body.
                        ToastUtils.show(CommonUtils.getFaidReason(response.body()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
