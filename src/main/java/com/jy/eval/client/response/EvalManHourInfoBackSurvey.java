/*
 * Plain holder for one labour-hour line returned to the caller. It has twelve fields, each with a
 * getter and setter that store and return the value unchanged. Nothing is validated or derived,
 * and no field depends on another.
 */
package com.jy.eval.client.response;

/**
 * 工时项目回传信息，以 Gson 序列化回传给调用方
 */
public class EvalManHourInfoBackSurvey {
	private String repairId;	// 工时 id
	private String repairModeCode;	// 工种
	private String itemName;	// 工时名称
	/**
	 * Money and hour fields are boxed Double, so an unset one stays null instead of 0.0, and
	 * unboxing such a null into a double throws NullPointerException.
	 */
	private Double manpowerFee;	// 工时费
	private Double manpowerRefFee;	// 工时参考费
	private String itemCoverCode;	// 险别代码
	private String selfConfigFlag;	// 自定义标记
	private String remark;	// 备注
	/**
	 * evalHour, repairUnitPrice and manpowerFee are stored independently; setting the hours or the
	 * unit price leaves manpowerFee unchanged.
	 */
	private Double evalHour;	// 工时数
	private Double repairUnitPrice;	// 工时单价
	/**
	 * repairLevelCode and repairLevelName are two separate fields, and setting the code does not
	 * fill in the name.
	 */
	private String repairLevelCode;	// 修理级别编码
	private String repairLevelName;	// 修理级别名称

	public String getRepairId() {
		return repairId;
	}
	public void setRepairId(String repairId) {
		this.repairId = repairId;
	}

	public String getRepairModeCode() {
		return repairModeCode;
	}
	public void setRepairModeCode(String repairModeCode) {
		this.repairModeCode = repairModeCode;
	}

	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public Double getManpowerFee() {
		return manpowerFee;
	}
	public void setManpowerFee(Double manpowerFee) {
		this.manpowerFee = manpowerFee;
	}

	public Double getManpowerRefFee() {
		return manpowerRefFee;
	}
	public void setManpowerRefFee(Double manpowerRefFee) {
		this.manpowerRefFee = manpowerRefFee;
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

	public Double getEvalHour() {
		return evalHour;
	}
	public void setEvalHour(Double evalHour) {
		this.evalHour = evalHour;
	}

	public Double getRepairUnitPrice() {
		return repairUnitPrice;
	}
	public void setRepairUnitPrice(Double repairUnitPrice) {
		this.repairUnitPrice = repairUnitPrice;
	}

	public String getRepairLevelCode() {
		return repairLevelCode;
	}
	public void setRepairLevelCode(String repairLevelCode) {
		this.repairLevelCode = repairLevelCode;
	}

	public String getRepairLevelName() {
		return repairLevelName;
	}
	public void setRepairLevelName(String repairLevelName) {
		this.repairLevelName = repairLevelName;
	}
}
