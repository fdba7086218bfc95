/*
 * Bundles driver and vehicle details as a flat bean with one getter and setter per field:
 * identification numbers, owner contact, a registration date, use type, model, and seat and
 * passenger counts. No setter checks or normalises its input, so formats such as the date string
 * are whatever the sender put in. It extends BaseDTO and is Serializable with a fixed
 * serialVersionUID.
 */
package app.eval.payload;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class DriverVehicleInfo extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String engineNo;
    private String ownerIdCard;
    /**
     * Boxed Integer, null until set. Unboxing it into an int while it is unset throws
     * NullPointerException, so check it before arithmetic such as comparing passengers with seats.
     */
    private Integer seatCount;
    private Integer passengerCount;
    private String ownerPhone;
    /**
     * Kept as raw text, not a date type; nothing here parses it or checks its format.
     */
    private String regDate;
    private String useType;
    private String licenseNo;
    private String driverName;
    private String frameNo;
    private String carModel;

    public DriverVehicleInfo() {
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getOwnerIdCard() {
        return ownerIdCard;
    }

    public void setOwnerIdCard(String ownerIdCard) {
        this.ownerIdCard = ownerIdCard;
    }

    public Integer getSeatCount() {
        return seatCount;
    }

    public void setSeatCount(Integer seatCount) {
        this.seatCount = seatCount;
    }

    public Integer getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(Integer passengerCount) {
        this.passengerCount = passengerCount;
    }

    public String getOwnerPhone() {
        return ownerPhone;
    }

    public void setOwnerPhone(String ownerPhone) {
        this.ownerPhone = ownerPhone;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

}
