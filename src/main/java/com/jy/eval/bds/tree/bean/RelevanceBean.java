/*
 * Groups the results tied to one standard code and operation: lowCarbon and material as untyped
 * Object values and repair as a list of RepairInfo. A nested static RepairBean holds fourteen
 * fields describing one repair node with its group, child group and leaf data. The outer repair
 * list is typed RepairInfo rather than RepairBean, so the nested class is not what getRepair
 * returns.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class RelevanceBean extends BaseDTO {

    private String standardCode;
    private String operation;
    /**
     * lowCarbon and material are declared Object, so any value can be stored and a reader must
     * check its runtime type before casting, or a ClassCastException follows.
     */
    private Object lowCarbon;
    private Object material;
    /**
     * The repair list is stored and returned by reference, so it is null until set and a caller's
     * changes to it show through the bean.
     */
    private List<RepairInfo> repair;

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

    public Object getLowCarbon() {
        return lowCarbon;
    }

    public void setLowCarbon(Object lowCarbon) {
        this.lowCarbon = lowCarbon;
    }

    public Object getMaterial() {
        return material;
    }

    public void setMaterial(Object material) {
        this.material = material;
    }

    public List<RepairInfo> getRepair() {
        return repair;
    }

    public void setRepair(List<RepairInfo> repair) {
        this.repair = repair;
    }

    /**
     * RepairBean is static, so it can be created without an outer RelevanceBean instance, and
     * unlike the outer class it does not extend BaseDTO.
     */
    public static class RepairBean {
        private String bbGroupCode;
        private String childGroupCode;
        private String childGroupName;
        private String childGroupOrder;
        private String repairCode;
        private String repairDamageLevel;
        private String repairGroupCode;
        private String repairGroupName;
        /**
         * repairGroupOrder is the only int among these fields, so it defaults to 0 when never set
         * and sorts numerically, while childGroupOrder is a string and compares as text, where
         * "10" precedes "9".
         */
        private int repairGroupOrder;
        private String repairName;
        private String repairRemark;
        /**
         * operateRelation is free text; nothing here links it to relationType or checks either
         * value.
         */
        private String operateRelation;
        /**
         * isLeaf is a string flag, so its accepted values are not fixed by this class.
         */
        private String isLeaf;
        private String relationType;

        public String getRepairName() {
            return repairName;
        }

        public void setRepairName(String repairName) {
            this.repairName = repairName;
        }


        public String getRepairCode() {
            return repairCode;
        }

        public void setRepairCode(String repairCode) {
            this.repairCode = repairCode;
        }

        public String getRepairDamageLevel() {
            return repairDamageLevel;
        }

        public void setRepairDamageLevel(String repairDamageLevel) {
            this.repairDamageLevel = repairDamageLevel;
        }

        public String getRepairRemark() {
            return repairRemark;
        }

        public void setRepairRemark(String repairRemark) {
            this.repairRemark = repairRemark;
        }

        public String getOperateRelation() {
            return operateRelation;
        }

        public void setOperateRelation(String operateRelation) {
            this.operateRelation = operateRelation;
        }

        public String getRepairGroupCode() {
            return repairGroupCode;
        }

        public void setRepairGroupCode(String repairGroupCode) {
            this.repairGroupCode = repairGroupCode;
        }

        public String getRepairGroupName() {
            return repairGroupName;
        }

        public void setRepairGroupName(String repairGroupName) {
            this.repairGroupName = repairGroupName;
        }

        public int getRepairGroupOrder() {
            return repairGroupOrder;
        }

        public void setRepairGroupOrder(int repairGroupOrder) {
            this.repairGroupOrder = repairGroupOrder;
        }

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

        public String getBbGroupCode() {
            return bbGroupCode;
        }

        public void setBbGroupCode(String bbGroupCode) {
            this.bbGroupCode = bbGroupCode;
        }

        public String getIsLeaf() {
            return isLeaf;
        }

        public void setIsLeaf(String isLeaf) {
            this.isLeaf = isLeaf;
        }

        public String getRelationType() {
            return relationType;
        }

        public void setRelationType(String relationType) {
            this.relationType = relationType;
        }
    }
}
