/*
 * Holds one vehicle classification record as plain mutable strings: series, certain, group, brand
 * and factory each carry some of an id, code and name, plus a year type and a car type with its
 * name. VehicleInfoModelImpl receives lists of this bean from its type and mapping queries and
 * hands them unchanged to its listener. No field is computed or checked; every value is whatever
 * the last setter call or deserialization stored.
 */
package vehicle.bean;

import java.io.Serializable;

public class CarInfo2 implements Serializable {
    /**
     * Fixed at 0 for Java serialization; changing it makes streams written under the old value
     * fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 0;
    /**
     * Every field starts null, and setters store null or empty strings as given, so readers must
     * handle null for any field.
     */
    private String vehSeriesId;
    private String vehSeriesName;
    /**
     * Held as a String, while VehicleInfoModelImpl.loadQuestions takes its certain id as a long,
     * so moving a value between them needs an explicit parse or format.
     */
    private String vehCertainId;
    private String vehCertainCode;
    private String vehCertainName;
    private String vehSeriesCode;
    private String vehGroupId;
    private String vehGroupName;
    private String vehGroupCode;
    private String vehBrandName;
    private String vehBrandCode;
    private String vehFactoryName;
    private String vehFactoryCode;
    /**
     * Kept as text; no year parsing or range check happens here.
     */
    private String vehYearType;
    /**
     * carType and carTypeName are set independently, so nothing keeps the code and its name
     * consistent with each other.
     */
    private String carType;
    private String carTypeName;

    public String getVehCertainId() {
        return vehCertainId;
    }

    public void setVehCertainId(String vehCertainId) {
        this.vehCertainId = vehCertainId;
    }

    public String getVehCertainCode() {
        return vehCertainCode;
    }

    public void setVehCertainCode(String vehCertainCode) {
        this.vehCertainCode = vehCertainCode;
    }

    public String getVehCertainName() {
        return vehCertainName;
    }

    public void setVehCertainName(String vehCertainName) {
        this.vehCertainName = vehCertainName;
    }

    public String getVehSeriesId() {
        return vehSeriesId;
    }

    public void setVehSeriesId(String vehSeriesId) {
        this.vehSeriesId = vehSeriesId;
    }

    public String getVehSeriesName() {
        return vehSeriesName;
    }

    public void setVehSeriesName(String vehSeriesName) {
        this.vehSeriesName = vehSeriesName;
    }

    public String getVehSeriesCode() {
        return vehSeriesCode;
    }

    public void setVehSeriesCode(String vehSeriesCode) {
        this.vehSeriesCode = vehSeriesCode;
    }

    public String getVehGroupId() {
        return vehGroupId;
    }

    public void setVehGroupId(String vehGroupId) {
        this.vehGroupId = vehGroupId;
    }

    public String getVehGroupName() {
        return vehGroupName;
    }

    public void setVehGroupName(String vehGroupName) {
        this.vehGroupName = vehGroupName;
    }

    public String getVehGroupCode() {
        return vehGroupCode;
    }

    public void setVehGroupCode(String vehGroupCode) {
        this.vehGroupCode = vehGroupCode;
    }

    public String getVehBrandName() {
        return vehBrandName;
    }

    public void setVehBrandName(String vehBrandName) {
        this.vehBrandName = vehBrandName;
    }

    public String getVehBrandCode() {
        return vehBrandCode;
    }

    public void setVehBrandCode(String vehBrandCode) {
        this.vehBrandCode = vehBrandCode;
    }

    public String getVehFactoryName() {
        return vehFactoryName;
    }

    public void setVehFactoryName(String vehFactoryName) {
        this.vehFactoryName = vehFactoryName;
    }

    public String getVehFactoryCode() {
        return vehFactoryCode;
    }

    public void setVehFactoryCode(String vehFactoryCode) {
        this.vehFactoryCode = vehFactoryCode;
    }

    public String getVehYearType() {
        return vehYearType;
    }

    public void setVehYearType(String vehYearType) {
        this.vehYearType = vehYearType;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
