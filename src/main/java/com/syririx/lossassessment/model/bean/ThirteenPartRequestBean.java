package com.syririx.lossassessment.model.bean;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;

/**
 * 功能描述:13个配件目录请求bean
 */
public class ThirteenPartRequestBean extends BaseInfoRequest implements Serializable {
    // 配件类型编码
    public String goodsTypeCode;
}
