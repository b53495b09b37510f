/*
 * Shows toasts through ToastUtils; Java overload rules choose by static type, so an int goes to
 * the resource-id overload and a String to the CharSequence one.
 */
package com.brarebex.action;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

/**
 * 吐司意图接口
 */
public interface ToastAction {

    /**
     * 显示一个吐司
     */
    default void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    default void toast(@StringRes int id) {
        ToastUtils.show(id);
    }

    default void toast(Object object) {
        ToastUtils.show(object);
    }
}
