/*
 * Base request with no extra fields, sending only the stored user values.
 */
package com.syririx.lossassessment.model.bean.base;

public class NormalRequest extends BaseInfoRequest {
}
