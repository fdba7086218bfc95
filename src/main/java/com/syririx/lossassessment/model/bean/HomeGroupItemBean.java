/*
 * Holds one entry's id, title, image id, badge count and trial flag, with two constructors and
 * plain accessors.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;

/**
 * 首页入口：编号、标题、图标、角标数量，是否试用
 */
public class HomeGroupItemBean implements Serializable {
    private int id;
    private String title;
    private int imgId;
    /**
     * An int, so nothing here rejects negative values.
     */
    private int num;
    private boolean probation;

    /**
     * Delegates to the five-argument constructor with probation set to false, so new
     * HomeGroupItemBean(1, "x", img, 0) is not a trial entry.
     */
    public HomeGroupItemBean(int id, String title, int imgId, int num) {
        this(id, title, imgId, num, false);
    }

    public HomeGroupItemBean(int id, String title, int imgId, int num, boolean probation) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.num = num;
        this.probation = probation;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isProbation() {
        return probation;
    }

    public void setProbation(boolean probation) {
        this.probation = probation;
    }
}
