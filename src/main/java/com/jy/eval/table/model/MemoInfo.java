/*
 * Wraps only a nullable Long id with accessors; it holds no other field.
 */
package com.jy.eval.table.model;

import java.io.Serializable;

public class MemoInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    public MemoInfo(Long id) {
        this.id = id;
    }

    public MemoInfo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
