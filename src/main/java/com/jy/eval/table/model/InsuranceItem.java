/*
 * Stores one item entry: a term with its code, an item type and a loss number, each a String with
 * no logic beyond accessors.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class InsuranceItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String insureTerm;
    private String insureTermCode;
    /**
     * Shares its name with the itemType field of EvalRepairDiscount, but nothing in either class
     * links or constrains the two.
     */
    private String itemType;
    private String lossNo;

    /**
     * All five parameters are String, so the compiler accepts any order; follow the field order to
     * avoid misplaced values.
     */
    public InsuranceItem(String id, String insureTerm, String insureTermCode, String itemType, String lossNo) {
        this.id = id;
        this.insureTerm = insureTerm;
        this.insureTermCode = insureTermCode;
        this.itemType = itemType;
        this.lossNo = lossNo;
    }

    public InsuranceItem() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsureTerm() {
        return insureTerm;
    }

    public void setInsureTerm(String insureTerm) {
        this.insureTerm = insureTerm;
    }

    public String getInsureTermCode() {
        return insureTermCode;
    }

    public void setInsureTermCode(String insureTermCode) {
        this.insureTermCode = insureTermCode;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

}
