/*
 * Serializable wrapper around a list of BrandInfo; the list is held and returned by reference and
 * is null until set.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class StdBrandDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BrandInfo> brandList;

    public StdBrandDto() {
    }

    public List<BrandInfo> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandInfo> brandList) {
        this.brandList = brandList;
    }

}
