/*
 * Request body carrying one lookup code string for querying traceability information.
 */
package com.syririx.lossassessment.model.bean.inspection.request;

import java.io.Serializable;

public class QueryTraceabilityInfoRequest implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
