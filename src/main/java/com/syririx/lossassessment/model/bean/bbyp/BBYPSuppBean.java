/*
 * Nests the empty types Supp and CorporateFinance under BodyBean.BaseInfoBean. No class here
 * declares fields, so an instance carries no data.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;

public class BBYPSuppBean implements Serializable {

    public static class BodyBean implements Serializable {

        public static class BaseInfoBean implements Serializable {

            public static class Supp implements Serializable {
            }

            public static class CorporateFinance implements Serializable {
            }
        }
    }
}
