/*
 * Hourly weather forecast for one city. Each HourlyBean can pick its display picture from the day
 * or night variant depending on its hour and given sunrise and sunset hours, and can reduce its
 * air-quality label to a 0 or 1 level.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class HourWeatherBean {


    /**
     * Same city shape as in the other weather responses.
     */
    public CityBean city;
    public List<HourlyBean> hourly;

    public static class CityBean {
        /**
         * cityId : 156440305
         * timezone : +08:00
         * pname : 北京
         * name : 朝阳
         * ianatimezone : Asia/Shanghai
         * secondaryname : chaoyang district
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

    /**
     * One forecast hour; hour holds "HH:mm", which setPic depends on.
     */
    public static class HourlyBean {
        /**
         * snow : （保留字段）
         * aqi : 良
         * temp : 28.9
         * day_bg : 6
         * pic :
         * windDir : 南风
         * pop : 0
         * humidity : 52
         * windDegrees : 169
         * iconDay : 02d
         * conditionId : 02n
         * hour : 23:00
         * iconNight : 02n
         * uvi : 07
         * windSpeed : 1.6
         * windlevel : 0
         * date : 2019-07-04
         * updatetime : 2019-07-04 23:00:00
         * qpf : 0
         * condition : 少云
         * night_bg : 6
         * pressure : 998.2
         */

        public String snow;
        public String aqi;
        /**
         * Float temperature, so decimal readings such as 28.9 parse directly.
         */
        public float temp;
        public int day_bg;
        /**
         * Overwritten by setPic with one of the two picture fields below.
         */
        public String pic;
        public String windDir;
        public String pop;
        public String humidity;
        public String windDegrees;
        /**
         * Neither picture field appears in the sample; both stay null unless the response includes
         * them.
         */
        public String night_weather_pic;
        public String iconDay;
        public String conditionId;
        public String hour;
        public String iconNight;
        public String day_weather_pic;
        public String uvi;
        public String windSpeed;
        public String windlevel;
        public String date;
        public String updatetime;
        public String qpf;
        public String condition;
        public int night_bg;
        public String pressure;
        public String realFeel;

        public int getAqiLevel() {
            // 0 only for an exact match with the top-grade label and 1 for any other label; a null
            // aqi throws.
            return !aqi.equals("优") ? 1 : 0;
        }

        public void setPic(int sunriseHour,int sunsetHour) {
            // Reads the first two characters as the hour, so "23:00" gives 23; a value without two
            // leading digits throws NumberFormatException.
            int hour_int = Integer.parseInt(hour.substring(0,2));
            // Both bounds are inclusive; with sunrise 5 and sunset 19, hour 19 still takes the day
            // picture and hour 20 takes the night one.
            if (hour_int >= sunriseHour && hour_int <= sunsetHour){
                pic = day_weather_pic;
            }else {
                pic = night_weather_pic;
            }
        }
    }
}
