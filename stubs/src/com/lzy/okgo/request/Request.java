// Stand-in for OkGo 3 (com.lzy.okgo), written from this app's calls: the shared part of a request (params, tag,
// sending through OkHttp and calling back on the main thread).
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    protected Object tag;

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Adds a field; it replaces an earlier value of the key unless isReplace is given as false. */
    public R params(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
            List<String> values = urlParamsMap.get(key);
            if (values == null || replace) {
                values = new ArrayList<>();
                urlParamsMap.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                params(entry.getKey(), entry.getValue(), isReplace);
            }
        }
        return (R) this;
    }

    /** The OkHttp request for this one, without headers and tag. */
    protected abstract okhttp3.Request.Builder generateRequest();

    /** Sends the request; the callback hears of it on the main thread. */
    public void execute(final Callback<T> callback) {
        // OkGo 3 calls onStart on the main thread before it sends, and it retries timeouts, but
        // here the request goes straight to OkHttp with neither and with no cache step.
        okhttp3.Request.Builder builder = generateRequest();
        builder.headers(commonHeaders());
        if (tag != null) {
            builder.tag(tag);
        }
        final Handler delivery = OkGo.getInstance().getDelivery();
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliverError(delivery, callback, e, null);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (call.isCanceled()) {
                    response.close();
                    return;
                }
                int code = response.code();
                if (code == 404 || code >= 500) {
                    response.close();
                    deliverError(delivery, callback,
                            new IOException("HTTP " + code + " " + response.message()), response);
                    return;
                }
                final T body;
                try {
                    body = callback.convertResponse(response);
                } catch (Throwable t) {
                    deliverError(delivery, callback, t, response);
                    return;
                } finally {
                    response.close();
                }
                final Response<T> success = Response.success(body, response);
                delivery.post(() -> {
                    callback.onSuccess(success);
                    callback.onFinish();
                });
            }
        });
    }

    private static <T> void deliverError(Handler delivery, final Callback<T> callback, Throwable t,
                                         okhttp3.Response raw) {
        final Response<T> error = Response.error(t, raw);
        delivery.post(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }

    /** OkGo's common headers; a header OkHttp refuses (such as non-ASCII text) is left out. */
    private static Headers commonHeaders() {
        Headers.Builder headers = new Headers.Builder();
        HttpHeaders common = OkGo.getInstance().getCommonHeaders();
        if (common != null) {
            for (Map.Entry<String, String> entry : common.headersMap.entrySet()) {
                try {
                    headers.add(entry.getKey(), entry.getValue());
                } catch (IllegalArgumentException ignored) {
                    // OkGo also drops headers that OkHttp rejects.
                }
            }
        }
        return headers.build();
    }
}
