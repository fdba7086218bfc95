/*
 * Holds one exclusion record as twelve mutable fields: an identifier, the record it belongs to, a
 * type code and name, a code, name and value pair for the excluded item and a parallel pair for
 * the actual item, a reason text and an owning company code. Data enters through either
 * constructor or the setters and leaves through the getters, with no checks or conversion on the
 * way. Fields are independent, so no call order is required.
 */
package com.jy.eval.table.model;

public class EvalExclusionItem {
    /**
     * Boxed Long, so null can mean an identifier not yet assigned.
     */
    private Long id; //主键

    private String evalId; //定损ID

    private String itemType; //排除项目类型

    private String itemTypeName; //排除项目类型名称

    private String exclusionItemCode; //排除项目编码

    private String exclusionItemName; //排除项目名称

    /**
     * Boxed Double with no rounding or range check, so null, negative and fractional values are
     * all stored as given.
     */
    private Double exclusionItemPrice; //排除项目数量/金额

    private String evalItemName; //定损实际项目/费用/配件名称

    private String evalItemCode; //定损实际项目/费用/配件编码

    private Double evalItemPrice; //定损实际项目/费用/配件数量/金额

    private String exclusionTypeName; //排除原因

    private String evalComCode; //定损单所有保司编码

    /**
     * Arguments follow the field declaration order, and many adjacent ones are Strings, so
     * swapping, for example, exclusionItemCode and exclusionItemName still compiles but silently
     * stores each in the other's field.
     */
    public EvalExclusionItem(Long id, String evalId, String itemType, String itemTypeName, String exclusionItemCode, String exclusionItemName, Double exclusionItemPrice, String evalItemName, String evalItemCode, Double evalItemPrice, String exclusionTypeName, String evalComCode) {
        this.id = id;
        this.evalId = evalId;
        this.itemType = itemType;
        this.itemTypeName = itemTypeName;
        this.exclusionItemCode = exclusionItemCode;
        this.exclusionItemName = exclusionItemName;
        this.exclusionItemPrice = exclusionItemPrice;
        this.evalItemName = evalItemName;
        this.evalItemCode = evalItemCode;
        this.evalItemPrice = evalItemPrice;
        this.exclusionTypeName = exclusionTypeName;
        this.evalComCode = evalComCode;
    }

    /**
     * Leaves all twelve fields null until setters fill them.
     */
    public EvalExclusionItem() {
        super();
    }

    /**
     * Getters and setters pass references straight through without validation or copying.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemTypeName() {
        return itemTypeName;
    }

    public void setItemTypeName(String itemTypeName) {
        this.itemTypeName = itemTypeName;
    }

    public String getExclusionItemCode() {
        return exclusionItemCode;
    }

    public void setExclusionItemCode(String exclusionItemCode) {
        this.exclusionItemCode = exclusionItemCode;
    }

    public String getExclusionItemName() {
        return exclusionItemName;
    }

    public void setExclusionItemName(String exclusionItemName) {
        this.exclusionItemName = exclusionItemName;
    }

    /**
     * Returns the boxed value; unboxing a null result into a primitive double throws
     * NullPointerException.
     */
    public Double getExclusionItemPrice() {
        return exclusionItemPrice;
    }

    public void setExclusionItemPrice(Double exclusionItemPrice) {
        this.exclusionItemPrice = exclusionItemPrice;
    }

    public String getEvalItemName() {
        return evalItemName;
    }

    public void setEvalItemName(String evalItemName) {
        this.evalItemName = evalItemName;
    }

    public String getEvalItemCode() {
        return evalItemCode;
    }

    public void setEvalItemCode(String evalItemCode) {
        this.evalItemCode = evalItemCode;
    }

    /**
     * Same null and unboxing rule as getExclusionItemPrice.
     */
    public Double getEvalItemPrice() {
        return evalItemPrice;
    }

    public void setEvalItemPrice(Double evalItemPrice) {
        this.evalItemPrice = evalItemPrice;
    }

    public String getExclusionTypeName() {
        return exclusionTypeName;
    }

    public void setExclusionTypeName(String exclusionTypeName) {
        this.exclusionTypeName = exclusionTypeName;
    }

    public String getEvalComCode() {
        return evalComCode;
    }

    /**
     * Accepts null or any string.
     */
    public void setEvalComCode(String evalComCode) {
        this.evalComCode = evalComCode;
    }
}
