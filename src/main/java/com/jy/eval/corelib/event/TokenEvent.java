/*
 * Token event built from a constructor flag plus chained setters for the message, the business
 * code and the request to resend with its tag, request code and listener.
 */
package com.jy.eval.corelib.event;

import com.jy.eval.corelib.network.retrofit.NetworkResponse;

import retrofit2.Call;

/**
 * token 事件：携带失效标记、业务码和需要在刷新 token 后重发的请求
 */
public class TokenEvent<T> extends BaseEvent {

    private boolean invalid;
    private String message;
    private String businessCode;
    private String tag;
    private int requestCode;
    private Call<T> requestCall;
    private NetworkResponse responseListener;

    /**
     * invalid is fixed at construction; the other fields stay null or 0 until set.
     */
    public TokenEvent(boolean invalid) {
        this.invalid = invalid;
    }

    public TokenEvent<T> message(String message) {
        this.message = message;
        return this;
    }

    public TokenEvent<T> businessCode(String businessCode) {
        this.businessCode = businessCode;
        return this;
    }

    /**
     * Returns this for chaining after message and businessCode; all four request fields are set
     * together.
     */
    public TokenEvent<T> request(String tag, int requestCode, Call<T> requestCall, NetworkResponse responseListener) {
        this.tag = tag;
        this.requestCode = requestCode;
        this.requestCall = requestCall;
        this.responseListener = responseListener;
        return this;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public String getMessage() {
        return message;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getTag() {
        return tag;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /**
     * 重发时使用请求的副本，原请求已执行过
     */
    public Call<T> getRequestCall() {
        // Each call returns a separate clone, because a Retrofit Call can be executed only once;
        // null when no request was attached.
        return requestCall == null ? null : requestCall.clone();
    }

    public NetworkResponse getResponseListener() {
        return responseListener;
    }
}
