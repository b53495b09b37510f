/*
 * Shows the page at the address given to newInstance in an embedded browser view, with
 * pull-to-refresh, a progress bar and a hint layout for the loading, error and done states. Page
 * scripts reach a native bridge named "deviceInfo" that can hand out the stored login token and
 * session, or go back or open the login screen. The browser client records each page's address as
 * it starts loading. The bridge then gives the stored values only while that address has the same
 * scheme, host and port as the first URL. The lifecycle overrides pass resume, pause and destroy
 * on to the browser view. loadData needs the bound views, because it wires the clients, the bridge
 * and the refresh listener to them.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.brarebex.action.HandlerAction;
import com.brarebex.action.StatusAction;
import com.brarebex.widget.BrowserView;
import com.brarebex.widget.HintLayout;
import com.aop.CheckNet;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.activity.LoginActivity;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.SharePreferenceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DataWebFragment extends BaseFragment implements  StatusAction, HandlerAction, OnRefreshListener {
    @BindView(R.id.hl_browser_hint)
    HintLayout mStatusLayout;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.pb_browser_progress)
    ProgressBar mProgressBar;
    @BindView(R.id.wv_browser_view)
    BrowserView mBrowserView;

    @BindView(R.id.sl_browser_refresh)
  SmartRefreshLayout mRefreshLayout;

    /**
     * First address to load, and the reference origin for the bridge checks; stays empty unless
     * newInstance sets it.
     */
    String url = "";

    /**
     * Written on the UI thread in onPageStarted and read by the bridge methods, which WebView
     * calls on a background thread; volatile makes the latest page address visible there.
     */
    private volatile String mPageUrl;

    public static DataWebFragment newInstance(String url) {
        DataWebFragment fragment = new DataWebFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_data_web;
    }

    @Override



    protected void loadData() {
        // Registered before loadUrl because an added interface only shows up in pages loaded after
        // the call, so the first page can see window.deviceInfo.
        mBrowserView.addJavascriptInterface(new DeviceInfo(), "deviceInfo");

        // 设置 WebView 生命周期回调
        mBrowserView.setBrowserViewClient(new MyBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new MyBrowserChromeClient(mBrowserView));
        // 加载 H5 页面
        mBrowserView.loadUrl(url);
        mRefreshLayout.setOnRefreshListener(this);
        // Sets the spacer view's height to the status bar height, which pushes the page content
        // below the status bar.
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusBarHeight(getContext());
        view1.setLayoutParams(layoutParams);

    }

    @Override
    public HintLayout getHintLayout() {
        return mStatusLayout;
    }

    @Override
    public void onResume() {
        // Web 容器回到前台
        mBrowserView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Web 容器进入后台
        mBrowserView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Web 容器销毁
        mBrowserView.onDestroy();
        super.onDestroy();
    }

    @CheckNet
    private void reload() {
        // Used by both pull-to-refresh and the retry action in the error hint.
        mBrowserView.reload();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        reload();
    }

    private boolean isPageFromLoadedOrigin() {
        // Until the first onPageStarted, mPageUrl is null, so the check fails and the bridge
        // getters return "".
        return isSameOrigin(url, mPageUrl);
    }

    /** Whether page has the scheme, host and port of base, as isPageFromLoadedOrigin compares them. */
    public static boolean isSameOrigin(String base, String page) {
        if (page == null || base == null) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        Uri baseUri = Uri.parse(base);
        return baseUri.getHost() != null
                && baseUri.getHost().equalsIgnoreCase(pageUri.getHost())
                && TextUtils.equals(baseUri.getScheme(), pageUri.getScheme())
                && baseUri.getPort() == pageUri.getPort();
    }

    /**
     * Methods called from page JavaScript through the "deviceInfo" name. The two getters return ""
     * to any page whose origin differs from url.
     */
    public class DeviceInfo {

        @JavascriptInterface
        public String getDeviceToken() {
            if (!isPageFromLoadedOrigin()) {
                return "";
            }
            return SharePreferenceUtils.getString("LOGIN_TOKEN");
        }

        @JavascriptInterface
        public String getDeviceSession() {
            if (!isPageFromLoadedOrigin()) {
                return "";
            }
            return SharePreferenceUtils.getString("LOGIN_SESSION");
        }

        @JavascriptInterface
        public void back() {
            // The bridge runs off the main thread, so the navigation is posted to the UI thread.
            // If there is no history to go back to, nothing happens.
            getActivity().runOnUiThread(() -> {
                if (mBrowserView.canGoBack()) {
                    mBrowserView.goBack();
                }
            });
        }

        @JavascriptInterface
        public void goNativeLogin() {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // NEW_TASK with CLEAR_TASK makes the login screen the only activity in a fresh task,
            // removing this screen from the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("login", "false");
            startActivity(intent);
        }
    }

    /**
     * {@link android.webkit.WebViewClient}
     */
    private class MyBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Posted to the main thread before the error hint is shown. The hint's retry action
            // reloads the current page.
            post(() -> showError(view1 -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Stored before the page's scripts run, so bridge calls from this page are checked
            // against its own address.
            mPageUrl = url;
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            // Ends the pull-to-refresh spinner and clears any hint once a load finishes.
            mRefreshLayout.finishRefresh();
            showComplete();
        }
    }

    /**
     * {@link android.webkit.WebChromeClient}
     */
    private class MyBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private MyBrowserChromeClient(BrowserView view) {
            super(view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // newProgress runs from 0 to 100 and drives the bar while it is visible.
            mProgressBar.setProgress(newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }

}
