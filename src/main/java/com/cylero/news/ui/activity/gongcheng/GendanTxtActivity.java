/*
 * Reads the order code and phone from the launching intent, shows the phone, and on OK posts the
 * trimmed memo as an insert to the follow-up endpoint. A loading dialog stays up from the post
 * until OkGo's onFinish. Only a parsed result of "ok" posts the refresh event and closes the
 * screen; any other reply leaves the typed text in place for another try.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 写跟单: a follow-up record of a project order ("order_code"), written by the current user; the
 * customer's "phone" is shown above it. On success "写跟单" is posted, which reloads the follow-up
 * list of ProjectDetailsActivity.
 */
public class GendanTxtActivity extends MyActivity {

    private EditText et_memo;
    /**
     * Taken from the "order_code" extra and sent unchanged as "ordercode".
     */
    private String order_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gendan_txt;
    }

    @Override
    protected void initView() {
        TextView tv_phone = findViewById(R.id.tv_phone);
        et_memo = findViewById(R.id.et_memo);
        order_code = getIntent().getStringExtra("order_code");
        tv_phone.setText(getIntent().getStringExtra("phone"));
        // btn_ok is the only view registered here, so it is the only id onClick checks.
        setOnClickListener(R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            // Text that is blank after trimming, e.g. "   ", counts as empty: a toast is shown and
            // nothing is sent.
            if (et_memo.getText().toString().trim().length() == 0) {
                toast("请填写跟单内容");
                return;
            }
            setGendan();
        }
    }

    /**
     * The fields are those the follow-up list reads back (ywy, track_memo; the server dates it).
     */
    private void setGendan() {
        showDialog();
        // username and userphone are not declared here and come from MyActivity. The two free-text
        // values pass through StrUtils.textToUrlCode_one, while the order code and phone are sent
        // as they are.
        OkGo.<String>post(URLinterface.getURL() + Api.SET_GENDAN)
                .params("action", "insert")
                .params("ordercode", order_code)
                .params("ywy", StrUtils.textToUrlCode_one(username))
                .params("ywy_tel", userphone)
                .params("track_memo", StrUtils.textToUrlCode_one(et_memo.getText().toString().trim()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        // "ok".equals also covers a missing result, so a null model and a null
                        // result both fall to the failure toast.
                        if (resultModel != null && "ok".equals(resultModel.getResult())) {
                            // Posted before finish so the listening detail screen reloads while
                            // this one closes.
                            EventBus.getDefault().post("写跟单");
                            toast("提交成功");
                            finish();
                        } else {
                            toast("提交失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo runs onFinish after both success and failure, so the dialog opened
                        // in setGendan is always closed.
                        hideDialog();
                    }
                });
    }
}
