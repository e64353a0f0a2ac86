// Stand-in for CityPicker's HotCity (not served here): the fork's 8-argument constructor.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code, double lat, double lng, String district,
                   String city_type, String nation) {
        super(name, province, code, lat, lng, district, city_type, nation);
    }
}
