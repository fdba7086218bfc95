/*
 * Gathers the values of one vehicle loss assessment in a single mutable bean: request settings,
 * case and vehicle identifiers, driver, repair shop, money totals, nested insurance objects and
 * lists of client response items. Values arrive in one of two ways. The long positional
 * constructor covers only the first block of fields, from id through ruleJson. Setters cover
 * everything, one field at a time, and any field never set keeps its default. No method computes,
 * converts or validates anything, and getters hand back stored references as they are. The object
 * can be serialized whole and handed to data binding through its base class.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;
import com.jy.eval.client.response.CollistionInfoBackSurvey;
import com.jy.eval.client.response.EvalManHourInfoBackSurvey;
import com.jy.eval.client.response.EvalMaterialInfoBackSurvey;
import com.jy.eval.client.response.EvalOutsideRepairInfoBackSurvey;
import com.jy.eval.client.response.EvalPartInfoBackSurvey;
import com.jy.eval.client.response.EvalRepairSumInfoBackSurvey;
import com.jy.eval.client.response.EvalSalvInfoBackSurvey;
import java.io.Serializable;
import java.util.List;

public class EvalLossInfo extends BaseObservable implements Serializable {
    /**
     * Kept at 1L so streams written before fields were added still deserialize, with missing
     * fields read back as null, or as 0.0 for salvageFee. Every object reachable through the lists
     * and nested fields must itself be Serializable at runtime, or writing this object throws
     * NotSerializableException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so an object from the no-arg constructor reads null here, and unboxing that into a
     * long throws NullPointerException.
     */
    private Long id;
    private String userCode;
    private String password;
    /**
     * This and the other flag and code fields are plain Strings. Nothing in this class restricts
     * them to a fixed set of values or parses them, so an unexpected code is stored as given.
     */
    private String requestType;
    private String taskTypeCode;
    private String requestUrlFlag;
    private String appType;
    private String isShieldingPrice;
    private String ifNewLossFlag;
    private String auditLossFlag;
    private String requestSourceCode;
    private String requestSourceName;
    /**
     * Stored as text with no date parsing, like enrolDate below, so the format is whatever the
     * setter or constructor was given.
     */
    private String operatingTime;
    /**
     * Both URLs are kept as given strings, and nothing here checks that they are well formed.
     */
    private String returnURL;
    private String refreshURL;
    /**
     * Identifiers stay Strings, so leading zeros and letters survive. Compare them with equals,
     * not ==.
     */
    private String dmgVhclId;
    private String lossNo;
    private String reportCode;
    private String quickEvalFlag;
    private String insureVehicleName;
    private String insureVehicleCode;
    /**
     * Each code is stored beside its display name with no lookup between them. Updating one half
     * of this pair, or of any later code/name pair, leaves the other half as it was.
     */
    private String comCode;
    private String company;
    private String branchComCode;
    private String branchComName;
    private String handlerCode;
    private String handlerName;
    private String isSubjectVehicle;
    /**
     * Stored exactly as given, with no trimming or change of case, so comparisons see any stray
     * spaces or case differences.
     */
    private String plateNo;
    private String vinNo;
    private String driverName;
    private String driverId;
    private String driverType;
    private String driverTypeCode;
    private String driversLicense;
    private String enrolDate;
    private String markColor;
    private String evalTypeCode;
    private String remark;
    /**
     * The only primitive money field. It defaults to 0.0 and can never be null, whereas the Double
     * totals below default to null, so an unset salvage fee cannot be told from a zero one.
     * Example: after new EvalLossInfo(), getSalvageFee() returns 0.0 while getRemnantFee() returns
     * null.
     */
    private double salvageFee;
    private String salvageFeeRemark;
    private String engineNo;
    /**
     * Filled by the constructor. The repairFac* fields further down are separate storage and
     * nothing keeps the two groups in step, so setting repairFactoryCode leaves getRepairFacCode()
     * unchanged.
     */
    private String repairFactoryID;
    private String repairFactoryCode;
    private String repairFactoryName;
    private String repairFactoryType;
    private String selfEstiFlag;
    private String selfApprFlag;
    private String noSelfEstiCause;
    private String noSelfApprCause;
    private String isLawsuit;
    private String selfCompensation;
    private String lossItemCode;
    private String plateType;
    private String plateTypeCode;
    private String isMixCode;
    /**
     * Kept as a raw String that this class never parses, so malformed JSON is stored without
     * complaint.
     */
    private String ruleJson;
    /**
     * The constructor stops at ruleJson. From here on every field is filled only through setters,
     * so an object built by the constructor has every field from here down still null.
     */
    private List<InsuranceItem> insuranceItemList;
    /**
     * This list, insuranceItemList and insuranceList are independent references with no link
     * between their elements.
     */
    private List<PolicyInfo> policyList;
    private InsuranceCar insuranceCar;
    private List<Insurance> insuranceList;
    private ReportInfo reportInfo;
    private String insuranceCode;
    private String priceType;
    /**
     * Boxed Doubles stay null until set. An expression such as evalPartSum + evalRepairSum throws
     * NullPointerException on unboxing if either is null, so null checks or defaults must come
     * before any arithmetic.
     */
    private Double remnantFee;
    private Double manageFee;
    private Double sumLossAmount;
    private Double evalPartSum;
    private Double evalRepairSum;
    private Double selfPaySum;
    private Double evalMateSum;
    private String insuranceName;
    /**
     * Separate from the repairFactory* fields set in the constructor. Callers must choose which
     * group to read, because the two can hold different values.
     */
    private String repairFacID;
    private String repairFacCode;
    private String repairFacName;
    private String factoryQualification;
    private String repairFacType;
    /**
     * Stored with no range check or fixed scale. Whether 10 or 0.1 means ten percent is decided by
     * whoever sets it.
     */
    private Double partDiscountPercent;
    private Double repairDiscountPercent;
    private String vehicleInfo;
    private Double outerSum;
    private Double derogationSum;
    /**
     * Each list is the caller's own reference. A null list and an empty one are distinct states
     * here.
     */
    private List<EvalRepairSumInfoBackSurvey> evalRepairSumList;
    private List<EvalSalvInfoBackSurvey> salvageFeeInfoList;
    private List<CollistionInfoBackSurvey> collistionList;
    private List<EvalPartInfoBackSurvey> evalPartList;
    private List<EvalManHourInfoBackSurvey> evalManHourList;
    private List<EvalOutsideRepairInfoBackSurvey> evalOutsideRepairList;
    private List<EvalMaterialInfoBackSurvey> evalMaterialList;
    private String accidentCauseCode;
    private String accidentCauseName;
    private String vehCertainCode;
    private String vehCertainName;
    private String vehFactoryName;
    private String selfConfigFlag;
    private String vehGroupCode;
    private String groupName;
    private String brandName;
    private String vehBrandCode;
    /**
     * Four independent values. allLoseTotalSum is not computed from the other three, so they agree
     * only if the caller sets them together.
     */
    private Double allLoseRemainsSum;
    private Double allLoseSalvSum;
    private Double allLoseSum;
    private Double allLoseTotalSum;
    private String vehicleSettingMode;
    private String modelMatchFlag;
    private String ifFollowLoss;

    /**
     * Assigns the first 57 declared fields, id through ruleJson, in declaration order. Nearly all
     * are Strings, so two swapped arguments compile and silently land in the wrong fields.
     * salvageFee is a primitive double, so passing a null Double for it throws
     * NullPointerException on unboxing.
     */
    public EvalLossInfo(Long id, String userCode, String password, String requestType, String taskTypeCode, String requestUrlFlag, String appType, String isShieldingPrice, String ifNewLossFlag, String auditLossFlag, String requestSourceCode, String requestSourceName, String operatingTime, String returnURL, String refreshURL, String dmgVhclId, String lossNo, String reportCode, String quickEvalFlag, String insureVehicleName, String insureVehicleCode, String comCode, String company, String branchComCode, String branchComName, String handlerCode, String handlerName, String isSubjectVehicle, String plateNo, String vinNo, String driverName, String driverId, String driverType, String driverTypeCode, String driversLicense, String enrolDate, String markColor, String evalTypeCode, String remark, double salvageFee, String salvageFeeRemark, String engineNo, String repairFactoryID, String repairFactoryCode, String repairFactoryName, String repairFactoryType, String selfEstiFlag, String selfApprFlag, String noSelfEstiCause, String noSelfApprCause, String isLawsuit, String selfCompensation, String lossItemCode, String plateType, String plateTypeCode, String isMixCode, String ruleJson) {
        this.id = id;
        this.userCode = userCode;
        this.password = password;
        this.requestType = requestType;
        this.taskTypeCode = taskTypeCode;
        this.requestUrlFlag = requestUrlFlag;
        this.appType = appType;
        this.isShieldingPrice = isShieldingPrice;
        this.ifNewLossFlag = ifNewLossFlag;
        this.auditLossFlag = auditLossFlag;
        this.requestSourceCode = requestSourceCode;
        this.requestSourceName = requestSourceName;
        this.operatingTime = operatingTime;
        this.returnURL = returnURL;
        this.refreshURL = refreshURL;
        this.dmgVhclId = dmgVhclId;
        this.lossNo = lossNo;
        this.reportCode = reportCode;
        this.quickEvalFlag = quickEvalFlag;
        this.insureVehicleName = insureVehicleName;
        this.insureVehicleCode = insureVehicleCode;
        this.comCode = comCode;
        this.company = company;
        this.branchComCode = branchComCode;
        this.branchComName = branchComName;
        this.handlerCode = handlerCode;
        this.handlerName = handlerName;
        this.isSubjectVehicle = isSubjectVehicle;
        this.plateNo = plateNo;
        this.vinNo = vinNo;
        this.driverName = driverName;
        this.driverId = driverId;
        this.driverType = driverType;
        this.driverTypeCode = driverTypeCode;
        this.driversLicense = driversLicense;
        this.enrolDate = enrolDate;
        this.markColor = markColor;
        this.evalTypeCode = evalTypeCode;
        this.remark = remark;
        this.salvageFee = salvageFee;
        this.salvageFeeRemark = salvageFeeRemark;
        this.engineNo = engineNo;
        this.repairFactoryID = repairFactoryID;
        this.repairFactoryCode = repairFactoryCode;
        this.repairFactoryName = repairFactoryName;
        this.repairFactoryType = repairFactoryType;
        this.selfEstiFlag = selfEstiFlag;
        this.selfApprFlag = selfApprFlag;
        this.noSelfEstiCause = noSelfEstiCause;
        this.noSelfApprCause = noSelfApprCause;
        this.isLawsuit = isLawsuit;
        this.selfCompensation = selfCompensation;
        this.lossItemCode = lossItemCode;
        this.plateType = plateType;
        this.plateTypeCode = plateTypeCode;
        this.isMixCode = isMixCode;
        this.ruleJson = ruleJson;
    }

    /**
     * Leaves every reference field null and salvageFee at 0.0. Setters can then be called in any
     * order, since none reads or changes another field.
     */
    public EvalLossInfo() {
    }

    /**
     * Can return null, as the constructor is the only other place this field is assigned.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setTaskTypeCode(String taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public String getRequestUrlFlag() {
        return requestUrlFlag;
    }

    public void setRequestUrlFlag(String requestUrlFlag) {
        this.requestUrlFlag = requestUrlFlag;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getIsShieldingPrice() {
        return isShieldingPrice;
    }

    public void setIsShieldingPrice(String isShieldingPrice) {
        this.isShieldingPrice = isShieldingPrice;
    }

    public String getIfNewLossFlag() {
        return ifNewLossFlag;
    }

    public void setIfNewLossFlag(String ifNewLossFlag) {
        this.ifNewLossFlag = ifNewLossFlag;
    }

    public String getAuditLossFlag() {
        return auditLossFlag;
    }

    public void setAuditLossFlag(String auditLossFlag) {
        this.auditLossFlag = auditLossFlag;
    }

    public String getRequestSourceCode() {
        return requestSourceCode;
    }

    public void setRequestSourceCode(String requestSourceCode) {
        this.requestSourceCode = requestSourceCode;
    }

    public String getRequestSourceName() {
        return requestSourceName;
    }

    public void setRequestSourceName(String requestSourceName) {
        this.requestSourceName = requestSourceName;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    public String getReturnURL() {
        return returnURL;
    }

    public void setReturnURL(String returnURL) {
        this.returnURL = returnURL;
    }

    public String getRefreshURL() {
        return refreshURL;
    }

    public void setRefreshURL(String refreshURL) {
        this.refreshURL = refreshURL;
    }

    public String getDmgVhclId() {
        return dmgVhclId;
    }

    public void setDmgVhclId(String dmgVhclId) {
        this.dmgVhclId = dmgVhclId;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public String getReportCode() {
        return reportCode;
    }

    public void setReportCode(String reportCode) {
        this.reportCode = reportCode;
    }

    public String getQuickEvalFlag() {
        return quickEvalFlag;
    }

    public void setQuickEvalFlag(String quickEvalFlag) {
        this.quickEvalFlag = quickEvalFlag;
    }

    public String getInsureVehicleName() {
        return insureVehicleName;
    }

    public void setInsureVehicleName(String insureVehicleName) {
        this.insureVehicleName = insureVehicleName;
    }

    public String getInsureVehicleCode() {
        return insureVehicleCode;
    }

    public void setInsureVehicleCode(String insureVehicleCode) {
        this.insureVehicleCode = insureVehicleCode;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getBranchComCode() {
        return branchComCode;
    }

    public void setBranchComCode(String branchComCode) {
        this.branchComCode = branchComCode;
    }

    public String getBranchComName() {
        return branchComName;
    }

    public void setBranchComName(String branchComName) {
        this.branchComName = branchComName;
    }

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getIsSubjectVehicle() {
        return isSubjectVehicle;
    }

    public void setIsSubjectVehicle(String isSubjectVehicle) {
        this.isSubjectVehicle = isSubjectVehicle;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverType() {
        return driverType;
    }

    public void setDriverType(String driverType) {
        this.driverType = driverType;
    }

    public String getDriverTypeCode() {
        return driverTypeCode;
    }

    public void setDriverTypeCode(String driverTypeCode) {
        this.driverTypeCode = driverTypeCode;
    }

    public String getDriversLicense() {
        return driversLicense;
    }

    public void setDriversLicense(String driversLicense) {
        this.driversLicense = driversLicense;
    }

    public String getEnrolDate() {
        return enrolDate;
    }

    public void setEnrolDate(String enrolDate) {
        this.enrolDate = enrolDate;
    }

    public String getMarkColor() {
        return markColor;
    }

    public void setMarkColor(String markColor) {
        this.markColor = markColor;
    }

    public String getEvalTypeCode() {
        return evalTypeCode;
    }

    public void setEvalTypeCode(String evalTypeCode) {
        this.evalTypeCode = evalTypeCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSalvageFee() {
        return salvageFee;
    }

    /**
     * Accepts any double, including negative values and NaN. Nothing clamps or rounds the amount.
     */
    public void setSalvageFee(double salvageFee) {
        this.salvageFee = salvageFee;
    }

    public String getSalvageFeeRemark() {
        return salvageFeeRemark;
    }

    public void setSalvageFeeRemark(String salvageFeeRemark) {
        this.salvageFeeRemark = salvageFeeRemark;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getRepairFactoryID() {
        return repairFactoryID;
    }

    public void setRepairFactoryID(String repairFactoryID) {
        this.repairFactoryID = repairFactoryID;
    }

    public String getRepairFactoryCode() {
        return repairFactoryCode;
    }

    public void setRepairFactoryCode(String repairFactoryCode) {
        this.repairFactoryCode = repairFactoryCode;
    }

    public String getRepairFactoryName() {
        return repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getRepairFactoryType() {
        return repairFactoryType;
    }

    public void setRepairFactoryType(String repairFactoryType) {
        this.repairFactoryType = repairFactoryType;
    }

    public String getSelfEstiFlag() {
        return selfEstiFlag;
    }

    public void setSelfEstiFlag(String selfEstiFlag) {
        this.selfEstiFlag = selfEstiFlag;
    }

    public String getSelfApprFlag() {
        return selfApprFlag;
    }

    public void setSelfApprFlag(String selfApprFlag) {
        this.selfApprFlag = selfApprFlag;
    }

    public String getNoSelfEstiCause() {
        return noSelfEstiCause;
    }

    public void setNoSelfEstiCause(String noSelfEstiCause) {
        this.noSelfEstiCause = noSelfEstiCause;
    }

    public String getNoSelfApprCause() {
        return noSelfApprCause;
    }

    public void setNoSelfApprCause(String noSelfApprCause) {
        this.noSelfApprCause = noSelfApprCause;
    }

    public String getIsLawsuit() {
        return isLawsuit;
    }

    public void setIsLawsuit(String isLawsuit) {
        this.isLawsuit = isLawsuit;
    }

    public String getSelfCompensation() {
        return selfCompensation;
    }

    public void setSelfCompensation(String selfCompensation) {
        this.selfCompensation = selfCompensation;
    }

    public String getLossItemCode() {
        return lossItemCode;
    }

    public void setLossItemCode(String lossItemCode) {
        this.lossItemCode = lossItemCode;
    }

    public String getPlateType() {
        return plateType;
    }

    public void setPlateType(String plateType) {
        this.plateType = plateType;
    }

    public String getPlateTypeCode() {
        return plateTypeCode;
    }

    public void setPlateTypeCode(String plateTypeCode) {
        this.plateTypeCode = plateTypeCode;
    }

    public String getIsMixCode() {
        return isMixCode;
    }

    public void setIsMixCode(String isMixCode) {
        this.isMixCode = isMixCode;
    }

    public String getRuleJson() {
        return ruleJson;
    }

    public void setRuleJson(String ruleJson) {
        this.ruleJson = ruleJson;
    }

    /**
     * Returns the stored list itself, not a copy, and returns null if none was set. Adding to the
     * result changes this object's contents directly.
     */
    public List<InsuranceItem> getInsuranceItemList() {
        return insuranceItemList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list also show up
     * here.
     */
    public void setInsuranceItemList(List<InsuranceItem> insuranceItemList) {
        this.insuranceItemList = insuranceItemList;
    }

    public List<PolicyInfo> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyInfo> policyList) {
        this.policyList = policyList;
    }

    /**
     * Returns the nested object by reference, so edits made through it change what this bean
     * carries and serializes.
     */
    public InsuranceCar getInsuranceCar() {
        return insuranceCar;
    }

    public void setInsuranceCar(InsuranceCar insuranceCar) {
        this.insuranceCar = insuranceCar;
    }

    public List<Insurance> getInsuranceList() {
        return insuranceList;
    }

    public void setInsuranceList(List<Insurance> insuranceList) {
        this.insuranceList = insuranceList;
    }

    public ReportInfo getReportInfo() {
        return reportInfo;
    }

    public void setReportInfo(ReportInfo reportInfo) {
        this.reportInfo = reportInfo;
    }

    public String getInsuranceCode() {
        return insuranceCode;
    }

    public void setInsuranceCode(String insuranceCode) {
        this.insuranceCode = insuranceCode;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public Double getRemnantFee() {
        return remnantFee;
    }

    public void setRemnantFee(Double remnantFee) {
        this.remnantFee = remnantFee;
    }

    public Double getManageFee() {
        return manageFee;
    }

    public void setManageFee(Double manageFee) {
        this.manageFee = manageFee;
    }

    /**
     * Returns exactly the last value set. It is not recomputed from evalPartSum, evalRepairSum,
     * evalMateSum or the item lists, so it can disagree with them.
     */
    public Double getSumLossAmount() {
        return sumLossAmount;
    }

    public void setSumLossAmount(Double sumLossAmount) {
        this.sumLossAmount = sumLossAmount;
    }

    public Double getEvalPartSum() {
        return evalPartSum;
    }

    public void setEvalPartSum(Double evalPartSum) {
        this.evalPartSum = evalPartSum;
    }

    public Double getEvalRepairSum() {
        return evalRepairSum;
    }

    public void setEvalRepairSum(Double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    public Double getSelfPaySum() {
        return selfPaySum;
    }

    public void setSelfPaySum(Double selfPaySum) {
        this.selfPaySum = selfPaySum;
    }

    public Double getEvalMateSum() {
        return evalMateSum;
    }

    public void setEvalMateSum(Double evalMateSum) {
        this.evalMateSum = evalMateSum;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    /**
     * Reads only the repairFac* group. A value passed to the constructor as repairFactoryID is not
     * visible here.
     */
    public String getRepairFacID() {
        return repairFacID;
    }

    public void setRepairFacID(String repairFacID) {
        this.repairFacID = repairFacID;
    }

    public String getRepairFacCode() {
        return repairFacCode;
    }

    public void setRepairFacCode(String repairFacCode) {
        this.repairFacCode = repairFacCode;
    }

    public String getRepairFacName() {
        return repairFacName;
    }

    public void setRepairFacName(String repairFacName) {
        this.repairFacName = repairFacName;
    }

    public String getFactoryQualification() {
        return factoryQualification;
    }

    public void setFactoryQualification(String factoryQualification) {
        this.factoryQualification = factoryQualification;
    }

    public String getRepairFacType() {
        return repairFacType;
    }

    public void setRepairFacType(String repairFacType) {
        this.repairFacType = repairFacType;
    }

    public Double getPartDiscountPercent() {
        return partDiscountPercent;
    }

    public void setPartDiscountPercent(Double partDiscountPercent) {
        this.partDiscountPercent = partDiscountPercent;
    }

    public Double getRepairDiscountPercent() {
        return repairDiscountPercent;
    }

    public void setRepairDiscountPercent(Double repairDiscountPercent) {
        this.repairDiscountPercent = repairDiscountPercent;
    }

    public String getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(String vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

    public Double getOuterSum() {
        return outerSum;
    }

    public void setOuterSum(Double outerSum) {
        this.outerSum = outerSum;
    }

    public Double getDerogationSum() {
        return derogationSum;
    }

    public void setDerogationSum(Double derogationSum) {
        this.derogationSum = derogationSum;
    }

    /**
     * Like the other list getters, this hands out the live reference, or null when nothing was
     * set.
     */
    public List<EvalRepairSumInfoBackSurvey> getEvalRepairSumList() {
        return evalRepairSumList;
    }

    public void setEvalRepairSumList(List<EvalRepairSumInfoBackSurvey> evalRepairSumList) {
        this.evalRepairSumList = evalRepairSumList;
    }

    public List<EvalSalvInfoBackSurvey> getSalvageFeeInfoList() {
        return salvageFeeInfoList;
    }

    public void setSalvageFeeInfoList(List<EvalSalvInfoBackSurvey> salvageFeeInfoList) {
        this.salvageFeeInfoList = salvageFeeInfoList;
    }

    public String getAccidentCauseCode() {
        return accidentCauseCode;
    }

    public void setAccidentCauseCode(String accidentCauseCode) {
        this.accidentCauseCode = accidentCauseCode;
    }

    public String getAccidentCauseName() {
        return accidentCauseName;
    }

    public void setAccidentCauseName(String accidentCauseName) {
        this.accidentCauseName = accidentCauseName;
    }

    public String getVehCertainCode() {
        return vehCertainCode;
    }

    public void setVehCertainCode(String vehCertainCode) {
        this.vehCertainCode = vehCertainCode;
    }

    public String getVehCertainName() {
        return vehCertainName;
    }

    public void setVehCertainName(String vehCertainName) {
        this.vehCertainName = vehCertainName;
    }

    public String getVehFactoryName() {
        return vehFactoryName;
    }

    public void setVehFactoryName(String vehFactoryName) {
        this.vehFactoryName = vehFactoryName;
    }

    public String getSelfConfigFlag() {
        return selfConfigFlag;
    }

    public void setSelfConfigFlag(String selfConfigFlag) {
        this.selfConfigFlag = selfConfigFlag;
    }

    public String getVehGroupCode() {
        return vehGroupCode;
    }

    public void setVehGroupCode(String vehGroupCode) {
        this.vehGroupCode = vehGroupCode;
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

    public String getVehBrandCode() {
        return vehBrandCode;
    }

    public void setVehBrandCode(String vehBrandCode) {
        this.vehBrandCode = vehBrandCode;
    }

    public Double getAllLoseRemainsSum() {
        return allLoseRemainsSum;
    }

    public void setAllLoseRemainsSum(Double allLoseRemainsSum) {
        this.allLoseRemainsSum = allLoseRemainsSum;
    }

    public Double getAllLoseSalvSum() {
        return allLoseSalvSum;
    }

    public void setAllLoseSalvSum(Double allLoseSalvSum) {
        this.allLoseSalvSum = allLoseSalvSum;
    }

    public Double getAllLoseSum() {
        return allLoseSum;
    }

    public void setAllLoseSum(Double allLoseSum) {
        this.allLoseSum = allLoseSum;
    }

    /**
     * Returns only what setAllLoseTotalSum stored; it does no adding of the other three allLose
     * values.
     */
    public Double getAllLoseTotalSum() {
        return allLoseTotalSum;
    }

    public void setAllLoseTotalSum(Double allLoseTotalSum) {
        this.allLoseTotalSum = allLoseTotalSum;
    }

    public String getVehicleSettingMode() {
        return vehicleSettingMode;
    }

    public void setVehicleSettingMode(String vehicleSettingMode) {
        this.vehicleSettingMode = vehicleSettingMode;
    }

    public String getModelMatchFlag() {
        return modelMatchFlag;
    }

    public void setModelMatchFlag(String modelMatchFlag) {
        this.modelMatchFlag = modelMatchFlag;
    }

    public String getIfFollowLoss() {
        return ifFollowLoss;
    }

    public void setIfFollowLoss(String ifFollowLoss) {
        this.ifFollowLoss = ifFollowLoss;
    }

    /**
     * Can return null when no list was set, so loops over the result need a null check first.
     */
    public List<CollistionInfoBackSurvey> getCollistionList() {
        return collistionList;
    }

    /**
     * Keeps the given list by reference, and passing null clears the field.
     */
    public void setCollistionList(List<CollistionInfoBackSurvey> collistionList) {
        this.collistionList = collistionList;
    }

    public List<EvalPartInfoBackSurvey> getEvalPartList() {
        return evalPartList;
    }

    public void setEvalPartList(List<EvalPartInfoBackSurvey> evalPartList) {
        this.evalPartList = evalPartList;
    }

    public List<EvalManHourInfoBackSurvey> getEvalManHourList() {
        return evalManHourList;
    }

    public void setEvalManHourList(List<EvalManHourInfoBackSurvey> evalManHourList) {
        this.evalManHourList = evalManHourList;
    }

    public List<EvalOutsideRepairInfoBackSurvey> getEvalOutsideRepairList() {
        return evalOutsideRepairList;
    }

    public void setEvalOutsideRepairList(List<EvalOutsideRepairInfoBackSurvey> evalOutsideRepairList) {
        this.evalOutsideRepairList = evalOutsideRepairList;
    }

    public List<EvalMaterialInfoBackSurvey> getEvalMaterialList() {
        return evalMaterialList;
    }

    /**
     * Replacing the list here does not touch the previous list object, so any other holder of that
     * list keeps its elements.
     */
    public void setEvalMaterialList(List<EvalMaterialInfoBackSurvey> evalMaterialList) {
        this.evalMaterialList = evalMaterialList;
    }

}
