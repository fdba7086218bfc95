/*
 * Request naming a record by infoId and a part by partId, with an operation type, title, image
 * list, remark and repairNo.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

public class RepaireCheckRequest extends BaseInfoRequest implements Serializable {

    public String infoId;
    public String partId;
    public String operateType;
    public String title;
    public List<String> imgList;
    public String remark;

    //repairNo  拍照界面的id  提交拍照用
    public String repairNo;
}
