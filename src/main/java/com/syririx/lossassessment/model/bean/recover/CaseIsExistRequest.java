/*
 * Empty serializable request type carrying no fields and no methods.
 */
package com.syririx.lossassessment.model.bean.recover;

import java.io.Serializable;

public class CaseIsExistRequest implements Serializable {
}
