/*
 * Generic response envelope with code, message and a payload of type T. The message field is
 * filled from either the JSON key msg or message. isSuccess treats both 0 and 200 as success and
 * any other code as failure.
 */
package com.telrarix.module_http.base;

import com.google.gson.annotations.SerializedName;

/**
 * 智能笔模块接口的统一响应：{code, msg, data}。code 为 0（部分接口为 200）表示成功。
 */
public class BaseResponse<T> {
    private int code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private T data;

    public BaseResponse(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0 || code == 200;
    }
}
