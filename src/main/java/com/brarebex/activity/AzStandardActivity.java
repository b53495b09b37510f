/*
 * Shows the static install-standard page: getLayoutId names its only content, and initView and
 * initData are left empty, so nothing is bound or loaded.
 */
package com.brarebex.activity;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

/**
 * The company's install standard (安装标准), opened from the install form: the photos an install must
 * show, each with its sample. The page is the layout alone.
 */
public class AzStandardActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_az_standard;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
