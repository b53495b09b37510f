/*
 * Adds title-bar helpers on top of the title bar's click listener: the right title changes only
 * when getTitleBar() returns a bar, and findTitleBar searches a view tree for the first TitleBar
 * in child order.
 */
package com.brarebex.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图接口
 */
public interface TitleBarAction extends OnTitleBarListener {

    /**
     * 获取标题栏对象
     */
    @Nullable
    TitleBar getTitleBar();

    /**
     * 设置标题栏的右标题 (nothing happens when the screen has no title bar)
     */
    default void setRightTitle(CharSequence title) {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setRightTitle(title);
        }
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象; null when the group holds none.
     */
    default TitleBar findTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        // Depth-first: a nested group is searched fully before the next sibling, so a TitleBar
        // inside child 0's subtree wins over a TitleBar that is child 1.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = findTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
