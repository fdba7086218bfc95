/*
 * Callback that hands the chosen VehicleInfo back to a listener.
 */
package app.vehicle.callback;

import com.jy.eval.bds.table.model.VehicleInfo;

public interface VehicleInfoListener {

    /**
     * 选定车型
     */
    void onVehicleInfoSelected(VehicleInfo vehicleInfo);
}
