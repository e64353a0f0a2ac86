package com.galveno.xbtq.bean;

/**
 * Current weather for a location (gpsToWeather): the city it was resolved to and its current
 * condition. Values are text as the server sends them; sunRise and sunSet carry a date and a time
 * separated by a space.
 */
public class WeatherBean {

    public CityBean city;
    public ConditionBean condition;

    public static class CityBean {
        /**
         * cityId : 101280101
         * timezone : +08:00
         * pname : 广东
         * name : 广州
         * ianatimezone : Asia/Shanghai
         * secondaryname : guangzhou
         * counname : 中国
         */

        public Integer cityId;
        public String timezone;
        public String pname;
        public String name;
        public String ianatimezone;
        public String secondaryname;
        public String counname;
    }

    public static class ConditionBean {
        /**
         * condition : 多云
         * temp : 28
         * humidity : 72
         * windDir : 东南风
         * windLevel : 2
         * sunRise : 2024-07-04 05:43:00
         * sunSet : 2024-07-04 19:16:00
         */

        public String condition;
        public String temp;
        public String humidity;
        public String windDir;
        public String windLevel;
        public String sunRise;
        public String sunSet;
    }
}
