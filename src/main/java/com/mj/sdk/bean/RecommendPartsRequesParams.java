/*
 * Holds a parts recommendation request as a Parcelable: flags for OEM and used parts, a CarInfo, a
 * keyword and a list of SelectionInfo. Both flags default to false and the other fields to null.
 * The Parcel order is interleaved rather than grouped by type (flag, car, keyword, flag, list),
 * and the protected Parcel constructor mirrors writeToParcel step for step.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendPartsRequesParams implements Parcelable {
    private boolean includeOem = false;

    private CarInfo carInfo = null;

    private String keyword = null;

    private boolean includeUsed = false;

    /**
     * Each element is flattened by SelectionInfo's own writeToParcel through writeTypedList and
     * rebuilt through SelectionInfo.CREATOR.
     */
    private List<SelectionInfo> selections = null;

    public RecommendPartsRequesParams() {
    }

    public boolean getIncludeOem() {
        return includeOem;
    }

    public void setIncludeOem(boolean includeOem) {
        this.includeOem = includeOem;
    }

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

    public boolean getIncludeUsed() {
        return includeUsed;
    }

    public void setIncludeUsed(boolean includeUsed) {
        this.includeUsed = includeUsed;
    }

    public List<SelectionInfo> getSelections() {
        return selections;
    }

    public void setSelections(List<SelectionInfo> selections) {
        this.selections = selections;
    }

    protected RecommendPartsRequesParams(Parcel in) {
        // Any nonzero byte reads as true.
        includeOem = in.readByte() != 0;
        carInfo = in.readParcelable(CarInfo.class.getClassLoader());
        keyword = in.readString();
        // The includeUsed byte sits between keyword and the list; moving it in only one of the two
        // methods shifts every later read.
        includeUsed = in.readByte() != 0;
        // A null list written by writeTypedList reads back as null, not as an empty list.
        selections = in.createTypedArrayList(SelectionInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (includeOem ? 1 : 0));
        dest.writeParcelable(carInfo, flags);
        dest.writeString(keyword);
        dest.writeByte((byte) (includeUsed ? 1 : 0));
        dest.writeTypedList(selections);
    }

    public static final Creator<RecommendPartsRequesParams> CREATOR = new Creator<RecommendPartsRequesParams>() {
        @Override
        public RecommendPartsRequesParams createFromParcel(Parcel in) {
            return new RecommendPartsRequesParams(in);
        }

        @Override
        public RecommendPartsRequesParams[] newArray(int size) {
            return new RecommendPartsRequesParams[size];
        }
    };
}
