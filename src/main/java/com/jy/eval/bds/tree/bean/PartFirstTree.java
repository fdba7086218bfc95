/*
 * Serializable bean of three Strings, partGroupName, isLeaf and partGroupCode, with plain
 * accessors and no validation; unset fields stay null.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class PartFirstTree extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String partGroupName;
    /**
     * isLeaf is a String rather than a boolean, so readers must compare text; no set of allowed
     * values is fixed here.
     */
    private String isLeaf;
    private String partGroupCode;

    public PartFirstTree() {
    }

    public String getPartGroupName() {
        return partGroupName;
    }

    public void setPartGroupName(String partGroupName) {
        this.partGroupName = partGroupName;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public String getPartGroupCode() {
        return partGroupCode;
    }

    public void setPartGroupCode(String partGroupCode) {
        this.partGroupCode = partGroupCode;
    }

}
