/*
 * Holds one app version record; version_code is a primitive int that defaults to 0.
 */
package com.galveno.xbtq.bean;

public class VersionBean {

    public Integer id;
    public Integer type;
    public String create_time;
    public String content;
    public String update_time;
    public String downloan_url;
    public String version;
    public int version_code;
    public Integer platform;
}
