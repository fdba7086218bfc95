/*
 * Carries one repair item of a loss assessment record as a mutable data object that extends
 * BaseDTO and is marked Serializable. It has no logic of its own: each getter returns its field as
 * is, and each setter stores its argument with no check or conversion. The fields fall into
 * groups: case and item identity, catalog and part description, the previous assessment values
 * prefixed ass, the current evaluation values prefixed eval, audit strings, and fields for child
 * groups and relations. A record is built either with the empty constructor followed by setters,
 * or with the long constructor, which fills most fields but not all.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * <pre>
 * 远程维修实体 （点损 估损  评估 ）共用
 * </pre>
 */
public class RepairInfo extends BaseDTO implements Serializable{
	/**
	 * Fixed at 1, so serialized forms keep matching while the class changes in compatible ways;
	 * changing the number makes previously serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	
	/** 
     * 因子表逻辑删除标记-未删除 0
     */
	private String mbDelFlag = "0";
	
	/**
	 * Code and name pairs for a factory ratio and a market ratio, each code stored beside its
	 * display name; nothing here checks that a code and its name belong together, and they are
	 * filled only through the long constructor or their own setters.
	 */
	private String factoryRatioCode;
		private String factoryRatioName;
		private String marketRatioCode;
		private String marketRatioName;
    /**
    * ID
    **/
    private java.lang.Long id;
    /**
    * 报案号
    **/        
    private String registNo;
    /**
    * 定损单号
    **/        
    private String defLossNo;
    
    /**
    * 因子ID_ex_id
    **/
    private java.lang.Long mbId;
    
    /**
    * 项目名称
    **/        
    private String repairName;
    /**
    * 项目代码
    **/        
    private String repairCode;
    /**
    * 分组名称
    **/        
    private String repairGroupName;
    /**
    * 分组代码
    **/        
    private String repairGroupCode;
    /**
    * 损伤程度
    **/        
    private String repairDamageLevel;
    /**
    * 维修备注
    **/        
    private String repairRemark;
    /**
    * 保险公司车型代码
    **/        
    private String bbGroupCode;
    /**
    * 关联关系
    **/        
    private String operateRelation;
    /**
    * 配件代码
    **/        
    private String supPartCode;
    /**
    * 配件名称
    **/        
    private String supPartName;

    /**
    * 配件ID
    **/
    private String supPartId;
    
    
    /**
    * 手工添加标记
    **/        
    private String isAdded;
    /**
    * 是否新增项目
    **/        
    private String isNewAdd;
    /**
    * 序号
    **/        
    private int serialNo;
    /**
    * 目录工时标志
    **/        
    private String manHourFlag;
    /**
    * 组内维修项目顺序
    **/        
    private String repairGroup;

    /**
     * Numeric order held as an int, unlike the String repairGroup above; it starts at 0 and the
     * long constructor does not take it, so it stays 0 unless setRepairGroupOrder is called.
     */
    private int repairGroupOrder;
    
    /**
    * 损伤程度(检损带出来的损伤程度)
    **/        
    private String evalDamageLevel;
    /**
    * 标准维修金额项目名称
    **/        
    private String stdRepairName;

		/**
		 * No constructor sets this reference, so it is null until setRemarkHistory is called; the
		 * getter returns the same object it holds, so changes made through it show up in this
		 * record.
		 */
		private DefLossRemarkHistoryVo remarkHistory;

    /**
    * 标准维修项目组代码
    **/        
    private String stdRepairCode;
    /**
    * 人工点选标志
    **/        
    private String handAddFlag;
    /**
    * 上次评估价格类型
    **/        
    private String assPriceType;
    /**
    * 上次评估损伤程度
    **/        
    private String assDamageLevel;
    /**
    * 上次评估项目折扣
    **/        
    private double assDiscount;
    /**
    * 上次评估项目项目金额折扣
    **/        
    private double assItemDiscount;
    /**
    * 上次评估项目单价
    **/        
    private double assPrice;
    /**
    * 上次评估项目维修金额
    **/        
    private double assRepairSum;
    /**
    * 上次评估项目状态
    **/        
    private String assState;
    /**
    * 上次评估备注描述
    **/        
    private String assRemark;
    /**
    * 本次评估价格类型
    **/        
    private String evalPriceType;
    /**
    * 本次评估本地询价
    **/        
    private double evalLocalPrice;
    /**
    * 本地询价补充
    **/        
    private String locRepairPhase;
    /**
    * 本次评估参考询价
    **/        
    private double evalRefPrice;
    /**
    * 本次评估项目折扣
    **/        
    private double evalItemDiscount;
    /**
    * 本次评估项目金额折扣
    **/        
    private double evalDiscount;
    /**
    * 本次评估项目单价
    **/        
    private double evalPrice;
    /**
    * 本次评估项目维修金额
    **/        
    private double evalRepairSum;
    /**
    * 初始评估项目维修金额
    **/        
    private double evalRepairSumFirst;
    /**
    * 评估项目状态
    **/        
    private String evalState;
    /**
    * 评估备注描述
    **/        
    private String evalRemark;
//OPINION_PART 评估意见
		private String evalOpinion;
    /**
    * 评估项目异常数据（经过DeleteArray删除的记录）
    **/
    private String evalDelFlag;
    /**
    * 其它费率
    **/        
    private double otherRate;
    /**
    * 漆面类型
    **/        
    private String paintType;
    /**
    * 对应标准配件id
    **/        
    private String refPartId;
    /**
    * 对应标准项目id
    **/        
    private String refRepairId;
    /**
    * 高级SQL通道扩展字段
    **/        
    private String extendFlag;

		/**
		 * 创建人（历史创建人）
		 */
		private String createBy;

		/**
		 * 更新人（当前更新人）
		 */
		private String updateBy;

		/**
		 * 创建时间
		 */
		private String createTime;

		/**
		 * 更新时间
		 */
		private String updateTime;

		/**
		 * 更新类型
		 */
		private String updateType;


		
		/**
		 * 因子表新增的，是否为后新增项目标识
		 */
		/**
		 *  修改数据存储
		 */
		private String remarkJsonStr;

		// projs类型明细传的参数
		/**项目分组的顺序 **/
		private String childGroupOrder;
		/**项目分组的名字 **/
		private String childGroupName;
        /**项目分组的代码 */
        private String childGroupCode;

		/**
		 * 是不是叶子，是isLeaf
		 */
		private String isLeaf;
		/**
		 * 关系类型
		 */
		private String relationType;
		/**
		 * 自定义封顶价格
		 */
		private double priceCeiling;
		
	
	/** default constructor */
	public RepairInfo() {
	}

	/**
	 * Assigns each argument to the field of the same name and does nothing else. The parameter
	 * order does not follow the field order: mbId comes second, supPartId comes before
	 * supPartCode, and mbDelFlag, the audit strings, remarkJsonStr, the four ratio fields and
	 * priceCeiling sit near the end. Many neighbouring parameters share a type, so swapping two
	 * String or double arguments still compiles and stores values in the wrong fields.
	 * remarkHistory, repairGroupOrder, the three childGroup fields, isLeaf and relationType are
	 * not parameters and keep their defaults.
	 */
	public RepairInfo(java.lang.Long id, java.lang.Long mbId, String registNo, String defLossNo, String repairName, String repairCode, String repairGroupName, String repairGroupCode, String repairDamageLevel, String repairRemark, String bbGroupCode, String operateRelation, String supPartId, String supPartCode, String supPartName, String isAdded, String isNewAdd, int serialNo, String manHourFlag, String repairGroup, String evalDamageLevel, String stdRepairName, String stdRepairCode, String handAddFlag, String assPriceType, String assDamageLevel, double assDiscount, double assItemDiscount, double assPrice, double assRepairSum, String assState, String assRemark, String evalPriceType, double evalLocalPrice, String locRepairPhase, double evalRefPrice, double evalItemDiscount, double evalDiscount, double evalPrice, double evalRepairSum, double evalRepairSumFirst, String evalState, String evalRemark, String evalOpinion, String evalDelFlag, double otherRate, String paintType, String refPartId, String refRepairId, String extendFlag, String mbDelFlag, String createBy, String updateBy, String createTime, String updateTime, String updateType, String remarkJsonStr, String factoryRatioCode, String factoryRatioName, String marketRatioCode, String marketRatioName, double priceCeiling) {
        this.id = id;
        this.mbId = mbId;
    this.registNo = registNo;
    this.defLossNo = defLossNo;
    this.repairName = repairName;
    this.repairCode = repairCode;
    this.repairGroupName = repairGroupName;
    this.repairGroupCode = repairGroupCode;
    this.repairDamageLevel = repairDamageLevel;
    this.repairRemark = repairRemark;
    this.bbGroupCode = bbGroupCode;
    this.operateRelation = operateRelation;
        this.supPartId = supPartId;
        this.supPartCode = supPartCode;
    this.supPartName = supPartName;
    this.isAdded = isAdded;
    this.isNewAdd = isNewAdd;
    this.serialNo = serialNo;
    this.manHourFlag = manHourFlag;
    this.repairGroup = repairGroup;
    this.evalDamageLevel = evalDamageLevel;
    this.stdRepairName = stdRepairName;
    this.stdRepairCode = stdRepairCode;
    this.handAddFlag = handAddFlag;
    this.assPriceType = assPriceType;
    this.assDamageLevel = assDamageLevel;
    this.assDiscount = assDiscount;
    this.assItemDiscount = assItemDiscount;
    this.assPrice = assPrice;
    this.assRepairSum = assRepairSum;
    this.assState = assState;
    this.assRemark = assRemark;
    this.evalPriceType = evalPriceType;
    this.evalLocalPrice = evalLocalPrice;
    this.locRepairPhase = locRepairPhase;
    this.evalRefPrice = evalRefPrice;
    this.evalItemDiscount = evalItemDiscount;
    this.evalDiscount = evalDiscount;
    this.evalPrice = evalPrice;
    this.evalRepairSum = evalRepairSum;
    this.evalRepairSumFirst = evalRepairSumFirst;
    this.evalState = evalState;
    this.evalRemark = evalRemark;
    this.evalOpinion = evalOpinion;
    this.evalDelFlag = evalDelFlag;
    this.otherRate = otherRate;
    this.paintType = paintType;
    this.refPartId = refPartId;
    this.refRepairId = refRepairId;
    this.extendFlag = extendFlag;
    // The field initializer has already run by this point, so this replaces the "0" default;
    // passing null leaves the flag null.
    this.mbDelFlag = mbDelFlag;
    this.createBy = createBy;
    this.updateBy = updateBy;
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.updateType = updateType;
    this.remarkJsonStr = remarkJsonStr;
        this.factoryRatioCode = factoryRatioCode;
        this.factoryRatioName = factoryRatioName;
        this.marketRatioCode = marketRatioCode;
        this.marketRatioName = marketRatioName;
    this.priceCeiling = priceCeiling;
    }

    /**
     * The accessors follow JavaBean naming, so bean-based tools see a property called
     * factoryRatioCode; renaming a getter or setter changes the property name those tools map.
     */
    public String getFactoryRatioCode() {
        return factoryRatioCode;
    }

    public void setFactoryRatioCode(String factoryRatioCode) {
        this.factoryRatioCode = factoryRatioCode;
    }

    public String getFactoryRatioName() {
        return factoryRatioName;
    }

    public void setFactoryRatioName(String factoryRatioName) {
        this.factoryRatioName = factoryRatioName;
    }

    public String getMarketRatioCode() {
        return marketRatioCode;
    }

    public void setMarketRatioCode(String marketRatioCode) {
        this.marketRatioCode = marketRatioCode;
    }

    public String getMarketRatioName() {
        return marketRatioName;
    }

    public void setMarketRatioName(String marketRatioName) {
        this.marketRatioName = marketRatioName;
    }

    /**
     * A boxed Long, so a record built with the empty constructor reports null here, unlike the
     * primitive fields, which report 0.
     */
    public java.lang.Long getId() {
        return id;
    }

    public void setId(java.lang.Long id) {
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

    public String getRepairName() {
        return repairName;
    }

    public void setRepairName(String repairName) {
        this.repairName = repairName;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public String getRepairGroupName() {
        return repairGroupName;
    }

    public void setRepairGroupName(String repairGroupName) {
        this.repairGroupName = repairGroupName;
    }

    public String getRepairGroupCode() {
        return repairGroupCode;
    }

    public void setRepairGroupCode(String repairGroupCode) {
        this.repairGroupCode = repairGroupCode;
    }

    public String getRepairDamageLevel() {
        return repairDamageLevel;
    }

    public void setRepairDamageLevel(String repairDamageLevel) {
        this.repairDamageLevel = repairDamageLevel;
    }

    public String getRepairRemark() {
        return repairRemark;
    }

    public void setRepairRemark(String repairRemark) {
        this.repairRemark = repairRemark;
    }

    public String getBbGroupCode() {
        return bbGroupCode;
    }

    public void setBbGroupCode(String bbGroupCode) {
        this.bbGroupCode = bbGroupCode;
    }

    public String getOperateRelation() {
        return operateRelation;
    }

    public void setOperateRelation(String operateRelation) {
        this.operateRelation = operateRelation;
    }

    /**
     * Because the field is a String, the getter keeps the get prefix and the bean property is
     * named isAdded; the values it may hold are not checked here.
     */
    public String getIsAdded() {
        return isAdded;
    }

    public void setIsAdded(String isAdded) {
        this.isAdded = isAdded;
    }

    /**
     * A primitive int, so a record built with the empty constructor reports 0 here, which cannot
     * be told apart from an explicit serial number of 0.
     */
    public int getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(int serialNo) {
        this.serialNo = serialNo;
    }

    public String getManHourFlag() {
        return manHourFlag;
    }

    public void setManHourFlag(String manHourFlag) {
        this.manHourFlag = manHourFlag;
    }

    public String getRepairGroup() {
        return repairGroup;
    }

    public void setRepairGroup(String repairGroup) {
        this.repairGroup = repairGroup;
    }

    public String getEvalDamageLevel() {
        return evalDamageLevel;
    }

    public void setEvalDamageLevel(String evalDamageLevel) {
        this.evalDamageLevel = evalDamageLevel;
    }

    public String getStdRepairName() {
        return stdRepairName;
    }

    public void setStdRepairName(String stdRepairName) {
        this.stdRepairName = stdRepairName;
    }

		/**
		 * Returns the held reference and not a copy; it is null unless a caller set it.
		 */
		public DefLossRemarkHistoryVo getRemarkHistory() {
			return remarkHistory;
		}

		public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
			this.remarkHistory = remarkHistory;
		}

		public String getStdRepairCode() {
        return stdRepairCode;
    }

    public void setStdRepairCode(String stdRepairCode) {
        this.stdRepairCode = stdRepairCode;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public String getAssPriceType() {
        return assPriceType;
    }

    public void setAssPriceType(String assPriceType) {
        this.assPriceType = assPriceType;
    }

    public String getAssDamageLevel() {
        return assDamageLevel;
    }

    public void setAssDamageLevel(String assDamageLevel) {
        this.assDamageLevel = assDamageLevel;
    }

    /**
     * Like every amount, rate and discount field in this class, this is a primitive double that
     * starts at 0.0 and can never be null, so a previous assessment value that was never supplied
     * reads as 0.0.
     */
    public double getAssDiscount() {
        return assDiscount;
    }

    public void setAssDiscount(double assDiscount) {
        this.assDiscount = assDiscount;
    }

    public double getAssItemDiscount() {
        return assItemDiscount;
    }

    public void setAssItemDiscount(double assItemDiscount) {
        this.assItemDiscount = assItemDiscount;
    }

    public double getAssPrice() {
        return assPrice;
    }

    public void setAssPrice(double assPrice) {
        this.assPrice = assPrice;
    }

    public double getAssRepairSum() {
        return assRepairSum;
    }

    public void setAssRepairSum(double assRepairSum) {
        this.assRepairSum = assRepairSum;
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

    public String getEvalPriceType() {
        return evalPriceType;
    }

    public void setEvalPriceType(String evalPriceType) {
        this.evalPriceType = evalPriceType;
    }

    /**
     * Held apart from evalRefPrice and evalPrice; nothing in the class derives the unit price from
     * the local or reference price, so each value is only what was last set.
     */
    public double getEvalLocalPrice() {
        return evalLocalPrice;
    }

    public void setEvalLocalPrice(double evalLocalPrice) {
        this.evalLocalPrice = evalLocalPrice;
    }

    public String getLocRepairPhase() {
        return locRepairPhase;
    }

    public void setLocRepairPhase(String locRepairPhase) {
        this.locRepairPhase = locRepairPhase;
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

    /**
     * Set independently of evalPrice and evalRepairSum; changing a discount here does not
     * recompute any amount, so callers must keep the related values in step themselves.
     */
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

    public double getEvalRepairSum() {
        return evalRepairSum;
    }

    public void setEvalRepairSum(double evalRepairSum) {
        this.evalRepairSum = evalRepairSum;
    }

    /**
     * Kept separate from evalRepairSum, and neither setter touches the other field, so the first
     * repair sum stays as stored when the current sum changes.
     */
    public double getEvalRepairSumFirst() {
        return evalRepairSumFirst;
    }

    public void setEvalRepairSumFirst(double evalRepairSumFirst) {
        this.evalRepairSumFirst = evalRepairSumFirst;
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

		/**
		 * Has no initializer, so it starts null, unlike mbDelFlag, which starts as "0".
		 */
		public String getEvalDelFlag() {
        return evalDelFlag;
    }

    public void setEvalDelFlag(String evalDelFlag) {
        this.evalDelFlag = evalDelFlag;
    }

    public double getOtherRate() {
        return otherRate;
    }

    public void setOtherRate(double otherRate) {
        this.otherRate = otherRate;
    }

    public String getPaintType() {
        return paintType;
    }

    public void setPaintType(String paintType) {
        this.paintType = paintType;
    }

    public String getRefPartId() {
        return refPartId;
    }

    public void setRefPartId(String refPartId) {
        this.refPartId = refPartId;
    }

    public String getRefRepairId() {
        return refRepairId;
    }

    public void setRefRepairId(String refRepairId) {
        this.refRepairId = refRepairId;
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

		/**
		 * The created and updated times are kept as text; this class neither parses nor formats
		 * them, so their format is whatever the caller stores.
		 */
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

		public java.lang.Long getMbId() {
        return mbId;
    }

    public void setMbId(java.lang.Long mbId) {
        this.mbId = mbId;
    }

    public String getIsNewAdd() {
        return isNewAdd;
    }

    public void setIsNewAdd(String isNewAdd) {
        this.isNewAdd = isNewAdd;
    }

    /**
     * Returns "0" on a record made with the empty constructor until a setter or the long
     * constructor changes it.
     */
    public String getMbDelFlag() {
        return mbDelFlag;
    }

    public void setMbDelFlag(String mbDelFlag) {
        this.mbDelFlag = mbDelFlag;
    }

    /**
     * Stored as raw text; nothing here parses it or checks that it is valid JSON.
     */
    public String getRemarkJsonStr() {
        return remarkJsonStr;
    }

    public void setRemarkJsonStr(String remarkJsonStr) {
        this.remarkJsonStr = remarkJsonStr;
    }

    public int getRepairGroupOrder() {
        return repairGroupOrder;
    }

    public void setRepairGroupOrder(int repairGroupOrder) {
        this.repairGroupOrder = repairGroupOrder;
    }

    public String getChildGroupCode() {
        return childGroupCode;
    }

    public void setChildGroupCode(String childGroupCode) {
        this.childGroupCode = childGroupCode;
    }

    public String getChildGroupName() {
        return childGroupName;
    }

    public void setChildGroupName(String childGroupName) {
        this.childGroupName = childGroupName;
    }

    /**
     * The order is a String, so if it is compared with String.compareTo, "10" sorts before "9";
     * numeric ordering needs a conversion first.
     */
    public String getChildGroupOrder() {
        return childGroupOrder;
    }

    public void setChildGroupOrder(String childGroupOrder) {
        this.childGroupOrder = childGroupOrder;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    /**
     * Only stored here; nothing in this class caps evalPrice or evalRepairSum by this value, and
     * an unset ceiling reads 0.0.
     */
    public double getPriceCeiling() {
        return priceCeiling;
    }

    public void setPriceCeiling(double priceCeiling) {
        this.priceCeiling = priceCeiling;
    }

    /**
     * A String, whereas id and mbId are Long, so the part id is kept as text with no numeric
     * check.
     */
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

    /**
     * Returns the constant 1. Since the method is static, bean introspection does not treat it as
     * a property of instances.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
