/*
 * Request body for a paged case-list query: user code, page size and number, a business number,
 * and a query type.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

public class DCaseListRequest extends BaseInfoRequest implements Serializable{
    public String userCode;
    public int pageCount;
    public int pageNo;
    public String businessNo;//案子编号
    public String queryType;
}
