/*
 * Sets up a presenter-backed screen in a fixed order: content view, ButterKnife binding,
 * presenter, then the three init hooks. onDestroy undoes this: it hides the waiting dialog,
 * detaches the presenter and unbinds the views before the platform teardown. It also offers screen
 * helpers: one reusable waiting dialog, a single-button alert, toasts, and EventBus registration
 * that tolerates repeated calls.
 */
package com.cylero.news.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.github.nukc.stateview.StateView;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the presenter screens: shows the layout the screen names, binds its views, creates its
 * presenter and then calls initView, initData and initListener in that order.
 */
public abstract class BasePresenterActivity<T extends BasePresenter> extends AppCompatActivity {

    /** Log tag of the screen: its class name. */
    protected final String TAG = getClass().getSimpleName();
    /**
     * This may be null. onDestroy checks for that before detaching.
     */
    protected T mPresenter;
    protected Context mContext;
    /** Loading, empty and retry pages over a part of the layout, for screens that inject one there. */
    protected StateView mStateView;
    private Unbinder mUnbinder;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(provideContentViewId());
        // Binding must follow setContentView, because it looks up the views in the content just
        // set.
        mUnbinder = ButterKnife.bind(this);
        // The presenter exists before initView, so the hooks can use it.
        mPresenter = createPresenter();
        initView();
        initData();
        initListener();
    }

    /** The presenter of the screen, or null for a screen that sends no presenter request. */
    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Whether the screen may be closed by a swipe; screens that must stay, such as the main one, say no. */
    public boolean enableSlideClose() {
        return true;
    }

    /** Shows a waiting dialog with the message; it stays until hideDialog. */
    public void showDialog(String message) {
        // A screen that is closing opens no dialog.
        if (isFinishing()) {
            return;
        }
        // A single dialog is created and reused. It is not cancelable, so the back key leaves it
        // up and only hideDialog closes it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // A second call while the dialog is showing only replaces the message.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideDialog() {
        // This does nothing when no dialog was made or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** Shows the message in a dialog with one confirm button. */
    public void showNormalDialog(String message) {
        if (isFinishing()) {
            return;
        }
        // The button has a null listener, so tapping it only closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void registerEventBus(Object subscriber) {
        // EventBus throws when an object is registered twice. The check lets a screen call this
        // more than once.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregisterEventBus(Object subscriber) {
        // This does nothing for an object that is not registered.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while the window still exists.
        hideDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // This is null only if onCreate did not reach the binding step.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }
}
