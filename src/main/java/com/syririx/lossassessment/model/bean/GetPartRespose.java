/*
 * Wraps one list of part names. The getter returns that list itself, or null if it was never set.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

public class GetPartRespose implements Serializable{

    private List<String> partsNameList;

    public List<String> getPartsNameList() {
        return partsNameList;
    }

    public void setPartsNameList(List<String> partsNameList) {
        this.partsNameList = partsNameList;
    }
}
