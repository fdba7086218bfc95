/*
 * Represents one entry of the salvage-item dictionary: a code with short and full names, a remark,
 * a sort order, read-only and stop flags, the owning platform, and a parent category code that
 * groups entries under a parent item. Instances are plain holders, filled by the all-args
 * constructor or by setters and read through getters with no conversion, checks or defaults.
 * Unlike EvalSalv, it is neither observable nor Serializable.
 */
package com.jy.eval.table.model;

public class EvalSalvDict {
    private Long id;
    /**施救项目编码*/
    private String dictCode;
    /**施救项目名称*/
    private String dictName;
    /**全称*/
    private String dictFullName;
    /**是否只读标志*/
    private String readOnlyFlag;
    /**备注*/
    private String dictRemart;
    /**排列顺序*/
    private Short dictOrder;
    /**是否停用标志*/
    private String stopFlag;
    private String createdBy;
    private String updatedBy;
    /**字典所属平台*/
    private String platType;
    /**施救项目父级编码*/
    private String categoryCode;

    public EvalSalvDict(Long id, String dictCode, String dictName, String dictFullName, String readOnlyFlag, String dictRemart, Short dictOrder, String stopFlag, String createdBy, String updatedBy, String platType, String categoryCode) {
        // Assigns each argument to the field of the same name with no checks. dictOrder is a
        // Short, so a literal order must be cast, as in (short) 3.
        this.id = id;
        this.dictCode = dictCode;
        this.dictName = dictName;
        this.dictFullName = dictFullName;
        this.readOnlyFlag = readOnlyFlag;
        this.dictRemart = dictRemart;
        this.dictOrder = dictOrder;
        this.stopFlag = stopFlag;
        this.createdBy = createdBy;
        this.updatedBy = updatedBy;
        this.platType = platType;
        this.categoryCode = categoryCode;
    }

    public EvalSalvDict() {
        super();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDictCode() {
        return dictCode;
    }

    public void setDictCode(String dictCode) {
        this.dictCode = dictCode;
    }

    public String getDictName() {
        return dictName;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public String getDictFullName() {
        return dictFullName;
    }

    public void setDictFullName(String dictFullName) {
        this.dictFullName = dictFullName;
    }

    public String getReadOnlyFlag() {
        return readOnlyFlag;
    }

    public void setReadOnlyFlag(String readOnlyFlag) {
        this.readOnlyFlag = readOnlyFlag;
    }

    public String getDictRemart() {
        return dictRemart;
    }

    public void setDictRemart(String dictRemart) {
        this.dictRemart = dictRemart;
    }

    /**
     * Returns null when no order was given, so sorting by unboxing it throws NullPointerException;
     * no ordering is applied in this class.
     */
    public Short getDictOrder() {
        return dictOrder;
    }

    public void setDictOrder(Short dictOrder) {
        this.dictOrder = dictOrder;
    }

    /**
     * Stop and read-only flags are only stored strings; nothing here hides stopped entries or
     * blocks edits to read-only ones.
     */
    public String getStopFlag() {
        return stopFlag;
    }

    public void setStopFlag(String stopFlag) {
        this.stopFlag = stopFlag;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    /**
     * Holds the parent item's code as given; nothing here checks that a matching parent entry
     * exists.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
