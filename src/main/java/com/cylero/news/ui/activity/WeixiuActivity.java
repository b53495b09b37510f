/*
 * Shows a screen whose only action opens the shared image-picker dialog, allowing up to nine
 * images.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;

public class WeixiuActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixiu;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    @OnClick({R.id.img_add})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_add:
                // The second argument is the image count that MyActivity's picker dialog receives.
                showSelectImgDialog(this, 9);
                break;
        }

    }
}
