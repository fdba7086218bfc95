/*
 * Nests, from the outer class inward, a body; a base info holding a list of brand letters and a
 * list of brand groups; and in each group, its letter plus a list of brand info entries with five
 * string fields. All nested classes here are non-static inner classes, so each instance belongs to
 * an instance of its enclosing class and can only be created through one, as in outer.new
 * BodyBean(). CarBrandBean and BodyBean declare no fields, so they only group the nested types.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class CarBrandBean implements Serializable {

    public class BodyBean implements Serializable {

        /**
         * As an inner class, it also holds a hidden reference to its BodyBean, and serializing it
         * writes that enclosing object too. This works because every enclosing class here
         * implements Serializable.
         */
        public class BaseInfoBean implements Serializable {
            private List<String> brandLetterList;
            /**
             * The brand groups are separate from brandLetterList, and nothing here keeps the two
             * lists in step or in the same order.
             */
            private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands;

            public List<String> getBrandLetterList() {
                return brandLetterList;
            }

            public void setBrandLetterList(List<String> brandLetterList) {
                this.brandLetterList = brandLetterList;
            }

            public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> getBrands() {
                return brands;
            }

            public void setBrands(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands) {
                this.brands = brands;
            }

            public class ResponseBrandVoBean implements Serializable {
                private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfos;
                private String brandLetter;

                public List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> getBrandInfos() {
                    return brandInfos;
                }

                public void setBrandInfos(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfos) {
                    this.brandInfos = brandInfos;
                }

                public String getBrandLetter() {
                    return brandLetter;
                }

                public void setBrandLetter(String brandLetter) {
                    this.brandLetter = brandLetter;
                }

                /**
                 * Repeats brandLetter from its group. The two copies are independent strings that
                 * a caller may set to different values.
                 */
                public class ResponseBrandInfoBean implements Serializable {
                    private String brandCode;
                    private String brandName;
                    private String brandLetter;
                    /**
                     * selectFlag is a string, not a boolean, so its values are whatever text the
                     * caller stores.
                     */
                    private String selectFlag;
                    private String brandNo;

                    public String getBrandCode() {
                        return brandCode;
                    }

                    public void setBrandCode(String brandCode) {
                        this.brandCode = brandCode;
                    }

                    public String getBrandName() {
                        return brandName;
                    }

                    public void setBrandName(String brandName) {
                        this.brandName = brandName;
                    }

                    public String getBrandLetter() {
                        return brandLetter;
                    }

                    public void setBrandLetter(String brandLetter) {
                        this.brandLetter = brandLetter;
                    }

                    public String getSelectFlag() {
                        return selectFlag;
                    }

                    public void setSelectFlag(String selectFlag) {
                        this.selectFlag = selectFlag;
                    }

                    public String getBrandNo() {
                        return brandNo;
                    }

                    public void setBrandNo(String brandNo) {
                        this.brandNo = brandNo;
                    }
                }
            }
        }
    }
}
