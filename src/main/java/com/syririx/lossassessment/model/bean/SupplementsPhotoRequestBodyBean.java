/*
 * Request body for extra photos, built from id lists grouped by photo kind plus per-part photo
 * entries. It extends BaseInfoRequest, so it also carries whatever that type declares. Every list
 * starts null and is stored by reference, so the caller's list is shared with this bean.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class SupplementsPhotoRequestBodyBean extends BaseInfoRequest implements Serializable {

    /**
     * General car photo ids. It is a separate list from the front, back and body lists, and
     * nothing checks for overlap between them.
     */
    private List<String> carPhotoIds;
    /**
     * infoId and sheetId are independent strings; neither is checked against the other.
     */
    private String infoId;
    private String sheetId;
    private List<String> licensePhotoIds;
    private List<String> carFrontPhotoIds;
    private List<String> carBackPhotoIds;
    /**
     * Its own photo id list, filled and read through its own accessors like the other lists.
     */
    private List<String> carBadyPhotoIds;
    /**
     * Per-part photo groups, each naming one part with its own photo ids and remark.
     */
    private List<PartsBean> parts;

    public List<String> getCarPhotoIds() {
        return carPhotoIds;
    }

    public void setCarPhotoIds(List<String> carPhotoIds) {
        this.carPhotoIds = carPhotoIds;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public List<String> getLicensePhotoIds() {
        return licensePhotoIds;
    }

    public void setLicensePhotoIds(List<String> licensePhotoIds) {
        this.licensePhotoIds = licensePhotoIds;
    }

    public List<String> getCarFrontPhotoIds() {
        return carFrontPhotoIds;
    }

    public void setCarFrontPhotoIds(List<String> carFrontPhotoIds) {
        this.carFrontPhotoIds = carFrontPhotoIds;
    }

    public List<String> getCarBackPhotoIds() {
        return carBackPhotoIds;
    }

    public void setCarBackPhotoIds(List<String> carBackPhotoIds) {
        this.carBackPhotoIds = carBackPhotoIds;
    }

    public List<String> getCarBadyPhotoIds() {
        return carBadyPhotoIds;
    }

    public void setCarBadyPhotoIds(List<String> carBadyPhotoIds) {
        this.carBadyPhotoIds = carBadyPhotoIds;
    }

    public List<PartsBean> getParts() {
        return parts;
    }

    public void setParts(List<PartsBean> parts) {
        this.parts = parts;
    }

    /**
     * PartsBean is not declared Serializable, so serializing the outer bean with non-null parts
     * fails at runtime.
     */
    public static class PartsBean {
        /**
         * partId : 部件ID
         * partsName : 配件名称
         * remark : 备注
         */

        private String partId;
        private String partsName;
        /**
         * Photo ids for this part only, kept apart from the car-level lists above.
         */
        private List<String> partphotoIds;
        private String remark;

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

        public List<String> getPartphotoIds() {
            return partphotoIds;
        }

        public void setPartphotoIds(List<String> partphotoIds) {
            this.partphotoIds = partphotoIds;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
