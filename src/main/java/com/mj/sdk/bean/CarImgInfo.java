/*
 * Holds four nullable image strings and makes them Parcelable so Android can pass an instance
 * between components. writeToParcel writes imageId, imageName, imageType and imageUrl in that
 * order, and the protected Parcel constructor reads them back in the same order, so the two must
 * change together. CREATOR is the hook Android calls to rebuild an instance, and it delegates to
 * that constructor.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarImgInfo implements Parcelable {
    /**
     * Id
     */
    private String imageId = null;

    /**
     * 图片名
     */
    private String imageName = null;

    /**
     * 图片类型
     */
    private String imageType = null;

    /**
     * 图片地址
     */
    private String imageUrl = null;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageType() {
        return imageType;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public CarImgInfo() {
        super();
    }

    /**
     * writeString accepts null and readString returns it, so unset fields stay null after the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(imageName);
        dest.writeString(imageType);
        dest.writeString(imageUrl);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow writeToParcel exactly, because reading one field out of place shifts every
     * later value.
     */
    protected CarImgInfo(Parcel in) {
        imageId = in.readString();
        imageName = in.readString();
        imageType = in.readString();
        imageUrl = in.readString();
    }

    public static final Creator<CarImgInfo> CREATOR = new Creator<CarImgInfo>() {
        @Override
        public CarImgInfo createFromParcel(Parcel in) {
            return new CarImgInfo(in);
        }

        @Override
        public CarImgInfo[] newArray(int size) {
            return new CarImgInfo[size];
        }
    };
}
