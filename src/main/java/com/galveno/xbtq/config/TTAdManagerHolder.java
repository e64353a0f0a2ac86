/*
 * Starts the ad SDK once and then hands out its TTAdManager; get throws until init has been
 * called. The flag is set right after TTAdSdk.init returns, without waiting for the success
 * callback, so get also works when initialization later reports failure.
 */
package com.galveno.xbtq.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 的初始化和 TTAdManager 的获取。init 在 Application 里调用一次，之后 get 可用。
 */
public class TTAdManagerHolder {

    private static final String TAG = "TTAdManagerHolder";
    // 穿山甲后台分配的应用 id 不在本仓库里
    private static final String APP_ID = "";

    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new IllegalStateException("TTAdSdk 尚未初始化，请先调用 TTAdManagerHolder.init");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        // Repeated calls return at once, so the SDK is configured only on the first.
        if (sInit) return;
        TTAdSdk.init(context, buildConfig(context), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "穿山甲初始化成功");
            }

            @Override
            public void fail(int code, String msg) {
                Log.e(TAG, "穿山甲初始化失败：" + code + ", " + msg);
            }
        });
        sInit = true;
    }

    private static TTAdConfig buildConfig(Context context) {
        // The app name is the application's label read through the package manager; direct
        // downloads from ads are allowed only on Wi-Fi, and multi-process support is off.
        return new TTAdConfig.Builder()
                .appId(APP_ID)
                .appName(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .useTextureView(true)
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI)
                .supportMultiProcess(false)
                .build();
    }
}
