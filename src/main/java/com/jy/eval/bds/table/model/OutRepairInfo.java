/*
 * Holds the data of one repair item as a mutable bean that extends BaseDTO and can be serialized.
 * The item carries identity codes, a value set recorded before adjustment in the ass fields, a
 * value set recorded after adjustment in the eval fields, string flags, audit strings, and an
 * optional remark-history object. Values come in through the full constructor or the setters and
 * go out through the getters. No method reads one field to compute another, so totals, flags and
 * paired values agree only if the caller keeps them in step.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * Plain holder with no behaviour beyond construction and field access. Because it implements
 * Serializable, default Java serialization writes each non-transient field. A non-null
 * remarkHistory must therefore also be serializable, or writing the object throws
 * NotSerializableException.
 */
public class OutRepairInfo extends BaseDTO implements Serializable {

    /**
     * Pinned to 1 so the stream class identity does not depend on the compiler. Changing this
     * value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id and mbId are boxed Long, so they stay null until set. Every numeric field below is a
     * primitive, and an unset price or quantity there reads as 0 and cannot be told apart from a
     * real zero.
     */
    private Long id;

    private Long mbId;
    /**
     * 查勘号
     */
    private String registNo;
    /**
     * 定损单号
     */
    private String defLossNo;

    /**
     * Three groups follow: supLowCarbon, supPart and supOriginal. Each holds an id, a code and a
     * name as free strings. Nothing here checks that the members of a group, or the groups
     * themselves, refer to the same item.
     */
    private String supLowCarbonId;

    /**
     * 外修件编码
     */
    private String supLowCarbonCode;

    /**
     * 外修件名称
     */
    private String supLowCarbonName;

    private String supPartId;

    /**
     * 外修件配件编码
     */
    private String supPartCode;

    /**
     * 外修件配件名称
     */
    private String supPartName;

    private String supOriginalId;

    /**
     * 外修原厂件编码
     */
    private String supOriginalCode;

    /**
     * 外修原厂件厂商代码
     */
    private String supOriginalShortCode;

    /**
     * 外修原厂件名称
     */
    private String supOriginalName;

    /**
     * 外修出厂价
     */
    private float factoryPrice;

    /**
     * 外修件评估备注
     */
    private String lowCarbonRemark;

    /**
     * 配件分组名称
     */
    private String supPartGroupName;

    /**
     * 配件分组编码
     */
    private String supPartGroupCode;

    /**
     * 配件单车数量
     */
    private int singleQuantity;


    /**
     * 配件图片地址
     */
    private String partImgUrl;

    /**
     * 配件图片小图地址
     */
    private String partSmallImgUrl;

    /**
     * 是否是合计项
     */
    private String isAdded;

    /**
     * 是否是新增项
     */
    private String isNewAdd;

    /**
     * partPrice is kept apart from localPartPrice and evalPartPrice. Setting any one of them
     * leaves the other two unchanged, because no accessor links them.
     */
    private double partPrice;

    /**
     * 定损外修件图
     */
    private String lossLowCarbonImgUrl;

    /**
     * 拼图尺寸
     */
    private String imageSize;

    /**
     * Defaults to 0 in an instance built with the no-arg constructor. It is an ordinary data field
     * and has no tie to serialVersionUID, which only versions the Java serialization form.
     */
    private int serialNo;

    /**
     * 材料费类型（核价用）
     */
    private String materialType;

    /**
     * Stored exactly as given with no default, so it is null until the full constructor or
     * setHandAddFlag supplies a value.
     */
    private String handAddFlag;

    /**
     * 材料费类型（调整前）
     */
    private String assMaterialType;

    /**
     * 外修数量（调整前）
     */
    private int assLowCarbonAmount;

    /**
     * 外修单价（调整前）
     */
    private double assPrice;

    /**
     * 外修费（调整前）
     */
    private double assLowCarbonSum;

    /**
     * 外修 是否剔除（调整前）
     */
    private String assState;

    /**
     * 外修备注（调整前）
     */
    private String assRemark;

    /**
     * 本地价格方案
     */
    private String priceSchemeCode;

    /**
     * 本地配件价格
     */
    private double localPartPrice;

    /**
     * 外修件评估价格（调整后）
     */
    private double evalPartPrice;
    /**
     * 外修评估价格上限
     */
    private double priceCeiling;

    /**
     * 外修件本地基准价格（调整后小计）
     */
    private double evalLocalPrice;


    /**
     * 外修件修正价（调整后小计）
     */
    private double evalRefPrice;

    /**
     * 中准优惠项（调整后小计）
     */
    private double evalItemDiscount;

    /**
     * 外修件评估合计价 （调整后小计）
     */
    private double evalPrice;

    /**
     * 外修件中准递减比例（调整后小计）
     */
    private double evalDecrease;

    /**
     * These three are the eval counterparts of assMaterialType, assLowCarbonAmount and
     * assLowCarbonSum. Each is written on its own. For example, setting evalLowCarbonAmount to 2
     * leaves evalLowCarbonSum at whatever value it already held.
     */
    private String evalMaterialType;
    private int evalLowCarbonAmount;
    private double evalLowCarbonSum;

    /**
     * A separate value from evalLowCarbonSum. The two are written independently, so this class
     * keeps no relation between them and never fills one from the other.
     */
    private double evalLowCarbonSumFirst;
    /**
     * 核价 是否剔除
     */
    private String evalState;
    /**
     * 核价备注
     */
    private String evalRemark;
    /**
     * 核价意见
     */
    private String evalOpinion;
    /**
     * 核价人操作项的删除标识
     */
    private String evalDelFlag;

    /**
     * 外修件厂商代码
     */
    private String lowCarbonFactoryCode;

    /**
     * 外修件厂商名称
     */
    private String lowCarbonFactoryName;

    /**
     * 1-修复配件2、-外修配件
     */
    private String garageFlag;

    /**
     * 对应配件项目的配件编码
     */
    private String factPartCode;

    /**
     * 对应配件项目的配件名称
     */
    private String factPartName;

    /**
     * 对应配件项目的厂商代码
     */
    private String factPartShortCode;

    /**
     * 标准外修件名称
     */
    private String stdLowCarbonName;

    /**
     * 标准外修件编码
     */
    private String stdLowCarbonCode;

    /**
     * 外修件拼图
     */
    private String lowCarbonImgUrl;

    /**
     * 外修件缩略拼图
     */
    private String lowCarbonSmallImgUrl;

    /**
     * 是否扩损：0-否，1-是
     */
    private String extendFlag;

    /**
     * Audit users and times are plain strings. No parsing or format check happens here, so any
     * text a caller passes, including null, is kept and returned unchanged.
     */
    private String createBy;
    private String updateBy;
    private String createTime;
    private String updateTime;

    /**
     * Free-form string with no default. Its value is not read by any method of this class.
     */
    private String updateType;

    /**
     * The originalPart and stdPart fields are separate from the supOriginal, factPart and
     * stdLowCarbon fields. No method copies values between these groups, so each must be filled
     * explicitly.
     */
    private String originalPartId;
    private String originalPartCode;
    private String originalPartName;
    private String originalPartShortCode;
    private String stdPartCode;
    private String stdPartName;

    /**
     * A plain double with no range check. It is 0.0 until set, and any value, including a negative
     * one or NaN, is stored as given.
     */
    private double ratio;//比例项

    /**
     * The "0" default applies only to the no-arg constructor. The full constructor overwrites it
     * with its argument, so passing null there leaves this field null.
     */
    private String mbDelFlag = "0";// 表示 主表删除 0无 1已删除

    private String safetyPartFlag;//安全件标识 0-否，1-是

    /**
     * Free-form string with no default and no validation. It is kept separate from remarkJsonStr
     * and remarkHistory.
     */
    private String remarkType;

    private String currentLink;//备注的环节 1定损 2核价

    /**
     * Uncommented string field, stored and returned unchanged. It is null until the full
     * constructor or setCurrentOperat assigns it.
     */
    private String currentOperat;

    private String lowCarbonFlag;//外修核损差异标识

    private String lowCarbonMendFlag;//低碳补偿方式（1——碳补偿1.0,2——一次性补偿2.0）

    private String lowCarbonTaskFlag;//低碳补偿中是否作为排除环保件补偿

    /**
     * 备注信息转换后的json字符串
     */
    private String remarkJsonStr;

    /**
     * Creates an empty bean to be filled through the setters. Object fields start null, numeric
     * fields start at 0, and mbDelFlag starts at "0".
     */
    public OutRepairInfo() {
    }

    /**
     * Takes a value for every instance field except remarkHistory, which stays null. Arguments
     * bind by position, and long runs of String parameters sit side by side, so two swapped
     * arguments still compile and silently land in the wrong fields. The order follows field
     * declaration order except for mbDelFlag, which comes right after extendFlag rather than after
     * ratio.
     */
    public OutRepairInfo(Long id, Long mbId, String registNo, String defLossNo, String supLowCarbonId, String supLowCarbonCode, String supLowCarbonName, String supPartId, String supPartCode, String supPartName, String supOriginalId, String supOriginalCode, String supOriginalShortCode, String supOriginalName, float factoryPrice, String lowCarbonRemark, String supPartGroupName, String supPartGroupCode, int singleQuantity, String partImgUrl, String partSmallImgUrl, String isAdded, String isNewAdd, double partPrice, String lossLowCarbonImgUrl, String imageSize, int serialNo, String materialType, String handAddFlag, String assMaterialType, int assLowCarbonAmount, double assPrice, double assLowCarbonSum, String assState, String assRemark, String priceSchemeCode, double localPartPrice, double evalPartPrice, double priceCeiling, double evalLocalPrice, double evalRefPrice, double evalItemDiscount, double evalPrice, double evalDecrease, String evalMaterialType, int evalLowCarbonAmount, double evalLowCarbonSum, double evalLowCarbonSumFirst, String evalState, String evalRemark, String evalOpinion, String evalDelFlag, String lowCarbonFactoryCode, String lowCarbonFactoryName, String garageFlag, String factPartCode, String factPartName, String factPartShortCode, String stdLowCarbonName, String stdLowCarbonCode, String lowCarbonImgUrl, String lowCarbonSmallImgUrl, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String originalPartId, String originalPartCode, String originalPartName, String originalPartShortCode, String stdPartCode, String stdPartName, double ratio, String safetyPartFlag, String remarkType, String currentLink, String currentOperat, String lowCarbonFlag, String lowCarbonMendFlag, String lowCarbonTaskFlag, String remarkJsonStr) {
        // Each argument is assigned directly with no null check, trimming or range check. A caller
        // passing null or an out-of-range number gets exactly that back from the getter.
        this.id = id;
        this.mbId = mbId;
        this.registNo = registNo;
        this.defLossNo = defLossNo;
        this.supLowCarbonId = supLowCarbonId;
        this.supLowCarbonCode = supLowCarbonCode;
        this.supLowCarbonName = supLowCarbonName;
        this.supPartId = supPartId;
        this.supPartCode = supPartCode;
        this.supPartName = supPartName;
        this.supOriginalId = supOriginalId;
        this.supOriginalCode = supOriginalCode;
        this.supOriginalShortCode = supOriginalShortCode;
        this.supOriginalName = supOriginalName;
        this.factoryPrice = factoryPrice;
        this.lowCarbonRemark = lowCarbonRemark;
        this.supPartGroupName = supPartGroupName;
        this.supPartGroupCode = supPartGroupCode;
        this.singleQuantity = singleQuantity;
        this.partImgUrl = partImgUrl;
        this.partSmallImgUrl = partSmallImgUrl;
        this.isAdded = isAdded;
        this.isNewAdd = isNewAdd;
        this.partPrice = partPrice;
        this.lossLowCarbonImgUrl = lossLowCarbonImgUrl;
        this.imageSize = imageSize;
        this.serialNo = serialNo;
        this.materialType = materialType;
        this.handAddFlag = handAddFlag;
        this.assMaterialType = assMaterialType;
        this.assLowCarbonAmount = assLowCarbonAmount;
        this.assPrice = assPrice;
        this.assLowCarbonSum = assLowCarbonSum;
        this.assState = assState;
        this.assRemark = assRemark;
        this.priceSchemeCode = priceSchemeCode;
        this.localPartPrice = localPartPrice;
        this.evalPartPrice = evalPartPrice;
        this.priceCeiling = priceCeiling;
        this.evalLocalPrice = evalLocalPrice;
        this.evalRefPrice = evalRefPrice;
        this.evalItemDiscount = evalItemDiscount;
        this.evalPrice = evalPrice;
        this.evalDecrease = evalDecrease;
        this.evalMaterialType = evalMaterialType;
        this.evalLowCarbonAmount = evalLowCarbonAmount;
        this.evalLowCarbonSum = evalLowCarbonSum;
        this.evalLowCarbonSumFirst = evalLowCarbonSumFirst;
        this.evalState = evalState;
        this.evalRemark = evalRemark;
        this.evalOpinion = evalOpinion;
        this.evalDelFlag = evalDelFlag;
        this.lowCarbonFactoryCode = lowCarbonFactoryCode;
        this.lowCarbonFactoryName = lowCarbonFactoryName;
        this.garageFlag = garageFlag;
        this.factPartCode = factPartCode;
        this.factPartName = factPartName;
        this.factPartShortCode = factPartShortCode;
        this.stdLowCarbonName = stdLowCarbonName;
        this.stdLowCarbonCode = stdLowCarbonCode;
        this.lowCarbonImgUrl = lowCarbonImgUrl;
        this.lowCarbonSmallImgUrl = lowCarbonSmallImgUrl;
        this.extendFlag = extendFlag;
        // This overrides the "0" default from the field initializer, even when the argument is
        // null.
        this.mbDelFlag = mbDelFlag;
        this.createBy = createBy;
        this.updateBy = updateBy;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.updateType = updateType;
        this.originalPartId = originalPartId;
        this.originalPartCode = originalPartCode;
        this.originalPartName = originalPartName;
        this.originalPartShortCode = originalPartShortCode;
        this.stdPartCode = stdPartCode;
        this.stdPartName = stdPartName;
        this.ratio = ratio;
        this.safetyPartFlag = safetyPartFlag;
        this.remarkType = remarkType;
        this.currentLink = currentLink;
        this.currentOperat = currentOperat;
        this.lowCarbonFlag = lowCarbonFlag;
        this.lowCarbonMendFlag = lowCarbonMendFlag;
        this.lowCarbonTaskFlag = lowCarbonTaskFlag;
        // Last assignment in the constructor. remarkHistory is never touched here, so it must be
        // set afterwards through setRemarkHistory.
        this.remarkJsonStr = remarkJsonStr;
    }

    /**
     * Each getter and setter below reads or writes its own field directly. None validates,
     * converts or triggers any side effect, and no setter updates a related field.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMbId() {
        return mbId;
    }

    public void setMbId(Long mbId) {
        this.mbId = mbId;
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

    public String getSupLowCarbonId() {
        return supLowCarbonId;
    }

    public void setSupLowCarbonId(String supLowCarbonId) {
        this.supLowCarbonId = supLowCarbonId;
    }

    public String getSupLowCarbonCode() {
        return supLowCarbonCode;
    }

    public void setSupLowCarbonCode(String supLowCarbonCode) {
        this.supLowCarbonCode = supLowCarbonCode;
    }

    public String getSupLowCarbonName() {
        return supLowCarbonName;
    }

    public void setSupLowCarbonName(String supLowCarbonName) {
        this.supLowCarbonName = supLowCarbonName;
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

    /**
     * factoryPrice is a float while the other prices are double, so it carries float precision.
     * Copied into a double, 0.1f reads as 0.10000000149011612, not 0.1.
     */
    public float getFactoryPrice() {
        return factoryPrice;
    }

    public void setFactoryPrice(float factoryPrice) {
        this.factoryPrice = factoryPrice;
    }

    public String getLowCarbonRemark() {
        return lowCarbonRemark;
    }

    public void setLowCarbonRemark(String lowCarbonRemark) {
        this.lowCarbonRemark = lowCarbonRemark;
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

    /**
     * Returns the stored int, 0 when unset. A negative quantity would be returned as given, since
     * the setter does not check it.
     */
    public int getSingleQuantity() {
        return singleQuantity;
    }

    public void setSingleQuantity(int singleQuantity) {
        this.singleQuantity = singleQuantity;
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

    /**
     * isAdded and isNewAdd are Strings, not booleans. JavaBeans introspection therefore exposes
     * these accessors as properties named isAdded and isNewAdd, not as added and newAdd.
     */
    public String getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    public double getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(double partPrice) {
        this.partPrice = partPrice;
    }

    /**
     * Returns 0 for a bean built with the no-arg constructor until setSerialNo is called.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public String getAssMaterialType() {
        return assMaterialType;
    }

    public void setAssMaterialType(String assMaterialType) {
        this.assMaterialType = assMaterialType;
    }

    /**
     * Returns the amount as stored. It is not derived from assLowCarbonSum or assPrice, and
     * changing those does not change it.
     */
    public int getAssLowCarbonAmount() {
        return assLowCarbonAmount;
    }

    public void setAssLowCarbonAmount(int assLowCarbonAmount) {
        this.assLowCarbonAmount = assLowCarbonAmount;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    /**
     * Independent of assLowCarbonAmount and assPrice. Setting the amount to 2 and the price to
     * 150.0 leaves this value as it was, not 300.0.
     */
    public double getAssLowCarbonSum() {
        return assLowCarbonSum;
    }

    public void setAssLowCarbonSum(double assLowCarbonSum) {
        this.assLowCarbonSum = assLowCarbonSum;
    }

    public String getAssState() {
        return assState;
    }

    public void setAssState(String assState) {
        this.assState = assState;
    }

    public String getAssRemark() {
        return assRemark;
    }

    public void setAssRemark(String assRemark) {
        this.assRemark = assRemark;
    }

    public String getPriceSchemeCode() {
        return priceSchemeCode;
    }

    public void setPriceSchemeCode(String priceSchemeCode) {
        this.priceSchemeCode = priceSchemeCode;
    }

    public double getLocalPartPrice() {
        return localPartPrice;
    }

    public void setLocalPartPrice(double localPartPrice) {
        this.localPartPrice = localPartPrice;
    }

    public double getEvalPartPrice() {
        return evalPartPrice;
    }

    public void setEvalPartPrice(double evalPartPrice) {
        this.evalPartPrice = evalPartPrice;
    }

    /**
     * The setter stores the ceiling without comparing it to evalPartPrice. A part price of 120.0
     * with a ceiling of 100.0 is held exactly as set.
     */
    public double getPriceCeiling() {
        return priceCeiling;
    }

    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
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

    public double getEvalPrice() {
        return evalPrice;
    }

    public void setEvalPrice(double evalPrice) {
        this.evalPrice = evalPrice;
    }

    public double getEvalDecrease() {
        return evalDecrease;
    }

    public void setEvalDecrease(double evalDecrease) {
        this.evalDecrease = evalDecrease;
    }

    public int getEvalLowCarbonAmount() {
        return evalLowCarbonAmount;
    }

    public void setEvalLowCarbonAmount(int evalLowCarbonAmount) {
        this.evalLowCarbonAmount = evalLowCarbonAmount;
    }

    public double getEvalLowCarbonSum() {
        return evalLowCarbonSum;
    }

    public void setEvalLowCarbonSum(double evalLowCarbonSum) {
        this.evalLowCarbonSum = evalLowCarbonSum;
    }

    /**
     * Returns the separate first-sum value, which has no link to the value returned by
     * getEvalLowCarbonSum.
     */
    public double getEvalLowCarbonSumFirst() {
        return evalLowCarbonSumFirst;
    }

    public void setEvalLowCarbonSumFirst(double evalLowCarbonSumFirst) {
        this.evalLowCarbonSumFirst = evalLowCarbonSumFirst;
    }

    public String getEvalState() {
        return evalState;
    }

    public void setEvalState(String evalState) {
        this.evalState = evalState;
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

    public String getLowCarbonFactoryCode() {
        return lowCarbonFactoryCode;
    }

    public void setLowCarbonFactoryCode(String lowCarbonFactoryCode) {
        this.lowCarbonFactoryCode = lowCarbonFactoryCode;
    }

    public String getLowCarbonFactoryName() {
        return lowCarbonFactoryName;
    }

    public void setLowCarbonFactoryName(String lowCarbonFactoryName) {
        this.lowCarbonFactoryName = lowCarbonFactoryName;
    }

    public String getGarageFlag() {
        return garageFlag;
    }

    public void setGarageFlag(String garageFlag) {
        this.garageFlag = garageFlag;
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

    public String getFactPartShortCode() {
        return factPartShortCode;
    }

    public void setFactPartShortCode(String factPartShortCode) {
        this.factPartShortCode = factPartShortCode;
    }

    public String getStdLowCarbonName() {
        return stdLowCarbonName;
    }

    public void setStdLowCarbonName(String stdLowCarbonName) {
        this.stdLowCarbonName = stdLowCarbonName;
    }

    public String getStdLowCarbonCode() {
        return stdLowCarbonCode;
    }

    public void setStdLowCarbonCode(String stdLowCarbonCode) {
        this.stdLowCarbonCode = stdLowCarbonCode;
    }

    public String getLowCarbonImgUrl() {
        return lowCarbonImgUrl;
    }

    public void setLowCarbonImgUrl(String lowCarbonImgUrl) {
        this.lowCarbonImgUrl = lowCarbonImgUrl;
    }

    public String getLowCarbonSmallImgUrl() {
        return lowCarbonSmallImgUrl;
    }

    public void setLowCarbonSmallImgUrl(String lowCarbonSmallImgUrl) {
        this.lowCarbonSmallImgUrl = lowCarbonSmallImgUrl;
    }

    public String getExtendFlag() {
        return extendFlag;
    }

    public void setExtendFlag(String extendFlag) {
        this.extendFlag = extendFlag;
    }

    /**
     * Returns "0" on a no-arg instance until changed. After the full constructor it returns
     * whatever argument was passed, including null.
     */
    public String getMbDelFlag() {
        return mbDelFlag;
    }

    /**
     * Accepts any string, including null or values other than "0" and "1", without a check.
     */
    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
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

    /**
     * Returns only what was set here. It is never filled from supOriginalId or from the other
     * original-part fields.
     */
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

    /**
     * Returns the stored ratio unchanged. No method here multiplies it into any price.
     */
    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public String getSafetyPartFlag() {
        return safetyPartFlag;
    }

    public void setSafetyPartFlag(String safetyPartFlag) {
        this.safetyPartFlag = safetyPartFlag;
    }

    public String getRemarkType() {
        return remarkType;
    }

    public void setRemarkType(String remarkType) {
        this.remarkType = remarkType;
    }

    public String getCurrentLink() {
        return currentLink;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    public String getCurrentOperat() {
        return currentOperat;
    }

    public void setCurrentOperat(String currentOperat) {
        this.currentOperat = currentOperat;
    }

    /**
     * remarkJsonStr and remarkHistory are set independently. Changing one does not refresh the
     * other, so callers that need both in agreement must update both.
     */
    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public String getLossLowCarbonImgUrl() {
        return lossLowCarbonImgUrl;
    }

    public void setLossLowCarbonImgUrl(String lossLowCarbonImgUrl) {
        this.lossLowCarbonImgUrl = lossLowCarbonImgUrl;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    /**
     * Returns null unless setRemarkHistory has been called, because neither constructor assigns
     * this field.
     */
    public DefLossRemarkHistoryVo getRemarkHistory() {
        return remarkHistory;
    }

    public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
        this.remarkHistory = remarkHistory;
    }

    /**
     * Declared after its accessors, which has no effect since it has no initializer. It is the
     * only instance field left out of the full constructor.
     */
    private DefLossRemarkHistoryVo remarkHistory;

    /**
     * Accessor for the eval material type. It is kept separate from both materialType and
     * assMaterialType, and no method here copies between them.
     */
    public String getEvalMaterialType() {
        return evalMaterialType;
    }

    public void setEvalMaterialType(String evalMaterialType) {
        this.evalMaterialType = evalMaterialType;
    }

    public String getLowCarbonFlag() {
        return lowCarbonFlag;
    }

    public void setLowCarbonFlag(String lowCarbonFlag) {
        this.lowCarbonFlag = lowCarbonFlag;
    }

    public String getLowCarbonMendFlag() {
        return lowCarbonMendFlag;
    }

    public void setLowCarbonMendFlag(String lowCarbonMendFlag) {
        this.lowCarbonMendFlag = lowCarbonMendFlag;
    }

    /**
     * Returns the stored flag string as is. Like the other low-carbon flags, it is never checked
     * against the values listed in its field comment.
     */
    public String getLowCarbonTaskFlag() {
        return lowCarbonTaskFlag;
    }

    public void setLowCarbonTaskFlag(String lowCarbonTaskFlag) {
        this.lowCarbonTaskFlag = lowCarbonTaskFlag;
    }
}
