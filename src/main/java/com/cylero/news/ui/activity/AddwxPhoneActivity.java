/*
 * Validates one phone number, appends it to the comma-separated list the caller passed in and
 * posts the whole list to the server. initData reads the caller's count and list once. addPhone
 * checks the length, the three-number limit and duplicates before any request. It shows a progress
 * dialog while the request runs and hides it in onFinish whatever the outcome. On an ok answer it
 * returns result code 808 and closes; otherwise it stays open for another try.
 */
package com.cylero.news.ui.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.CheckModel;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Arrays;

/**
 * 添加通知号码: adds one phone number to the store's WeChat notification numbers (at most 3). The
 * caller passes the count ("wxPhone_count") and the current comma-separated list ("wxphone");
 * the whole new list is saved and result code 808 tells the caller to reload it.
 */
public class AddwxPhoneActivity extends MyActivity {

    TextView tv_number;
    EditText et_phone;
    Button btn_ok;

    /**
     * Taken from the caller rather than counted from wxphone, so the limit check uses the caller's
     * figure.
     */
    int wxPhone_count = 0;
    String wxphone = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addwx_phone;
    }

    @Override
    protected void initView() {
        tv_number = findViewById(R.id.tv_number);
        et_phone = findViewById(R.id.et_phone);
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(v -> addPhone());
    }

    @Override
    protected void initData() {
        wxPhone_count = getIntent().getIntExtra("wxPhone_count", 0);
        // Trimmed so that no leading or trailing space ends up inside the joined list.
        wxphone = StrUtils.setString(getIntent().getStringExtra("wxphone"), "").trim();
        tv_number.setText("已添加通知号码 (" + wxPhone_count + "/3)");
    }

    private void addPhone() {
        String phone = et_phone.getText().toString().trim();
        // Only the length is checked, so the number must be exactly 11 characters after trimming.
        if (phone.length() != 11) {
            showTieleDislog("请填写正确的手机号码");
            return;
        }
        if (wxPhone_count >= 3) {
            showTieleDislog("最多添加3个通知号码");
            return;
        }
        // With an empty list, split gives one empty string, which never equals an 11-character
        // number, so the first number passes.
        if (Arrays.asList(wxphone.split(",")).contains(phone)) {
            showTieleDislog("该号码已添加");
            return;
        }
        // The server keeps the numbers as one comma-separated string and replaces it whole.
        String phoneStr = TextUtils.isEmpty(wxphone) ? phone : wxphone + "," + phone;
        showDialog();
        OkGo.<String>post(URLinterface.URL + "work?proname=" + "INWX01")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("agent_tel", phoneStr)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckModel model = gson.fromJson(response.body(), CheckModel.class);
                        // Only a result of exactly ok counts as saved; a null model or any other
                        // result leaves the activity open.
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("添加成功");
                            setResult(808);
                            finish();
                        } else {
                            showTieleDislog("添加失败，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showTieleDislog("网络连接错误");
                    }

                    @Override
                    public void onFinish() {
                        // onFinish follows both success and error, so the dialog opened before the
                        // request is hidden once either way.
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
