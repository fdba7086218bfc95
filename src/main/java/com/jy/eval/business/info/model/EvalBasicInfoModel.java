/*
 * Contract for the basic-info data layer: read and save a car's basic evaluation record, list its
 * insurance items, and submit a zero-loss record whose outcome arrives later through a
 * BaseLoadListener.
 */
package com.jy.eval.business.info.model;

import com.jy.eval.business.info.service.dto.ZeroLossDTO;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.InsuranceItem;

import java.util.List;

public interface EvalBasicInfoModel {

    EvalCarModel getBasicInfo(String code);

    EvalCarModel getBasicInfoByReportCodeAndLossNo(String reportCode,String lossNo);

    void saveBasicInfo(EvalCarModel carModel);

    List<InsuranceItem> getInsuranceItems(String lossNo);

    void submitZeroLoss(ZeroLossDTO carConditionDTO,BaseLoadListener baseLoadListener);
}
