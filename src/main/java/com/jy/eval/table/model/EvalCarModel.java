/*
 * Holds one vehicle's evaluation data as a plain mutable bean of boxed numeric amounts, codes,
 * names and flags, filled either through the all-fields constructor or through the no-arg
 * constructor plus setters. Amount fields come in parallel groups that share suffixes under the
 * eval, esti and appr prefixes. Each amount is stored on its own, and no total is computed here.
 * The class extends the data-binding BaseObservable and is Serializable, but none of its setters
 * raise change notifications.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import java.io.Serializable;

/**
 * The class is Serializable while BaseObservable is not, so Java serialization skips the
 * superclass state, including any registered property-change callbacks. On deserialization that
 * state is rebuilt through BaseObservable's no-arg constructor.
 */
public class EvalCarModel extends BaseObservable implements Serializable {
    /**
     * Kept at 1 so adding fields stays compatible with earlier serialized forms; fields missing
     * from an older stream come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Long id is null until assigned. It is separate from the String evalID below, and neither
     * is derived from the other.
     */
    private Long id;
    /**
     * The eval-prefixed Double amounts from here on are independent stored values; no field in
     * this class is computed from any other.
     */
    private Double evalPartSum;
    private Double evalRepairSum;
    private Double evalMateSum;
    private Double evalDraviDorSum;
    private Double evalRemainsSum;
    private Double evalManageSum;
    private Double evalSelfPayPriceSum;
    private Double evalSalvSum;
    /**
     * evalTypeCode, evalTypeName and evalType are three unrelated fields, and setting one leaves
     * the others unchanged.
     */
    private String evalTypeCode;
    private Double evalAllLoseSum;
    private Double evalAllLoseRemainsSum;
    private Double evalAllLoseTotalSum;
    private String priceSchemeCode;
    private String priceSchemeName;
    /**
     * insCompanyCode and insCode are two distinct String fields, and nothing here keeps them
     * equal.
     */
    private String insCompanyCode;
    private String lossType;
    private String carTypeCode;
    /**
     * modelId, modelCode and modelName are separate Strings; setting one neither looks up nor
     * changes the others.
     */
    private String modelId;
    private String brandCode;
    /**
     * Flag fields such as this one are Strings, not booleans. Any text, including null, is
     * accepted, so comparisons must be string comparisons.
     */
    private String requestRebackInfoFlag;
    private String evalID;
    private String modelName;
    private String vehicleSettingMode;
    private String lossNo;
    /**
     * vehiclePrice is a Double, while purchasePrice further down is a String, so the two cannot be
     * compared without parsing.
     */
    private Double vehiclePrice;
    private String evalHandlerCode;
    private String vinNo;
    private String plateNum;
    private String accidentCauseCode;
    private String evalNotion;
    /**
     * evalTotalSum is stored, not summed from the part, repair, mate and other eval amounts, so it
     * can disagree with them.
     */
    private Double evalTotalSum;
    private String remainsCompany;
    /**
     * actualValue may be null, and unboxing it in arithmetic without a check throws
     * NullPointerException.
     */
    private Double actualValue;
    private String evalSetVin;
    private String salvItemCode;
    private String engineNo;
    /**
     * enrolTimeFormate is a String, and this class does no parsing or format check on it.
     */
    private String enrolTimeFormate;
    /**
     * accidentCauseCode and accidentCauseName here, and accidentReasonCode and accidentReasonName
     * later, are two separate pairs; within each pair the code and the name are also set
     * independently.
     */
    private String accidentCauseName;
    private String modelCode;
    private String factoryName;
    private String customerFlag;
    /**
     * groupCode, groupName, groupId, groupGradeId and groupGradeName are likewise independent
     * Strings.
     */
    private String groupCode;
    private String groupName;
    private String brandName;
    private String evalSalvageFeeRemark;
    private Double evalAllLoseSalvSum;
    private String modelMatchFlag;
    private String reportCode;
    private String salvItemName;
    private String suggestAllLoseFlag;
    private String evalTypeName;
    private String selfCompensation;
    private String wadingClass;
    /**
     * evalComCode and evalComName, near the end, are set independently of each other.
     */
    private String evalComCode;
    /**
     * apprHandlerCode, estiHandlerCode and evalHandlerCode are separate String fields, one per
     * prefix, and evalHandlerName below is the only handler name.
     */
    private String apprHandlerCode;
    private String estiHandlerCode;
    /**
     * The esti- and appr-prefixed amounts mirror eval-prefixed ones by suffix (PartSum, RepairSum,
     * MateSum, DraviDorSum, TotalSum and others). Each is its own field, and nothing copies values
     * between prefixes.
     */
    private Double estiPartSum;
    private Double apprPartSum;
    /**
     * evalAdjustLossSum has no esti or appr counterpart in this class.
     */
    private Double evalAdjustLossSum;
    private Double estiSalvSum;
    /**
     * Each SalvageFeeRemark String sits beside a SalvSum Double of the same prefix, but nothing
     * links the two.
     */
    private String estiSalvageFeeRemark;
    private Double apprSalvSum;
    private String apprSalvageFeeRemark;
    /**
     * isMixCode is a String despite its is- prefix, as is isLawsuit below.
     */
    private String isMixCode;
    private Double estiRepairSum;
    private Double estiMateSum;
    private Double estiDraviDorSum;
    private Double apprRepairSum;
    private Double apprMateSum;
    private Double apprDraviDorSum;
    private String acceptAllLoseFlag;
    private String purchasePrice;
    private String groupGradeName;
    private String insVehicleName;
    private String accidentReasonName;
    private String accidentCourse;
    private Double apprTotalSum;
    private Double estiTotalSum;
    private Double estiSelfPayPriceSum;
    private Double estiRepairAllsum;
    private Double apprRemainsSum;
    private Double estiManageSum;
    private Double apprSelfPayPriceSum;
    private Double apprRepairAllsum;
    private Double evalRepairAllsum;
    private Double estiRemainsSum;
    private Double apprManageSum;
    /**
     * The all-lose amounts exist only for the eval and appr prefixes; there are no esti all-lose
     * fields.
     */
    private Double apprAllLoseRemainsSum;
    private Double apprAllLoseSalvSum;
    private Double apprAllLoseSum;
    private Double apprAllLoseTotalSum;
    /**
     * carConfigDetails is a single String, and any structure inside it is not parsed here.
     */
    private String carConfigDetails;
    private String modelYear;
    private String factoryCode;
    /**
     * familyId, familyCode and familyName, like the group and factory fields, are separate Strings
     * with no lookup between id, code and name.
     */
    private String familyId;
    private String familyCode;
    private String familyName;
    private String groupId;
    private String groupGradeId;
    /**
     * seatCount and travelMileAges are Long, so they hold whole numbers, and null means unset.
     */
    private Long seatCount;
    /**
     * carTypeName is not derived from carTypeCode; each is set on its own.
     */
    private String carTypeName;
    private String evalType;
    /**
     * evalFloatRatio is a Double that nothing in this class applies, so no amount here is scaled
     * by it.
     */
    private Double evalFloatRatio;
    private Long travelMileAges;
    private String isLawsuit;
    /**
     * remark is free text with no length limit enforced here; evalNotion and the salvage remarks
     * are separate text fields.
     */
    private String remark;
    private String oneVinPartFlag;
    private String repairType;
    private String refPriceSiftType;
    private String insCode;
    private String evalComName;
    /**
     * displacement is a String, not a number.
     */
    private String displacement;
    private String insVehicleCode;
    private String evalHandlerName;
    private String lossItemCode;
    /**
     * accidentReasonCode is the last field and also the last constructor parameter; a field
     * appended after it needs a matching parameter appended to the constructor.
     */
    private String accidentReasonCode;

    /**
     * Parameters are positional and follow exactly the field declaration order. Many neighbours
     * share a type, with long runs of Double or String, so an argument shifted by one position
     * still compiles and lands in the wrong field. A field added to the class must be added here
     * at the same position to keep this order.
     */
    public EvalCarModel(Long id, Double evalPartSum, Double evalRepairSum, Double evalMateSum, Double evalDraviDorSum, Double evalRemainsSum, Double evalManageSum, Double evalSelfPayPriceSum, Double evalSalvSum, String evalTypeCode, Double evalAllLoseSum, Double evalAllLoseRemainsSum, Double evalAllLoseTotalSum, String priceSchemeCode, String priceSchemeName, String insCompanyCode, String lossType, String carTypeCode, String modelId, String brandCode, String requestRebackInfoFlag, String evalID, String modelName, String vehicleSettingMode, String lossNo, Double vehiclePrice, String evalHandlerCode, String vinNo, String plateNum, String accidentCauseCode, String evalNotion, Double evalTotalSum, String remainsCompany, Double actualValue, String evalSetVin, String salvItemCode, String engineNo, String enrolTimeFormate, String accidentCauseName, String modelCode, String factoryName, String customerFlag, String groupCode, String groupName, String brandName, String evalSalvageFeeRemark, Double evalAllLoseSalvSum, String modelMatchFlag, String reportCode, String salvItemName, String suggestAllLoseFlag, String evalTypeName, String selfCompensation, String wadingClass, String evalComCode, String apprHandlerCode, String estiHandlerCode, Double estiPartSum, Double apprPartSum, Double evalAdjustLossSum, Double estiSalvSum, String estiSalvageFeeRemark, Double apprSalvSum, String apprSalvageFeeRemark, String isMixCode, Double estiRepairSum, Double estiMateSum, Double estiDraviDorSum, Double apprRepairSum, Double apprMateSum, Double apprDraviDorSum, String acceptAllLoseFlag, String purchasePrice, String groupGradeName, String insVehicleName, String accidentReasonName, String accidentCourse, Double apprTotalSum, Double estiTotalSum, Double estiSelfPayPriceSum, Double estiRepairAllsum, Double apprRemainsSum, Double estiManageSum, Double apprSelfPayPriceSum, Double apprRepairAllsum, Double evalRepairAllsum, Double estiRemainsSum, Double apprManageSum, Double apprAllLoseRemainsSum, Double apprAllLoseSalvSum, Double apprAllLoseSum, Double apprAllLoseTotalSum, String carConfigDetails, String modelYear, String factoryCode, String familyId, String familyCode, String familyName, String groupId, String groupGradeId, Long seatCount, String carTypeName, String evalType, Double evalFloatRatio, Long travelMileAges, String isLawsuit, String remark, String oneVinPartFlag, String repairType, String refPriceSiftType, String insCode, String evalComName, String displacement, String insVehicleCode, String evalHandlerName, String lossItemCode, String accidentReasonCode) {
        // Every argument is stored as given, null included, with no validation or defaulting.
        this.id = id;
        this.evalPartSum = evalPartSum;
        this.evalRepairSum = evalRepairSum;
        this.evalMateSum = evalMateSum;
        this.evalDraviDorSum = evalDraviDorSum;
        this.evalRemainsSum = evalRemainsSum;
        this.evalManageSum = evalManageSum;
        this.evalSelfPayPriceSum = evalSelfPayPriceSum;
        this.evalSalvSum = evalSalvSum;
        this.evalTypeCode = evalTypeCode;
        this.evalAllLoseSum = evalAllLoseSum;
        this.evalAllLoseRemainsSum = evalAllLoseRemainsSum;
        this.evalAllLoseTotalSum = evalAllLoseTotalSum;
        this.priceSchemeCode = priceSchemeCode;
        this.priceSchemeName = priceSchemeName;
        this.insCompanyCode = insCompanyCode;
        this.lossType = lossType;
        this.carTypeCode = carTypeCode;
        this.modelId = modelId;
        this.brandCode = brandCode;
        this.requestRebackInfoFlag = requestRebackInfoFlag;
        this.evalID = evalID;
        this.modelName = modelName;
        this.vehicleSettingMode = vehicleSettingMode;
        this.lossNo = lossNo;
        this.vehiclePrice = vehiclePrice;
        this.evalHandlerCode = evalHandlerCode;
        this.vinNo = vinNo;
        this.plateNum = plateNum;
        this.accidentCauseCode = accidentCauseCode;
        this.evalNotion = evalNotion;
        this.evalTotalSum = evalTotalSum;
        this.remainsCompany = remainsCompany;
        this.actualValue = actualValue;
        this.evalSetVin = evalSetVin;
        this.salvItemCode = salvItemCode;
        this.engineNo = engineNo;
        this.enrolTimeFormate = enrolTimeFormate;
        this.accidentCauseName = accidentCauseName;
        this.modelCode = modelCode;
        this.factoryName = factoryName;
        this.customerFlag = customerFlag;
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.brandName = brandName;
        this.evalSalvageFeeRemark = evalSalvageFeeRemark;
        this.evalAllLoseSalvSum = evalAllLoseSalvSum;
        this.modelMatchFlag = modelMatchFlag;
        this.reportCode = reportCode;
        this.salvItemName = salvItemName;
        this.suggestAllLoseFlag = suggestAllLoseFlag;
        this.evalTypeName = evalTypeName;
        this.selfCompensation = selfCompensation;
        this.wadingClass = wadingClass;
        this.evalComCode = evalComCode;
        this.apprHandlerCode = apprHandlerCode;
        this.estiHandlerCode = estiHandlerCode;
        this.estiPartSum = estiPartSum;
        this.apprPartSum = apprPartSum;
        this.evalAdjustLossSum = evalAdjustLossSum;
        this.estiSalvSum = estiSalvSum;
        this.estiSalvageFeeRemark = estiSalvageFeeRemark;
        this.apprSalvSum = apprSalvSum;
        this.apprSalvageFeeRemark = apprSalvageFeeRemark;
        this.isMixCode = isMixCode;
        this.estiRepairSum = estiRepairSum;
        this.estiMateSum = estiMateSum;
        this.estiDraviDorSum = estiDraviDorSum;
        this.apprRepairSum = apprRepairSum;
        this.apprMateSum = apprMateSum;
        this.apprDraviDorSum = apprDraviDorSum;
        this.acceptAllLoseFlag = acceptAllLoseFlag;
        this.purchasePrice = purchasePrice;
        this.groupGradeName = groupGradeName;
        this.insVehicleName = insVehicleName;
        this.accidentReasonName = accidentReasonName;
        this.accidentCourse = accidentCourse;
        this.apprTotalSum = apprTotalSum;
        this.estiTotalSum = estiTotalSum;
        this.estiSelfPayPriceSum = estiSelfPayPriceSum;
        this.estiRepairAllsum = estiRepairAllsum;
        this.apprRemainsSum = apprRemainsSum;
        this.estiManageSum = estiManageSum;
        this.apprSelfPayPriceSum = apprSelfPayPriceSum;
        this.apprRepairAllsum = apprRepairAllsum;
        this.evalRepairAllsum = evalRepairAllsum;
        this.estiRemainsSum = estiRemainsSum;
        this.apprManageSum = apprManageSum;
        this.apprAllLoseRemainsSum = apprAllLoseRemainsSum;
        this.apprAllLoseSalvSum = apprAllLoseSalvSum;
        this.apprAllLoseSum = apprAllLoseSum;
        this.apprAllLoseTotalSum = apprAllLoseTotalSum;
        this.carConfigDetails = carConfigDetails;
        this.modelYear = modelYear;
        this.factoryCode = factoryCode;
        this.familyId = familyId;
        this.familyCode = familyCode;
        this.familyName = familyName;
        this.groupId = groupId;
        this.groupGradeId = groupGradeId;
        this.seatCount = seatCount;
        this.carTypeName = carTypeName;
        this.evalType = evalType;
        this.evalFloatRatio = evalFloatRatio;
        this.travelMileAges = travelMileAges;
        this.isLawsuit = isLawsuit;
        this.remark = remark;
        this.oneVinPartFlag = oneVinPartFlag;
        this.repairType = repairType;
        this.refPriceSiftType = refPriceSiftType;
        this.insCode = insCode;
        this.evalComName = evalComName;
        this.displacement = displacement;
        this.insVehicleCode = insVehicleCode;
        this.evalHandlerName = evalHandlerName;
        this.lossItemCode = lossItemCode;
        this.accidentReasonCode = accidentReasonCode;
    }

    /**
     * Leaves every field null, so each getter returns null until its setter runs.
     */
    public EvalCarModel() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getters return boxed Doubles; getEvalPartSum() + getEvalRepairSum() throws
     * NullPointerException if either value is unset.
     */
    public Double getEvalPartSum() {
        return evalPartSum;
    }

    /**
     * Setters only assign the field. They neither recompute related totals nor call notifyChange
     * or notifyPropertyChanged, so a setter alone does not refresh data-bound views.
     */
    public void setEvalPartSum(Double evalPartSum) {
        this.evalPartSum = evalPartSum;
    }

    public Double getEvalRepairSum() {
        return evalRepairSum;
    }

    public void setEvalRepairSum(Double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    public Double getEvalMateSum() {
        return evalMateSum;
    }

    public void setEvalMateSum(Double evalMateSum) {
        this.evalMateSum = evalMateSum;
    }

    public Double getEvalDraviDorSum() {
        return evalDraviDorSum;
    }

    public void setEvalDraviDorSum(Double evalDraviDorSum) {
        this.evalDraviDorSum = evalDraviDorSum;
    }

    public Double getEvalRemainsSum() {
        return evalRemainsSum;
    }

    public void setEvalRemainsSum(Double evalRemainsSum) {
        this.evalRemainsSum = evalRemainsSum;
    }

    public Double getEvalManageSum() {
        return evalManageSum;
    }

    public void setEvalManageSum(Double evalManageSum) {
        this.evalManageSum = evalManageSum;
    }

    public Double getEvalSelfPayPriceSum() {
        return evalSelfPayPriceSum;
    }

    public void setEvalSelfPayPriceSum(Double evalSelfPayPriceSum) {
        this.evalSelfPayPriceSum = evalSelfPayPriceSum;
    }

    public Double getEvalSalvSum() {
        return evalSalvSum;
    }

    public void setEvalSalvSum(Double evalSalvSum) {
        this.evalSalvSum = evalSalvSum;
    }

    public String getEvalTypeCode() {
        return evalTypeCode;
    }

    public void setEvalTypeCode(String evalTypeCode) {
        this.evalTypeCode = evalTypeCode;
    }

    public Double getEvalAllLoseSum() {
        return evalAllLoseSum;
    }

    /**
     * Changing evalAllLoseSum leaves evalAllLoseTotalSum, evalAllLoseRemainsSum and
     * evalAllLoseSalvSum as they were.
     */
    public void setEvalAllLoseSum(Double evalAllLoseSum) {
        this.evalAllLoseSum = evalAllLoseSum;
    }

    public Double getEvalAllLoseRemainsSum() {
        return evalAllLoseRemainsSum;
    }

    public void setEvalAllLoseRemainsSum(Double evalAllLoseRemainsSum) {
        this.evalAllLoseRemainsSum = evalAllLoseRemainsSum;
    }

    public Double getEvalAllLoseTotalSum() {
        return evalAllLoseTotalSum;
    }

    public void setEvalAllLoseTotalSum(Double evalAllLoseTotalSum) {
        this.evalAllLoseTotalSum = evalAllLoseTotalSum;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    public String getPriceSchemeName() {
        return priceSchemeName;
    }

    public void setPriceSchemeName(String priceSchemeName) {
        this.priceSchemeName = priceSchemeName;
    }

    public String getInsCompanyCode() {
        return insCompanyCode;
    }

    public void setInsCompanyCode(String insCompanyCode) {
        this.insCompanyCode = insCompanyCode;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Returns the flag text as stored; null and the empty string are distinct states that the
     * caller must handle.
     */
    public String getRequestRebackInfoFlag() {
        return requestRebackInfoFlag;
    }

    public void setRequestRebackInfoFlag(String requestRebackInfoFlag) {
        this.requestRebackInfoFlag = requestRebackInfoFlag;
    }

    /**
     * getEvalID returns the String identifier, which is independent of getId().
     */
    public String getEvalID() {
        return evalID;
    }

    public void setEvalID(String evalID) {
        this.evalID = evalID;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getVehicleSettingMode() {
        return vehicleSettingMode;
    }

    public void setVehicleSettingMode(String vehicleSettingMode) {
        this.vehicleSettingMode = vehicleSettingMode;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public Double getVehiclePrice() {
        return vehiclePrice;
    }

    /**
     * setVehiclePrice accepts any Double, including negative values and NaN; no range is enforced.
     */
    public void setVehiclePrice(Double vehiclePrice) {
        this.vehiclePrice = vehiclePrice;
    }

    public String getEvalHandlerCode() {
        return evalHandlerCode;
    }

    public void setEvalHandlerCode(String evalHandlerCode) {
        this.evalHandlerCode = evalHandlerCode;
    }

    public String getVinNo() {
        return vinNo;
    }

    /**
     * setVinNo stores the text unchanged with no length, case or character check, and it does not
     * update the separate evalSetVin field.
     */
    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getAccidentCauseCode() {
        return accidentCauseCode;
    }

    public void setAccidentCauseCode(String accidentCauseCode) {
        this.accidentCauseCode = accidentCauseCode;
    }

    public String getEvalNotion() {
        return evalNotion;
    }

    public void setEvalNotion(String evalNotion) {
        this.evalNotion = evalNotion;
    }

    public Double getEvalTotalSum() {
        return evalTotalSum;
    }

    /**
     * Overwrites the total without touching the eval component sums, so after changing a component
     * the caller has to keep this value consistent.
     */
    public void setEvalTotalSum(Double evalTotalSum) {
        this.evalTotalSum = evalTotalSum;
    }

    public String getRemainsCompany() {
        return remainsCompany;
    }

    public void setRemainsCompany(String remainsCompany) {
        this.remainsCompany = remainsCompany;
    }

    public Double getActualValue() {
        return actualValue;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
    }

    public String getEvalSetVin() {
        return evalSetVin;
    }

    public void setEvalSetVin(String evalSetVin) {
        this.evalSetVin = evalSetVin;
    }

    public String getSalvItemCode() {
        return salvItemCode;
    }

    public void setSalvItemCode(String salvItemCode) {
        this.salvItemCode = salvItemCode;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getEnrolTimeFormate() {
        return enrolTimeFormate;
    }

    public void setEnrolTimeFormate(String enrolTimeFormate) {
        this.enrolTimeFormate = enrolTimeFormate;
    }

    public String getAccidentCauseName() {
        return accidentCauseName;
    }

    public void setAccidentCauseName(String accidentCauseName) {
        this.accidentCauseName = accidentCauseName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getCustomerFlag() {
        return customerFlag;
    }

    public void setCustomerFlag(String customerFlag) {
        this.customerFlag = customerFlag;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getEvalSalvageFeeRemark() {
        return evalSalvageFeeRemark;
    }

    public void setEvalSalvageFeeRemark(String evalSalvageFeeRemark) {
        this.evalSalvageFeeRemark = evalSalvageFeeRemark;
    }

    public Double getEvalAllLoseSalvSum() {
        return evalAllLoseSalvSum;
    }

    public void setEvalAllLoseSalvSum(Double evalAllLoseSalvSum) {
        this.evalAllLoseSalvSum = evalAllLoseSalvSum;
    }

    public String getModelMatchFlag() {
        return modelMatchFlag;
    }

    public void setModelMatchFlag(String modelMatchFlag) {
        this.modelMatchFlag = modelMatchFlag;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getSalvItemName() {
        return salvItemName;
    }

    public void setSalvItemName(String salvItemName) {
        this.salvItemName = salvItemName;
    }

    public String getSuggestAllLoseFlag() {
        return suggestAllLoseFlag;
    }

    public void setSuggestAllLoseFlag(String suggestAllLoseFlag) {
        this.suggestAllLoseFlag = suggestAllLoseFlag;
    }

    public String getEvalTypeName() {
        return evalTypeName;
    }

    public void setEvalTypeName(String evalTypeName) {
        this.evalTypeName = evalTypeName;
    }

    public String getSelfCompensation() {
        return selfCompensation;
    }

    public void setSelfCompensation(String selfCompensation) {
        this.selfCompensation = selfCompensation;
    }

    public String getWadingClass() {
        return wadingClass;
    }

    public void setWadingClass(String wadingClass) {
        this.wadingClass = wadingClass;
    }

    public String getEvalComCode() {
        return evalComCode;
    }

    public void setEvalComCode(String evalComCode) {
        this.evalComCode = evalComCode;
    }

    public String getApprHandlerCode() {
        return apprHandlerCode;
    }

    public void setApprHandlerCode(String apprHandlerCode) {
        this.apprHandlerCode = apprHandlerCode;
    }

    public String getEstiHandlerCode() {
        return estiHandlerCode;
    }

    public void setEstiHandlerCode(String estiHandlerCode) {
        this.estiHandlerCode = estiHandlerCode;
    }

    public Double getEstiPartSum() {
        return estiPartSum;
    }

    public void setEstiPartSum(Double estiPartSum) {
        this.estiPartSum = estiPartSum;
    }

    /**
     * getApprPartSum is independent of estiPartSum and evalPartSum; when the appr value is null,
     * reading it does not fall back to the eval value.
     */
    public Double getApprPartSum() {
        return apprPartSum;
    }

    public void setApprPartSum(Double apprPartSum) {
        this.apprPartSum = apprPartSum;
    }

    public Double getEvalAdjustLossSum() {
        return evalAdjustLossSum;
    }

    public void setEvalAdjustLossSum(Double evalAdjustLossSum) {
        this.evalAdjustLossSum = evalAdjustLossSum;
    }

    public Double getEstiSalvSum() {
        return estiSalvSum;
    }

    public void setEstiSalvSum(Double estiSalvSum) {
        this.estiSalvSum = estiSalvSum;
    }

    public String getEstiSalvageFeeRemark() {
        return estiSalvageFeeRemark;
    }

    public void setEstiSalvageFeeRemark(String estiSalvageFeeRemark) {
        this.estiSalvageFeeRemark = estiSalvageFeeRemark;
    }

    public Double getApprSalvSum() {
        return apprSalvSum;
    }

    public void setApprSalvSum(Double apprSalvSum) {
        this.apprSalvSum = apprSalvSum;
    }

    public String getApprSalvageFeeRemark() {
        return apprSalvageFeeRemark;
    }

    public void setApprSalvageFeeRemark(String apprSalvageFeeRemark) {
        this.apprSalvageFeeRemark = apprSalvageFeeRemark;
    }

    public String getIsMixCode() {
        return isMixCode;
    }

    /**
     * Stores the text as given without normalizing it, so comparisons elsewhere see exactly this
     * string.
     */
    public void setIsMixCode(String isMixCode) {
        this.isMixCode = isMixCode;
    }

    public Double getEstiRepairSum() {
        return estiRepairSum;
    }

    public void setEstiRepairSum(Double estiRepairSum) {
        this.estiRepairSum = estiRepairSum;
    }

    public Double getEstiMateSum() {
        return estiMateSum;
    }

    public void setEstiMateSum(Double estiMateSum) {
        this.estiMateSum = estiMateSum;
    }

    public Double getEstiDraviDorSum() {
        return estiDraviDorSum;
    }

    public void setEstiDraviDorSum(Double estiDraviDorSum) {
        this.estiDraviDorSum = estiDraviDorSum;
    }

    public Double getApprRepairSum() {
        return apprRepairSum;
    }

    public void setApprRepairSum(Double apprRepairSum) {
        this.apprRepairSum = apprRepairSum;
    }

    public Double getApprMateSum() {
        return apprMateSum;
    }

    public void setApprMateSum(Double apprMateSum) {
        this.apprMateSum = apprMateSum;
    }

    public Double getApprDraviDorSum() {
        return apprDraviDorSum;
    }

    public void setApprDraviDorSum(Double apprDraviDorSum) {
        this.apprDraviDorSum = apprDraviDorSum;
    }

    public String getAcceptAllLoseFlag() {
        return acceptAllLoseFlag;
    }

    public void setAcceptAllLoseFlag(String acceptAllLoseFlag) {
        this.acceptAllLoseFlag = acceptAllLoseFlag;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    /**
     * setPurchasePrice takes a String, so the caller must format a numeric price, and readers must
     * parse it back.
     */
    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public String getGroupGradeName() {
        return groupGradeName;
    }

    public void setGroupGradeName(String groupGradeName) {
        this.groupGradeName = groupGradeName;
    }

    public String getInsVehicleName() {
        return insVehicleName;
    }

    public void setInsVehicleName(String insVehicleName) {
        this.insVehicleName = insVehicleName;
    }

    public String getAccidentReasonName() {
        return accidentReasonName;
    }

    public void setAccidentReasonName(String accidentReasonName) {
        this.accidentReasonName = accidentReasonName;
    }

    public String getAccidentCourse() {
        return accidentCourse;
    }

    public void setAccidentCourse(String accidentCourse) {
        this.accidentCourse = accidentCourse;
    }

    public Double getApprTotalSum() {
        return apprTotalSum;
    }

    /**
     * Like setEvalTotalSum, this stores the appr total as given without summing the appr
     * components.
     */
    public void setApprTotalSum(Double apprTotalSum) {
        this.apprTotalSum = apprTotalSum;
    }

    public Double getEstiTotalSum() {
        return estiTotalSum;
    }

    public void setEstiTotalSum(Double estiTotalSum) {
        this.estiTotalSum = estiTotalSum;
    }

    public Double getEstiSelfPayPriceSum() {
        return estiSelfPayPriceSum;
    }

    public void setEstiSelfPayPriceSum(Double estiSelfPayPriceSum) {
        this.estiSelfPayPriceSum = estiSelfPayPriceSum;
    }

    /**
     * The RepairAllsum fields for esti, appr and eval are separate from the RepairSum fields of
     * the same prefix, and neither is derived from the other.
     */
    public Double getEstiRepairAllsum() {
        return estiRepairAllsum;
    }

    public void setEstiRepairAllsum(Double estiRepairAllsum) {
        this.estiRepairAllsum = estiRepairAllsum;
    }

    public Double getApprRemainsSum() {
        return apprRemainsSum;
    }

    public void setApprRemainsSum(Double apprRemainsSum) {
        this.apprRemainsSum = apprRemainsSum;
    }

    public Double getEstiManageSum() {
        return estiManageSum;
    }

    public void setEstiManageSum(Double estiManageSum) {
        this.estiManageSum = estiManageSum;
    }

    public Double getApprSelfPayPriceSum() {
        return apprSelfPayPriceSum;
    }

    public void setApprSelfPayPriceSum(Double apprSelfPayPriceSum) {
        this.apprSelfPayPriceSum = apprSelfPayPriceSum;
    }

    public Double getApprRepairAllsum() {
        return apprRepairAllsum;
    }

    public void setApprRepairAllsum(Double apprRepairAllsum) {
        this.apprRepairAllsum = apprRepairAllsum;
    }

    public Double getEvalRepairAllsum() {
        return evalRepairAllsum;
    }

    public void setEvalRepairAllsum(Double evalRepairAllsum) {
        this.evalRepairAllsum = evalRepairAllsum;
    }

    public Double getEstiRemainsSum() {
        return estiRemainsSum;
    }

    public void setEstiRemainsSum(Double estiRemainsSum) {
        this.estiRemainsSum = estiRemainsSum;
    }

    public Double getApprManageSum() {
        return apprManageSum;
    }

    public void setApprManageSum(Double apprManageSum) {
        this.apprManageSum = apprManageSum;
    }

    public Double getApprAllLoseRemainsSum() {
        return apprAllLoseRemainsSum;
    }

    public void setApprAllLoseRemainsSum(Double apprAllLoseRemainsSum) {
        this.apprAllLoseRemainsSum = apprAllLoseRemainsSum;
    }

    public Double getApprAllLoseSalvSum() {
        return apprAllLoseSalvSum;
    }

    public void setApprAllLoseSalvSum(Double apprAllLoseSalvSum) {
        this.apprAllLoseSalvSum = apprAllLoseSalvSum;
    }

    public Double getApprAllLoseSum() {
        return apprAllLoseSum;
    }

    public void setApprAllLoseSum(Double apprAllLoseSum) {
        this.apprAllLoseSum = apprAllLoseSum;
    }

    public Double getApprAllLoseTotalSum() {
        return apprAllLoseTotalSum;
    }

    public void setApprAllLoseTotalSum(Double apprAllLoseTotalSum) {
        this.apprAllLoseTotalSum = apprAllLoseTotalSum;
    }

    public String getCarConfigDetails() {
        return carConfigDetails;
    }

    public void setCarConfigDetails(String carConfigDetails) {
        this.carConfigDetails = carConfigDetails;
    }

    public String getModelYear() {
        return modelYear;
    }

    public void setModelYear(String modelYear) {
        this.modelYear = modelYear;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getFamilyCode() {
        return familyCode;
    }

    public void setFamilyCode(String familyCode) {
        this.familyCode = familyCode;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupGradeId() {
        return groupGradeId;
    }

    public void setGroupGradeId(String groupGradeId) {
        this.groupGradeId = groupGradeId;
    }

    public Long getSeatCount() {
        return seatCount;
    }

    /**
     * setSeatCount accepts null, zero or negative Longs; no bounds are checked.
     */
    public void setSeatCount(Long seatCount) {
        this.seatCount = seatCount;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }

    /**
     * Returns null when unset, so multiplying an amount by this ratio needs a null check first.
     */
    public Double getEvalFloatRatio() {
        return evalFloatRatio;
    }

    public void setEvalFloatRatio(Double evalFloatRatio) {
        this.evalFloatRatio = evalFloatRatio;
    }

    public Long getTravelMileAges() {
        return travelMileAges;
    }

    /**
     * Any Long is stored, including null, and it is not checked against anything else in this
     * object.
     */
    public void setTravelMileAges(Long travelMileAges) {
        this.travelMileAges = travelMileAges;
    }

    /**
     * Although its accessor pair is named like a boolean, isLawsuit holds text and getIsLawsuit
     * returns a String.
     */
    public String getIsLawsuit() {
        return isLawsuit;
    }

    public void setIsLawsuit(String isLawsuit) {
        this.isLawsuit = isLawsuit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOneVinPartFlag() {
        return oneVinPartFlag;
    }

    public void setOneVinPartFlag(String oneVinPartFlag) {
        this.oneVinPartFlag = oneVinPartFlag;
    }

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRefPriceSiftType() {
        return refPriceSiftType;
    }

    public void setRefPriceSiftType(String refPriceSiftType) {
        this.refPriceSiftType = refPriceSiftType;
    }

    public String getInsCode() {
        return insCode;
    }

    public void setInsCode(String insCode) {
        this.insCode = insCode;
    }

    public String getEvalComName() {
        return evalComName;
    }

    public void setEvalComName(String evalComName) {
        this.evalComName = evalComName;
    }

    public String getDisplacement() {
        return displacement;
    }

    /**
     * setDisplacement stores text, and nothing in this class parses it as a number.
     */
    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public String getInsVehicleCode() {
        return insVehicleCode;
    }

    public void setInsVehicleCode(String insVehicleCode) {
        this.insVehicleCode = insVehicleCode;
    }

    /**
     * Returns the stored name only; it is not looked up from evalHandlerCode.
     */
    public String getEvalHandlerName() {
        return evalHandlerName;
    }

    public void setEvalHandlerName(String evalHandlerName) {
        this.evalHandlerName = evalHandlerName;
    }

    public String getLossItemCode() {
        return lossItemCode;
    }

    public void setLossItemCode(String lossItemCode) {
        this.lossItemCode = lossItemCode;
    }

    public String getAccidentReasonCode() {
        return accidentReasonCode;
    }

    /**
     * Changes only the code, so accidentReasonName and accidentCauseCode keep their values; a
     * caller updating a reason should set the name too.
     */
    public void setAccidentReasonCode(String accidentReasonCode) {
        this.accidentReasonCode = accidentReasonCode;
    }

}
