/*
 * Bean holding two EvalRepair lists, EvalMaterial entries, DefLossItem loss items and a text
 * summary. Setters store the list references they are given, so no copying and no null-to-empty
 * conversion happens.
 */
package app.dto.repairform;

import app.collision.dto.DefLossItem;
import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;
import java.io.Serializable;
import java.util.List;

public class RepairResultDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<EvalRepair> repairList;
    private List<EvalMaterial> materials;
    /**
     * A plain String here, unlike RepairBundleDto, where summary is a PartRequest.
     */
    private String summary;
    /**
     * Same element type as repairList; the list an entry is placed in is the only distinction
     * between the two.
     */
    private List<EvalRepair> outsideRepairList;
    private List<DefLossItem> lossItems;

    public RepairResultDto() {
    }

    public List<EvalRepair> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<EvalRepair> repairList) {
        this.repairList = repairList;
    }

    public List<EvalMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<EvalMaterial> materials) {
        this.materials = materials;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public List<EvalRepair> getOutsideRepairList() {
        return outsideRepairList;
    }

    public void setOutsideRepairList(List<EvalRepair> outsideRepairList) {
        this.outsideRepairList = outsideRepairList;
    }

    public List<DefLossItem> getLossItems() {
        return lossItems;
    }

    public void setLossItems(List<DefLossItem> lossItems) {
        this.lossItems = lossItems;
    }

}
