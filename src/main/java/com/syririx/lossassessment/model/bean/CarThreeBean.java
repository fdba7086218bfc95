/*
 * Nests static classes from body to base info to VehicleType. A VehicleType holds a year pattern
 * string and a list of mode entries, each with series name, family number, series number and its
 * own year pattern. Only VehicleType and its entry class declare fields. Being static, these
 * classes can be created directly without outer instances, and every field starts null.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarThreeBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class VehicleType implements Serializable {
                private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> vehicleModes;
                /**
                 * Set separately from the yearPattern on each entry in vehicleModes. Nothing here
                 * checks that they match, so a group and its entries may disagree.
                 */
                private String yearPattern;

                public List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> getVehicleModes() {
                    return vehicleModes;
                }

                public void setVehicleModes(List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> vehicleModes) {
                    this.vehicleModes = vehicleModes;
                }

                public String getYearPattern() {
                    return yearPattern;
                }

                public void setYearPattern(String yearPattern) {
                    this.yearPattern = yearPattern;
                }

                public static class ResponseBrandInfoBean implements Serializable {
                    private String seriesName;
                    /**
                     * Each entry keeps familyNo and seriesNo as separate strings with no
                     * uniqueness or format check, so duplicate series numbers in one list are kept
                     * as given.
                     */
                    private String familyNo;
                    private String seriesNo;
                    private String yearPattern;

                    public String getSeriesName() {
                        return seriesName;
                    }

                    public void setSeriesName(String seriesName) {
                        this.seriesName = seriesName;
                    }

                    public String getFamilyNo() {
                        return familyNo;
                    }

                    public void setFamilyNo(String familyNo) {
                        this.familyNo = familyNo;
                    }

                    public String getSeriesNo() {
                        return seriesNo;
                    }

                    public void setSeriesNo(String seriesNo) {
                        this.seriesNo = seriesNo;
                    }

                    public String getYearPattern() {
                        return yearPattern;
                    }

                    public void setYearPattern(String yearPattern) {
                        this.yearPattern = yearPattern;
                    }
                }
            }
        }
    }
}
