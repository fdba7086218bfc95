/*
 * Callback for reporting a chosen vehicle mode together with its list position and a VIN string.
 */
package com.syririx.lossassessment.model.ditan;

import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;

public interface OnVehicleModeSelectedListener {
    void onVehicleModeSelected(int position, VehicleResponse.VehicleMode vehicleMode,
                               String vin);
}
