// Plain stand-in for the app's zxing scanner module (com.zxing.activity.CaptureActivity): there is no camera
// here, so the code is typed; confirming returns it as a scan would, with result code 2021 and the extra "result".
package com.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    public static final int RESULT_SCANNED = 2021;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText code = new EditText(this);
        code.setHint("输入条码或二维码内容");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String text = code.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("result", text);
            data.putExtra("width", "0");
            data.putExtra("height", "0");
            setResult(RESULT_SCANNED, data);
            finish();
        });
        root.addView(code);
        root.addView(ok);
        setContentView(root);
    }
}
