/*
 * Multi-day weather forecast for one city, with one ForecastBean per day. Helpers derive display
 * strings from the raw fields: day and yearMonth split predictDate, temp joins the truncated day
 * and night temperatures, showRainfall checks the day condition, and getWeather joins condition
 * and temperature. All the helpers expect predictDate or conditionDay to be non-null and in the
 * sample format.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class DayWeatherBean {

    /**
     * city : {"cityId":156440305,"timezone":"+08:00","pname":"北京","name":"朝阳","ianatimezone":"Asia/Shanghai","secondaryname":"chaoyang district","counname":"中国"}
     * forecast : [{"sunrise":"04:54","tempDay":28,"uvi":"07","windLevelDay":"1","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"NNE","windSpeedDay":"3.6 公里/小时","updatetime":"2019-07-04","windDirDay":"北风","moonset":"19:34","humidity":"53","windLevelNight":"0","pop":"0","day":14,"tempNight":20,"sunset":"20:06","moonphase":"峨眉月","qpf":"0 毫米","conditionIdDay":"01d","conditionDay":"晴","moonrise":"11:30","predictDate":"2019-07-04","windDegreesNight":"North","conditionIdNight":"02n","type":1,"conditionNight":"少云"},{"sunrise":"04:54","tempDay":29,"uvi":"07","windLevelDay":"1","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"NE","windSpeedDay":"3.9 公里/小时","updatetime":"2019-07-04","windDirDay":"东北风","moonset":"20:19","humidity":"55","windLevelNight":"0","pop":"0","day":15,"tempNight":22,"sunset":"20:06","moonphase":"后半个上弦月","qpf":"0 毫米","conditionIdDay":"02d","conditionDay":"少云","moonrise":"-1:-1","predictDate":"2019-07-05","windDegreesNight":"NorthEast","conditionIdNight":"02n","type":0,"conditionNight":"少云"},{"sunrise":"04:54","tempDay":29,"uvi":"07","windLevelDay":"1","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"ENE","windSpeedDay":"3.0 公里/小时","updatetime":"2019-07-04","windDirDay":"东北风","moonset":"20:55","humidity":"46","windLevelNight":"0","pop":"0","day":16,"tempNight":23,"sunset":"20:06","moonphase":"盈凸月","qpf":"0 毫米","conditionIdDay":"01d","conditionDay":"晴","moonrise":"-1:-1","predictDate":"2019-07-06","windDegreesNight":"NorthEast","conditionIdNight":"02n","type":0,"conditionNight":"少云"},{"sunrise":"04:54","tempDay":29,"uvi":"07","windLevelDay":"1","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"NE","windSpeedDay":"3.3 公里/小时","updatetime":"2019-07-04","windDirDay":"东北风","moonset":"21:28","humidity":"49","windLevelNight":"0","pop":"0","day":17,"tempNight":22,"sunset":"20:06","moonphase":"盈凸月","qpf":"0 毫米","conditionIdDay":"01d","conditionDay":"晴","moonrise":"-1:-1","predictDate":"2019-07-07","windDegreesNight":"North","conditionIdNight":"00n","type":0,"conditionNight":"晴"},{"sunrise":"04:54","tempDay":27,"uvi":"07","windLevelDay":"1","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"NNE","windSpeedDay":"9.1 公里/小时","updatetime":"2019-07-04","windDirDay":"北风","moonset":"-1:-1","humidity":"65","windLevelNight":"0","pop":"29","day":18,"tempNight":21,"sunset":"20:06","moonphase":"盈凸月","qpf":"0 毫米","conditionIdDay":"05d","conditionDay":"浮尘","moonrise":"-1:-1","predictDate":"2019-07-08","windDegreesNight":"North","conditionIdNight":"00n","type":0,"conditionNight":"晴"},{"sunrise":"04:54","tempDay":30,"uvi":"07","windLevelDay":"3","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"ENE","windSpeedDay":"10.0 公里/小时","updatetime":"2019-07-04","windDirDay":"东北风","moonset":"-1:-1","humidity":"61","windLevelNight":"0","pop":"52","day":19,"tempNight":24,"sunset":"20:06","moonphase":"下蛾眉月","qpf":"0 毫米","conditionIdDay":"05d","conditionDay":"浮尘","moonrise":"-1:-1","predictDate":"2019-07-09","windDegreesNight":"North","conditionIdNight":"04n","type":0,"conditionNight":"阴"},{"sunrise":"04:54","tempDay":30,"uvi":"07","windLevelDay":"3","windDirNight":"无持续风向","windSpeedNight":"≤0.2 公里/小时","windDegreesDay":"ENE","windSpeedDay":"7.9 公里/小时","updatetime":"2019-07-04","windDirDay":"东北风","moonset":"-1:-1","humidity":"65","windLevelNight":"0","pop":"43","day":20,"tempNight":24,"sunset":"20:06","moonphase":"下蛾眉月","qpf":"0 毫米","conditionIdDay":"07d","conditionDay":"雨夹雪","moonrise":"-1:-1","predictDate":"2019-07-10","windDegreesNight":"North","conditionIdNight":"04n","type":0,"conditionNight":"阴"}]
     */

    public CityBean city;
    /**
     * Days in response order; the sample has seven entries, beginning with the update date.
     */
    public List<ForecastBean> forecast;

    /**
     * Same city shape as in the other weather responses.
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

    /**
     * One forecast day, split into day and night halves for temperature, condition, wind direction
     * and wind level.
     */
    public static class ForecastBean {
        /**
         * sunrise : 04:54
         * tempDay : 28.0
         * uvi : 07
         * windLevelDay : 1
         * windDirNight : 无持续风向
         * windSpeedNight : ≤0.2 公里/小时
         * windDegreesDay : NNE
         * windSpeedDay : 3.6 公里/小时
         * updatetime : 2019-07-04
         * windDirDay : 北风
         * moonset : 19:34
         * humidity : 53
         * windLevelNight : 0
         * pop : 0
         * day : 14
         * tempNight : 20.0
         * sunset : 20:06
         * moonphase : 峨眉月
         * qpf : 0 毫米
         * conditionIdDay : 01d
         * conditionDay : 晴
         * moonrise : 11:30
         * predictDate : 2019-07-04
         * windDegreesNight : North
         * conditionIdNight : 02n
         * type : 1
         * conditionNight : 少云
         */

        public String sunrise;
        /**
         * Float, so both whole-number and decimal JSON values parse; temp() truncates it.
         */
        public float tempDay;
        /**
         * The UV index is kept as text so that values with a leading zero survive unchanged.
         */
        public String uvi;
        public String windLevelDay;
        public String windDirNight;
        public String windSpeedNight;
        public String windDegreesDay;
        /**
         * Includes the unit, so it is display text, not a number.
         */
        public String windSpeedDay;
        public String updatetime;
        public String windDirDay;
        public String moonset;
        /**
         * Humidity and pop are percentage values kept as strings.
         */
        public String humidity;
        public String windLevelNight;
        public String pop;
        /**
         * Has no key in the sample, so it stays null unless the response adds one; the sample's
         * "day" key has no field here, so Gson drops it and day() derives the day from
         * predictDate.
         */
        public String daytime_str;
        /**
         * Night temperature; a missing value stays 0.0 and shows as 0 in temp().
         */
        public float tempNight;
        public String sunset;
        public String moonphase;
        /**
         * Precipitation text with its unit attached.
         */
        public String qpf;
        /**
         * Condition icon code for the day half; conditionIdNight is the night counterpart.
         */
        public String conditionIdDay;
        public String conditionDay;
        /**
         * The sample uses "-1:-1" when there is no moonrise that day, so this is not always a
         * valid time.
         */
        public String moonrise;
        /**
         * yyyy-MM-dd date that day() and yearMonth() slice by position.
         */
        public String predictDate;
        public String windDegreesNight;
        public String conditionIdNight;
        /**
         * 1 on the first sample entry and 0 on the rest.
         */
        public int type;
        public String conditionNight;



        public String day(){
            // Takes the last two characters; for example "2019-07-04" gives "04", with the leading
            // zero kept.
            return predictDate.substring(predictDate.length() - 2);
        }

        public String yearMonth(){
            // Drops the trailing "-dd" and swaps dashes for slashes; for example "2019-07-04"
            // becomes "2019-07" and then "2019/07".
            return predictDate.substring(0,predictDate.length() - 3).replace("-","/");
        }

        public String temp(){
            // Each value is cast to int, which truncates toward zero; for example 28.9 and 20.0
            // give "28/20°", and -3.7 gives -3.
            return (int)tempDay + "/" + (int)tempNight + "°";
        }

        public boolean showRainfall(){
            // True when the day condition text contains the character for rain, so mixed
            // conditions such as sleet also count; a null conditionDay throws.
            return conditionDay.contains("雨");
        }


        public String getWeather() {
            // Joins the day condition and the temp() text with one space; for example a clear day
            // with 28/20 gives the condition text, a space, then "28/20°".
            return conditionDay + " " + temp();
        }
    }
}
