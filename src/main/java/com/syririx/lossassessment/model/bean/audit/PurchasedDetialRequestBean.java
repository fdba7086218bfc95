/*
 * Adds a single public damageId string to the inherited NormalRequest fields and is Serializable.
 */
package com.syririx.lossassessment.model.bean.audit;

import com.syririx.lossassessment.model.bean.base.NormalRequest;

import java.io.Serializable;

public class PurchasedDetialRequestBean extends NormalRequest implements Serializable{
    public String damageId;
}
