/*
 * Holds one series entry as private strings with accessors only. It carries the series' sup id,
 * code and name, its standard code and name, a pinyin string, supCode, commercialType, and the sup
 * id, code and name of its brand. It extends BaseDTO and implements Serializable.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

public class SeriesInfo extends BaseDTO implements Serializable {

    /**
     * Pinned so that serialized instances match after recompiles, provided field changes stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String supSeriesId;
    private String supSeriesCode;
    private String supSeriesName;
    /**
     * Stored exactly as set; nothing here derives it from supSeriesName or stdSeriesName.
     */
    private String pinyin;
    private String stdSeriesCode;
    private String stdSeriesName;
    private String supCode;
    private String commercialType;
    /**
     * These brand fields share names with fields on VehicleDto2, and supBrandCode also appears in
     * SeriesListRequest, so the same values can be copied across directly.
     */
    private String supBrandId;
    private String supBrandCode;
    private String supBrandName;

    public String getSupSeriesId() {
        return this.supSeriesId;
    }

    public void setSupSeriesId(String supSeriesId) {
        this.supSeriesId = supSeriesId;
    }

    public String getSupSeriesCode() {
        return this.supSeriesCode;
    }

    public void setSupSeriesCode(String supSeriesCode) {
        this.supSeriesCode = supSeriesCode;
    }

    public String getSupSeriesName() {
        return this.supSeriesName;
    }

    public void setSupSeriesName(String supSeriesName) {
        this.supSeriesName = supSeriesName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getStdSeriesCode() {
        return stdSeriesCode;
    }

    public void setStdSeriesCode(String stdSeriesCode) {
        this.stdSeriesCode = stdSeriesCode;
    }

    public String getStdSeriesName() {
        return stdSeriesName;
    }

    public void setStdSeriesName(String stdSeriesName) {
        this.stdSeriesName = stdSeriesName;
    }

    public String getSupCode() {
        return this.supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getCommercialType() {
        return this.commercialType;
    }

    public void setCommercialType(String commercialType) {
        this.commercialType = commercialType;
    }

    public String getSupBrandId() {
        return supBrandId;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public String getSupBrandCode() {
        return supBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public String getSupBrandName() {
        return supBrandName;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

}
