/*
 * Holds the combined reply of the loss summary query: one car model and one repair-factory detail,
 * plus lists of parts, repair items and materials. It has no base class and no behaviour. Every
 * field starts as null and stays so unless set, so callers must check each object and list before
 * use.
 */
package app.claim.dto;

import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

/**
 * 维修相关数据集合
 */
public class RepairDataBundle {

    /**
     * The two single-object fields sit beside the three list fields, so a reader gets one car
     * model and one factory detail together with any number of parts, repairs and materials.
     */
    private EvalCarModel carModel;
    private EvalRepairFactoryDetail factoryDetail;
    private List<EvalPart> parts;
    private List<EvalRepair> repairs;
    private List<EvalMaterial> materials;

    public EvalCarModel getCarModel() {
        return carModel;
    }

    public void setCarModel(EvalCarModel carModel) {
        this.carModel = carModel;
    }

    public EvalRepairFactoryDetail getFactoryDetail() {
        return factoryDetail;
    }

    public void setFactoryDetail(EvalRepairFactoryDetail factoryDetail) {
        this.factoryDetail = factoryDetail;
    }

    public List<EvalPart> getParts() {
        return parts;
    }

    public void setParts(List<EvalPart> parts) {
        this.parts = parts;
    }

    public List<EvalRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }

    public List<EvalMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<EvalMaterial> materials) {
        this.materials = materials;
    }
}
