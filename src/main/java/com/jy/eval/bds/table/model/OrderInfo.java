/*
 * Holds the full state of one loss assessment order as a mutable, serializable bean. It carries
 * identifiers, vehicle and supplier model data, and two parallel groups of quantity and amount
 * figures, one prefixed ass and one prefixed eval. It also holds workflow status codes, four item
 * lists and several configuration maps. Callers fill it through setters and read it through
 * getters. No method computes, validates or cross-checks a value, and apart from getModelInfo each
 * accessor reads or writes its field directly. Lists and maps are stored and handed out by
 * reference, so whoever holds a returned collection shares it with this object.
 */
package com.jy.eval.bds.table.model;

import com.jy.eval.bds.order.bean.DefLossRemarkHistoryVo;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Inherits whatever BaseDTO declares. Being Serializable lets an instance go through standard Java
 * serialization, which only succeeds if every non-null field value at write time is itself
 * serializable. That covers the VehicleInfo, RiskBean, remark history, list elements and map
 * contents as well as the plain fields.
 */
public class OrderInfo extends BaseDTO implements Serializable {

	/**
	 * Java compares this value when reading a serialized stream. While it stays 1, adding new
	 * fields keeps older streams readable, and the new fields come back at their defaults (null, 0
	 * or 0.0).
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Both ids are boxed Long, so they stay null until set. This lets callers tell "never
	 * assigned" apart from any real key, including 0.
	 */
	private Long mbId;// 母表ID
	private Long id;// 主表ID
	/**
	 * Order numbers, codes and names here are plain Strings with no format check. A setter accepts
	 * any text, including empty or null.
	 */
	private String defLossNo;// 定损单号
	private String comCode;// 机构代码
	private String comName;// 机构名称
	private String lossNo;// 报案号
	private String registNo;// 报案编号
	/**
	 * vinNo and evalVinNo are separate fields with nothing tying them together. Any comparison
	 * between the current and the earlier VIN must be done by the caller.
	 */
	private String vinNo;// 本次车辆VIN码
	private String evalVinNo;// 上次维修VIN码
	private String licenseNo;// 车牌号
	private String factoryCode;// 厂家车型代码
	private String factoryName;// 厂家车型名称
	private String isExact;// 是否还原到最小车型
	private String supCode;// 供应商编码
	private String supName;// 供应商名称
	private String carType;// 车型分类
	private String carTypeName;// 车型分类名称
	private String carNature;// 车辆性质
	private String carNatureName;// 车辆性质名称
	private String businessType;// 业务类型
	private String businessTypeName;// 业务类型名称
	private String sourceCode;// 单证来源
	/**
	 * The only field with a lazy getter. The field itself stays null until it is set or first
	 * read, but getModelInfo never returns null.
	 */
	private VehicleInfo modelInfo;// 车型基本信息
	/**
	 * Unlike modelInfo, this has no lazy default, so getRiskInfo returns null until setRiskInfo is
	 * called and readers must check for it.
	 */
	private RiskBean riskInfo;// 风险信息

	private String brandImage;// 品牌形象
	/**
	 * The std-prefixed brand and series fields and the sup-prefixed brand, series and model fields
	 * are independent pairs of code and name. Nothing keeps a name in step with its code when only
	 * one of them is changed.
	 */
	private String stdBrandCode;// 车型库品牌代码
	private String stdBrandName;// 车型库品牌名称
	private String stdSeriesCode;// 车型库车系代码
	private String stdSeriesName;// 车型库车系名称
	private String supBrandId;// 供应商系统品牌id
	private String supBrandCode;// 供应商系统品牌代码
	private String supBrandName;// 供应商系统品牌名称
	private String supSeriesId;// 供应商系统车系id
	private String supSeriesCode;// 供应商系统车系代码
	private String supSeriesName;// 供应商系统车系名称
	private String supModelId;// 供应商系统车型id
	private String supModelCode;// 供应商系统车型代码
	private String supModelName;// 供应商系统车型名称

	/**
	 * The ass group starts here. Every eval-prefixed figure below has a counterpart in this group
	 * with the same Java type, so code copying between the groups can map them field by field.
	 */
	private String assHandlerCode;// 承修人工号
	private String assHandlerName;// 承修人姓名
	private String assHandlerTel;// 承修人电话
	private String assComCode;// 承修机构代码
	private String assComName;// 承修机构名称
	private String cityCode;// 承修城市代码
	private String cityName;// 承修城市名称
	/**
	 * Counts are int and sums are double. Both are primitives that default to 0 or 0.0, so a
	 * figure that was never set reads the same as a real zero.
	 */
	private int assPartAmount;// 承修配件数量
	private double assPartSum;// 承修配件金额
	private int assRepairAmount;// 承修工时数量
	private double assRepairSum;// 承修工时金额
	private int assLowCarbonAmount;// 承修外修数量
	private double assLowCarbonSum;// 承修外修金额
	/**
	 * This quantity is a double, unlike the neighbouring int counts, so a fractional material
	 * quantity such as 2.5 is kept. Assigning it to an int would truncate 2.5 to 2.
	 */
	private double assMaterialAmount;// 承修辅料数量
	private double assMaterialSum;// 承修辅料金额
	private String assRemarks;// 承修备注
	/**
	 * Stored, not derived. Nothing here adds the part, repair, low-carbon, material, remains or
	 * manage sums into this total. Changing a component sum leaves this value as it was until
	 * setAssTotalSum is called.
	 */
	private double assTotalSum;// 承修总金额
	private int assRemainsAmount;// 承修残值数量
	private double assRemainsSum;// 承修残值金额
	/**
	 * No range is enforced, so any double, including negatives, is stored as given. This ratio is
	 * separate from evalFloatRatio and floatRatio, and nothing links the three.
	 */
	private double assFloatRatio;// 承修浮动比例
	private double assManageSum;// 承修管理费
	private String oneAssGroup;// 承修一核分配组
	/**
	 * Kept as a String and never parsed here, so any unit or format the caller uses passes through
	 * unchanged.
	 */
	private String assLastIntervalTime;// 承修定损时长
	/**
	 * Each status code below is paired with a separately stored name. Setting a code does not
	 * update its name, so callers must set both to keep them consistent.
	 */
	private String assStatus;// 承修状态
	private String assOneStatus;// 承修一核状态
	private String assOneStatusName;// 承修一核状态名
	private String assTwoStatus;// 承修二核状态
	private String assTwoStatusName;// 承修二核状态名
	
	/**
	 * The eval group starts here. Its handler fields are separate from assHandlerCode and the
	 * others, so the two handlers can differ on one order.
	 */
	private String handlerCode;// 定损人工号
	private String handlerName;// 定损人姓名
	private String handlerTel;// 定损人电话
	/**
	 * The four eval location fields pair codes with names, like assComCode with assComName and
	 * cityCode with cityName in the ass group. No link between a code and its name is enforced.
	 */
	private String evalComCode;// clm04
	private String evalComName;// clm06
	private String evalCityCode;// clm05
	private String evalCityName;// clm07
	/**
	 * Mirrors assPartAmount and assPartSum in type and default. Zero here is indistinguishable
	 * from "not filled".
	 */
	private int evalPartAmount;// 勘定配件数量(原价)
	private double evalPartSum;// 勘定配件金额(原价)
	private int evalRepairAmount;// 勘定工时数量
	private double evalRepairSum;// 勘定工时金额
	private int evalLowCarbonAmount;// 勘定外修数量
	private double evalLowCarbonSum;// 勘定外修金额
	/**
	 * A double quantity, like assMaterialAmount, so fractional values are held exactly as set.
	 */
	private double evalMaterialAmount;// 勘定辅料数量
	private double evalMaterialSum;// 勘定辅料金额
	private String evalRemarks;// 勘定备注
	/**
	 * Only the eval group has this first-round total. Nothing copies it into evalTotalSum or back,
	 * so each holds whatever its own setter last received.
	 */
	private double evalTotalSumFirst;// 勘定首轮总金额
	/**
	 * Like assTotalSum, this is a stored figure rather than a sum computed from the eval component
	 * fields or the item lists.
	 */
	private double evalTotalSum;// 勘定总金额
	private int evalRemainsAmount;// 勘定残值数量
	private double evalRemainsSum;// 勘定残值金额
	private double evalFloatRatio;// 勘定浮动比例
	private double evalManageSum;// 勘定管理费
	private String oneEvalGroup;// 勘定一核分配组
	private String evalLastIntervalTime;// 勘定定损时长
	private String evalOneStatus;// 勘定一核状态
	private String evalOneStatusName;// 勘定一核状态名
	private String evalTwoStatus;// 勘定二核状态
	private String evalTwoStatusName;// 勘定二核状态名
	/**
	 * A standalone double outside both groups. Nothing here compares it with evalPartSum or
	 * assPartSum.
	 */
	private double bbPartSum;// 比价配件总额
	private String recytaskSendFlag;// 回收件推送标识
	private String extendFlag;// 延保车标识
	/**
	 * Nothing in this class reads this flag. Whether an order counts as deleted depends only on
	 * what callers set and check.
	 */
	private String delFlag;// 是否删除标识

	/**
	 * Both flags are free-form Strings. No values are checked here, so callers must agree on the
	 * codes themselves.
	 */
	private String updateType;// 更新类型
	private String riskSwitch;// 是否手动更新了事故处理类型/车损责任比例
	/**
	 * The four item lists default to null. Their getters do not create empty lists, unlike
	 * getModelInfo, so code iterating them needs a null check.
	 */
	private List<PartInfo> partList;
	private List<RepairInfo> repairList;
	private List<OutRepairInfo> lowCarbonList;
	private List<MaterialInfo> materialList;
	
	private DefLossRemarkHistoryVo remarkHistory;//定损备注历史表信息(用于页面展示)
	
	private String useYear;//新车使用年限
	private String forRepairBrandCode;//修理品牌代码
	private String forRepairBrandName;//修理品牌名称
	/**
	 * The codes listed in these comments are not enforced. Any String, including null, is stored
	 * and returned unchanged.
	 */
	private String firstLanding;//首次落地 1-国产车，2-海渡车，3-进口车
	private String firstAccident;//是否首次出险 1-是，0-否
	private String specialBrandFlag;//特约品牌标识 1-是，0-否
	private String factoryPriceType;//配件渠道2:采用厂家价，3:采用大厂家默认价(市场)，4:采用大厂家默认价(4S)
	private String centralAgreedFlag;// 是否中心协议加载位
	private String ownBrandFlag;// 本品牌结算标识 0否,1是
	private String repairType;// 修理类型
	/**
	 * An order-level ratio held apart from assFloatRatio and evalFloatRatio. It defaults to 0.0
	 * when never set.
	 */
	private double floatRatio;// 浮动比例
	
	private String damageId;//损失险子订单号
	private String currentLink;//当前流程节点
	private String directSupplyFlag;//直供件标识
	/**
	 * The configuration maps are null until set. Apart from repairRatioMap, which holds Double
	 * values, they map String to String, so any numeric setting read from them must be parsed by
	 * the caller.
	 */
	private Map<String, String> defSwitchMap;//定损配置开关
	private Map<String, String> unifyRatioMap;//4S店合作固定工时比例
	private Map<String, String> unifySwitchMap;//4S店合作总开关
	private Map<String, String> paintDiscountMap;//非4S店合作喷漆力度
	private Map<String, Double> repairRatioMap;//4S店合作系数
	/**
	 * Accepts any String. The Y and N meanings noted here are not checked or acted on inside this
	 * class.
	 */
	private String submitType;// Y-正常提交, N-临时保存(验证数据是否保存，不验证金额)
	/**
	 * Declared with package access rather than private, so code in the same package can reach it
	 * directly as well as through its accessors.
	 */
	Map<String, String> factorySwitchMap;//厂家价支持配置
	private String lossExamineType;

	/**
	 * From here on, each accessor except getModelInfo reads or writes one field with no checks.
	 * Setters accept null and any value, and the boxed id getters return null while unset.
	 */
	public Long getMbId() {
		return mbId;
	}

	public void setMbId(Long mbId) {
		this.mbId = mbId;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDefLossNo() {
		return defLossNo;
	}

	public void setDefLossNo(String defLossNo) {
		this.defLossNo = defLossNo;
	}

	public String getComCode() {
		return comCode;
	}

	public void setComCode(String comCode) {
		this.comCode = comCode;
	}

	public String getComName() {
		return comName;
	}

	public void setComName(String comName) {
		this.comName = comName;
	}

	public String getLossNo() {
		return lossNo;
	}

	public void setLossNo(String lossNo) {
		this.lossNo = lossNo;
	}

	public String getRegistNo() {
		return registNo;
	}

	public void setRegistNo(String registNo) {
		this.registNo = registNo;
	}

	public String getVinNo() {
		return vinNo;
	}

	public void setVinNo(String vinNo) {
		this.vinNo = vinNo;
	}

	public String getEvalVinNo() {
		return evalVinNo;
	}

	public void setEvalVinNo(String evalVinNo) {
		this.evalVinNo = evalVinNo;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public String getFactoryCode() {
		return factoryCode;
	}

	public void setFactoryCode(String factoryCode) {
		this.factoryCode = factoryCode;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public String getIsExact() {
		return isExact;
	}

	public void setIsExact(String isExact) {
		this.isExact = isExact;
	}

	public String getSupCode() {
		return supCode;
	}

	public void setSupCode(String supCode) {
		this.supCode = supCode;
	}

	public String getSupName() {
		return supName;
	}

	public void setSupName(String supName) {
		this.supName = supName;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public String getCarTypeName() {
		return carTypeName;
	}

	public void setCarTypeName(String carTypeName) {
		this.carTypeName = carTypeName;
	}

	public String getCarNature() {
		return carNature;
	}

	public void setCarNature(String carNature) {
		this.carNature = carNature;
	}

	public String getCarNatureName() {
		return carNatureName;
	}

	public void setCarNatureName(String carNatureName) {
		this.carNatureName = carNatureName;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getBusinessTypeName() {
		return businessTypeName;
	}

	public void setBusinessTypeName(String businessTypeName) {
		this.businessTypeName = businessTypeName;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

	public String getBrandImage() {
		return brandImage;
	}

	public void setBrandImage(String brandImage) {
		this.brandImage = brandImage;
	}

	public String getStdBrandCode() {
		return stdBrandCode;
	}

	public void setStdBrandCode(String stdBrandCode) {
		this.stdBrandCode = stdBrandCode;
	}

	public String getStdBrandName() {
		return stdBrandName;
	}

	public void setStdBrandName(String stdBrandName) {
		this.stdBrandName = stdBrandName;
	}

	public String getStdSeriesCode() {
		return stdSeriesCode;
	}

	public void setStdSeriesCode(String stdSeriesCode) {
		this.stdSeriesCode = stdSeriesCode;
	}

	public String getStdSeriesName() {
		return stdSeriesName;
	}

	public void setStdSeriesName(String stdSeriesName) {
		this.stdSeriesName = stdSeriesName;
	}

	public String getSupBrandId() {
		return supBrandId;
	}

	public void setSupBrandId(String supBrandId) {
		this.supBrandId = supBrandId;
	}

	public String getSupBrandCode() {
		return supBrandCode;
	}

	public void setSupBrandCode(String supBrandCode) {
		this.supBrandCode = supBrandCode;
	}

	public String getSupBrandName() {
		return supBrandName;
	}

	public void setSupBrandName(String supBrandName) {
		this.supBrandName = supBrandName;
	}

	public String getSupSeriesId() {
		return supSeriesId;
	}

	public void setSupSeriesId(String supSeriesId) {
		this.supSeriesId = supSeriesId;
	}

	public String getSupSeriesCode() {
		return supSeriesCode;
	}

	public void setSupSeriesCode(String supSeriesCode) {
		this.supSeriesCode = supSeriesCode;
	}

	public String getSupSeriesName() {
		return supSeriesName;
	}

	public void setSupSeriesName(String supSeriesName) {
		this.supSeriesName = supSeriesName;
	}

	public String getSupModelId() {
		return supModelId;
	}

	public void setSupModelId(String supModelId) {
		this.supModelId = supModelId;
	}

	public String getSupModelCode() {
		return supModelCode;
	}

	public void setSupModelCode(String supModelCode) {
		this.supModelCode = supModelCode;
	}

	public String getSupModelName() {
		return supModelName;
	}

	public void setSupModelName(String supModelName) {
		this.supModelName = supModelName;
	}

	public String getAssHandlerCode() {
		return assHandlerCode;
	}

	public void setAssHandlerCode(String assHandlerCode) {
		this.assHandlerCode = assHandlerCode;
	}

	public String getAssHandlerName() {
		return assHandlerName;
	}

	public void setAssHandlerName(String assHandlerName) {
		this.assHandlerName = assHandlerName;
	}

	public String getAssHandlerTel() {
		return assHandlerTel;
	}

	public void setAssHandlerTel(String assHandlerTel) {
		this.assHandlerTel = assHandlerTel;
	}

	public String getAssComCode() {
		return assComCode;
	}

	public void setAssComCode(String assComCode) {
		this.assComCode = assComCode;
	}

	public String getAssComName() {
		return assComName;
	}

	public void setAssComName(String assComName) {
		this.assComName = assComName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * Primitive getters such as this one return 0 or 0.0 when the matching setter was never
	 * called.
	 */
	public int getAssPartAmount() {
		return assPartAmount;
	}

	public void setAssPartAmount(int assPartAmount) {
		this.assPartAmount = assPartAmount;
	}

	public double getAssPartSum() {
		return assPartSum;
	}

	public void setAssPartSum(double assPartSum) {
		this.assPartSum = assPartSum;
	}

	public int getAssRepairAmount() {
		return assRepairAmount;
	}

	public void setAssRepairAmount(int assRepairAmount) {
		this.assRepairAmount = assRepairAmount;
	}

	public double getAssRepairSum() {
		return assRepairSum;
	}

	public void setAssRepairSum(double assRepairSum) {
		this.assRepairSum = assRepairSum;
	}

	public int getAssLowCarbonAmount() {
		return assLowCarbonAmount;
	}

	public void setAssLowCarbonAmount(int assLowCarbonAmount) {
		this.assLowCarbonAmount = assLowCarbonAmount;
	}

	public double getAssLowCarbonSum() {
		return assLowCarbonSum;
	}

	public void setAssLowCarbonSum(double assLowCarbonSum) {
		this.assLowCarbonSum = assLowCarbonSum;
	}

	/**
	 * Returns a double, not an int. A caller storing the result in an int must cast it and will
	 * lose any fractional part.
	 */
	public double getAssMaterialAmount() {
		return assMaterialAmount;
	}

	public void setAssMaterialAmount(double assMaterialAmount) {
		this.assMaterialAmount = assMaterialAmount;
	}

	public double getAssMaterialSum() {
		return assMaterialSum;
	}

	public void setAssMaterialSum(double assMaterialSum) {
		this.assMaterialSum = assMaterialSum;
	}

	public String getAssRemarks() {
		return assRemarks;
	}

	public void setAssRemarks(String assRemarks) {
		this.assRemarks = assRemarks;
	}

	/**
	 * Returns the stored total only. It does not recompute the value from the component sums.
	 */
	public double getAssTotalSum() {
		return assTotalSum;
	}

	public void setAssTotalSum(double assTotalSum) {
		this.assTotalSum = assTotalSum;
	}

	public int getAssRemainsAmount() {
		return assRemainsAmount;
	}

	public void setAssRemainsAmount(int assRemainsAmount) {
		this.assRemainsAmount = assRemainsAmount;
	}

	public double getAssRemainsSum() {
		return assRemainsSum;
	}

	public void setAssRemainsSum(double assRemainsSum) {
		this.assRemainsSum = assRemainsSum;
	}

	public double getAssFloatRatio() {
		return assFloatRatio;
	}

	public void setAssFloatRatio(double assFloatRatio) {
		this.assFloatRatio = assFloatRatio;
	}

	public double getAssManageSum() {
		return assManageSum;
	}

	public void setAssManageSum(double assManageSum) {
		this.assManageSum = assManageSum;
	}

	public String getOneAssGroup() {
		return oneAssGroup;
	}

	public void setOneAssGroup(String oneAssGroup) {
		this.oneAssGroup = oneAssGroup;
	}

	public String getAssLastIntervalTime() {
		return assLastIntervalTime;
	}

	public void setAssLastIntervalTime(String assLastIntervalTime) {
		this.assLastIntervalTime = assLastIntervalTime;
	}

	/**
	 * Returns the raw status code. No matching name field exists for this status, unlike the
	 * one-core and two-core statuses further down.
	 */
	public String getAssStatus() {
		return assStatus;
	}

	public void setAssStatus(String assStatus) {
		this.assStatus = assStatus;
	}

	public String getHandlerCode() {
		return handlerCode;
	}

	public void setHandlerCode(String handlerCode) {
		this.handlerCode = handlerCode;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public void setHandlerName(String handlerName) {
		this.handlerName = handlerName;
	}

	public String getHandlerTel() {
		return handlerTel;
	}

	public void setHandlerTel(String handlerTel) {
		this.handlerTel = handlerTel;
	}

	public String getEvalComCode() {
		return evalComCode;
	}

	public void setEvalComCode(String evalComCode) {
		this.evalComCode = evalComCode;
	}

	public String getEvalComName() {
		return evalComName;
	}

	public void setEvalComName(String evalComName) {
		this.evalComName = evalComName;
	}

	public String getEvalCityCode() {
		return evalCityCode;
	}

	public void setEvalCityCode(String evalCityCode) {
		this.evalCityCode = evalCityCode;
	}

	public String getEvalCityName() {
		return evalCityName;
	}

	public void setEvalCityName(String evalCityName) {
		this.evalCityName = evalCityName;
	}

	public int getEvalPartAmount() {
		return evalPartAmount;
	}

	public void setEvalPartAmount(int evalPartAmount) {
		this.evalPartAmount = evalPartAmount;
	}

	public double getEvalPartSum() {
		return evalPartSum;
	}

	public void setEvalPartSum(double evalPartSum) {
		this.evalPartSum = evalPartSum;
	}

	public int getEvalRepairAmount() {
		return evalRepairAmount;
	}

	public void setEvalRepairAmount(int evalRepairAmount) {
		this.evalRepairAmount = evalRepairAmount;
	}

	public double getEvalRepairSum() {
		return evalRepairSum;
	}

	public void setEvalRepairSum(double evalRepairSum) {
		this.evalRepairSum = evalRepairSum;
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

	public double getEvalMaterialAmount() {
		return evalMaterialAmount;
	}

	public void setEvalMaterialAmount(double evalMaterialAmount) {
		this.evalMaterialAmount = evalMaterialAmount;
	}

	public double getEvalMaterialSum() {
		return evalMaterialSum;
	}

	public void setEvalMaterialSum(double evalMaterialSum) {
		this.evalMaterialSum = evalMaterialSum;
	}

	public String getEvalRemarks() {
		return evalRemarks;
	}

	public void setEvalRemarks(String evalRemarks) {
		this.evalRemarks = evalRemarks;
	}

	/**
	 * Returns the first-round total exactly as set. It is not filled in from evalTotalSum.
	 */
	public double getEvalTotalSumFirst() {
		return evalTotalSumFirst;
	}

	public void setEvalTotalSumFirst(double evalTotalSumFirst) {
		this.evalTotalSumFirst = evalTotalSumFirst;
	}

	/**
	 * Like getAssTotalSum, this reports the last value set rather than a total derived from the
	 * eval figures.
	 */
	public double getEvalTotalSum() {
		return evalTotalSum;
	}

	public void setEvalTotalSum(double evalTotalSum) {
		this.evalTotalSum = evalTotalSum;
	}

	public double getEvalRemainsSum() {
		return evalRemainsSum;
	}

	public void setEvalRemainsSum(double evalRemainsSum) {
		this.evalRemainsSum = evalRemainsSum;
	}

	public int getEvalRemainsAmount() {
		return evalRemainsAmount;
	}

	public void setEvalRemainsAmount(int evalRemainsAmount) {
		this.evalRemainsAmount = evalRemainsAmount;
	}

	public double getEvalFloatRatio() {
		return evalFloatRatio;
	}

	public void setEvalFloatRatio(double evalFloatRatio) {
		this.evalFloatRatio = evalFloatRatio;
	}

	public double getEvalManageSum() {
		return evalManageSum;
	}

	public void setEvalManageSum(double evalManageSum) {
		this.evalManageSum = evalManageSum;
	}

	public String getOneEvalGroup() {
		return oneEvalGroup;
	}

	public void setOneEvalGroup(String oneEvalGroup) {
		this.oneEvalGroup = oneEvalGroup;
	}

	public String getAssOneStatus() {
		return assOneStatus;
	}

	public void setAssOneStatus(String assOneStatus) {
		this.assOneStatus = assOneStatus;
	}

	public String getAssOneStatusName() {
		return assOneStatusName;
	}

	public void setAssOneStatusName(String assOneStatusName) {
		this.assOneStatusName = assOneStatusName;
	}

	public String getAssTwoStatus() {
		return assTwoStatus;
	}

	public void setAssTwoStatus(String assTwoStatus) {
		this.assTwoStatus = assTwoStatus;
	}

	public String getAssTwoStatusName() {
		return assTwoStatusName;
	}

	public void setAssTwoStatusName(String assTwoStatusName) {
		this.assTwoStatusName = assTwoStatusName;
	}

	public String getEvalOneStatus() {
		return evalOneStatus;
	}

	public void setEvalOneStatus(String evalOneStatus) {
		this.evalOneStatus = evalOneStatus;
	}

	public String getEvalOneStatusName() {
		return evalOneStatusName;
	}

	public void setEvalOneStatusName(String evalOneStatusName) {
		this.evalOneStatusName = evalOneStatusName;
	}

	public String getEvalTwoStatus() {
		return evalTwoStatus;
	}

	public void setEvalTwoStatus(String evalTwoStatus) {
		this.evalTwoStatus = evalTwoStatus;
	}

	public String getEvalTwoStatusName() {
		return evalTwoStatusName;
	}

	public void setEvalTwoStatusName(String evalTwoStatusName) {
		this.evalTwoStatusName = evalTwoStatusName;
	}

	public String getEvalLastIntervalTime() {
		return evalLastIntervalTime;
	}

	public void setEvalLastIntervalTime(String evalLastIntervalTime) {
		this.evalLastIntervalTime = evalLastIntervalTime;
	}

	public double getBbPartSum() {
		return bbPartSum;
	}

	public void setBbPartSum(double bbPartSum) {
		this.bbPartSum = bbPartSum;
	}

	public String getRecytaskSendFlag() {
		return recytaskSendFlag;
	}

	public void setRecytaskSendFlag(String recytaskSendFlag) {
		this.recytaskSendFlag = recytaskSendFlag;
	}

	public String getExtendFlag() {
		return extendFlag;
	}

	public void setExtendFlag(String extendFlag) {
		this.extendFlag = extendFlag;
	}

	/**
	 * Returns the raw flag. Nothing else in this class consults it, so it does not hide or clear
	 * any other data.
	 */
	public String getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(String delFlag) {
		this.delFlag = delFlag;
	}

	/**
	 * Creates an empty VehicleInfo on the first read and keeps it, so repeated calls return the
	 * same instance and callers may fill it in place. As a side effect, a read assigns the field.
	 * Any serialization or copy made after a read therefore sees a non-null model rather than
	 * null.
	 */
	public VehicleInfo getModelInfo() {
		if (this.modelInfo == null) {
			this.modelInfo = new VehicleInfo();
		}
		return modelInfo;
	}

	/**
	 * Passing null clears the stored model, so the next getModelInfo call creates and keeps a
	 * fresh empty VehicleInfo.
	 */
	public void setModelInfo(VehicleInfo modelInfo) {
		this.modelInfo = modelInfo;
	}

	public String getUpdateType() {
		return updateType;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	public String getRiskSwitch() {
		return riskSwitch;
	}

	public void setRiskSwitch(String riskSwitch) {
		this.riskSwitch = riskSwitch;
	}

	/**
	 * Returns null until setRiskInfo is called, because no default is created here.
	 */
	public RiskBean getRiskInfo() {
		return riskInfo;
	}

	public void setRiskInfo(RiskBean riskInfo) {
		this.riskInfo = riskInfo;
	}

	/**
	 * Returns the stored list itself, not a copy. Adding or removing items through the result
	 * changes this order's part list, and the result is null until setPartList is called.
	 */
	public List<PartInfo> getPartList() {
		return partList;
	}

	/**
	 * Stores the given reference without copying. Later changes the caller makes to that list are
	 * visible through getPartList.
	 */
	public void setPartList(List<PartInfo> partList) {
		this.partList = partList;
	}

	/**
	 * Same sharing and null behaviour as getPartList, applied to the repair item list.
	 */
	public List<RepairInfo> getRepairList() {
		return repairList;
	}

	public void setRepairList(List<RepairInfo> repairList) {
		this.repairList = repairList;
	}

	/**
	 * Returns the OutRepairInfo list stored under the low-carbon name. It is the same shared
	 * reference, or null while unset.
	 */
	public List<OutRepairInfo> getLowCarbonList() {
		return lowCarbonList;
	}

	public void setLowCarbonList(List<OutRepairInfo> lowCarbonList) {
		this.lowCarbonList = lowCarbonList;
	}

	/**
	 * Same sharing and null behaviour as the other item-list getters, for material items.
	 */
	public List<MaterialInfo> getMaterialList() {
		return materialList;
	}

	public void setMaterialList(List<MaterialInfo> materialList) {
		this.materialList = materialList;
	}

	/**
	 * Returns null until a remark history is set. No empty default is created.
	 */
	public DefLossRemarkHistoryVo getRemarkHistory() {
		return remarkHistory;
	}

	public void setRemarkHistory(DefLossRemarkHistoryVo remarkHistory) {
		this.remarkHistory = remarkHistory;
	}

	public String getUseYear() {
		return useYear;
	}

	public void setUseYear(String useYear) {
		this.useYear = useYear;
	}

	public String getForRepairBrandCode() {
		return forRepairBrandCode;
	}

	public void setForRepairBrandCode(String forRepairBrandCode) {
		this.forRepairBrandCode = forRepairBrandCode;
	}

	public String getForRepairBrandName() {
		return forRepairBrandName;
	}

	public void setForRepairBrandName(String forRepairBrandName) {
		this.forRepairBrandName = forRepairBrandName;
	}

	/**
	 * Returns the raw code. Mapping it to a label is left to the caller.
	 */
	public String getFirstLanding() {
		return firstLanding;
	}

	public void setFirstLanding(String firstLanding) {
		this.firstLanding = firstLanding;
	}

	public String getFirstAccident() {
		return firstAccident;
	}

	public void setFirstAccident(String firstAccident) {
		this.firstAccident = firstAccident;
	}

	public String getSpecialBrandFlag() {
		return specialBrandFlag;
	}

	public void setSpecialBrandFlag(String specialBrandFlag) {
		this.specialBrandFlag = specialBrandFlag;
	}

	/**
	 * Returns the raw channel code as set. Nothing here checks it against the values listed beside
	 * the field.
	 */
	public String getFactoryPriceType() {
		return factoryPriceType;
	}

	public void setFactoryPriceType(String factoryPriceType) {
		this.factoryPriceType = factoryPriceType;
	}

	public String getCentralAgreedFlag() {
		return centralAgreedFlag;
	}

	public void setCentralAgreedFlag(String centralAgreedFlag) {
		this.centralAgreedFlag = centralAgreedFlag;
	}

	public String getOwnBrandFlag() {
		return ownBrandFlag;
	}

	public void setOwnBrandFlag(String ownBrandFlag) {
		this.ownBrandFlag = ownBrandFlag;
	}

	public String getRepairType() {
		return repairType;
	}

	public void setRepairType(String repairType) {
		this.repairType = repairType;
	}

	/**
	 * Returns the order-level ratio, which is not combined with the ass or eval ratios.
	 */
	public double getFloatRatio() {
		return floatRatio;
	}

	public void setFloatRatio(double floatRatio) {
		this.floatRatio = floatRatio;
	}

	public String getDamageId() {
		return damageId;
	}

	public void setDamageId(String damageId) {
		this.damageId = damageId;
	}

	public String getCurrentLink() {
		return currentLink;
	}

	public void setCurrentLink(String currentLink) {
		this.currentLink = currentLink;
	}

	public String getDirectSupplyFlag() {
		return directSupplyFlag;
	}

	public void setDirectSupplyFlag(String directSupplyFlag) {
		this.directSupplyFlag = directSupplyFlag;
	}

	/**
	 * Returns the live map or null. Under the Map contract, a lookup of an absent key returns
	 * null, which callers must handle.
	 */
	public Map<String, String> getDefSwitchMap() {
		return defSwitchMap;
	}

	/**
	 * Stores the map by reference. Later changes to it by the caller change this order's settings
	 * too.
	 */
	public void setDefSwitchMap(Map<String, String> defSwitchMap) {
		this.defSwitchMap = defSwitchMap;
	}

	public Map<String, String> getUnifyRatioMap() {
		return unifyRatioMap;
	}

	public void setUnifyRatioMap(Map<String, String> unifyRatioMap) {
		this.unifyRatioMap = unifyRatioMap;
	}

	public Map<String, String> getUnifySwitchMap() {
		return unifySwitchMap;
	}

	public void setUnifySwitchMap(Map<String, String> unifySwitchMap) {
		this.unifySwitchMap = unifySwitchMap;
	}

	public Map<String, String> getPaintDiscountMap() {
		return paintDiscountMap;
	}

	public void setPaintDiscountMap(Map<String, String> paintDiscountMap) {
		this.paintDiscountMap = paintDiscountMap;
	}

	/**
	 * Values are boxed Double. Auto-unboxing the null that get returns for an absent key into a
	 * double throws NullPointerException, so check for null first.
	 */
	public Map<String, Double> getRepairRatioMap() {
		return repairRatioMap;
	}

	public void setRepairRatioMap(Map<String, Double> repairRatioMap) {
		this.repairRatioMap = repairRatioMap;
	}

	/**
	 * Returns the submit mode exactly as set. Acting on Y or N happens in caller code.
	 */
	public String getSubmitType() {
		return submitType;
	}

	public void setSubmitType(String submitType) {
		this.submitType = submitType;
	}

	/**
	 * Returns the same map reference that setFactorySwitchMap stored, or null if it was never set.
	 */
	public Map<String, String> getFactorySwitchMap() {
		return factorySwitchMap;
	}

	public void setFactorySwitchMap(Map<String, String> factorySwitchMap) {
		this.factorySwitchMap = factorySwitchMap;
	}

	/**
	 * A plain String accessor pair. The field is null until set and is returned unchanged.
	 */
	public String getLossExamineType() {
		return lossExamineType;
	}
	public void setLossExamineType(String lossExamineType) {
		this.lossExamineType = lossExamineType;
	}

}
