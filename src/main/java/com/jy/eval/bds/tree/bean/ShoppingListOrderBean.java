/*
 * Serializable bean holding a Long id and three Strings, type, handAddFlag and name, each with a
 * getter and setter that store and return the value unchanged.
 */
package com.jy.eval.bds.tree.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class ShoppingListOrderBean extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id is a boxed Long and stays null until set; unboxing it into a long before then throws
     * NullPointerException.
     */
    private Long id;
    private String type;
    private String handAddFlag;
    private String name;

    public ShoppingListOrderBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHandAddFlag() {
        return handAddFlag;
    }

    public void setHandAddFlag(String handAddFlag) {
        this.handAddFlag = handAddFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
