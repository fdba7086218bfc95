/*
 * Persists one loss-assessment record as a greenDAO entity and links it to its parts, car photos
 * and license-photo records through three lazily loaded to-many relations joined on
 * lossAssessmentId. Column values move in and out through the all-argument constructor and the
 * getters and setters, with no checking or conversion; apart from the Long id, every column is a
 * String. The entity works with the database only after __setDaoSession has attached a DaoSession,
 * which also sets myDao; the relation getters and delete, refresh and update all depend on that
 * attachment. Each relation list is cached after its first query until its reset method clears it.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order.db;

import com.syririx.lossassessment.gen.CarPhotoBeanDao;
import com.syririx.lossassessment.gen.DaoSession;
import com.syririx.lossassessment.gen.LicensePhotoIdBeanDao;
import com.syririx.lossassessment.gen.LossAssessmentBeanDao;
import com.syririx.lossassessment.gen.PartBeanDao;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

@Entity
public class LossAssessmentBean implements Serializable {

    /**
     * A fixed version id keeps earlier serialized copies readable; because daoSession and myDao
     * are transient, a deserialized copy is detached and must be reattached before its relation
     * getters or delete, refresh or update can run.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so an unsaved record can have a null id; the relation queries use this id as
     * their join value.
     */
    @Id
    private Long id;
    private String userName;
    /**
     * Flags such as islocal and isNeedSave are kept as Strings, not booleans, so every check
     * compares whatever text the caller stored, and null means unset.
     */
    private String islocal;
    private String isNeedSave;
    private String registNo;
    private String licenseNo;
    private String vin;
    private String brandName;
    private String seriesNo;
    private String brandCode;
    private String trainName;
    private String typeName;
    private String repairFactoryName;
    private String repairFactoryCode;
    private String factoryCode;
    private String chirdrenRepairFactoryName;
    private String chirdrenRepairFactoryCode;
    private String repairFactoryPhone;
    private String shenfenid1;
    private String shenfenid2;
    private String zhizhaoid;
    private String enquiryCarStyle;
    private String seriesCode;
    private String carKind;
    private String supCode;
    private String remark;
    private String modelType;
    private String damageDate;
    private String brandNo;
    private String selectFlag;
    private String nuclearDamageDate;
    private String shardCode;
    private String shardName;
    private String submitTime;
    private String sheetId;
    /**
     * Kept as text, so any numeric use needs parsing by the caller, and the value is not compared
     * against the size of the parts relation.
     */
    private String damagePartsNum;
    private String damagePerson;
    private String status;
    private String damagePartsInfo;
    private String plateAndEngine;
    private String damagePeopleId;
    private String needInvoice;
    private String carRegistDate;
    private String contactPerson;
    private String contactPhone;
    private String shippingAddress;
    private String directPay;
    private String repairId;
    private String repairType;
    private String damCarType;
    private String accidentLiability;
    /**
     * The code and name fields for province, city and district are set independently; nothing here
     * keeps each pair consistent.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String refusedFlag;

    /**
     * Loads the PartBean rows whose lossAssessmentId equals this record's id; the field stays null
     * until the first getParts call or after resetParts.
     */
    @ToMany(referencedJoinProperty = "lossAssessmentId")
    private List<PartBean> parts;
    /**
     * Same join rule as parts, applied to CarPhotoBean rows.
     */
    @ToMany(referencedJoinProperty = "lossAssessmentId")
    private List<CarPhotoBean> carAllPhotoList;
    /**
     * Same join rule as parts, applied to LicensePhotoIdBean rows.
     */
    @ToMany(referencedJoinProperty = "lossAssessmentId")
    private List<LicensePhotoIdBean> licensePhotoIdBeanList;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient LossAssessmentBeanDao myDao;

    /**
     * Takes every column field in the order they are declared, from id to refusedFlag. It leaves
     * the three relation lists null and the session unset, so a record built this way cannot load
     * its relations until a session is attached.
     */
    public LossAssessmentBean(Long id, String userName, String islocal, String isNeedSave, String registNo, String licenseNo, String vin, String brandName, String seriesNo, String brandCode, String trainName, String typeName, String repairFactoryName, String repairFactoryCode, String factoryCode, String chirdrenRepairFactoryName, String chirdrenRepairFactoryCode, String repairFactoryPhone, String shenfenid1, String shenfenid2, String zhizhaoid, String enquiryCarStyle, String seriesCode, String carKind, String supCode, String remark, String modelType, String damageDate, String brandNo, String selectFlag, String nuclearDamageDate, String shardCode, String shardName, String submitTime, String sheetId, String damagePartsNum, String damagePerson, String status, String damagePartsInfo, String plateAndEngine, String damagePeopleId, String needInvoice, String carRegistDate, String contactPerson, String contactPhone, String shippingAddress, String directPay, String repairId, String repairType, String damCarType, String accidentLiability, String provinceCode, String provinceName, String cityCode, String cityName, String districtCode, String districtName, String refusedFlag) {
        this.id = id;
        this.userName = userName;
        this.islocal = islocal;
        this.isNeedSave = isNeedSave;
        this.registNo = registNo;
        this.licenseNo = licenseNo;
        this.vin = vin;
        this.brandName = brandName;
        this.seriesNo = seriesNo;
        this.brandCode = brandCode;
        this.trainName = trainName;
        this.typeName = typeName;
        this.repairFactoryName = repairFactoryName;
        this.repairFactoryCode = repairFactoryCode;
        this.factoryCode = factoryCode;
        this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
        this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
        this.repairFactoryPhone = repairFactoryPhone;
        this.shenfenid1 = shenfenid1;
        this.shenfenid2 = shenfenid2;
        this.zhizhaoid = zhizhaoid;
        this.enquiryCarStyle = enquiryCarStyle;
        this.seriesCode = seriesCode;
        this.carKind = carKind;
        this.supCode = supCode;
        this.remark = remark;
        this.modelType = modelType;
        this.damageDate = damageDate;
        this.brandNo = brandNo;
        this.selectFlag = selectFlag;
        this.nuclearDamageDate = nuclearDamageDate;
        this.shardCode = shardCode;
        this.shardName = shardName;
        this.submitTime = submitTime;
        this.sheetId = sheetId;
        this.damagePartsNum = damagePartsNum;
        this.damagePerson = damagePerson;
        this.status = status;
        this.damagePartsInfo = damagePartsInfo;
        this.plateAndEngine = plateAndEngine;
        this.damagePeopleId = damagePeopleId;
        this.needInvoice = needInvoice;
        this.carRegistDate = carRegistDate;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.shippingAddress = shippingAddress;
        this.directPay = directPay;
        this.repairId = repairId;
        this.repairType = repairType;
        this.damCarType = damCarType;
        this.accidentLiability = accidentLiability;
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.districtCode = districtCode;
        this.districtName = districtName;
        this.refusedFlag = refusedFlag;
    }

    /**
     * Leaves every field null, including id, so the record counts as unsaved and detached.
     */
    public LossAssessmentBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIslocal() {
        return this.islocal;
    }

    public void setIslocal(String islocal) {
        this.islocal = islocal;
    }

    public String getIsNeedSave() {
        return this.isNeedSave;
    }

    public void setIsNeedSave(String isNeedSave) {
        this.isNeedSave = isNeedSave;
    }

    public String getRegistNo() {
        return this.registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getLicenseNo() {
        return this.licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getVin() {
        return this.vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSeriesNo() {
        return this.seriesNo;
    }

    public void setSeriesNo(String seriesNo) {
        this.seriesNo = seriesNo;
    }

    public String getBrandCode() {
        return this.brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getTrainName() {
        return this.trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getRepairFactoryName() {
        return this.repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getRepairFactoryCode() {
        return this.repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getFactoryCode() {
        return this.factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getChirdrenRepairFactoryName() {
        return this.chirdrenRepairFactoryName;
    }

    public void setChirdrenRepairFactoryName(String chirdrenRepairFactoryName) {
        this.chirdrenRepairFactoryName = chirdrenRepairFactoryName;
    }

    public String getChirdrenRepairFactoryCode() {
        return this.chirdrenRepairFactoryCode;
    }

    public void setChirdrenRepairFactoryCode(String chirdrenRepairFactoryCode) {
        this.chirdrenRepairFactoryCode = chirdrenRepairFactoryCode;
    }

    public String getRepairFactoryPhone() {
        return this.repairFactoryPhone;
    }

    public void setRepairFactoryPhone(String repairFactoryPhone) {
        this.repairFactoryPhone = repairFactoryPhone;
    }

    public String getShenfenid1() {
        return this.shenfenid1;
    }

    public void setShenfenid1(String shenfenid1) {
        this.shenfenid1 = shenfenid1;
    }

    public String getShenfenid2() {
        return this.shenfenid2;
    }

    public void setShenfenid2(String shenfenid2) {
        this.shenfenid2 = shenfenid2;
    }

    public String getZhizhaoid() {
        return this.zhizhaoid;
    }

    public void setZhizhaoid(String zhizhaoid) {
        this.zhizhaoid = zhizhaoid;
    }

    public String getEnquiryCarStyle() {
        return this.enquiryCarStyle;
    }

    public void setEnquiryCarStyle(String enquiryCarStyle) {
        this.enquiryCarStyle = enquiryCarStyle;
    }

    public String getSeriesCode() {
        return this.seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getCarKind() {
        return this.carKind;
    }

    public void setCarKind(String carKind) {
        this.carKind = carKind;
    }

    public String getSupCode() {
        return this.supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getModelType() {
        return this.modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getDamageDate() {
        return this.damageDate;
    }

    public void setDamageDate(String damageDate) {
        this.damageDate = damageDate;
    }

    public String getBrandNo() {
        return this.brandNo;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;
    }

    public String getSelectFlag() {
        return this.selectFlag;
    }

    public void setSelectFlag(String selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getNuclearDamageDate() {
        return this.nuclearDamageDate;
    }

    public void setNuclearDamageDate(String nuclearDamageDate) {
        this.nuclearDamageDate = nuclearDamageDate;
    }

    public String getShardCode() {
        return this.shardCode;
    }

    public void setShardCode(String shardCode) {
        this.shardCode = shardCode;
    }

    public String getShardName() {
        return this.shardName;
    }

    public void setShardName(String shardName) {
        this.shardName = shardName;
    }

    public String getSubmitTime() {
        return this.submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSheetId() {
        return this.sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public String getDamagePartsNum() {
        return this.damagePartsNum;
    }

    public void setDamagePartsNum(String damagePartsNum) {
        this.damagePartsNum = damagePartsNum;
    }

    public String getDamagePerson() {
        return this.damagePerson;
    }

    public void setDamagePerson(String damagePerson) {
        this.damagePerson = damagePerson;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDamagePartsInfo() {
        return this.damagePartsInfo;
    }

    public void setDamagePartsInfo(String damagePartsInfo) {
        this.damagePartsInfo = damagePartsInfo;
    }

    public String getPlateAndEngine() {
        return this.plateAndEngine;
    }

    public void setPlateAndEngine(String plateAndEngine) {
        this.plateAndEngine = plateAndEngine;
    }

    public String getDamagePeopleId() {
        return this.damagePeopleId;
    }

    public void setDamagePeopleId(String damagePeopleId) {
        this.damagePeopleId = damagePeopleId;
    }

    public String getNeedInvoice() {
        return this.needInvoice;
    }

    public void setNeedInvoice(String needInvoice) {
        this.needInvoice = needInvoice;
    }

    public String getCarRegistDate() {
        return this.carRegistDate;
    }

    public void setCarRegistDate(String carRegistDate) {
        this.carRegistDate = carRegistDate;
    }

    public String getContactPerson() {
        return this.contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getShippingAddress() {
        return this.shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getDirectPay() {
        return this.directPay;
    }

    public void setDirectPay(String directPay) {
        this.directPay = directPay;
    }

    public String getRepairId() {
        return this.repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getRepairType() {
        return this.repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getDamCarType() {
        return this.damCarType;
    }

    public void setDamCarType(String damCarType) {
        this.damCarType = damCarType;
    }

    public String getAccidentLiability() {
        return this.accidentLiability;
    }

    public void setAccidentLiability(String accidentLiability) {
        this.accidentLiability = accidentLiability;
    }

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return this.cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return this.districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getRefusedFlag() {
        return this.refusedFlag;
    }

    public void setRefusedFlag(String refusedFlag) {
        this.refusedFlag = refusedFlag;
    }


    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<PartBean> getParts() {
        // The lock is taken only when the list is still null, so once loaded the cached list is
        // returned without locking.
        if (parts == null) {
            // Copies the field into a local so the null check and the later use see the same
            // session even if another thread reattaches this entity in between.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Reached when no session was ever attached or __setDaoSession was given null, for
                // example on a record built with a constructor and never inserted or loaded
                // through a DAO.
                throw new DaoException("Entity is detached from DAO context");
            }
            PartBeanDao targetDao = daoSession.getPartBeanDao();
            // The query runs outside the lock, so two threads that both see null can each run it,
            // and only one result is kept.
            List<PartBean> partsNew = targetDao._queryLossAssessmentBean_Parts(id);
            synchronized (this) {
                // Checks again under the lock: if another thread already stored its list, this
                // thread's freshly queried list is thrown away, so every caller ends up sharing
                // one instance.
                if (parts == null) {
                    parts = partsNew;
                }
            }
        }
        // Returns the shared cached list: two calls with no reset between them return the same
        // object, and only the first call after a reset queries again.
        return parts;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetParts() {
        // Synchronized on the same monitor that getParts uses to store its result, so a reset
        // cannot interleave with that assignment.
        parts = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<CarPhotoBean> getCarAllPhotoList() {
        // Same lazy, cached loading as getParts, keyed by id against CarPhotoBean rows.
        if (carAllPhotoList == null) {
            final DaoSession daoSession = this.daoSession;
            // A detached record with an already cached photo list still returns that list; it
            // throws only when a query would be needed.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CarPhotoBeanDao targetDao = daoSession.getCarPhotoBeanDao();
            List<CarPhotoBean> carAllPhotoListNew = targetDao._queryLossAssessmentBean_CarAllPhotoList(id);
            synchronized (this) {
                // Keeps the first stored list if another thread finished its query first.
                if (carAllPhotoList == null) {
                    carAllPhotoList = carAllPhotoListNew;
                }
            }
        }
        return carAllPhotoList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetCarAllPhotoList() {
        // Clears the cache so the next getCarAllPhotoList call queries again, for example after
        // photos were inserted or deleted through their own DAO.
        carAllPhotoList = null;
    }

    /** To-many relationship, resolved on first access (and after reset). Changes to to-many relations are not persisted, make changes to the target entity. */
    public List<LicensePhotoIdBean> getLicensePhotoIdBeanList() {
        // Same lazy, cached loading as getParts, keyed by id against LicensePhotoIdBean rows.
        if (licensePhotoIdBeanList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            LicensePhotoIdBeanDao targetDao = daoSession.getLicensePhotoIdBeanDao();
            List<LicensePhotoIdBean> licensePhotoIdBeanListNew = targetDao._queryLossAssessmentBean_LicensePhotoIdBeanList(id);
            synchronized (this) {
                // Keeps the first stored list if another thread finished its query first.
                if (licensePhotoIdBeanList == null) {
                    licensePhotoIdBeanList = licensePhotoIdBeanListNew;
                }
            }
        }
        return licensePhotoIdBeanList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetLicensePhotoIdBeanList() {
        // Clears the cache so the next getLicensePhotoIdBeanList call queries again.
        licensePhotoIdBeanList = null;
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // myDao is set only by __setDaoSession, so a record that was never attached fails here
        // before anything reaches the database.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Deletes the row identified by this entity; any cached relation lists on this object are
        // left as they are.
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        // Same attachment requirement as delete.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the column fields from the database into this object; the cached relation lists
        // are not cleared by this method.
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        // Same attachment requirement as delete.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current column values to the existing row; the relation lists are not
        // written, so changes to parts or photos must go through their own DAOs.
        myDao.update(this);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        // Stores the session that the relation getters use for their queries.
        this.daoSession = daoSession;
        // Derives myDao from the same session, so both fields are set or cleared together; passing
        // null detaches the record, and after that delete, refresh, update and any relation getter
        // with an empty cache throw DaoException.
        myDao = daoSession != null ? daoSession.getLossAssessmentBeanDao() : null;
    }
}
