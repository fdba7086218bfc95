/*
 * Carries one contact record as a Serializable bean. Every field is a String, set either all at
 * once through the full constructor or one by one through setters.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class CallRecord implements Serializable {
    /**
     * Fixed at 1 so a serialized CallRecord still reads back after fields are added; a retyped
     * field would still break older streams.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String reportNo;
    private String contactPerson;
    private String contactTelephone;
    private String contactPlace;
    /**
     * contactTime is a String, so no date parsing or ordering applies to it here.
     */
    private String contactTime;
    /**
     * contactLong is a separate field from contactLongitude, and the constructor and accessors
     * keep them apart.
     */
    private String contactLong;
    private String contactLongitude;
    /**
     * contactLongitude and contactLatitude are plain Strings, so no numeric range or format is
     * checked when they are set.
     */
    private String contactLatitude;

    /**
     * Parameters follow the field declaration order. Because all nine are Strings, swapping two
     * arguments still compiles and stores values in the wrong fields.
     */
    public CallRecord(String id, String reportNo, String contactPerson, String contactTelephone, String contactPlace, String contactTime, String contactLong, String contactLongitude, String contactLatitude) {
        this.id = id;
        this.reportNo = reportNo;
        this.contactPerson = contactPerson;
        this.contactTelephone = contactTelephone;
        this.contactPlace = contactPlace;
        this.contactTime = contactTime;
        this.contactLong = contactLong;
        this.contactLongitude = contactLongitude;
        this.contactLatitude = contactLatitude;
    }

    /**
     * Leaves every field null until a setter is called.
     */
    public CallRecord() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactTelephone() {
        return contactTelephone;
    }

    public void setContactTelephone(String contactTelephone) {
        this.contactTelephone = contactTelephone;
    }

    public String getContactPlace() {
        return contactPlace;
    }

    public void setContactPlace(String contactPlace) {
        this.contactPlace = contactPlace;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getContactLong() {
        return contactLong;
    }

    public void setContactLong(String contactLong) {
        this.contactLong = contactLong;
    }

    public String getContactLongitude() {
        return contactLongitude;
    }

    public void setContactLongitude(String contactLongitude) {
        this.contactLongitude = contactLongitude;
    }

    public String getContactLatitude() {
        return contactLatitude;
    }

    public void setContactLatitude(String contactLatitude) {
        this.contactLatitude = contactLatitude;
    }

}
