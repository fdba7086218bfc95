/*
 * Serializable type that declares no fields or methods of its own.
 */
package com.syririx.lossassessment.model.bean.loss_assessment_order;

import java.io.Serializable;

public class MaterialBean implements Serializable {
}
