/*
 * Mutable bean of eight String identifiers and codes (evalId, repairId, workTypeCode, repairCode,
 * modelId, carTypeCode, operation, partStandId), set either all at once through the constructor or
 * one by one through setters. Unlike most beans beside it, it declares neither Serializable nor a
 * serialVersionUID itself.
 */
package app.dto.lossdetail;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossAccidentDto extends BaseDTO {

    private String evalId;
    private String repairId;
    private String workTypeCode;
    private String repairCode;
    private String modelId;
    private String carTypeCode;
    /**
     * Plain String; no fixed set of operation values is enforced here.
     */
    private String operation;
    private String partStandId;

    /**
     * All parameters are Strings, so arguments passed in the wrong order compile without error;
     * they are assigned in the same order as the fields are declared.
     */
    public LossAccidentDto(String evalId, String repairId, String workTypeCode, String repairCode, String modelId, String carTypeCode, String operation, String partStandId) {
        this.evalId = evalId;
        this.repairId = repairId;
        this.workTypeCode = workTypeCode;
        this.repairCode = repairCode;
        this.modelId = modelId;
        this.carTypeCode = carTypeCode;
        this.operation = operation;
        this.partStandId = partStandId;
    }

    /**
     * Leaves all eight fields null, to be filled through the setters.
     */
    public LossAccidentDto() {
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getRepairId() {
        return repairId;
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    public String getWorkTypeCode() {
        return workTypeCode;
    }

    public void setWorkTypeCode(String workTypeCode) {
        this.workTypeCode = workTypeCode;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getCarTypeCode() {
        return carTypeCode;
    }

    public void setCarTypeCode(String carTypeCode) {
        this.carTypeCode = carTypeCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getPartStandId() {
        return partStandId;
    }

    public void setPartStandId(String partStandId) {
        this.partStandId = partStandId;
    }

}
