/*
 * Carries one batch number string, its only field, through a plain getter and setter.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DamgerPersonRequestBean implements Serializable {
    private String batchNo;

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }
}
