/*
 * Request body for the code-list, repair-item and by-code repair queries. It carries the same
 * record id and code filters as the detail request, plus an operator, but no paging fields. The
 * calls that take it reply with plain lists, not pages.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairRequest2 extends BaseDTO {

    /**
     * 案件ID
     */
    private Long recordId;
    /**
     * 车型代码
     */
    private String carModelCode;
    /**
     * 品牌代码
     */
    private String brandCode;
    /**
     * 配件代码
     */
    private String partCode;
    /**
     * 维修代码
     */
    private String repairCode;
    /**
     * 工厂代码
     */
    private String factoryCode;
    /**
     * 操作人
     */
    private String operator;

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

    /**
     * The operator is the one field this request has beyond the detail request's filters; it is
     * null until set and is sent as is with the body.
     */
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }
}
