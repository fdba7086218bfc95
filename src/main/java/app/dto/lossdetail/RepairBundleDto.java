/*
 * Groups related data in one object: CustomerInfoDto entries as lossDetails, repairs, materials
 * and parts as table-model lists, a PartRequest summary and DefLossItem items. Each setter stores
 * the reference it is given, and every field is null until set.
 */
package app.dto.lossdetail;

import app.collision.dto.DefLossItem;
import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import java.io.Serializable;
import java.util.List;
import request.PartRequest;

public class RepairBundleDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Elements are CustomerInfoDto beans from this package.
     */
    private List<CustomerInfoDto> lossDetails;
    private List<EvalRepair> repairs;
    private List<EvalMaterial> materials;
    private List<EvalPart> parts;
    /**
     * A single PartRequest object rather than a list, unlike the other five fields.
     */
    private PartRequest summary;
    /**
     * DefLossItem entries from the collision package; null and empty lists are both kept as given.
     */
    private List<DefLossItem> items;

    public RepairBundleDto() {
    }

    public List<CustomerInfoDto> getLossDetails() {
        return lossDetails;
    }

    public void setLossDetails(List<CustomerInfoDto> lossDetails) {
        this.lossDetails = lossDetails;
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

    public List<EvalPart> getParts() {
        return parts;
    }

    public void setParts(List<EvalPart> parts) {
        this.parts = parts;
    }

    public PartRequest getSummary() {
        return summary;
    }

    public void setSummary(PartRequest summary) {
        this.summary = summary;
    }

    public List<DefLossItem> getItems() {
        return items;
    }

    public void setItems(List<DefLossItem> items) {
        this.items = items;
    }

}
