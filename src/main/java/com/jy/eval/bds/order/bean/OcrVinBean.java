package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OcrVinBean extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
