/*
 * Gathers the values for an order audit. The order is picked out by id, registNo and defLossNo
 * along with businessType, and the bean also carries four status codes, two status names and the
 * remarks. The caller fills every field, and nothing here derives a name from its code.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderAuditRequest extends BaseDTO {

    /**
     * A Long rather than a long, so an unset id stays null instead of 0, and unboxing it into a
     * primitive without a check throws NullPointerException.
     */
    private Long id;
    private String businessType;
    private String assOneStatus;
    private String assTwoStatus;
    private String evalOneStatus;
    private String evalTwoStatus;
    private String defLossNo;
    private String registNo;
    private String evalRemarks;
    /**
     * Only the two second-level statuses have a name field; these names are set apart from
     * evalTwoStatus and assTwoStatus, so the caller must keep them in step.
     */
    private String evalTwoStatusName;
    private String assTwoStatusName;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAssOneStatus() {
        return assOneStatus;
    }

    public void setAssOneStatus(String assOneStatus) {
        this.assOneStatus = assOneStatus;
    }

    public String getAssTwoStatus() {
        return assTwoStatus;
    }

    public void setAssTwoStatus(String assTwoStatus) {
        this.assTwoStatus = assTwoStatus;
    }

    public String getEvalOneStatus() {
        return evalOneStatus;
    }

    public void setEvalOneStatus(String evalOneStatus) {
        this.evalOneStatus = evalOneStatus;
    }

    public String getEvalTwoStatus() {
        return evalTwoStatus;
    }

    public void setEvalTwoStatus(String evalTwoStatus) {
        this.evalTwoStatus = evalTwoStatus;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getEvalRemarks() {
        return evalRemarks;
    }

    public void setEvalRemarks(String evalRemarks) {
        this.evalRemarks = evalRemarks;
    }

    public String getEvalTwoStatusName() {
        return evalTwoStatusName;
    }

    public void setEvalTwoStatusName(String evalTwoStatusName) {
        this.evalTwoStatusName = evalTwoStatusName;
    }

    public String getAssTwoStatusName() {
        return assTwoStatusName;
    }

    public void setAssTwoStatusName(String assTwoStatusName) {
        this.assTwoStatusName = assTwoStatusName;
    }
}
