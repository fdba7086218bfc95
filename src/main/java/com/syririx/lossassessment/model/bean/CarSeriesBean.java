/*
 * Nests static classes from body to base info to Vehicle. A Vehicle holds a brand name and a list
 * of family entries, each with family name, family number, brand code and manufacturer name as
 * strings. Only Vehicle and its entry class declare fields, so the body and base info classes
 * serve solely as namespaces. Because these nested classes are static, each can be created
 * directly, for example new CarSeriesBean.BodyBean.BaseInfoBean.Vehicle(), without an outer
 * instance.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarSeriesBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class Vehicle implements Serializable {
                /**
                 * Null until set, and returned by reference. An empty list means a Vehicle with no
                 * family entries.
                 */
                private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> vehicleFamilys;
                private String brandName;

                public List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> getVehicleFamilys() {
                    return vehicleFamilys;
                }

                public void setVehicleFamilys(List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> vehicleFamilys) {
                    this.vehicleFamilys = vehicleFamilys;
                }

                public String getBrandName() {
                    return brandName;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public static class ResponseBrandInfoBean implements Serializable {
                    private String familyName;
                    private String familyNo;
                    /**
                     * brandCode is held on each entry, apart from the Vehicle's brandName, and
                     * nothing here ties the two together.
                     */
                    private String brandCode;
                    private String manufacturerName;

                    public String getFamilyName() {
                        return familyName;
                    }

                    public void setFamilyName(String familyName) {
                        this.familyName = familyName;
                    }

                    public String getFamilyNo() {
                        return familyNo;
                    }

                    public void setFamilyNo(String familyNo) {
                        this.familyNo = familyNo;
                    }

                    public String getBrandCode() {
                        return brandCode;
                    }

                    public void setBrandCode(String brandCode) {
                        this.brandCode = brandCode;
                    }

                    public String getManufacturerName() {
                        return manufacturerName;
                    }

                    public void setManufacturerName(String manufacturerName) {
                        this.manufacturerName = manufacturerName;
                    }
                }
            }
        }
    }
}
