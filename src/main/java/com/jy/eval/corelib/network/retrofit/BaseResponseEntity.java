/*
 * Parsed API replies. ApiManager compares getBusinessCode with "403" and forwards
 * getResponseMessage in the token event.
 */
package com.jy.eval.corelib.network.retrofit;

/**
 * 接口返回的基类：业务码、提示和结果
 */
public abstract class BaseResponseEntity {

    public abstract String getBusinessCode();

    public abstract String getResponseMessage();

    public abstract Object getResponseResult();
}
