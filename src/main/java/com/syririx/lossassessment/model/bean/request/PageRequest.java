package com.syririx.lossassessment.model.bean.request;

import java.io.Serializable;

/**
 * Paging values as strings. Unlike AreaRequest, pageCount has no default and stays null unless
 * set.
 */
public class PageRequest implements Serializable {
    public String pageNo;
    public String pageCount;
}
