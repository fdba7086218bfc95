/*
 * Plain holder for one auxiliary-material line returned to the caller, with eight fields,
 * pass-through getters and setters, and no validation.
 */
package com.jy.eval.client.response;

/**
 * 辅料项目回传信息，以 Gson 序列化回传给调用方
 */
public class EvalMaterialInfoBackSurvey {
	private String assistId;	// 辅料 id
	private String itemName;	// 辅料名称
	private Double materialFee;	// 单价
	/**
	 * count is a Double, unlike the Integer count of the part class, so fractional quantities such
	 * as 1.5 fit; it is null when unset.
	 */
	private Double count;	// 数量
	private String itemCoverCode;	// 险别代码
	private String selfConfigFlag;	// 自定义标记
	private String remark;	// 备注
	/**
	 * evalMateSum is stored as given, and changing materialFee or count does not update it.
	 */
	private Double evalMateSum;	// 辅料小计

	public String getAssistId() {
		return assistId;
	}
	public void setAssistId(String assistId) {
		this.assistId = assistId;
	}

	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getMaterialFee() {
		return materialFee;
	}
	public void setMaterialFee(Double materialFee) {
		this.materialFee = materialFee;
	}

	public Double getCount() {
		return count;
	}
	public void setCount(Double count) {
		this.count = count;
	}

	public String getItemCoverCode() {
		return itemCoverCode;
	}
	public void setItemCoverCode(String itemCoverCode) {
		this.itemCoverCode = itemCoverCode;
	}

	public String getSelfConfigFlag() {
		return selfConfigFlag;
	}
	public void setSelfConfigFlag(String selfConfigFlag) {
		this.selfConfigFlag = selfConfigFlag;
	}

	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Double getEvalMateSum() {
		return evalMateSum;
	}
	public void setEvalMateSum(Double evalMateSum) {
		this.evalMateSum = evalMateSum;
	}
}
