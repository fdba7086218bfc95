/*
 * Response body holding two separate strings, a company code and a user code, each with its own
 * getter and setter and no link between them.
 */
package com.syririx.lossassessment.model.bean.im.response;

import java.io.Serializable;

public class TransformCodeResponse implements Serializable {
    private String companyCode;
    private String userCode;

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
