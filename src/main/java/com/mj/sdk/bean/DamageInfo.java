/*
 * Six String fields for one damaged part, each with a getter and setter, written to a Parcel in a
 * fixed order. The Parcel constructor reads them in that same order. The two lists must stay
 * aligned, because a mismatch shifts values into the wrong fields without any error.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One damaged part in an estimate request: what is done to it, which part, how bad, and its
 * part price and labour cost. Every field may be null.
 */
public class DamageInfo implements Parcelable {

    private String operation;
    private String partId;
    private String standardPartName;
    private String severity;
    private String partPrice;
    private String laborCost;

    /**
     * Leaves every field null, which parcels and unparcels as null.
     */
    public DamageInfo() {
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPartId() {
        return partId;
    }

    public void setPartId(String partId) {
        this.partId = partId;
    }

    public String getStandardPartName() {
        return standardPartName;
    }

    public void setStandardPartName(String standardPartName) {
        this.standardPartName = standardPartName;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getPartPrice() {
        return partPrice;
    }

    public void setPartPrice(String partPrice) {
        this.partPrice = partPrice;
    }

    public String getLaborCost() {
        return laborCost;
    }

    public void setLaborCost(String laborCost) {
        this.laborCost = laborCost;
    }

    /**
     * Reached through CREATOR; reads must follow writeToParcel's order.
     */
    protected DamageInfo(Parcel in) {
        operation = in.readString();
        partId = in.readString();
        standardPartName = in.readString();
        severity = in.readString();
        partPrice = in.readString();
        laborCost = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout the Parcel constructor expects.
        dest.writeString(operation);
        dest.writeString(partId);
        dest.writeString(standardPartName);
        dest.writeString(severity);
        dest.writeString(partPrice);
        dest.writeString(laborCost);
    }

    @Override
    public int describeContents() {
        // 0 because only strings are written.
        return 0;
    }

    /**
     * Must stay public static final and named CREATOR for Parcel to find it.
     */
    public static final Creator<DamageInfo> CREATOR = new Creator<DamageInfo>() {
        @Override
        public DamageInfo createFromParcel(Parcel in) {
            return new DamageInfo(in);
        }

        @Override
        public DamageInfo[] newArray(int size) {
            return new DamageInfo[size];
        }
    };
}
