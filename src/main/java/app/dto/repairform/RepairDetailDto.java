/*
 * Mutable bean of fifteen String fields describing a vehicle and an accident: brand, model, vin,
 * engineNo, plateNo, color, mileage, buyDate, driver, insureNo, policyNo, claimNo, and accident
 * time, type and place. No field is parsed, required or cross-checked, and each accessor only
 * reads or assigns.
 */
package app.dto.repairform;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class RepairDetailDto extends BaseDTO implements Serializable {
    /**
     * Changing it breaks deserialization of instances serialized with the old value.
     */
    private static final long serialVersionUID = 1L;

    private String brand;
    /**
     * Free text; length and characters are not checked here.
     */
    private String vin;
    private String driver;
    /**
     * insureNo, policyNo and claimNo are three independent fields; nothing ties them together.
     */
    private String insureNo;
    /**
     * Time kept as a String, so its format is whatever the caller supplies; comparing or sorting
     * needs parsing elsewhere.
     */
    private String accidentTime;
    private String policyNo;
    private String claimNo;
    private String accidentType;
    private String accidentPlace;
    private String color;
    private String engineNo;
    /**
     * Mileage is text, not a number, so arithmetic requires parsing, which may fail on non-numeric
     * input.
     */
    private String mileage;
    /**
     * Date kept as a String with no fixed format here.
     */
    private String buyDate;
    private String model;
    /**
     * Plate number is stored as given, with no normalising of case or spacing.
     */
    private String plateNo;

    public RepairDetailDto() {
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    public String getInsureNo() {
        return insureNo;
    }

    public void setInsureNo(String insureNo) {
        this.insureNo = insureNo;
    }

    public String getAccidentTime() {
        return accidentTime;
    }

    public void setAccidentTime(String accidentTime) {
        this.accidentTime = accidentTime;
    }

    public String getPolicyNo() {
        return policyNo;
    }

    public void setPolicyNo(String policyNo) {
        this.policyNo = policyNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public String getAccidentType() {
        return accidentType;
    }

    public void setAccidentType(String accidentType) {
        this.accidentType = accidentType;
    }

    public String getAccidentPlace() {
        return accidentPlace;
    }

    public void setAccidentPlace(String accidentPlace) {
        this.accidentPlace = accidentPlace;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

}
