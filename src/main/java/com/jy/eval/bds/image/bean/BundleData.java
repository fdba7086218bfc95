/*
 * Serializable holder for a list of ScreenCenterPicInfo, so the list can travel as one value;
 * newsItems stays null until setNewsItems is called.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class BundleData extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ScreenCenterPicInfo> newsItems;

    public BundleData() {
    }

    public List<ScreenCenterPicInfo> getNewsItems() {
        return newsItems;
    }

    public void setNewsItems(List<ScreenCenterPicInfo> newsItems) {
        this.newsItems = newsItems;
    }

}
