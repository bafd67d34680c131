/*
 * Stand-in for OkGo 3.x (com.lzy.okgo), which no registry here serves: the common part of a
 * request (url, tag, headers, params, cache settings) and its execution. execute() hands the
 * call to OkHttp, which runs it on its own threads; every callback except convertResponse is
 * delivered on the main thread. A 2xx answer goes to onSuccess; any other status, an IO failure
 * or a failed conversion goes to onError (with the converted body and the status when there is
 * a response), unless the cache mode supplies a stored copy through onCacheSuccess instead.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {

    /** Bodies stored by cacheKey; kept in memory for the life of the process. */
    private static final Map<String, Object> MEMORY_CACHE = new ConcurrentHashMap<>();

    protected String url;
    protected Object tag;
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected final LinkedHashMap<String, List<String>> urlParams = new LinkedHashMap<>();
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected Callback<T> callback;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null name or value adds no header. */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) {
            List<String> values = urlParams.get(key);
            if (values == null) {
                values = new ArrayList<>();
                urlParams.put(key, values);
            }
            values.add(value);
        }
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, boolean value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    /** Builds the OkHttp request: url (with query for GET), headers, tag and body. */
    public abstract okhttp3.Request generateRequest();

    protected void applyHeadersAndTag(okhttp3.Request.Builder builder) {
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (tag != null) {
            builder.tag(tag);
        }
    }

    public void execute(final Callback<T> callback) {
        this.callback = callback;
        final Handler delivery = OkGo.getInstance().getDelivery();
        delivery.post(() -> callback.onStart(this));

        okhttp3.Request rawRequest;
        try {
            rawRequest = generateRequest();
        } catch (RuntimeException e) {
            // e.g. a url OkHttp cannot parse
            deliverFailure(null, -1, e);
            return;
        }

        OkGo.getInstance().getOkHttpClient().newCall(rawRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(null, -1, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response rawResponse) {
                int code = rawResponse.code();
                T body = null;
                Throwable error = null;
                try {
                    body = callback.convertResponse(rawResponse);
                } catch (Throwable t) {
                    error = t;
                } finally {
                    rawResponse.close();
                }
                if (rawResponse.isSuccessful() && error == null) {
                    if (cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cacheKey != null && body != null) {
                        MEMORY_CACHE.put(cacheKey, body);
                    }
                    final Response<T> response = new Response<>(body, code, null);
                    delivery.post(() -> {
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                } else {
                    deliverFailure(body, code, error != null ? error : new IOException("HTTP " + code));
                }
            }
        });
    }

    /**
     * With REQUEST_FAILED_READ_CACHE and a stored copy under cacheKey, the copy goes to
     * onCacheSuccess; otherwise the failure goes to onError.
     */
    @SuppressWarnings("unchecked")
    private void deliverFailure(T body, int code, Throwable error) {
        final Object cached = cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE && cacheKey != null
                ? MEMORY_CACHE.get(cacheKey) : null;
        final Response<T> response = cached != null
                ? new Response<>((T) cached, -1, null)
                : new Response<>(body, code, error);
        OkGo.getInstance().getDelivery().post(() -> {
            if (cached != null) {
                callback.onCacheSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
