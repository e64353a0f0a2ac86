/*
 * Runs once per process start to set up the app's shared services. It records itself as the
 * reachable instance, builds the OkHttp client that OkGo uses, registers analytics and the share
 * platforms with Umeng, and then starts the ad SDK. The client gets 30-second timeouts. Only when
 * the backend property holds an address does it also get an interceptor that reroutes every
 * request there. A value that cannot be parsed makes startup throw instead of quietly keeping the
 * hosts written in code.
 */
package com.galveno.xbtq;

import android.app.Application;
import android.util.Log;

import com.galveno.xbtq.config.TTAdManagerHolder;
import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 应用入口：初始化网络请求（OkGo）、友盟统计与分享、穿山甲广告。
 * <p>
 * 系统属性 {@value #BACKEND_PROPERTY}（如 "http://127.0.0.1:8080"）设置时，应用的每个请求都改发到
 * 该地址的协议、主机和端口，路径和参数不变；不设置时按代码里写的地址请求。
 */
public class MyApplication extends Application {

    private static final String TAG = "MyApplication";
    /** 后端地址的设置名 */
    public static final String BACKEND_PROPERTY = "xbtq.backend";
    private static final long TIMEOUT_SECONDS = 30;

    // 友盟 appkey、渠道和各分享平台的 key 不在本仓库里
    private static final String UMENG_APP_KEY = "";
    private static final String UMENG_CHANNEL = "";
    private static final String WX_APP_ID = "";
    private static final String WX_APP_SECRET = "";
    private static final String SINA_APP_KEY = "";
    private static final String SINA_APP_SECRET = "";
    private static final String SINA_REDIRECT_URL = "";
    private static final String QQ_APP_ID = "";
    private static final String QQ_APP_KEY = "";
    // 与清单里 FileProvider 的 authority 一致
    private static final String FILE_PROVIDER = "com.galveno.xbtq.provider";

    /**
     * Assigned first in onCreate, before any other setup, so code run from the later init steps
     * can already reach it; it is null before onCreate.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initOkGo();
        initUmeng();
        TTAdManagerHolder.init(this);
        // Aria 不需要在这里初始化：Aria.download(this) 第一次调用时按调用方的 Context 自行初始化
    }

    private void initOkGo() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        HttpUrl backend = backendUrl();
        if (backend != null) {
            Log.i(TAG, "所有请求改发到 " + backend);
            builder.addInterceptor(new BackendInterceptor(backend));
        }
        // OkGo is initialized with this application and then handed the built client, so every
        // OkGo request shares these timeouts and the interceptor.
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
    }

    /**
     * 读取后端地址设置；未设置返回 null，设置了但不是 http(s) 地址时报错。
     */
    private static HttpUrl backendUrl() {
        String value = System.getProperty(BACKEND_PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        value = value.trim();
        if (!value.contains("://")) value = "http://" + value;
        HttpUrl url = HttpUrl.parse(value);
        if (url == null) {
            throw new IllegalArgumentException(BACKEND_PROPERTY + " 不是有效的 http(s) 地址：" + value);
        }
        return url;
    }

    private void initUmeng() {
        // preInit runs before init with the same key and channel, and the sharing platforms are
        // registered only after both.
        UMConfigure.preInit(this, UMENG_APP_KEY, UMENG_CHANNEL);
        UMConfigure.init(this, UMENG_APP_KEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
        PlatformConfig.setWXFileProvider(FILE_PROVIDER);
        PlatformConfig.setSinaWeibo(SINA_APP_KEY, SINA_APP_SECRET, SINA_REDIRECT_URL);
        PlatformConfig.setQQZone(QQ_APP_ID, QQ_APP_KEY);
        PlatformConfig.setQQFileProvider(FILE_PROVIDER);
    }

    /**
     * 把请求的协议、主机和端口换成后端地址的，保留路径和参数。
     */
    private static class BackendInterceptor implements Interceptor {
        private final HttpUrl backend;

        BackendInterceptor(HttpUrl backend) {
            this.backend = backend;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // Only scheme, host and port change; path, query and headers stay. HttpUrl.port()
            // gives the scheme's default when none was written, so an http backend without a port
            // sends to port 80.
            HttpUrl url = request.url().newBuilder()
                    .scheme(backend.scheme())
                    .host(backend.host())
                    .port(backend.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
