/*
 * Pairs a vehicle code with its name as two independent mutable properties on top of BaseDTO;
 * neither setter validates or changes the other.
 */
package model3;

import com.jy.eval.corelib.bean.BaseDTO;

public class VehicleInfoDto extends BaseDTO {
    private String vehicleCode;
    private String vehicleName;

    public String getVehicleCode(){
        return vehicleCode;
    }
    public void setVehicleCode(String vehicleCode){
        this.vehicleCode = vehicleCode;
    }

    public String getVehicleName(){
        return vehicleName;
    }
    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }
}
