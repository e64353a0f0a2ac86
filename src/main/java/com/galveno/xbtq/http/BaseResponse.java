package com.galveno.xbtq.http;

import java.io.Serializable;

/**
 * 接口统一返回格式：code 为 200 时成功，data 为数据；其它 code 时 msg 为错误信息（403 表示未登录）。
 * Gson 按字段名解析，字段保持 public。
 */
public class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    public int code;
    public String msg;
    public T data;
}
