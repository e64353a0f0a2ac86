/*
 * Gathers device, app and network facts as strings or small integers for an ad request body, and
 * adds a few unit and label helpers. Every method is static and stands alone. The only shared
 * dependency is the application singleton, which dpToPx and pxToDp read for display density.
 * Several lookups step through fallbacks: the ROM version runs getprop through getSystemProperty
 * and strips it to digits and dots; the user agent tries the WebView default, then the http.agent
 * property; the network type checks connectivity, then Wi-Fi, then telephony. Most failures become
 * a fixed default, an empty string, null or zero rather than an exception.
 */
package com.galveno.xbtq.uitls.ad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;

import com.galveno.xbtq.MyApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Enumeration;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdUtil {
    /**
     * 获取ROM版本号。
     *
     * @return 本设备Rom版本号
     */
    public static String getROMVersionCode() {
        try {
            // Reads the incremental build property through a getprop process. A null or empty
            // result gives the fixed "10.0.0", which is also the value returned when anything
            // below throws.
            String miuiMart = getSystemProperty("ro.build.version.incremental");
            if (null == miuiMart || TextUtils.isEmpty(miuiMart)) {
                return "10.0.0";
            }
            Pattern pat = Pattern.compile("[^0-9.]");
            Matcher matcher = pat.matcher(miuiMart);
            String versionStr = matcher.replaceAll("").trim();
            // Only one trailing dot is removed, so "1.2.." becomes "1.2.". An input with no digits
            // at all becomes an empty string.
            if (versionStr.endsWith(".")) {
                versionStr = versionStr.substring(0, versionStr.length() - 1);
            }
            return versionStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "10.0.0";
        }
    }

    /**
     * 获取系统属性。
     */
    public static String getSystemProperty(String property) {
        BufferedReader bf = null;
        Process p = null;
        try {
            // Starts a separate getprop process and returns only the first line of its output.
            // readLine gives null when the process prints nothing, and an IOException also gives
            // null.
            p = Runtime.getRuntime().exec("getprop " + property);
            bf = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            return bf.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            // Runs whether the read worked or not: it closes the reader, ignoring any close error,
            // and destroys the process so neither is left open.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
    }

    /**
     * 获取应用版本名称。
     *
     * @param ctx 容器Context
     * @param pkg 应用包名
     * @return 应用版本名称
     */
    public static String getVersionName(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();
        try {
            // Returns null when the package is not installed. The stack trace is printed, but
            // callers see only the null.
            PackageInfo pinfo = pm.getPackageInfo(pkg, 0);
            return pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取应用版本码。
     *
     * @param ctx 容器Context
     * @param pkg 应用包名
     * @return 应用版本码
     */
    public static int getVersionCode(Context ctx, String pkg) {
        PackageManager pm = ctx.getPackageManager();
        try {
            PackageInfo pinfo = pm.getPackageInfo(pkg, 0);
            // Returns 0 for a missing package, so callers cannot tell it apart from a package that
            // really reports 0.
            return pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static String getUserAgent(Context context) {
        String userAgent = null;
        // On API 17 and above it tries the WebView default first and swallows any Throwable from
        // it. A null result then falls back to the http.agent system property, which is also the
        // only source on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable ex) {
                //ignore
            }
            if (userAgent == null) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuilder sb = new StringBuilder();
        if (null != userAgent) {
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
        }
        return sb.toString();
    }


    /**
     * 获取设备的屏幕信息。
     *
     * @param activity 执行本方法的 Activity
     * @return 一个String数组。第一个元素是屏幕尺寸
     * 即将设备屏幕看作平放在桌子上时的理论长度(单位英寸)；第二个元素是屏幕宽度(单位像素)；第三个元素是屏幕高度(单位像素)；第四个元素是屏幕密度(dpi)。
     */
    public static String[] getScreenInfo(Activity activity) {
        // getRealMetrics includes the system bars on API 17 and above. Older versions fall back to
        // getMetrics, which can report a smaller area.
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        }
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(point);
        // Diagonal in inches, computed as sqrt((w/xdpi)² + (h/ydpi)²). For example, 1080×1920 px
        // at 400 dpi on both axes gives 2.7² + 4.8² = 30.33, and its square root is about 5.51.
        // Callers index the returned array by position: [0] size, [1] width, [2] height, [3] dpi.
        double x = Math.pow(point.x / dm.xdpi, 2);
        double y = Math.pow(point.y / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);// 屏幕尺寸
        return new String[]{String.valueOf(screenInches), String.valueOf(dm.widthPixels), String.valueOf(dm.heightPixels), String.valueOf(dm.densityDpi)};

    }

    /**
     * 进行MD5加密
     *
     * @return 返回一个32位大写字母加数字的字符串
     */
    public static String encrypt(String string) {
        // Null or empty input returns an empty string without hashing. getBytes below uses the
        // platform default charset.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte[] bytes = md5.digest();
            int i;
            StringBuffer buf = new StringBuffer("");
            for (int offset = 0; offset < bytes.length; offset++) {
                // Turns each signed byte into 0..255 and pads values below 16 with a leading zero.
                // For example, byte -1 becomes 255 and then "ff", and byte 10 becomes "0a". The 16
                // digest bytes give 32 hex characters, which are uppercased on return.
                i = bytes[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            string = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return string.toUpperCase();
    }

    /**
     * MAC 地址
     */
    public static String macAddress() {
        // Scans every interface that has a hardware address and formats it. Only the interface
        // named wlan0 is kept. The result is null if no interface has that name, and an empty
        // string if the scan throws.
        try {
            String address = null;
            //把当前机器上的访问网络接口的存入 Enumeration集合中
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            Log.d("TEST_BUG", " interfaceName = " + interfaces);
            while (interfaces.hasMoreElements()) {
                NetworkInterface netWork = interfaces.nextElement();
                //如果存在硬件地址并可以使用给定的当前权限访问，则返回该硬件地址（通常是 MAC）。
                byte[] by = netWork.getHardwareAddress();
                if (by == null || by.length == 0) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : by) {
                    // %02X on a Byte adds 256 to negative values, so 0x1A and -1 print as "1A" and
                    // "FF". Each byte is followed by a colon, so the last colon is removed below,
                    // giving for example "02:1A".
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                String mac = builder.toString();
                Log.d("TEST_BUG", " interfaceName =" + netWork.getName() + ", mac=" + mac);
                // wlan0代表 无线网 即 wifi,p2p0代表 无限 网的热点,eth0代表 以太网
                if (netWork.getName().equals("wlan0")) {
                    Log.d("TEST_BUG", " interfaceName =" + netWork.getName() + ", address=" + mac);
                    address = mac;
                }
            }
            return address;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 返回移动终端的SIM厂商信息
     */
    public static String getSimOperatorName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Recognises two carrier names, each in two spellings, and returns a fixed code for each.
        // Any other name, and an empty name, returns the default code. A null TelephonyManager is
        // not checked here.
        if (!TextUtils.isEmpty(telephonyManager.getSimOperatorName())) {
            switch (telephonyManager.getSimOperatorName()) {
                case "中国电信":
                case "China Telecom":
                    return "46003";
                case "中国联通":
                case "China Unicom":
                    return "46001";
                default:
                    return "46000";
            }
        } else {
            return "46000";
        }
    }

    /**
     * 获取当前设备的网络连接类型。
     * 如果设备的网络不可用，则返回值0为未知网络；
     * 如果设备是Wi-Fi连接，则返回值1为Wi-Fi连接；
     * 如果设备是移动网络连接，则具体的返回值如下：
     * 2：2G网络
     * 3：3G网络
     * 4：4G网络
     * 5：5G网络
     *
     * @param context 用于获取系统服务的上下文.
     * @return 表示当前设备的网络类型
     */
    public static int getNetworkState(Context context) {
        // ConnectivityManager是Android SDK中专用于管理网络相关服务的类
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Reports NONE when the connectivity service is absent or when there is no active,
        // available network.
        if (manager == null) {
            return NETWORK_TYPE.NONE;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isAvailable()) {
            return NETWORK_TYPE.NONE;
        }
        // 判断是否为WIFI
        NetworkInfo wifiInfo = manager
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi that is CONNECTED or CONNECTING wins before any cellular check, so a device with
        // both links reports WIFI.
        if (null != wifiInfo) {
            NetworkInfo.State state = wifiInfo.getState();
            if (null != state)
                if (state == NetworkInfo.State.CONNECTED
                        || state == NetworkInfo.State.CONNECTING) {
                    return NETWORK_TYPE.WIFI;
                }
        }
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (null == telephonyManager)
            return NETWORK_TYPE.NONE;
        // 没有读取手机状态的权限时按Wi-Fi处理
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return NETWORK_TYPE.WIFI;
        }
        int networkType = telephonyManager.getNetworkType();
            /*
             * 以下是不同的网络类型
             * NETWORK_TYPE_UNKNOWN 0 NETWORK_TYPE_GPRS 1
             * NETWORK_TYPE_EDGE 2 NETWORK_TYPE_UMTS 3
             * NETWORK_TYPE_CDMA 4 NETWORK_TYPE_EVDO_0 5
             * NETWORK_TYPE_EVDO_A 6 NETWORK_TYPE_1xRTT 7
             * NETWORK_TYPE_HSDPA 8 NETWORK_TYPE_HSUPA 9
             * NETWORK_TYPE_HSPA 10 NETWORK_TYPE_IDEN 11
             * NETWORK_TYPE_EVDO_B 12 NETWORK_TYPE_LTE 13
             * NETWORK_TYPE_EHRPD 14 NETWORK_TYPE_HSPAP 15
             */
        switch (networkType) {
            /**5g*/
            case TelephonyManager.NETWORK_TYPE_NR: // 20
                return NETWORK_TYPE.Data5G;
            // The literal 19 is handled together with LTE, so both report 4G.
            case 19: // LTE_CA
            case TelephonyManager.NETWORK_TYPE_LTE: // 13
                return NETWORK_TYPE.Data4G;
            case TelephonyManager.NETWORK_TYPE_GPRS: // 1
            case TelephonyManager.NETWORK_TYPE_EDGE: // 2
            case TelephonyManager.NETWORK_TYPE_CDMA: // 4
            case TelephonyManager.NETWORK_TYPE_1xRTT: // 7
            case TelephonyManager.NETWORK_TYPE_IDEN: // 11
                return NETWORK_TYPE.Data2G;
            case TelephonyManager.NETWORK_TYPE_EVDO_A: // 6
            case TelephonyManager.NETWORK_TYPE_UMTS: // 3
            case TelephonyManager.NETWORK_TYPE_HSDPA: // 8
            case TelephonyManager.NETWORK_TYPE_HSPA: // 10
            case TelephonyManager.NETWORK_TYPE_EVDO_0: // 5
            case TelephonyManager.NETWORK_TYPE_EHRPD: // 14
            case TelephonyManager.NETWORK_TYPE_HSUPA: // 9
            case TelephonyManager.NETWORK_TYPE_HSPAP: // 15
            case TelephonyManager.NETWORK_TYPE_EVDO_B: // 12
                return NETWORK_TYPE.Data3G;
            default:
                // Cellular type codes not listed, including 0, report NONE. An active but
                // unrecognised mobile link therefore looks the same as having no network.
                return NETWORK_TYPE.NONE;
        }
    }

    /**
     * Integer codes returned by getNetworkState, ordered from no network (0) to 5G (5). The class
     * is private, so callers only ever see the plain ints.
     */
    private static class NETWORK_TYPE {
        /**
         * 无网络连接
         */
        public static final int NONE = 0;
        /**
         * Wi-Fi连接
         */
        public static final int WIFI = 1;
        /**
         * 2G网络连接
         */
        public static final int Data2G = 2;
        /**
         * 3G网络连接
         */
        public static final int Data3G = 3;
        /**
         * 4G网络连接
         */
        public static final int Data4G = 4;
        /**
         * 5G网络连接
         */
        public static final int Data5G = 5;

    }

    /**
     * 生成12位随机字符串
     */
    public static String getRandomString( ) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        // Each of the 12 positions is picked on its own from the 62 letters and digits, so repeats
        // are possible.
        for (int i = 0; i < 12; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 检测设备是否安装了指定应用
     *
     * @return true 代表安装
     */
    public static boolean checkHasInstalledApp(Context context, String pkgName) {
        PackageManager pManager = context.getPackageManager();
        try {
            // Returns true only if the lookup finishes without throwing. A missing package, and
            // any RuntimeException such as one from a bad name, both give false.
            pManager.getPackageInfo(pkgName, PackageManager.GET_GIDS);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    public static int dpToPx(float dp) {
        final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest whole number. For
        // example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28. Negative inputs truncate toward
        // zero instead.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(float px) {
        final float scale = MyApplication.getInstance().getResources().getDisplayMetrics().density;
        // Same rounding in the other direction. For example, 100 px at density 2.75 gives 36.36 +
        // 0.5, which truncates to 36.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 直接获取华为应用市场的版本号
     */
    public static String directGetAgVersionCode( Context context ) {
        String version = getHwVersionCode( context, "com.huawei.appmarket" );
        // A missing package turns into an empty string, so the request field is never null.
        return version == null ? "" : version;
    }
    public static String directGetHmsVersionCode(Context context) {
        String version =  getHwVersionCode( context, "com.huawei.hwid" );
        return version == null ? "" : version;
    }

    public static String getHwVersionCode( Context context , String packageName) {
        try {
            PackageInfo packageInfo = getPackageInfo( context, packageName);
            // Returns versionCode as a string, null when the package info is null, and an empty
            // string if the lookup throws.
            return packageInfo == null ? null : String.valueOf( packageInfo.versionCode );
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取指定应用的包信息
     */
    public static PackageInfo getPackageInfo( Context context, String packageName) {
        // Gives null for an empty name, a null context, a null PackageManager, or any lookup
        // failure, since all exceptions are swallowed.
        if (TextUtils.isEmpty(packageName)) {
            return null;
        }
        PackageInfo packageInfo = null;
        try {
            if (context != null) {
                PackageManager manager = context.getPackageManager();
                if (manager != null) {
                    packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                }
            }
        } catch (Exception ignored) {
        }
        return packageInfo;
    }

    public static String getAdType(int type) {
        // Turns an ad type number into a log label. Values 0 to 3 have their own label and any
        // other value gets the unknown label; the number is appended in every case.
        switch (type) {
            case 0:
                return "普通全屏视频，type=" + type;
            case 1:
                return "Playable全屏视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;

        }
    }
}
