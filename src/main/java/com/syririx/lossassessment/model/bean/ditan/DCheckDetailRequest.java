/*
 * Request parameter that names one sheet by its string id, which is null until set.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DCheckDetailRequest implements Serializable {
    private String sheetId;

    public String getSheetId() {
        return sheetId;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }
}
