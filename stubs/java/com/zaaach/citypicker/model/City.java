// Stand-in for CityPicker's City (not served here; this app's fork carries coordinates, district,
// city type and nation, read by CityListActivity).
package com.zaaach.citypicker.model;

public class City {
    private final String name, province, code, district, city_type, nation;
    private final double lat, lng;

    public City(String name, String province, String code, double lat, double lng, String district,
                String city_type, String nation) {
        this.name = name;
        this.province = province;
        this.code = code;
        this.lat = lat;
        this.lng = lng;
        this.district = district;
        this.city_type = city_type;
        this.nation = nation;
    }

    public String getName() { return name; }
    public String getProvince() { return province; }
    public String getCode() { return code; }
    public double getLat() { return lat; }
    public double getLng() { return lng; }
    public String getDistrict() { return district; }
    public String getCity_type() { return city_type; }
    public String getNation() { return nation; }
}
