/*
 * Holds one damage-assessment part record as a mutable, serializable bean. It stores supplier and
 * original-part identity, reference prices, the ass-prefixed and eval-prefixed price and state
 * groups, assorted string flags, audit strings and a list of operations. Values enter through the
 * all-field constructor or one setter per field and leave through matching getters. No method
 * recomputes one field from another, so totals, rates and flags stay exactly as the caller set
 * them. Among setters, only setOperate and setAssPriceExt do more than assign: the first keeps one
 * owned list and replaces its contents, the second parses and rounds text into assPrice.
 */
package com.jy.eval.bds.table.model;

import android.text.TextUtils;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 定损配件
 */

public class PartInfo extends BaseDTO implements Serializable {
    /**
     * Leaves every field at its Java default except forceReUse and mbDelFlag, whose initializers
     * set them to "0". The operate list and remarkHistory start null, so getOperate returns null
     * until setOperate runs.
     */
    public PartInfo() {

    }

    /**
     * Copies each argument into its field in one pass. Field initializers run first, so a null
     * forceReUse or mbDelFlag argument replaces their "0" default with null. The operate list and
     * remarkHistory have no parameter and stay null. Arguments are positional and many neighbours
     * share a type, such as the run of double prices after handAddFlag, so swapping two of them
     * still compiles and silently stores values in the wrong fields. Note that mbId comes second
     * here although it is declared near the end.
     */
    public PartInfo(Long id, Long mbId, String registNo, String defLossNo, String supPartId, String supPartCode, String supPartName, String supPartPinyin, int supPartOrder, String supOriginalId, String supOriginalCode, String supOriginalShortCode, String supOriginalName, String supOriginalPinyin, float factoryPrice, String partRemark, String supPartGroupName, String supPartGroupCode, int singleQuantity, String relOperate, String supPartPicNo, String partImgUrl, String partSmallImgUrl, String isAdjacentPart, String operateRelation, String isAdded, String isNewAdd, String imageSize, int serialNo, String originalPartId, String originalPartCode, String originalPartName, String originalPartShortCode, String handAddFlag, double msRetailPrice, double marketPrice, double priceCeiling, String forceReUse, double remnantPrice, double remnantRate, String oriSchemeCode, String assSchemeCode, int assPartAmount, double assPrice, String assFitBackFlag, double assRemainsPrice, double assSelfPay, double assPartSum, String assState, String assCheckWaiting, String assRemark, String evalSchemeCode, int evalPartAmount, double evalLocalPrice, String evalLocalType, double evalRefPrice, double evalItemDiscount, double evalDiscount, double evalPrice, String evalFitBackFlag, double evalRemainsPrice, double evalSelfPay, double evalPartSum, double evalPartSumFirst, String evalState, String evalCheckWaiting, String evalRemark, String evalOpinion, String evalDelFlag, String directSupplyFlag, String partGroupCode, String partGroupName, String stdPartCode, String stdPartName, String lossPartImgUrl, String materialType, String isSafePart, String isSameName, String isReplaceName, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String lowCarbonFlag, String remarkJsonStr, String fitBackCode) {
        this.id = id;
        this.mbId = mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.supPartId = supPartId;
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.supPartPinyin = supPartPinyin;
        this.supPartOrder = supPartOrder;
        this.supOriginalId = supOriginalId;
        this.supOriginalCode = supOriginalCode;
        this.supOriginalShortCode = supOriginalShortCode;
        this.supOriginalName = supOriginalName;
        this.supOriginalPinyin = supOriginalPinyin;
        this.factoryPrice = factoryPrice;
        this.partRemark = partRemark;
        this.supPartGroupName = supPartGroupName;
        this.supPartGroupCode = supPartGroupCode;
        this.singleQuantity = singleQuantity;
        this.relOperate = relOperate;
        this.supPartPicNo = supPartPicNo;
        this.partImgUrl = partImgUrl;
        this.partSmallImgUrl = partSmallImgUrl;
        this.isAdjacentPart = isAdjacentPart;
        this.operateRelation = operateRelation;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.imageSize = imageSize;
        this.serialNo = serialNo;
        this.originalPartId = originalPartId;
        this.originalPartCode = originalPartCode;
        this.originalPartName = originalPartName;
        this.originalPartShortCode = originalPartShortCode;
        this.handAddFlag = handAddFlag;
        this.msRetailPrice = msRetailPrice;
        this.marketPrice = marketPrice;
        this.priceCeiling = priceCeiling;
        this.forceReUse = forceReUse;
        this.remnantPrice = remnantPrice;
        this.remnantRate = remnantRate;
        this.oriSchemeCode = oriSchemeCode;
        this.assSchemeCode = assSchemeCode;
        this.assPartAmount = assPartAmount;
        this.assPrice = assPrice;
        this.assFitBackFlag = assFitBackFlag;
        this.assRemainsPrice = assRemainsPrice;
        this.assSelfPay = assSelfPay;
        this.assPartSum = assPartSum;
        this.assState = assState;
        this.assCheckWaiting = assCheckWaiting;
        this.assRemark = assRemark;
        this.evalSchemeCode = evalSchemeCode;
        this.evalPartAmount = evalPartAmount;
        this.evalLocalPrice = evalLocalPrice;
        this.evalLocalType = evalLocalType;
        this.evalRefPrice = evalRefPrice;
        this.evalItemDiscount = evalItemDiscount;
        this.evalDiscount = evalDiscount;
        this.evalPrice = evalPrice;
        this.evalFitBackFlag = evalFitBackFlag;
        this.evalRemainsPrice = evalRemainsPrice;
        this.evalSelfPay = evalSelfPay;
        this.evalPartSum = evalPartSum;
        this.evalPartSumFirst = evalPartSumFirst;
        this.evalState = evalState;
        this.evalCheckWaiting = evalCheckWaiting;
        this.evalRemark = evalRemark;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.directSupplyFlag = directSupplyFlag;
        this.partGroupCode = partGroupCode;
        this.partGroupName = partGroupName;
        this.stdPartCode = stdPartCode;
        this.stdPartName = stdPartName;
        this.lossPartImgUrl = lossPartImgUrl;
        this.materialType = materialType;
        this.isSafePart = isSafePart;
        this.isSameName = isSameName;
        this.isReplaceName = isReplaceName;
        this.extendFlag = extendFlag;
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.lowCarbonFlag = lowCarbonFlag;
        this.remarkJsonStr = remarkJsonStr;
        this.fitBackCode = fitBackCode;
    }

    /**
     * Fixed at 1L so serialized instances stay readable after field changes that Java
     * serialization tolerates; changing it makes instances written with the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it can be null; getId then returns null and toString prints "id=null".
     */
    private Long id;
    private String registNo;
    private String defLossNo;
    /**
     * This field and the others down to operateRelation have package access, so classes in this
     * package can read or write them directly and skip the setters; for operate that also skips
     * the copy that setOperate makes.
     */
    String supPartId;
    String supPartCode;
    String supPartName;
    String supPartPinyin;
    int supPartOrder;
    String supOriginalId;
    String supOriginalCode;
    String supOriginalShortCode;
    String supOriginalName;
    String supOriginalPinyin;
    /**
     * Stored as float, unlike the other prices, which are double, so it keeps only about seven
     * significant digits: 123456.78 comes back as 123456.78125.
     */
    float factoryPrice;
    String partRemark;
    String supPartGroupName;
    String supPartGroupCode;
    int singleQuantity;
    String relOperate;
    /**
     * Held by reference and handed out as is by getOperate. Once setOperate has created the list
     * it never swaps the instance; only the contents change on later calls.
     */
    List<OperateRepair> operate;
    String supPartPicNo;
    String partImgUrl;
    String partSmallImgUrl;
    String isAdjacentPart;
    String operateRelation;

    private String isAdded;// 用字段标识该配件是在表格里面新增的
    private String isNewAdd;//是否新增
    private String imageSize;// 用字段标识定损配件图片信息是否存在
    /**
     * An int, so a record that was never numbered reads 0 rather than null; toString includes it.
     */
    private int serialNo;// 序号

    private String originalPartId; //原厂ID
    private String originalPartCode; //原厂编码
    private String originalPartName; //原厂名称
    private String originalPartShortCode; //原厂简码
    private String handAddFlag; // 标识新增

    /**
     * These reference prices are independent doubles; nothing in this class compares assPrice or
     * evalPrice against priceCeiling or either retail price.
     */
    private double msRetailPrice; // 原厂零售价
    private double marketPrice; // 市场零售价
    private double priceCeiling;// 最高限价
    /**
     * The "0" default applies only on the no-argument constructor path; the full constructor
     * overwrites it with whatever is passed.
     */
    private String forceReUse = "0";// 是否强制配件


    // 残值参考 &残值率
    private double remnantPrice; //残值参考价格
    /**
     * Stored as given; nothing here computes remnantPrice from this rate or the reverse.
     */
    private double remnantRate; //残值率

    // 报价
    private String oriSchemeCode;//修复方案编码
    private String assSchemeCode;//定价方案编码
    private int assPartAmount;// 定价数量
    /**
     * Has two writers. setAssPrice stores the double unchanged, while setAssPriceExt rounds text
     * to two decimals first, so 12.345 through setAssPrice stays 12.345 but "12.345" through
     * setAssPriceExt becomes 12.35.
     */
    private double assPrice;// 定价单价
    private String assFitBackFlag;//标识是否回收
    private double assRemainsPrice;// 定价残值
    private double assSelfPay;// 定价自付
    /**
     * Not derived from assPartAmount and assPrice in this class. It keeps whatever value was last
     * set, so a caller that changes either input has to update this total as well.
     */
    private double assPartSum;// 定价总金额
    private String assState;// 定价状态
    private String assCheckWaiting;// 定价终端状态
    private String assRemark;//定价备注

    // 评估
    private String evalSchemeCode;// 评估方案编码
    private int evalPartAmount;//  评估数量
    private double evalLocalPrice;// 本地价格
    private String evalLocalType;// 本地价格类型
    private double evalRefPrice;//  参考价格
    /**
     * Its sibling evalDiscount carries the same existing description, but the two are independent
     * fields and nothing here relates one to the other.
     */
    private double evalItemDiscount;//  折扣率
    private double evalDiscount;//  折扣率
    /**
     * Has no text conversion pair like assPrice, so it only ever holds the exact double passed in.
     */
    private double evalPrice;//  评估单价
    private String evalFitBackFlag;// 标识是否回收
    private double evalRemainsPrice;//  评估残值
    private double evalSelfPay;//  评估自付
    /**
     * Like assPartSum, this is stored rather than computed. evalPartSumFirst on the next line is a
     * separate value that no setter here updates alongside it.
     */
    private double evalPartSum;//  评估总金额
    private double evalPartSumFirst;//  评估首次总金额
    private String evalState;//  评估状态
    private String evalCheckWaiting;// 评估终端状态
    private String evalRemark;// 评估备注
    private String evalOpinion;// 评估意见
    private String evalDelFlag;//流程处理意见是否删除

    private String directSupplyFlag;// 标识是否可直供

    private String partGroupCode; // 配件组编码
    private String partGroupName; // 配件组名称
    private String stdPartCode; // 标准配件编码
    private String stdPartName;// 标准配件名称
    private String lossPartImgUrl; //配件图片URL
    private String materialType; // 加、喷涂标志
    private String isSafePart; // 标识是否为安全件
    private String isSameName; //是否同名件
    private String isReplaceName; //是否可替换件
    private String extendFlag;
    /**
     * Starts as "0" for objects built with the no-argument constructor; the full constructor
     * replaces it, null included.
     */
    private String mbDelFlag = "0";
    private String createBy;
    private String updateBy;
    /**
     * Times are plain strings with no parsing or format check here, so any text a caller passes is
     * stored and returned unchanged.
     */
    private String createTime;
    private String updateTime;
    private String updateType;

    /**
     * Boxed like id, so it may be null; it appears in toString next to id.
     */
    private Long mbId;
    private String lowCarbonFlag;//是否为低碳零件

    /**
     * 本地修改历史json串
     */
    private String remarkJsonStr;

    /**
     * Kept apart from remarkJsonStr: it is not a constructor parameter, and neither setter parses
     * or serializes into the other, so a caller that needs both consistent has to set both.
     */
    private DefLossRemarkHistoryVo remarkHistory;

    /**
     * Only assigned by the full constructor and setFitBackCode; this class gives it no link to
     * assFitBackFlag or evalFitBackFlag.
     */
    private String fitBackCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getSupPartId() {
        return supPartId;
    }

    public void setSupPartId(String supPartId) {
        this.supPartId = supPartId;
    }

    public String getSupPartCode() {
        return supPartCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }

    public String getSupPartPinyin() {
        return supPartPinyin;
    }

    public void setSupPartPinyin(String supPartPinyin) {
        this.supPartPinyin = supPartPinyin;
    }

    public int getSupPartOrder() {
        return supPartOrder;
    }

    public void setSupPartOrder(int supPartOrder) {
        this.supPartOrder = supPartOrder;
    }

    public String getSupOriginalId() {
        return supOriginalId;
    }

    public void setSupOriginalId(String supOriginalId) {
        this.supOriginalId = supOriginalId;
    }

    public String getSupOriginalCode() {
        return supOriginalCode;
    }

    public void setSupOriginalCode(String supOriginalCode) {
        this.supOriginalCode = supOriginalCode;
    }

    public String getSupOriginalShortCode() {
        return supOriginalShortCode;
    }

    public void setSupOriginalShortCode(String supOriginalShortCode) {
        this.supOriginalShortCode = supOriginalShortCode;
    }

    public String getSupOriginalName() {
        return supOriginalName;
    }

    public void setSupOriginalName(String supOriginalName) {
        this.supOriginalName = supOriginalName;
    }

    public String getSupOriginalPinyin() {
        return supOriginalPinyin;
    }

    public void setSupOriginalPinyin(String supOriginalPinyin) {
        this.supOriginalPinyin = supOriginalPinyin;
    }

    public float getFactoryPrice() {
        return factoryPrice;
    }

    public void setFactoryPrice(float factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public String getPartRemark() {
        return partRemark;
    }

    public void setPartRemark(String partRemark) {
        this.partRemark = partRemark;
    }

    public String getSupPartGroupName() {
        return supPartGroupName;
    }

    public void setSupPartGroupName(String supPartGroupName) {
        this.supPartGroupName = supPartGroupName;
    }

    public String getSupPartGroupCode() {
        return supPartGroupCode;
    }

    public void setSupPartGroupCode(String supPartGroupCode) {
        this.supPartGroupCode = supPartGroupCode;
    }

    public int getSingleQuantity() {
        return singleQuantity;
    }

    public void setSingleQuantity(int singleQuantity) {
        this.singleQuantity = singleQuantity;
    }

    public String getRelOperate() {
        return relOperate;
    }

    public void setRelOperate(String relOperate) {
        this.relOperate = relOperate;
    }

    /**
     * Returns the live list, not a copy, so adding or removing through the result changes this
     * part's operations. It is null if setOperate has never run and nothing assigned the field
     * directly.
     */
    public List<OperateRepair> getOperate() {
        return operate;
    }

    /**
     * Replaces the contents of the owned list with the elements of the argument while keeping one
     * list instance. Trace: with operate null and argument [a, b], a new ArrayList is created and
     * filled, giving [a, b]. A later call with [c] clears and refills, giving [c] in the same
     * instance, so a reference taken earlier from getOperate also sees [c]. Later changes to the
     * argument list do not reach this object, because its element references were copied. The
     * argument must be non-null, since addAll rejects a null collection with a
     * NullPointerException.
     */
    public void setOperate(List<OperateRepair> operate) {
        if (this.operate == null || this.operate.size() == 0) {
            // Separates the two cases that share this branch: a null field needs a list created
            // before the add, while an empty one can be filled as is.
            if (this.operate == null) {
                this.operate = new ArrayList<>();
            }
            this.operate.addAll(operate);
        } else {
            // Clearing first makes this a replacement rather than an append; without it the old
            // operations would remain ahead of the new ones.
            this.operate.clear();
            this.operate.addAll(operate);
        }
    }

    public String getSupPartPicNo() {
        return supPartPicNo;
    }

    public void setSupPartPicNo(String supPartPicNo) {
        this.supPartPicNo = supPartPicNo;
    }

    public String getPartImgUrl() {
        return partImgUrl;
    }

    public void setPartImgUrl(String partImgUrl) {
        this.partImgUrl = partImgUrl;
    }

    public String getPartSmallImgUrl() {
        return partSmallImgUrl;
    }

    public void setPartSmallImgUrl(String partSmallImgUrl) {
        this.partSmallImgUrl = partSmallImgUrl;
    }

    public String getIsAdjacentPart() {
        return isAdjacentPart;
    }

    public void setIsAdjacentPart(String isAdjacentPart) {
        this.isAdjacentPart = isAdjacentPart;
    }

    public String getOperateRelation() {
        return operateRelation;
    }

    public void setOperateRelation(String operateRelation) {
        this.operateRelation = operateRelation;
    }

    public String getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getOriginalPartId() {
        return originalPartId;
    }

    public void setOriginalPartId(String originalPartId) {
        this.originalPartId = originalPartId;
    }

    public String getOriginalPartCode() {
        return originalPartCode;
    }

    public void setOriginalPartCode(String originalPartCode) {
        this.originalPartCode = originalPartCode;
    }

    public String getOriginalPartName() {
        return originalPartName;
    }

    public void setOriginalPartName(String originalPartName) {
        this.originalPartName = originalPartName;
    }

    public String getOriginalPartShortCode() {
        return originalPartShortCode;
    }

    public void setOriginalPartShortCode(String originalPartShortCode) {
        this.originalPartShortCode = originalPartShortCode;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public double getMsRetailPrice() {
        return msRetailPrice;
    }

    public void setMsRetailPrice(double msRetailPrice) {
        this.msRetailPrice = msRetailPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public double getPriceCeiling() {
        return priceCeiling;
    }

    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public String getForceReUse() {
        return forceReUse;
    }

    public void setForceReUse(String forceReUse) {
        this.forceReUse = forceReUse;
    }

    public double getRemnantPrice() {
        return remnantPrice;
    }

    public void setRemnantPrice(double remnantPrice) {
        this.remnantPrice = remnantPrice;
    }

    public double getRemnantRate() {
        return remnantRate;
    }

    public void setRemnantRate(double remnantRate) {
        this.remnantRate = remnantRate;
    }

    public String getOriSchemeCode() {
        return oriSchemeCode;
    }

    public void setOriSchemeCode(String oriSchemeCode) {
        this.oriSchemeCode = oriSchemeCode;
    }

    public String getAssSchemeCode() {
        return assSchemeCode;
    }

    public void setAssSchemeCode(String assSchemeCode) {
        this.assSchemeCode = assSchemeCode;
    }

    public int getAssPartAmount() {
        return assPartAmount;
    }

    public void setAssPartAmount(int assPartAmount) {
        this.assPartAmount = assPartAmount;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    public String getAssFitBackFlag() {
        return assFitBackFlag;
    }

    public void setAssFitBackFlag(String assFitBackFlag) {
        this.assFitBackFlag = assFitBackFlag;
    }

    public double getAssRemainsPrice() {
        return assRemainsPrice;
    }

    public void setAssRemainsPrice(double assRemainsPrice) {
        this.assRemainsPrice = assRemainsPrice;
    }

    public double getAssSelfPay() {
        return assSelfPay;
    }

    public void setAssSelfPay(double assSelfPay) {
        this.assSelfPay = assSelfPay;
    }

    public double getAssPartSum() {
        return assPartSum;
    }

    public void setAssPartSum(double assPartSum) {
        this.assPartSum = assPartSum;
    }

    public String getAssState() {
        return assState;
    }

    public void setAssState(String assState) {
        this.assState = assState;
    }

    public String getAssCheckWaiting() {
        return assCheckWaiting;
    }

    public void setAssCheckWaiting(String assCheckWaiting) {
        this.assCheckWaiting = assCheckWaiting;
    }

    public String getAssRemark() {
        return assRemark;
    }

    public void setAssRemark(String assRemark) {
        this.assRemark = assRemark;
    }

    public String getEvalSchemeCode() {
        return evalSchemeCode;
    }

    public void setEvalSchemeCode(String evalSchemeCode) {
        this.evalSchemeCode = evalSchemeCode;
    }

    public int getEvalPartAmount() {
        return evalPartAmount;
    }

    public void setEvalPartAmount(int evalPartAmount) {
        this.evalPartAmount = evalPartAmount;
    }
    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public String getEvalLocalType() {
        return evalLocalType;
    }

    public void setEvalLocalType(String evalLocalType) {
        this.evalLocalType = evalLocalType;
    }

    public double getEvalRefPrice() {
        return evalRefPrice;
    }

    public void setEvalRefPrice(double evalRefPrice) {
        this.evalRefPrice = evalRefPrice;
    }

    public double getEvalItemDiscount() {
        return evalItemDiscount;
    }

    public void setEvalItemDiscount(double evalItemDiscount) {
        this.evalItemDiscount = evalItemDiscount;
    }

    public double getEvalDiscount() {
        return evalDiscount;
    }

    public void setEvalDiscount(double evalDiscount) {
        this.evalDiscount = evalDiscount;
    }

    public double getEvalPrice() {
        return evalPrice;
    }

    public void setEvalPrice(double evalPrice) {
        this.evalPrice = evalPrice;
    }

    public String getEvalFitBackFlag() {
        return evalFitBackFlag;
    }

    public void setEvalFitBackFlag(String evalFitBackFlag) {
        this.evalFitBackFlag = evalFitBackFlag;
    }

    public double getEvalRemainsPrice() {
        return evalRemainsPrice;
    }

    public void setEvalRemainsPrice(double evalRemainsPrice) {
        this.evalRemainsPrice = evalRemainsPrice;
    }

    public double getEvalSelfPay() {
        return evalSelfPay;
    }

    public void setEvalSelfPay(double evalSelfPay) {
        this.evalSelfPay = evalSelfPay;
    }

    public double getEvalPartSum() {
        return evalPartSum;
    }

    public void setEvalPartSum(double evalPartSum) {
        this.evalPartSum = evalPartSum;
    }

    public double getEvalPartSumFirst() {
        return evalPartSumFirst;
    }

    public void setEvalPartSumFirst(double evalPartSumFirst) {
        this.evalPartSumFirst = evalPartSumFirst;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
    }

    public String getEvalCheckWaiting() {
        return evalCheckWaiting;
    }

    public void setEvalCheckWaiting(String evalCheckWaiting) {
        this.evalCheckWaiting = evalCheckWaiting;
    }

    public String getEvalRemark() {
        return evalRemark;
    }

    public void setEvalRemark(String evalRemark) {
        this.evalRemark = evalRemark;
    }

    public String getEvalOpinion() {
        return evalOpinion;
    }

    public void setEvalOpinion(String evalOpinion) {
        this.evalOpinion = evalOpinion;
    }

    public String getEvalDelFlag() {
        return evalDelFlag;
    }

    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public String getDirectSupplyFlag() {
        return directSupplyFlag;
    }

    public void setDirectSupplyFlag(String directSupplyFlag) {
        this.directSupplyFlag = directSupplyFlag;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public String getStdPartCode() {
        return stdPartCode;
    }

    public void setStdPartCode(String stdPartCode) {
        this.stdPartCode = stdPartCode;
    }

    public String getStdPartName() {
        return stdPartName;
    }

    public void setStdPartName(String stdPartName) {
        this.stdPartName = stdPartName;
    }

    public String getLossPartImgUrl() {
        return lossPartImgUrl;
    }

    public void setLossPartImgUrl(String lossPartImgUrl) {
        this.lossPartImgUrl = lossPartImgUrl;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getIsSafePart() {
        return isSafePart;
    }

    public void setIsSafePart(String isSafePart) {
        this.isSafePart = isSafePart;
    }

    public String getIsSameName() {
        return isSameName;
    }

    public void setIsSameName(String isSameName) {
        this.isSameName = isSameName;
    }

    public String getIsReplaceName() {
        return isReplaceName;
    }

    public void setIsReplaceName(String isReplaceName) {
        this.isReplaceName = isReplaceName;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateType() {
        return updateType;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }

    public Long getMbId() {
        return mbId;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public String getMbDelFlag() {
        return mbDelFlag;
    }

    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
    }

    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getLowCarbonFlag() {
        return lowCarbonFlag;
    }

    public void setLowCarbonFlag(String lowCarbonFlag) {
        this.lowCarbonFlag = lowCarbonFlag;
    }

    /**
     * Parses a price given as text and stores it rounded to two decimals, half up. Examples:
     * "12.345" gives 12.35, "12.344" gives 12.34, and "7" gives 7.0. Null or empty text sets
     * assPrice to 0, because TextUtils.isEmpty treats both as empty. Text that BigDecimal cannot
     * parse, such as "abc" or " 5" with a leading space, throws inside the try. The exception is
     * only printed, and assPrice keeps its previous value.
     */
    public void setAssPriceExt(String assPriceExt) {
        if (!TextUtils.isEmpty(assPriceExt)) {
            try {
                // Parsing the text as BigDecimal keeps the decimal digits exact until rounding, so
                // "1.005" rounds to 1.01. The final doubleValue then stores the nearest double to
                // that two-decimal result.
                this.assPrice = new BigDecimal(assPriceExt).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.assPrice = 0;
        }
    }
    /**
     * Formats assPrice as a string with exactly two decimals, half up: 0 gives "0.00", 12.5 gives
     * "12.50", and a value stored by setAssPriceExt("12.345") comes back as "12.35". new
     * BigDecimal(double) takes the exact binary value, so a double set directly as 1.005, which is
     * stored slightly below 1.005, yields "1.00". A NaN or infinite assPrice makes that
     * constructor throw NumberFormatException.
     */
    public String getAssPriceExt(){
        return new BigDecimal(assPrice).setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }

    @Override
    public String toString(){
        return "PartInfo{id="+id+", mbId="+mbId+", defLossNo='"+defLossNo+"', supPartName='"+supPartName+"', serialNo="+serialNo+"}";
    }

    public String getFitBackCode() {
        return fitBackCode;
    }

    public void setFitBackCode(String fitBackCode) {
        this.fitBackCode = fitBackCode;
    }
}
