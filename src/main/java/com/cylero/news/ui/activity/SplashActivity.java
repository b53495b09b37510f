/*
 * Launch screen that stamps the current year into a footer, waits one second, and then routes the
 * user. Third-party SDKs (map, Pgyer, Bugly) are started only after privacy consent, which is kept
 * as the boolean "yszc" in preferences. When consent is already stored, it starts them and
 * forwards at once. Otherwise a non-cancelable dialog asks for consent, and only its confirm
 * button starts them, saves the flag and forwards. Forwarding goes to OneStartActivity when the
 * "isStart" value is blank and to LoginActivity otherwise, and each forward finishes this screen.
 */
package com.cylero.news.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.mapapi.SDKInitializer;
import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.ImmersionBar;
import com.brarebex.common.BaseDialog;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.TimeUtils;
import com.cylero.news.utils.UIUtils;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.tencent.bugly.crashreport.CrashReport;

public class SplashActivity extends AppCompatActivity {

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        TextView app_year = findViewById(R.id.app_year);
        app_year.setText("@" + TimeUtils.getNowYear() + " 示例科技集团");
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();
        // When the app already has a task and is relaunched from the launcher icon, this extra
        // splash finishes at once so the existing task comes back instead of the flow restarting;
        // the return also skips the delayed routing below.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent!=null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        // The 1000 ms delay keeps the splash visible before either branch runs.
        UIUtils.postTaskDelay(() -> {
            if (RxSPTool.getBoolean(SplashActivity.this, "yszc")) {
                //百度地图
                SDKInitializer.setAgreePrivacy(Myappliaction.getContext(), true);
                SDKInitializer.initialize(getApplicationContext());
                new PgyerSDKManager.Init()
                        // 设置上下文，Application 的 Context
                        .setContext(getApplicationContext())
                        .start();
                //1 如果第一次使用就跳转到功能介绍页面，其它时候使用直接跳转到登录页
                String content = RxSPTool.getContent(SplashActivity.this, "isStart");
                // A blank or whitespace-only "isStart" value marks a first launch: for example ""
                // or "  " goes to the intro pages, and any other text goes to login.
                if (content.trim().equals("")) {
                    //第一次启动跳轉功能介紹
                    Intent intent = new Intent(SplashActivity.this, OneStartActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent1 = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent1);
                }
                //腾讯  bugly  初始化
                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                finish();

            } else {
                new BaseDialog.Builder<>(SplashActivity.this)
                        .setContentView(com.hjq.base.R.layout.custom_dialog)
                        .setAnimStyle(BaseDialog.ANIM_SCALE)
                        .setCancelable(false)
                        .setText(R.id.tv_hint, Html.fromHtml("尊敬的用户您好，为了更好地保护您的个人信息和隐私，使用前请先阅读同意<font color=blue>《隐私政策》</font>，方便您更好的了解个人信息的处理规则和您的权利义务，您可以点击此处查看完整信息"))
                        .setOnClickListener(R.id.tv_ui_cancel, (dialog, view) ->  finish())
                        .setOnClickListener(R.id.tv_hint,  (dialog, view) -> {
                            Intent intent = new Intent(this, YszcActivity.class);
                            startActivity(intent);
                        })
                        .setOnClickListener(R.id.tv_ui_confirm, new BaseDialog.OnClickListener<View>() {
                            @Override
                            public void onClick(BaseDialog dialog, View view) {
                                //百度地图
                                SDKInitializer.setAgreePrivacy(Myappliaction.getContext(), true);
                                SDKInitializer.initialize(getApplicationContext());
                                new PgyerSDKManager.Init()
                                        // 设置上下文，Application 的 Context
                                        .setContext(getApplicationContext())
                                        .start();
                                // Saving the flag here is what lets later launches take the first
                                // branch and skip the dialog.
                                RxSPTool.putBoolean(SplashActivity.this, "yszc", true);
                                String content = RxSPTool.getContent(SplashActivity.this, "isStart");
                                if (content.trim().equals("")) {
                                    //第一次啓動跳轉功能介紹
                                    startActivity(new Intent(SplashActivity.this, OneStartActivity.class));
                                } else {
                                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                }
                                //腾讯  bugly  初始化
                                CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
                                finish();
                            }
                        })
                        .show();
            }
        }, 1000);
    }

    @Override
    @Deprecated
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Left empty so Back cannot leave the splash while the delayed routing is pending.
     */
    @Override
    public void onBackPressed() {
        // 启动页不响应返回键
    }
}
