/*
 * Pairs a display name with a standard brand code, both set by the constructor and changeable
 * through setters. VehicleBrandListAdapter builds its eight fixed header entries from this class.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class BrandBean extends BaseDTO implements Serializable {
    private String name;
    private String stdBrandCode;

    public BrandBean(String name, String stdBrandCode) {
        this.name = name;
        this.stdBrandCode = stdBrandCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }
}
