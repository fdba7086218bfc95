/*
 * Holds one child node as four strings, a group code, a name, an order value and an isLeaf flag,
 * each stored and returned unchanged.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartChildTree extends BaseDTO {
    private String childGroupCode;
    private String childGroupName;
    /**
     * childGroupOrder is a string, so sorting on it directly is by text, where "10" comes before
     * "9"; a numeric order needs a parse first.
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
