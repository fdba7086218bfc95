/*
 * Declares two asynchronous risk lookups, a report for an evaluation id and rule results for one
 * risk item, each reporting through a BaseLoadListener.
 */
package com.jy.eval.business.risk.model;

import com.jy.eval.corelib.inter.BaseLoadListener;

import app.eval.model.EvalData;
import app.eval.model.RuleResult;

import java.util.List;

public interface RiskModel2 {

    void loadRiskReport(String evalId, BaseLoadListener<EvalData> loadListener);

    void loadRiskDetails(String ruleCode, String riskItemName, String riskId, String comCode,
                         BaseLoadListener<List<RuleResult>> loadListener);
}
