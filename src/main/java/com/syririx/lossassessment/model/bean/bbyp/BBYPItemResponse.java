/*
 * Serializable wrapper holding one BBYPPartBean in its goods field, with a plain getter and
 * setter.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.io.Serializable;

public class BBYPItemResponse implements Serializable{

    private BBYPPartBean goods;

    public BBYPPartBean getGoods() {
        return goods;
    }

    public void setGoods(BBYPPartBean goods) {
        this.goods = goods;
    }
}
