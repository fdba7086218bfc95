/*
 * Response to a save that carries only the approval id.
 */
package com.syririx.lossassessment.model.bean.gansu;

import java.io.Serializable;

public class GSaveResponse implements Serializable {
    public String approveId;//审批ID，
}
