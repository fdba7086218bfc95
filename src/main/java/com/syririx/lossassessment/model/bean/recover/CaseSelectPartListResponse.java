/*
 * Holds the list of parts that can be picked for a case, each with an id, a name, an oe string, a
 * part number and a click flag. The list is kept in a field named list and is reached only through
 * setPartInfoList and getPartInfoList.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;
import java.util.List;

public class CaseSelectPartListResponse implements Serializable {
    /**
     * Stores the given reference as is, without copying it.
     */
    public void setPartInfoList(List<CaseItem> partInfoList) {
        this.list = partInfoList;
    }

    public List<CaseItem> getPartInfoList() {
        return list;
    }

    private List<CaseItem> list;

    public static class CaseItem implements Serializable {
        private String damagePartId;

        private String partName;
        private String oe;

        /**
         * Sets four fields, and damagePartNo stays null until setDamagePartNo runs. The
         * initializer first sets isClick to false, and this constructor then overwrites it with
         * the argument.
         */
        public CaseItem(String damagePartId, String partName, String oe, boolean isClick) {
            this.damagePartId = damagePartId;
            this.partName = partName;
            this.oe = oe;
            this.isClick = isClick;
        }

        public void setDamagePartNo(String damagePartNo) {
            this.damagePartNo = damagePartNo;
        }

        public String getDamagePartNo() {
            return damagePartNo;
        }

        private String damagePartNo;

        public boolean isClick() {
            return isClick;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        private boolean isClick = false;

        public String getDamagePartId() {
            return damagePartId;
        }

        public void setDamagePartId(String damagePartId) {
            this.damagePartId = damagePartId;
        }

        public String getPartName() {
            return partName;
        }

        public void setPartName(String partName) {
            this.partName = partName;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }
    }
}
