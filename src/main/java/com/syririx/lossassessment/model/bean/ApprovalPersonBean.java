/*
 * Models a two-level list: the outer object carries a list of Damage entries, and each Damage
 * pairs three string fields with its own list of DamgerPersonBean.DamagePeople items. No field is
 * initialized, so both lists read as null until set. Each getter hands back the stored list
 * itself, so a caller that changes it changes this bean's state.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class ApprovalPersonBean implements Serializable {
    private List<ApprovalPersonBean.Damage> damagePeoples;

    public List<ApprovalPersonBean.Damage> getDamagePeoples() {
        return damagePeoples;
    }

    public void setDamagePeoples(List<ApprovalPersonBean.Damage> damagePeoples) {
        this.damagePeoples = damagePeoples;
    }

    public static class Damage implements Serializable {
        private String operationCode;
        private String operationName;
        private String peopleType;
        /**
         * The element type is nested in DamgerPersonBean, not in this class.
         */
        private List<DamgerPersonBean.DamagePeople> damagePeoples;

        public String getOperationCode() {
            return operationCode;
        }

        public void setOperationCode(String operationCode) {
            this.operationCode = operationCode;
        }

        public String getOperationName() {
            return operationName;
        }

        public void setOperationName(String operationName) {
            this.operationName = operationName;
        }

        public String getPeopleType() {
            return peopleType;
        }

        public void setPeopleType(String peopleType) {
            this.peopleType = peopleType;
        }

        public List<DamgerPersonBean.DamagePeople> getDamagePeoples() {
            return damagePeoples;
        }

        public void setDamagePeoples(List<DamgerPersonBean.DamagePeople> damagePeoples) {
            this.damagePeoples = damagePeoples;
        }
    }
}
