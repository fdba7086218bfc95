/*
 * Request bean adding a public companyName string to the fields of BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DRepairFactoryRequestBean extends BaseInfoRequest implements Serializable{
    public String companyName;
}
