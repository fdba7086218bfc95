/*
 * Holds one child node as four strings, a group code, name, order and isLeaf flag, matching the
 * fields of PartChildTree but as a separate type.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class RepairChildTree extends BaseDTO {
    private String childGroupCode;
    private String childGroupName;
    /**
     * childGroupOrder is text, so ordering by it compares characters: "10" sorts before "2" unless
     * parsed to a number first.
     */
    private String childGroupOrder;
    private String isLeaf;

    public String getChildGroupCode() {
        return childGroupCode;
    }

    public void setChildGroupCode(String childGroupCode) {
        this.childGroupCode = childGroupCode;
    }

    public String getChildGroupName() {
        return childGroupName;
    }

    public void setChildGroupName(String childGroupName) {
        this.childGroupName = childGroupName;
    }

    public String getChildGroupOrder() {
        return childGroupOrder;
    }

    public void setChildGroupOrder(String childGroupOrder) {
        this.childGroupOrder = childGroupOrder;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }
}
