/*
 * Shows one news item in a WebView. initView configures the WebView, registers a JavaScript bridge
 * named "imagelistner" and asks the presenter to fetch the item for the "newsid" extra.
 * onNewListSuccess takes the first row, sets the title, gathers the image src values into a static
 * list and loads the content wrapped in an HTML page. Once loading starts, the client posts a
 * delayed script pass that fits images to the width and wires clicks back to the bridge. The
 * bridge then opens ImagePreviewActivity with the gathered list and the clicked image's position.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.INewPresenter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.view.INewView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HomeNewDeailtActivity extends BasePresenterActivity<INewPresenter> implements INewView {
    @BindView(R.id.home_news_back)
    ImageView homeNewsBack;
    @BindView(R.id.news_tet_title)
    TextView newsTetTitle;
    @BindView(R.id.home_new_webview)
    WebView homeNewWebview;

    /**
     * Read from the "newsid" intent extra in initView and sent as the request key; it stays empty
     * until then.
     */
    String newsidString = "";
    public static final String WEB_COMMON_HEARDER = "<header><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'><style>img{max-width:100%}</style></header>";
    /**
     * Static so the static JavaScriptInterface can read it without holding the activity; every
     * instance of this screen shares it, and each successful load replaces its contents.
     */
    private static ArrayList<String> richTextImageList = new ArrayList<>();

    @Override protected int provideContentViewId() {
        return R.layout.activity_new_deailt;
    }

    @Override
    protected INewPresenter createPresenter() {
        return new INewPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        newsidString = getIntent().getStringExtra("newsid");
        WebSettings settings = homeNewWebview.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        // 开启缩放功能
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        // Network images are blocked here and unblocked again at the end of initView, before any
        // content is requested.
        settings.setBlockNetworkImage(true);//把图片加载放在最后来加载渲染
        settings.setAllowFileAccess(true);
        settings.setSaveFormData(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持自动打开窗口来扩展JavaScript功能
        if (Build.VERSION.SDK_INT >= 19) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);//支持内容重新布局
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        homeNewWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        homeNewWebview.setWebViewClient(new MyWebViewClient());
        // The name must match the window.imagelistner call injected by addImageClickListner;
        // renaming only one side silently stops image taps from reaching openImage.
        homeNewWebview.addJavascriptInterface(new JavaScriptInterface(this), "imagelistner");
        homeNewWebview.setWebChromeClient(new WebChromeClient());
        // Compatibility mode lets an HTTPS page still load some HTTP subresources such as images.
        if (Build.VERSION.SDK_INT > 21) {
            WebSettings webSettings = homeNewWebview.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        homeNewWebview.getSettings().setBlockNetworkImage(false);

        // The WebView is fully configured before this request, so the result arriving in
        // onNewListSuccess can load straight into it.
        mPresenter.getNewList(URLinterface.URL + URLinterface.urlNewDeailt, newsidString);
    }

    @OnClick(R.id.home_news_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNewListSuccess(String value) {
        Log.i("chuishen", "onNewListSuccess:返回值 " + value);
        // A null value or the literal "neterror" counts as a network failure: a dialog is shown
        // and nothing is loaded.
        if (value == null || value.equals("neterror")) {
            showNormalDialog("网络连接失败！");
            return;
        }
        // Emptiness is detected by the text ":[]}" rather than by parsing, so any empty array
        // closing an object takes this branch; the raw response is appended to the dialog text.
        if (value.contains(":[]}")) {
            showNormalDialog("当前公司没有新闻数据" + value);
        } else {
            JSONObject linesarry = JSONObject.parseObject(value);
            JSONArray jsonArray = linesarry.getJSONArray("rows");
            // Only the first row is displayed, and the code assumes "rows" exists and has at least
            // one entry.
            JSONObject obj = jsonArray.getJSONObject(0);
            newsTetTitle.setText(obj.getString("title"));
            String content = obj.getString("content");
            // The list is rebuilt before loading so the positions openImage computes match the
            // images of this page, not of a previous one.
            richTextImageList.clear();
            richTextImageList.addAll(CommonUtils.getMatchingImageSrc(content));
            // Inserts the content unchanged into a minimal document whose viewport meta and CSS
            // force images to fit the screen width with proportional height.
            String html = "<!DOCTYPE HTML html>\n" + "<head><meta charset=\"utf-8\"/>\n" + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0,maximum-scale=1.0, user-scalable=no\"/>\n" + "</head>\n<body>\n" + "<style> \nimg{max-width:100%!important;height:auto!important}\n" + " </style>" + obj.getString("content") + "</body>" + "</html>";
            // This load fires MyWebViewClient.onPageStarted, which schedules the image scripts.
            homeNewWebview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            Log.i("chuishen", "onNewListSuccess:html" + html);

        }
    }

    @Override
    public void onError(String msg) {

    }

    class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Looper mainLooper = Looper.getMainLooper();
            Handler mainLooperHandler = new Handler(mainLooper);
            // The one-second delay gives the DOM time to contain the img elements; images that
            // appear after the scripts run get neither the size reset nor a click handler.
            mainLooperHandler.postDelayed(()->{
                imgReset();//重置webview中img标签的图片大小
                addImageClickListner();//添加要监听的标签
            }, 1000);


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * Every navigation is loaded in this same WebView instead of going to another app;
         * returning true marks the URL as handled here.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, so such pages stay blank.
            handler.cancel();
        }
    }

    private void imgReset() {
        // The check covers the delayed callback firing after onDestroy has set the field to null.
        if (homeNewWebview != null) {
            homeNewWebview.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++) " + "{" + "var img = objs[i]; " + "   img.style.maxWidth = '100%'; img.style.height = 'auto'; " + "}" + "})()");
        }
    }

    private void addImageClickListner() {
        if (homeNewWebview != null) {
            // Each img gets an onclick that passes its src, as the browser resolves it, to
            // openImage on the bridge.
            homeNewWebview.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++) " + "{" + " objs[i].onclick=function() " + " {  window.imagelistner.openImage(this.src);  }" + "}" + "})()");
        }
    }

    /**
     * Static and holding only a WeakReference, so the bridge kept by the WebView does not pin the
     * activity itself.
     */
    public static class JavaScriptInterface {
        private WeakReference<Context> context;

        public JavaScriptInterface(Context context) {
            this.context = new WeakReference<>(context);
        }

        @JavascriptInterface
        public void openImage(String img) {
            Log.i("TAG", "响应点击事件!");
            if (richTextImageList != null && richTextImageList.size() > 0) {
                Intent intent = new Intent(context.get(), ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images", richTextImageList);
                // The position comes from CommonUtils.getSelectPositonFromList matching the
                // clicked src against the list gathered from the raw content.
                intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(img, richTextImageList));
                context.get().startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        homeNewWebview.removeAllViews();
        // Nulling the field makes the pending delayed scripts see null and do nothing.
        homeNewWebview = null;
        super.onDestroy();
    }
}
