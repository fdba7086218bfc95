/*
 * Keeps year and month as strings and joins them into a display label in getData().
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * 排行榜可选的年月
 */
public class YearMonthBean implements Serializable {
    private String year;
    private String month;

    public YearMonthBean(String year, String month) {
        this.year = year;
        this.month = month;
    }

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

    /**
     * 列表中显示的文字，如 2020年5月
     */
    public String getData() {
        // No parsing or padding happens: ("2021", "05") gives "2021年05月", and a null part prints
        // as "null".
        return year + "年" + month + "月";
    }
}
