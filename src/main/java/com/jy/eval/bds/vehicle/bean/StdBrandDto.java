package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.util.List;

public class StdBrandDto extends BaseDTO {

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
