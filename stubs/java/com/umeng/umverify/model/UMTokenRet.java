// Plain stand-in for Umeng verify's UMTokenRet: the JSON the token listener receives ({"code":...,
// "msg":..., "token":...}).
package com.umeng.umverify.model;

import org.json.JSONObject;

/**
 * Keeps only code, msg and token, unlike the SDK's result, which also carries fields such as a
 * vendor name and request id.
 */
public class UMTokenRet {
    private final String code, msg, token;

    public UMTokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            return new UMTokenRet(o.optString("code"), o.optString("msg"), o.optString("token", null));
        } catch (Exception e) {
            return null;
        }
    }

    public String toJsonString() {
        try {
            JSONObject o = new JSONObject().put("code", code).put("msg", msg);
            if (token != null) o.put("token", token);
            return o.toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    public String getCode() { return code; }
    public String getMsg() { return msg; }
    public String getToken() { return token; }
}
