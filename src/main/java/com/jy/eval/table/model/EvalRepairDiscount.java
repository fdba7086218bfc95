/*
 * Holds one discount row tied to an evaluation: a text lower and upper bound, a discount factor
 * and an item type, with getters and setters and no logic of its own.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class EvalRepairDiscount implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * Both bounds are kept as text; nothing here parses them or checks that minVal does not exceed
     * maxVal, so any range comparison must convert them first.
     */
    private String minVal;
    private String maxVal;
    private Double discount;
    private String itemType;
    /**
     * evalId is a String here, while id is a Long.
     */
    private String evalId;

    public EvalRepairDiscount(Long id, String minVal, String maxVal, Double discount, String itemType, String evalId) {
        this.id = id;
        this.minVal = minVal;
        this.maxVal = maxVal;
        this.discount = discount;
        this.itemType = itemType;
        this.evalId = evalId;
    }

    public EvalRepairDiscount() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMinVal() {
        return minVal;
    }

    public void setMinVal(String minVal) {
        this.minVal = minVal;
    }

    public String getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(String maxVal) {
        this.maxVal = maxVal;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

}
