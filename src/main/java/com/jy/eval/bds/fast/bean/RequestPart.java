/*
 * Request entry that names one part by its code and name.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * Both fields are package-private, so code in this package can read and write them without the
 * accessors.
 */
public class RequestPart extends BaseDTO {

    /**
     * 部位编码
     */
    String supPartCode;

    /**
     * 部位名称
     */
    String supPartName;

    public String getSupPartCode() {
        return supPartCode;
    }

    public void setSupPartCode(String supPartCode) {
        this.supPartCode = supPartCode;
    }

    public String getSupPartName() {
        return supPartName;
    }

    public void setSupPartName(String supPartName) {
        this.supPartName = supPartName;
    }


}
