/*
 * Response bean whose code, message and result fields back the BaseResponseEntity accessors. The
 * status, statusText, data and access_token fields are carried but are not used by those
 * accessors.
 */
package com.jy.eval.corelib.bean;

import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;

import java.io.Serializable;

/**
 * 定损接口的返回：code/message/result，部分接口用 status/statusText/data
 */
public class Response<T> extends BaseResponseEntity implements Serializable {
    private String code;
    private String message;
    private T result;
    /**
     * Starts at -1 rather than 0, so an unset status differs from status 0.
     */
    private int status = -1;
    private String statusText;
    private T data;
    private String access_token;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    @Override
    public String getBusinessCode() {
        // The business code for shared response handling comes from code, not from status.
        return code;
    }

    @Override
    public String getResponseMessage() {
        return message;
    }

    @Override
    public Object getResponseResult() {
        // Returns result only; a reply that fills data instead gives null here.
        return result;
    }
}
