/*
 * Holds one evaluated part record as a mutable bean: identifiers, several reference prices, the
 * evaluation, estimate and approval figures, and string flags. Each value lives in its own private
 * field with a getter and setter. Instances are built in one of two ways: empty through the
 * no-argument constructor and then filled by setters, or in one step through the long positional
 * constructor, which leaves seven fields null for callers to set afterwards. Apart from three
 * defaulting getters, every accessor passes the stored value through unchanged, so numeric and
 * flag fields can read back as null. The class extends the data-binding BaseObservable, but no
 * setter here raises a change notification; it is also Serializable with a fixed version id.
 */
package com.jy.eval.table.model;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 * Extending BaseObservable lets data-binding layouts register as observers. None of the setters
 * calls notifyPropertyChanged or notifyChange, though, so a bound view is told of a change only if
 * other code raises the notification.
 */
public class EvalPart extends BaseObservable implements Serializable {

    /**
     * Fixed at 1L, so streams written before a field is added or removed still load; Java
     * serialization leaves a field missing from the stream at null. Changing an existing field's
     * type makes older streams fail to deserialize.
     */
    private static final long serialVersionUID =  1L;

    /**
     * Boxed, so null is a legal value and getId returns it as is; unboxing a null id into a long
     * throws NullPointerException.
     */
    private Long id;

    /**
     * Declared second, but the all-fields constructor takes it near the end, right after
     * recheckFlag, so positional calls must follow the parameter list and not this field order.
     */
    private String ifWading;

    private String evalId;

    private String partJyNo;

    private String factPartId;

    private String factPartCode;

    private String factPartName;

    private String partName;

    private String partGroupId;

    private String partGroupCode;

    private String partGroupName;

    private String partStandId;

    private String existDependRepair;

    private Double guidePrice;

    private Double marketPrice;

    private Double localGuidePrice;

    private Double localMarketPrice;

    private Double brandPrice;

    private Double applicablePrice;

    private Double manuPartsPrice;

    private String incCode;

    private Double referencePrice;

    private String priceSchemeCode;

    private String priceSchemeName;

    /**
     * May hold null; getEvalPartPrice reports null as 0.0, so code reading through the getter
     * cannot tell an unset price from a zero one.
     */
    private Double evalPartPrice;

    /**
     * Stored on its own; nothing in this class computes it from price and amount, so it keeps
     * whatever the constructor or last setter call put there.
     */
    private Double evalPartSum;

    private Double evalPartSumFirst;

    /**
     * Null-tolerant in the same way as evalPartPrice: the field can be null while its getter
     * reports 0.0.
     */
    private Double evalRemainsPrice;

    private String fitBackFlag;

    private String handAddpartFlag;

    private String jyRemark;

    /**
     * An Integer count, unlike evalPartOriAmount, which is a Double; when null, getEvalPartAmount
     * reports 1, not 0.
     */
    private Integer evalPartAmount;

    private Double evalPartOriAmount;

    private Double selfPayPrice;

    private String evalRemark;

    private String partItemCode;

    private String partItemName;

    private String apprBackFlag;

    private Double estiPartPrice;

    /**
     * Integer like evalPartAmount, but its getter applies no default, so a null here reaches the
     * caller.
     */
    private Integer estiPartAmount;

    private Double estiManageRate;

    private Double estiManageFee;

    private Double estiPartSum;

    private Double apprPartPrice;

    /**
     * Same as estiPartAmount: no default in the getter, so null comes back unchanged.
     */
    private Integer apprPartAmount;

    private Double apprRemainsPrice;

    private Double apprManageRate;

    private Double apprManageFee;

    private Double apprPartSum;

    private String apprState;

    private String estiState;

    private String estiRemark;

    private String apprRemark;

    private String partEstiCheckState;

    private String partApprCheckState;

    private String formatePartApprState;

    private String formatePartEstiState;

    private String isAddAppendManHourFlag;

    private String delFlag;

    private Double evalManageRate;

    private Double evalManageFee;

    private String supplier;

    private String ifDirectSupply;

    private Double partDiscount;

    private String checkWaitingFlag;

    private String partRiskFlag;

    private String partRiskPoint;

    private String additionalFlag;

    private String relatedCollistion; //相关联的损伤id

    private String deviceFlag;

    private String hiddenFlag;

    private String ruleModel;

    private String assemblyFlag;

    private Integer serialNo;

    private Double jmLjprice;

    private Double jmManageRate;

    private Double jmFeeprice;

    private String isAddFlag;

    private Double factoryDiscountPrice;

    private String ifOutsideRepair;

    private String mutexFlag; //互斥标记

    private String recheckFlag; //是否复核标记

    private Long psInquiryId;

    private Double inquiryManageThreshold;

    /**
     * Kept as plain text; no parsing or format check happens here, so any string, null included,
     * is stored as given.
     */
    private String mobileInquiryDate;

    private String inquiryFlag;

    private String partQuality;

    private String partQualityName;

    private String readFlag;

    private String supplyBuyFlag;

    private String inquiryRemark;

    private String matchType;

    private String outerPart;

    private Double inquiryPartPrice;

    private String brandName;

    private Double ljsl;

    private String selfConfigFlag;

    private String partRemark;

    private String svgGroupId;

    private String evalItemId;

    /**
     * Assigns each parameter to the field of the same name and does nothing else: no defaults, no
     * checks, so nulls pass straight through and the getter defaults apply only on read. Parameter
     * order matches field order up to jmFeeprice, after which recheckFlag and ifWading come before
     * psInquiryId. Many neighbouring parameters share a type, so swapping two Strings or two
     * Doubles compiles and silently fills the wrong fields. isAddFlag, factoryDiscountPrice,
     * ifOutsideRepair, mutexFlag, ljsl, selfConfigFlag and partRemark have no parameter and stay
     * null.
     */
    public EvalPart(Long id, String evalId, String partJyNo, String factPartId, String factPartCode, String factPartName, String partName, String partGroupId, String partGroupCode, String partGroupName, String partStandId, String existDependRepair, Double guidePrice, Double marketPrice, Double localGuidePrice, Double localMarketPrice, Double brandPrice, Double applicablePrice, Double manuPartsPrice, String incCode, Double referencePrice, String priceSchemeCode, String priceSchemeName, Double evalPartPrice, Double evalPartSum, Double evalPartSumFirst, Double evalRemainsPrice, String fitBackFlag, String handAddpartFlag, String jyRemark, Integer evalPartAmount, Double evalPartOriAmount, Double selfPayPrice, String evalRemark, String partItemCode, String partItemName, String apprBackFlag, Double estiPartPrice, Integer estiPartAmount, Double estiManageRate, Double estiManageFee, Double estiPartSum, Double apprPartPrice, Integer apprPartAmount, Double apprRemainsPrice, Double apprManageRate, Double apprManageFee, Double apprPartSum, String apprState, String estiState, String estiRemark, String apprRemark, String partEstiCheckState, String partApprCheckState, String formatePartApprState, String formatePartEstiState, String isAddAppendManHourFlag, String delFlag, Double evalManageRate, Double evalManageFee, String supplier, String ifDirectSupply, Double partDiscount, String checkWaitingFlag, String partRiskFlag, String partRiskPoint, String additionalFlag, String relatedCollistion, String deviceFlag, String hiddenFlag, String ruleModel, String assemblyFlag, Integer serialNo, Double jmLjprice, Double jmManageRate, Double jmFeeprice, String recheckFlag, String ifWading, Long psInquiryId, Double inquiryManageThreshold, String mobileInquiryDate, String inquiryFlag, String partQuality, String partQualityName, String readFlag, String supplyBuyFlag, String inquiryRemark, String matchType, String outerPart, Double inquiryPartPrice, String brandName, String svgGroupId, String evalItemId) {
        this.id = id;
        this.evalId = evalId;
        this.partJyNo = partJyNo;
        this.factPartId = factPartId;
        this.factPartCode = factPartCode;
        this.factPartName = factPartName;
        this.partName = partName;
        this.partGroupId = partGroupId;
        this.partGroupCode = partGroupCode;
        this.partGroupName = partGroupName;
        this.partStandId = partStandId;
        this.existDependRepair = existDependRepair;
        this.guidePrice = guidePrice;
        this.marketPrice = marketPrice;
        this.localGuidePrice = localGuidePrice;
        this.localMarketPrice = localMarketPrice;
        this.brandPrice = brandPrice;
        this.applicablePrice = applicablePrice;
        this.manuPartsPrice = manuPartsPrice;
        this.incCode = incCode;
        this.referencePrice = referencePrice;
        this.priceSchemeCode = priceSchemeCode;
        this.priceSchemeName = priceSchemeName;
        this.evalPartPrice = evalPartPrice;
        this.evalPartSum = evalPartSum;
        this.evalPartSumFirst = evalPartSumFirst;
        this.evalRemainsPrice = evalRemainsPrice;
        this.fitBackFlag = fitBackFlag;
        this.handAddpartFlag = handAddpartFlag;
        this.jyRemark = jyRemark;
        this.evalPartAmount = evalPartAmount;
        this.evalPartOriAmount = evalPartOriAmount;
        this.selfPayPrice = selfPayPrice;
        this.evalRemark = evalRemark;
        this.partItemCode = partItemCode;
        this.partItemName = partItemName;
        this.apprBackFlag = apprBackFlag;
        this.estiPartPrice = estiPartPrice;
        this.estiPartAmount = estiPartAmount;
        this.estiManageRate = estiManageRate;
        this.estiManageFee = estiManageFee;
        this.estiPartSum = estiPartSum;
        this.apprPartPrice = apprPartPrice;
        this.apprPartAmount = apprPartAmount;
        this.apprRemainsPrice = apprRemainsPrice;
        this.apprManageRate = apprManageRate;
        this.apprManageFee = apprManageFee;
        this.apprPartSum = apprPartSum;
        this.apprState = apprState;
        this.estiState = estiState;
        this.estiRemark = estiRemark;
        this.apprRemark = apprRemark;
        this.partEstiCheckState = partEstiCheckState;
        this.partApprCheckState = partApprCheckState;
        this.formatePartApprState = formatePartApprState;
        this.formatePartEstiState = formatePartEstiState;
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
        this.delFlag = delFlag;
        this.evalManageRate = evalManageRate;
        this.evalManageFee = evalManageFee;
        this.supplier = supplier;
        this.ifDirectSupply = ifDirectSupply;
        this.partDiscount = partDiscount;
        this.checkWaitingFlag = checkWaitingFlag;
        this.partRiskFlag = partRiskFlag;
        this.partRiskPoint = partRiskPoint;
        this.additionalFlag = additionalFlag;
        this.relatedCollistion = relatedCollistion;
        this.deviceFlag = deviceFlag;
        this.hiddenFlag = hiddenFlag;
        this.ruleModel = ruleModel;
        this.assemblyFlag = assemblyFlag;
        this.serialNo = serialNo;
        this.jmLjprice = jmLjprice;
        this.jmManageRate = jmManageRate;
        this.jmFeeprice = jmFeeprice;
        this.recheckFlag = recheckFlag;
        this.ifWading = ifWading;
        this.psInquiryId = psInquiryId;
        this.inquiryManageThreshold = inquiryManageThreshold;
        this.mobileInquiryDate = mobileInquiryDate;
        this.inquiryFlag = inquiryFlag;
        this.partQuality = partQuality;
        this.partQualityName = partQualityName;
        this.readFlag = readFlag;
        this.supplyBuyFlag = supplyBuyFlag;
        this.inquiryRemark = inquiryRemark;
        this.matchType = matchType;
        this.outerPart = outerPart;
        this.inquiryPartPrice = inquiryPartPrice;
        this.brandName = brandName;
        this.svgGroupId = svgGroupId;
        this.evalItemId = evalItemId;
    }

    /**
     * Leaves every field null, so the defaulting getters report a price of 0.0, a remains price of
     * 0.0 and an amount of 1, while every other getter returns null.
     */
    public EvalPart() {
    }

    public Long getId() { return this.id;  }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Static, so it is called on the class; it returns the constant 1L and reads nothing from a
     * serialized stream.
     */
    public static long getSerialVersionUID() {return serialVersionUID;}

    public String getIfWading() {return this.ifWading;}

    public void setIfWading(String ifWading) {this.ifWading = ifWading;}

    public String getEvalId() { return this.evalId; }

    public void setEvalId(String evalId) { this.evalId = evalId; }

    public String getPartJyNo() { return this.partJyNo; }

    public void setPartJyNo(String partJyNo) { this.partJyNo = partJyNo; }


    public String getFactPartId() {
        return factPartId;
    }

    public void setFactPartId(String factPartId) {
        this.factPartId = factPartId;
    }

    public String getFactPartCode() {
        return factPartCode;
    }

    public void setFactPartCode(String factPartCode) {
        this.factPartCode = factPartCode;
    }

    public String getFactPartName() {
        return factPartName;
    }

    public void setFactPartName(String factPartName) {
        this.factPartName = factPartName;
    }

    public String getPartName() { return this.partName;  }

    public void setPartName(String partName) { this.partName = partName;  }


    public String getPartGroupId() {
        return partGroupId;
    }

    public void setPartGroupId(String partGroupId) {
        this.partGroupId = partGroupId;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public String getPartGroupName() { return this.partGroupName;  }

    public void setPartGroupName(String partGroupName) { this.partGroupName = partGroupName;  }

    public String getPartStandId() {
        return partStandId;
    }

    public void setPartStandId(String partStandId) {
        this.partStandId = partStandId;
    }

    public String getExistDependRepair() {
        return this.existDependRepair;
    }

    public void setExistDependRepair(String existDependRepair) {
        this.existDependRepair = existDependRepair;
    }

    /**
     * The reference prices from here through getReferencePrice return null when unset, unlike
     * getEvalPartPrice, so callers summing them must check each one for null before unboxing.
     */
    public Double getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(Double guidePrice) {
        this.guidePrice = guidePrice;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Double getLocalGuidePrice() {
        return localGuidePrice;
    }

    public void setLocalGuidePrice(Double localGuidePrice) {
        this.localGuidePrice = localGuidePrice;
    }

    public Double getLocalMarketPrice() {
        return localMarketPrice;
    }

    public void setLocalMarketPrice(Double localMarketPrice) {
        this.localMarketPrice = localMarketPrice;
    }

    public Double getBrandPrice() {
        return brandPrice;
    }

    public void setBrandPrice(Double brandPrice) {
        this.brandPrice = brandPrice;
    }

    public Double getApplicablePrice() {
        return applicablePrice;
    }

    public void setApplicablePrice(Double applicablePrice) {
        this.applicablePrice = applicablePrice;
    }

    public Double getManuPartsPrice() {
        return manuPartsPrice;
    }

    public void setManuPartsPrice(Double manuPartsPrice) {
        this.manuPartsPrice = manuPartsPrice;
    }

    public String getIncCode() {
        return this.incCode;
    }

    public void setIncCode(String incCode) {
        this.incCode = incCode;
    }

    public Double getReferencePrice() {
        return referencePrice;
    }

    public void setReferencePrice(Double referencePrice) {
        this.referencePrice = referencePrice;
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

    public Double getEvalPartPrice() {

        // The ternary mixes an int 0 with a Double, so Java unboxes the stored value, widens 0 to
        // double and reboxes the result. A fresh part gives 0.0, and one set to 125.5 gives 125.5;
        // the null branch is chosen before any unboxing, so no NullPointerException arises.
        return evalPartPrice == null ? 0 : evalPartPrice;
    }

    /**
     * Accepts null, which the getter then reports as 0.0; the field itself still holds null, so
     * serialization writes null, not 0.0.
     */
    public void setEvalPartPrice(Double evalPartPrice) {
        this.evalPartPrice = evalPartPrice;
    }

    /**
     * No default here, unlike getEvalPartPrice: an unset sum comes back null, and auto-unboxing it
     * into a double throws NullPointerException.
     */
    public Double getEvalPartSum() {
        return this.evalPartSum;
    }

    public void setEvalPartSum(Double evalPartSum) {
        this.evalPartSum = evalPartSum;
    }

    /**
     * Returned raw, like evalPartSum, so null is possible; it is never derived from evalPartSum or
     * updated when that changes.
     */
    public Double getEvalPartSumFirst() {
        return evalPartSumFirst;
    }

    public void setEvalPartSumFirst(Double evalPartSumFirst) {
        this.evalPartSumFirst = evalPartSumFirst;
    }

    public Double getEvalRemainsPrice() {
        // Same null-to-0.0 rule as getEvalPartPrice, so arithmetic on these two getters never
        // unboxes null. With a price of 100.0 and no remains price set, subtracting the two
        // getters gives 100.0 − 0.0 = 100.0.
        return evalRemainsPrice == null ? 0 : evalRemainsPrice;
    }

    public void setEvalRemainsPrice(Double evalRemainsPrice) {
        this.evalRemainsPrice = evalRemainsPrice;
    }

    public String getFitBackFlag() {
        return fitBackFlag;
    }

    public void setFitBackFlag(String fitBackFlag) {
        this.fitBackFlag = fitBackFlag;
    }

    public String getHandAddpartFlag() {
        return handAddpartFlag;
    }

    public void setHandAddpartFlag(String handAddpartFlag) {
        this.handAddpartFlag = handAddpartFlag;
    }

    public String getJyRemark() {
        return this.jyRemark;
    }

    public void setJyRemark(String jyRemark) {
        this.jyRemark = jyRemark;
    }

    public Integer getEvalPartAmount() {
        // Null reads as 1, not 0. With evalPartPrice at 80.0 and no amount set, getEvalPartPrice()
        // * getEvalPartAmount() gives 80.0 × 1 = 80.0. Both branches unify to int, so the result
        // is reboxed as an Integer.
        return evalPartAmount == null ? 1 : evalPartAmount;
    }

    /**
     * Storing null is allowed and brings back the default of 1 on the next read; storing 0 is kept
     * as 0.
     */
    public void setEvalPartAmount(Integer evalPartAmount) {
        this.evalPartAmount = evalPartAmount;
    }

    /**
     * Returns a Double with no default, so unlike getEvalPartAmount a missing value stays null and
     * fractional values pass through unchanged.
     */
    public Double getEvalPartOriAmount() {

        return evalPartOriAmount;
    }

    public void setEvalPartOriAmount(Double evalPartOriAmount) {
        this.evalPartOriAmount = evalPartOriAmount;
    }

    public Double getSelfPayPrice() {
        return selfPayPrice;
    }

    public void setSelfPayPrice(Double selfPayPrice) {
        this.selfPayPrice = selfPayPrice;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getPartItemCode() {
        return partItemCode;
    }

    public void setPartItemCode(String partItemCode) {
        this.partItemCode = partItemCode;
    }

    public String getPartItemName() {
        return partItemName;
    }

    public void setPartItemName(String partItemName) {
        this.partItemName = partItemName;
    }

    public String getApprBackFlag() {
        return apprBackFlag;
    }

    public void setApprBackFlag(String apprBackFlag) {
        this.apprBackFlag = apprBackFlag;
    }

    public Double getEstiPartPrice() {
        return estiPartPrice;
    }

    public void setEstiPartPrice(Double estiPartPrice) {
        this.estiPartPrice = estiPartPrice;
    }

    /**
     * No default, unlike getEvalPartAmount; callers using this in arithmetic must handle null
     * themselves.
     */
    public Integer getEstiPartAmount() {
        return estiPartAmount;
    }

    public void setEstiPartAmount(Integer estiPartAmount) {
        this.estiPartAmount = estiPartAmount;
    }

    public Double getEstiManageRate() {
        return estiManageRate;
    }

    public void setEstiManageRate(Double estiManageRate) {
        this.estiManageRate = estiManageRate;
    }

    /**
     * Stored independently of estiManageRate; nothing here derives the fee from the rate or the
     * part price, so changing the rate leaves this value as it was.
     */
    public Double getEstiManageFee() {
        return estiManageFee;
    }

    public void setEstiManageFee(Double estiManageFee) {
        this.estiManageFee = estiManageFee;
    }

    public Double getEstiPartSum() {
        return estiPartSum;
    }

    public void setEstiPartSum(Double estiPartSum) {
        this.estiPartSum = estiPartSum;
    }

    public Double getApprPartPrice() {
        return apprPartPrice;
    }

    public void setApprPartPrice(Double apprPartPrice) {
        this.apprPartPrice = apprPartPrice;
    }

    /**
     * Returned as stored; null is possible because no default is applied.
     */
    public Integer getApprPartAmount() {
        return apprPartAmount;
    }

    public void setApprPartAmount(Integer apprPartAmount) {
        this.apprPartAmount = apprPartAmount;
    }

    public Double getApprRemainsPrice() {
        return apprRemainsPrice;
    }

    public void setApprRemainsPrice(Double apprRemainsPrice) {
        this.apprRemainsPrice = apprRemainsPrice;
    }

    public Double getApprManageRate() {
        return apprManageRate;
    }

    public void setApprManageRate(Double apprManageRate) {
        this.apprManageRate = apprManageRate;
    }

    /**
     * Like the estimate fee, kept apart from apprManageRate with no recalculation when either
     * changes.
     */
    public Double getApprManageFee() {
        return apprManageFee;
    }

    public void setApprManageFee(Double apprManageFee) {
        this.apprManageFee = apprManageFee;
    }

    public Double getApprPartSum() {
        return apprPartSum;
    }

    public void setApprPartSum(Double apprPartSum) {
        this.apprPartSum = apprPartSum;
    }

    /**
     * apprState, estiState and their check-state and formatted counterparts are independent
     * strings; setting one never updates any of the others.
     */
    public String getApprState() {
        return apprState;
    }

    public void setApprState(String apprState) {
        this.apprState = apprState;
    }

    public String getEstiState() {
        return estiState;
    }

    public void setEstiState(String estiState) {
        this.estiState = estiState;
    }

    public String getEstiRemark() {
        return estiRemark;
    }

    public void setEstiRemark(String estiRemark) {
        this.estiRemark = estiRemark;
    }

    public String getApprRemark() {
        return apprRemark;
    }

    public void setApprRemark(String apprRemark) {
        this.apprRemark = apprRemark;
    }

    public String getPartEstiCheckState() {
        return partEstiCheckState;
    }

    public void setPartEstiCheckState(String partEstiCheckState) {
        this.partEstiCheckState = partEstiCheckState;
    }

    public String getPartApprCheckState() {
        return partApprCheckState;
    }

    public void setPartApprCheckState(String partApprCheckState) {
        this.partApprCheckState = partApprCheckState;
    }

    public String getFormatePartApprState() {
        return formatePartApprState;
    }

    public void setFormatePartApprState(String formatePartApprState) {
        this.formatePartApprState = formatePartApprState;
    }

    public String getFormatePartEstiState() {
        return formatePartEstiState;
    }

    public void setFormatePartEstiState(String formatePartEstiState) {
        this.formatePartEstiState = formatePartEstiState;
    }

    public String getIsAddAppendManHourFlag() {
        return isAddAppendManHourFlag;
    }

    public void setIsAddAppendManHourFlag(String isAddAppendManHourFlag) {
        this.isAddAppendManHourFlag = isAddAppendManHourFlag;
    }

    /**
     * Returned as stored; the class never filters or hides an instance because of this flag.
     */
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public Double getEvalManageRate() {
        return evalManageRate;
    }

    public void setEvalManageRate(Double evalManageRate) {
        this.evalManageRate = evalManageRate;
    }

    /**
     * evalManageFee and evalManageRate are stored separately, and no code here computes one from
     * the other.
     */
    public Double getEvalManageFee() {
        return evalManageFee;
    }

    public void setEvalManageFee(Double evalManageFee) {
        this.evalManageFee = evalManageFee;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getIfDirectSupply() {
        return ifDirectSupply;
    }

    public void setIfDirectSupply(String ifDirectSupply) {
        this.ifDirectSupply = ifDirectSupply;
    }

    /**
     * Stored as given with no range check, so any value, negative included, is kept.
     */
    public Double getPartDiscount() {
        return partDiscount;
    }

    public void setPartDiscount(Double partDiscount) {
        this.partDiscount = partDiscount;
    }

    public String getCheckWaitingFlag() {
        return checkWaitingFlag;
    }

    public void setCheckWaitingFlag(String checkWaitingFlag) {
        this.checkWaitingFlag = checkWaitingFlag;
    }

    public String getPartRiskFlag() {
        return partRiskFlag;
    }

    public void setPartRiskFlag(String partRiskFlag) {
        this.partRiskFlag = partRiskFlag;
    }

    public String getPartRiskPoint() {
        return partRiskPoint;
    }

    public void setPartRiskPoint(String partRiskPoint) {
        this.partRiskPoint = partRiskPoint;
    }

    public String getAdditionalFlag() {
        return additionalFlag;
    }

    public void setAdditionalFlag(String additionalFlag) {
        this.additionalFlag = additionalFlag;
    }

    public String getRelatedCollistion() {
        return relatedCollistion;
    }

    public void setRelatedCollistion(String relatedCollistion) {
        this.relatedCollistion = relatedCollistion;
    }

    public String getDeviceFlag() {
        return deviceFlag;
    }

    public void setDeviceFlag(String deviceFlag) {
        this.deviceFlag = deviceFlag;
    }

    public String getHiddenFlag() {
        return hiddenFlag;
    }

    public void setHiddenFlag(String hiddenFlag) {
        this.hiddenFlag = hiddenFlag;
    }

    public String getRuleModel() {
        return ruleModel;
    }

    public void setRuleModel(String ruleModel) {
        this.ruleModel = ruleModel;
    }

    public String getAssemblyFlag() {
        return assemblyFlag;
    }

    public void setAssemblyFlag(String assemblyFlag) {
        this.assemblyFlag = assemblyFlag;
    }

    /**
     * Integer and possibly null; nothing here assigns or increments it, so its values come only
     * from the constructor or setSerialNo.
     */
    public Integer getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(Integer serialNo) {
        this.serialNo = serialNo;
    }

    public Double getJmLjprice() {
        return jmLjprice;
    }

    public void setJmLjprice(Double jmLjprice) {
        this.jmLjprice = jmLjprice;
    }

    public Double getJmManageRate() {
        return jmManageRate;
    }

    public void setJmManageRate(Double jmManageRate) {
        this.jmManageRate = jmManageRate;
    }

    /**
     * jmFeeprice is kept apart from jmManageRate and jmLjprice; no value among the three is
     * derived from the others here.
     */
    public Double getJmFeeprice() {
        return jmFeeprice;
    }

    public void setJmFeeprice(Double jmFeeprice) {
        this.jmFeeprice = jmFeeprice;
    }

    public String getIsAddFlag() {
        return isAddFlag;
    }

    /**
     * Neither constructor assigns isAddFlag, so this setter is the only way to give it a value;
     * after either constructor it reads null.
     */
    public void setIsAddFlag(String isAddFlag) {
        this.isAddFlag = isAddFlag;
    }

    public Double getFactoryDiscountPrice() {
        return factoryDiscountPrice;
    }

    /**
     * factoryDiscountPrice is not a constructor parameter, so it stays null until this setter
     * runs.
     */
    public void setFactoryDiscountPrice(Double factoryDiscountPrice) {
        this.factoryDiscountPrice = factoryDiscountPrice;
    }

    public String getIfOutsideRepair() {
        return ifOutsideRepair;
    }

    /**
     * ifOutsideRepair has no constructor parameter either, so it is filled only through this
     * setter.
     */
    public void setIfOutsideRepair(String ifOutsideRepair) {
        this.ifOutsideRepair = ifOutsideRepair;
    }

    public String getMutexFlag() {
        return mutexFlag;
    }

    /**
     * mutexFlag is also missing from the all-fields constructor, so it reads null until set here.
     */
    public void setMutexFlag(String mutexFlag) {
        this.mutexFlag = mutexFlag;
    }

    public String getRecheckFlag() {
        return recheckFlag;
    }

    public void setRecheckFlag(String recheckFlag) {
        this.recheckFlag = recheckFlag;
    }

    /**
     * A Long like id, so it can be null and must be checked before unboxing.
     */
    public Long getPsInquiryId() {
        return psInquiryId;
    }

    public void setPsInquiryId(Long psInquiryId) {
        this.psInquiryId = psInquiryId;
    }

    /**
     * Returned as stored; no comparison against any fee or price is made in this class.
     */
    public Double getInquiryManageThreshold() {
        return inquiryManageThreshold;
    }

    public void setInquiryManageThreshold(Double inquiryManageThreshold) {
        this.inquiryManageThreshold = inquiryManageThreshold;
    }

    public String getMobileInquiryDate() {
        return mobileInquiryDate;
    }

    public void setMobileInquiryDate(String mobileInquiryDate) {
        this.mobileInquiryDate = mobileInquiryDate;
    }

    public String getInquiryFlag() {
        return inquiryFlag;
    }

    public void setInquiryFlag(String inquiryFlag) {
        this.inquiryFlag = inquiryFlag;
    }

    public String getPartQuality() {
        return partQuality;
    }

    public void setPartQuality(String partQuality) {
        this.partQuality = partQuality;
    }

    public String getPartQualityName() {
        return partQualityName;
    }

    public void setPartQualityName(String partQualityName) {
        this.partQualityName = partQualityName;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getSupplyBuyFlag() {
        return supplyBuyFlag;
    }

    public void setSupplyBuyFlag(String supplyBuyFlag) {
        this.supplyBuyFlag = supplyBuyFlag;
    }

    public String getInquiryRemark() {
        return inquiryRemark;
    }

    public void setInquiryRemark(String inquiryRemark) {
        this.inquiryRemark = inquiryRemark;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getOuterPart() {
        return outerPart;
    }

    public void setOuterPart(String outerPart) {
        this.outerPart = outerPart;
    }

    /**
     * A Double with no default, so an unset inquiry price comes back null, unlike
     * getEvalPartPrice.
     */
    public Double getInquiryPartPrice() {
        return inquiryPartPrice;
    }

    public void setInquiryPartPrice(Double inquiryPartPrice) {
        this.inquiryPartPrice = inquiryPartPrice;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public Double getLjsl() {
        return ljsl;
    }

    /**
     * ljsl is not a constructor parameter, so this setter is the only place it gets a value.
     */
    public void setLjsl(Double ljsl) {
        this.ljsl = ljsl;
    }

    public String getSelfConfigFlag() {
        return selfConfigFlag;
    }

    /**
     * selfConfigFlag is likewise left null by both constructors until this setter runs.
     */
    public void setSelfConfigFlag(String selfConfigFlag) {
        this.selfConfigFlag = selfConfigFlag;
    }

    public String getPartRemark() {
        return partRemark;
    }

    /**
     * partRemark is the last of the fields the all-fields constructor skips; only this setter
     * fills it.
     */
    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    /**
     * svgGroupId sits next to evalItemId at the end of the constructor's parameter list. Both are
     * Strings, so swapping them in a positional call compiles and silently stores each value in
     * the other field.
     */
    public String getSvgGroupId() {
        return svgGroupId;
    }

    public void setSvgGroupId(String svgGroupId) {
        this.svgGroupId = svgGroupId;
    }

    public String getEvalItemId() {
        return evalItemId;
    }

    public void setEvalItemId(String evalItemId) {
        this.evalItemId = evalItemId;
    }

}
