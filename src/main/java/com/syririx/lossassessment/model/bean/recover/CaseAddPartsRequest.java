/*
 * Builds a batch request that adds damaged parts to a case. The outer object carries the case id,
 * damage code, damage person and a fixed request type, and partList carries one CaseAddPart per
 * part. Each part repeats caseId, damageCode and damagePerson, and these are set separately from
 * the outer fields. Setting a part's pictureList also rebuilds its pictureIds from the pictures'
 * uids. The two picture fields therefore match only if setPictureList is the last of the two
 * setters called.
 */
package com.syririx.lossassessment.model.bean.recover;

import android.text.TextUtils;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CaseAddPartsRequest extends BaseInfoRequest implements Serializable {

    private String caseId;

    /**
     * Separate from each CaseAddPart's own damageCode; setting it here does not reach the parts.
     */
    private String damageCode;

    private String damagePerson;

    /**
     * The request type is fixed to reqBatchBind, and this class declares no setter or getter for
     * it, so it cannot be changed through this class.
     */
    private String reqtype = "reqBatchBind";

    /**
     * Not initialized; stays null until setPartList is called.
     */
    private List<CaseAddPart> partList;

    public CaseAddPartsRequest() {
    }

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public List<CaseAddPart> getPartList() {
        return partList;
    }

    public void setPartList(List<CaseAddPart> partList) {
        this.partList = partList;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    /**
     * One part in the batch. isAdd starts as "Y" and can be replaced through setIsAdd.
     */
    public static class CaseAddPart implements Serializable {
        private String isAdd = "Y";

        //损失部位id
        private String damagePartId;
        //案件ID
        private String caseId;
        //自编码id
        private String damagePartNo;
        //二维码部件编号
        private String qrCode;
        //部件名称
        private String partName;
        //oe码,精友码+一位编码，4020280164-1
        private String oe;
        //备注
        private String remark;
        //用户UUID
        private String userCode;
        //用户名称
        private String userName;
        //定损制定编号
        private String damageCode;
        //定损配件输入人
        private String damagePerson;

        /**
         * Coordinates are stored as text, with no range or format checks.
         */
        private String longitude;//经度
        private String latitude;//纬度

        /**
         * A single picture id, kept apart from pictureIds and not touched by setPictureList.
         */
        private String pictureId;
        //旧接口使用
        private List<String> pictureIds;
        private List<DamagePicture> pictureList;//图片集合

        public String getDamagePartId() {
            return damagePartId;
        }

        public void setDamagePartId(String damagePartId) {
            this.damagePartId = damagePartId;
        }

        public String getDamagePartNo() {
            return damagePartNo;
        }

        public void setDamagePartNo(String damagePartNo) {
            this.damagePartNo = damagePartNo;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getDamageCode() {
            return damageCode;
        }

        public void setDamageCode(String damageCode) {
            this.damageCode = damageCode;
        }

        public String getDamagePerson() {
            return damagePerson;
        }

        public void setDamagePerson(String damagePerson) {
            this.damagePerson = damagePerson;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }


        public String getIsAdd() {
            return isAdd;
        }

        public void setIsAdd(String isAdd) {
            this.isAdd = isAdd;
        }

        public List<String> getPictureIds() {
            return pictureIds;
        }

        /**
         * Replaces the id list directly. A later setPictureList call overwrites it with ids
         * derived from the pictures.
         */
        public void setPictureIds(List<String> pictureIds) {
            this.pictureIds = pictureIds;
        }

        public String getPictureId() {
            return pictureId;
        }

        public void setPictureId(String pictureId) {
            this.pictureId = pictureId;
        }

        public List<DamagePicture> getPictureList() {
            return pictureList;
        }

        /**
         * Stores the pictures and rebuilds pictureIds from them. For pictures with uids "a", ""
         * and "b", pictureIds becomes ["a", "b"], because entries with a null or empty uid are
         * skipped. An empty list gives an empty pictureIds, and null sets pictureIds to null.
         */
        public void setPictureList(List<DamagePicture> pictureList) {
            this.pictureList = pictureList;
            if (pictureList != null) {
                //旧接口使用
                List<String> list = new ArrayList<>();
                // The uids go into a new ArrayList, so pictures added to pictureList later do not
                // appear in pictureIds.
                for (DamagePicture tag : pictureList
                ) {
                    // A null element in pictureList throws NullPointerException here when
                    // tag.getUid() is called.
                    if (!TextUtils.isEmpty(tag.getUid())) {
                        list.add(tag.getUid());
                    }
                }
                pictureIds = list;
            } else {
                pictureIds = null;
            }
        }
    }
}
