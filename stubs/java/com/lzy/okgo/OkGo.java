// Stand-in for OkGo 3.x (com.lzy.okgo), not served here. Written from this app's callers:
// MyApplication initialises it and may hand it an OkHttpClient; screens call
// OkGo.<T>post/get(url)...execute(callback).
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final Handler delivery = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    private OkGo() { }
    public static OkGo getInstance() { return INSTANCE; }
    public OkGo init(Application app) { return this; }

    /** Every request made afterwards goes through this client (its interceptors included). */
    public OkGo setOkHttpClient(OkHttpClient okHttpClient) { client = okHttpClient; return this; }

    public synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public Handler getDelivery() { return delivery; }
    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }
    public static <T> PostRequest<T> post(String url) { return new PostRequest<>(url); }
}
