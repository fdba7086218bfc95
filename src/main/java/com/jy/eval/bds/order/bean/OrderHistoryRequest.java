/*
 * Carries the registNo and defLossNo keys plus a link value for an order history request; the
 * three Strings are stored as set, and any left unset stays null.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class OrderHistoryRequest extends BaseDTO{
    private String registNo;//报案号
    private String defLossNo;//定损单号
    private String link;//环节

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }

    public String getDefLossNo() {
        return defLossNo;
    }

    public void setDefLossNo(String defLossNo) {
        this.defLossNo = defLossNo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
