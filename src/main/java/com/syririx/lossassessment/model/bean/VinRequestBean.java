/*
 * Adds one public, mutable vin field to the BaseInfoRequest base, filled by the only constructor.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * VIN 解析请求
 */
public class VinRequestBean extends BaseInfoRequest implements Serializable {
    public String vin;

    public VinRequestBean(String vin) {
        this.vin = vin;
    }
}
