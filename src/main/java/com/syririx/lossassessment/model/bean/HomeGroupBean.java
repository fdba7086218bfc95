/*
 * Groups a title with a list of entry items. The constructor sets both at once, and the class
 * keeps the caller's list reference rather than a copy.
 */
package com.syririx.lossassessment.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页的一组入口：标题和其中的入口
 */
public class HomeGroupBean implements Serializable {
    private String title;
    private List<HomeGroupItemBean> groupList;

    /**
     * No null check: a null title or list is stored as is.
     */
    public HomeGroupBean(String title, List<HomeGroupItemBean> groupList) {
        this.title = title;
        this.groupList = groupList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HomeGroupItemBean> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<HomeGroupItemBean> groupList) {
        this.groupList = groupList;
    }
}
