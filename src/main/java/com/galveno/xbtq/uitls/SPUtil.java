package com.galveno.xbtq.uitls;

import android.content.Context;
import android.content.SharedPreferences;

import com.galveno.xbtq.MyApplication;

/**
 * 应用的本地配置（一个 SharedPreferences 文件）：登录 token、定位坐标、隐私协议是否同意等。
 * 读不到的键：字符串返回 ""，数字返回 0，布尔返回 false。
 */
public class SPUtil {

    private static final String FILE_NAME = "app_config";

    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return sp().getString(key, "");
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * double 按 long 位存取，不丢精度。
     */
    public static double getDouble(String key) {
        SharedPreferences sp = sp();
        if (!sp.contains(key)) return 0;
        return Double.longBitsToDouble(sp.getLong(key, 0));
    }

    public static void putDouble(String key, double value) {
        sp().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
