/*
 * Response bean holding only a public list of PartBean, which is null until assigned.
 */
package com.syririx.lossassessment.model.bean.ditan;

import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.io.Serializable;
import java.util.List;

public class DPriceResponse implements Serializable {
    public List<PartBean> parts;

}
