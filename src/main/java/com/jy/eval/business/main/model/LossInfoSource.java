/*
 * Lookup contract for a stored loss record keyed by report code and loss number.
 */
package com.jy.eval.business.main.model;

import com.jy.eval.table.model.EvalLossInfo;

public interface LossInfoSource {
    /**
     * 查询定损数据
     * @return EvalLossInfo 定损实体
     */
    EvalLossInfo findLossInfo(String reportCode, String lossNo);
}
