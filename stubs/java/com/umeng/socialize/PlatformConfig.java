// Plain stand-in for Umeng share's PlatformConfig: keys are accepted and not used (no platform app
// is contacted here).
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) { }
    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) { }
    public static void setQQZone(String appId, String appKey) { }
    public static void setWXFileProvider(String authority) { }
    public static void setQQFileProvider(String authority) { }
}
