/*
 * Price request bean adding a repair point id, car type code, self-rate flag, brand code and
 * PartBean list to BaseInfoRequest. carType uses the same codes as the car type methods of
 * DModelTransUtil, so codeFromCarTypeName turns a display name into the value expected here.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.io.Serializable;
import java.util.List;

public class DPriceRequestBean extends BaseInfoRequest implements Serializable {
    public String repairFactoryCode;// 维修点ID
    public String carType;//损失车辆类型  1：标的车  2：三者车
    public String selfRate;//自主报价   1允许报价  0不允许报价  由接口返回
    public String brandCode;
    public List<PartBean> parts;
}
