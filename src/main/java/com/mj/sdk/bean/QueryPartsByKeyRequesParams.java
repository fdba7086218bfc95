/*
 * Carries a keyword parts search request: four boolean switches, a CarInfo, the keyword and an
 * InputSource tag, all Parcelable. Defaults are fuzzyMatch true, withImages false, available true
 * and sortByPrice true, while carInfo, keyword and inputSource start null. Each boolean travels as
 * a single byte and the enum as its ordinal int, with -1 standing for null. writeToParcel and the
 * Parcel constructor must keep the same order: the four flags, then the car, the keyword and the
 * source.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QueryPartsByKeyRequesParams implements Parcelable {
    private boolean fuzzyMatch = true;

    private boolean withImages = false;

    private boolean available = true;

    private boolean sortByPrice = true;

    private CarInfo carInfo = null;
    private String keyword = null;

    private InputSource inputSource = null;

    /**
     * Parcelled by ordinal, so reordering or inserting constants changes what an already-written
     * Parcel decodes to.
     */
    public enum InputSource {
        Manual_Input("Manual_Input"),
        Voice("Voice"),
        Initial("Initial"),
        Other("Other");

        private String label;

        InputSource(String label) {
            this.label = label;
        }
    }


    public QueryPartsByKeyRequesParams() {
    }

    public boolean getFuzzyMatch() {
        return fuzzyMatch;
    }

    public void setFuzzyMatch(boolean fuzzyMatch) {
        this.fuzzyMatch = fuzzyMatch;
    }

    public boolean getWithImages() {
        return withImages;
    }

    public void setWithImages(boolean withImages) {
        this.withImages = withImages;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public boolean getSortByPrice() {
        return sortByPrice;
    }

    public void setSortByPrice(boolean sortByPrice) {
        this.sortByPrice = sortByPrice;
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

    public InputSource getInputSource() {
        return inputSource;
    }

    public void setInputSource(InputSource inputSource) {
        this.inputSource = inputSource;
    }
    protected QueryPartsByKeyRequesParams(Parcel in) {
        // Any nonzero byte reads as true, matching the 1 or 0 written in writeToParcel.
        fuzzyMatch = in.readByte() != 0;
        withImages = in.readByte() != 0;
        available = in.readByte() != 0;
        sortByPrice = in.readByte() != 0;
        carInfo = in.readParcelable(CarInfo.class.getClassLoader());
        keyword = in.readString();
        // -1 marks null; any other value indexes values(), so 1 gives Voice, and a value outside 0
        // to 3 throws ArrayIndexOutOfBoundsException.
        int tmpInputSource = in.readInt();
        inputSource = tmpInputSource == -1 ? null : InputSource.values()[tmpInputSource];
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags go first, one byte each, in the same order the constructor reads them.
        dest.writeByte((byte) (fuzzyMatch ? 1 : 0));
        dest.writeByte((byte) (withImages ? 1 : 0));
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeByte((byte) (sortByPrice ? 1 : 0));
        dest.writeParcelable(carInfo, flags);
        dest.writeString(keyword);
        // Ordinals run from 0 for Manual_Input to 3 for Other, so -1 cannot clash with a real
        // constant.
        dest.writeInt(inputSource == null ? -1 : inputSource.ordinal());
    }

    public static final Creator<QueryPartsByKeyRequesParams> CREATOR = new Creator<QueryPartsByKeyRequesParams>() {
        @Override
        public QueryPartsByKeyRequesParams createFromParcel(Parcel in) {
            return new QueryPartsByKeyRequesParams(in);
        }

        @Override
        public QueryPartsByKeyRequesParams[] newArray(int size) {
            return new QueryPartsByKeyRequesParams[size];
        }
    };
}
