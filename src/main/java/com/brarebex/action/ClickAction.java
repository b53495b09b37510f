/*
 * Lets an implementer route clicks from several views, each found by id through its own
 * findViewById, to one onClick method that does nothing unless overridden.
 */
package com.brarebex.action;

import android.view.View;

import androidx.annotation.IdRes;

public interface ClickAction extends View.OnClickListener {

    /**
     * 设置点击事件
     */
    default void setOnClickListener(@IdRes int... ids) {
        // Every id must resolve to a view, since the result is used without a null check; passing
        // no ids registers nothing.
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    /**
     * 点击事件回调
     */
    @Override
    default void onClick(View v) {}

    /**
     * 查找控件
     */
    <V extends View> V findViewById(int id);
}
