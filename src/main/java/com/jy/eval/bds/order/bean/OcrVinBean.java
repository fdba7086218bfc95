package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OcrVinBean extends BaseDTO {

    private String vin;

    public OcrVinBean() {
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
