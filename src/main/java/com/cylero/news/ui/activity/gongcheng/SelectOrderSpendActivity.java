/*
 * Collects and submits one expense entry. The date field starts at the current time text and can
 * be replaced by a date picked in DateDialog. The confirm button requires a non-empty name and a
 * positive amount. addSpend then posts an insert request with the name and memo passed through
 * StrUtils.textToUrlCode_one. Only a reply whose result is "ok" posts the event and closes the
 * screen; anything else shows a failure toast and leaves the form as entered.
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
import com.cylero.news.ui.view.DateDialog;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加费用: one expense of a project order ("order_code"): what it was for, the amount, the day
 * and a memo. On success "添加费用" is posted, which OrderSpendActivity and ProjectDetailsActivity
 * reload on.
 */
public class SelectOrderSpendActivity extends MyActivity {

    private EditText et_fee_name, et_amount, et_memo;
    private TextView tv_date;
    /**
     * Taken from the intent and sent as order_code with every insert.
     */
    private String order_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_order_spend;
    }

    @Override
    protected void initView() {
        et_fee_name = findViewById(R.id.et_fee_name);
        et_amount = findViewById(R.id.et_amount);
        et_memo = findViewById(R.id.et_memo);
        tv_date = findViewById(R.id.tv_date);
        order_code = getIntent().getStringExtra("order_code");
        // The day defaults to today and can be changed in the date dialog.
        tv_date.setText(TimeUtils.getNowTime());
        setOnClickListener(R.id.tv_date, R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_date:
                // The picked date is written as plain numbers joined by dashes with no zero
                // padding, so a single-digit month or day stays one digit.
                new DateDialog.Builder(this)
                        .setTitle("请选择日期")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, year, month, day) -> tv_date.setText(year + "-" + month + "-" + day))
                        .show();
                break;
            case R.id.btn_ok:
                // The checks run in order and the first failure stops the submit; the memo is
                // optional.
                if (et_fee_name.getText().toString().trim().length() == 0) {
                    toast("请输入费用名称");
                    return;
                }
                if (!isAmount(et_amount.getText().toString().trim())) {
                    toast("请输入正确的费用金额");
                    return;
                }
                addSpend();
                break;
            default:
        }
    }

    /**
     * True for a positive number, e.g. "120.5"; empty or non-numeric text is refused.
     */
    private boolean isAmount(String text) {
        try {
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void addSpend() {
        // Paired with hideDialog in onFinish, which also runs when the request fails.
        showDialog();
        // Amount and date are sent as shown: the amount has already passed isAmount, and the date
        // is either the default text or the dialog's pick.
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_SPEND_API)
                .params("action", "insert")
                .params("order_code", order_code)
                .params("fee_name", StrUtils.textToUrlCode_one(et_fee_name.getText().toString().trim()))
                .params("fee_amount", et_amount.getText().toString().trim())
                .params("fee_date", tv_date.getText().toString())
                .params("fee_memo", StrUtils.textToUrlCode_one(et_memo.getText().toString().trim()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty body yields null and counts as a failure.
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel != null && "ok".equals(resultModel.getResult())) {
                            // Posted before finish; a failure instead leaves the screen open with
                            // the entered values for another try.
                            EventBus.getDefault().post("添加费用");
                            toast("添加成功");
                            finish();
                        } else {
                            toast("添加失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
