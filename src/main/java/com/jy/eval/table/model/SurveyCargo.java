package com.jy.eval.table.model;

import java.io.Serializable;

/**
 * Serializable bean for one cargo loss record, keyed by id and surveyId. Every field is a String
 * or a nullable wrapper. Only getLossPrice and getCargoNum replace null with a default.
 * serialVersionUID is fixed at 1, so data serialized before a field was added still loads, with
 * the new field left null. Renaming a field silently drops its stored value, and changing a
 * field's type makes old data fail to load.
 */
public class SurveyCargo implements Serializable {
    /**
     *serialversionuid
     */
    private static final long serialVersionUID = 1L;

    /**
     *id
     */
    private Long id;

    /**
     *surveyid
     */
    private Long surveyId;

    /**
     *reportcode
     */
    private String reportCode;

    /**
     *lossno
     */
    private String lossNo;

    /**
     *ascriptiontype
     */
    private String ascriptionType;

    /**
     *ascriptiontypecode
     */
    private String ascriptionTypeCode;
    /**
     *所属车
     */
    private String ascriptionCar;
    /**
     *所属车牌号
     */
    private String ascriptionPlateNo;

    /**
     *itemname
     */
    private String itemName;

    /**
     *itemcode
     */
    private String itemCode;

    /**
     *expensesname
     */
    private String expensesName;

    /**
     *lossprice
     */
    private Double lossPrice;

    /**
     *lossid
     */
    private String lossId;
    /**
     *lossname
     */
    private String lossName;

    /**
     *lossdegreedescription
     */
    private String lossDegreeDescription;

    /**
     *losstypecode
     */
    private String lossTypeCode;

    /**
     *cargonum
     */
    private Integer cargoNum;

    /**
     *belongperson
     */
    private String belongPerson;

    /**
     *contactphone
     */
    private String contactPhone;

    /**
     *serialno
     */
    private Integer serialNo;

    /**
     *additionalflag
     */
    private String additionalFlag;

    /**
     * 构造方法
     */
    public SurveyCargo(Long id, Long surveyId, String reportCode, String lossNo, String ascriptionType, String ascriptionTypeCode, String ascriptionCar, String ascriptionPlateNo, String itemName, String itemCode, String expensesName, Double lossPrice, String lossId, String lossName, String lossDegreeDescription, String lossTypeCode, Integer cargoNum, String belongPerson, String contactPhone, Integer serialNo, String additionalFlag) {
        // Parameters follow the field declaration order and are stored exactly as given, with no
        // null checks or defaults. Many neighbouring parameters are Strings, so two swapped
        // arguments still compile. Check positions against the field list whenever this
        // constructor is called or changed.
        this.id = id;
        this.surveyId = surveyId;
        this.reportCode = reportCode;
        this.lossNo = lossNo;
        this.ascriptionType = ascriptionType;
        this.ascriptionTypeCode = ascriptionTypeCode;
        this.ascriptionCar = ascriptionCar;
        this.ascriptionPlateNo = ascriptionPlateNo;
        this.itemName = itemName;
        this.itemCode = itemCode;
        this.expensesName = expensesName;
        this.lossPrice = lossPrice;
        this.lossId = lossId;
        this.lossName = lossName;
        this.lossDegreeDescription = lossDegreeDescription;
        this.lossTypeCode = lossTypeCode;
        this.cargoNum = cargoNum;
        this.belongPerson = belongPerson;
        this.contactPhone = contactPhone;
        this.serialNo = serialNo;
        this.additionalFlag = additionalFlag;
    }
    /**
     * 构造方法
     */
    public SurveyCargo( ) { }

    /**
     * get id
     * @return ID id
     */
    public Long getId() {
        return id;
    }

    /**
     * set id
     * @param id 要设置的 id
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * get surveyid
     * @return ID surveyId
     */
    public Long getSurveyId() {
        return surveyId;
    }

    /**
     * set surveyid
     * @param surveyId 要设置的 surveyId
     */
    public void setSurveyId(Long surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * get reportcode
     * @return reportCode
     */
    public String getReportCode() {
        return reportCode;
    }

    /**
     * set reportcode
     * @param reportCode 要设置的 reportCode
     */
    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    /**
     * get lossno
     * @return lossNo
     */
    public String getLossNo() {
        return lossNo;
    }

    /**
     * set lossno
     * @param lossNo 要设置的 lossNo
     */
    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    /**
     * get ascriptiontype
     * @return ascriptionType
     */
    public String getAscriptionType() {
        return ascriptionType;
    }

    /**
     * set ascriptiontype
     * @param ascriptionType 要设置的 ascriptionType
     */
    public void setAscriptionType(String ascriptionType) {
        this.ascriptionType = ascriptionType;
    }

    /**
     * get ascriptiontypecode
     * @return ascriptionTypeCode
     */
    public String getAscriptionTypeCode() {
        return ascriptionTypeCode;
    }

    /**
     * set ascriptiontypecode
     * @param ascriptionTypeCode 要设置的 ascriptionTypeCode
     */
    public void setAscriptionTypeCode(String ascriptionTypeCode) {
        this.ascriptionTypeCode = ascriptionTypeCode;
    }

    /**
     * get itemname
     * @return itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * set itemname
     * @param itemName 要设置的 itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * get itemcode
     * @return itemCode
     */
    public String getItemCode() {
        return itemCode;
    }

    /**
     * set itemcode
     * @param itemCode 要设置的 itemCode
     */
    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    /**
     * get expensesname
     * @return expensesName
     */
    public String getExpensesName() {
        return expensesName;
    }

    /**
     * set expensesname
     * @param expensesName 要设置的 expensesName
     */
    public void setExpensesName(String expensesName) {
        this.expensesName = expensesName;
    }

    /**
     * get lossprice
     * @return lossPrice
     */
    public Double getLossPrice() {
        // A null price reads as 0.0, so callers can sum or compare prices without a null check.
        // The cost is that an unset price and a real zero look the same here. setLossPrice(null)
        // still stores null, and only this getter substitutes. For example, a record made with the
        // no-arg constructor reports 0.0.
        if(lossPrice==null){
            return 0D;
        }
        return lossPrice;
    }

    /**
     * set lossprice
     * @param lossPrice 要设置的 lossPrice
     */
    public void setLossPrice(Double lossPrice) {
        this.lossPrice = lossPrice;
    }

    /**
     * get lossid
     * @return lossId
     */
    public String getLossId() {
        return lossId;
    }

    /**
     * set lossid
     * @param lossId 要设置的 lossId
     */
    public void setLossId(String lossId) {
        this.lossId = lossId;
    }

    /**
     * get lossname
     * @return lossName
     */
    public String getLossName() {
        return lossName;
    }

    /**
     * set lossname
     * @param lossName 要设置的 lossName
     */
    public void setLossName(String lossName) {
        this.lossName = lossName;
    }

    /**
     * get lossdegreedescription
     * @return lossDegreeDescription
     */
    public String getLossDegreeDescription() {
        return lossDegreeDescription;
    }

    /**
     * set lossdegreedescription
     * @param lossDegreeDescription 要设置的 lossDegreeDescription
     */
    public void setLossDegreeDescription(String lossDegreeDescription) {
        this.lossDegreeDescription = lossDegreeDescription;
    }

    /**
     * get cargonum
     * @return cargoNum
     */
    public Integer getCargoNum() {
        // The count follows the same rule: null reads as 0. A record made with the no-arg
        // constructor therefore reports cargoNum 0, not null, while the field itself stays null.
        if(cargoNum==null){
            return 0;
        }
        return cargoNum;
    }

    /**
     * set cargonum
     * @param cargoNum 要设置的 cargoNum
     */
    public void setCargoNum(Integer cargoNum) {
        this.cargoNum = cargoNum;
    }

    /**
     * get belongperson
     * @return belongPerson
     */
    public String getBelongPerson() {
        return belongPerson;
    }

    /**
     * set belongperson
     * @param belongPerson 要设置的 belongPerson
     */
    public void setBelongPerson(String belongPerson) {
        this.belongPerson = belongPerson;
    }

    /**
     * get contactphone
     * @return contactPhone
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * set contactphone
     * @param contactPhone 要设置的 contactPhone
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * get serialno
     * @return serialNo
     */
    public Integer getSerialNo() {
        // Unlike cargoNum, serialNo is returned as stored and stays null until set. Unboxing it
        // into an int on an unset record throws NullPointerException.
        return serialNo;
    }

    /**
     * set serialno
     * @param serialNo 要设置的 serialNo
     */
    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * get additionalflag
     * @return additionalFlag
     */
    public String getAdditionalFlag() {
        return additionalFlag;
    }

    /**
     * set additionalflag
     * @param additionalFlag 要设置的 additionalFlag
     */
    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    public String getLossTypeCode() {
        return lossTypeCode;
    }

    public void setLossTypeCode(String lossTypeCode) {
        this.lossTypeCode = lossTypeCode;
    }

    /**
     * ascriptionCar and ascriptionPlateNo are separate fields. Setting one never updates or checks
     * the other.
     */
    public String getAscriptionCar() {
        return ascriptionCar;
    }

    public void setAscriptionCar(String ascriptionCar) {
        this.ascriptionCar = ascriptionCar;
    }

    public String getAscriptionPlateNo() {
        return ascriptionPlateNo;
    }

    public void setAscriptionPlateNo(String ascriptionPlateNo) {
        this.ascriptionPlateNo = ascriptionPlateNo;
    }
}
