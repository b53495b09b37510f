/*
 * Gives every screen one start-up sequence: onCreate hands over to initActivity, which sets the
 * layout, lets the subclass find its views, then lets it load its data. It also reads the start
 * extras, shows or hides the soft keyboard, and calls HandlerAction's removeCallbacks when the
 * activity is destroyed.
 */
package com.brarebex.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brarebex.action.ClickAction;
import com.brarebex.action.HandlerAction;

import java.io.Serializable;

/**
 * Activity 基类: onCreate sets the layout (initLayout), then calls initView() and initData().
 */
public abstract class BaseActivity extends AppCompatActivity implements ClickAction, HandlerAction {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActivity();
    }

    /**
     * Protected so a subclass can wrap the sequence. The order matters: initView's lookups need
     * the layout set by initLayout, and initData works on the views initView found.
     */
    protected void initActivity() {
        initLayout();
        initView();
        initData();
    }

    /**
     * 获取布局 ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化布局 (subclasses that override it call super first)
     */
    protected void initLayout() {
        // A subclass that builds its view in code returns 0 or less here, and then no layout is
        // set.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    /**
     * 和 setContentView 对应的方法: the frame that holds the layout.
     */
    public ViewGroup getContentView() {
        // This frame holds the view passed to setContentView, so a caller can reach the layout
        // without knowing its id.
        return findViewById(Window.ID_ANDROID_CONTENT);
    }

    /**
     * 获取当前 Activity 对象
     */
    public Activity getActivity() {
        return this;
    }

    /**
     * The extras this screen was started with; empty when it was started without any.
     */
    public Bundle getBundle() {
        Bundle extras = getIntent().getExtras();
        // The empty Bundle is new on each call and is not stored in the intent, so values put into
        // it are lost; callers only read from it.
        return extras != null ? extras : new Bundle();
    }

    /**
     * 获取启动参数中的 String (null when absent)
     */
    public String getString(String name) {
        return getBundle().getString(name);
    }

    /**
     * 获取启动参数中的 Serializable (null when absent)
     */
    @SuppressWarnings("unchecked")
    public <S extends Serializable> S getSerializable(String name) {
        // The cast is unchecked: a stored value of another type fails with a ClassCastException
        // only where the caller assigns the result.
        return (S) getBundle().getSerializable(name);
    }

    /**
     * 显示软键盘 for the given view (which should take focus)
     */
    public void showKeyboard(View view) {
        // getSystemService may return null, and then nothing is shown; SHOW_IMPLICIT asks for the
        // keyboard without forcing it.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 隐藏软键盘 (of the view that has the focus)
     */
    public void hideSoftKeyboard() {
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // HandlerAction's removeCallbacks runs while the activity is still intact, before
        // super.onDestroy.
        removeCallbacks();
        super.onDestroy();
    }
}
