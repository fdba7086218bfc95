/*
 * Pairs a part name with an int array of positions and makes the pair Parcelable;
 * RecommendPartsRequesParams writes a list of these as a typed list. The positions array is
 * written first and partName second, and the Parcel constructor reads them back in that order.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class SelectionInfo implements Parcelable {
    private int[] positions = null;

    private String partName = null;

    /**
     * Returns the stored array itself, so a caller's edits to it change this object.
     */
    public int[] getPositions() {
        return positions;
    }

    public void setPositions(int[] positions) {
        this.positions = positions;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents, for example [1, 2], or null when no array is set.
        return "SelectionInfo{" +
                "positions=" + Arrays.toString(positions) +
                ", partName='" + partName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeIntArray stores the length and then the elements, and createIntArray reads them
        // into a new array, or null if none was written.
        dest.writeIntArray(this.positions);
        dest.writeString(this.partName);
    }

    public SelectionInfo() {
    }

    protected SelectionInfo(Parcel in) {
        this.positions = in.createIntArray();
        this.partName = in.readString();
    }

    public static final Creator<SelectionInfo> CREATOR = new Creator<SelectionInfo>() {
        @Override
        public SelectionInfo createFromParcel(Parcel source) {
            return new SelectionInfo(source);
        }

        @Override
        public SelectionInfo[] newArray(int size) {
            return new SelectionInfo[size];
        }
    };
}
