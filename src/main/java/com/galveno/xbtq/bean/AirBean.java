/*
 * Air-quality response holding the current pollutant readings and the city they belong to.
 * AqiBean.getTis maps the numeric index to a fixed health-advice text.
 */
package com.galveno.xbtq.bean;

public class AirBean {

    public AqiBean aqi;
    public CityBean city;

    public static class AqiBean {

        /**
         * The index as text; getTis reads the separate int value instead.
         */
        public String aqi;
        public String cityName;
        public int co;
        /**
         * Each pollutant pairs an int reading with a String companion field of the same name plus
         * "C".
         */
        public String coC;
        public int no2;
        public String no2C;
        public int o3;
        public String o3C;
        public int pm10;
        public String pm10C;
        public int pm25;
        public String pm25C;
        public int so2;
        public String so2C;
        public String pubtime;
        /**
         * Numeric index that getTis bands; absent in the JSON it stays 0 and falls into the lowest
         * band.
         */
        public int value;
        public String rank;

        public String getTis(){
            // Bands are checked upward with inclusive bounds at 50, 100, 150, 200 and 300; for
            // example 120 fails the first two tests and returns the third text, and anything above
            // 300 gets the last one.
            if (value <= 50) {
                return "空气质量令人满意，基本无空气污染";
            }else if (value <= 100) {
                return "空气质量可接受，某些污染物对极少数敏感人群健康有较弱影响";
            }else if (value <= 150) {
                return "易感人群有症状有轻度加剧，健康人群出现刺激症状";
            }else if (value <= 200) {
                return "进一步加剧易感人群症状，会对健康人群的呼吸系统有影响";
            }else if (value <= 300) {
                return "心脏病和肺病患者症状加剧运动耐受力降低，健康人群出现症状";
            }
            return "健康人群运动耐受力降低，有明显强烈症状，可能导致疾病";
        }
    }

    /**
     * City block of the air response; the same shape is declared again inside DayAirBean,
     * DayWeatherBean and HourWeatherBean.
     */
    public static class CityBean {
        /**
         * cityId : 101010100
         * timezone : +08:00
         * pname : 北京
         * name : 北京
         * ianatimezone : Asia/Shanghai
         * secondaryname : beijing
         * counname : CN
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
