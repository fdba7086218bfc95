/*
 * Builds a head/body message in which the head, the body and the body's baseInfo all exist from
 * construction. A caller can therefore write getBody().getBaseInfo().setUserName(...) without null
 * checks.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class AddOrUpdateAdressReauestBean implements Serializable {
    private AddOrUpdateAdressReauestHeadBean head = new AddOrUpdateAdressReauestHeadBean();
    private AddOrUpdateAdressReauestBean.BodyBean body = new BodyBean();

    public AddOrUpdateAdressReauestHeadBean getHead() {
        return head;
    }

    /**
     * Passing null here brings back the null risk that the default instances avoid.
     */
    public void setHead(AddOrUpdateAdressReauestHeadBean head) {
        this.head = head;
    }

    public AddOrUpdateAdressReauestBean.BodyBean getBody() {
        return body;
    }

    public void setBody(AddOrUpdateAdressReauestBean.BodyBean body) {
        this.body = body;
    }

    public static class BodyBean implements Serializable {
        /**
         * This is the BaseInfoBean nested in AddOrUpdateAdressReauestBodyBean, which holds the
         * user name, the token and the address list.
         */
        private AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo = new AddOrUpdateAdressReauestBodyBean.BaseInfoBean();

        public AddOrUpdateAdressReauestBodyBean.BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(AddOrUpdateAdressReauestBodyBean.BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }
    }
}
