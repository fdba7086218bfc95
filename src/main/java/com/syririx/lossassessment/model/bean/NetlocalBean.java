/*
 * Holds one String, provinceBean, behind a plain getter and setter. It starts null and is
 * Serializable.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class NetlocalBean implements Serializable {
   private String provinceBean;

    public String getProvinceBean() {
        return provinceBean;
    }

    public void setProvinceBean(String provinceBean) {
        this.provinceBean = provinceBean;
    }
}
