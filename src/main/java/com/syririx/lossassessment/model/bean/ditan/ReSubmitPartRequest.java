/*
 * Request that resubmits the parts of one record identified by infoId; each Part carries its
 * identity, OE code, quantity, three kinds of price, material, remark, photos and damage extent.
 * The outer fields are public and also have accessors, so they can be set either way.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class ReSubmitPartRequest extends BaseInfoRequest implements Serializable {

    //车险定损修件（修件提交接口） 提交底盘修件
    public String infoId;
    /**
     * Stored and returned by reference: setParts keeps the caller's list and getParts hands the
     * same list back, so later changes to that list show up in the request.
     */
    public List<Part> parts;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

    /**
     * Private fields behind accessors with no checks, so an empty or null partId, number or price
     * passes through unchanged.
     */
    public static class Part implements Serializable{
        private String partId; //配件id
        private String partsName;
        private String partsOe; //零件OE码，配件类型为国产OEM且OE码为0需录入OE码
        /**
         * Quantity is a string, so any total needs both values parsed first; for example "2" and
         * "150.00" give 300.00.
         */
        private String number; //配件件数
        private String refPartPrice; //参考价格(系统参考价)
        private String partLocPrice; //本地采购价(维修点录入)
        private String factoryPrice; //原厂采购价(维修点录入)
        private String materialType; //零件材质
        private String remark; //备注
        /**
         * Two image lists sit side by side: partphotoIds holds ids and imgUrlList holds URLs, and
         * nothing here keeps them the same length or in the same order.
         */
        private List<String> partphotoIds;
        private List<String> imgUrlList;
        /**
         * Same name as the public field in DUpRequest.Part, but private here and reached through
         * getDamageExtent and setDamageExtent.
         */
        private String damageExtent;

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public String getPartsName() {
            return partsName;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public String getPartsOe() {
            return partsOe;
        }

        public void setPartsOe(String partsOe) {
            this.partsOe = partsOe;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRefPartPrice() {
            return refPartPrice;
        }

        public void setRefPartPrice(String refPartPrice) {
            this.refPartPrice = refPartPrice;
        }

        public String getPartLocPrice() {
            return partLocPrice;
        }

        public void setPartLocPrice(String partLocPrice) {
            this.partLocPrice = partLocPrice;
        }

        public String getFactoryPrice() {
            return factoryPrice;
        }

        public void setFactoryPrice(String factoryPrice) {
            this.factoryPrice = factoryPrice;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<String> getPartphotoIds() {
            return partphotoIds;
        }

        public void setPartphotoIds(List<String> partphotoIds) {
            this.partphotoIds = partphotoIds;
        }

        public List<String> getImgUrlList() {
            return imgUrlList;
        }

        public void setImgUrlList(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        public String getDamageExtent() {
            return damageExtent;
        }

        public void setDamageExtent(String damageExtent) {
            this.damageExtent = damageExtent;
        }
    }
}
