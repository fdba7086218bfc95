/*
 * Holds year, month, sort type and type as strings with a getter and setter each. There is no
 * range or format check, so a month of "13" or "ab" is kept as given.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class RankingRequestBean implements Serializable {
    private String year;
    private String month;
    private String sortType;
    private String type;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
