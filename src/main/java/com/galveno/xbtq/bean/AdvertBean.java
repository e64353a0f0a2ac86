/*
 * Data model for one advert-slot record, with public fields whose snake_case names match the JSON
 * keys one to one, so a Gson parse fills them directly.
 */
package com.galveno.xbtq.bean;

public class AdvertBean {

    /**
     * id : 1
     * source_type : 1
     * name : 1111
     * pid_type : 1
     * source_app_id : 1111
     * source_pid : 11111
     * dp_width : 1111
     * dp_height : 111
     * width : 111
     * height : 11
     * state : 1
     * create_time : 2021-08-14 19:43:33
     * update_time : 2021-08-14 19:43:33
     */
    public Integer id;
    public Integer source_type;
    public String name;
    public Integer pid_type;
    public String source_app_id;
    public String source_pid;
    /**
     * Kept as a string, unlike the Integer width and height below, so the JSON value is read as
     * text.
     */
    public String dp_width;
    public String dp_height;
    public Integer width;
    public Integer height;
    /**
     * Integer rather than int, so a missing key leaves it null instead of 0.
     */
    public Integer state;
    public String create_time;
    public String update_time;
}
