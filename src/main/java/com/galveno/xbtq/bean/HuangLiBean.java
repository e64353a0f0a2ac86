/*
 * Almanac entry for one day, holding calendar cycle names, auspicious and inauspicious items,
 * directions of deities and a list of two-hour periods. Helper methods join several fields into
 * display strings, and a null field appears in them as the text "null".
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class HuangLiBean {

    public String gz_year;
    public String jishenyiqu;
    public String day_week;
    public String pengzuzhi;
    public String diff_day;
    public String yi;
    public String sha;
    public String wuxing;
    public String gz_month;
    public String shengxiao;
    public String jianchu;
    public String pengzugan;
    public String taishen;
    public String chong;
    public String xiongshenyiji;
    public String chinese_date;
    public String gz_day;
    public String ji;
    public String num_week;
    public String xingsu;
    public String zhishen;

    /**
     * 简短方位 “财神 xx 喜神xx 福神xx”
     */
    public String position_caishen;
    public String position_yanggui;
    public String position_fushen;
    public String position_xishen;
    /**
     * Two-hour periods, each with start and end times and a luck value.
     */
    public List<ShichenDTO> shichen;


    public String getDateDetail(){
        // Joins six fields with single spaces in fixed order: week number, weekday, zodiac sign,
        // then the year, month and day cycle names.
        return num_week + " " + day_week + " " + shengxiao + " " + gz_year + " " + gz_month + " " + gz_day;
    }

    public String getPosition(){
        // Placeholders are filled in the order caishen, xishen, fushen, matching the labels in the
        // format string.
        return String.format("财神 %s 喜神 %s 福神 %s",position_caishen,position_xishen,position_fushen);
    }

    public String getPengZu(){
        // Puts the two pengzu lines on separate lines with a newline.
        return pengzugan + "\n" + pengzuzhi;
    }

    /**
     * Each value is kept as text exactly as received.
     */
    public static class ShichenDTO {
        public String zhi;
        public String end_time;
        public String start_time;
        public String luck;
    }
}
