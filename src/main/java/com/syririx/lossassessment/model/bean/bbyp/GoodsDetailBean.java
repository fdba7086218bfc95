/*
 * One label/value row built by BBYPPartBean.getGoodsDetial; with no setters, both values are fixed
 * by the constructor.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;

public class GoodsDetailBean implements Serializable{

    private String hint;
    public String getHint() {
        return hint;
    }

    public String getName() {
        return name;
    }

    private String name;

    public GoodsDetailBean(String hint, String name) {
        this.hint = hint;
        this.name = name;
    }
}
