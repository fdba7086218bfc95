/*
 * A serializable data holder for one repair factory attached to an evaluation, storing its
 * identity, organisation levels, labour rates, discount rates, brand coverage and cooperation
 * details. It has no logic: values go in through the 35-argument constructor or through the
 * setters, and come back out unchanged through matching getters. The flag priceType is the one
 * value the full constructor does not set, so it stays false until setPriceType is called.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class EvalRepairFactoryDetail implements Serializable {
    /**
     * Stored and returned as given; nothing here checks its format or ties it to evalId.
     */
    private String lossNo;//理赔号

    /**
     * Boxed Long, so it is null on an instance built with the no-argument constructor until setId
     * or the full constructor assigns it.
     */
    private Long id;
    /**
     * 是否为询价
     */
    private boolean priceType=false;

    /**
     * A fixed stream identifier keeps Java serialization from computing one from the class shape,
     * so adding fields does not by itself make earlier serialized instances unreadable. Changing
     * this value does make them unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 定损ID
     */
    private String evalId;

    /**
     * 修理厂id
     */
    private String repairFacId;

    /**
     * 修理厂代码
     */
    private String repairFacCode;

    /**
     * 修理厂名称
     */
    private String repairFacName;

    /**
     * 机构代码
     */
    private String comCode;

    /**
     * 机构名称
     */
    private String comName;

    /**
     * 修理类型
     */
    private String repairType;

    /**
     * 修理厂地址
     */
    private String repairAddress;

    /**
     * 修理厂电话
     */
    private String repairFacPhone;

    /**
     * 修理范围
     */
    private String repairScope;

    /**
     * 修理厂工时费
     */
    private Double repairFacManHour;

    /**
     * 修理厂装配工时费
     */
    private Double assemblyFacManHour;

    /**
     * 修理厂喷漆工时费
     */
    private Double paintFacManHour;

    /**
     * 配件辅料优惠率
     */
    private Double partDiscountPercent;

    /**
     * 维修优惠率
     */
    private Double repairDiscountPercent;


    /**
     * 适用修理品牌代码
     */
    private String forRepairBrandcode;

    /**
     * 适用修理品牌名称
     */
    private String forRepairBrandname;
    /**
     * 适用大型特种车修理品牌
     */
    private String specialBrand;

    /**
     * 适用特种大型车修理品牌代码
     */
    private String forSpecialBrandcode;
    /**
     * 适用特种大型车修理品牌名称
     */
    private String forSpecialBrandname;

    /**
     * 定点修理厂标志
     */
    private String definedRepairFactoryFlag;

    /**
     * Set and read only through the constructor and its own getter and setter; this class gives it
     * no other meaning.
     */
    private String proComCode;

    private String proComName;

    /**
     * 机构市级代码
     */
    private String cityComCode;

    /**
     * 机构市级名称
     */
    private String cityComName;

    /**
     * 修理厂联系人
     */
    private String linkMan;

    /**
     * 修理厂备注
     */
    private String remark;

    /**
     * 工厂资质
     */
    private String factoryQualification;
    /**
     * 管理费率
     */
    private Double manageRate;

    /**
     * 最高限价
     */
    private Double maxPrice;

    /**
     * 连锁渠道名称
     */
    private String cooperateFactory;

    /**
     * 修理厂合作类型
     */
    private String cooperateType;

    /**
     * 修理厂渠道
     */
    private String repairChannel;

    /**
     * Arguments are assigned by position to the field of the same name, and many neighbouring
     * parameters share a type (runs of String and of Double). Swapping two of them therefore still
     * compiles but stores values in the wrong fields, so keep every call site in this exact order.
     * No argument is checked or copied, and any of them may be null, including the Double rates.
     */
    public EvalRepairFactoryDetail(Long id,String lossNo,String evalId, String repairFacId, String repairFacCode,
                                   String repairFacName, String comCode, String comName, String repairType,
                                   String repairAddress, String repairFacPhone, String repairScope, Double repairFacManHour,
                                   Double assemblyFacManHour, Double paintFacManHour, Double partDiscountPercent, Double repairDiscountPercent,
                                   String forRepairBrandcode, String forRepairBrandname, String specialBrand, String forSpecialBrandcode,
                                   String forSpecialBrandname, String definedRepairFactoryFlag, String proComCode, String proComName,
                                   String cityComCode, String cityComName, String linkMan,String remark,String factoryQualification,
                                   Double manageRate,Double maxPrice,String cooperateFactory,String cooperateType,String repairChannel) {
        this.id=id;
        this.lossNo=lossNo;
        this.evalId = evalId;
        this.repairFacId = repairFacId;
        this.repairFacCode = repairFacCode;
        this.repairFacName = repairFacName;
        this.comCode = comCode;
        this.comName = comName;
        this.repairType = repairType;
        this.repairAddress = repairAddress;
        this.repairFacPhone = repairFacPhone;
        this.repairScope = repairScope;
        this.repairFacManHour = repairFacManHour;
        this.assemblyFacManHour = assemblyFacManHour;
        this.paintFacManHour = paintFacManHour;
        this.partDiscountPercent = partDiscountPercent;
        this.repairDiscountPercent = repairDiscountPercent;
        this.forRepairBrandcode = forRepairBrandcode;
        this.forRepairBrandname = forRepairBrandname;
        this.specialBrand = specialBrand;
        this.forSpecialBrandcode = forSpecialBrandcode;
        this.forSpecialBrandname = forSpecialBrandname;
        this.definedRepairFactoryFlag = definedRepairFactoryFlag;
        this.proComCode = proComCode;
        this.proComName = proComName;
        this.cityComCode = cityComCode;
        this.cityComName = cityComName;
        this.linkMan = linkMan;
        this.remark = remark;
        // The later assignments are packed without spaces but work exactly like the earlier ones;
        // priceType is not among them and keeps its false default.
        this.factoryQualification=factoryQualification;
        this.manageRate=manageRate;
        this.maxPrice=maxPrice;
        this.cooperateFactory=cooperateFactory;
        this.cooperateType=cooperateType;
        this.repairChannel=repairChannel;
    }


    /**
     * Leaves every reference field null and priceType false, so callers must fill the object
     * through the setters before reading any value.
     */
    public EvalRepairFactoryDetail() {
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getRepairFacId() {
        return repairFacId;
    }

    public void setRepairFacId(String repairFacId) {
        this.repairFacId = repairFacId;
    }

    public String getRepairFacCode() {
        return repairFacCode;
    }

    public void setRepairFacCode(String repairFacCode) {
        this.repairFacCode = repairFacCode;
    }

    public String getRepairFacName() {
        return repairFacName;
    }

    public void setRepairFacName(String repairFacName) {
        this.repairFacName = repairFacName;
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

    public String getRepairType() {
        return repairType;
    }

    public void setRepairType(String repairType) {
        this.repairType = repairType;
    }

    public String getRepairAddress() {
        return repairAddress;
    }

    public void setRepairAddress(String repairAddress) {
        this.repairAddress = repairAddress;
    }

    public String getRepairFacPhone() {
        return repairFacPhone;
    }

    public void setRepairFacPhone(String repairFacPhone) {
        this.repairFacPhone = repairFacPhone;
    }

    public String getRepairScope() {
        return repairScope;
    }

    public void setRepairScope(String repairScope) {
        this.repairScope = repairScope;
    }

    /**
     * Returns the boxed value as stored, which may be null; unboxing it into a double in
     * arithmetic would then throw a NullPointerException. The same holds for the other Double
     * getters.
     */
    public Double getRepairFacManHour() {
        return repairFacManHour;
    }

    /**
     * Plain assignment with no range check, so a negative or null rate is stored as given.
     */
    public void setRepairFacManHour(Double repairFacManHour) {
        this.repairFacManHour = repairFacManHour;
    }

    public Double getAssemblyFacManHour() {
        return assemblyFacManHour;
    }

    public void setAssemblyFacManHour(Double assemblyFacManHour) {
        this.assemblyFacManHour = assemblyFacManHour;
    }

    public Double getPaintFacManHour() {
        return paintFacManHour;
    }

    public void setPaintFacManHour(Double paintFacManHour) {
        this.paintFacManHour = paintFacManHour;
    }

    /**
     * Gives no scale for the rate: a value such as 0.1 and one such as 10 are both stored and
     * returned as given, so callers must agree on the unit.
     */
    public Double getPartDiscountPercent() {
        return partDiscountPercent;
    }

    public void setPartDiscountPercent(Double partDiscountPercent) {
        this.partDiscountPercent = partDiscountPercent;
    }

    public Double getRepairDiscountPercent() {
        return repairDiscountPercent;
    }

    public void setRepairDiscountPercent(Double repairDiscountPercent) {
        this.repairDiscountPercent = repairDiscountPercent;
    }

    public String getForRepairBrandcode() {
        return forRepairBrandcode;
    }

    public void setForRepairBrandcode(String forRepairBrandcode) {
        this.forRepairBrandcode = forRepairBrandcode;
    }

    public String getForRepairBrandname() {
        return forRepairBrandname;
    }

    public void setForRepairBrandname(String forRepairBrandname) {
        this.forRepairBrandname = forRepairBrandname;
    }

    public String getSpecialBrand() {
        return specialBrand;
    }

    public void setSpecialBrand(String specialBrand) {
        this.specialBrand = specialBrand;
    }

    public String getForSpecialBrandcode() {
        return forSpecialBrandcode;
    }

    public void setForSpecialBrandcode(String forSpecialBrandcode) {
        this.forSpecialBrandcode = forSpecialBrandcode;
    }

    public String getForSpecialBrandname() {
        return forSpecialBrandname;
    }

    public void setForSpecialBrandname(String forSpecialBrandname) {
        this.forSpecialBrandname = forSpecialBrandname;
    }

    public String getDefinedRepairFactoryFlag() {
        return definedRepairFactoryFlag;
    }

    public void setDefinedRepairFactoryFlag(String definedRepairFactoryFlag) {
        this.definedRepairFactoryFlag = definedRepairFactoryFlag;
    }

    public String getProComCode() {
        return proComCode;
    }

    public void setProComCode(String proComCode) {
        this.proComCode = proComCode;
    }

    public String getProComName() {
        return proComName;
    }

    public void setProComName(String proComName) {
        this.proComName = proComName;
    }

    public String getCityComCode() {
        return cityComCode;
    }

    public void setCityComCode(String cityComCode) {
        this.cityComCode = cityComCode;
    }

    public String getCityComName() {
        return cityComName;
    }

    public void setCityComName(String cityComName) {
        this.cityComName = cityComName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFactoryQualification() {
        return factoryQualification;
    }

    public void setFactoryQualification(String factoryQualification) {
        this.factoryQualification = factoryQualification;
    }

    public Double getManageRate() {
        return manageRate;
    }

    public void setManageRate(Double manageRate) {
        this.manageRate = manageRate;
    }

    /**
     * May be null when no limit was supplied; nothing here compares it with any price.
     */
    public Double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getCooperateFactory() {
        return cooperateFactory;
    }

    public void setCooperateFactory(String cooperateFactory) {
        this.cooperateFactory = cooperateFactory;
    }

    public String getLossNo() {
        return lossNo;
    }

    public void setLossNo(String lossNo) {
        this.lossNo = lossNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Uses the is prefix, as JavaBeans does for a primitive boolean, so tools that read bean
     * properties see it as the property priceType.
     */
    public boolean isPriceType() {
        return priceType;
    }

    public void setPriceType(boolean priceType) {
        this.priceType = priceType;
    }

    public String getCooperateType() {
        return cooperateType;
    }

    public void setCooperateType(String cooperateType) {
        this.cooperateType = cooperateType;
    }

    public String getRepairChannel() {
        return repairChannel;
    }

    public void setRepairChannel(String repairChannel) {
        this.repairChannel = repairChannel;
    }
}
