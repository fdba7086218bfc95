/*
 * Packs a CarInfo and a keyword for a related parts request into a Parcel. writeToParcel writes
 * carInfo and then keyword, the protected Parcel constructor reads them in that order, and CREATOR
 * calls that constructor. Both fields default to null, and either may stay null through the round
 * trip.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RelatedPartsRequesParams implements Parcelable {
    private CarInfo carInfo;
    private String keyword;

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(carInfo, flags);
        dest.writeString(keyword);
    }

    public RelatedPartsRequesParams() {
    }

    protected RelatedPartsRequesParams(Parcel in) {
        // CarInfo's class loader lets the Parcel resolve the concrete class when it is read in
        // another context.
        carInfo = in.readParcelable(CarInfo.class.getClassLoader());
        keyword = in.readString();
    }

    public static final Creator<RelatedPartsRequesParams> CREATOR = new Creator<RelatedPartsRequesParams>() {
        @Override
        public RelatedPartsRequesParams createFromParcel(Parcel in) {
            return new RelatedPartsRequesParams(in);
        }

        @Override
        public RelatedPartsRequesParams[] newArray(int size) {
            return new RelatedPartsRequesParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
