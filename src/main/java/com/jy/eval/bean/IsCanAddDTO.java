/*
 * Plain data holder extending BaseDTO that carries a boolean flag, names packed into one string
 * and a related id, each read and written through its own getter and setter.
 */
package com.jy.eval.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class IsCanAddDTO extends BaseDTO {

    private boolean flag;

    private String nameListString;

    private String relatedPzbwId;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getNameListString() {
        return nameListString;
    }

    public void setNameListString(String nameListString) {
        this.nameListString = nameListString;
    }

    public String getRelatedPzbwId() {
        return relatedPzbwId;
    }

    public void setRelatedPzbwId(String relatedPzbwId) {
        this.relatedPzbwId = relatedPzbwId;
    }
}
