package com.jy.eval.table.model;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable bean for one injury record. Besides its scalar fields it carries a list of
 * SurveyInjuryFeeInfo. Most descriptive values come as a name plus a parallel Code field, such as
 * injuryType and injuryTypeCode, or sex and sexCode. Each is stored on its own and no method keeps
 * a pair consistent, so writers must set both. serialVersionUID is fixed at 1, with the same
 * compatibility rules as any fixed id: added fields load as null or 0. When the fee list is
 * non-null, both the list implementation and every element must be serializable, or writing the
 * record throws NotSerializableException.
 */
public class SurveyInjury implements Serializable {
    /**
     *serialversionuid
     */
    private static final long serialVersionUID = 1L;

    /**
     * No constructor sets this list, so it stays null until setSurveyInjuryFeeInfoList is called.
     * Readers must handle null as well as an empty list.
     */
    private List<SurveyInjuryFeeInfo> surveyInjuryFeeInfoList;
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
     *injuryname
     */
    private String injuryName;

    /**
     *injurytype
     */
    private String injuryType;

    /**
     *injurytypecode
     */
    private String injuryTypeCode;

    /**
     *casualtytype
     */
    private String casualtyType;

    /**
     *casualtytypecode
     */
    private String casualtyTypeCode;

    /**
     *certificatetype
     */
    private String certificateType;

    /**
     *certificatetypecode
     */
    private String certificateTypeCode;

    /**
     *certificateno
     */
    private String certificateNo;

    /**
     *licenseno
     */
    private String licenseNo;

    /**
     *diagnosistype
     */
    private String diagnosisType;

    /**
     *diagnosistypecode
     */
    private String diagnosisTypeCode;

    /**
     *injurydescription
     */
    private String injuryDescription;

    /**
     *hospital
     */
    private String hospital;

    /**
     *sex
     */
    private String sex;

    /**
     *sexcode
     */
    private String sexCode;

    /**
     *age
     */
    private Integer age;

    /**
     *householdregister
     */
    private String householdRegister;

    /**
     *householdregistercode
     */
    private String householdRegisterCode;

    /**
     *profession
     */
    private String profession;

    /**
     *professioncode
     */
    private String professionCode;

    /**
     *professionsecond
     */
    private String professionSecond;

    /**
     *professionsecondcode
     */
    private String professionSecondCode;

    /**
     *professionthird
     */
    private String professionThird;

    /**
     *professionthirdcode
     */
    private String professionThirdCode;

    /**
     *plateno
     */
    private String plateNo;

    /**
     *peopletype
     */
    private String peopleType;

    /**
     *peopletypecode
     */
    private String peopleTypeCode;

    /**
     *personpropertycode
     */
    private String personPropertyCode;

    /**
     *personproperty
     */
    private String personProperty;

    /**
     *injurygrade
     */
    private String injuryGrade;

    /**
     *injurygradecode
     */
    private String injuryGradeCode;

    /**
     *isselfmedical
     */
    private String isselfMedical;

    /**
     *disabledgrade
     */
    private String disabledGrade;

    /**
     *disabledgradecode
     */
    private String disabledGradeCode;

    /**
     *lossid
     */
    private String lossId;

    /**
     *losstypecode
     */
    private String lossTypeCode;


    /**
     *losstype
     */
    private String lossType;

    /**
     *serialno
     */
    private Integer serialNo;

    /**
     *additionalflag
     */
    private String additionalFlag;
    /**
     * Unlike the wrapper fields, this is a primitive double. It defaults to 0.0 and can never be
     * null, so there is no unset state to detect. A record that never received a prediction
     * reports 0.0.
     */
    private double predictSum;

    /**
     *联系人
     */
    private String contactPerson;
    /**
     * 联系电话
     */
    private String contactPhone;
    /**
     * These five fields are the last five constructor parameters, in this same order.
     */
    private String injuredPart;
    private String riskCode;
    private String riskName;
    private String crudeWay;
    private String crudeWayCode;





    /**
     * 构造方法
     */
    public SurveyInjury(Long id, Long surveyId, String reportCode, String lossNo, String injuryName, String injuryType, String injuryTypeCode, String casualtyType, String casualtyTypeCode, String certificateType, String certificateTypeCode, String certificateNo, String licenseNo, String diagnosisType, String diagnosisTypeCode, String injuryDescription, String hospital, String sex, String sexCode, Integer age, String householdRegister, String householdRegisterCode, String profession, String professionCode, String professionSecond, String professionSecondCode, String professionThird, String professionThirdCode, String plateNo, String peopleType, String peopleTypeCode, String personPropertyCode, String personProperty, String injuryGrade, String injuryGradeCode, String isselfMedical, String disabledGrade, String disabledGradeCode, String lossId, String lossTypeCode, String lossType, Integer serialNo, String additionalFlag, double predictSum, String contactPerson, String contactPhone, String injuredPart, String riskCode, String riskName, String crudeWay, String crudeWayCode) {
        // Assigns every field in declaration order except surveyInjuryFeeInfoList, which stays
        // null. No argument is checked or defaulted; age, for instance, may be stored as null and
        // is only replaced by 0 in getAge. predictSum is a primitive parameter, so passing a null
        // Double there throws NullPointerException during unboxing, before this body runs. With
        // dozens of neighbouring String parameters, a swapped pair compiles without warning.
        this.id = id;
        this.surveyId = surveyId;
        this.reportCode = reportCode;
        this.lossNo = lossNo;
        this.injuryName = injuryName;
        this.injuryType = injuryType;
        this.injuryTypeCode = injuryTypeCode;
        this.casualtyType = casualtyType;
        this.casualtyTypeCode = casualtyTypeCode;
        this.certificateType = certificateType;
        this.certificateTypeCode = certificateTypeCode;
        this.certificateNo = certificateNo;
        this.licenseNo = licenseNo;
        this.diagnosisType = diagnosisType;
        this.diagnosisTypeCode = diagnosisTypeCode;
        this.injuryDescription = injuryDescription;
        this.hospital = hospital;
        this.sex = sex;
        this.sexCode = sexCode;
        this.age = age;
        this.householdRegister = householdRegister;
        this.householdRegisterCode = householdRegisterCode;
        this.profession = profession;
        this.professionCode = professionCode;
        this.professionSecond = professionSecond;
        this.professionSecondCode = professionSecondCode;
        this.professionThird = professionThird;
        this.professionThirdCode = professionThirdCode;
        this.plateNo = plateNo;
        this.peopleType = peopleType;
        this.peopleTypeCode = peopleTypeCode;
        this.personPropertyCode = personPropertyCode;
        this.personProperty = personProperty;
        this.injuryGrade = injuryGrade;
        this.injuryGradeCode = injuryGradeCode;
        this.isselfMedical = isselfMedical;
        this.disabledGrade = disabledGrade;
        this.disabledGradeCode = disabledGradeCode;
        this.lossId = lossId;
        this.lossTypeCode = lossTypeCode;
        this.lossType = lossType;
        this.serialNo = serialNo;
        this.additionalFlag = additionalFlag;
        this.predictSum = predictSum;
        this.contactPerson = contactPerson;
        this.contactPhone = contactPhone;
        this.injuredPart = injuredPart;
        this.riskCode = riskCode;
        this.riskName = riskName;
        this.crudeWay = crudeWay;
        this.crudeWayCode = crudeWayCode;
    }
    /**
     * 构造方法
     */
    public SurveyInjury( ) { }

    /**
     * Returns the stored list itself, not a copy. Changes a caller makes to it are seen by this
     * record and by everyone else holding the same reference.
     */
    public List<SurveyInjuryFeeInfo> getSurveyInjuryFeeInfoList() {
        return surveyInjuryFeeInfoList;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * up here. Passing null puts the record back into the unset state.
     */
    public void setSurveyInjuryFeeInfoList(List<SurveyInjuryFeeInfo> surveyInjuryFeeInfoList) {
        this.surveyInjuryFeeInfoList = surveyInjuryFeeInfoList;
    }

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
     * get injuryname
     * @return injuryName
     */
    public String getInjuryName() {
        return injuryName;
    }

    /**
     * set injuryname
     * @param injuryName 要设置的 injuryName
     */
    public void setInjuryName(String injuryName) {
        this.injuryName = injuryName;
    }

    /**
     * get injurytype
     * @return injuryType
     */
    public String getInjuryType() {
        return injuryType;
    }

    /**
     * set injurytype
     * @param injuryType 要设置的 injuryType
     */
    public void setInjuryType(String injuryType) {
        this.injuryType = injuryType;
    }

    /**
     * get injurytypecode
     * @return injuryTypeCode
     */
    public String getInjuryTypeCode() {
        return injuryTypeCode;
    }

    /**
     * set injurytypecode
     * @param injuryTypeCode 要设置的 injuryTypeCode
     */
    public void setInjuryTypeCode(String injuryTypeCode) {
        this.injuryTypeCode = injuryTypeCode;
    }

    /**
     * get casualtytype
     * @return casualtyType
     */
    public String getCasualtyType() {
        return casualtyType;
    }

    /**
     * set casualtytype
     * @param casualtyType 要设置的 casualtyType
     */
    public void setCasualtyType(String casualtyType) {
        this.casualtyType = casualtyType;
    }

    /**
     * get casualtytypecode
     * @return casualtyTypeCode
     */
    public String getCasualtyTypeCode() {
        return casualtyTypeCode;
    }

    /**
     * set casualtytypecode
     * @param casualtyTypeCode 要设置的 casualtyTypeCode
     */
    public void setCasualtyTypeCode(String casualtyTypeCode) {
        this.casualtyTypeCode = casualtyTypeCode;
    }

    /**
     * get certificatetype
     * @return certificateType
     */
    public String getCertificateType() {
        return certificateType;
    }

    /**
     * set certificatetype
     * @param certificateType 要设置的 certificateType
     */
    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    /**
     * get certificatetypecode
     * @return certificateTypeCode
     */
    public String getCertificateTypeCode() {
        return certificateTypeCode;
    }

    /**
     * set certificatetypecode
     * @param certificateTypeCode 要设置的 certificateTypeCode
     */
    public void setCertificateTypeCode(String certificateTypeCode) {
        this.certificateTypeCode = certificateTypeCode;
    }

    /**
     * get certificateno
     * @return certificateNo
     */
    public String getCertificateNo() {
        return certificateNo;
    }

    /**
     * set certificateno
     * @param certificateNo 要设置的 certificateNo
     */
    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    /**
     * get licenseno
     * @return licenseNo
     */
    public String getLicenseNo() {
        return licenseNo;
    }

    /**
     * set licenseno
     * @param licenseNo 要设置的 licenseNo
     */
    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    /**
     * get diagnosistype
     * @return diagnosisType
     */
    public String getDiagnosisType() {
        return diagnosisType;
    }

    /**
     * set diagnosistype
     * @param diagnosisType 要设置的 diagnosisType
     */
    public void setDiagnosisType(String diagnosisType) {
        this.diagnosisType = diagnosisType;
    }

    /**
     * get diagnosistypecode
     * @return diagnosisTypeCode
     */
    public String getDiagnosisTypeCode() {
        return diagnosisTypeCode;
    }

    /**
     * set diagnosistypecode
     * @param diagnosisTypeCode 要设置的 diagnosisTypeCode
     */
    public void setDiagnosisTypeCode(String diagnosisTypeCode) {
        this.diagnosisTypeCode = diagnosisTypeCode;
    }

    /**
     * get injurydescription
     * @return injuryDescription
     */
    public String getInjuryDescription() {
        return injuryDescription;
    }

    /**
     * set injurydescription
     * @param injuryDescription 要设置的 injuryDescription
     */
    public void setInjuryDescription(String injuryDescription) {
        this.injuryDescription = injuryDescription;
    }

    /**
     * get hospital
     * @return hospital
     */
    public String getHospital() {
        return hospital;
    }

    /**
     * set hospital
     * @param hospital 要设置的 hospital
     */
    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    /**
     * get sex
     * @return sex
     */
    public String getSex() {
        return sex;
    }

    /**
     * set sex
     * @param sex 要设置的 sex
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * get sexcode
     * @return sexCode
     */
    public String getSexCode() {
        return sexCode;
    }

    /**
     * set sexcode
     * @param sexCode 要设置的 sexCode
     */
    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    /**
     * get age
     * @return age
     */
    public Integer getAge() {
        // A missing age reads as 0, so an age of 0 and no age at all look the same to callers.
        // setAge(null) still stores null; only this getter substitutes the 0.
        if(age==null){
            return 0;
        }
        return age;
    }

    /**
     * set age
     * @param age 要设置的 age
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    /**
     * get householdregister
     * @return householdRegister
     */
    public String getHouseholdRegister() {
        return householdRegister;
    }

    /**
     * set householdregister
     * @param householdRegister 要设置的 householdRegister
     */
    public void setHouseholdRegister(String householdRegister) {
        this.householdRegister = householdRegister;
    }

    /**
     * get householdregistercode
     * @return householdRegisterCode
     */
    public String getHouseholdRegisterCode() {
        return householdRegisterCode;
    }

    /**
     * set householdregistercode
     * @param householdRegisterCode 要设置的 householdRegisterCode
     */
    public void setHouseholdRegisterCode(String householdRegisterCode) {
        this.householdRegisterCode = householdRegisterCode;
    }

    /**
     * get profession
     * @return profession
     */
    public String getProfession() {
        return profession;
    }

    /**
     * set profession
     * @param profession 要设置的 profession
     */
    public void setProfession(String profession) {
        this.profession = profession;
    }

    /**
     * get professioncode
     * @return professionCode
     */
    public String getProfessionCode() {
        return professionCode;
    }

    /**
     * set professioncode
     * @param professionCode 要设置的 professionCode
     */
    public void setProfessionCode(String professionCode) {
        this.professionCode = professionCode;
    }

    /**
     * get professionsecond
     * @return professionSecond
     */
    public String getProfessionSecond() {
        return professionSecond;
    }

    /**
     * set professionsecond
     * @param professionSecond 要设置的 professionSecond
     */
    public void setProfessionSecond(String professionSecond) {
        this.professionSecond = professionSecond;
    }

    /**
     * get professionsecondcode
     * @return professionSecondCode
     */
    public String getProfessionSecondCode() {
        return professionSecondCode;
    }

    /**
     * set professionsecondcode
     * @param professionSecondCode 要设置的 professionSecondCode
     */
    public void setProfessionSecondCode(String professionSecondCode) {
        this.professionSecondCode = professionSecondCode;
    }

    /**
     * get professionthird
     * @return professionThird
     */
    public String getProfessionThird() {
        return professionThird;
    }

    /**
     * set professionthird
     * @param professionThird 要设置的 professionThird
     */
    public void setProfessionThird(String professionThird) {
        this.professionThird = professionThird;
    }

    /**
     * get professionthirdcode
     * @return professionThirdCode
     */
    public String getProfessionThirdCode() {
        return professionThirdCode;
    }

    /**
     * set professionthirdcode
     * @param professionThirdCode 要设置的 professionThirdCode
     */
    public void setProfessionThirdCode(String professionThirdCode) {
        this.professionThirdCode = professionThirdCode;
    }

    /**
     * get plateno
     * @return plateNo
     */
    public String getPlateNo() {
        return plateNo;
    }

    /**
     * set plateno
     * @param plateNo 要设置的 plateNo
     */
    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    /**
     * get peopletype
     * @return peopleType
     */
    public String getPeopleType() {
        return peopleType;
    }

    /**
     * set peopletype
     * @param peopleType 要设置的 peopleType
     */
    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    /**
     * get peopletypecode
     * @return peopleTypeCode
     */
    public String getPeopleTypeCode() {
        return peopleTypeCode;
    }

    /**
     * set peopletypecode
     * @param peopleTypeCode 要设置的 peopleTypeCode
     */
    public void setPeopleTypeCode(String peopleTypeCode) {
        this.peopleTypeCode = peopleTypeCode;
    }

    /**
     * get personpropertycode
     * @return personPropertyCode
     */
    public String getPersonPropertyCode() {
        return personPropertyCode;
    }

    /**
     * set personpropertycode
     * @param personPropertyCode 要设置的 personPropertyCode
     */
    public void setPersonPropertyCode(String personPropertyCode) {
        this.personPropertyCode = personPropertyCode;
    }

    /**
     * get personproperty
     * @return personProperty
     */
    public String getPersonProperty() {
        return personProperty;
    }

    /**
     * set personproperty
     * @param personProperty 要设置的 personProperty
     */
    public void setPersonProperty(String personProperty) {
        this.personProperty = personProperty;
    }

    /**
     * get injurygrade
     * @return injuryGrade
     */
    public String getInjuryGrade() {
        return injuryGrade;
    }

    /**
     * set injurygrade
     * @param injuryGrade 要设置的 injuryGrade
     */
    public void setInjuryGrade(String injuryGrade) {
        this.injuryGrade = injuryGrade;
    }

    /**
     * get injurygradecode
     * @return injuryGradeCode
     */
    public String getInjuryGradeCode() {
        return injuryGradeCode;
    }

    /**
     * set injurygradecode
     * @param injuryGradeCode 要设置的 injuryGradeCode
     */
    public void setInjuryGradeCode(String injuryGradeCode) {
        this.injuryGradeCode = injuryGradeCode;
    }

    /**
     * get isselfmedical
     * @return isselfMedical
     */
    public String getIsselfMedical() {
        // This value is held as a String rather than a boolean. Nothing here checks or normalises
        // its content, so any string, including null, is returned unchanged.
        return isselfMedical;
    }

    /**
     * set isselfmedical
     * @param isselfMedical 要设置的 isselfMedical
     */
    public void setIsselfMedical(String isselfMedical) {
        this.isselfMedical = isselfMedical;
    }

    /**
     * get disabledgrade
     * @return disabledGrade
     */
    public String getDisabledGrade() {
        return disabledGrade;
    }

    /**
     * set disabledgrade
     * @param disabledGrade 要设置的 disabledGrade
     */
    public void setDisabledGrade(String disabledGrade) {
        this.disabledGrade = disabledGrade;
    }

    /**
     * get disabledgradecode
     * @return disabledGradeCode
     */
    public String getDisabledGradeCode() {
        return disabledGradeCode;
    }

    /**
     * set disabledgradecode
     * @param disabledGradeCode 要设置的 disabledGradeCode
     */
    public void setDisabledGradeCode(String disabledGradeCode) {
        this.disabledGradeCode = disabledGradeCode;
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
     * get losstypecode
     * @return lossTypeCode
     */
    public String getLossTypeCode() {
        return lossTypeCode;
    }

    /**
     * set losstypecode
     * @param lossTypeCode 要设置的 lossTypeCode
     */
    public void setLossTypeCode(String lossTypeCode) {
        this.lossTypeCode = lossTypeCode;
    }

    /**
     * get losstype
     * @return lossType
     */
    public String getLossType() {
        return lossType;
    }

    /**
     * set losstype
     * @param lossType 要设置的 lossType
     */
    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    /**
     * get serialno
     * @return serialNo
     */
    public Integer getSerialNo() {
        // Unlike age, serialNo is returned as stored and is null until set. Unboxing it into an
        // int on an unset record throws NullPointerException.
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

    /**
     * get predictSum
     * @return predictSum
     */
    public double getPredictSum() {
        // Always returns a number. There is no null, and an unassigned prediction comes back as
        // 0.0.
        return predictSum;
    }

    /**
     * set predictSum
     * @param predictSum 要设置的 predictSum
     */
    public void setPredictSum(double predictSum) {
        // The parameter is a primitive double. Passing a null Double throws NullPointerException
        // during unboxing, before the field is touched.
        this.predictSum = predictSum;
    }

    /**
     * contactPerson and contactPhone are stored independently. Nothing here requires one when the
     * other is set.
     */
    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * injuredPart is a free String with no paired code field and no validation.
     */
    public String getInjuredPart() {
        return injuredPart;
    }

    public void setInjuredPart(String injuredPart) {
        this.injuredPart = injuredPart;
    }

    /**
     * riskCode and riskName, like the other name and code pairs, are not kept in step by this
     * class. Callers must set both.
     */
    public String getRiskCode() {
        return riskCode;
    }

    public void setRiskCode(String riskCode) {
        this.riskCode = riskCode;
    }

    public String getRiskName() {
        return riskName;
    }

    public void setRiskName(String riskName) {
        this.riskName = riskName;
    }

    /**
     * crudeWay and crudeWayCode are also an unlinked pair. Updating one leaves the other
     * unchanged.
     */
    public String getCrudeWay() {
        return crudeWay;
    }

    public void setCrudeWay(String crudeWay) {
        this.crudeWay = crudeWay;
    }

    public String getCrudeWayCode() {
        return crudeWayCode;
    }

    public void setCrudeWayCode(String crudeWayCode) {
        this.crudeWayCode = crudeWayCode;
    }
}
