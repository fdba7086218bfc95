/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class CarBrandRequestHeadBean implements Serializable {
}
