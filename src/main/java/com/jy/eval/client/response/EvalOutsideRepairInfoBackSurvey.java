/*
 * Plain holder for one outside-repair line returned to the caller. Its twenty fields cover the
 * item, its prices, a price difference, the repair factory and the part involved. Every getter and
 * setter passes the value through unchanged, so nothing is validated, defaulted or recomputed.
 */
package com.jy.eval.client.response;

/**
 * 外修项目回传信息，以 Gson 序列化回传给调用方
 */
public class EvalOutsideRepairInfoBackSurvey {
	private String outerId;	// 外修 id
	private String outerName;	// 外修名称
	private Double referencePrice;	// 参考价
	/**
	 * The custom-item marker is named repairHandaddFlag here, while the labour, material and part
	 * classes carry the same meaning as selfConfigFlag, so code mapping between them must use each
	 * name as it stands.
	 */
	private String repairHandaddFlag;	// 自定义标记
	private String repairLevelCode;	// 修理级别编码
	/**
	 * The accessors use the same spelling, getEvalOuterPirce and setEvalOuterPirce, so any mapping
	 * by name must match it exactly.
	 */
	private Double evalOuterPirce;	// 外修定损价
	/**
	 * The four derogation fields are three independent strings and a Double. Nothing ties the
	 * amount to its item code, name or price type, so each must be set on its own.
	 */
	private Double derogationPrice;	// 差额
	private String derogationItemName;	// 差额项目名称
	private String derogationItemCode;	// 差额项目编码
	private String derogationPriceType;	// 差额价格类型
	/**
	 * Factory id, name and code are set separately, and none is looked up from another.
	 */
	private String repairFactoryId;	// 外修厂 id
	private String repairFactoryName;	// 外修厂名称
	private String repairFactoryCode;	// 外修厂编码
	private String itemCoverCode;	// 险别代码
	private String remark;	// 备注
	/**
	 * Prices are boxed Double and stay null when unset. repairOuterSum is stored as given and is
	 * not computed from partPrice, partAmount or evalOuterPirce.
	 */
	private Double partPrice;	// 配件价格
	private Double repairOuterSum;	// 外修合计
	private Double referencePartPrice;	// 配件参考价
	/**
	 * The two amounts are Integer, so only whole counts fit, and either may be null.
	 */
	private Integer partAmount;	// 配件数量
	private Integer outItemAmount;	// 外修数量

	public String getOuterId() {
		return outerId;
	}
	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public String getOuterName() {
		return outerName;
	}
	public void setOuterName(String outerName) {
		this.outerName = outerName;
	}

	public Double getReferencePrice() {
		return referencePrice;
	}
	public void setReferencePrice(Double referencePrice) {
		this.referencePrice = referencePrice;
	}

	public String getRepairHandaddFlag() {
		return repairHandaddFlag;
	}
	public void setRepairHandaddFlag(String repairHandaddFlag) {
		this.repairHandaddFlag = repairHandaddFlag;
	}

	public String getRepairLevelCode() {
		return repairLevelCode;
	}
	public void setRepairLevelCode(String repairLevelCode) {
		this.repairLevelCode = repairLevelCode;
	}

	public Double getEvalOuterPirce() {
		return evalOuterPirce;
	}
	public void setEvalOuterPirce(Double evalOuterPirce) {
		this.evalOuterPirce = evalOuterPirce;
	}

	public Double getDerogationPrice() {
		return derogationPrice;
	}
	public void setDerogationPrice(Double derogationPrice) {
		this.derogationPrice = derogationPrice;
	}

	public String getDerogationItemName() {
		return derogationItemName;
	}
	public void setDerogationItemName(String derogationItemName) {
		this.derogationItemName = derogationItemName;
	}

	public String getDerogationItemCode() {
		return derogationItemCode;
	}
	public void setDerogationItemCode(String derogationItemCode) {
		this.derogationItemCode = derogationItemCode;
	}

	public String getDerogationPriceType() {
		return derogationPriceType;
	}
	public void setDerogationPriceType(String derogationPriceType) {
		this.derogationPriceType = derogationPriceType;
	}

	public String getRepairFactoryId() {
		return repairFactoryId;
	}
	public void setRepairFactoryId(String repairFactoryId) {
		this.repairFactoryId = repairFactoryId;
	}

	public String getRepairFactoryName() {
		return repairFactoryName;
	}
	public void setRepairFactoryName(String repairFactoryName) {
		this.repairFactoryName = repairFactoryName;
	}

	public String getRepairFactoryCode() {
		return repairFactoryCode;
	}
	public void setRepairFactoryCode(String repairFactoryCode) {
		this.repairFactoryCode = repairFactoryCode;
	}

	public String getItemCoverCode() {
		return itemCoverCode;
	}
	public void setItemCoverCode(String itemCoverCode) {
		this.itemCoverCode = itemCoverCode;
	}

	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Double getPartPrice() {
		return partPrice;
	}
	public void setPartPrice(Double partPrice) {
		this.partPrice = partPrice;
	}

	public Double getRepairOuterSum() {
		return repairOuterSum;
	}
	public void setRepairOuterSum(Double repairOuterSum) {
		this.repairOuterSum = repairOuterSum;
	}

	public Double getReferencePartPrice() {
		return referencePartPrice;
	}
	public void setReferencePartPrice(Double referencePartPrice) {
		this.referencePartPrice = referencePartPrice;
	}

	public Integer getPartAmount() {
		return partAmount;
	}
	public void setPartAmount(Integer partAmount) {
		this.partAmount = partAmount;
	}

	public Integer getOutItemAmount() {
		return outItemAmount;
	}
	public void setOutItemAmount(Integer outItemAmount) {
		this.outItemAmount = outItemAmount;
	}
}
