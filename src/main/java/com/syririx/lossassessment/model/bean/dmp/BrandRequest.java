/*
 * Holds the one search keyword sent for a brand lookup.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

public class BrandRequest implements Serializable {
    public String searchBrand;//搜索关键字
}
