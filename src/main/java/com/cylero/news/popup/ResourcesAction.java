package com.cylero.news.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * desc   : 资源获取扩展类
 */
public interface ResourcesAction {

    /**
     * The only abstract member; every default method below resolves resources through this
     * context.
     */
    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取字符串
     *
     * @param id                字符串资源 id
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取字符串，比如：你好%s，世界%s
     *
     * @param id                字符串资源 id
     * @param formatArgs        参数，可变参数
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        // formatArgs are applied with String.format rules. Arguments that do not match the format
        // specifiers throw at runtime.
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 drawable
     *
     * @param id                drawable 资源 id
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色
     *
     * @param id                color 资源 id
     */
    default int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取系统服务
     *
     * @param serviceClass      服务类名
     */
    @SuppressWarnings("unchecked")
    default <S> S getSystemService(@NonNull Class<S> serviceClass) {
        // Returns null when serviceClass is not a known system service.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
