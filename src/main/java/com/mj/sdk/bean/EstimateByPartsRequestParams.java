/*
 * Bundles the inputs for an estimate request as a Parcelable: a CarInfo, the vin, mileage and
 * contact phone strings, and a list of DamageInfo. All fields start null, and the setters store
 * the given references without copying them. writeToParcel and the protected Parcel constructor
 * use one shared field order, and CREATOR calls that constructor to rebuild an instance on the
 * receiving side.
 */
package com.mj.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EstimateByPartsRequestParams implements Parcelable {
    /**
     * Written with writeParcelable, so CarInfo must be Parcelable; a null value travels as a null
     * marker and reads back as null.
     */
    private CarInfo carInfo = null;

    private String vin = null;

    private String mileage = null;

    private String contactPhone = null;

    /**
     * Flattened with writeTypedList and rebuilt through DamageInfo.CREATOR; a null list reads back
     * null and an empty list reads back empty.
     */
    private List<DamageInfo> damages = null;

    public EstimateByPartsRequestParams() {
    }

    public CarInfo getCarInfo() {
        return carInfo;
    }

    public void setCarInfo(CarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public String getVin() {
        return vin;
    }
    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public List<DamageInfo> getDamages() {
        return damages;
    }

    public void setDamages(List<DamageInfo> damages) {
        this.damages = damages;
    }

    protected EstimateByPartsRequestParams(Parcel in) {
        // Passing CarInfo's class loader lets the Parcel find the concrete class when it is read
        // in another context.
        carInfo = in.readParcelable(CarInfo.class.getClassLoader());
        vin = in.readString();
        mileage = in.readString();
        contactPhone = in.readString();
        // createTypedArrayList builds a new ArrayList (or null), so the receiver never shares the
        // sender's list instance.
        damages = in.createTypedArrayList(DamageInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(carInfo, flags);
        dest.writeString(vin);
        dest.writeString(mileage);
        dest.writeString(contactPhone);
        // The list is written last, matching the last read in the Parcel constructor.
        dest.writeTypedList(damages);
    }

    public static final Creator<EstimateByPartsRequestParams> CREATOR = new Creator<EstimateByPartsRequestParams>() {
        @Override
        public EstimateByPartsRequestParams createFromParcel(Parcel in) {
            return new EstimateByPartsRequestParams(in);
        }

        @Override
        public EstimateByPartsRequestParams[] newArray(int size) {
            return new EstimateByPartsRequestParams[size];
        }
    };
}
