/*
 * Bundles a repair shop's name, phone and three id strings into one serializable object.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

public class SelfFactory implements Serializable {
    /**
     * Arguments map to fields by position, so swapping two string arguments goes unnoticed. The
     * public fields can still change after construction.
     */
    public SelfFactory(String repairFactoryName, String repairFactoryPhone, String zhizhaoid, String shenfenid1, String shenfenid2) {
        this.repairFactoryName = repairFactoryName;
        this.repairFactoryPhone = repairFactoryPhone;
        this.zhizhaoid = zhizhaoid;
        this.shenfenid1 = shenfenid1;
        this.shenfenid2 = shenfenid2;
    }

    public String repairFactoryName;
    public String repairFactoryPhone;
    public String zhizhaoid;
    public String shenfenid1;
    public String shenfenid2;
}
