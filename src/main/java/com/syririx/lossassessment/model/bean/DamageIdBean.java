/*
 * Serializable holder for a list of damage id strings.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class DamageIdBean implements Serializable {
    private List<String> damageIdList;

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<String> getDamageIdList() {
        return damageIdList;
    }

    public void setDamageIdList(List<String> damageIdList) {
        this.damageIdList = damageIdList;
    }
}
