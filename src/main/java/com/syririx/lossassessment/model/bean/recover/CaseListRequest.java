/*
 * Gathers the filters and paging settings for a case list query, added to the fields inherited
 * from BaseInfoRequest. Every field is private and reached only through its getter and setter
 * pair. None is checked or defaulted, so any string that is never set stays null.
 */
package com.syririx.lossassessment.model.bean.recover;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class CaseListRequest extends BaseInfoRequest implements Serializable {

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    private String damagePerson;

    public String getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    private String isBinding;

    public String getQueryCondition() {
        return queryCondition;
    }

    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }

    private String queryCondition;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Both int fields default to 0 when never set, so a caller that skips setPageNo and
     * setPageCount sends zero for each.
     */
    private int pageCount;
    private int pageNo;

    public String getRecyStatus() {
        return recyStatus;
    }

    public void setRecyStatus(String recyStatus) {
        this.recyStatus = recyStatus;
    }

    private String recyStatus;

    /**
     * 查询类型
     */
    private String queryType;

    public String getQueryType() {
        return queryType;
    }

    public String getReqtype() {
        return reqtype;
    }

    /**
     * reqtype and queryType are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String reqtype;
    public void setReqtype(String reqtype) {
        this.reqtype = reqtype;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    private String damageCode;
}
