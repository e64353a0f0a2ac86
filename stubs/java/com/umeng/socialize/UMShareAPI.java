// Plain stand-in for Umeng share's UMShareAPI. No WeChat/Weibo/QQ app exists here, so
// getPlatformInfo completes (onStart, then onComplete on the main thread) with a profile made from
// the platform asked for and a stable per-install id: the same device signs in as the same account.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        Map<String, String> profile = profile(platform);
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, profile));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
    public void onSaveInstanceState(Bundle outState) { }
    public void release() { }

    private Map<String, String> profile(SHARE_MEDIA platform) {
        String id = hash(platform.getName() + ":" + installId());
        Map<String, String> map = new HashMap<>();
        map.put("uid", platform.getName() + "_" + id);
        map.put("openid", "open_" + id);
        map.put("unionid", "union_" + hash("union:" + installId()));
        map.put("name", (platform == SHARE_MEDIA.SINA ? "微博用户" : platform == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户")
                + id.substring(0, 4));
        map.put("iconurl", "");
        map.put("gender", "男");
        return map;
    }

    /** ANDROID_ID, or a random id kept in this app's preferences when there is none. */
    private String installId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) return id;
        SharedPreferences sp = context.getSharedPreferences("umeng_socialize_stub", Context.MODE_PRIVATE);
        id = sp.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("install_id", id).apply();
        }
        return id;
    }

    private static String hash(String s) {
        return UUID.nameUUIDFromBytes(s.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 16);
    }
}
