/*
 * Holds a list of DamagePeople entries under one peopleType string; each entry has a name, a code
 * and a role name. The type applies to the whole list while roleName sits on each entry, and
 * nothing here keeps the two consistent.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class DamgerPersonBean implements Serializable {
    /**
     * Starts null and is stored by reference, so callers iterating it need a null check and see
     * any later edits made to the list they passed in.
     */
    private List<DamgerPersonBean.DamagePeople> damagePeoples;
    private String peopleType;

    public List<DamgerPersonBean.DamagePeople> getDamagePeoples() {
        return damagePeoples;
    }

    public void setDamagePeoples(List<DamgerPersonBean.DamagePeople> damagePeoples) {
        this.damagePeoples = damagePeoples;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }

    /**
     * Unlike DamagePeopleBean, it carries a role name but no checked flag, so copying between the
     * two types leaves that flag to be set separately.
     */
    public static class DamagePeople implements Serializable {
        private String damagePeopleName;
        private String damagePeopleCode;
        private String roleName;

        public String getDamagePeopleName() {
            return damagePeopleName;
        }

        public void setDamagePeopleName(String damagePeopleName) {
            this.damagePeopleName = damagePeopleName;
        }

        public String getDamagePeopleCode() {
            return damagePeopleCode;
        }

        public void setDamagePeopleCode(String damagePeopleCode) {
            this.damagePeopleCode = damagePeopleCode;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }
    }
}
