/*
 * Response body for an inspection submit, holding a code string and a message string as returned.
 */
package com.syririx.lossassessment.model.bean.inspection.response;

import java.io.Serializable;

public class InspectSubmitResponse implements Serializable {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
