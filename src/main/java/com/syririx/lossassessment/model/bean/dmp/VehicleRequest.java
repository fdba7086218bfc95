/*
 * Carries the supplier code and family code for a vehicle lookup.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

/**
 * 车型
 */
public class VehicleRequest implements Serializable {
    public String supCode;
    public String familyCode;
}
