// Plain stand-in for Umeng common (com.umeng.commonsdk.UMConfigure): nothing is sent anywhere.
// Written from this app's callers: MyApplication's preInit/init and JLAdRequest's getOaid.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) { }
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) { }

    /** There is no OAID provider here: answers "" later on the main thread. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(""));
    }
}
