/*
 * Empty serializable type; it declares no fields, constructors or methods.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;

public class VINCallbackBean implements Serializable {
}
