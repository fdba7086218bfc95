/*
 * Reply carrying a status, a status text, a list of EPCType entries and a vehicle type id. The
 * snake_case field keeps its underscore in the accessor names getVehicle_type_id and
 * setVehicle_type_id, so renaming the field means renaming both accessors.
 */
package com.syririx.lossassessment.model.bean.epc;

import java.io.Serializable;
import java.util.List;

public class EPCPartGroupTreeBean implements Serializable {
    private String status;
    private String statusText;
    private List<EPCType> data;
    private String vehicle_type_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public List<EPCType> getData() {
        return data;
    }

    public void setData(List<EPCType> data) {
        this.data = data;
    }

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }
}
