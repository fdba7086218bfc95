/*
 * Holds a sheet type and a sheet ID as two independent strings; nothing here validates either one
 * or checks that the pair belongs together.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class DetailsRequestBeanD07 implements Serializable {
    private String sheetType;
    private String sheetId;

    public String getSheetType() {
        return sheetType;
    }

    public void setSheetType(String sheetType) {
        this.sheetType = sheetType;
    }

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }
}
