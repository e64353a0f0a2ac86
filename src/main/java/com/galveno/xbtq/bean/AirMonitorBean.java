/*
 * Air-monitoring response with a city-wide summary in pm and per-station readings in siteList.
 * Almost all readings are stored as strings, so decimals such as the carbon monoxide value stay as
 * sent and need no parsing.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class AirMonitorBean {

    /**
     * ret_code : 0
     * pm : {"pm2_5":"22","pm10":"45","area_code":"11","area":"北京","quality":"良","aqi":"67","num":"10290","o3_8h":"54","o3":"110","no2":"27","co":"0.7","so2":"6","primary_pollutant":"pm2.5","ct":"计算时间：2021-10-14 11:42:47"}
     * siteList : [{"pm2_5":37,"pm10":"17","quality":"优","aqi":"64","o3_8h":"51","o3":"77","no2":"33","co":"1.1","so2":"4","primary_pollutant":"pm2.5","site_name":"密云","ct":"计算时间：2021-10-14 11:42:47"}]
     */

    public Integer ret_code;
    /**
     * City-level summary; null if the response has no pm object.
     */
    public PmBean pm;
    public String remark;
    /**
     * Per-station readings; null rather than empty when the key is absent.
     */
    public List<SiteListBean> siteList;

    /**
     * Every field is a String, so numeric values arrive as text and empty values parse without
     * error.
     */
    public static class PmBean {
        /**
         * pm2_5 : 22
         * pm10 : 45
         * area_code : 11
         * area : 北京
         * quality : 良
         * aqi : 67
         * num : 10290
         * o3_8h : 54
         * o3 : 110
         * no2 : 27
         * co : 0.7
         * so2 : 6
         * primary_pollutant : pm2.5
         * ct : 计算时间：2021-10-14 11:42:47
         */

        public String pm2_5;
        public String pm10;
        public String area_code;
        public String area;
        public String quality;
        public String aqi;
        public String num;
        public String o3_8h;
        public String o3;
        public String no2;
        public String co;
        public String so2;
        public String primary_pollutant;
        /**
         * A text field that carries the calculation time, label included, not a bare timestamp.
         */
        public String ct;
    }

    /**
     * Per-station reading; it differs from PmBean in having site_name and no area fields.
     */
    public static class SiteListBean {
        /**
         * pm2_5 : 37
         * pm10 : 17
         * quality : 优
         * aqi : 64
         * o3_8h : 51
         * o3 : 77
         * no2 : 33
         * co : 1.1
         * so2 : 4
         * primary_pollutant : pm2.5
         * site_name : 密云
         * ct : 计算时间：2021-10-14 11:42:47
         */

        public int pm2_5;
        /**
         * pm2_5 above is an int while the other readings here stay strings; a quoted integer still
         * parses into it, but a decimal or empty value fails the parse.
         */
        public String pm10;
        public String quality;
        public String aqi;
        public String o3_8h;
        public String o3;
        public String no2;
        public String co;
        public String so2;
        public String primary_pollutant;
        public String site_name;
        public String ct;
    }
}
