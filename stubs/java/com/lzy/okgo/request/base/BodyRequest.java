// Stand-in for OkGo 3.x's request.base.BodyRequest (not served here): a request that carries a
// body.
package com.lzy.okgo.request.base;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    protected RequestBody requestBody;

    protected BodyRequest(String url) { super(url); }

    @SuppressWarnings("unchecked")
    public R upJson(String json) {
        requestBody = RequestBody.create(json == null ? "" : json, JSON);
        return (R) this;
    }

    /** Without upJson the request sends an empty body. */
    @Override
    protected RequestBody body() { return requestBody != null ? requestBody : RequestBody.create(new byte[0], null); }
}
