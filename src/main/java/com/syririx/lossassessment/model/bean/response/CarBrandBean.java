/*
 * Models a brand list in three levels. The outer bean holds two lists of letter groups plus a list
 * of letters, each group pairs one letter with its brand entries, and each entry carries codes, a
 * name and a select flag as strings. The nested classes are inner, not static, so a group can only
 * be created from an existing CarBrandBean and an entry only from an existing group. Java
 * serialization of either also writes its enclosing instance. Accessors simply get and set,
 * storing list references as passed.
 */
package com.syririx.lossassessment.model.bean.response;

import java.io.Serializable;
import java.util.List;

public class CarBrandBean implements Serializable {
    private List<ResponseBrandVoBean> passengerBrands;
    private List<ResponseBrandVoBean> brands;


    public List<ResponseBrandVoBean> getPassengerBrands() {
        return passengerBrands;
    }

    public void setPassengerBrands(List<ResponseBrandVoBean> passengerBrands) {
        this.passengerBrands = passengerBrands;
    }

    /**
     * Declared between accessors. Nothing here keeps it in step with the letters in the brand
     * groups.
     */
    private List<String> brandLetterList;

    public List<ResponseBrandVoBean> getBrands() {
        return brands;
    }

    public void setBrands(List<ResponseBrandVoBean> brands) {
        this.brands = brands;
    }

    public List<String> getBrandLetterList() {
        return brandLetterList;
    }

    public void setBrandLetterList(List<String> brandLetterList) {
        this.brandLetterList = brandLetterList;
    }

    /**
     * The group's brandLetter is separate from the brandLetter in each ResponseBrandInfoBean.
     * Setting one never updates the other.
     */
    public class ResponseBrandVoBean implements Serializable{

        private String brandLetter;
        private List<ResponseBrandInfoBean> brandInfos;

        public String getBrandLetter() {
            return brandLetter;
        }

        public void setBrandLetter(String brandLetter) {
            this.brandLetter = brandLetter;
        }

        public List<ResponseBrandInfoBean> getBrandInfos() {
            return brandInfos;
        }

        public void setBrandInfos(List<ResponseBrandInfoBean> brandInfos) {
            this.brandInfos = brandInfos;
        }

        public class ResponseBrandInfoBean implements Serializable {
            private String brandCode;
            private String brandLetter;
            /**
             * A String rather than a boolean, so it holds whatever text it is given and any
             * comparison is up to callers.
             */
            private String selectFlag;
            private String brandNo;
            private String brandName;

            public String getBrandCode() {
                return brandCode;
            }

            public void setBrandCode(String brandCode) {
                this.brandCode = brandCode;
            }

            public String getSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(String selectFlag) {
                this.selectFlag = selectFlag;
            }

            public String getBrandLetter() {
                return brandLetter;
            }

            public void setBrandLetter(String brandLetter) {
                this.brandLetter = brandLetter;
            }

            public String getBrandNo() {
                return brandNo;
            }

            public void setBrandNo(String brandNo) {
                this.brandNo = brandNo;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }
        }
    }
}
