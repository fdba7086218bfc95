/*
 * Serializable request bean of a String defLossNo and a Long id with plain accessors; id is boxed,
 * so it stays null until set, and unboxing it before then throws NullPointerException.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OrderClearLossAssessmentRequest extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String defLossNo;
    private Long id;

    public OrderClearLossAssessmentRequest() {
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
