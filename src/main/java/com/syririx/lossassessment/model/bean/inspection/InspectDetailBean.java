/*
 * Holds the detail of one inspection: its status string, an overall result, a list of per-standard
 * results with their images, part and vehicle info, remarks and a list of trace path beans.
 * getStatus turns the raw status string into an InspectStatus. PartInfoBean.getDisplaySubMap takes
 * that status to decide which rows to build. The nested result beans do not store a pass state;
 * they work it out from "1"-valued string flags each time they are asked.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.util.LinkedHashMap;
import java.util.List;

public class InspectDetailBean {

    private String auditStatus;
    private String auditInfoId;
    private ResultBean exmaPersonInfo;
    /**
     * Each entry carries a code, a name, a remark, a flag string that sets its pass state, and its
     * own image list.
     */
    private List<PartResultBean> certStdInfos;
    private String remark;
    private String remarkFail;
    private String timeLiteralFail;
    private String platInfo;
    private PartInfoBean partInfo;

    private String url;
    private List<TraceabilityPathBean> suyuanInfos;

    private String examReport;
    private String keyname;
    private String suffixName;

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }

    /**
     * Maps each status string to a state: "0" to PENDING_UPLOAD, "1" to INSPECTING, "2" to
     * COMPLETED, "3" to REJECTED and "-1" to CANCEL. A null or unknown value, for example "5",
     * falls through to INSPECTING, so callers never get null back.
     */
    public InspectStatus getStatus() {
        if ("0".equals(auditStatus)) {
            return InspectStatus.PENDING_UPLOAD;
        } else if ("1".equals(auditStatus)) {
            return InspectStatus.INSPECTING;
        } else if ("2".equals(auditStatus)) {
            return InspectStatus.COMPLETED;
        } else if ("3".equals(auditStatus)) {
            return InspectStatus.REJECTED;
        } else if ("-1".equals(auditStatus)) {
            return InspectStatus.CANCEL;
        }
        return InspectStatus.INSPECTING;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public PartInfoBean getPartInfo() {
        return partInfo;
    }

    public void setPartInfo(PartInfoBean partInfo) {
        this.partInfo = partInfo;
    }

    public ResultBean getExmaPersonInfo() {
        return exmaPersonInfo;
    }

    public void setExmaPersonInfo(ResultBean exmaPersonInfo) {
        this.exmaPersonInfo = exmaPersonInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemarkFail() {
        return remarkFail;
    }

    public void setRemarkFail(String remarkFail) {
        this.remarkFail = remarkFail;
    }

    public String getTimeLiteralFail() {
        return timeLiteralFail;
    }

    public void setTimeLiteralFail(String timeLiteralFail) {
        this.timeLiteralFail = timeLiteralFail;
    }

    public String getPlatInfo() {
        return platInfo;
    }

    public void setPlatInfo(String platInfo) {
        this.platInfo = platInfo;
    }

    public List<PartResultBean> getCertStdInfos() {
        return certStdInfos;
    }

    public void setCertStdInfos(List<PartResultBean> certStdInfos) {
        this.certStdInfos = certStdInfos;
    }

    public List<TraceabilityPathBean> getSuyuanInfos() {
        return suyuanInfos;
    }

    public void setSuyuanInfos(List<TraceabilityPathBean> suyuanInfos) {
        this.suyuanInfos = suyuanInfos;
    }

    public String getUrl() {
        return url;
    }

    public String getExamReport() {
        return examReport;
    }

    public void setExamReport(String examReport) {
        this.examReport = examReport;
    }

    /**
     * Overall result of the inspection, read from the isOriginal and finalResult strings.
     */
    public static class ResultBean {
        private String isOriginal;
        private String finalResult;

        private boolean isPassed;
        /**
         * The pass state comes only from isOriginal. It is true just when that string equals "1";
         * null, "0" or any other text gives false, and finalResult plays no part.
         */
        public boolean isPassed() {
            return "1".equals(isOriginal);
        }

        public String getFinalResult() {
            return finalResult;
        }

        public void setFinalResult(String finalResult) {
            this.finalResult = finalResult;
        }

        public String getIsOriginal() {
            return isOriginal;
        }

        public void setIsOriginal(String isOriginal) {
            this.isOriginal = isOriginal;
        }
    }

    /**
     * Result for a single acceptance standard, with its remark, a pass flag and the images
     * attached to it.
     */
    public static class PartResultBean {
        private String acceptStdInfoName;
        private String acceptStdInfoCode;
        private String remark;
        private String flag;
        private boolean isPassed;

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private List<InspectImageBean> certInfos;

        public List<InspectImageBean> getCertInfos() {
            return certInfos;
        }

        public void setCertInfos(List<InspectImageBean> certInfos) {
            this.certInfos = certInfos;
        }

        public String getAcceptStdInfoName() {
            // A null name is returned as "", so display code can use it without a null check.
            return acceptStdInfoName == null ? "" : acceptStdInfoName;
        }

        public void setAcceptStdInfoName(String acceptStdInfoName) {
            this.acceptStdInfoName = acceptStdInfoName;
        }

        public String getAcceptStdInfoCode() {
            return acceptStdInfoCode;
        }

        public void setAcceptStdInfoCode(String acceptStdInfoCode) {
            this.acceptStdInfoCode = acceptStdInfoCode;
        }

        /**
         * Passed only when flag is exactly "1". A null flag or any other value counts as not
         * passed.
         */
        public boolean isPassed() {
            return "1".equals(flag);
        }
    }

    /**
     * Part and vehicle details for the inspected part, including the creation and validation time
     * text.
     */
    public static class PartInfoBean {
        private String partName;
        private String partOe;
        private String partTypeLiteral;
        private String brandName;
        private String vehseriName;
        private String vehkindName;
        private String registNo;
        private String carNo;
        private String vinNo;
        private String createDateLiteral;
        private String validateDateLiteral;

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getPartOe() {
            return partOe;
        }

        public void setPartOe(String partOe) {
            this.partOe = partOe;
        }

        public String getPartTypeLiteral() {
            return partTypeLiteral;
        }

        public void setPartTypeLiteral(String partTypeLiteral) {
            this.partTypeLiteral = partTypeLiteral;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getVehseriName() {
            return vehseriName;
        }

        public void setVehseriName(String vehseriName) {
            this.vehseriName = vehseriName;
        }

        public String getVehkindName() {
            return vehkindName;
        }

        public void setVehkindName(String vehkindName) {
            this.vehkindName = vehkindName;
        }

        public String getRegistNo() {
            return registNo;
        }

        public void setRegistNo(String registNo) {
            this.registNo = registNo;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getVinNo() {
            return vinNo;
        }

        public void setVinNo(String vinNo) {
            this.vinNo = vinNo;
        }

        public String getCreateDateLiteral() {
            return createDateLiteral;
        }

        public void setCreateDateLiteral(String createDateLiteral) {
            this.createDateLiteral = createDateLiteral;
        }

        public String getValidateDateLiteral() {
            return validateDateLiteral;
        }

        public void setValidateDateLiteral(String validateDateLiteral) {
            this.validateDateLiteral = validateDateLiteral;
        }

        /**
         * The LinkedHashMap keeps insertion order, so rows come out as brand, report number,
         * plate, VIN, creation time and, for a completed inspection, validation time. Each null
         * field becomes "", so every key that is added always has a non-null value.
         */
        public LinkedHashMap<String, String> getDisplaySubMap(InspectStatus status) {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("配件品牌", brandName == null ? "" : brandName);
            map.put("报案号", registNo == null ? "" : registNo);
            map.put("车牌号", carNo == null ? "" : carNo);
            map.put("Vin", vinNo == null ? "" : vinNo);
            map.put("发起时间", createDateLiteral == null ? "" : createDateLiteral);
            // The validation-time row is added only for COMPLETED. A REJECTED or null status gives
            // five entries, while COMPLETED gives six.
            if (status == InspectStatus.COMPLETED) {
                map.put("验件时间", validateDateLiteral == null ? "" : validateDateLiteral);
            }
            return map;
        }
    }
}
