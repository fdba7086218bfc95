/*
 * Request for one case's details. It carries the case id, an optional damage person and a request
 * type that starts as reqCaseDetail and can be replaced with setReqtype.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CaseDetaislRequest extends BaseInfoRequest implements Serializable {
    private String reqtype = "reqCaseDetail";
    private String caseId;

    private String damagePerson;

    /**
     * Leaves damagePerson null.
     */
    public CaseDetaislRequest(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Takes damagePerson first, then caseId. Both are Strings, so swapped arguments still compile.
     */
    public CaseDetaislRequest(String damagePerson, String caseId) {
        this.damagePerson = damagePerson;
        this.caseId = caseId;
    }

    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }
}
