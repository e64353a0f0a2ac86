// Plain stand-in for the ByteDance/Pangle ad SDK (com.bytedance.sdk.openadsdk): init succeeds and
// every ad request answers "no ad" (see TTAdNative). Written from this app's callers
// (TTAdManagerHolder, NewsFragment, the full-screen ad util).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    /** Succeeds; the callback (if any) is called later on the main thread. */
    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(callback::success);
    }

    public static TTAdManager getAdManager() { return context -> new NoAdNative(); }

    /** Answers every load with onError(20001, "no ad") on the main thread. */
    private static class NoAdNative implements TTAdNative {
        private static final int NO_AD = 20001;
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            main.post(() -> listener.onError(NO_AD, "no ad"));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            main.post(() -> listener.onError(NO_AD, "no ad"));
        }
    }
}
