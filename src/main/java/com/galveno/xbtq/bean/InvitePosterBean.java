package com.galveno.xbtq.bean;

/**
 * Boxed fields are null when their key is missing, which is distinct from state 0.
 */
public class InvitePosterBean {

    /**
     * id : 1 主键
     * state : 0 状态（0:有效;1:无效)
     * sort : 1 排序
     * create_time : 2021-08-10 19:40:30 创建时间
     * url : 海报地址
     * update_time : 2021-08-10 19:40:30 更新时间
     */

    public Integer id;
    public Integer state;
    public Integer sort;
    public String create_time;
    public String url;
    public String update_time;
}
