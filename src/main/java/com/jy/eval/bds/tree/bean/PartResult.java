/*
 * Wraps a list of PartInfo. The setter stores the given list, and the getter returns that same
 * instance, so changes made through either reference show in the other; it is null until set.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class PartResult extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<PartInfo> partInfoList;

    public PartResult() {
    }

    public List<PartInfo> getPartInfoList() {
        return partInfoList;
    }

    public void setPartInfoList(List<PartInfo> partInfoList) {
        this.partInfoList = partInfoList;
    }

}
