/*
 * Empty serializable request type; it holds no fields or behaviour.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import java.io.Serializable;

public class BribevelOperateRequest implements Serializable {
}
