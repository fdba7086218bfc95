/*
 * Describes what must be uploaded for one inspection. It holds identifiers, an "already in" flag,
 * a code, and a list of per-standard rules. Each rule carries sample image data, minimum and
 * maximum upload values, standard identifiers and the images gathered for it. The images are kept
 * in a lazily created list that addCertInfos appends to.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectRuleBean implements Serializable {

    private String auditInfoId;
    private String mainId;
    private String isAlreadyIn;
    private String code;
    private List<InspectPartRuleBean> rules;

    /**
     * True only when the stored string is exactly "1"; null or any other value gives false.
     */
    public boolean isAlreadyIn() {
        return "1".equals(isAlreadyIn);
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getAuditInfoId() {
        return auditInfoId;
    }

    public void setAuditInfoId(String auditInfoId) {
        this.auditInfoId = auditInfoId;
    }

    /**
     * Returns a new empty list when rules is null, but does not store it. Items added to that
     * returned list are lost, unlike getCertInfos, which keeps the list it creates. For a
     * null-free view use this; to get the raw field, which may be null, use getRules.
     */
    public List<InspectPartRuleBean> getPartRules() {
        return rules == null ? new ArrayList<>() : rules;
    }

    public void setRules(List<InspectPartRuleBean> rules) {
        this.rules = rules;
    }

    public String getIsAlreadyIn() {
        return isAlreadyIn;
    }

    public void setIsAlreadyIn(String isAlreadyIn) {
        this.isAlreadyIn = isAlreadyIn;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<InspectPartRuleBean> getRules() {
        return rules;
    }

    /**
     * Upload rule for one acceptance standard, plus the images collected against it.
     */
    public static class InspectPartRuleBean implements Serializable {
        private String splDemoUrl;
        private String splKeyName;
        private String splImgType;
        /**
         * Both ints default to 0 when the source gives no value.
         */
        private int    minUploadSize;
        private int    maxUploadSize;

        /**
         * These four fields have package access, so code in this package can read or write them
         * without the accessors.
         */
        String stdInfoId;
        String acceptStdInfoCode;
        String acceptStdInfoName;
        List<InspectImageBean> certInfos;

        public String getSplDemoUrl() {
            return splDemoUrl;
        }

        public void setSplDemoUrl(String splDemoUrl) {
            this.splDemoUrl = splDemoUrl;
        }

        public String getSplKeyName() {
            return splKeyName;
        }

        public void setSplKeyName(String splKeyName) {
            this.splKeyName = splKeyName;
        }

        public String getSplImgType() {
            return splImgType;
        }

        public void setSplImgType(String splImgType) {
            this.splImgType = splImgType;
        }

        public int getMinUploadSize() {
            return minUploadSize;
        }

        public void setMinUploadSize(int minUploadSize) {
            this.minUploadSize = minUploadSize;
        }

        public int getMaxUploadSize() {
            return maxUploadSize;
        }

        public void setMaxUploadSize(int maxUploadSize) {
            this.maxUploadSize = maxUploadSize;
        }

        public String getStdInfoId() {
            return stdInfoId;
        }

        public void setStdInfoId(String stdInfoId) {
            this.stdInfoId = stdInfoId;
        }

        public String getAcceptStdInfoCode() {
            // A null code is returned as "", while the name getter returns null unchanged.
            return acceptStdInfoCode == null ? "" : acceptStdInfoCode;
        }

        public void setAcceptStdInfoCode(String acceptStdInfoCode) {
            this.acceptStdInfoCode = acceptStdInfoCode;
        }

        public String getAcceptStdInfoName() {
            return acceptStdInfoName;
        }

        public void setAcceptStdInfoName(String acceptStdInfoName) {
            this.acceptStdInfoName = acceptStdInfoName;
        }

        /**
         * Creates the list on first use and stores it. Later calls and addCertInfos then work on
         * that same list, so images added through either one are kept.
         */
        public List<InspectImageBean> getCertInfos() {
            if (certInfos == null) {
                certInfos = new ArrayList<>();
            }
            return certInfos;
        }

        public void setCertInfos(List<InspectImageBean> certInfos) {
            this.certInfos = certInfos;
        }

        /**
         * A null argument is ignored. Otherwise the images are appended in order after any already
         * present, with no check for duplicates; going through getCertInfos ensures the list
         * exists first.
         */
        public void addCertInfos(List<InspectImageBean> bean) {
            if (bean == null) {
                return;
            }
            getCertInfos().addAll(bean);
        }
    }
}
