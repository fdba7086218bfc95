/*
 * Carries one mall code beside the BaseInfoRequest fields. The two constants are the codes that
 * the field's comment lists.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class RewardsPointsUrlRequest extends BaseInfoRequest implements Serializable {
    /**
     * Both codes are strings, so compare them with equals, not ==.
     */
    public static final String MALL_YOU_FEN = "1";
    public static final String  MALL_PICC_FU= "2";

    /**
     * mallCode : 有分商城——1 人保服商城——2
     */
    private String mallCode;

    public RewardsPointsUrlRequest(String mallCode) {
        this.mallCode = mallCode;
    }
}
