/*
 * Fetches the loss record for one task and item by passing both ids unchanged to a
 * LossInfoRepository held through the LossInfoSource interface.
 */
package com.jy.eval.business.main.viewmodel;

import com.jy.eval.business.main.model.LossInfoRepository;
import com.jy.eval.business.main.model.LossInfoSource;
import com.jy.eval.table.model.EvalLossInfo;

public class EvalLossViewModel {

    private LossInfoSource model = new LossInfoRepository();


    public EvalLossInfo queryEvalLossInfo(String taskId, String itemId) {
        return model.findLossInfo(taskId, itemId);
    }


}
