package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class CarPlate extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vin;
    private String area;
    private String plate;
    private String report;
    private String vinType;
    private boolean havaPlate;

    public CarPlate() {
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    public String getVinType() {
        return vinType;
    }

    public void setVinType(String vinType) {
        this.vinType = vinType;
    }

    public boolean getHavaPlate() {
        return havaPlate;
    }

    public boolean isHavaPlate() {
        return havaPlate;
    }

    public void setHavaPlate(boolean havaPlate) {
        this.havaPlate = havaPlate;
    }

}
