/*
 * Holds a car type and a family number inside a nested bean; the outer class declares no fields of
 * its own, so it does not hold a BaseInfoBean.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class CarThreeRequestBodyBean implements Serializable {

    /**
     * This inner class is not static, so each instance must be created through an enclosing
     * CarThreeRequestBodyBean instance.
     */
    public class BaseInfoBean implements Serializable {
        private String carType;
        private String familyNo;

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getFamilyNo() {
            return familyNo;
        }

        public void setFamilyNo(String familyNo) {
            this.familyNo = familyNo;
        }
    }
}
