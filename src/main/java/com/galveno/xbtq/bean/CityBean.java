/*
 * Saved city or location entry with its coordinates, address parts, reminder flag and type code.
 * getRemindStr turns the reminder flag into a label.
 */
package com.galveno.xbtq.bean;

public class CityBean {

    public Integer id;
    /**
     * Owning user id.
     */
    public Integer mid; //用户id
    public String name; //名称
    public String area_id; //地区id
    public String nation; //国家
    public double lat; //纬度
    public double lng; //经度
    public String province; //省
    public String district; //城市
    public String detail_address; //详细地址
    /**
     * 0 or 1; read by getRemindStr.
     */
    public Integer is_remind; //特别关怀（0:否;1:是)
    public Integer state; //状态（0:正常;1:删除)
    /**
     * Codes 0 to 4 as listed; CityByEn.AreaBean carries the same key as a String.
     */
    public Integer city_type; //0-自定义位置;1:热门城市;2:编辑推荐;3:看一看默认;{4: 定位城市}
    public String weather_pic;
    public String temp;
    public String create_time;
    public String update_time;

    public String getRemindStr(){
        // is_remind must be non-null because the comparison unboxes it; 0 gives the "set reminder"
        // label and any other value, not just 1, gives the "already set" label.
        return is_remind == 0 ? "设为特别提醒" : "已设为特别提醒";
    }
}
