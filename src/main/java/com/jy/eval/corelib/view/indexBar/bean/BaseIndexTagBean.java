/*
 * Data object on top of BaseDTO that carries one index tag string, stored as given with no checks.
 */
package com.jy.eval.corelib.view.indexBar.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class BaseIndexTagBean extends BaseDTO {
    private String baseIndexTag;

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
