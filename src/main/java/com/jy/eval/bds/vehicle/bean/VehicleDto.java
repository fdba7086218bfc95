/*
 * Serializable bean pairing a vehicleYear String with a list of VehicleInfo. Both are stored and
 * returned as given, the list shared by reference, and both stay null until set.
 */
package com.jy.eval.bds.vehicle.bean;

import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class VehicleDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String vehicleYear;
    private List<VehicleInfo> vehicleList;

    public VehicleDto() {
    }

    public String getVehicleYear() {
        return vehicleYear;
    }

    public void setVehicleYear(String vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public List<VehicleInfo> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<VehicleInfo> vehicleList) {
        this.vehicleList = vehicleList;
    }

}
