package com.cylero.news.ui.activity;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

/**
 * The privacy policy (隐私政策), opened from the splash screen's consent dialog and from the settings: a
 * title bar and the policy text; back (the bar's arrow or the back key) returns to the caller.
 */
public class YszcActivity extends MyActivity {

    /**
     * The layout alone supplies the content. initView and initData have nothing to set up or load.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yszc;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
