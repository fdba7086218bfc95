/*
 * Request body for a batch image upload: a list of per-image records plus one serial number, sent
 * together as a single request.
 */
package com.jy.eval.bds.image.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

/**
 * Description: 影像上传请求
 */


public class ImageUploadListRequest extends BaseDTO {
    /**
     * May hold any number of entries, and nothing here checks it for null or empty before it is
     * sent.
     */
    private List<ImageUploadTDO> imageInfoList;

    private String serialNo;

    public List<ImageUploadTDO> getImageInfoList() {
        return imageInfoList;
    }

    public void setImageInfoList(List<ImageUploadTDO> imageInfoList) {
        this.imageInfoList = imageInfoList;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
