/*
 * Holds a single EvalResult, riskMain, behind a plain getter and setter.
 */
package com.jy.eval.bean;

import app.eval.model.EvalResult;

public class ScpRiskDTO {
    private EvalResult riskMain;

    public EvalResult getRiskMain() {
        return riskMain;
    }

    public void setRiskMain(EvalResult riskMain) {
        this.riskMain = riskMain;
    }


}
