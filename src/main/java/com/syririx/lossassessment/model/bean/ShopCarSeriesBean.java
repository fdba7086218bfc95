/*
 * Nests BodyBean, BaseInfoBean and ResponseBrandInfoBean, but only the innermost
 * ResponseBrandInfoBean holds data: a family name, a family number and a select flag. The outer
 * three classes declare no fields, so the nesting only builds the type path. Every level is
 * static, so ResponseBrandInfoBean can be created on its own.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class ShopCarSeriesBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class ResponseBrandInfoBean implements Serializable {
                private String familyName;
                private String familyNo;
                /**
                 * A String, not a boolean; no value is interpreted here.
                 */
                private String selectFlag;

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

                public String getSelectFlag() {
                    return selectFlag;
                }

                public void setSelectFlag(String selectFlag) {
                    this.selectFlag = selectFlag;
                }
            }
        }
    }
}
