/*
 * Hosts a single H5 page in a BrowserView and connects it to the app: start passes the URL as the
 * "url" extra, initData loads it, and the view client switches the hint layout between loading,
 * error and content as the page loads. The page reaches native code through the "deviceInfo"
 * JavaScript object, which hands out stored login values only while the current page matches the
 * launch URL's origin, and can also go back or open the login screen. File uploads run from
 * onShowFileChooser through a permission request, a camera-or-gallery menu and onActivityResult,
 * sharing the pending valueCallback and imageUri fields.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.brarebex.action.StatusAction;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.widget.BrowserView;
import com.brarebex.widget.HintLayout;
import com.aop.CheckNet;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.cylero.news.ui.activity.LoginActivity;
import com.cylero.news.ui.fragment.DataWebFragment;
import com.cylero.news.utils.PhotoUtils;
import com.cylero.news.utils.SharePreferenceUtils;
import com.other.PermissionCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 *  H5页面
 */
public class CommonWebviewActivity extends MyActivity implements StatusAction, OnRefreshListener {

    /**
     * Request codes that let onActivityResult tell a camera capture apart from a gallery or
     * document pick.
     */
    public static final int PHOTO_REQUEST = 100;
    public static final int FILE_CHOOSER_RESULT_CODE = 200;
    private HintLayout mHintLayout;
    private ProgressBar mProgressBar;
    private BrowserView mBrowserView;
    /**
     * Pending WebView upload callback, stored by onShowFileChooser and set back to null once a
     * result or a cancel has been delivered; while it is null, onActivityResult ignores results.
     */
    private ValueCallback<Uri[]> valueCallback;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while the JavaScript bridge
     * methods read it on the WebView's own background thread.
     */
    private volatile String mPageUrl;
    /**
     * Output location handed to the camera; it becomes the upload result for PHOTO_REQUEST because
     * the camera returns the image there rather than in the result intent.
     */
    public Uri imageUri;
    @CheckNet
    public static void start(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, CommonWebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        mHintLayout = findViewById(R.id.hl_browser_hint);
        mProgressBar = findViewById(R.id.pb_browser_progress);
        mBrowserView = findViewById(R.id.wv_browser_view);
        //允许JS与APP交互
        mBrowserView.addJavascriptInterface(new DeviceInfo(), "deviceInfo");
        WebSettings webSettings = mBrowserView.getSettings();
        // 关闭缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void initData() {
        // The loading state stays up until onPageFinished calls showComplete or onReceivedError
        // swaps in the error view.
        showLoading();
        mBrowserView.setBrowserViewClient(new MyBrowserViewClient());
        mBrowserView.setBrowserChromeClient(new MyBrowserChromeClient(mBrowserView));
        String url = getString("url");
        mBrowserView.loadUrl(url);
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }


    @Override
    public void onLeftClick(View view) {
        if (mBrowserView.canGoBack()) {
            // The toolbar back button walks back through page history first and closes the screen
            // only when there is none left.
            mBrowserView.goBack();
        } else {
            finish();
        }
    }

    /**
     * 监听键盘按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while there is history; otherwise the default handling
        // runs and the activity closes.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBrowserView.canGoBack()) {
            mBrowserView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // The WebView is paused, resumed and destroyed in step with the activity lifecycle.
        mBrowserView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mBrowserView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mBrowserView.onDestroy();
        super.onDestroy();
    }

    /**
     * 重新加载
     */
    @CheckNet
    private void reload() {
        mBrowserView.reload();
    }

    /**
     * {@link OnRefreshListener}
     * 刷新回调
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads directly, whereas the error view's retry goes through reload().
        mBrowserView.reload();
    }

    /**
     *  自定义 Web 视图客户端
     */
    private class MyBrowserViewClient extends BrowserView.BrowserViewClient {

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // The callback is moved onto the main thread with post; tapping retry on the error
            // view calls reload().
            post(() -> showError(v -> reload()));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the URL of every navigation, including redirects, so the bridge checks
            // whichever page is currently shown.
            mPageUrl = url;
            mProgressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mProgressBar.setVisibility(View.GONE);
            showComplete();
        }
    }
    /**
     * Whether the page now shown has the scheme, host and port of the URL this screen was opened
     * with, as DataWebFragment checks it.
     */
    private boolean isPageFromLoadedOrigin() {
        // The launch URL comes from the intent extra; mPageUrl is null until the first
        // onPageStarted, and that case is left to isSameOrigin.
        return DataWebFragment.isSameOrigin(getString("url"), mPageUrl);
    }

    /**
     *  H5 与 Java 交互接口
     */
    public class DeviceInfo {
        /**
         *  定义JavaScript方法
         */
        @JavascriptInterface
        public String getDeviceToken() {
            // A page that has moved to a different host, scheme or port than the launch URL gets
            // an empty string instead of the token.
            if (!isPageFromLoadedOrigin()) {
                return "";
            }
            SharePreferenceUtils.getString("LOGIN_TOKEN");
            // Returns the value saved under the "LOGIN_TOKEN" preference key.
            return  SharePreferenceUtils.getString("LOGIN_TOKEN");
        }

        @JavascriptInterface
        public String getDeviceSession() {
            // Same origin check as getDeviceToken, applied to the value saved under
            // "LOGIN_SESSION".
            if (!isPageFromLoadedOrigin()) {
                return "";
            }
            SharePreferenceUtils.getString("LOGIN_SESSION");
            return  SharePreferenceUtils.getString("LOGIN_SESSION");
        }
        @JavascriptInterface
        public void back(){
            // Bridge calls arrive off the UI thread, but goBack and finish have to run on it.
            runOnUiThread(() -> {
                if (mBrowserView.canGoBack()) {
                    mBrowserView.goBack();
                } else {
                    finish();
                }
            });
        }
        @JavascriptInterface
        public void goNativeLogin(){
            Intent intent = new Intent(CommonWebviewActivity.this, LoginActivity.class);
            //清除之前的所有activity
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("login", "false");
            startActivity(intent);
        }

    }

    private class MyBrowserChromeClient extends BrowserView.BrowserChromeClient {

        private MyBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // 设置界面标题
            if (title != null) {
                // A null title leaves the current screen title unchanged.
                setTitle(title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 更新加载进度
            mProgressBar.setProgress(newProgress);

        }
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // The callback is kept in a field because it is only answered later, from the menu's
            // cancel handler or from onActivityResult.
            valueCallback = filePathCallback;
            XXPermissions.with(CommonWebviewActivity.this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE,
                            Permission.CAMERA)
                    .request(new PermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The menu opens only when both storage and camera are granted; a
                            // partial grant only shows a toast.
                            if (all) {
                                showSlectFileTypeDialog();
                            } else {
                                ToastUtils.show("请允许访问读写权限");
                            }
                        }
                    });
            // Returning true tells WebView that the app will answer through filePathCallback.
            return true; // 返回 true，表示已处理文件选择
        }
    }
    private void takePhoto() {

        // Photos go under an "images" folder inside the app's external Pictures directory, which
        // is created if it is missing.
        String cameraPath = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "images" + File.separator;
        File fileImage = new File(cameraPath, SystemClock.currentThreadTimeMillis() + ".jpg");
        if (!fileImage.getParentFile().exists()) {
            fileImage.getParentFile().mkdirs();
        }
        // The URI type depends on the platform: PhotoUtils creates it on Android Q, a FileProvider
        // URI is used from Android N (with the package name as the authority), and a plain file
        // URI is used below N.
        if (PhotoUtils.checkedAndroid_Q(getContext())) {
            imageUri = PhotoUtils.createImagePathUri(CommonWebviewActivity.this);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getContext(), getPackageName(), fileImage);
        } else {
            imageUri = Uri.fromFile(fileImage);
        }
        PhotoUtils.takePicture((Activity) getContext(), imageUri, PHOTO_REQUEST);
    }
    private void showSlectFileTypeDialog() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");

        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // Position 0 opens the camera and position 1 opens the picker, following
                        // the order of the list above.
                        switch (position) {
                            case 0:
                                takePhoto();
                                break;
                            case 1:
                                selectLocalPicture(CommonWebviewActivity.this);
                                break;
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // Dismissing the menu still answers WebView, with null, so the pending
                        // upload ends as cancelled.
                        valueCallback.onReceiveValue(null);
                        valueCallback = null;
                    }
                }).show();
    }
    public void selectLocalPicture(Activity activity) {
        Intent intent;
        // From Android Q, ACTION_OPEN_DOCUMENT is used; older versions use ACTION_GET_CONTENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        }
        // 可以选择的文件类型
        intent.setType("*/*");
        String[] mimeTypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // 只显示可打开的文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with other request codes, or arriving when no upload is pending, are ignored.
        if ((requestCode != PHOTO_REQUEST &&
                requestCode != FILE_CHOOSER_RESULT_CODE) ||
                valueCallback == null) {
            return;
        }
        onActivityResultAboveL(requestCode, resultCode, intent);
    }
    @SuppressWarnings("all")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if ((requestCode != PHOTO_REQUEST
                && requestCode != FILE_CHOOSER_RESULT_CODE)
                || valueCallback == null) {
            return;
        }
        Uri[] results = null;
        // Any result other than RESULT_OK leaves results null, which WebView treats as a cancelled
        // upload.
        if (resultCode == Activity.RESULT_OK) {
            // A camera capture returns no usable data, so the URI prepared in takePhoto becomes
            // the single result.
            if (intent == null || requestCode == PHOTO_REQUEST) {
                results = new Uri[]{imageUri};
            } else {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // With multiple selection, each clip item becomes one entry; for example, three
                // picked files and no data string give a three-element array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When a data string is present it replaces any clip results, leaving a
                // one-element array.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // Delivering the result and then clearing the field makes sure the callback is answered
        // once.
        valueCallback.onReceiveValue(results);
        valueCallback = null;
    }
}
