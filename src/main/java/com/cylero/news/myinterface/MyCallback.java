/*
 * callBack may be called from any thread; it always queues postCallback on the main looper, so
 * postCallback runs later and never inside the caller.
 */
package com.cylero.news.myinterface;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a text from a fragment to its activity: callBack posts it to the main thread, where
 * postCallback receives it.
 */
public interface MyCallback {

    void postCallback(String res);

    default void callBack(String res) {
        new Handler(Looper.getMainLooper()).post(() -> postCallback(res));
    }
}
