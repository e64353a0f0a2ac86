package com.galveno.xbtq.uitls.ad;

import android.os.Build;

/**
 * 设备信息（广告请求用）。
 */
public class SystemUtil {

    /**
     * 手机品牌，如 Xiaomi、HUAWEI。
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * 手机型号。
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
