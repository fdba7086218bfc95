/*
 * Request body for VehicleApi.queryVehicleIdentify. It wraps a single VIN and can only be built
 * with that VIN.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @Describe 车型匹配
 */

public class VinQuery extends BaseDTO {
    public VinQuery(String vin) {
        this.vin = vin;
    }

    private String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
