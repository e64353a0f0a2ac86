// Stand-in for OkGo 3.x's request.base.Request (not served here). Setters return the concrete
// request type R, so the app's chains compile in any order. execute hands the request to OkHttp's
// dispatcher (asynchronous) and calls back on the main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Only the URL is kept. OkGo's own Request also starts with OkGo's common headers and params,
     * its retry count and cache mode, and default Accept-Language and User-Agent headers. None of
     * these are sent here.
     */
    protected Request(String url) { this.url = url; }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** A null value is left out (an ANDROID_ID may be missing). */
    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    protected abstract String method();

    protected abstract RequestBody body();

    public void execute(Callback<T> callback) { HttpUtils.runOnUiThread(() -> start(callback)); }

    private void start(Callback<T> callback) {
        Call call;
        try {
            callback.onStart(this);
            Headers.Builder hb = new Headers.Builder();
            for (Map.Entry<String, String> e : headers.entrySet()) hb.addUnsafeNonAscii(e.getKey(), e.getValue());
            okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(url).headers(hb.build()).method(method(), body());
            if (tag != null) b.tag(tag);
            call = OkGo.getInstance().getOkHttpClient().newCall(b.build());
        } catch (Throwable t) {
            deliver(callback, Response.error(null, t));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) { deliver(callback, Response.error(null, e)); }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                int code = raw.code();
                if (code == 404 || code >= 500) {
                    raw.close();
                    deliver(callback, Response.error(raw, new IOException("HTTP " + code + " " + raw.message())));
                    return;
                }
                Response<T> result;
                try {
                    result = Response.success(callback.convertResponse(raw), raw);
                } catch (Throwable t) {
                    result = Response.error(raw, t);
                }
                raw.close();
                deliver(callback, result);
            }
        });
    }

    private void deliver(Callback<T> callback, Response<T> response) {
        HttpUtils.runOnUiThread(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
