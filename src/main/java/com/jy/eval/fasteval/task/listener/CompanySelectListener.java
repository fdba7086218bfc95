/*
 * Callbacks for picking an insurance company, then one of its branches.
 */
package com.jy.eval.fasteval.task.listener;

import app.insurer.dto.InsuranceDetail;
import app.insurer.dto.InsuranceSummary;

public interface CompanySelectListener {
    void onCompanySelected(InsuranceSummary detail);
    void onBranchSelected(InsuranceDetail detail);
}
