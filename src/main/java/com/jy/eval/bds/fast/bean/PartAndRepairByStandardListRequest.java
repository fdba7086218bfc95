/*
 * Serializable request that adds a list of RequestPart entries to the query fields inherited from
 * RequestQueryBase.
 */
package com.jy.eval.bds.fast.bean;

import java.io.Serializable;
import java.util.List;

public class PartAndRepairByStandardListRequest extends RequestQueryBase implements Serializable {

    List<RequestPart> partList;
    public List<RequestPart> getPartList() {
        return partList;
    }

    public void setPartList(List<RequestPart> partList) {
        this.partList = partList;
    }


}
