/*
 * Serializable request envelope pairing a payload of any type with source code and name, an
 * operation time and a token.
 */
package com.jy.eval.corelib.bean;

import java.io.Serializable;

/**
 * 移动端请求报文：来源、数据，以及 SaltInterceptor 补上的操作时间和签名
 */
public class MobileRequest<T> implements Serializable {
    /**
     * A plain mutable bean; every field stays null or 0 until set.
     */
    private String requestSourceCode;
    private String requestSourceName;
    private long operatingTime;
    private String token;
    /**
     * The payload has type T; serializing the request fails if a non-null data object is not
     * Serializable.
     */
    private T data;

    public String getRequestSourceCode() {
        return requestSourceCode;
    }

    public void setRequestSourceCode(String requestSourceCode) {
        this.requestSourceCode = requestSourceCode;
    }

    public String getRequestSourceName() {
        return requestSourceName;
    }

    public void setRequestSourceName(String requestSourceName) {
        this.requestSourceName = requestSourceName;
    }

    public long getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(long operatingTime) {
        this.operatingTime = operatingTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
