/*
 * Insurance-side view of one vehicle, held as a bean with paired accessors. It stores policy and
 * claim numbers, identifiers such as VIN, plate, engine and frame number, two money amounts, and
 * handler notes.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class InsuredVehicle extends BaseDTO {
	private String insurer;//投保公司
	private String claimNo;//单号（车评案件单号
	private String policyNo;//保单号
	/**
	 * vin and frameNo are separate fields with no cross-check, so they can disagree.
	 */
	private String vin;//VIN码
	private String plateNo;//车牌号
	private String engineNo;//发动机号
	private String frameNo;//车架号
	/**
	 * Stored independently of taxAmount. Nothing here adds, subtracts or checks the two, so any
	 * relation between them is up to the caller, and either may be null.
	 */
	private Double totalAmount; //车损金额（总金额）
	private Double taxAmount;  //车辆换购税
	private String remark;
	private String handler;//经办人
	private String note;


	public String getInsurer() {
		return insurer;
	}

	public void setInsurer(String insurer) {
		this.insurer = insurer;
	}

	public String getClaimNo() {
		return claimNo;
	}

	public void setClaimNo(String claimNo) {
		this.claimNo = claimNo;
	}

	public String getPolicyNo() {
		return policyNo;
	}

	public void setPolicyNo(String policyNo) {
		this.policyNo = policyNo;
	}

	public String getVin() {
		return vin;
	}

	public void setVin(String vin) {
		this.vin = vin;
	}

	public String getPlateNo() {
		return plateNo;
	}

	public void setPlateNo(String plateNo) {
		this.plateNo = plateNo;
	}

	public String getEngineNo() {
		return engineNo;
	}

	public void setEngineNo(String engineNo) {
		this.engineNo = engineNo;
	}

	public String getFrameNo() {
		return frameNo;
	}

	public void setFrameNo(String frameNo) {
		this.frameNo = frameNo;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Double getTaxAmount() {
		return taxAmount;
	}

	public void setTaxAmount(Double taxAmount) {
		this.taxAmount = taxAmount;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getHandler() {
		return handler;
	}

	public void setHandler(String handler) {
		this.handler = handler;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
