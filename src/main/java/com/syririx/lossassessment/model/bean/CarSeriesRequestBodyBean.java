/*
 * Wraps a non-static inner base-info class holding carType and brandNo strings. Because it is an
 * inner class, creating one needs an instance of the outer class, as in outer.new BaseInfoBean().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class CarSeriesRequestBodyBean implements Serializable {

    public class BaseInfoBean implements Serializable {
        private String carType;
        private String brandNo;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getBrandNo() {
            return brandNo;
        }

        public void setBrandNo(String brandNo) {
            this.brandNo = brandNo;
        }
    }
}
