/*
 * Adds nothing to ListNormalRequest except the Serializable marker and its own type name.
 */
package com.syririx.lossassessment.model.bean.audit;

import com.syririx.lossassessment.model.bean.base.ListNormalRequest;

import java.io.Serializable;

public class UnAuditRequestBean extends ListNormalRequest implements  Serializable{
}
