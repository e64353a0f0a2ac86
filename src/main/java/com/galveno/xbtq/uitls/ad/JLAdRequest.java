/*
 * Builds an ad request from app, device, location and network facts, posts it as JSON, and passes
 * the parsed reply to caller callbacks. It also opens a clicked ad and fires the ad's
 * click-tracking URLs. getAd builds the body synchronously, but the post happens only inside the
 * OAID listener, so results arrive later, or never if that listener is not called. The
 * constructor's Context is used throughout and must be an Activity, because getAd casts it for
 * screen metrics. Requests are tagged with this instance so they can be cancelled by that tag.
 */
package com.galveno.xbtq.uitls.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galveno.xbtq.MyApplication;
import com.galveno.xbtq.MyJni;
import com.galveno.xbtq.bean.AdBean;
import com.galveno.xbtq.bean.AdvertBean;
import com.galveno.xbtq.bean.resquest.AdBody;
import com.galveno.xbtq.callback.OnAdCallback;
import com.galveno.xbtq.callback.OnAdErrorCallback;
import com.galveno.xbtq.ui.activity.WebActivity;
import com.galveno.xbtq.uitls.SPUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

public class JLAdRequest {
    private Context context;
    /**
     * One Gson instance serialises the request and parses the reply.
     */
    private Gson gson;

    public JLAdRequest( Context context) {

        this.context = context;

        gson = new Gson();
    }

    public void getAd(int aw, int ah, AdvertBean advertBean, OnAdCallback onAdCallback) {
        // Without an error callback, failures produce no notification to the caller.
        getAd(aw, ah, advertBean, onAdCallback, null);
    }

    public void getAd(int aw, int ah, AdvertBean advertBean, OnAdCallback onAdCallback, OnAdErrorCallback onSFAdErrorCallback) {

        AdBean.ImpBean impBean = new AdBean.ImpBean();
        impBean.aw = aw;
        impBean.ah = ah;
        impBean.ad_type = advertBean.pid_type;

        AdBean.AppBean appBean = new AdBean.AppBean();
        appBean.name = "象报天气";
        appBean.bundle = MyApplication.getInstance().getPackageName();
        // pkg_version holds the package name until the lookup below replaces it with versionName.
        // If the lookup fails, the package name stays.
        appBean.pkg_version = MyApplication.getInstance().getPackageName();
        try {
            appBean.pkg_version_code = context.getPackageManager()
                    .getPackageInfo(MyApplication.getInstance().getPackageName(), 0).versionCode;
            appBean.pkg_version = context.getPackageManager()
                    .getPackageInfo(MyApplication.getInstance().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        AdBean.DeviceBean.GeoBean geoBean = new AdBean.DeviceBean.GeoBean();
        // Latitude and longitude come from values saved earlier under these preference keys. The
        // coordinate field is fixed at 0.
        geoBean.lat = SPUtil.getDouble("ad_latitude");
        geoBean.longX = SPUtil.getDouble("ad_longitude");
        geoBean.coordinate = 0;

        final AdBean.DeviceBean deviceBean = new AdBean.DeviceBean();
        //小米特殊一些
        if (SystemUtil.getDeviceBrand().equals("Xiaomi") || SystemUtil.getDeviceBrand().equals("xiaomi")) {
            deviceBean.miui_version = AdUtil.getROMVersionCode();
            deviceBean.app_store_ver = AdUtil.getVersionName(context, "com.xiaomi.market");
            deviceBean.app_store_ver_code = String.valueOf(AdUtil.getVersionCode(context, "com.xiaomi.market"));
        } else if (SystemUtil.getDeviceBrand().equals("Huawei") || SystemUtil.getDeviceBrand().equals("huawei")) {
            deviceBean.hag = AdUtil.directGetAgVersionCode(context);
            deviceBean.hms = AdUtil.directGetHmsVersionCode(context);
        }
        // Both rom_version and os_version take the ROM incremental string, not the Android
        // release.
        deviceBean.rom_version = AdUtil.getROMVersionCode();
        deviceBean.os_version = AdUtil.getROMVersionCode();
        deviceBean.made_in = SystemUtil.getDeviceBrand();
        // Keeps the major number of the release, so "8.1.0" gives 8 and "10" gives 10. A release
        // string that does not start with a number throws here, before any request is sent.
        deviceBean.os_version_code = Integer.parseInt(Build.VERSION.RELEASE.split("\\.")[0]);
        deviceBean.brand = SystemUtil.getDeviceBrand();
        deviceBean.model = SystemUtil.getSystemModel();
        deviceBean.ua = AdUtil.getUserAgent(context);
        deviceBean.geo = geoBean;
        deviceBean.ipv4 = IPUtils.getIpAddress(context);
        deviceBean.device_type = 6;
        deviceBean.hww = SystemUtil.getSystemModel();
        deviceBean.hw_machine = SystemUtil.getSystemModel();
        deviceBean.os = 2;
        // Reads by position from getScreenInfo: [2] height goes to rh, [1] width to rw, [3] dpi to
        // ppi, and [0] size to screen_size below.
        deviceBean.rh = Integer.parseInt(AdUtil.getScreenInfo((Activity) context)[2]);
        deviceBean.rw = Integer.parseInt(AdUtil.getScreenInfo((Activity) context)[1]);
        deviceBean.ppi = Integer.parseInt(AdUtil.getScreenInfo((Activity) context)[3]);
        deviceBean.source_direction = 1;
        deviceBean.density = context.getResources().getDisplayMetrics().density;
        deviceBean.screen_size = AdUtil.getScreenInfo((Activity) context)[0];
        deviceBean.android = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // An empty or null Android ID hashes to an empty string, because encrypt returns "" for
        // it.
        deviceBean.android_md5 = AdUtil.encrypt(Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        deviceBean.mac = AdUtil.macAddress();
        // When no wlan0 interface exists, macAddress returns null and mac_md5 becomes an empty
        // string.
        deviceBean.mac_md5 = AdUtil.encrypt(AdUtil.macAddress());
        deviceBean.operator = AdUtil.getSimOperatorName(context);
        deviceBean.network = AdUtil.getNetworkState(context);
        deviceBean.os_com_time = String.valueOf(System.currentTimeMillis());
        deviceBean.root = 0;

        MyJni myJni = new MyJni();
        deviceBean.boot_mark = myJni.getBoot();
        deviceBean.update_mark = myJni.getUpdate();
        AdBean adBean = new AdBean();
        // Hashing the 12-character random string gives a 32-character uppercase hex request id.
        adBean.request_id = AdUtil.encrypt(AdUtil.getRandomString());
        adBean.version = "1.1.2";
        adBean.app_id = advertBean.source_app_id;
        adBean.pid = advertBean.source_pid;
        adBean.imp = impBean;
        adBean.app = appBean;
        adBean.device = deviceBean;
        // 设备 OAID 异步返回，拿到后再发请求
        UMConfigure.getOaid(context, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // The oaid is set only inside the listener. Serialising the body after this line
                // is what makes it part of the request.
                deviceBean.oaid = oaid;
                deviceBean.oaid_md5 = AdUtil.encrypt(oaid);
                // The whole adBean, including every device field set above, is turned into JSON at
                // this point.
                OkGo.<String>post("https://api-test.adserver.example/api/media/ssp")
                        .tag(JLAdRequest.this)
                        .upJson(gson.toJson(adBean))
                        .headers("Content-Type", "application/json;charset=UTF-8")
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {

                                try {
                                    AdBody sfAdBody = gson.fromJson(response.body(), AdBody.class);
                                    Log.i("AdLog-广告", "广告返回: " + sfAdBody.getCode() + ", 消息：" + sfAdBody.getMsg());
                                    // Only code 200 reaches the success callback. Any other code,
                                    // a null parse result, or a parse exception goes to the error
                                    // callback if one was given.
                                    if (sfAdBody.getCode() == 200) {
                                        if (onAdCallback != null) {
                                            onAdCallback.onCall(sfAdBody);
                                        }
                                    } else if (onSFAdErrorCallback != null) {
                                        onSFAdErrorCallback.onError();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (onSFAdErrorCallback != null) {
                                        onSFAdErrorCallback.onError();
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Network and HTTP failures also reach the caller only through the
                                // optional error callback.
                                super.onError(response);
                                if (onSFAdErrorCallback != null) {
                                    onSFAdErrorCallback.onError();
                                }
                            }
                        });
            }
        });
    }

    public void click(AdBody.DataBean dataBean, int width, int height, float downX, float downY, float upX, float upY, float pntDownX, float pntDownY, float pntUpX, float pntUpY) {
        // Only info_type 1 with action type 2, 3 or 6 does anything. Every other combination opens
        // nothing and reports nothing.
        if (dataBean.getInfo_type() == 1) {
            // 跳动作
            if (dataBean.getAction_type() == 2
                    || dataBean.getAction_type() == 3
                    || dataBean.getAction_type() == 6) {
                // Tries the deep link first. If starting it throws, for example when no app can
                // handle it, the click URL opens in WebActivity under the "url" extra instead.
                if (!TextUtils.isEmpty(dataBean.getDeep_link())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataBean.getDeep_link()));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Intent intent = new Intent(context, WebActivity.class);
                        intent.putExtra("url", dataBean.getClick_url());
                        context.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", dataBean.getClick_url());
                    context.startActivity(intent);
                }

                // Tracking fires only after a navigation attempt in this branch, and with the
                // coordinates the caller passed in.
                adReport(dataBean, width, height, downX, downY, upX, upY, pntDownX, pntDownY, pntUpX, pntUpY);
            }

        }
    }

    public void adReport(AdBody.DataBean dataBean, int width, int height, float downX, float downY, float upX, float upY, float pntDownX, float pntDownY, float pntUpX, float pntUpY) {
        // Each click-tracking URL gets its placeholders replaced and is sent as its own GET. No
        // placeholder is contained in another, so the replacement order does not change the
        // result.
        for (int i = 0; i < dataBean.getEvents().getCls().size(); i++) {
            String s = dataBean.getEvents().getCls().get(i);
            if (s.contains("__WIDTH__")) {
                s = s.replace("__WIDTH__", String.valueOf(width));
            }
            if (s.contains("__HEIGHT__")) {
                s = s.replace("__HEIGHT__", String.valueOf(height));
            }
            if (s.contains("__TS__")) {
                // __TS__ takes milliseconds and __TS_S__ takes whole seconds, so 12345 ms gives
                // 12. Coordinates are written as float strings, such as "120.0".
                s = s.replace("__TS__", String.valueOf(System.currentTimeMillis()));
            }
            if (s.contains("__TS_S__")) {
                s = s.replace("__TS_S__", String.valueOf(System.currentTimeMillis() / 1000));
            }
            if (s.contains("__DOWN_X__")) {
                s = s.replace("__DOWN_X__", String.valueOf(downX));
            }
            if (s.contains("__DOWN_Y__")) {
                s = s.replace("__DOWN_Y__", String.valueOf(downY));
            }
            if (s.contains("__UP_X__")) {
                s = s.replace("__UP_X__", String.valueOf(upX));
            }

            if (s.contains("__UP_Y__")) {
                s = s.replace("__UP_Y__", String.valueOf(upY));
            }

            if (s.contains("__PNT_DOWN_X__")) {
                s = s.replace("__PNT_DOWN_X__", String.valueOf(pntDownX));
            }

            if (s.contains("__PNT_DOWN_Y__")) {
                s = s.replace("__PNT_DOWN_Y__", String.valueOf(pntDownY));
            }

            if (s.contains("__PNT_UP_X__")) {
                s = s.replace("__PNT_UP_X__", String.valueOf(pntUpX));
            }

            if (s.contains("__PNT_UP_Y__")) {
                s = s.replace("__PNT_UP_Y__", String.valueOf(pntUpY));
            }

            // Success is only logged, and a failed report is not retried or passed back to the
            // caller.
            OkGo.<String>get(s).tag(this).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    Log.i("AdLog-广告", "点击上报");
                }
            });
        }
    }
}
