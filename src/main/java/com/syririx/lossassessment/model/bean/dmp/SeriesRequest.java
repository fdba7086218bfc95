/*
 * Carries the brand code and supplier code for a series lookup.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

public class SeriesRequest implements Serializable {

    public String brandCode;
    public String supCode;
}
