/*
 * Request that uploads click results: the base user fields plus a list of CartBase entries, each
 * pairing a supGoodsId with a string checkState.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * request ：上传点击结果到服务端
 */
public class BbypUpDataClickRequest extends BaseInfoRequest implements Serializable {

    /**
     *   * 属性 * supGoodsId : BDYPXGB3048-1 * checkState ：选中与否  0 未操作  1 点  击为有效 -1：点击为无效 * *
     */

    public static class CartBase {

        private String supGoodsId;
        /**
         * Kept as text such as "-1", unlike BBYPPartBean.getCheckState, which turns its own
         * checkState into a boolean that is true only for "1".
         */
        private String checkState;

        /**
         * Leaves both fields null until the setters run; the two-argument constructor sets them at
         * once.
         */
        public CartBase() {
        }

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

    /**
     * Null until setCartBaseList is called.
     */
    private List<CartBase> cartBaseList;

    public List<CartBase> getCartBaseList() {
        return cartBaseList;
    }

    public void setCartBaseList(List<CartBase> cartBaseList) {
        this.cartBaseList = cartBaseList;
    }
}
