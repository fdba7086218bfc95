/*
 * Declares an empty Serializable class with no fields or methods.
 */
package com.syririx.lossassessment.model.bean.audit;

import java.io.Serializable;

public class AuditSubmitBean implements Serializable{
}
