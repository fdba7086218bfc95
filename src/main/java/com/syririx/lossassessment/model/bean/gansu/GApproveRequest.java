/*
 * Public-field payload submitted for approval of a vehicle loss case: auditor and remark, vehicle
 * and policy details, repair shop, estimated loss, part type and attached photo ids.
 */
package com.syririx.lossassessment.model.bean.gansu;

import java.io.Serializable;
import java.util.List;

public class GApproveRequest implements Serializable {
    public String auditId;
    public String auditName;
    public String remark;
    public String approveId;
    public String trainName;
    public String typeName;//车型
    public String carNo;//车牌号
    public String vin;//vin
    public String brandName;//品牌名称
    public String policyName;//被保险人名称
    public String registNo;//报案号
    public String repairName;//当前维修厂名称
    public List<String> photoIdList;//照片id列表
    public String repairId;
    public String estimateLoss;
    public String partType;
}
