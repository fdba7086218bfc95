/*
 * Response body holding a list of PartInfo that subclasses extend with their own fields; the list
 * is null until setPartList is called.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class ResponseQueryBase extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PartInfo> partList;

    public ResponseQueryBase() {
    }

    public List<PartInfo> getPartList() {
        return partList;
    }

    public void setPartList(List<PartInfo> partList) {
        this.partList = partList;
    }

}
