/*
 * Declares the asynchronous loss-assessment requests a screen can make. No method returns a value;
 * each reports through the BaseLoadListener it is given. EvalMainModelImpl, shown alongside,
 * passes requestType back in loadSuccess so that one listener can tell calls apart.
 */
package com.jy.eval.business.main.model;

import com.jy.eval.corelib.inter.BaseLoadListener;

import app.eval.EvalPairHolder;
import app.eval.EvalTaskNode;
import app.eval.LossAssessment;
import app.report.OperatorReport;

public interface EvalMainModel {

    /**
     * queryJsonData and queryInsureTerm deliver a String to their listener; the other methods
     * deliver a LossAssessment.
     */
    void queryJsonData(final String requestType, OperatorReport report, final BaseLoadListener<String> baseLoadListener);

    void saveEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener<LossAssessment> baseLoadListener);

    void queryInsureTerm(final String requestType, EvalTaskNode taskNode, final BaseLoadListener<String> baseLoadListener);

    void queryEvalInfo(final String requestType, EvalPairHolder request, final BaseLoadListener<LossAssessment> baseLoadListener);

    /**
     * 定损提交
     * @param lossAssessment 定损单
     * @param baseLoadListener 数据回调
     */
    void submitEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener<LossAssessment> baseLoadListener);

    void queryEvalInfoBySource(final String requestType, EvalPairHolder request, final BaseLoadListener<LossAssessment> baseLoadListener);

    /**
     * @param lossAssessment 定损单
     * @param baseLoadListener 数据回调
     */
    void resubmitEvalInfo(final String requestType, LossAssessment lossAssessment, final BaseLoadListener<LossAssessment> baseLoadListener);

}
