/*
 * Shows one order's delivery details for editing and sends them back as an update. initData reads
 * the order code from the launching intent, wires the click handlers and asks the presenter to
 * load that order. The presenter answers in onAuthentication1success, which copies the first
 * returned row into the five string fields and then into the form. Saving reads the form back into
 * the same fields, checks name, address and phone, and submits through the presenter, whose reply
 * arrives in onAuthentication2success. The string fields thus hold the loaded values until the
 * user saves, and the edited ones after.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IAuthenticationPresenter;
import com.cylero.news.ui.view.time.MyTimePickerView;
import com.cylero.news.ui.view.time.Util;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IAuthenticationView;

import flyn.Eyes;

public class ShiMingZhiDingDan extends BasePresenterActivity<IAuthenticationPresenter> implements IAuthenticationView {

    private ImageView smzdd_back;
    private TextView smzdd_baocun;
    private EditText smzdd_name;
    private EditText smzdd_phone;
    private EditText smzdd_adress;
    private TextView smzdd_yjTime;
    private EditText smzdd_htMoney;


    /**
     * Set from the intent extra in initData, and becomes null when the launching intent carries no
     * "orderCode" extra; it is the key of the load request and the last argument of the update.
     */
    private String orderCode = "";
    private String arr_man = "";
    private String arr_tel = "";
    private String arr_address = "";
    private String az_date = "";
    private String order_amount = "";

    @Override
    protected IAuthenticationPresenter createPresenter() {
        return new IAuthenticationPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.shimingzhidingdan;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        smzdd_baocun = findViewById(R.id.smzdd_baocun);
        smzdd_back = findViewById(R.id.smzdd_back);

        smzdd_name = findViewById(R.id.smzdd_name);
        smzdd_phone = findViewById(R.id.smzdd_phone);
        smzdd_adress = findViewById(R.id.smzdd_adress);
        smzdd_yjTime = findViewById(R.id.smzdd_yjTime);
        smzdd_htMoney = findViewById(R.id.smzdd_htMoney);


    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        initOnClick();
        // Must run after orderCode is read, since that code selects the order to load; the reply
        // comes back through onAuthentication1success.
        mPresenter.getAuthentication1(URLinterface.URL + URLinterface.urlGetorderData, orderCode);
    }

    private void initOnClick() {
        smzdd_back.setOnClickListener(view -> {
            finish();
        });

        smzdd_yjTime.setOnClickListener(view -> {

            // The picker writes the chosen day into the date label as text in yyyy-MM-dd form, and
            // chekcInPut later reads it back from that label.
            Util.alertTimerPicker(ShiMingZhiDingDan.this, MyTimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", s -> smzdd_yjTime.setText(s));
        });
        smzdd_baocun.setOnClickListener(view -> {
            chekcInPut();
        });
    }

    private void chekcInPut() {
        // Each form value goes through StrUtils.setString together with the field's current value
        // before validation, so the field's previous contents take part in the result.
        arr_man = StrUtils.setString(smzdd_name.getText().toString(), arr_man);
        arr_address = StrUtils.setString(smzdd_adress.getText().toString(), arr_address);
        arr_tel = StrUtils.setString(smzdd_phone.getText().toString(), arr_tel);
        az_date = StrUtils.setString(smzdd_yjTime.getText().toString(), az_date);
        order_amount = StrUtils.setString(smzdd_htMoney.getText().toString(), order_amount);
        // Checks run in the order name, address, phone; the first that fails shows its dialog and
        // returns, so nothing is sent. Date and amount are not checked.
        if (StrUtils.isString(arr_man)) {
            showNormalDialog("请输入姓名");
            return;
        }
        if (StrUtils.isString(arr_address)) {
            showNormalDialog("请输入地址");
            return;
        }
        if (StrUtils.isString(arr_tel)) {
            showNormalDialog("请输入电话");
            return;
        }
        // Name, address and the stored AGENT value pass through StrUtils.textToUrlCode_one while
        // phone, amount and date go as they are; the argument order is mode, DWDM, name, phone,
        // address, amount, date, agent, order code.
        mPresenter.getAuthentication2(URLinterface.URL + URLinterface.urlSubMitorderData, "update", StrUtils.getUserDataXX("DWDM", ShiMingZhiDingDan.this),
                StrUtils.textToUrlCode_one(arr_man), arr_tel, StrUtils.textToUrlCode_one(arr_address), order_amount, az_date, StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("AGENT", ShiMingZhiDingDan.this)), orderCode);

    }

    @Override
    public void onAuthentication1success(String str) {
        // A null reply and the "neterror" marker both lead to the error dialog.
        if (str != null && !str.equals("neterror")) {
            // A reply containing ":[]}" is skipped without any message, which covers a response
            // whose last array is empty; otherwise only the first element of rows is used.
            if (!str.contains(":[]}")) {
                JSONObject jsonObject = JSONObject.parseObject(str);
                JSONArray rows = jsonObject.getJSONArray("rows");
                if (rows.size() > 0) {
                    JSONObject jsonObject2 = rows.getJSONObject(0);
                    arr_man = jsonObject2.getString("arr_man");
                    arr_tel = jsonObject2.getString("arr_tel");
                    arr_address = jsonObject2.getString("arr_address");
                    az_date = jsonObject2.getString("az_date");
                    order_amount = jsonObject2.getString("order_amount");
                    initViewData();
                }
            }
        } else {
            showNormalDialog("网络连接错误:" + str);
        }

    }

    @Override
    public void onAuthentication2success(String str) {
        if (str != null && !str.equals("neterror")) {
            // Any reply containing "ok" anywhere counts as success and closes the screen; any
            // other text is shown in full in the dialog.
            if (str.contains("ok")) {
                UIUtils.showToast( "提交成功");
                finish();
            } else {
                showNormalDialog("提交订单信息错误:" + str);
            }
        } else {
            showNormalDialog("网络连接错误:" + str);
        }

    }

    @Override
    public void onErr(String str) {
        // Only an unresolved-host message produces a toast; every other error text is dropped
        // without notice.
        if (str.contains("No address associated with hostname")) {
            UIUtils.showToast( UIUtils.getString(R.string.intent_no));
        }
    }


    /**
     * Pushes the five string fields into the form; the date goes into the TextView label, not an
     * editor.
     */
    private void initViewData() {
        smzdd_name.setText(arr_man);
        smzdd_phone.setText(arr_tel);
        smzdd_adress.setText(arr_address);
        smzdd_yjTime.setText(az_date);
        smzdd_htMoney.setText(order_amount);

    }
}
