/*
 * Serializable reference to one part, holding its id, name and OE value; the constructor sets all
 * three at once.
 */
package com.syririx.lossassessment.model.bean.inspection;

import java.io.Serializable;

public class InspectPartBean implements Serializable {

    private String partsId;
    private String partsName;
    private String partsOe;

    public InspectPartBean(String partsId, String partsName, String partsOe) {
        this.partsId = partsId;
        this.partsName = partsName;
        this.partsOe = partsOe;
    }

    public String getPartsId() {
        return partsId;
    }

    public void setPartsId(String partsId) {
        this.partsId = partsId;
    }

    public String getPartsName() {
        // A null name is read back as "", while the id and OE getters return null as stored.
        return partsName == null ? "" :partsName;
    }

    public void setPartsName(String partsName) {
        this.partsName = partsName;
    }

    public String getPartsOe() {
        return partsOe;
    }

    public void setPartsOe(String partsOe) {
        this.partsOe = partsOe;
    }
}
