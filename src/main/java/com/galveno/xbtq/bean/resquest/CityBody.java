/*
 * Carries one city's naming and location fields, with latitude and longitude as doubles and
 * is_remind as an int.
 */
package com.galveno.xbtq.bean.resquest;

public class CityBody {

    public String nation;
    public int is_remind;
    public String name;
    public String province;
    public String city_type;
    public double lng;
    public String area_id;
    public String district;
    public double lat;
}
