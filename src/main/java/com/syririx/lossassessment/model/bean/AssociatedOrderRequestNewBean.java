/*
 * Carries a single public damageId string, read and written directly.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class AssociatedOrderRequestNewBean implements Serializable {
    public String damageId;
}
