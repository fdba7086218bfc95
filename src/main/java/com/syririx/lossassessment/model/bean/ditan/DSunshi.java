/*
 * Pairs a damage-extent code with its display name. toString returns only the name, so anything
 * that prints an instance shows the name rather than the code, and toString returns null when the
 * name is null.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DSunshi implements Serializable {
    public  String damageExtent;
    public  String damageExtentName;

    public DSunshi(String damageExtent, String damageExtentName) {
        this.damageExtent = damageExtent;
        this.damageExtentName = damageExtentName;
    }

    @Override
    public String toString() {
        return damageExtentName;
    }
}
