/*
 * One row of the approval list: a vehicle and repair-shop summary, estimated loss, audit status
 * and submit time, identified by approveId and registNo.
 */
package com.syririx.lossassessment.model.bean.gansu;

import java.io.Serializable;

public class GListResponse implements Serializable {
    public String estimateLoss;//预估总损失
    public String typeName;
    public String trainName;
    public String carNo;
    public String vin;//vin
    public String auditStatus;
    public String brandName;
    public String repairName;//维修点名
    public String approveId;//审批ID
    public String registNo;//案件ID
    public String submitTime;
}
