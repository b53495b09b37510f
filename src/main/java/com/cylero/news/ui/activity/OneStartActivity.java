/*
 * Shown at first launch. One click stores the flag and replaces this screen with the login screen;
 * finish removes it from the back stack, so back from login does not return to the introduction.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.RxSPTool;

/**
 * First-launch introduction: what the app is for, and a start button. Starting stores the
 * "isStart" flag that SplashActivity checks, so later launches go straight to login.
 */
public class OneStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_start);
        findViewById(R.id.tv_start).setOnClickListener(v -> {
            // Stored as the text true, not as a boolean.
            RxSPTool.putString(this, "isStart", "true");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }
}
