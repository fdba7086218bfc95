/*
 * Paged request for the approval list. It adds to PageRequest a status filter (submitted or
 * finish) and a plate-number filter.
 */
package com.syririx.lossassessment.model.bean.gansu;

import com.syririx.lossassessment.model.bean.request.PageRequest;

import java.io.Serializable;

public class GListRequeat extends PageRequest implements Serializable {
    public String operateType;//操作类型（submitted：待审核  finish：已完成）
    public String carNo;//车牌号
}
