/*
 * Hosts a payment web page in a WebView and reports its outcome back to the app. The launching
 * Intent's extras supply the page "url", plus "merSignMsg" and "tranData", which are handed to the
 * page's setMerSignMsg function each time a page finishes loading. Page script calls payResult or
 * setPayResult through the "android" bridge to set isPay. A value of 1 lets the title back button
 * and the Back key close the screen at once, while any other value first asks for confirmation.
 * Every exit path posts the "finish_pay" event on the default EventBus.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.example.iDengBao.PlaceOrder.R;
import com.jttj.texts.jt_tool.AlertDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PayWebActivity extends AppCompatActivity {

    private WebView webview;
    private WebSettings webSettings;
    private Intent intent;
    /**
     * Payment state as last reported by the page. It stays 0 until page script calls payResult or
     * setPayResult, and only the value 1 skips the leave-confirmation dialog.
     */
    private int isPay=0;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web);

        webview = (WebView) findViewById(R.id.webview);
        // Exposes this activity's @JavascriptInterface methods to page script as the global object
        // android, so the page calls for example android.payResult(1).
        webview.addJavascriptInterface(this, "android");
        intent = getIntent();
        // The extras must hold the "url", "merSignMsg" and "tranData" strings, because the page
        // load and onPageFinished read them with no null check.
        bundle =intent.getExtras();
        webSettings = webview.getSettings();
        //设置字符集
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //支持viewport标签
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //是否显示缩放按鈕，默认false
        webSettings.setBuiltInZoomControls(true);
        //是否支持缩放
        webSettings.setSupportZoom(true);
        //让JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //DOM Storage
        webSettings.setDomStorageEnabled(true);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });

        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished page, including navigations inside the WebView, so
                // each loaded page gets setMerSignMsg called with both values as quoted JavaScript
                // string literals.
                webview.loadUrl("javascript:setMerSignMsg("
                        + toJsString(bundle.getString("merSignMsg")) + ","
                        + toJsString(bundle.getString("tranData")) + ")");
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {    //开始加载页面的时候被调用
                super.onPageStarted(webView, s, bitmap);
            }
        });
        webview.loadUrl(bundle.getString("url"));
        findViewById(R.id.settlement_title_back).setOnClickListener(view -> {
            if (isPay==1) {
                EventBus.getDefault().post("finish_pay");
                finish();
            } else {
                // Confirming treats the payment as not done: it opens OrderQueryActivity before
                // closing, while 继续支付 keeps the payment page open.
                new AlertDialog(PayWebActivity.this).builder().setTitle("提示").setmMsg("支付未完成,是否返回？")
                        .setPositiveButton("确定",  v -> {
                                Intent intent = new Intent(PayWebActivity.this,OrderQueryActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post("finish_pay");
                                finish();
                        }).setNegativeButton("继续支付", v -> {
                        }).show();
            }
        });
    }

    /**
     * Called by page script on the WebView's bridge thread rather than the main thread. Codes 0
     * and 2 open OrderQueryActivity and then close; 1 only closes; both paths post "finish_pay".
     * Any other code only records isPay, so payResult(3) leaves the page open and a back press
     * still prompts.
     */
    @JavascriptInterface
    public void payResult(int i){
        isPay = i;
        switch (i){
            case 0:
            case 2: {
                Intent intent = new Intent(PayWebActivity.this, OrderQueryActivity.class);
                startActivity(intent);
                EventBus.getDefault().post("finish_pay");
                finish();
                break;
            }
            case 1:
                EventBus.getDefault().post("finish_pay");
                finish();

                break;
        }
    }

    /**
     * Records the state without leaving the page; a later back press with the value 1 then closes
     * directly.
     */
    @JavascriptInterface
    public void setPayResult(int i){
        isPay = i;
    }

    private static String toJsString(String value) {
        return JSONObject.quote(String.valueOf(value)).replace("%", "\\u0025");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a Back press acts, and auto-repeats while the key is held
        // are skipped. The method returns false for every key, Back included.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (isPay==1) {
                EventBus.getDefault().post("finish_pay");
                finish();
            } else {
                new AlertDialog(PayWebActivity.this).builder().setTitle("提示").setmMsg("支付未完成,是否返回？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PayWebActivity.this, OrderQueryActivity.class);
                                startActivity(intent);
                                EventBus.getDefault().post("finish_pay");
                                finish();
                            }
                        }).setNegativeButton("继续支付", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                }).show();
            }
        }
        return false;
    }
}
