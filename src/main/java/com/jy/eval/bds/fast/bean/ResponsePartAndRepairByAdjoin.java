/*
 * Response DTO that carries a part image URL together with a list of ResponseAdjoinPartInfo
 * entries.
 */
package com.jy.eval.bds.fast.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class ResponsePartAndRepairByAdjoin extends BaseDTO {
    private String partImgUrl;
    /**
     * A list despite the singular name. It stays null when nothing has been set, so callers should
     * check before iterating.
     */
    private List<ResponseAdjoinPartInfo> partInfo;

    public String getPartImgUrl() {
        return partImgUrl;
    }

    public void setPartImgUrl(String partImgUrl) {
        this.partImgUrl = partImgUrl;
    }

    public List<ResponseAdjoinPartInfo> getPartInfo() {
        return partInfo;
    }

    public void setPartInfo(List<ResponseAdjoinPartInfo> partInfo) {
        this.partInfo = partInfo;
    }
}
