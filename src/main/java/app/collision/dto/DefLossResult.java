/*
 * Response payload of the def-loss call: one list of part names and one of outside-repair names,
 * which the presenter compares, after trimming, with locally stored records.
 */
package app.collision.dto;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class DefLossResult extends BaseDTO {
    /**
     * Either list stays null until its setter is called, so readers check for both null and empty.
     */
    private List<String> partNames;

    private List<String> repairNames;

    /**
     * 获取定损材料配件名称
     */
    public List<String> getPartNames() {
        return partNames;
    }

    public void setPartNames(List<String> partNames) {
        this.partNames = partNames;
    }

    /**
     * 获取定损材料外修名称
     */
    public List<String> getRepairNames() {
        return repairNames;
    }

    public void setRepairNames(List<String> repairNames) {
        this.repairNames = repairNames;
    }
}
