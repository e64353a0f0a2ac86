/*
 * Multi-day air-quality forecast for one city. Each entry keeps the numeric index, the index as
 * text, a weekday label and a yyyy-MM-dd date, and dateTime shortens that date for display.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class DayAirBean {
    /**
     * aqiForecast : [{"value":12,"date_str":"周一","aqi":"10","date":"2024-07-01","publishTime":""},{"value":7,"date_str":"周二","aqi":"5","date":"2024-07-02","publishTime":""}]
     * city : {"cityId":156440305,"timezone":"+08:00","pname":"北京","name":"朝阳","ianatimezone":"Asia/Shanghai","secondaryname":"chaoyang district","counname":"中国"}
     */

    public CityBean city;
    /**
     * One entry per forecast day, in response order.
     */
    public List<AqiForecastBean> aqiForecast;


    public static class AqiForecastBean {
        /**
         * value : 12
         * date_str : 周一
         * aqi : 10
         * date : 2024-07-01
         * publishTime :
         */

        public Integer value;
        public String date_str;
        public String aqi;
        public String date;
        /**
         * An empty string in the sample, so callers should not assume it holds a time.
         */
        public String publishTime;

        public String dateTime(){
            // Drops the first five characters, "yyyy-"; for example "2024-07-01" gives "07-01". A
            // null date, or one shorter than five characters, throws.
            return date.substring(5);
        }

    }

    /**
     * Same shape as the city blocks in the other weather responses, declared separately per class.
     */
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
}
