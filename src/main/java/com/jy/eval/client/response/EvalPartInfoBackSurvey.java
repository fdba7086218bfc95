/*
 * Plain holder for one replacement-part line returned to the caller. It carries the part's
 * identity and grouping, a set of reference prices, the assessed price and quantity, fees and
 * self-pay figures, and several string flags. All thirty-three fields have pass-through getters
 * and setters. Nothing is validated, defaulted or derived from another field, so callers keep
 * related values consistent themselves.
 */
package com.jy.eval.client.response;

/**
 * 换件项目回传信息，以 Gson 序列化回传给调用方
 */
public class EvalPartInfoBackSurvey {
	private String partId;	// 配件 id
	/**
	 * partId and partCode are separate identifiers, and setting one does not fill the other.
	 */
	private String partCode;	// 原厂零件编号
	private String itemName;	// 配件名称
	/**
	 * Group code and name are stored independently, with no lookup between them.
	 */
	private String partGroupCode;	// 配件分组编码
	private String partGroupName;	// 配件分组名称
	/**
	 * The two system prices and six local prices sit side by side as boxed Double. None is chosen
	 * or copied into materialFee here, and any unset one is null rather than 0.0.
	 */
	private Double sysGuidePrice;	// 系统指导价
	private Double sysMarketPrice;	// 系统市场价
	private Double localGuidePrice;	// 本地指导价
	private Double localMarketPrice;	// 本地市场价
	private Double localBrandPrice;	// 本地品牌价
	private Double localApplicablePrice;	// 本地适用价
	private Double localRemanufacturePrice;	// 本地再制造价
	private Double localPrice;	// 本地参考价
	/**
	 * count is Integer, so only whole quantities fit, unlike the Double count of the material
	 * class.
	 */
	private Integer count;	// 数量
	/**
	 * materialFee is stored apart from every reference price, and evalPartSum is not recomputed
	 * when materialFee or count changes.
	 */
	private Double materialFee;	// 定损单价
	private String selfConfigFlag;	// 自定义标记
	private String itemCoverCode;	// 险别代码
	private String remark;	// 备注
	/**
	 * chgCompSetCode is a plain string code; this class has no mapping from it to the price
	 * fields.
	 */
	private String chgCompSetCode;	// 价格方案编码
	/**
	 * Flags throughout are Strings rather than booleans, so the class accepts any text, including
	 * null, for them.
	 */
	private String fitBackFlag;	// 回收标记
	/**
	 * remainsPrice is stored alone and is not subtracted from any total in this class.
	 */
	private Double remainsPrice;	// 残值
	private String detectedFlag;	// 待检测标记
	private String directSupplyFlag;	// 直供标记
	private String directSupplier;	// 直供供应商
	/**
	 * manageSingleFee is not derived from manageSingleRate, so setting the rate leaves the fee
	 * unchanged.
	 */
	private Double manageSingleRate;	// 管理费率
	private Double manageSingleFee;	// 管理费
	/**
	 * Likewise, selfPayFee is not computed from selfPayRate and evalPartSum; each keeps whatever
	 * value was last set.
	 */
	private Double selfPayRate;	// 自付比例
	private Double evalPartSum;	// 定损小计
	private Double selfPayFee;	// 自付金额
	private String recyclePartFlag;	// 回收件标记
	private String ifWading;	// 是否涉水
	private String recheckFlag;	// 复检标记
	/**
	 * partRemark and remark are two separate fields, and writing one leaves the other untouched.
	 */
	private String partRemark;	// 配件备注

	public String getPartId() {
		return partId;
	}
	public void setPartId(String partId) {
		this.partId = partId;
	}

	public String getPartCode() {
		return partCode;
	}
	public void setPartCode(String partCode) {
		this.partCode = partCode;
	}

	public String getItemName() {
		return itemName;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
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

	public Double getSysGuidePrice() {
		return sysGuidePrice;
	}
	public void setSysGuidePrice(Double sysGuidePrice) {
		this.sysGuidePrice = sysGuidePrice;
	}

	public Double getSysMarketPrice() {
		return sysMarketPrice;
	}
	public void setSysMarketPrice(Double sysMarketPrice) {
		this.sysMarketPrice = sysMarketPrice;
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

	public Double getLocalBrandPrice() {
		return localBrandPrice;
	}
	public void setLocalBrandPrice(Double localBrandPrice) {
		this.localBrandPrice = localBrandPrice;
	}

	public Double getLocalApplicablePrice() {
		return localApplicablePrice;
	}
	public void setLocalApplicablePrice(Double localApplicablePrice) {
		this.localApplicablePrice = localApplicablePrice;
	}

	public Double getLocalRemanufacturePrice() {
		return localRemanufacturePrice;
	}
	public void setLocalRemanufacturePrice(Double localRemanufacturePrice) {
		this.localRemanufacturePrice = localRemanufacturePrice;
	}

	public Double getLocalPrice() {
		return localPrice;
	}
	public void setLocalPrice(Double localPrice) {
		this.localPrice = localPrice;
	}

	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}

	public Double getMaterialFee() {
		return materialFee;
	}
	public void setMaterialFee(Double materialFee) {
		this.materialFee = materialFee;
	}

	public String getSelfConfigFlag() {
		return selfConfigFlag;
	}
	public void setSelfConfigFlag(String selfConfigFlag) {
		this.selfConfigFlag = selfConfigFlag;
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

	public String getChgCompSetCode() {
		return chgCompSetCode;
	}
	public void setChgCompSetCode(String chgCompSetCode) {
		this.chgCompSetCode = chgCompSetCode;
	}

	public String getFitBackFlag() {
		return fitBackFlag;
	}
	public void setFitBackFlag(String fitBackFlag) {
		this.fitBackFlag = fitBackFlag;
	}

	public Double getRemainsPrice() {
		return remainsPrice;
	}
	public void setRemainsPrice(Double remainsPrice) {
		this.remainsPrice = remainsPrice;
	}

	public String getDetectedFlag() {
		return detectedFlag;
	}
	public void setDetectedFlag(String detectedFlag) {
		this.detectedFlag = detectedFlag;
	}

	public String getDirectSupplyFlag() {
		return directSupplyFlag;
	}
	public void setDirectSupplyFlag(String directSupplyFlag) {
		this.directSupplyFlag = directSupplyFlag;
	}

	public String getDirectSupplier() {
		return directSupplier;
	}
	public void setDirectSupplier(String directSupplier) {
		this.directSupplier = directSupplier;
	}

	public Double getManageSingleRate() {
		return manageSingleRate;
	}
	public void setManageSingleRate(Double manageSingleRate) {
		this.manageSingleRate = manageSingleRate;
	}

	public Double getManageSingleFee() {
		return manageSingleFee;
	}
	public void setManageSingleFee(Double manageSingleFee) {
		this.manageSingleFee = manageSingleFee;
	}

	public Double getSelfPayRate() {
		return selfPayRate;
	}
	public void setSelfPayRate(Double selfPayRate) {
		this.selfPayRate = selfPayRate;
	}

	public Double getEvalPartSum() {
		return evalPartSum;
	}
	public void setEvalPartSum(Double evalPartSum) {
		this.evalPartSum = evalPartSum;
	}

	public Double getSelfPayFee() {
		return selfPayFee;
	}
	public void setSelfPayFee(Double selfPayFee) {
		this.selfPayFee = selfPayFee;
	}

	public String getRecyclePartFlag() {
		return recyclePartFlag;
	}
	public void setRecyclePartFlag(String recyclePartFlag) {
		this.recyclePartFlag = recyclePartFlag;
	}

	public String getIfWading() {
		return ifWading;
	}
	public void setIfWading(String ifWading) {
		this.ifWading = ifWading;
	}

	public String getRecheckFlag() {
		return recheckFlag;
	}
	public void setRecheckFlag(String recheckFlag) {
		this.recheckFlag = recheckFlag;
	}

	public String getPartRemark() {
		return partRemark;
	}
	public void setPartRemark(String partRemark) {
		this.partRemark = partRemark;
	}
}
