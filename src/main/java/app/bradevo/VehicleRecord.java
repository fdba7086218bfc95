/*
 * Flat record of one vehicle's identity, registration, owner and part details, filled and read
 * only through paired getters and setters. No accessor validates or converts anything. Each value
 * is kept exactly as the caller supplied it, so any formatting rules for plate, VIN or
 * registration values are up to whoever fills the record.
 */
package app.bradevo;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleRecord extends BaseDTO {

    /**
     * Boxed Long, so an unset id stays null; unboxing it into a long while it is null throws
     * NullPointerException.
     */
    private  Long recordId;
    private String plateNo;//车牌号
    private String vin;//VIN码
    private String brand;//品牌
    private String model;//车型
    /**
     * Also a boxed Long, unlike the neighbouring text fields, so code comparing or adding it must
     * handle null first.
     */
    private Long sequence;//车款
    private String color;//颜色
    private String engineNo;//发动机号
    private String fuelType;//燃料种类
    /**
     * Kept as text, not a date type, so sorting or comparing records by this value compares
     * characters. A month written "10" sorts before one written "9", because '1' comes before '9'.
     */
    private String registerDate;//初次登记日期
    private String grade;//车型等级
    private String region;//所在地区
    private String address;//地址
    private String contact;//联系方式
    private String ownerName;//车主姓名
    /**
     * A string rather than a number, so any arithmetic on mileage needs parsing by the caller,
     * which must also cope with null or non-numeric text.
     */
    private String mileage;//里程数;
    /**
     * Set independently of grade; nothing here keeps the two consistent.
     */
    private String levelCode;//车型等级码
    private String partNo;//零配件编号
    private String tag;//标签
    private String memo;//备注



    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }


    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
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

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getLevelCode() {
        return levelCode;
    }

    public void setLevelCode(String levelCode) {
        this.levelCode = levelCode;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }
}
