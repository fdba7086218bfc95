/*
 * Request bean adding infoId, partId, operateType and reasonRemark strings to the fields of
 * BaseInfoRequest; all are public and unchecked.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * 点击标题上的完成按钮  零件状态改成已完成
 */
public class DOverRequest extends BaseInfoRequest implements Serializable {
    public String infoId;
    public String partId;
    public String operateType;//0页面用于区分直赔和ces的接口
    public String reasonRemark;//定损意见 msgExplain
}
