/*
 * Holds the string parameters of a part-group tree request: vehicle type, OE, version, picture and
 * part-group ids, plus device, app and system fields.
 */
package com.syririx.lossassessment.model.bean.epc;

import java.io.Serializable;

public class EPCPartGroupTreeRequestBean implements Serializable {

    public String operat_system;
    public String vehicle_type_name;
    public String app_name;
    public String vehicle_type_id;
    public String oe_id;
    public String version_id;
    public String pic_id;
    public String part_group_id;
    public String device_id;

}
