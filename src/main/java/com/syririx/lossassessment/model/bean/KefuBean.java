/*
 * Holds an int type, a title and an int image, all set in one constructor. The setters allow later
 * changes, and nothing limits the int values to a range.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * 客服入口：类型、标题、图标
 */
public class KefuBean implements Serializable {
    private int type;
    private String title;
    private int image;

    public KefuBean(int type, String title, int image) {
        this.type = type;
        this.title = title;
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
