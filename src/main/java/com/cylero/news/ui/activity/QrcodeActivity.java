/*
 * Takes a typed bar code or QR code and, depending on the caller's type extra, either opens the
 * shipment confirmation for it or returns it as a result. Either way the screen then closes.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.StrUtils;

/**
 * 扫一扫: reads a bar code or QR code. There is no camera here, so the code is typed, as the
 * scanner stand-in com.zxing.activity.CaptureActivity does. What happens with the code depends on
 * the "type" extra: "发货确认扫码" (from FhqrActivity) opens that pick list's shipment confirmation;
 * any other type, such as "获取物流单号", hands the code back to the caller as the extra "code".
 */
public class QrcodeActivity extends MyActivity {

    private EditText et_code;
    /**
     * Selects the branch in onScanned; any value other than 发货确认扫码 returns the code to the caller.
     */
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initView() {
        type = StrUtils.setString(getIntent().getStringExtra("type"), "");
        et_code = findViewById(R.id.et_code);
        findViewById(R.id.btn_ok).setOnClickListener(v -> onScanned(et_code.getText().toString().trim()));
    }

    @Override
    protected void initData() {

    }

    private void onScanned(String code) {
        // Blank input, after trimming, keeps the screen open with a hint instead of finishing.
        if (TextUtils.isEmpty(code)) {
            toast("请输入条码或二维码内容");
            return;
        }
        if (type.equals("发货确认扫码")) {
            // The code on a pick list is its id, which the detail screen confirms shipment for.
            Intent intent = new Intent(this, FhqrDetailActivity.class);
            intent.putExtra("ph_id", code);
            // Puts the detail screen in its shipment-confirmation mode for that pick list id.
            intent.putExtra("type", "发货确认");
            startActivity(intent);
        } else {
            Intent data = new Intent();
            data.putExtra("code", code);
            setResult(RESULT_OK, data);
        }
        // Closes in both branches. In the first one no result is set, so the caller receives
        // RESULT_CANCELED.
        finish();
    }
}
