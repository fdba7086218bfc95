/*
 * Wraps a list of Damage objects in a serializable response; the getter returns the stored list
 * reference itself, or null if it was never set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class LargeSearchRespondBean implements Serializable {
    private List<Damage> damages;

    public List<Damage> getDamages() {
        return damages;
    }

    public void setDamages(List<Damage> damages) {
        this.damages = damages;
    }
}
