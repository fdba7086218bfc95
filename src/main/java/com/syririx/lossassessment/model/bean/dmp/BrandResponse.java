/*
 * Result of a brand lookup. brandLetterList holds letters, and brandList holds groups, each tagged
 * with a letter and holding the BrandInfos entries under it.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

/* 品牌Bean
 *
 * */
public class BrandResponse implements Serializable {
    public List<String> brandLetterList;

    public List<Brands> brandList;

    public static class Brands implements Serializable {
        public String letter;
        public List<BrandInfos> brandList;

        public static class BrandInfos implements Serializable {
            public String brandCode;
            public String brandName;
            public String brandLetter;
            public String supCode;
            public String brandNo;
        }
    }
}
