/*
 * Base activity that adds a shared, counted loading dialog, an immersive status bar tied to a
 * title bar found in the content view, EventBus registration and some user profile fields.
 * initLayout reads these fields from stored user data and wires the title bar, binding and status
 * bar; onDestroy undoes the dialog and EventBus work. Some screen helpers build on these: the
 * photo picker, which asks for permissions in two stages; message dialogs; dialing; and a filter
 * summary string. Each showDialog call must be matched by one hideDialog call, because the dialog
 * closes only when the last caller hides it.
 */
package com.brarebex.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.brarebex.action.SwipeAction;
import com.brarebex.action.TitleBarAction;
import com.brarebex.action.ToastAction;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.dialog.WaitDialog;
import com.brarebex.helper.GlideEngine;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.cylero.news.popup.ActivityAction;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.other.PermissionCallback;
import com.qd.testcodeobfuscation.R;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Activity 基类
 */
public abstract class MyActivity extends BaseActivity
    implements ToastAction, TitleBarAction, ActivityAction, SwipeAction {
    /**
     * 状态栏沉浸
     */
    private ImmersionBar mImmersionBar;
    /**
     * 标题栏对象
     */
    private TitleBar mTitleBar;
    /**
     * Shared Gson instance from JsonUtil, public so subclasses can parse responses without
     * building their own.
     */
    public Gson gson = JsonUtil.getCommonGson();
    /**
     * Created lazily by the first showDialog call and reused after that; onDestroy sets it back to
     * null.
     */
    private BaseDialog mDialog;
    /**
     * 显示数量
     */
    private int mDialogTotal;

    /**
     * True only when the dialog has been created and is on screen at the moment.
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    public void showDialog() {
        if (mDialog == null) {
            // The message is set only here, on first creation, so a later showDialog(String)
            // cannot change the text shown by this builder.
            mDialog = new WaitDialog.Builder(this).setMessage("正在加载...").setCancelable(false).create();
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        // Counted even when the dialog was already visible, so that nested loads keep it open
        // until each one has called hideDialog.
        mDialogTotal++;
    }

    public void showDialog(String txt) {
        if (mDialog == null) {
            // Only the first caller's text becomes the builder message; later calls reach setTitle
            // below, and only when the dialog is hidden.
            mDialog = new WaitDialog.Builder(this).setMessage(txt).setCancelable(false).create();
        }

        if (!mDialog.isShowing()) {
            mDialog.setTitle(txt);
            mDialog.show();
        }

        mDialogTotal++;
    }

    /**
     * Dismisses only when the last outstanding show is hidden. Example: two showDialog calls give
     * a count of 2; the first hideDialog drops it to 1 and leaves the dialog open; the second
     * dismisses it and drops the count to 0.
     */
    public void hideDialog() {

        if (mDialogTotal == 1) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }

        // Guard keeps the count from going negative when hideDialog is called more often than
        // showDialog; the extra calls do nothing.
        if (mDialogTotal > 0) {
            mDialogTotal--;
        }
    }
    /**
     * Subclasses override this to turn off the immersive setup done in initImmersion.
     */
    protected boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * False keeps light status bar text; override to return true on light backgrounds.
     */
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // 必须在子类布局加载完成之后执行
        if (getTitleBar() != null) {
            // Calling getTitleBar here also caches mTitleBar, which initImmersion below needs to
            // pad the title bar under the status bar.
            getTitleBar().setOnTitleBarListener(this);
        }
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; registering twice on the same instance would
        // make EventBus throw.
        EventBus.getDefault().register(this);
        initImmersion();
        // The profile fields below are filled only here, so they are null until initLayout has
        // run.
        agentCode = StrUtils.getUserDataXX("DWDM", this);
        username = StrUtils.getUserDataXX("XM", this);
        userphone = StrUtils.getUserDataXX("SJ", this);
        agentName = StrUtils.getUserDataXX("AGENT", this);
        yhjb = StrUtils.getUserDataXX("YHZ", this);
    }

    /**
     * 初始化沉浸式
     */
    protected void initImmersion() {
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            createStatusBarConfig().init();

            // 设置标题栏沉浸
            if (mTitleBar != null) {
                // Only runs if getTitleBar found a title bar earlier in initLayout; otherwise the
                // layout is left without status bar padding.
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        // Stored so getStatusBarConfig can return it later; that getter returns null if immersion
        // is disabled or has not run yet.
        mImmersionBar = ImmersionBar.with(this)
            // 状态栏字体颜色
            .statusBarDarkFont(isStatusBarDarkFont());
        return mImmersionBar;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    @Override
    public void setTitle(int id) {
        // Routes through the CharSequence overload so the custom title bar is updated as well as
        // the window title.
        setTitle(getString(id));
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);

        if (mTitleBar != null) {
            // 设置标题栏的标题
            mTitleBar.setTitle(title);
        }
    }

    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // Searched once in the content view and then cached; null when the layout has no
            // TitleBar, and every call searches again in that case.
            mTitleBar = findTitleBar(getContentView());
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View v) {
        // Makes the title bar's left button behave the same as the system back key.
        onBackPressed();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // 查看源码得知 startActivity 最终也会调用 startActivityForResult
        overridePendingTransition(R.attr.layout_constraintHorizontal_bias, R.attr.layout_constraintHorizontal_chainStyle);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so the exit animation replaces the default one for this
        // closing activity.
        overridePendingTransition(R.attr.layout_constraintHeight_max, R.attr.layout_constraintHeight_min);
    }

    public Intent intent;
    public String agentCode,username,yhjb,userphone,agentName;

    @Subscribe
    public void onEvent(String result) {
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the reference is dropped so the dialog window is not left attached to a
        // destroyed activity.
        if (isShowDialog()) {
            mDialog.dismiss();
        }
        mDialog = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void showTieleDislog(String title) {
        // One-button notice with a fixed title; the null cancel text means only the confirm button
        // is shown.
        new MessageDialog.Builder(this).setTitle("提示").setMessage(title).setConfirm("确定").setCancel(null).show();
    }

    public void showTieleDislog(String Tile,String message) {
        new MessageDialog.Builder(this).setTitle(Tile).setMessage(message).setConfirm("确定").setCancel(null).show();
    }

    // 选择图片：拍照或从相册选择
    public void showSelectImgDialog(final Activity activity, int number) {
        // First stage: both storage and camera must be granted before the menu appears; if only
        // some are granted, nothing is shown.
        XXPermissions.with(activity).permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA").request(new PermissionCallback() {

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    if (all) {
                        List<String> data = new ArrayList<>();
                        data.add("拍照");
                        data.add("从相册选择");

                        MenuDialog.Builder builder = new MenuDialog.Builder(activity).setList(data).setListener(
                            new MenuDialog.OnListener<String>() {
                                @Override
                                public void onSelected(BaseDialog dialog, int position, String bean) {

                                    // The option is chosen by comparing the label text, so the
                                    // strings added to data and the ones checked here must match
                                    // exactly.
                                    if (data.get(position).equals("拍照")) {
                                        //申请相机权限
                                        CommonUtils.requestCommonPermission(activity, "需要相机权限进行拍照", granted -> {
                                            // Second stage: the camera permission is asked for
                                            // again through CommonUtils before the camera opens.
                                            if (granted) {
                                                // 直接进入拍照功能
                                                PictureSelector.create(activity)
                                                               .openCamera(PictureMimeType.ofImage())
                                                               .isCompress(true)
                                                               .synOrAsy(true)
                                                               .minimumCompressSize(0)
                                                               .isAndroidQTransform(false)
                                                               .imageEngine(GlideEngine.createGlideEngine())
                                                               .compressQuality(100)
                                                               .forResult(188);
                                            } else {
                                                ToastUtils.show("未允许相机权限!");
                                            }

                                        }, "android.permission.CAMERA");

                                    }

                                    if (data.get(position).equals("从相册选择")) {
                                        //申请读取权限
                                        CommonUtils.requestCommonPermission(activity, "需要访问本地存储权限选择头像", granted -> {
                                            if (granted) {
                                                // 打开相册多选
                                                PictureSelector.create(activity)
                                                               .openGallery(PictureMimeType.ofImage())
                                                               .maxSelectNum(number)
                                                               .imageEngine(GlideEngine.createGlideEngine())
                                                               .minSelectNum(1)
                                                               .imageSpanCount(3)
                                                               .selectionMode(2)
                                                               .isPreviewImage(true)
                                                               .isCamera(false)
                                                               .imageFormat("image/png")
                                                               .isZoomAnim(true)
                                                               .isEnableCrop(false)
                                                               .isCompress(true)
                                                               .minimumCompressSize(0)
                                                               .isPreviewEggs(true)
                                                               .isAndroidQTransform(false)
                                                               .compressQuality(100)
                                                               .forResult(188);
                                            } else {
                                                ToastUtils.show("未允许本地存储权限!");
                                            }

                                        }, "android.permission.WRITE_EXTERNAL_STORAGE");
                                    }

                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            });

                        builder.show();

                    }

                }

            });
    }

    /**
     * 拨打电话
     */
    public void dial(String phoneNumber) {
        // 创建拨号请求
        RxPermissions permission = new RxPermissions(MyActivity.this);

        // 检查拨号权限
        permission.request(android.Manifest.permission.CALL_PHONE).doOnNext(granted -> {
            if (granted) {
                // ACTION_DIAL only fills in the dialer with tel:phoneNumber and does not place the
                // call; if permission is denied nothing happens.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }).subscribe();
    }

    /**
     * Builds a one-line filter summary. Example: datename "D", date1 "x", date2 "y", type "T",
     * value "" gives "D:x 到 y  T:全部". An empty type with a non-empty value matches no branch and
     * returns "". Type and value must not be null, because equals is called on them.
     */
    public String getFilterTxt(String datename,String date1,String date2,String type,String value){
        String filter="";
        if(type.equals("") && value.equals("")){
            filter  = datename+":"+date1+" 到 "+date2;
        }else if(!type.equals("") && value.equals("")){
            filter  =  datename+":"+date1+" 到 "+date2+"  "+type+":全部";
        }else if(!type.equals("") && !value.equals("")){
            filter  =  datename+":"+date1+" 到 "+date2+"  "+type+":"+value;
        }

        return filter;
    }
}
