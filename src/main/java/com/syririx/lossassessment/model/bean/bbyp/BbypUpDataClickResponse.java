/*
 * Response carrying click results: a userId and a list of CartBase entries pairing a supGoodsId
 * with a checkState. Its CartBase is a separate class from the request's CartBase and has only the
 * two-argument constructor.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import java.util.List;

/**
 *结果上传到服务端
 */
public class BbypUpDataClickResponse {

    /**
     * 属性 * supGoodsId : BDYPXGB3048-1 * checkState ：选中与否  0 未操作  1 点  击为有效 -1：点击为无效 * *
     */

    public static class CartBase {

        private String supGoodsId;
        private String checkState;

        /**
         * With no no-argument constructor, each entry is built with both values given, and either
         * may be null.
         */
        public CartBase(String supGoodsId, String checkState) {
            this.supGoodsId = supGoodsId;
            this.checkState = checkState;
        }

        public String getSupGoodsId() {
            return supGoodsId;
        }

        public void setSupGoodsId(String supGoodsId) {
            this.supGoodsId = supGoodsId;
        }

        public String getCheckState() {
            return checkState;
        }

        public void setCheckState(String checkState) {
            this.checkState = checkState;
        }
    }

    private List<CartBase> cartBaseList;
    /**
     * Comes in the body itself; this class does not extend BaseInfoRequest, so nothing is read
     * from SpUtil.
     */
    private String userId;

    public List<CartBase> getCartBaseList() {
        return cartBaseList;
    }

    public void setCartBaseList(List<CartBase> cartBaseList) {
        this.cartBaseList = cartBaseList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
