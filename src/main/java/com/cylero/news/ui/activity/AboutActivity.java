package com.cylero.news.ui.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylero.news.ui.activity.gongcheng.CommonWebviewActivity;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.utils.TimeUtils;
import com.qd.testcodeobfuscation.R;

public class AboutActivity extends BasePresenterActivity {


    @BindView(com.example.iDengBao.PlaceOrder.R.id.back_about)
    ImageView backAbout;

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter, so none is created.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return com.example.iDengBao.PlaceOrder.R.layout.activity_about;
    }

    @BindView(R.color.abc_background_cache_hint_selector_material_light)
    TextView about_bb;
    @BindView(com.example.iDengBao.PlaceOrder.R.id.ll_gobeianhao)
    LinearLayout ll_gobeianhao;

    @Override
    public void initListener() {
        super.initListener();

        // With getNowYear giving Y and getAppInfo giving V, the text reads ©2016-Y(V).
        about_bb.setText("©"+"2016-" + TimeUtils.getNowYear() +"(" + getAppInfo() + ")");
        ll_gobeianhao.setOnClickListener(view -> {
            CommonWebviewActivity.start(this,"");
        });
    }

    @OnClick(com.example.iDengBao.PlaceOrder.R.id.back_about)
    public void onViewClicked() {
        finish();
    }

    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
            String versionName = this.getPackageManager().getPackageInfo(
                    pkName, 0).versionName;
            return versionName;
        } catch (Exception e) {
        }
        return null;
    }


}
