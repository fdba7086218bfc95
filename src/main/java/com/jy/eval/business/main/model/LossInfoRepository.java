/*
 * Implements LossInfoSource by delegating to the EvalLossInfoManager singleton, which is fetched
 * once in the constructor. Records are looked up by report code and loss number.
 */
package com.jy.eval.business.main.model;

import com.jy.eval.table.manager.EvalLossInfoManager;
import com.jy.eval.table.model.EvalLossInfo;

public class LossInfoRepository implements LossInfoSource {
    EvalLossInfoManager lossInfoManager = null;

    public LossInfoRepository() {
        lossInfoManager = EvalLossInfoManager.getInstance();
    }

    @Override
    public EvalLossInfo findLossInfo(String reportCode, String lossNo) {
        return lossInfoManager.getEvalLossInfoByReportCodeAndLossNo(reportCode, lossNo);
    }
}
