/*
 * Pairs a city code and name with an isclick flag that starts false.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class FactoryType implements Serializable {

    public String cityCode;

    public String cityName;

    public boolean isclick;
}
