package com.galveno.xbtq.bean;

public class LoginBean {

    /**
     * token : 登录令牌
     * is_bind_phone : false
     * mobile : null
     */

    public String token;
    /**
     * A primitive, so a missing key reads as false. mobile can be null, as in the sample.
     */
    public boolean is_bind_phone;
    public String mobile;
}
