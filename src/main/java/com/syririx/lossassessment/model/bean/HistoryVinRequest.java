/*
 * Carries the filters of one query as seven strings: a time range, a VIN, flag and type values,
 * and a data source. The fields are not checked against each other, so a start time later than the
 * end time is stored as given.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class HistoryVinRequest implements Serializable {
    /**
     * Text, not a date type; the caller picks the format and must use the same one for startTime
     * and endTime.
     */
    private String startTime;
    private String endTime;
    private String selfFlag;
    private String vin;
    private String type;
    private String carType;
    private String dataSource;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSelfFlag() {
        return selfFlag;
    }

    public void setSelfFlag(String selfFlag) {
        this.selfFlag = selfFlag;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }
}
