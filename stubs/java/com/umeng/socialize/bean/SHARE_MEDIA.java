// Plain stand-in for Umeng share's SHARE_MEDIA: the three platforms LoginActivity signs in with.
// LoginActivity tests getName() against "sina" and "qq".
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession"), SINA("sina"), QQ("qq");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
