/*
 * Holds one supplier's ids and name together with that supplier's part list and a dispatch value.
 * All fields are private strings or a list, each read and written through one accessor pair.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述: 派单中心传给我的供应商数据的model
 */
public class SupplyNoCommodityPartsListVoBean implements Serializable {
    private String supperId;
    private String supplierSiteId;
    private String supplierName;
    /**
     * Stored by reference and null until set. Its element type is not declared Serializable here,
     * so whether this bean serializes depends on that type.
     */
    private List<PartBenByDetials> partList;
    /**
     * Kept as a String despite its name, so any numeric use needs parsing and handling of null.
     */
    private String consignDispatchLong;


    public List<PartBenByDetials> getPartList() {
        return partList;
    }

    public void setPartList(List<PartBenByDetials> partList) {
        this.partList = partList;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }


    public String getSupperId() {
        return supperId;
    }

    public void setSupperId(String supperId) {
        this.supperId = supperId;
    }


    public String getSupplierSiteId() {
        return supplierSiteId;
    }

    public void setSupplierSiteId(String supplierSiteId) {
        this.supplierSiteId = supplierSiteId;
    }

    public String getConsignDispatchLong() {
        return consignDispatchLong;
    }

    public void setConsignDispatchLong(String consignDispatchLong) {
        this.consignDispatchLong = consignDispatchLong;
    }
}
