/*
 * Request that adds one goodsTypeCode string to what BaseInfoRequest holds. It stays null unless
 * setGoodsTypeCode is called.
 */
package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class GetPartRequest extends BaseInfoRequest implements Serializable{

    private String goodsTypeCode;

    public String getGoodsTypeCode() {
        return goodsTypeCode;
    }

    public void setGoodsTypeCode(String goodsTypeCode) {
        this.goodsTypeCode = goodsTypeCode;
    }
}
