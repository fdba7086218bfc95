/*
 * Query parameters for a goods listing: province and city codes, goods type, vehicle, vendor and
 * group ids, and paging. All of them are strings, including pageNo and pageCount, so the caller
 * must turn page numbers into text. Any field that is not set stays null.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;

public class BBYPListRequestBean implements Serializable {
    private String provinceCode;
    private String cityCode;
    private String goodsTypeCode;
    private String vehicleId;
    /**
     * Page number held as text. Moving to the next page needs parsing and reformatting, for
     * example "2" becomes 3 and then "3".
     */
    private String pageNo;
    private String pageCount;
    private String vendorCode;
    /**
     * Matches the groupId of BBYPListBean.CarInfo.Vehicle by name only; nothing here ties the two
     * together.
     */
    private String groupId;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
