/*
 * Groups a list of repair-factory beans under one city name and code. isclick is a plain flag that
 * starts false and changes only when a caller sets it.
 */
package com.syririx.lossassessment.model.bean.response;

import com.syririx.lossassessment.model.bean.RepairFactorysBean;

import java.io.Serializable;
import java.util.List;

public class AreaResponse implements Serializable {
    public  String cityName;
    public  String cityCode;
    public List<RepairFactorysBean> repairList;
    public  boolean isclick;
}
