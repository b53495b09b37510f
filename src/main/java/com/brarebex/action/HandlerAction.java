/*
 * Runs work on the main thread through one Handler shared by every implementer, tagging each
 * posted runnable with the implementing object as its token so that removeCallbacks() cancels only
 * what that object posted, never another object's work.
 */
package com.brarebex.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * 主线程 Handler 意图接口
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 延迟执行（在主线程中）
     */
    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    /**
     * 延迟一段时间执行（在主线程中）
     */
    default boolean postDelayed(Runnable runnable, long delayMillis) {
        // A negative delay is treated as zero, so the runnable is posted to run as soon as
        // possible.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        // The owner is the token, so removeCallbacks() drops only this owner's runnables.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * 移除这个对象发出的全部任务
     */
    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
