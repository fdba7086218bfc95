/*
 * Describes a ranking query by date range, area scope and paging, each an int set through a plain
 * setter. The static constants name values for the date range and area fields.
 */
package com.syririx.lossassessment.model.bean.netbean.request;

import java.io.Serializable;

public class ObtainRankingRequest implements Serializable {

    /**
     * Expected to be one of dateRangeTypeAll, dateRangeTypeMonth or dateRangeTypeWeek. If it is
     * never set it stays 0, which equals dateRangeTypeAll.
     */
    private int dateRangeType;

    public static final int dateRangeTypeAll = 0;
    public static final int dateRangeTypeMonth = 1;
    public static final int dateRangeTypeWeek = 2;

    /**
     * Area constants. An unset areaType is 0, the same as areaTypeCountry.
     */
    public static final int areaTypeCountry = 0;
    public static final int areaTypeProvince = 1;
    public static final int areaTypeCity = 2;

    private int areaType;
    /**
     * Page number and page size are not range-checked here, and both are 0 until set.
     */
    private int pageNo;
    private int pageCount;

    public int getDateRangeType() {
        return dateRangeType;
    }

    public void setDateRangeType(int dateRangeType) {
        this.dateRangeType = dateRangeType;
    }

    public int getAreaType() {
        return areaType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
