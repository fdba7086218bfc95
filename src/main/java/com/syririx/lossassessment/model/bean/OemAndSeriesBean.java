/*
 * A flat record of snake_case String fields plus a series_list of strings, each behind a getter
 * and setter whose names keep the underscores. It does not implement Serializable, and all fields
 * start null.
 */
package com.syririx.lossassessment.model.bean;

import java.util.List;

public class OemAndSeriesBean {

    private String c_oem_brand;
    private String c_oem_name;
    private String c_oem_name_show;
    private String id;
    private String t_letter;
    /**
     * series_list is stored and returned by reference. It may be null, and nothing checks its
     * entries for nulls or duplicates.
     */
    private List<String> series_list;

    public String getC_oem_brand() {
        return c_oem_brand;
    }

    public void setC_oem_brand(String c_oem_brand) {
        this.c_oem_brand = c_oem_brand;
    }

    public String getC_oem_name() {
        return c_oem_name;
    }

    public void setC_oem_name(String c_oem_name) {
        this.c_oem_name = c_oem_name;
    }

    public String getC_oem_name_show() {
        return c_oem_name_show;
    }

    public void setC_oem_name_show(String c_oem_name_show) {
        this.c_oem_name_show = c_oem_name_show;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getT_letter() {
        return t_letter;
    }

    public void setT_letter(String t_letter) {
        this.t_letter = t_letter;
    }

    public List<String> getSeries_list() {
        return series_list;
    }

    public void setSeries_list(List<String> series_list) {
        this.series_list = series_list;
    }
}
