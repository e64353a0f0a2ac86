/*
 * Event object that carries a msg key plus one payload: a string, a string map, or a coordinate
 * pair. Each constructor sets msg and exactly one payload, so the other fields keep their defaults
 * of null or 0.0.
 */
package com.galveno.xbtq.bean;

import java.util.Map;

public class CommonEvent {

    /**
     * The "" default is always replaced by the constructor argument, even when that argument is
     * null.
     */
    public String msg = "";
    public String str;
    public double lat;
    public double lng;
    public Map<String,String> data;

    public CommonEvent (String msg) {
        // No payload; str and data stay null and lat and lng stay 0.0.
        this.msg = msg;
    }

    public CommonEvent (String msg, String str) {
        this.msg = msg;
        this.str = str;
    }

    public CommonEvent (String msg, Map<String, String> data) {
        this.msg = msg;
        this.data = data;
    }

    public CommonEvent (String msg, double lat, double lng) {
        this.msg = msg;
        // Receivers cannot tell 0.0 given here from an unset coordinate.
        this.lat = lat;
        this.lng = lng;
    }
}
