/*
 * Reply holding a list of goods brands, each a pair of code and name. GoodsBrand declares only a
 * two-argument constructor, so Java gives it no no-argument constructor. Every creator must supply
 * both values, and the setters can still change them later.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;
import java.util.List;

public class ManufacturerListResponse implements Serializable {
    /**
     * Null until set, so callers must handle both a null list and an empty one.
     */
    private List<ManufacturerListResponse.GoodsBrand> goodsBrandList;

    public List<ManufacturerListResponse.GoodsBrand> getGoodsBrandList() {
        return goodsBrandList;
    }

    public void setGoodsBrandList(List<ManufacturerListResponse.GoodsBrand> goodsBrandList) {
        this.goodsBrandList = goodsBrandList;
    }

    public static class GoodsBrand implements Serializable {
        private String brandCode;
        private String brandName;

        public GoodsBrand(String brandCode, String brandName) {
            this.brandCode = brandCode;
            this.brandName = brandName;
        }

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
    }
}
