/*
 * Result of a vehicle lookup, grouped under a single vehicleYear string. vehicleList holds the
 * models for that year, each as a VehicleMode. All values are plain strings with no checks.
 */
package com.syririx.lossassessment.model.bean.dmp;

import java.io.Serializable;
import java.util.List;

public class VehicleResponse implements Serializable {

    public String vehicleYear;//生产年份

    public List<VehicleMode> vehicleList;

    /**
     * Each model repeats the brand, family and car kind it belongs to, giving both a code and a
     * name for each, next to its own vehicle code and name.
     */
    public static class VehicleMode implements Serializable {
        public String vehicleCode;//车型code

        public String vehicleName;//车型名称
        public String brandCode;//品牌code
        public String brandName;//品牌名称
        public String carKind;//车辆种类
        public String carKindName; //车辆种类名称

        public String brandNo;
        public String familyCode;//车系code
        public String familyName;//车系名称

        public String familyNo;
        public String vehicleNo;
        public String carType;//车身型款
        public String yearPattern;//年代版本
    }
}
