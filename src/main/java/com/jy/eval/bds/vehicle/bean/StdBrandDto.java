package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class StdBrandDto extends BaseDTO {

    private String brandList;

    public StdBrandDto() {
    }

    public String getBrandList() {
        return brandList;
    }

    public void setBrandList(String brandList) {
        this.brandList = brandList;
    }

}
