/*
 * Holds a person's name and code together with a checked flag. Because the flag is a primitive
 * boolean, it starts false rather than null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DamagePeopleBean implements Serializable {
    private String damagePeopleName;
    private boolean checked;
    private String damagePeopleCode;

    public String getDamagePeopleName() {
        return damagePeopleName;
    }

    public void setDamagePeopleName(String damagePeopleName) {
        this.damagePeopleName = damagePeopleName;
    }

    /**
     * Uses the is prefix that JavaBeans conventions apply to boolean properties, so bean-based
     * tools map this getter to a property named checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDamagePeopleCode() {
        return damagePeopleCode;
    }

    public void setDamagePeopleCode(String damagePeopleCode) {
        this.damagePeopleCode = damagePeopleCode;
    }
}
