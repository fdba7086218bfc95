/*
 * Holds a reply head and a typed body. isSuccess() decides from the head alone, so a reply it
 * calls successful can still have a null body or a null baseInfo.
 */
package com.syririx.lossassessment.model.bean.base;

import java.io.Serializable;

/**
 * appinterface.jspx 返回报文：head 为结果码和提示，body.baseInfo 为返回数据
 */
public class BaseResponse<T> implements Serializable {
    public HeadBean head;
    public BaseResponseBody<T> body;

    /**
     * head.status 为 SUCCESS 时成功
     */
    public boolean isSuccess() {
        // The match is exact and case-sensitive, so a status of "success" or a null head gives
        // false.
        return head != null && "SUCCESS".equals(head.status);
    }

    public static class HeadBean implements Serializable {
        public String errCode;
        public String errMsg;
        public String status;
        public String timeStamp;

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public String getStatus() {
            return status;
        }
    }

    public static class BaseResponseBody<T> implements Serializable {
        public T baseInfo;
    }
}
