/*
 * Shows the activity_qx_standard layout with no setup and no data, since initView and initData are
 * both empty.
 */
package com.brarebex.activity;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

/**
 * The company's cleaning standard (清洗标准), opened from the cleaning form: the photos a cleaning must
 * show, each with its sample. The page is the layout alone.
 */
public class QXStandardActivity extends MyActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qx_standard;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
