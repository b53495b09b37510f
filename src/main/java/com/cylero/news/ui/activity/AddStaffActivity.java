/*
 * Shows the shop name together with a QR code for staff sign-up, and shares the same link over
 * WeChat. Both build a WeChat OAuth authorize URL whose state is the stored BRAND_NAME, a tilde
 * and the DWDM agent code. initData renders that URL as a 600-pixel black-on-white QR code into
 * img_code. The button shares it with a title made from the AGENT name and the XM user name.
 */
package com.cylero.news.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.RxQRCode;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.WxShareAndLoginUtils;

public class AddStaffActivity extends MyActivity {
    @BindView(R.id.img_code)
    ImageView img_code;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void initView() {
        tv_shop_name.setText(StrUtils.getUserDataXX("AGENT", this));
    }

    @Override
    protected void initData() {
        String data = StrUtils.getUserDataXX("DWDM", this);
        // The state value is built by plain concatenation. For example, brand B and agent code D
        // give state=B~D.
        String card_data = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WX_APP_ID&redirect_uri=http://staff-portal.example/mob/form/redirect/idhUserAdd&response_type=code&scope=snsapi_userinfo&state=" + StrUtils.getUserDataXX("BRAND_NAME", this) + "~" + data;
        //在线二维码
        RxQRCode.builder(card_data).
                backColor(Color.WHITE).
                codeColor(Color.BLACK).
                codeSide(600).
                into(img_code);

    }

    @OnClick({R.id.stb_addstaff})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.stb_addstaff:
                // The link is rebuilt from the stored values at click time. Its form matches the
                // QR link.
                String data = StrUtils.getUserDataXX("DWDM", this);
                String brand_name = StrUtils.getUserDataXX("BRAND_NAME", this);
                String yhxm = StrUtils.getUserDataXX("XM", this);
                String card_data_ = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=YOUR_WX_APP_ID&redirect_uri=http://staff-portal.example/mob/form/redirect/idhUserAdd&response_type=code&scope=snsapi_userinfo&state=" + brand_name + "~" + data;
                // The share title joins the AGENT name and the XM name with 的.
                WxShareAndLoginUtils.WxUrlShare(this, card_data_, StrUtils.getUserDataXX("AGENT", this) + "的" + yhxm, "", 0);
                break;
        }
    }
}
