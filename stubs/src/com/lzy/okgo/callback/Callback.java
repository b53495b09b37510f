// Stand-in for OkGo 3 (com.lzy.okgo), written from this app's calls: what execute() reports to.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Lacks OkGo 3's onStart, cache and progress callbacks.
 */
public interface Callback<T> {

    /** Turns the HTTP answer into the body type; runs on OkHttp's thread. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** Main thread. */
    void onSuccess(Response<T> response);

    /** Main thread: no answer, a 404 or 5xx answer, or a body that could not be read. */
    void onError(Response<T> response);

    /** Main thread, after onSuccess or onError. */
    void onFinish();
}
