/*
 * Holds the string query fields for a low-carbon part search by name.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;

public class LowcarbonByNameRequest implements Serializable {
    /**
     * Defaults to the string "1". Every other field starts as null.
     */
    public String page = "1";

    public String size;//每页记录数

    public String vin;//vin码

    public String carKind;//车型种类

    public String supCode;//供应商Code

    public String vehicleCode;//车型code

    public String lowcarbonName;
}
