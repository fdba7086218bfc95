/*
 * One vehicle record as returned by VehicleApi.listBySerialId. It holds identifiers, descriptive
 * names, registration and inspection dates, a source and a status. All fields are set and read
 * through plain accessors.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.Date;

/**
 * 车型选择-车型记录
 */
public class VehicleRecord extends BaseDTO {

    /**
     * Vehicle id. It is the record's own identifier, separate from the VIN, engine and plate
     * numbers.
     */
    private String vehicleId;
    /**
     * VIN, the same kind of value that VinQuery sends for identification.
     */
    private String vin;
    private String engineNo;
    private String plateNo;
    /**
     * Brand, model and family are carried by name only, with no codes, unlike CarSeriesInfo.
     */
    private String brandName;
    private String modelName;
    private String familyName;
    /**
     * java.util.Date is mutable and the getter returns the stored instance, so callers that modify
     * it change this record.
     */
    private Date registerDate;
    private String remark;
    /**
     * Inspection date. The same mutable-reference rule applies as for registerDate.
     */
    private Date inspectionDate;
    /**
     * Source code and name describe where the record came from.
     */
    private String sourceCode;
    private String sourceName;
    /**
     * Status is a raw string with no fixed set of values enforced here.
     */
    private String status;

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public Date getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(Date registerDate) {
        this.registerDate = registerDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getInspectionDate() {
        return inspectionDate;
    }

    public void setInspectionDate(Date inspectionDate) {
        this.inspectionDate = inspectionDate;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
