/*
 * Serializable cart entry holding a user id, a supplier goods id and a goods count. It is the
 * base-info type of the CS01 add-to-cart response, which only checks that it is present.
 */
package com.syririx.lossassessment.model.bbyp;

import java.io.Serializable;

public class ShopCartItem implements Serializable {

    private String userId;//	用户id
    private String supGoodsId;//	sup商品id
    /**
     * The count is kept as a String and is never parsed in this class.
     */
    private String goodsNum;//	购物车商品数量

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSupGoodsId() {
        return supGoodsId;
    }

    public void setSupGoodsId(String supGoodsId) {
        this.supGoodsId = supGoodsId;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }
}
