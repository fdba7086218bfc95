/*
 * Describes one standard code with an operation and two lists of related entries, a parent list
 * and a children list, each entry being a nested static class with oe, stdPartCode and operation
 * strings. The outer bean only stores and returns the list references it is given, so a caller
 * that changes a returned list changes the bean, and either list stays null until set.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class MutuallyBean extends BaseDTO {
    private String standardCode;
    private String operation;
    private List<ParentItemBean> parentItem;
    private List<ChildrenItemBean> childrenItem;

    public String getStandardCode() {
        return standardCode;
    }

    public void setStandardCode(String standardCode) {
        this.standardCode = standardCode;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public List<ParentItemBean> getParentItem() {
        return parentItem;
    }

    public void setParentItem(List<ParentItemBean> parentItem) {
        this.parentItem = parentItem;
    }

    public List<ChildrenItemBean> getChildrenItem() {
        return childrenItem;
    }

    public void setChildrenItem(List<ChildrenItemBean> childrenItem) {
        this.childrenItem = childrenItem;
    }

    /**
     * Each parent entry carries its own operation, separate from the outer bean's operation field,
     * so the two can differ.
     */
    public static class ParentItemBean {
        private String oe;
        private String stdPartCode;
        private String operation;

        public String getStdPartCode() {
            return stdPartCode;
        }

        public void setStdPartCode(String stdPartCode) {
            this.stdPartCode = stdPartCode;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }

    /**
     * The children entry has the same three fields as the parent entry but is a separate type, so
     * a list of one cannot be assigned to the other even though their contents match.
     */
    public static class ChildrenItemBean {
        private String oe;
        private String operation;
        private String stdPartCode;

        public String getStdPartCode() {
            return stdPartCode;
        }

        public void setStdPartCode(String stdPartCode) {
            this.stdPartCode = stdPartCode;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }
    }
}
