// Stand-in for CityPicker's LocatedCity (not served here): the located city, listed first.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code, double lat, double lng) {
        super(name, province, code, lat, lng, name, null, null);
    }
}
