/*
 * Order-submit request: the base user fields plus public lists of supplier ids and supGoodsIds,
 * both null until assigned.
 */
package com.syririx.lossassessment.model.bean.bbyp;

import com.syririx.lossassessment.model.bean.base.BaseInfoRequest;

import java.io.Serializable;
import java.util.List;

/**
 * 提交订单
 */

public class OrderCommitRequestBean extends BaseInfoRequest implements Serializable {

    public List<String> suppIds;
    public List<String>supGoodsIds;
}
