/*
 * One brand entry for the indexed brand list: an icon URL, a standard brand code and name, sup
 * brand fields and a letter. It extends BaseIndexPinyinBean and answers getTarget with letter, so
 * whatever the base class derives from getTarget comes from that field rather than from a name.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class BrandInfo extends BaseIndexPinyinBean implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiles, as long as field changes
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * These fields are package-private, so classes in this package can read or write them without
     * the accessors. All start null, and a null or empty iconUrl makes the brand adapter show its
     * placeholder image.
     */
    String letter;
    String iconUrl;
    String stdBrandCode;
    String stdBrandName;
    String supCode;
    String supBrandId;
    String supBrandCode;
    String supBrandName;

    public String getSupCode() {
        return this.supCode;
    }

    public void setSupCode(String supCode) {
        this.supCode = supCode;
    }

    public String getSupBrandId() {
        return this.supBrandId;
    }

    public void setSupBrandId(String supBrandId) {
        this.supBrandId = supBrandId;
    }

    public String getSupBrandCode() {
        return this.supBrandCode;
    }

    public void setSupBrandCode(String supBrandCode) {
        this.supBrandCode = supBrandCode;
    }

    public String getSupBrandName() {
        return this.supBrandName;
    }

    public void setSupBrandName(String supBrandName) {
        this.supBrandName = supBrandName;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getStdBrandCode() {
        return stdBrandCode;
    }

    public void setStdBrandCode(String stdBrandCode) {
        this.stdBrandCode = stdBrandCode;
    }

    public String getStdBrandName() {
        return stdBrandName;
    }

    public void setStdBrandName(String stdBrandName) {
        this.stdBrandName = stdBrandName;
    }

    @Override
    public String getTarget() {
        return letter;
    }
}
