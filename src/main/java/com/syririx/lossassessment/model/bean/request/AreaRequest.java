/*
 * Carries a company and city search with paging. pageCount is "15" unless a caller overwrites it.
 */
package com.syririx.lossassessment.model.bean.request;

import java.io.Serializable;

public class AreaRequest implements Serializable {
    public String companyName;
    public String cityCode;
    public String pageNo;
    public String pageCount="15";
}
