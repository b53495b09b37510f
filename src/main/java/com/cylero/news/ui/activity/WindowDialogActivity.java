/*
 * Shows a modal notice that the account has signed in elsewhere. Its only button clears the saved
 * password and sends the user to LoginActivity, closing every other activity.
 */
package com.cylero.news.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.TusSharedPreference;
import com.jttj.texts.jt_tool.AlertDialog;

public class WindowDialogActivity extends Activity {


    Bundle bundle = new Bundle();
    /**
     * Built from the application context, so it can be created when the activity is created,
     * before onCreate runs.
     */
    TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_window_dialog);
        final AlertDialog dialog = new AlertDialog(this).builder();
        dialog.setTitle("提示")
                .setCancelable(false)
                .setMsg("你的账号已在其他地方登录，您已下线！")
                .setNegativeButton("确定", v -> {
                    // Clearing the stored password, and passing login=false, keeps the login
                    // screen from signing back in on its own.
                    tsp.savePassword("");
                    bundle.putString("login", "false");
                    RxActivityTool.skipActivityAndFinishAll(WindowDialogActivity.this, LoginActivity.class, bundle);
                }).show();
    }
}
