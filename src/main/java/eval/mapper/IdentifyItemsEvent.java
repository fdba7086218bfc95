/*
 * BaseEvent carrying a list of vehicle-model matches. The list reference is stored as given and
 * can be replaced through the setter.
 */
package eval.mapper;

import com.jy.eval.corelib.event.BaseEvent;

import app.picker.VehicleModelInfo;

import java.util.List;

public class IdentifyItemsEvent extends BaseEvent {
    private List<VehicleModelInfo> identifyList;

    /**
     * Wraps the list without copying it. A null list is accepted.
     */
    public IdentifyItemsEvent(List<VehicleModelInfo> identifyList) {
        this.identifyList = identifyList;
    }

    public List<VehicleModelInfo> getIdentifyList() {
        return identifyList;
    }

    public void setIdentifyList(List<VehicleModelInfo> identifyList) {
        this.identifyList = identifyList;
    }
}
