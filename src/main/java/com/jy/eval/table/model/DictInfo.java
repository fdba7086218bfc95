/*
 * Holds a Long id plus typeCode, typeName and key strings as a Serializable bean with a full
 * constructor and plain accessors.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class DictInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The id is a boxed Long, so null means no id is assigned, as distinct from 0.
     */
    private Long id;
    private String typeCode;
    private String typeName;
    private String key;

    /**
     * Parameters are id, typeCode, typeName and key in that order; the three Strings can be
     * swapped without a compile error.
     */
    public DictInfo(Long id, String typeCode, String typeName, String key) {
        this.id = id;
        this.typeCode = typeCode;
        this.typeName = typeName;
        this.key = key;
    }

    public DictInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
