/*
 * Base fragment that mirrors MyActivity's setup for fragments: it binds views, registers with
 * EventBus, wires a title bar found in the fragment view and, only when a subclass enables it,
 * applies an immersive status bar with keyboard adjustment. The loading dialog is not its own;
 * calls go to the host MyActivity, so the fragment and its activity share one dialog and one show
 * count. initFragment does the setup before the base class initialization, and onDestroy removes
 * the EventBus registration.
 */
package com.brarebex.common;

import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brarebex.action.TitleBarAction;
import com.brarebex.action.ToastAction;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.cylero.news.utils.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class MyFragment<A extends MyActivity> extends BaseFragment<A> implements ToastAction,
        TitleBarAction {

    private ImmersionBar mImmersionBar;
    private TitleBar mTitleBar;
    public Gson gson = JsonUtil.getCommonGson();

    @Override
    protected void initFragment() {
        // 初始化控件
        ButterKnife.bind(this,getView());
        // Paired with the unregister in onDestroy; the empty onEvent below lets this register
        // succeed.
        EventBus.getDefault().register(this);
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        initImmersion();
        // Runs after binding and registration, so the views and EventBus are ready before the base
        // fragment initializes.
        super.initFragment();
    }

    protected void initImmersion() {
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // Unlike MyActivity, the default here is off, so this block runs only in fragments
            // that override isStatusBarEnabled.
            statusBarConfig().init();

            // 设置标题栏沉浸
            if (mTitleBar != null) {
                ImmersionBar.setTitleBar(this, mTitleBar);
            }
        }
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected ImmersionBar getStatusBarConfig() {
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    private ImmersionBar statusBarConfig() {
        mImmersionBar = ImmersionBar.with(this)
                // 状态栏字体颜色
                .statusBarDarkFont(statusBarDarkFont())
                // 解决软键盘与底部输入框冲突问题
                .keyboardEnable(true);
        return mImmersionBar;
    }

    @Override
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // Needs the fragment view to exist already; the result is cached once a TitleBar is
            // found.
            mTitleBar = findTitleBar((ViewGroup) getView());
        }
        return mTitleBar;
    }

    // 委托给宿主 Activity 的加载对话框
    public boolean isShowDialog(){
        // Casts the host to MyActivity, which the type bound on A guarantees, so the show count is
        // shared with the activity and with its other fragments.
        return ((MyActivity)getAttachActivity()).isShowDialog();
    }
    public void showDialog(){
        ((MyActivity)getAttachActivity()).showDialog();
    }
    public void hideDialog(){
        ((MyActivity)getAttachActivity()).hideDialog();
    }
    @Override
    public void onResume() {
        // The status bar config is applied again on every resume when isStatusBarEnabled()
        // returns true.
        super.onResume();
        // 重新初始化状态栏
        if (isStatusBarEnabled()) {
            // Builds a new config each time, replacing mImmersionBar, so getStatusBarConfig
            // returns the latest one.
            statusBarConfig().init();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so events can still arrive during base class
        // teardown.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        // 默认不使用沉浸式状态栏
        return false;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean statusBarDarkFont() {
        // 返回真表示黑色字体
        return true;
    }

    /**
     * Empty handler that EventBus needs before it accepts register; subclasses override it to
     * handle String events.
     */
    @Subscribe
    public void onEvent(String event){

    }
}
