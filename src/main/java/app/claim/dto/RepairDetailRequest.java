/*
 * Request body for the detail and paged repair queries. It filters by record id and by car model,
 * brand, part, repair and factory codes, and adds pageNo and pageSize for paging. Every field is a
 * boxed or reference type, so any of them may be null, and no default page size is set here,
 * unlike the page result type, which defaults to 10.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairDetailRequest extends BaseDTO {

    private Long recordId;
    private String carModelCode;
    private String brandCode;
    private String partCode;
    private String repairCode;
    private String factoryCode;
    /**
     * Boxed Integer rather than int, so an unset page number stays null instead of becoming 0;
     * code that unboxes it must check for null first.
     */
    private Integer pageNo;
    private Integer pageSize;

    public Long getRecordId() {
        return recordId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public String getCarModelCode() {
        return carModelCode;
    }

    public void setCarModelCode(String carModelCode) {
        this.carModelCode = carModelCode;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public String getFactoryCode() {
        return factoryCode;
    }

    public void setFactoryCode(String factoryCode) {
        this.factoryCode = factoryCode;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
