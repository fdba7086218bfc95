/*
 * Item-detail request: the base user fields plus the supGoodsId of one product. Serializable is
 * already inherited from BaseInfoRequest.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * 配件详情
 */
public class BbypItemDetRequest extends BaseInfoRequest implements Serializable {

    private String supGoodsId;//商城商品ID

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }
}
