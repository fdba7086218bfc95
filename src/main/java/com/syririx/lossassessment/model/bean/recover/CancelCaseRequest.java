/*
 * Request naming the case to cancel. The id is set in the constructor and kept in a public field.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CancelCaseRequest extends BaseInfoRequest implements Serializable {
    public String caseId;//	案件ID

    public CancelCaseRequest(String caseId) {
        this.caseId = caseId;
    }

}
