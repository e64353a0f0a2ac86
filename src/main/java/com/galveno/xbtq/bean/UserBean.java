/*
 * Holds a user's profile fields as returned by the server.
 */
package com.galveno.xbtq.bean;

import android.text.TextUtils;

public class UserBean {


    public String area_code;
    public Integer mid;
    public String create_time;
    public String avatar;
    public Integer state;
    public String phone;
    public String qq_unicode;
    public String nick_name;
    public String update_time;
    public String wb_unicode;
    public String wx_unicode;

    /**
     * True only when phone is neither null nor empty, so both null and "" give false.
     */
    public boolean isBindPhone() {
        return !TextUtils.isEmpty(phone);
    }
}
