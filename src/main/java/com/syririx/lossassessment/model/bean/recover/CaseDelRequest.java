/*
 * Request that deletes several cases at once. It carries a damage code, a damage person, a list of
 * case ids and a fixed request type. Case ids are Long values here, while the other case requests
 * hold them as String.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class CaseDelRequest extends BaseInfoRequest implements Serializable {

    private String damageCode;
    private String damagePerson;
    private List<Long> caseIdList;

    /**
     * Final and exposed only through getReqtype, so every instance carries reqCaseDelete.
     */
    private final String reqtype = "reqCaseDelete";

    public String getReqtype() {
        return reqtype;
    }

    public CaseDelRequest() {
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public List<Long> getCaseIdList() {
        return caseIdList;
    }

    public void setCaseIdList(List<Long> caseIdList) {
        this.caseIdList = caseIdList;
    }
}
