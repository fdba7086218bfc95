/*
 * Result of a parts query: a list of PartBean entries and a context string kept beside them. Both
 * start null and are set independently.
 */
package com.syririx.lossassessment.model.bean.circle;

import java.io.Serializable;
import java.util.List;

public class QueryPartsResult implements Serializable {
    private List<PartBean> partList;
    private String context;

    public List<PartBean> getPartList() {
        return partList;
    }

    public void setPartList(List<PartBean> partList) {
        this.partList = partList;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
