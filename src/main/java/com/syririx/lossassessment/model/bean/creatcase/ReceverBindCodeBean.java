package com.syririx.lossassessment.model.bean.creatcase;

import android.text.TextUtils;

import com.syririx.lossassessment.gen.CaseItemDao;
import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.gen.ReceverBindCodeBeanDao;
import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;
import org.greenrobot.greendao.annotation.ToMany;

/**
 * 接报案绑定二维码推送数据
 */

@Entity(active = true,nameInDb = "ReceverBindCodeBeanTab")
public class ReceverBindCodeBean extends BaseInfoRequest implements Serializable {


    private static final long serialVersionUID = 4836177387607271890L;
    public String userCode=userId;

    public String caseId;
    public String licenseNo;
    public String registNo;
    public String vin;
    public String vehkindName;
    public String repairName;
    @Keep
    public String address;
    public String reqtype ;
    public String contactPerson;
    public String contactPhone;
    public String carType;
    public String checkPersonName;
    public String checkPersonPhone;
    public String surveyAddress;
    public String registPersonName;
    public String registPhone;
    public String registDate;
    public String isNuclear;
    public String damageDate;
    public String damageConstructorName;
    public String provinceCode;
    public String provinceName;
    public String cityCode;
    public String cityName;
    public String areaCode;
    public String areaName;
    public String repairLon;
    public String repairLat;
    public String isSmall;
    public String isProvinces;
    public String brand;
    public String brandCode;
    public String vehicleId;
    public String yearStyle;
    @Id(autoincrement = true)
    public Long dbcaseId;
    public String repairId;
    public String reserveDispatchTime;
    public String isDamage;
    public String damagePerson;
    public String userNameTab;
    public String repairAddress;
    public String damageCode;
    public String damagePhone;

    @Generated(hash = 51856770)
    public ReceverBindCodeBean(String userNameTab, Long dbcaseId, String caseId,
            String licenseNo, String registNo, String vin, String vehkindName,
            String repairName, String contactPerson, String contactPhone,
            String carType, String checkPersonName, String checkPersonPhone,
            String surveyAddress, String registPersonName, String registPhone,
            String registDate, String isNuclear, String damageDate,
            String damageConstructorName, String provinceCode, String provinceName,
            String cityCode, String cityName, String areaCode, String areaName,
            String repairLon, String repairLat, String isSmall, String isProvinces,
            String brand, String brandCode, String vehicleId, String yearStyle,
            String repairId, String reserveDispatchTime, String isDamage,
            String damagePerson, String userCode, String repairAddress,
            String damageCode, String damagePhone) {
        this.userNameTab = userNameTab;
        this.dbcaseId = dbcaseId;
        this.caseId = caseId;
        this.licenseNo = licenseNo;
        this.registNo = registNo;
        this.vin = vin;
        this.vehkindName = vehkindName;
        this.repairName = repairName;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.carType = carType;
        this.checkPersonName = checkPersonName;
        this.checkPersonPhone = checkPersonPhone;
        this.surveyAddress = surveyAddress;
        this.registPersonName = registPersonName;
        this.registPhone = registPhone;
        this.registDate = registDate;
        this.isNuclear = isNuclear;
        this.damageDate = damageDate;
        this.damageConstructorName = damageConstructorName;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.areaCode = areaCode;
        this.areaName = areaName;
        this.repairLon = repairLon;
        this.repairLat = repairLat;
        this.isSmall = isSmall;
        this.isProvinces = isProvinces;
        this.brand = brand;
        this.brandCode = brandCode;
        this.vehicleId = vehicleId;
        this.yearStyle = yearStyle;
        this.repairId = repairId;
        this.reserveDispatchTime = reserveDispatchTime;
        this.isDamage = isDamage;
        this.damagePerson = damagePerson;
        this.userCode = userCode;
        this.repairAddress = repairAddress;
        this.damageCode = damageCode;
        this.damagePhone = damagePhone;
    }

    @Generated(hash = 712763092)
    public ReceverBindCodeBean() {
    }


    public String getAllAddress() {
        String add = "";
        if (!TextUtils.isEmpty(provinceName)) {
            add = provinceName;
        }
        if (!TextUtils.isEmpty(cityName)) {
            add = add + cityName;
        }
        if (!TextUtils.isEmpty(areaName)) {
            add = add + areaName;
        }
        if (!TextUtils.isEmpty(add)) {
            add = add + " " + getAddress();
        } else {
            add = address;
        }
        return add;
    }

    public boolean isPCANull() {
        if (TextUtils.isEmpty(provinceCode)) {
            return true;
        }
        if (TextUtils.isEmpty(provinceName)) {
            return true;
        }
        if (TextUtils.isEmpty(cityCode)) {
            return true;
        }
        if (TextUtils.isEmpty(cityName)) {
            return true;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        if (TextUtils.isEmpty(areaName)) {
            return true;
        }
        return false;
    }

    public boolean getIsDamageBoolean() {
        if ("Y".equals(isDamage)) {
            return true;
        }
        return false;
    }

    public String getLicenseNo() {
        return TextUtils.isEmpty(licenseNo) ? "" : licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getRegistNo() {
        return TextUtils.isEmpty(registNo) ? "" : registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getVin() {
        return TextUtils.isEmpty(vin) ? "" : vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getVehkindName() {
        return TextUtils.isEmpty(vehkindName) ? "" : vehkindName;
    }

    public void setVehkindName(String vehkindName) {
        this.vehkindName = vehkindName;
    }

    public String getRepairName() {
        return TextUtils.isEmpty(repairName) ? "" : repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactPerson() {
        return TextUtils.isEmpty(contactPerson) ? "" : contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return TextUtils.isEmpty(contactPhone) ? "" : contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCarType() {
        return TextUtils.isEmpty(carType) ? "" : carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCheckPersonName() {
        return TextUtils.isEmpty(checkPersonName) ? "" : checkPersonName;
    }

    public void setCheckPersonName(String checkPersonName) {
        this.checkPersonName = checkPersonName;
    }

    public String getCheckPersonPhone() {
        return TextUtils.isEmpty(checkPersonPhone) ? "" : checkPersonPhone;
    }

    public void setCheckPersonPhone(String checkPersonPhone) {
        this.checkPersonPhone = checkPersonPhone;
    }

    public String getSurveyAddress() {
        return TextUtils.isEmpty(surveyAddress) ? "" : surveyAddress;
    }

    public void setSurveyAddress(String surveyAddress) {
        this.surveyAddress = surveyAddress;
    }

    public String getRegistPersonName() {
        return TextUtils.isEmpty(registPersonName) ? "" : registPersonName;
    }

    public void setRegistPersonName(String registPersonName) {
        this.registPersonName = registPersonName;
    }

    public String getRegistPhone() {
        return TextUtils.isEmpty(registPhone) ? "" : registPhone;
    }

    public void setRegistPhone(String registPhone) {
        this.registPhone = registPhone;
    }

    public String getRegistDate() {
        return TextUtils.isEmpty(registDate) ? "" : registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getIsNuclear() {
        return TextUtils.isEmpty(isNuclear) ? "" : isNuclear;
    }

    public void setIsNuclear(String isNuclear) {
        this.isNuclear = isNuclear;
    }

    public String getDamageDate() {
        return TextUtils.isEmpty(damageDate) ? "" : damageDate;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public String getDamageConstructorName() {
        return TextUtils.isEmpty(damageConstructorName) ? "" : damageConstructorName;
    }

    public void setDamageConstructorName(String damageConstructorName) {
        this.damageConstructorName = damageConstructorName;
    }

    public String getProvinceCode() {
        return TextUtils.isEmpty(provinceCode) ? "" : provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return TextUtils.isEmpty(provinceName) ? "" : provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return TextUtils.isEmpty(cityCode) ? "" : cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return TextUtils.isEmpty(cityName) ? "" : cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaCode() {
        return TextUtils.isEmpty(areaCode) ? "" : areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaName() {
        return TextUtils.isEmpty(areaName) ? "" : areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getRepairLon() {
        return TextUtils.isEmpty(repairLon) ? "" : repairLon;
    }

    public void setRepairLon(String repairLon) {
        this.repairLon = repairLon;
    }

    public String getRepairLat() {
        return TextUtils.isEmpty(repairLat) ? "" : repairLat;
    }

    public void setRepairLat(String repairLat) {
        this.repairLat = repairLat;
    }

    public String getIsSmall() {
        return TextUtils.isEmpty(isSmall) ? "" : isSmall;
    }

    public boolean getIsSmallBoolean() {
        if ("Y".equals(isSmall)) {
            return true;
        }
        return false;
    }

    public void setIsSmall(String isSmall) {
        this.isSmall = isSmall;
    }

    public String getIsProvinces() {
        return TextUtils.isEmpty(isProvinces) ? "" : isProvinces;
    }

    public void setIsProvinces(String isProvinces) {
        this.isProvinces = isProvinces;
    }

    public String getBrand() {
        return TextUtils.isEmpty(brand) ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrandCode() {
        return TextUtils.isEmpty(brandCode) ? "" : brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getVehicleId() {
        return TextUtils.isEmpty(vehicleId) ? "" : vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getYearStyle() {
        return TextUtils.isEmpty(yearStyle) ? "" : yearStyle;
    }

    public void setYearStyle(String yearStyle) {
        this.yearStyle = yearStyle;
    }

    public String getRepairId() {
        return TextUtils.isEmpty(repairId) ? "" : repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getReserveDispatchTime() {
        return TextUtils.isEmpty(reserveDispatchTime) ? "" : reserveDispatchTime;
    }

    public void setReserveDispatchTime(String reserveDispatchTime) {
        this.reserveDispatchTime = reserveDispatchTime;
    }

    public String getIsDamage() {
        return TextUtils.isEmpty(isDamage) ? "" : isDamage;
    }

    public void setIsDamage(String isDamage) {
        this.isDamage = isDamage;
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

    public String getRepairAddress() {
        return repairAddress;
    }

    public void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getDamagePhone() {
        return damagePhone;
    }

    public void setDamagePhone(String damagePhone) {
        this.damagePhone = damagePhone;
    }

    public void setData(ReceverBindCodeBean data) {
        registNo = data.getRegistNo();
        licenseNo = data.getLicenseNo();
        vin = data.getVin();
        reserveDispatchTime = data.getReserveDispatchTime();
        isProvinces = data.isProvinces;
        isSmall = data.isSmall;
        brand = data.getBrand();
        brandCode = data.getBrandCode();
        vehkindName = data.getVehkindName();
        vehicleId = data.getVehicleId();
        yearStyle = data.getYearStyle();
        repairName = data.getRepairName();
        repairId = data.getRepairId();
        areaCode = data.getAreaCode();
        areaName = data.getAreaName();
        cityCode = data.getCityCode();
        cityName = data.getCityName();
        provinceCode = data.getProvinceCode();
        provinceName = data.getProvinceName();
        repairAddress = data.getRepairAddress();
        contactPerson = data.getContactPerson();
        contactPhone = data.getContactPhone();
    }

    private String isGenerateTask;

    public String getIsGenerateTask() {
        return isGenerateTask;
    }

    public void setIsGenerateTask(String isGenerateTask) {
        this.isGenerateTask = isGenerateTask;
    }


    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserNameTab() {
        return userNameTab;
    }

    public void setUserNameTab(String userNameTab) {
        this.userNameTab = userNameTab;
    }

    public void setPartList(List<CaseItem> partList) {
        this.partList = partList;
    }
    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public Long getDbcaseId() {
        return dbcaseId;
    }

    public void setDbcaseId(Long dbcaseId) {
        this.dbcaseId = dbcaseId;
    }

    public String getDamagePerson() {
        return damagePerson;
    }

    @Keep
    @ToMany(referencedJoinProperty = "caseId")
    private List<CaseItem> partList;

    /**
     * Used to resolve relations
     */
    @Generated(hash = 2040040024)
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    @Generated(hash = 1358527979)
    private transient ReceverBindCodeBeanDao myDao;

    @Generated(hash = 478192254)
    public List<CaseItem> getPartList() {
        if (partList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CaseItemDao targetDao = daoSession.getCaseItemDao();
            List<CaseItem> partListNew = targetDao
                    ._queryReceverBindCodeBean_PartList(dbcaseId);
            synchronized (this) {
                if (partList == null) {
                    partList = partListNew;
                }
            }
        }
        return partList;
    }

    /**
     * Resets the to-many relationship, so the next call to getPartList() queries again.
     */
    @Generated(hash = 318726301)
    public synchronized void resetPartList() {
        partList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 128553479)
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 1942392019)
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    @Generated(hash = 713229351)
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    @Generated(hash = 224566593)
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getReceverBindCodeBeanDao() : null;
    }
}
