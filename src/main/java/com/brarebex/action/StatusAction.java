/*
 * Lets a screen switch its HintLayout between loading, empty, error and hidden, with fixed Chinese
 * texts; every call first asks getHintLayout() and does nothing when it returns null, so a screen
 * without a hint layout can still call these.
 */
package com.brarebex.action;

import android.view.View;

import com.brarebex.widget.HintLayout;

/**
 * 状态布局意图接口: the screen gives its HintLayout, these calls show a state over its content.
 */
public interface StatusAction {

    /**
     * 获取提示布局
     */
    HintLayout getHintLayout();

    /**
     * 显示加载中
     */
    default void showLoading() {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.showLoading("加载中...");
        }
    }

    /**
     * 显示加载完成
     */
    default void showComplete() {
        HintLayout layout = getHintLayout();
        // Hides only while the layout is showing, so a second showComplete, or one before any
        // state was shown, changes nothing.
        if (layout != null && layout.isShow()) {
            layout.hide();
        }
    }

    /**
     * 显示空提示
     */
    default void showEmpty() {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.showHint("暂无数据", null);
        }
    }

    /**
     * 显示错误提示; a tap on the hint calls the listener (usually a reload).
     */
    default void showError(View.OnClickListener listener) {
        HintLayout layout = getHintLayout();
        if (layout != null) {
            layout.showHint("请求出错，点击重试", listener);
        }
    }
}
