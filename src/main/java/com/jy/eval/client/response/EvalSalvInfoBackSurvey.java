/*
 * Data holder for a vehicle's salvage-value evaluation. It holds its id, the item cover code, the
 * evaluated project and price, a remark, and a distance. It also holds the scrap reason, sales
 * method, scattered-vehicle recovery method and buying point, each kept as a code plus a display
 * name. It has only getters and setters with no checks, so any value, including null, is stored as
 * given.
 */
package com.jy.eval.client.response;

public class EvalSalvInfoBackSurvey {
	private String itemCoverCode;// 项目定损方式
	public String getItemCoverCode() {
		return itemCoverCode;
	}

	/**
	 * Stored as given; nothing in this class checks it against the project or the other codes.
	 */
	public void setItemCoverCode(String itemCoverCode) {
		this.itemCoverCode = itemCoverCode;
	}


	private String salvId;		//车辆标的残值评估id
	public String getSalvId() {
		return salvId;
	}

	public void setSalvId(String salvId) {
		this.salvId = salvId;
	}

	private String salvProjectCode;	// 残值评估项目
	
	/**
	 * Boxed Double, null until set; reading it into a double without a check throws
	 * NullPointerException when it is unset.
	 */
	private Double evalSalvPrice;	// 残值评估价
	private String remark;	//残值评估说明
	private String salvProjectName;	// 残值评估项目名称
	/**
	 * Each code field here has a matching name field; setting one never updates the other, so
	 * changing a choice means calling both setters.
	 */
	private String salvReasonCode;	// 报废理由
	private String salvReasonName;	// 报废理由名称
	private String salvRoadCode;	// 销售方式
	private String salvRoadName;	// 销售方式名称
	private String salvCarCode;	// 零散车回收方式
	private String salvCarName;	// 零散车回收方式名称
	private String salvCompanyCode;	// 零散车收购点
	private String salvCompanyName;	// 零散车收购点名称
	/**
	 * Also a boxed Double that stays null until setSalvDistance is called.
	 */
	private Double salvDistance;	//零散车距离

	/**
	 * 残值评估项目
	 */
	public String getSalvProjectCode() {
		return salvProjectCode;
	}
	
	public void setSalvProjectCode(String salvProjectCode) {
		this.salvProjectCode = salvProjectCode;
	}
	
	/**
	 * 残值评估价
	 */
	public Double getEvalSalvPrice() {
		return evalSalvPrice;
	}
	
	public void setEvalSalvPrice(Double evalSalvPrice) {
		this.evalSalvPrice = evalSalvPrice;
	}
	
	
	/**
	 * 残值评估项目名称
	 */
	public String getSalvProjectName() {
		return salvProjectName;
	}
	
	public void setSalvProjectName(String salvProjectName) {
		this.salvProjectName = salvProjectName;
	}
	
	/**
	 * 报废理由
	 */
	public String getSalvReasonCode() {
		return salvReasonCode;
	}
	
	public void setSalvReasonCode(String salvReasonCode) {
		this.salvReasonCode = salvReasonCode;
	}
	
	/**
	 * 报废理由名称
	 */
	public String getSalvReasonName() {
		return salvReasonName;
	}
	
	public void setSalvReasonName(String salvReasonName) {
		this.salvReasonName = salvReasonName;
	}
	
	/**
	 * 销售方式
	 */
	public String getSalvRoadCode() {
		return salvRoadCode;
	}
	
	public void setSalvRoadCode(String salvRoadCode) {
		this.salvRoadCode = salvRoadCode;
	}
	
	/**
	 * 销售方式名称
	 */
	public String getSalvRoadName() {
		return salvRoadName;
	}
	
	public void setSalvRoadName(String salvRoadName) {
		this.salvRoadName = salvRoadName;
	}
	
	/**
	 * 零散车回收方式
	 */
	public String getSalvCarCode() {
		return salvCarCode;
	}
	
	public void setSalvCarCode(String salvCarCode) {
		this.salvCarCode = salvCarCode;
	}
	
	/**
	 * 零散车回收方式名称
	 */
	public String getSalvCarName() {
		return salvCarName;
	}
	
	public void setSalvCarName(String salvCarName) {
		this.salvCarName = salvCarName;
	}
	
	/**
	 * 零散车收购点
	 */
	public String getSalvCompanyCode() {
		return salvCompanyCode;
	}
	
	public void setSalvCompanyCode(String salvCompanyCode) {
		this.salvCompanyCode = salvCompanyCode;
	}
	
	/**
	 * 零散车收购点名称
	 */
	public String getSalvCompanyName() {
		return salvCompanyName;
	}
	
	public void setSalvCompanyName(String salvCompanyName) {
		this.salvCompanyName = salvCompanyName;
	}
	
	/**
	 * 零散车距离
	 */
	public Double getSalvDistance() {
		return salvDistance;
	}
	
	public void setSalvDistance(Double salvDistance) {
		this.salvDistance = salvDistance;
	}

	/**
	 * Returns the evaluation remark exactly as last set, or null if setRemark was never called.
	 */
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
