/*
 * Holds the data of one loss evaluation as a serializable bean: a LossAssessment, a list of repair
 * discounts, RepairOptions, an evaluation id, the brand, series and model codes, and a remark.
 * Every field starts null and changes only through its setter, and the getters return the stored
 * references.
 */
package dto;

import app.eval.LossAssessment;
import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalRepairDiscount;
import java.io.Serializable;
import java.util.List;

public class DefLossInfo extends BaseDTO implements Serializable {
    /**
     * Serialization checks this fixed id on read, so keeping it lets stored forms load again after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Serializing also writes this object, the discounts and the options, so it throws
     * NotSerializableException if any of them is not serializable.
     */
    private LossAssessment factoryInfo;
    /**
     * The setter stores the caller's list itself, so the caller's later changes to it show through
     * the getter.
     */
    private List<EvalRepairDiscount> discountInfo;
    private RepairOptions options;
    private String evalId;
    private String brandCode;
    private String seriesCode;
    private String remark;
    private String modelCode;

    public DefLossInfo() {
    }

    public LossAssessment getFactoryInfo() {
        return factoryInfo;
    }

    public void setFactoryInfo(LossAssessment factoryInfo) {
        this.factoryInfo = factoryInfo;
    }

    public List<EvalRepairDiscount> getDiscountInfo() {
        return discountInfo;
    }

    public void setDiscountInfo(List<EvalRepairDiscount> discountInfo) {
        this.discountInfo = discountInfo;
    }

    public RepairOptions getOptions() {
        return options;
    }

    public void setOptions(RepairOptions options) {
        this.options = options;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getSeriesCode() {
        return seriesCode;
    }

    public void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

}
