package com.syririx.lossassessment.model.bean.circle;

import java.io.Serializable;

public class QueryPartsResult implements Serializable {
    private String partList;
    private String context;

    public String getPartList() {
        return partList;
    }

    public void setPartList(String partList) {
        this.partList = partList;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
