package com.syririx.lossassessment.model.bean.creatcase;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;
import java.util.List;

@Entity
public class CaseItem implements Serializable {
    static final long serialVersionUID = 536871004;
    @Transient
    private String isAdd = "Y";
    @Id(autoincrement = true)
    private Long id;
    private Long dbcaseId;
    private String partName;
    private String userName;
    private String partdbId;
    private List<String> pictureIds;
    private String pictureName;
    private String oe;
    private String qrCode;
    @Convert(converter = DamagePictureConvert.class, columnType = String.class)
    private List<DamagePicture> damagePicture;
    private String longitude;
    private String latitude;
    private String damagePerson;
    private String userCode;

    public CaseItem() {
    }

    @Generated(hash = 1862425116)
    public CaseItem(Long id, Long dbcaseId, String partName, String userName,
                    String partdbId, List<String> pictureIds, String pictureName, String oe,
                    String qrCode, List<DamagePicture> damagePicture, String longitude,
                    String latitude, String damagePerson, String userCode) {
        this.id = id;
        this.dbcaseId = dbcaseId;
        this.partName = partName;
        this.userName = userName;
        this.partdbId = partdbId;
        this.pictureIds = pictureIds;
        this.pictureName = pictureName;
        this.oe = oe;
        this.qrCode = qrCode;
        this.damagePicture = damagePicture;
        this.longitude = longitude;
        this.latitude = latitude;
        this.damagePerson = damagePerson;
        this.userCode = userCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getDbcaseId() {
        return dbcaseId;
    }

    public void setDbcaseId(Long dbcaseId) {
        this.dbcaseId = dbcaseId;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPartdbId() {
        return partdbId;
    }

    public void setPartdbId(String partdbId) {
        this.partdbId = partdbId;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public List<DamagePicture> getDamagePicture() {
        return damagePicture;
    }

    public void setDamagePicture(List<DamagePicture> damagePicture) {
        this.damagePicture = damagePicture;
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

    public String getDamagePerson() {
        return damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public List<String> getPictureIds() {
        return pictureIds;
    }

    public void setPictureIds(List<String> pictureIds) {
        this.pictureIds = pictureIds;
    }

}
