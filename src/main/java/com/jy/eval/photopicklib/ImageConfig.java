/*
 * Carries image-picker settings between components as a Parcelable: a maximum selection count, a
 * selection mode, a maximum file size and the preselected paths. writeToParcel and the Parcel
 * constructor must write and read the fields in the same order and with the same types, because a
 * Parcel stores no field names.
 */
package com.jy.eval.photopicklib;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageConfig implements Parcelable {
    public int maxSelectCount;
    public int selectMode;
    public long maxFileSize;
    public String[] selectedPaths;

    public ImageConfig() {
    }

    protected ImageConfig(Parcel in) {
        maxSelectCount = in.readInt();
        selectMode = in.readInt();
        maxFileSize = in.readLong();
        // createStringArray gives back null for an array that writeStringArray wrote as null.
        selectedPaths = in.createStringArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxSelectCount);
        dest.writeInt(selectMode);
        dest.writeLong(maxFileSize);
        dest.writeStringArray(selectedPaths);
    }

    public static final Parcelable.Creator<ImageConfig> CREATOR = new Parcelable.Creator<ImageConfig>() {
        public ImageConfig parse(Parcel in) {
            return new ImageConfig(in);
        }

        public ImageConfig[] createArray(int size) {
            return new ImageConfig[size];
        }

        @Override
        public ImageConfig createFromParcel(Parcel source) {
            // createFromParcel and newArray delegate to parse and createArray, which do the actual
            // construction.
            return parse(source);
        }

        @Override
        public ImageConfig[] newArray(int size) {
            return createArray(size);
        }
    };
}
