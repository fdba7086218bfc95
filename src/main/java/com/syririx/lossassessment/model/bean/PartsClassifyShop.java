/*
 * Holds one selectable part-classification entry: seven String fields plus a checked flag. The
 * fixed serialVersionUID keeps serialized instances readable after compatible changes to the
 * class. The fields are package-private, so code in the same package can read them without the
 * accessors.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class PartsClassifyShop implements Serializable {
    private static final long serialVersionUID = 1L;
    boolean isChecked = false;
    String peiLedger; // 台账料号
    String peiJmc; // 配件
    String peiJmcId; // 配件名称分类的id
    String partName; // 配件名称
    String brandCode;
    String seriesNo; // 系列
    String oe; // oe

    /**
     * Leaves every String null and isChecked false, for callers that fill fields through the
     * setters.
     */
    public PartsClassifyShop(){}

    /**
     * All seven parameters are Strings, so passing them out of order still compiles; the order is
     * peiLedger, peiJmc, peiJmcId, partName, brandCode, seriesNo, oe, and isChecked stays false.
     */
    public PartsClassifyShop(String peiLedger, String peiJmc, String peiJmcId, String partName, String brandCode, String seriesNo,
                             String oe) {
        this.peiLedger = peiLedger;
        this.peiJmc = peiJmc;
        this.peiJmcId = peiJmcId;
        this.partName = partName;
        this.brandCode = brandCode;
        this.seriesNo = seriesNo;
        this.oe = oe;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesNo() {
        return seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getPeiLedger() {
        return peiLedger;
    }

    public void setPeiLedger(String peiLedger) {
        this.peiLedger = peiLedger;
    }

    public String getPeiJmc() {
        return peiJmc;
    }

    public void setPeiJmc(String peiJmc) {
        this.peiJmc = peiJmc;
    }

    public String getPeiJmcId() {
        return peiJmcId;
    }

    public void setPeiJmcId(String peiJmcId) {
        this.peiJmcId = peiJmcId;
    }

}
