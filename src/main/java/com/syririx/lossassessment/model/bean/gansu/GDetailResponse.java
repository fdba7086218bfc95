/*
 * Public-field response describing one approval case: vehicle and policy details, estimated loss,
 * status fields and three nested lists. Photos pair an id with a url, and audit trails record past
 * operations with operator, time and remark. Handle types list the available operations, each with
 * damage people tagged by role, province and city.
 */
package com.syririx.lossassessment.model.bean.gansu;

import java.io.Serializable;
import java.util.List;

public class GDetailResponse implements Serializable {
    public String estimateLoss;//预估总损失
    public String typeName;//typeName
    public String trainName;//model
    public String carNo;//车牌号
    public String vin;//vin
    public String brandName;//品牌名称
    public String approveId;
    public String remark;
    public String handleStatus;
    public String policyName;//被保险人名称
    public String registNo;//报案号
    public String repairName;//当前维修厂名称
    public String partType;//ES物理备件件类型code
    public String auditStatus; //审核状态
    public String resetAuditStatus; //送审状态
    public List<HandleType> handleTypeList;
    public List<Photo> photoList;
    public List<AuditTrail> auditTrails;

    /**
     * One entry per recorded operation. Every field arrives as a string, including createTime, so
     * any date parsing is left to the reader.
     */
    public static class AuditTrail implements Serializable{
        public String operationType;//操作类型 审核 上报 驳回
        public String createTime;//操作时间
        public String username;//操作人
        public String remark;//审批意见
    }

    public static class Photo implements Serializable{
        public String photoId;
        public String url;
    }

    public static class HandleType implements Serializable{
        public String operationName;//操作名称
        public String operationCode;//操作码
        public List<DamagePeople> damagePeopleList;

        public static class DamagePeople implements Serializable{
            public String roleName;//角色名称
            public String roleType;//角色Code
            public String damagePeopleName;//定损人名称
            public String damagePeopleCode;//定损人Code
            public String provinceName;//工号省名称
            public String provinceCode;//工号省code
            public String cityName;//工号城市名称
            public String cityCode;//工号城市code

        }
    }
}
