/*
 * Result of adding a case item: a case id, two Y/N flags read as booleans, a raw isProvincesUpdate
 * string and a list of parts waiting to be bound.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;
import java.util.List;

public class AddCaseItemResponse implements Serializable {
    private String caseId;
    private String isNuclear;
    private String isDamage;
    public String isProvincesUpdate;

    public String getIsProvincesUpdate() {
        return isProvincesUpdate;
    }

    /**
     * Holds CaseDetailsResponse.WaitBindParts items, so this response and the case-detail response
     * share one part type.
     */
    private List<CaseDetailsResponse.WaitBindParts> waitBindParts;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    /**
     * Only the exact string "Y" yields true; null, "N", "y" or any other value gives false.
     * getIsDamage follows the same rule.
     */
    public boolean getIsNuclear() {
        if ("Y".equals(isNuclear)) {
            return true;
        }
        return false;

    }

    public void setIsNuclear(String isNuclear) {
        this.isNuclear = isNuclear;
    }

    public boolean getIsDamage() {
        if ("Y".equals(isDamage)) {
            return true;
        }
        return false;
    }


    public List<CaseDetailsResponse.WaitBindParts> getWaitBindParts() {
        return waitBindParts;
    }

    public static class WaitBindParts implements Serializable {
        private String damagePartNo;
        private String damagePartId;
        private String partName;
        private String oe;
    }

}
