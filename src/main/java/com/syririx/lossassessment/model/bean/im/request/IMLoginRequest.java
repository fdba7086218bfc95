/*
 * Request body for logging into the chat service, carrying only the user type.
 */
package com.syririx.lossassessment.model.bean.im.request;

import java.io.Serializable;

public class IMLoginRequest implements Serializable {

    /**
     * visit -访客，非工作人员
     * employee -员工，处核心工作人员
     */
    public String userType;
}
