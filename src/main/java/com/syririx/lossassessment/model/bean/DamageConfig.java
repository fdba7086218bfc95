/*
 * Two int switches read as booleans, each true only for the value 1.
 */
package com.syririx.lossassessment.model.bean;

public class DamageConfig {

    /**
     * Defaults of 1 mean both checks start true; setPartType(2) turns one false.
     */
    public int damagePerson = 1;
    public int partType = 1;

    public boolean isNeedDamagePerson() {
        return damagePerson == 1;
    }

    public void setDamagePerson(int damagePerson) {
        this.damagePerson = damagePerson;
    }

    public boolean isNeedPartType() {
        return partType == 1;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }
}
