/*
 * Holds one part on an exception case: its name, price, recycle status code with its description,
 * and derogation rate and price. Every value is a string with a plain getter and setter.
 */
package com.syririx.lossassessment.model.bean.exception;

import java.io.Serializable;

public class ExceptionPartBean implements Serializable {
    private String partName;

    private String partPirce;

    /**
     * recycleStatus and recycleStatusDesc are set separately, and nothing here keeps the
     * description in line with the code.
     */
    private String recycleStatus;

    private String recycleStatusDesc;

    /**
     * Rate and price are stored as given. Nothing here computes them from partPirce or checks that
     * they are numbers.
     */
    private String derogationRate;

    private String derogationPrice;

    public String getDerogationRate() {
        return derogationRate;
    }

    public void setDerogationRate(String derogationRate) {
        this.derogationRate = derogationRate;
    }

    public String getDerogationPrice() {
        return derogationPrice;
    }

    public void setDerogationPrice(String derogationPrice) {
        this.derogationPrice = derogationPrice;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getPartPirce() {
        return partPirce;
    }

    public void setPartPirce(String partPirce) {
        this.partPirce = partPirce;
    }

    public String getRecycleStatus() {
        return recycleStatus;
    }

    public void setRecycleStatus(String recycleStatus) {
        this.recycleStatus = recycleStatus;
    }

    public String getRecycleStatusDesc() {
        return recycleStatusDesc;
    }

    public void setRecycleStatusDesc(String recycleStatusDesc) {
        this.recycleStatusDesc = recycleStatusDesc;
    }
}
