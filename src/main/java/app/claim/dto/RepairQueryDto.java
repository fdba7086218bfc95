/*
 * Query body for the list-style repair searches, carrying a record id, VIN, plate number and brand
 * name for the vehicle, plus a free-text note.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairQueryDto extends BaseDTO {


    private Long recordId;
    private String vin;
    private String plateNo;
    private String brandName;

    /**
     * The note is the only field here that is not a vehicle identifier; like the others it is null
     * until set.
     */
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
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
}
