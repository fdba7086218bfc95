/*
 * An empty serializable type with no fields or methods of its own.
 */
package com.syririx.lossassessment.model.bean.netbean.response;

import java.io.Serializable;

public class BribevelOperateResponse implements Serializable {
}
