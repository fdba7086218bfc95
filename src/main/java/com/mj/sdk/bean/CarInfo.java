/*
 * Eleven String fields for a car, set through the one-letter setters a to k, read through getters,
 * and written to a Parcel in declaration order. The Parcel constructor reads them back in exactly
 * that order. readString carries no field names, so the two lists must stay aligned; swapping one
 * shifts values silently into the wrong fields. getBrandName returns the same field as getBrand.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Car the parts SDK works on: filled from the VIN query answer and handed to the parts queries
 * as a Parcelable. The one-letter setters are the SDK's own names; every field may be null.
 */
public class CarInfo implements Parcelable {

    private String vinCode;
    private String optionCode;
    private String maker;
    private String brand;
    private String vehicleChn;
    private String country;
    private String vehicleStyle;
    private String minPrice;
    private String maxPrice;
    private String body;
    private String prefix;

    /**
     * Leaves every field null; writeString accepts null and readString gives it back.
     */
    public CarInfo() {
    }

    public void a(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void b(String optionCode) {
        this.optionCode = optionCode;
    }

    public String getOptionCode() {
        return optionCode;
    }

    public void c(String maker) {
        this.maker = maker;
    }

    public String getMaker() {
        return maker;
    }

    public void d(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void e(String vehicleChn) {
        this.vehicleChn = vehicleChn;
    }

    public String getVehicleChn() {
        return vehicleChn;
    }

    public void f(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void g(String vehicleStyle) {
        this.vehicleStyle = vehicleStyle;
    }

    public String getVehicleStyle() {
        return vehicleStyle;
    }

    public void h(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void i(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void j(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void k(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * The brand set by d(String); the request JSON names it brandName.
     */
    public String getBrandName() {
        return brand;
    }

    /**
     * Reached through CREATOR; each read must match the position of the same field in
     * writeToParcel.
     */
    protected CarInfo(Parcel in) {
        vinCode = in.readString();
        optionCode = in.readString();
        maker = in.readString();
        brand = in.readString();
        vehicleChn = in.readString();
        country = in.readString();
        vehicleStyle = in.readString();
        minPrice = in.readString();
        maxPrice = in.readString();
        body = in.readString();
        prefix = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here defines the parcel layout that the Parcel constructor reads back.
        dest.writeString(vinCode);
        dest.writeString(optionCode);
        dest.writeString(maker);
        dest.writeString(brand);
        dest.writeString(vehicleChn);
        dest.writeString(country);
        dest.writeString(vehicleStyle);
        dest.writeString(minPrice);
        dest.writeString(maxPrice);
        dest.writeString(body);
        dest.writeString(prefix);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    /**
     * Parcel looks up a public static final field named CREATOR, so renaming or hiding it breaks
     * unparcelling.
     */
    public static final Creator<CarInfo> CREATOR = new Creator<CarInfo>() {
        @Override
        public CarInfo createFromParcel(Parcel in) {
            return new CarInfo(in);
        }

        @Override
        public CarInfo[] newArray(int size) {
            // The array comes back filled with nulls; the caller fills it.
            return new CarInfo[size];
        }
    };
}
