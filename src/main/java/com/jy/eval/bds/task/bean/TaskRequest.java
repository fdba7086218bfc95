/*
 * Carries the paging and filter values that TaskModel passes to the task list, history and
 * pending-count endpoints. Values are read back exactly as set, and no defaults beyond Java's own
 * are applied. Every field except threeStatusList has no access modifier, so classes in this
 * package can read and write them directly without the accessors.
 */
package com.jy.eval.bds.task.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * description：任务列表请求参数
 */

public class TaskRequest extends BaseDTO {

    /**
     * pageSize and pageNo are ints that default to 0 when never set. No range check is made here,
     * so callers must supply page values the endpoint accepts.
     */
    int pageSize;
    int pageNo;

    //厂商编码
    String factoryCode;
    //评估机构编码
    String comCode;
    //评估人员编码
    String handlerCode;
    //同时评估要使用的评估人员编码
    String assHandlerCode;
    //事故号
    String registNo;
    //报案号
    String defLossNo;
    //车牌号码
    String licenseNo;
    //业务类型
    String businessType;
    //车架号
    String vinNo;
    //待处理同时评估任务类型
    String assOneStatus;
    //待处理事后评估任务类型
    String evalOneStatus;

    //待处理任务类型
    private List<String> threeStatusList;

    /**
     * assOneStatus and evalOneStatus each hold a single status string, while threeStatusList holds
     * several. Each is kept exactly as set, with no merging between them.
     */
    public String getAssOneStatus() {
        return assOneStatus;
    }

    public void setAssOneStatus(String assOneStatus) {
        this.assOneStatus = assOneStatus;
    }

    public String getEvalOneStatus() {
        return evalOneStatus;
    }

    public void setEvalOneStatus(String evalOneStatus) {
        this.evalOneStatus = evalOneStatus;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getComCode() {
        return comCode;
    }

    public void setComCode(String comCode) {
        this.comCode = comCode;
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

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getAssHandlerCode() {
        return assHandlerCode;
    }

    public void setAssHandlerCode(String assHandlerCode) {
        this.assHandlerCode = assHandlerCode;
    }

    /**
     * handlerCode and assHandlerCode are separate fields, and setting one does not fill the other,
     * so a request that needs both must set each.
     */
    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Returns and stores the same list instance, so editing the list after setting it changes this
     * request. It stays null when never set.
     */
    public List<String> getThreeStatusList() {
        return threeStatusList;
    }

    public void setThreeStatusList(List<String> threeStatusList) {
        this.threeStatusList = threeStatusList;
    }
}
