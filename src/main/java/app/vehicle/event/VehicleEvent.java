/*
 * Event payload carrying a name, a code and a VehicleInfo, all set through setters because no
 * constructor takes arguments.
 */
package app.vehicle.event;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.event.BaseEvent;

public class VehicleEvent extends BaseEvent {

    private String name;

    private String code;

    /**
     * Each field stays null until its setter is called.
     */
    private VehicleInfo vehicleInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public VehicleInfo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setVehicleInfo(VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }

}
