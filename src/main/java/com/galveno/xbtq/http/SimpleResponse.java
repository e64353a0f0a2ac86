/*
 * Holds only a reply's code and msg, and copies those two fields into a new BaseResponse.
 */
package com.galveno.xbtq.http;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class SimpleResponse<T> extends BaseObservable implements Serializable {
    public int code;
    public String msg;

    public BaseResponse toBaseResponse() {
        BaseResponse baseResp = new BaseResponse();
        baseResp.code = this.code;
        baseResp.msg = this.msg;
        return baseResp;
    }
}
