/*
 * Shows a payment QR code for an amount and pay type passed in the intent, themes the page for one
 * of two pay types, and lets the user save the code as an image. onCreate binds views, reads the
 * stored agent code and brand name, and builds the QR content from them plus the amount and the
 * current time. The save button snapshots the QR view, writes it as a JPEG under DCIM and adds it
 * to the media store. For the first pay type it then opens the external app after a short progress
 * dialog.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.ImmersionBar;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.utils.RxQRCode;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WxQrcodePayActivity extends AppCompatActivity {

    @BindView(R.id.img_qrcode)
    ImageView img_qrcode;
    @BindView(R.id.img_icon_label)
    ImageView img_icon_label;
    @BindView(R.id.tv_order_amount)
    TextView tv_order_amount;
    @BindView(R.id.tv_agent_name)
    TextView tv_agent_name;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_saotxt)
    TextView tv_saotxt;
    @BindView(R.id.btn_save_pay)
    Button btn_save_pay;
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    /**
     * PayType is set from the "pay_type" extra in onCreate. Only an exact match with the first
     * literal selects the first theme; any other value takes the else branch.
     */
    String agent_code, brand_name, PayType = "";//微信收款
    String url = "http://backend.example/mob/form/display?proname=weixin/login_mer.htm&";
    String order_amount = "0.00";
    /**
     * Current progress dialog; dismissDoingDialog always leaves this null.
     */
    Dialog doingdialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_qrcode_pay);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarColor(com.hjq.base.R.color.white)     //顶部状态栏 背景颜色
                .statusBarDarkFont(true)                     //顶部字体颜色
                .navigationBarDarkIcon(true).init();

        agent_code = StrUtils.getUserDataXX("DWDM", this);
        brand_name = StrUtils.getUserDataXX("BRAND_NAME", this);
        order_amount = getIntent().getStringExtra("order_amount");
        PayType = getIntent().getStringExtra("pay_type");
        tv_order_amount.setText("¥" + StrUtils.Format(order_amount));
        tv_agent_name.setText(tsp.getType());
        // The timestamp parameter makes the encoded text differ on every opening, even for the
        // same agent and amount. The code is drawn 600 pixels per side, black on white.
        RxQRCode.builder(url + "brand_name=" + brand_name + "&agent_code=" + agent_code +
                "&order_amount=" + order_amount + "&timestamp=" + System.currentTimeMillis())
                .backColor(Color.WHITE).codeColor(Color.BLACK).codeSide(600).into(img_qrcode);
        if (PayType.equals("微信")) {
            //微信
            tv_saotxt.setText("微信扫一扫");
            img_icon_label.setImageResource(R.mipmap.icon_wx_label);
            tv_txt.setTextColor(UIUtils.getColor(R.color.pay_wxtheme));
            btn_save_pay.setBackgroundResource(R.drawable.pay_bg_selectwxbtn);
            tv_hint.setText("在微信扫码页面右上角【相册】选择保存的二维码完成支付");
        } else {
            //支付宝
            tv_saotxt.setText("支付宝扫一扫");
            img_icon_label.setImageResource(R.mipmap.icon_zfb_label);
            tv_txt.setTextColor(UIUtils.getColor(R.color.pay_zfbtheme));
            btn_save_pay.setBackgroundResource(R.drawable.pay_bg_selectzfbbtn);
            tv_hint.setText("在支付宝扫码页面右上角【相册】选择保存的二维码完成支付");
        }
    }

    @OnClick({R.id.btn_save_pay, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_save_pay:
                //保存二维码
                img_qrcode.setDrawingCacheEnabled(true);
                // createBitmap copies the cache, so the snapshot survives the cache being released
                // by the next line.
                Bitmap bp = Bitmap.createBitmap(img_qrcode.getDrawingCache());
                img_qrcode.setDrawingCacheEnabled(false);
                saveBitmap(bp, "idh_payQrcode.JPEG");
                break;
        }
    }

    private void saveBitmap(Bitmap mbitmap, String bitName) {
        String fileName;
        File file;

        // The fixed name means every save replaces the previous file at the same path.
        fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        file = new File(fileName);

        file.canRead();
        // Deleting first makes the write start from an empty file.
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream fout = new FileOutputStream(file);

            if (mbitmap.compress(Bitmap.CompressFormat.JPEG, 90, fout)) {
                fout.flush();
                fout.close();
                // Copies the written file into the media store so it appears among the device's
                // images, titled with bitName.
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), bitName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The success toast and the jump to scanning happen only when the write threw no
        // exception.
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        // Only reached when the write threw nothing. The choice follows PayType, matching the
        // theme picked in onCreate.
        if (PayType.equals("微信")) {
            toWeChatScan();
        } else {
            toZfbScan();
        }
    }

    private void toWeChatScan() {
        showDoingialog("正在打开微信扫一扫界面...");
        // The launch runs after a 1000 ms delay so the progress dialog is visible first. The
        // dialog is dismissed afterwards whether or not the launch worked.
        UIUtils.postTaskDelay(() -> {
            try {
                // getLaunchIntentForPackage returns null when the package is not installed, so the
                // next line throws and the catch shows the failure toast.
                Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(this, "打开失败，请检查是否安装了微信", Toast.LENGTH_SHORT).show();
            }
            dismissDoingDialog();
        }, 1000);
    }

    private void toZfbScan() {
    }

    public void showDoingialog(String str) {
        doingdialog = StrUtils.doingDialog(this, str);
        doingdialog.show();
    }

    public void dismissDoingDialog() {
        // A missing or already hidden dialog is just dropped, and the reference is cleared either
        // way.
        if (doingdialog == null || !doingdialog.isShowing()) {
            if (doingdialog != null) {
                doingdialog = null;
            }
            return;
        }

        try {
            // Any exception from dismiss is ignored, and the reference is still cleared below.
            doingdialog.dismiss();
        } catch (Exception e) {
        }
        doingdialog = null;
    }
}
