package com.galveno.xbtq.bean;

/**
 * One ranking row; num is the place, 1 in the sample. aqi and num are int, the rest strings, and
 * primary_pollutant may be empty.
 */
public class AirRankingBean {

    /**
     * ct : 计算时间：2021-10-14 11:45:18
     * pm2_5 : 16
     * pm10 : 22
     * quality : 一级
     * aqi : 22
     * area_code : 101043000
     * area : 神农架林区
     * num : 1
     * primary_pollutant :
     * o3_8h : 46
     * o3 : 59
     * no2 : 4
     * co : 0.2
     * so2 : 2
     */

    public String ct;
    public String pm2_5;
    public String no2;
    public String pm10;
    public String quality;
    public int aqi;
    public String area_code;
    public String area;
    public int num;
    public String primary_pollutant;
    public String o3_8h;
    public String o3;
    public String co;
    public String so2;
}
