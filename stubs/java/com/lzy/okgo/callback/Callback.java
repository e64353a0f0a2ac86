// Stand-in for OkGo 3.x's Callback (not served here). Order of calls made by Request.execute:
// onStart (main thread, before sending; may add headers) -> convertResponse (OkHttp worker thread)
// -> onSuccess or onError (main thread) -> onFinish (main thread).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    /** Network failure, HTTP 404/5xx or a throw from convertResponse; the body is then null. */
    void onError(Response<T> response);

    void onFinish();

    /** Turns the raw response into the body handed to onSuccess (null included). */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
