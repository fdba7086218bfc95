/*
 * Carries the VIN string sent for a VIN lookup.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

public class VinRequest implements Serializable {
    public String vin;//vin码数据
}
