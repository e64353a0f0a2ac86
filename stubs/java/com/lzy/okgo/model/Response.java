// Stand-in for OkGo 3.x's model.Response (not served here): what a callback receives.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable throwable;
    private final okhttp3.Response rawResponse;

    private Response(T body, Throwable throwable, okhttp3.Response rawResponse) {
        this.body = body;
        this.throwable = throwable;
        this.rawResponse = rawResponse;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) { return new Response<>(body, null, rawResponse); }
    public static <T> Response<T> error(okhttp3.Response rawResponse, Throwable t) { return new Response<>(null, t, rawResponse); }
    /** The HTTP status, or -1 when no response arrived. */
    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }
    public T body() { return body; }
    public Throwable getException() { return throwable; }
    public boolean isSuccessful() { return throwable == null; }
}
