/*
 * Holds one row of the task list returned by TaskModel's list and query calls. Through lossList it
 * can hold child rows of the same type, so one entry may form a tree. Each status, flag and step
 * is kept as a raw code string with a separate display-name string, and nothing here links the
 * two, so both must be set together. Values are stored and returned as given, with no validation
 * or parsing.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * description：任务列表
 */

public class TaskInfo extends BaseDTO {

    //出险编码
    private String registNo;
    //报案号（定损ID）
    private String defLossNo;
    //车牌号码
    private String licenseNo;
    //汽车厂商(品牌)编码
    private String factoryCode;
    //汽车厂商(品牌)名称
    private String factoryName;
    //业务类型
    private String businessType;
    private String supCode;
    //车型编码
    private String supModelCode;
    //车型名称
    private String supModelName;
    //评估金额
    private double assTotalSum;
    //评估人员
    private String assHandlerCode;
    //品牌图标
    private String brandImage;
    //同时评估1的状态
    private String assOneStatus;
    //同时评估1的状态名
    private String assOneStatusName;
    //同时评估2的状态
    private String assTwoStatus;
    //同时评估2的状态名
    private String assTwoStatusName;
    //时评估1的状态
    private String evalOneStatus;
    //时评估1的状态名
    private String evalOneStatusName;
    //时评估2的状态
    private String evalTwoStatus;
    //时评估2的状态名
    private String evalTwoStatusName;
    //当前环节
    private String currentLink;
    //当前环节名
    private String currentLinkName;
    //是否直供订单
    private String directSupplyFlag;
    //是否直供订单名称
    private String directSupplyFlagName;
    //同时评估更新时间
    private String assUpdateTime;
    //时评估更新时间
    private String evalUpdateTime;
    //报案时间
    private String registDate;

    //子任务列表
    private List<TaskInfo> lossList;

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this task.
     * It is null until setLossList is called. Each child may carry its own lossList, and nothing
     * here limits how deep that nesting goes.
     */
    public List<TaskInfo> getLossList() {
        return lossList;
    }

    /**
     * Keeps the caller's list instance rather than a copy, so later edits to that list show
     * through getLossList. Passing null clears the children.
     */
    public void setLossList(List<TaskInfo> lossList) {
        this.lossList = lossList;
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

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSupCode() {
        return supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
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

    /**
     * assTotalSum is a primitive double, so an unset value reads as 0.0 and cannot be told apart
     * from a real zero amount. Binary rounding also applies: 0.1 + 0.2 is held as
     * 0.30000000000000004.
     */
    public double getAssTotalSum() {
        return assTotalSum;
    }

    public void setAssTotalSum(double assTotalSum) {
        this.assTotalSum = assTotalSum;
    }

    public String getAssHandlerCode() {
        return assHandlerCode;
    }

    public void setAssHandlerCode(String assHandlerCode) {
        this.assHandlerCode = assHandlerCode;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    /**
     * The status getters return only the code string. The matching StatusName field holds the
     * display text and is set on its own, so updating one without the other leaves the pair out of
     * step.
     */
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

    /**
     * directSupplyFlag is a String, not a boolean, so it holds whatever code is set, and
     * directSupplyFlagName carries the readable form separately.
     */
    public String getDirectSupplyFlag() {
        return directSupplyFlag;
    }

    public void setDirectSupplyFlag(String directSupplyFlag) {
        this.directSupplyFlag = directSupplyFlag;
    }

    /**
     * currentLink and currentLinkName are another code/name pair set independently, and neither
     * setter fills the other.
     */
    public String getCurrentLink() {
        return currentLink;
    }

    public void setCurrentLink(String currentLink) {
        this.currentLink = currentLink;
    }

    /**
     * Update times are plain strings. Comparing or sorting them relies on the text format that was
     * set, because no parsing happens here.
     */
    public String getAssUpdateTime() {
        return assUpdateTime;
    }

    public void setAssUpdateTime(String assUpdateTime) {
        this.assUpdateTime = assUpdateTime;
    }

    public String getEvalUpdateTime() {
        return evalUpdateTime;
    }

    public void setEvalUpdateTime(String evalUpdateTime) {
        this.evalUpdateTime = evalUpdateTime;
    }

    public String getCurrentLinkName() {
        return currentLinkName;
    }

    public void setCurrentLinkName(String currentLinkName) {
        this.currentLinkName = currentLinkName;
    }

    public String getDirectSupplyFlagName() {
        return directSupplyFlagName;
    }

    public void setDirectSupplyFlagName(String directSupplyFlagName) {
        this.directSupplyFlagName = directSupplyFlagName;
    }

    /**
     * registDate is also kept as text, with no date conversion, and stays null until set.
     */
    public String getRegistDate() {
        return registDate;
    }

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }
}
