/*
 * Evaluation detail returned by VehicleApi.submitCarConfig after a vehicle configuration is
 * submitted. It holds the identifiers and status of one evaluation and the repair factory. It also
 * holds the three cost totals, the itemised lists of parts, repairs, repair-pack items, materials
 * and outside repairs, the chosen vehicle configuration and a memo. Fields are plain values set
 * and read through getters and setters, with no checks.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalRepairPackItem;

import java.util.List;

/**
 * @Describe 提交车型
 */

public class ClaimEvalDetail extends BaseDTO {
    /**
     * Repair factory that the evaluation belongs to.
     */
    private EvalRepairFactoryDetail repairFactory;
    /**
     * Evaluation number that identifies this result.
     */
    private String evalNo;

    /**
     * Parts total may be null because it is a boxed Double, so unboxing it without a check can
     * throw.
     */
    public Double getPartsTotal() {
        return partsTotal;
    }

    public void setPartsTotal(Double partsTotal) {
        this.partsTotal = partsTotal;
    }

    /**
     * Repair number, kept alongside evalNo.
     */
    private String repairNo;
    /**
     * Loss type is a plain string code. getCarConfig in VehicleApi also takes a lossType path
     * value.
     */
    private String lossType;
    /**
     * status holds the raw status value and statusText holds its display text.
     */
    private String status;
    private String statusText;
    /**
     * The three totals use boxed Double, so null means a total was not supplied, which is
     * different from 0.0.
     */
    private Double partsTotal;
    private Double laborTotal;
    private Double materialTotal;

    /**
     * Itemised part lines. Their sum is presumably reflected in partsTotal, but nothing here
     * computes or checks it.
     */
    private List<EvalPart> parts;

    public List<EvalRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }

    public List<EvalRepairPackItem> getPackItems() {
        return packItems;
    }

    public void setPackItems(List<EvalRepairPackItem> packItems) {
        this.packItems = packItems;
    }

    public List<EvalMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<EvalMaterial> materials) {
        this.materials = materials;
    }

    public List<EvalOutsideRepair> getOutsideRepairs() {
        return outsideRepairs;
    }

    public void setOutsideRepairs(List<EvalOutsideRepair> outsideRepairs) {
        this.outsideRepairs = outsideRepairs;
    }

    public EvalVehicleInfo getCarConfig() {
        return carConfig;
    }

    public void setCarConfig(EvalVehicleInfo carConfig) {
        this.carConfig = carConfig;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * Item lists that hold references. The setters store the given list itself and do not copy it.
     */
    private List<EvalRepair> repairs;
    private List<EvalRepairPackItem> packItems;
    private List<EvalMaterial> materials;
    private List<EvalOutsideRepair> outsideRepairs;
    /**
     * Vehicle configuration tied to this evaluation. It is the same type that submitCarConfig
     * sends.
     */
    private EvalVehicleInfo carConfig;
    /**
     * Free-text memo for the evaluation.
     */
    private String memo;

    public String getEvalNo() {
        return evalNo;
    }

    public void setEvalNo(String evalNo) {
        this.evalNo = evalNo;
    }

    public EvalRepairFactoryDetail getRepairFactory() {
        return repairFactory;
    }

    public void setRepairFactory(EvalRepairFactoryDetail repairFactory) {
        this.repairFactory = repairFactory;
    }

    public String getRepairNo() {
        return repairNo;
    }

    public void setRepairNo(String repairNo) {
        this.repairNo = repairNo;
    }

    public Double getLaborTotal() {
        return laborTotal;
    }

    public void setLaborTotal(Double laborTotal) {
        this.laborTotal = laborTotal;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }


    public Double getMaterialTotal() {
        return materialTotal;
    }

    public void setMaterialTotal(Double materialTotal) {
        this.materialTotal = materialTotal;
    }

    public List<EvalPart> getParts() {
        return parts;
    }

    public void setParts(List<EvalPart> parts) {
        this.parts = parts;
    }
}
