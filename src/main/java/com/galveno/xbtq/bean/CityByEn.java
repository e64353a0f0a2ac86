/*
 * A group of areas filed under one index letter, such as a section of an alphabetical city picker.
 */
package com.galveno.xbtq.bean;

import java.util.List;

public class CityByEn {


    public String letter;
    public List<AreaBean> area;

    public static class AreaBean {

        public String name;
        public String nation;
        public String province;
        public String district;
        public double lat;
        public double lng;
        public String area_id;
        /**
         * A String here, whereas CityBean holds the same code as an Integer.
         */
        public String city_type;
    }
}
