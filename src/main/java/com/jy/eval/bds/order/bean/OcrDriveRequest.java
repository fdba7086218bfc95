package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OcrDriveRequest extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String device_id;
    private String version_id;
    private String operat_system;
    private String app_name;
    private String imgPath;
    private String vehicle_license_side;

    public OcrDriveRequest() {
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getVersion_id() {
        return version_id;
    }

    public void setVersion_id(String version_id) {
        this.version_id = version_id;
    }

    public String getOperat_system() {
        return operat_system;
    }

    public void setOperat_system(String operat_system) {
        this.operat_system = operat_system;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getVehicle_license_side() {
        return vehicle_license_side;
    }

    public void setVehicle_license_side(String vehicle_license_side) {
        this.vehicle_license_side = vehicle_license_side;
    }

}
