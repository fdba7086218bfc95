/*
 * Holds one repair line of a loss evaluation as a mutable bean. It carries identifiers, labour
 * type and station codes, reference and assessed hours and prices, approval and deduction data,
 * repair factory details and part price fields. Values go in all at once through the all-arguments
 * constructor, or one at a time through setters after the no-argument constructor, and come out
 * through getters. Nearly every getter returns its field unchanged; the exceptions are
 * getEvalRepairSum and getEvalRepairAmount, which report 0 and 1 when their field is null. Because
 * every field is a String, Long, Double or Integer, default Java serialization can write the whole
 * object.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

/**
 * No equals, hashCode or toString is declared, so Object's versions apply: two instances holding
 * identical values compare unequal and hash by identity, which matters if instances are kept in
 * sets or used as map keys.
 */
public class EvalOutsideRepair implements Serializable {
	/**
	 * Fixing serialVersionUID keeps streams written by earlier compiles of this class readable
	 * after compatible changes such as adding a field. Changing the value makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 738297925251237792L;

	/**
	 * isAddFlag is not a parameter of the all-arguments constructor, so an instance built that way
	 * keeps it null until setIsAddFlag is called.
	 */
	private String isAddFlag;

	/**
	 * 主键标识
	 */
	private Long id;

	/**
	 * 定损id
	 */
	private String evalId;

	/**
	 * 主键id
	 */
	private String repairId;

	/**
	 * 工时项目
	 */
	private String workTypeCode;

	/**
	 * 工时项目名称
	 */
	private String workTypeName;

	/**
	 * 工位代码
	 */
	private String repairCode;

	/**
	 * 工位名称
	 */
	private String repairName;

	/**
	 * 参考工时
	 */
	private Double referenceHour;

	/**
	 * 参考工时单价
	 */
	private Double referencePrice;

	/**
	 * 维修金额
	 */
	private Double evalRepairSum;

	/**
	 * 第一次定损维修金额
	 */
	private Double evalRepairSumFirst;

	/**
	 * 维修单价
	 */
	private Double repairUnitPrice;

	/**
	 * 是否手动输入单价
	 */
	private String repairHandaddFlag;

	/**
	 * 定损类型 initial：初始定损  追加：additional
	 */
	private String evalType;

	/**
	 * 关联损失id
	 */
	private String partId;

	/**
	 * 维修等级码
	 */
	private String repairLevelCode;

	/**
	 * 维修等级
	 */
	private String repairLevelName;

	/**
	 * 维修组别父ID
	 */
	private String parentGroupId;

	/**
	 * 维修组别名称
	 */
	private String repairGroupName;

	/**
	 * 维修组别代码
	 */
	private String repairGroupCode;

	/**
	 * 维修组别
	 */
	private String repairGroupId;

	/**
	 * 是否全喷
	 */
	private String isFullPaint;

	/**
	 * 定损工时
	 */
	private Double evalHour;

	/**
	 * 确认状态
	 */
	private String evalState;

	/**
	 * 定损自由备注
	 */
	private String evalRemark;

	/**
	 * 轻度参考工时
	 */
	private Double mildSysRefHour;

	/**
	 * 轻度参考金额
	 */
	private Double mildSysRefPrice;

	/**
	 * 中度参考工时
	 */
	private Double middleSysRefHour;

	/**
	 * 中度参考金额
	 */
	private Double middleSysRefPrice;

	/**
	 * 重度参考工时
	 */
	private Double severeSysRefHour;

	/**
	 * 重度系统参考金额
	 */
	private Double severeSysRefPrice;

	/**
	 * 收费项目代码
	 */
	private String repairItemCode;

	/**
	 * 收费项目名称
	 */
	private String repairItemName;

	/**
	 * 核价维修金额
	 */
	private Double apprRepairSum;

	/**
	 * 核价工时
	 */
	private Double apprHour;

	/**
	 * 核损自由录入或小修反复
	 */
	private String apprRemark;

	/**
	 * 核损确认状态
	 */
	private String apprState;

	/**
	 * 初核当前状态
	 */
	private String apprCheckState;

	/**
	 * 格式化审核状态
	 */
	private String formateApprState;

	/**
	 * 增加附加工时标志
	 */
	private String isAddAppendManHourFlag;

	/**
	 * 增加附加材料标志
	 */
	private String isAddAppendMateFlag;

	/**
	 * 删除标志
	 */
	private String delFlag;

	/**
	 * 追加标识
	 */
	private String additionalFlag;

	/**
	 * 减损金额
	 */
	private Double derogationPrice;

	/**
	 * 减损类型
	 */
	private String derogationPriceType;

	/**
	 * 减损类型名称
	 */
	private String derogationPriceName;

	/**
	 * 减损项目名称
	 */
	private String derogationItemName;

	/**
	 * 减损项目代码
	 */
	private String derogationItemCode;

	/**
	 * 工位维修减损金额
	 */
	private Double repairPartDerogationPrice;

	/**
	 * 减损项目id
	 */
	private String derogationItemId;

	/**
	 * 维修工厂id
	 */
	private String repairFactoryId;

	/**
	 * 维修工厂名称
	 */
	private String repairFactoryName;

	/**
	 * 维修工厂代码
	 */
	private String repairFactoryCode;

	/**
	 * 关联碰撞点
	 */
	private String relatedCollistion;

	/**
	 * 数量
	 */
	private Integer evalRepairAmount;

	/**
	 * 核损数量
	 */
	private Integer apprRepairAmount;

	/**
	 * Like the other count and price fields below it, partOriAmount has no default in its getter,
	 * so readers get null whenever it was never set.
	 */
	private Integer partOriAmount;

	/**
	 * evalPartPrice, estiPartPrice and apprPartPrice are independent values. Nothing in this class
	 * copies one into another or checks that they agree.
	 */
	private Double evalPartPrice;

	private Double estiPartPrice;

	private Double apprPartPrice;

	private String estiRemark;

	/**
	 * localGuidePrice, localMarketPrice, brandPrice, applicablePrice and manuPartsPrice are plain
	 * storage. applicablePrice is not derived from the other four here; it holds whatever was
	 * passed in.
	 */
	private Double localGuidePrice;

	private Double localMarketPrice;

	private Double brandPrice;

	private Double applicablePrice;

	private Double manuPartsPrice;

	/**
	 * serialNo is a boxed Integer and may be null. No default is supplied, so any ordering by it
	 * has to handle that case.
	 */
	private Integer serialNo;

	/**
	 * partStandId and factPartId are stored alongside partId, and no link between the three is
	 * enforced here.
	 */
	private String partStandId;

	private String factPartId;

	/**
	 * evalRepairTotal is not computed from evalRepairSum and evalRepairAmount in this class. It
	 * holds exactly what the constructor or setter gave it, so it can disagree with them.
	 */
	private Double evalRepairTotal;

	/**
	 * apprRepairTotal is likewise not derived from apprRepairSum and apprRepairAmount; it is read
	 * back exactly as stored.
	 */
	private Double apprRepairTotal;

	/**
	 * Assigns every field except isAddFlag from the parameter of the same name, in declaration
	 * order. Many neighbouring parameters share a type, in long runs of String and Double. Passing
	 * two of them in swapped order still compiles and silently stores each value in the other's
	 * field, so call sites must follow this exact sequence. No argument is checked or defaulted:
	 * nulls are stored as given, and only the two defaulting getters hide them.
	 */
	public EvalOutsideRepair(Long id, String evalId, String repairId, String workTypeCode, String workTypeName,
			String repairCode, String repairName, Double referenceHour, Double referencePrice, Double evalRepairSum,
			Double evalRepairSumFirst, Double repairUnitPrice, String repairHandaddFlag, String evalType, String partId,
			String repairLevelCode, String repairLevelName, String parentGroupId, String repairGroupName,
			String repairGroupCode, String repairGroupId, String isFullPaint, Double evalHour, String evalState,
			String evalRemark, Double mildSysRefHour, Double mildSysRefPrice, Double middleSysRefHour,
			Double middleSysRefPrice, Double severeSysRefHour, Double severeSysRefPrice, String repairItemCode,
			String repairItemName, Double apprRepairSum, Double apprHour, String apprRemark, String apprState,
			String apprCheckState, String formateApprState, String isAddAppendManHourFlag,
			String isAddAppendMateFlag, String delFlag, String additionalFlag, Double derogationPrice,
			String derogationPriceType, String derogationPriceName, String derogationItemName,
			String derogationItemCode, Double repairPartDerogationPrice, String derogationItemId,
			String repairFactoryId, String repairFactoryName, String repairFactoryCode, String relatedCollistion,
			Integer evalRepairAmount, Integer apprRepairAmount, Integer partOriAmount, Double evalPartPrice,
			Double estiPartPrice, Double apprPartPrice, String estiRemark, Double localGuidePrice,
			Double localMarketPrice, Double brandPrice, Double applicablePrice, Double manuPartsPrice,
			Integer serialNo, String partStandId, String factPartId, Double evalRepairTotal, Double apprRepairTotal) {
		// super() calls Object's constructor, which would run anyway; it has no effect on field
		// state.
		super();
		this.id = id;
		this.evalId = evalId;
		this.repairId = repairId;
		this.workTypeCode = workTypeCode;
		this.workTypeName = workTypeName;
		this.repairCode = repairCode;
		this.repairName = repairName;
		this.referenceHour = referenceHour;
		this.referencePrice = referencePrice;
		// evalRepairSum is stored raw, even when null. getEvalRepairSum turns a null into 0 only
		// on read, so the field itself keeps the null.
		this.evalRepairSum = evalRepairSum;
		this.evalRepairSumFirst = evalRepairSumFirst;
		this.repairUnitPrice = repairUnitPrice;
		this.repairHandaddFlag = repairHandaddFlag;
		this.evalType = evalType;
		this.partId = partId;
		this.repairLevelCode = repairLevelCode;
		this.repairLevelName = repairLevelName;
		this.parentGroupId = parentGroupId;
		this.repairGroupName = repairGroupName;
		this.repairGroupCode = repairGroupCode;
		this.repairGroupId = repairGroupId;
		this.isFullPaint = isFullPaint;
		this.evalHour = evalHour;
		this.evalState = evalState;
		this.evalRemark = evalRemark;
		this.mildSysRefHour = mildSysRefHour;
		this.mildSysRefPrice = mildSysRefPrice;
		this.middleSysRefHour = middleSysRefHour;
		this.middleSysRefPrice = middleSysRefPrice;
		this.severeSysRefHour = severeSysRefHour;
		this.severeSysRefPrice = severeSysRefPrice;
		this.repairItemCode = repairItemCode;
		this.repairItemName = repairItemName;
		this.apprRepairSum = apprRepairSum;
		this.apprHour = apprHour;
		this.apprRemark = apprRemark;
		this.apprState = apprState;
		this.apprCheckState = apprCheckState;
		this.formateApprState = formateApprState;
		this.isAddAppendManHourFlag = isAddAppendManHourFlag;
		this.isAddAppendMateFlag = isAddAppendMateFlag;
		this.delFlag = delFlag;
		this.additionalFlag = additionalFlag;
		this.derogationPrice = derogationPrice;
		this.derogationPriceType = derogationPriceType;
		this.derogationPriceName = derogationPriceName;
		this.derogationItemName = derogationItemName;
		this.derogationItemCode = derogationItemCode;
		this.repairPartDerogationPrice = repairPartDerogationPrice;
		this.derogationItemId = derogationItemId;
		this.repairFactoryId = repairFactoryId;
		this.repairFactoryName = repairFactoryName;
		this.repairFactoryCode = repairFactoryCode;
		this.relatedCollistion = relatedCollistion;
		// A null evalRepairAmount is kept as null here too; getEvalRepairAmount reads it back as
		// 1.
		this.evalRepairAmount = evalRepairAmount;
		this.apprRepairAmount = apprRepairAmount;
		this.partOriAmount = partOriAmount;
		this.evalPartPrice = evalPartPrice;
		this.estiPartPrice = estiPartPrice;
		this.apprPartPrice = apprPartPrice;
		this.estiRemark = estiRemark;
		this.localGuidePrice = localGuidePrice;
		this.localMarketPrice = localMarketPrice;
		this.brandPrice = brandPrice;
		this.applicablePrice = applicablePrice;
		this.manuPartsPrice = manuPartsPrice;
		this.serialNo = serialNo;
		this.partStandId = partStandId;
		this.factPartId = factPartId;
		this.evalRepairTotal = evalRepairTotal;
		this.apprRepairTotal = apprRepairTotal;
	}

	/**
	 * Leaves every field null so the object can be filled piecemeal through setters. Until then
	 * most getters return null, while getEvalRepairSum gives 0.0 and getEvalRepairAmount gives 1.
	 */
	public EvalOutsideRepair() {
		super();
	}



	/**
	 * 定损id
	 *
	 * @return eval_id 定损id
	 */
	public String getEvalId() {
		return evalId;
	}

	/**
	 * 定损id
	 *
	 * @param evalId 定损id
	 */
	public void setEvalId(String evalId) {
		this.evalId = evalId;
	}

	/**
	 * 主键id
	 *
	 * @return repair_id 主键id
	 */
	public String getRepairId() {
		return repairId;
	}

	/**
	 * 主键id
	 *
	 * @param repairId 主键id
	 */
	public void setRepairId(String repairId) {
		this.repairId = repairId;
	}

	/**
	 * 工时项目
	 *
	 * @return work_type_code 工时项目
	 */
	public String getWorkTypeCode() {
		return workTypeCode;
	}

	/**
	 * 工时项目
	 *
	 * @param workTypeCode 工时项目
	 */
	public void setWorkTypeCode(String workTypeCode) {
		this.workTypeCode = workTypeCode;
	}

	/**
	 * 工时项目名称
	 *
	 * @return work_type_name 工时项目名称
	 */
	public String getWorkTypeName() {
		return workTypeName;
	}

	/**
	 * 工时项目名称
	 *
	 * @param workTypeName 工时项目名称
	 */
	public void setWorkTypeName(String workTypeName) {
		this.workTypeName = workTypeName;
	}

	/**
	 * 工位代码
	 *
	 * @return repair_code 工位代码
	 */
	public String getRepairCode() {
		return repairCode;
	}

	/**
	 * 工位代码
	 *
	 * @param repairCode 工位代码
	 */
	public void setRepairCode(String repairCode) {
		this.repairCode = repairCode;
	}

	/**
	 * 工位名称
	 *
	 * @return repair_name 工位名称
	 */
	public String getRepairName() {
		return repairName;
	}

	/**
	 * 工位名称
	 *
	 * @param repairName 工位名称
	 */
	public void setRepairName(String repairName) {
		this.repairName = repairName;
	}

	/**
	 * 参考工时
	 *
	 * @return reference_hour 参考工时
	 */
	public Double getReferenceHour() {
		return referenceHour;
	}

	/**
	 * 参考工时
	 *
	 * @param referenceHour 参考工时
	 */
	public void setReferenceHour(Double referenceHour) {
		this.referenceHour = referenceHour;
	}

	/**
	 * 参考工时单价
	 *
	 * @return reference_price 参考工时单价
	 */
	public Double getReferencePrice() {
		return referencePrice;
	}

	/**
	 * 参考工时单价
	 *
	 * @param referencePrice 参考工时单价
	 */
	public void setReferencePrice(Double referencePrice) {
		this.referencePrice = referencePrice;
	}

	/**
	 * 维修金额
	 *
	 * @return eval_repair_sum 维修金额
	 */
	public Double getEvalRepairSum() {
		// The conditional mixes the int literal 0 with a Double, so Java unboxes evalRepairSum to
		// double, promotes 0 to 0.0 and boxes the result again. Unboxing happens only on the
		// non-null branch, so no NullPointerException is thrown. Example: a null field returns
		// 0.0, and a field of 125.5 returns 125.5. Callers can add the result into totals without
		// a null check, but they cannot tell an unset sum from a real zero.
		return evalRepairSum == null ? 0 : evalRepairSum;
	}

	/**
	 * 维修金额
	 *
	 * @param evalRepairSum 维修金额
	 */
	public void setEvalRepairSum(Double evalRepairSum) {
		this.evalRepairSum = evalRepairSum;
	}

	/**
	 * 第一次定损维修金额
	 *
	 * @return eval_repair_sum_first 第一次定损维修金额
	 */
	public Double getEvalRepairSumFirst() {
		// Unlike getEvalRepairSum, this returns the field as is. An unset first-evaluation sum
		// comes back null and must be checked before unboxing or arithmetic.
		return evalRepairSumFirst;
	}

	/**
	 * 第一次定损维修金额
	 *
	 * @param evalRepairSumFirst 第一次定损维修金额
	 */
	public void setEvalRepairSumFirst(Double evalRepairSumFirst) {
		this.evalRepairSumFirst = evalRepairSumFirst;
	}

	/**
	 * 维修单价
	 *
	 * @return repair_unit_price 维修单价
	 */
	public Double getRepairUnitPrice() {
		return repairUnitPrice;
	}

	/**
	 * 维修单价
	 *
	 * @param repairUnitPrice 维修单价
	 */
	public void setRepairUnitPrice(Double repairUnitPrice) {
		this.repairUnitPrice = repairUnitPrice;
	}

	/**
	 * 是否手动输入单价
	 *
	 * @return repair_handadd_flag 是否手动输入单价
	 */
	public String getRepairHandaddFlag() {
		// Nothing here links this flag to repairUnitPrice; setting a price does not set the flag,
		// and setting the flag does not change the price.
		return repairHandaddFlag;
	}

	/**
	 * 是否手动输入单价
	 *
	 * @param repairHandaddFlag 是否手动输入单价
	 */
	public void setRepairHandaddFlag(String repairHandaddFlag) {
		this.repairHandaddFlag = repairHandaddFlag;
	}

	/**
	 * 定损类型 initial：初始定损  追加：additional
	 *
	 * @return eval_type 定损类型 initial：初始定损  追加：additional
	 */
	public String getEvalType() {
		// Returns whatever string was set. Nothing here restricts it to the two evaluation types
		// named in the field comment.
		return evalType;
	}

	/**
	 * 定损类型 initial：初始定损  追加：additional
	 *
	 * @param evalType 定损类型 initial：初始定损  追加：additional
	 */
	public void setEvalType(String evalType) {
		this.evalType = evalType;
	}

	/**
	 * 关联损失id
	 *
	 * @return part_id 关联损失id
	 */
	public String getPartId() {
		return partId;
	}

	/**
	 * 关联损失id
	 *
	 * @param partId 关联损失id
	 */
	public void setPartId(String partId) {
		this.partId = partId;
	}

	/**
	 * 维修等级码
	 *
	 * @return repair_level_code 维修等级码
	 */
	public String getRepairLevelCode() {
		return repairLevelCode;
	}

	/**
	 * 维修等级码
	 *
	 * @param repairLevelCode 维修等级码
	 */
	public void setRepairLevelCode(String repairLevelCode) {
		this.repairLevelCode = repairLevelCode;
	}

	/**
	 * 维修等级
	 *
	 * @return repair_level_name 维修等级
	 */
	public String getRepairLevelName() {
		return repairLevelName;
	}

	/**
	 * 维修等级
	 *
	 * @param repairLevelName 维修等级
	 */
	public void setRepairLevelName(String repairLevelName) {
		this.repairLevelName = repairLevelName;
	}

	/**
	 * 维修组别父ID
	 *
	 * @return parent_group_id 维修组别父ID
	 */
	public String getParentGroupId() {
		return parentGroupId;
	}

	/**
	 * 维修组别父ID
	 *
	 * @param parentGroupId 维修组别父ID
	 */
	public void setParentGroupId(String parentGroupId) {
		this.parentGroupId = parentGroupId;
	}

	/**
	 * 维修组别名称
	 *
	 * @return repair_group_name 维修组别名称
	 */
	public String getRepairGroupName() {
		return repairGroupName;
	}

	/**
	 * 维修组别名称
	 *
	 * @param repairGroupName 维修组别名称
	 */
	public void setRepairGroupName(String repairGroupName) {
		this.repairGroupName = repairGroupName;
	}

	/**
	 * 维修组别代码
	 *
	 * @return repair_group_code 维修组别代码
	 */
	public String getRepairGroupCode() {
		return repairGroupCode;
	}

	/**
	 * 维修组别代码
	 *
	 * @param repairGroupCode 维修组别代码
	 */
	public void setRepairGroupCode(String repairGroupCode) {
		this.repairGroupCode = repairGroupCode;
	}

	/**
	 * 维修组别
	 *
	 * @return repair_group_id 维修组别
	 */
	public String getRepairGroupId() {
		return repairGroupId;
	}

	/**
	 * 维修组别
	 *
	 * @param repairGroupId 维修组别
	 */
	public void setRepairGroupId(String repairGroupId) {
		this.repairGroupId = repairGroupId;
	}

	/**
	 * 是否全喷
	 *
	 * @return is_full_paint 是否全喷
	 */
	public String getIsFullPaint() {
		// Returns the raw string, not a boolean, so callers have to compare it against whatever
		// codes the data uses.
		return isFullPaint;
	}

	/**
	 * 是否全喷
	 *
	 * @param isFullPaint 是否全喷
	 */
	public void setIsFullPaint(String isFullPaint) {
		this.isFullPaint = isFullPaint;
	}

	/**
	 * 定损工时
	 *
	 * @return eval_hour 定损工时
	 */
	public Double getEvalHour() {
		return evalHour;
	}

	/**
	 * 定损工时
	 *
	 * @param evalHour 定损工时
	 */
	public void setEvalHour(Double evalHour) {
		this.evalHour = evalHour;
	}

	/**
	 * 确认状态
	 *
	 * @return eval_state 确认状态
	 */
	public String getEvalState() {
		return evalState;
	}

	/**
	 * 确认状态
	 *
	 * @param evalState 确认状态
	 */
	public void setEvalState(String evalState) {
		this.evalState = evalState;
	}

	/**
	 * 定损自由备注
	 *
	 * @return eval_remark 定损自由备注
	 */
	public String getEvalRemark() {
		return evalRemark;
	}

	/**
	 * 定损自由备注
	 *
	 * @param evalRemark 定损自由备注
	 */
	public void setEvalRemark(String evalRemark) {
		this.evalRemark = evalRemark;
	}

	/**
	 * 轻度参考工时
	 *
	 * @return mild_sys_ref_hour 轻度参考工时
	 */
	public Double getMildSysRefHour() {
		// The mild, middle and severe reference hours and prices are six independent fields.
		// Nothing here picks one of them by repairLevelCode or copies it into referenceHour or
		// referencePrice.
		return mildSysRefHour;
	}

	/**
	 * 轻度参考工时
	 *
	 * @param mildSysRefHour 轻度参考工时
	 */
	public void setMildSysRefHour(Double mildSysRefHour) {
		this.mildSysRefHour = mildSysRefHour;
	}

	/**
	 * 轻度参考金额
	 *
	 * @return mild_sys_ref_price 轻度参考金额
	 */
	public Double getMildSysRefPrice() {
		return mildSysRefPrice;
	}

	/**
	 * 轻度参考金额
	 *
	 * @param mildSysRefPrice 轻度参考金额
	 */
	public void setMildSysRefPrice(Double mildSysRefPrice) {
		this.mildSysRefPrice = mildSysRefPrice;
	}

	/**
	 * 中度参考工时
	 *
	 * @return middle_sys_ref_hour 中度参考工时
	 */
	public Double getMiddleSysRefHour() {
		return middleSysRefHour;
	}

	/**
	 * 中度参考工时
	 *
	 * @param middleSysRefHour 中度参考工时
	 */
	public void setMiddleSysRefHour(Double middleSysRefHour) {
		this.middleSysRefHour = middleSysRefHour;
	}

	/**
	 * 中度参考金额
	 *
	 * @return middle_sys_ref_price 中度参考金额
	 */
	public Double getMiddleSysRefPrice() {
		return middleSysRefPrice;
	}

	/**
	 * 中度参考金额
	 *
	 * @param middleSysRefPrice 中度参考金额
	 */
	public void setMiddleSysRefPrice(Double middleSysRefPrice) {
		this.middleSysRefPrice = middleSysRefPrice;
	}

	/**
	 * 重度参考工时
	 *
	 * @return severe_sys_ref_hour 重度参考工时
	 */
	public Double getSevereSysRefHour() {
		return severeSysRefHour;
	}

	/**
	 * 重度参考工时
	 *
	 * @param severeSysRefHour 重度参考工时
	 */
	public void setSevereSysRefHour(Double severeSysRefHour) {
		this.severeSysRefHour = severeSysRefHour;
	}

	/**
	 * 重度系统参考金额
	 *
	 * @return severe_sys_ref_price 重度系统参考金额
	 */
	public Double getSevereSysRefPrice() {
		return severeSysRefPrice;
	}

	/**
	 * 重度系统参考金额
	 *
	 * @param severeSysRefPrice 重度系统参考金额
	 */
	public void setSevereSysRefPrice(Double severeSysRefPrice) {
		this.severeSysRefPrice = severeSysRefPrice;
	}

	/**
	 * 收费项目代码
	 *
	 * @return repair_item_code 收费项目代码
	 */
	public String getRepairItemCode() {
		return repairItemCode;
	}

	/**
	 * 收费项目代码
	 *
	 * @param repairItemCode 收费项目代码
	 */
	public void setRepairItemCode(String repairItemCode) {
		this.repairItemCode = repairItemCode;
	}

	/**
	 * 收费项目名称
	 *
	 * @return repair_item_name 收费项目名称
	 */
	public String getRepairItemName() {
		return repairItemName;
	}

	/**
	 * 收费项目名称
	 *
	 * @param repairItemName 收费项目名称
	 */
	public void setRepairItemName(String repairItemName) {
		this.repairItemName = repairItemName;
	}

	/**
	 * 核价维修金额
	 *
	 * @return appr_repair_sum 核价维修金额
	 */
	public Double getApprRepairSum() {
		// Returns null when unset, unlike getEvalRepairSum, which substitutes 0. Arithmetic that
		// combines the approved and evaluated sums must guard this side before unboxing.
		return apprRepairSum;
	}

	/**
	 * 核价维修金额
	 *
	 * @param apprRepairSum 核价维修金额
	 */
	public void setApprRepairSum(Double apprRepairSum) {
		this.apprRepairSum = apprRepairSum;
	}

	/**
	 * 核价工时
	 *
	 * @return appr_hour 核价工时
	 */
	public Double getApprHour() {
		return apprHour;
	}

	/**
	 * 核价工时
	 *
	 * @param apprHour 核价工时
	 */
	public void setApprHour(Double apprHour) {
		this.apprHour = apprHour;
	}

	/**
	 * 核损自由录入或小修反复
	 *
	 * @return appr_remark 核损自由录入或小修反复
	 */
	public String getApprRemark() {
		return apprRemark;
	}

	/**
	 * 核损自由录入或小修反复
	 *
	 * @param apprRemark 核损自由录入或小修反复
	 */
	public void setApprRemark(String apprRemark) {
		this.apprRemark = apprRemark;
	}

	/**
	 * 核损确认状态
	 *
	 * @return appr_state 核损确认状态
	 */
	public String getApprState() {
		return apprState;
	}

	/**
	 * 核损确认状态
	 *
	 * @param apprState 核损确认状态
	 */
	public void setApprState(String apprState) {
		this.apprState = apprState;
	}

	/**
	 * 增加附加工时标志
	 *
	 * @return is_add_append_man_hour_flag 增加附加工时标志
	 */
	public String getIsAddAppendManHourFlag() {
		return isAddAppendManHourFlag;
	}

	/**
	 * 增加附加工时标志
	 *
	 * @param isAddAppendManHourFlag 增加附加工时标志
	 */
	public void setIsAddAppendManHourFlag(String isAddAppendManHourFlag) {
		this.isAddAppendManHourFlag = isAddAppendManHourFlag;
	}

	/**
	 * 增加附加材料标志
	 *
	 * @return is_add_append_mate_flag 增加附加材料标志
	 */
	public String getIsAddAppendMateFlag() {
		return isAddAppendMateFlag;
	}

	/**
	 * 增加附加材料标志
	 *
	 * @param isAddAppendMateFlag 增加附加材料标志
	 */
	public void setIsAddAppendMateFlag(String isAddAppendMateFlag) {
		this.isAddAppendMateFlag = isAddAppendMateFlag;
	}

	/**
	 * 删除标志
	 *
	 * @return del_flag 删除标志
	 */
	public String getDelFlag() {
		// Setting the deletion flag changes no other field, and nothing in this class rejects or
		// skips an instance because the flag is set.
		return delFlag;
	}

	/**
	 * 删除标志
	 *
	 * @param delFlag 删除标志
	 */
	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	/**
	 * 减损金额
	 *
	 * @return derogation_price 减损金额
	 */
	public Double getDerogationPrice() {
		// derogationPrice and repairPartDerogationPrice are stored separately, and neither getter
		// defaults a null. Any total built from them must combine and null-check them in the
		// calling code.
		return derogationPrice;
	}

	/**
	 * 减损金额
	 *
	 * @param derogationPrice 减损金额
	 */
	public void setDerogationPrice(Double derogationPrice) {
		this.derogationPrice = derogationPrice;
	}

	/**
	 * 减损类型
	 *
	 * @return derogation_price_type 减损类型
	 */
	public String getDerogationPriceType() {
		return derogationPriceType;
	}

	/**
	 * 减损类型
	 *
	 * @param derogationPriceType 减损类型
	 */
	public void setDerogationPriceType(String derogationPriceType) {
		this.derogationPriceType = derogationPriceType;
	}

	/**
	 * 减损类型名称
	 *
	 * @return derogation_price_name 减损类型名称
	 */
	public String getDerogationPriceName() {
		return derogationPriceName;
	}

	/**
	 * 减损类型名称
	 *
	 * @param derogationPriceName 减损类型名称
	 */
	public void setDerogationPriceName(String derogationPriceName) {
		this.derogationPriceName = derogationPriceName;
	}

	/**
	 * 减损项目名称
	 *
	 * @return derogation_item_name 减损项目名称
	 */
	public String getDerogationItemName() {
		return derogationItemName;
	}

	/**
	 * 减损项目名称
	 *
	 * @param derogationItemName 减损项目名称
	 */
	public void setDerogationItemName(String derogationItemName) {
		this.derogationItemName = derogationItemName;
	}

	/**
	 * 减损项目代码
	 *
	 * @return derogation_item_code 减损项目代码
	 */
	public String getDerogationItemCode() {
		return derogationItemCode;
	}

	/**
	 * 减损项目代码
	 *
	 * @param derogationItemCode 减损项目代码
	 */
	public void setDerogationItemCode(String derogationItemCode) {
		this.derogationItemCode = derogationItemCode;
	}

	/**
	 * 工位维修减损金额
	 *
	 * @return repair_part_derogation_price 工位维修减损金额
	 */
	public Double getRepairPartDerogationPrice() {
		return repairPartDerogationPrice;
	}

	/**
	 * 工位维修减损金额
	 *
	 * @param repairPartDerogationPrice 工位维修减损金额
	 */
	public void setRepairPartDerogationPrice(Double repairPartDerogationPrice) {
		this.repairPartDerogationPrice = repairPartDerogationPrice;
	}

	/**
	 * 维修工厂id
	 *
	 * @return repair_factory_id 维修工厂id
	 */
	public String getRepairFactoryId() {
		return repairFactoryId;
	}

	/**
	 * 维修工厂id
	 *
	 * @param repairFactoryId 维修工厂id
	 */
	public void setRepairFactoryId(String repairFactoryId) {
		this.repairFactoryId = repairFactoryId;
	}

	/**
	 * 维修工厂名称
	 *
	 * @return repair_factory_name 维修工厂名称
	 */
	public String getRepairFactoryName() {
		return repairFactoryName;
	}

	/**
	 * 维修工厂名称
	 *
	 * @param repairFactoryName 维修工厂名称
	 */
	public void setRepairFactoryName(String repairFactoryName) {
		this.repairFactoryName = repairFactoryName;
	}

	/**
	 * 维修工厂代码
	 *
	 * @return repair_factory_code 维修工厂代码
	 */
	public String getRepairFactoryCode() {
		return repairFactoryCode;
	}

	/**
	 * 维修工厂代码
	 *
	 * @param repairFactoryCode 维修工厂代码
	 */
	public void setRepairFactoryCode(String repairFactoryCode) {
		this.repairFactoryCode = repairFactoryCode;
	}

	/**
	 * Under JavaBeans naming, getIsAddFlag and setIsAddFlag expose a property called isAddFlag
	 * rather than addFlag, because the field is a String, not a boolean. Only setIsAddFlag ever
	 * writes this field.
	 */
	public String getIsAddFlag() {
		return isAddFlag;
	}

	public void setIsAddFlag(String isAddFlag) {
		this.isAddFlag = isAddFlag;
	}

	/**
	 * formateApprState is stored separately from apprState. No code here derives one from the
	 * other, so updating apprState leaves this value as it was.
	 */
	public String getFormateApprState() {
		return formateApprState;
	}

	public void setFormateApprState(String formateApprState) {
		this.formateApprState = formateApprState;
	}

	/**
	 * additionalFlag is independent of evalType and isAddFlag; setting any one of them leaves the
	 * others unchanged.
	 */
	public String getAdditionalFlag() {
		return additionalFlag;
	}

	public void setAdditionalFlag(String additionalFlag) {
		this.additionalFlag = additionalFlag;
	}

	/**
	 * The getter and setter names follow the field name as spelled, so the bean property is
	 * relatedCollistion. Renaming the field or its accessors changes that property name for
	 * anything that binds by it.
	 */
	public String getRelatedCollistion() {
		return relatedCollistion;
	}

	public void setRelatedCollistion(String relatedCollistion) {
		this.relatedCollistion = relatedCollistion;
	}

	public Integer getPartOriAmount() {
		return partOriAmount;
	}

	public void setPartOriAmount(Integer partOriAmount) {
		this.partOriAmount = partOriAmount;
	}

	public Double getEvalPartPrice() {
		return evalPartPrice;
	}

	public void setEvalPartPrice(Double evalPartPrice) {
		this.evalPartPrice = evalPartPrice;
	}

	public Double getEstiPartPrice() {
		return estiPartPrice;
	}

	public void setEstiPartPrice(Double estiPartPrice) {
		this.estiPartPrice = estiPartPrice;
	}

	public Double getApprPartPrice() {
		return apprPartPrice;
	}

	public void setApprPartPrice(Double apprPartPrice) {
		this.apprPartPrice = apprPartPrice;
	}

	public String getEstiRemark() {
		return estiRemark;
	}

	public void setEstiRemark(String estiRemark) {
		this.estiRemark = estiRemark;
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

	public Integer getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(Integer serialNo) {
		this.serialNo = serialNo;
	}

	public Integer getEvalRepairAmount() {
		// Uses the same mixed-type conditional as getEvalRepairSum: a null field yields 1, and any
		// set value, including 0 or a negative number, is returned unchanged. Example: a null
		// field returns 1, and a field of 3 returns 3. A caller cannot tell "never set" from an
		// explicit 1.
		return evalRepairAmount==null?1:evalRepairAmount;
	}

	public void setEvalRepairAmount(Integer evalRepairAmount) {
		this.evalRepairAmount = evalRepairAmount;
	}

	public Integer getApprRepairAmount() {
		// No default here: an unset approved amount comes back null. Code that falls back from
		// approval figures to evaluation figures must check it, rather than expect the 1 that
		// getEvalRepairAmount would give.
		return apprRepairAmount;
	}

	public void setApprRepairAmount(Integer apprRepairAmount) {
		this.apprRepairAmount = apprRepairAmount;
	}

	/**
	 * id is a Long kept apart from the String repairId; setting one never updates the other.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getPartStandId() {
		return partStandId;
	}

	public void setPartStandId(String partStandId) {
		this.partStandId = partStandId;
	}

	/**
	 * 初核当前状态
	 */
	public String getApprCheckState() {
		return apprCheckState;
	}

	/**
	 * 初核当前状态
	 */
	public void setApprCheckState(String apprCheckState) {
		this.apprCheckState = apprCheckState;
	}

	/**
	 * 减损项目id
	 */
	public String getDerogationItemId() {
		return derogationItemId;
	}

	/**
	 * 减损项目id
	 */
	public void setDerogationItemId(String derogationItemId) {
		this.derogationItemId = derogationItemId;
	}

	/**
	 * Returns the stored approved total even when apprRepairSum or apprRepairAmount has changed
	 * since it was set, because nothing here recomputes it.
	 */
	public Double getApprRepairTotal() {
		return apprRepairTotal;
	}

	public void setApprRepairTotal(Double apprRepairTotal) {
		this.apprRepairTotal = apprRepairTotal;
	}

	public Double getEvalRepairTotal() {
		return evalRepairTotal;
	}

	public void setEvalRepairTotal(Double evalRepairTotal) {
		this.evalRepairTotal = evalRepairTotal;
	}

	public String getFactPartId() {
		return factPartId;
	}

	public void setFactPartId(String factPartId) {
		// Overwrites factPartId without checking it against partId or partStandId.
		this.factPartId = factPartId;
	}
}
