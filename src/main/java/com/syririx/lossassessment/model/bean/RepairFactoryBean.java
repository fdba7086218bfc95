/*
 * Records a repair factory name with its province, city and area plus a user id, stored through
 * greenDAO's @Entity mapping and Java serialization.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import org.greenrobot.greendao.annotation.Entity;

@Entity
public class RepairFactoryBean implements Serializable {

    /**
     * Pinned to 1, so field changes keep the stream id; fields absent from an older stream are
     * left null by default name-based matching.
     */
    private static final long serialVersionUID = 1L;

    private String userId;
    private String repairFactoryName;
    private String province;
    private String city;
    private String area;

    /**
     * All five parameters are Strings assigned in order, so passing city and province swapped
     * compiles without error.
     */
    public RepairFactoryBean(String userId, String repairFactoryName, String province, String city, String area) {
        this.userId = userId;
        this.repairFactoryName = repairFactoryName;
        this.province = province;
        this.city = city;
        this.area = area;
    }

    public RepairFactoryBean() {
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRepairFactoryName() {
        return this.repairFactoryName;
    }

    public void setRepairFactoryName(String repairFactoryName) {
        this.repairFactoryName = repairFactoryName;
    }

    public String getProvince() {
        return this.province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return this.city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

}
