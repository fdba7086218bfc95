/*
 * Base request plus paging, defaulting to page 1 with 10 items per page.
 */
package com.syririx.lossassessment.model.bean.base;

public class ListNormalRequest extends BaseInfoRequest {
    public int pageNo = 1;
    public int pageCount = 10;
}
