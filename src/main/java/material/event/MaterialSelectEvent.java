/*
 * Carries a list of selected materials through the event bus. The list is supplied at construction
 * and can be replaced through the setter, and the reference is stored rather than copied.
 */
package material.event;

import com.jy.eval.corelib.event.BaseEvent;
import com.jy.eval.table.model.EvalMaterial;

import java.util.List;

/**
 * @Description: 材料选择事件
 */

@SuppressWarnings({"WeakerAccess", "unused"})
public class MaterialSelectEvent extends BaseEvent {

    private List<EvalMaterial> materials;

    public MaterialSelectEvent(List<EvalMaterial> materials) {

        this.materials = materials;
    }

    public List<EvalMaterial> getMaterials() {
        return materials;
    }

    public void setMaterials(List<EvalMaterial> materials) {
        this.materials = materials;
    }
}
