/*
 * Serializable class with no fields or methods, so its instances carry no data of their own.
 */
package com.syririx.lossassessment.model.bean.ditan;

import java.io.Serializable;

public class DNewInformationBean implements Serializable {
}
