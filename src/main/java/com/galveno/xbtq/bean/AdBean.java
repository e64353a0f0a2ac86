package com.galveno.xbtq.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Ad request sent to the ad server (api/media/ssp) as JSON; field names are the request's keys.
 * JLAdRequest fills every field.
 */
public class AdBean {

    public String request_id; //请求id
    public String version; //接口版本
    public String app_id; //广告源应用id
    public String pid; //广告位id
    public ImpBean imp;
    public AppBean app;
    public DeviceBean device;

    /**
     * 广告位：期望宽高（px）和广告类型
     */
    public static class ImpBean {
        public int aw;
        public int ah;
        public Integer ad_type;
    }

    public static class AppBean {
        public String name;
        public String bundle; //包名
        public String pkg_version; //版本名
        public int pkg_version_code; //版本号
    }

    public static class DeviceBean {
        public String miui_version;
        public String app_store_ver;
        public String app_store_ver_code;
        public String hag; //华为应用市场版本
        public String hms; //华为移动服务版本
        public String rom_version;
        public String os_version;
        public int os_version_code;
        public String made_in;
        public String brand;
        public String model;
        public String ua;
        public GeoBean geo;
        public String ipv4;
        public int device_type;
        public String hww;
        public String hw_machine;
        public int os;
        public int rh; //屏幕高
        public int rw; //屏幕宽
        public int ppi;
        public int source_direction;
        public float density;
        public String screen_size;
        public String android;
        public String android_md5;
        public String oaid;
        public String oaid_md5;
        public String mac;
        public String mac_md5;
        public String operator; //运营商
        public int network; //网络类型
        public String os_com_time;
        public int root;
        public String boot_mark; //系统启动标识
        public String update_mark; //系统更新标识

        public static class GeoBean {
            public double lat;
            /**
             * "long" is a Java keyword, so the longitude key is mapped onto longX.
             */
            @SerializedName("long")
            public double longX;
            public int coordinate; //坐标系
        }
    }
}
