/*
 * Builds resource, string, drawable, color, activity-launch and system-service helpers on the
 * single getContext() an implementer supplies, so every default method reads from that one
 * context.
 */
package com.brarebex.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public interface ContextAction {

    /**
     * 获取上下文对象
     */
    Context getContext();

    /**
     * 获取资源对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取 String
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取 String
     */
    default String getString(@StringRes int id, Object... formatArgs) {
        // The formatted variant goes through Resources so formatArgs fill the string's
        // placeholders; for example, a "%d items" resource with 3 gives "3 items".
        return getResources().getString(id, formatArgs);
    }

    /**
     * 获取 Drawable
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色
     */
    default @ColorInt int getColor(@ColorRes int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 跳转一个新的界面
     */
    default void startActivity(Class<? extends Activity> clazz) {
        // Builds an explicit intent for clazz and passes it to the Intent overload, so the
        // new-task check below applies here too.
        startActivity(new Intent(getContext(), clazz));
    }

    /**
     * 跳转一个新的界面
     */
    default void startActivity(Intent intent) {
        if (!(getContext() instanceof Activity)) {
            // 如果不是在 Activity 中启动的 Activity，一定要加上这个标记，否则就会抛出异常
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        getContext().startActivity(intent);
    }

    /**
     * 获取系统服务
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        // Resolves the service by class through ContextCompat, which gives null when no system
        // service matches that class.
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}
