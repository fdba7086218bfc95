/*
 * Carries a list of materials and, optionally, a list of repairs through the event bus.
 * MaterialAddPresenter posts it with the system materials that matched a hand-entered name.
 */
package material.event;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;

import java.util.List;

/**
 * @Description: 材料列表事件
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class MaterialListEvent extends BaseEvent {

    private List<EvalMaterial> materials;
    private List<EvalRepair> repairs;

    public MaterialListEvent() {

    }

    // Sets only materials; repairs stays null unless setRepairs is called.
    public MaterialListEvent(
            List<EvalMaterial> materials) {

        this.materials = materials;
    }

    public List<EvalMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<EvalMaterial> materials) {
        this.materials = materials;
    }

    public List<EvalRepair> getRepairs() {
        return repairs;
    }

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs = repairs;
    }
}
