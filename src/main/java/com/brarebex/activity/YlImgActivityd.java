/*
 * Full-screen viewer for a single step image. initView hides the status bar and makes the
 * navigation bar transparent. initData picks the image from the "img_type" extra by exact string
 * match, and tapping the image closes the screen.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.BarHide;

public class YlImgActivityd extends MyActivity {

    @BindView(R.id.img_bg)
    ImageView img_bg;
    String img_type="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yl_img_activityd;
    }

    @Override
    protected void initView() {
        // Uses the full screen, hides the status bar and makes the navigation bar transparent, so
        // the image fills the display.
        getStatusBarConfig()
                .fullScreen(true) //有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) //隐藏状态栏
                .transparentNavigationBar()
                .init();
    }

    /**
     * Each known img_type maps to one mipmap image. A value with no matching case leaves whatever
     * image the layout defines.
     */
    @Override
    protected void initData() {
        img_type=getIntent().getStringExtra("img_type");

        switch (img_type){
            case "清洗-洗碗1":
                img_bg.setImageResource(R.mipmap.xiwan1);
                break;
            case "清洗-洗碗2":
                img_bg.setImageResource(R.mipmap.xiwan2);
                break;
            case "清洗-洗碗3":
                img_bg.setImageResource(R.mipmap.xiwan3);
                break;
            case "清洗-洗碗4":
                img_bg.setImageResource(R.mipmap.xiwan4);
                break;
            case "清洗-准备":
                img_bg.setImageResource(R.mipmap.img_qx_zb);
                break;
            case "清洗-清洗":
                img_bg.setImageResource(R.mipmap.img_qx_ok);
                break;
            case "清洗-清洗完工":
                img_bg.setImageResource(R.mipmap.img_qx_wg);
                break;
            case "安装-液化气":
                img_bg.setImageResource(R.mipmap.img_az_yhq);
                break;
            case "安装-通气":
                img_bg.setImageResource(R.mipmap.img_az_tq);
                break;
            case "安装-正面":
                img_bg.setImageResource(R.mipmap.img_az_zm);
                break;
            case "安装-完工":
                img_bg.setImageResource(R.mipmap.img_az_wg);
                break;
        }



    }

    /**
     * Any tap on the image finishes the activity and returns to the caller.
     */
    @Override
    @OnClick(R.id.img_bg)
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_bg:
                finish();
        }
    }
}
