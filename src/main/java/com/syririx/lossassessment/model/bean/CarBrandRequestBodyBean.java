/*
 * Wraps a non-static inner base-info class holding one carType string; the outer class declares no
 * fields.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class CarBrandRequestBodyBean implements Serializable {

    public class BaseInfoBean implements Serializable {
        private String carType;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }
    }
}
