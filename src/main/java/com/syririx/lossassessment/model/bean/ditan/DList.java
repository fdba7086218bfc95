/*
 * Holds a list of summary rows, one AppLowcarbonVo per record, each with plate, report and info
 * numbers, part counts, status and submit time, all kept as strings. Rows are plain data: no field
 * is translated or parsed, and status and statusName are separate values that this class never
 * keeps in step.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;
import java.util.List;

/***
 * 二级页面看车，非二级页面不看车
 */
public class DList implements Serializable {
    /**
     * Null until set; the getter returns this same list object, not a copy.
     */
    private List<AppLowcarbonVo> appLowcarbonVoList;

    public List<AppLowcarbonVo> getAppLowcarbonVoList() {
        return appLowcarbonVoList;
    }

    public void setAppLowcarbonVoList(List<AppLowcarbonVo> appLowcarbonVoList) {
        this.appLowcarbonVoList = appLowcarbonVoList;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing DList, and outside code
     * needs an existing DList to construct one with new.
     */
    public class AppLowcarbonVo implements Serializable {
        private String carNo;  // 车牌号
        private String registNo;  // 报案号
        private String infoId;  // 主计价单号
        private String damagePartsNum; // 定损件数
        private String statusName;  // 记录的状态
        /**
         * Kept as text; no date parsing happens here, so the stated format is never checked.
         */
        private String submitTime;  // 提交时间 yyyy-MM-dd HH：mm格式
        private String status;  // 状态,1已保存，2已提交，3未定价，4定价通过，5定价失败，6计价中,7核价驳回，8核价通过
        private String damagePartsInfo; // 损伤件数／定损件数,关闭状态没有此字段

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getDamagePartsNum() {
            return damagePartsNum;
        }

        public void setDamagePartsNum(String damagePartsNum) {
            this.damagePartsNum = damagePartsNum;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(String submitTime) {
            this.submitTime = submitTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDamagePartsInfo() {
            return damagePartsInfo;
        }

        public void setDamagePartsInfo(String damagePartsInfo) {
            this.damagePartsInfo = damagePartsInfo;
        }
    }
}
