/*
 * Holds a head and a typed body, both created at construction, so neither is null unless the
 * public fields are reassigned. The typed constructor also fills in the head.
 */
package com.syririx.lossassessment.model.bean.base;

import com.syririx.lossassessment.model.bean.RequestHeadBean;
import com.syririx.lossassessment.util.TimeUtil;

import java.io.Serializable;

/**
 * appinterface.jspx 请求报文：head 为接口编码等公共信息，body.baseInfo 为请求参数
 */
public class BaseRequest<T> implements Serializable {
    public RequestHeadBean head = new RequestHeadBean();
    public BaseRequestBody<T> body = new BaseRequestBody<>();

    public BaseRequest() {
    }

    public BaseRequest(String requestType) {
        head.setRequestType(requestType);
        head.setRequestSource("3");
        // TimeUtil is called twice, so the timestamp and the transaction number can differ if the
        // time changes between the two calls.
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("YOUR_USER_CODE");
        head.setPassWord("YOUR_PASSWORD");
    }

    public void setRequestType(String requestType) {
        head.setRequestType(requestType);
    }

    public void setRequestBaseInfo(T baseInfo) {
        body.baseInfo = baseInfo;
    }

    public T getRequestBaseInfo() {
        return body.baseInfo;
    }

    public static class BaseRequestBody<T> implements Serializable {
        /**
         * Null until setRequestBaseInfo is called.
         */
        public T baseInfo;
    }
}
