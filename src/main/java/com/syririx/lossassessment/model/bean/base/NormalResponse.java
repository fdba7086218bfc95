/*
 * Empty response body type: it declares no fields, so nothing is read into it.
 */
package com.syririx.lossassessment.model.bean.base;

public class NormalResponse {
}
