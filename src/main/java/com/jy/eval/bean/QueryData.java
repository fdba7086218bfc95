/*
 * Lazily created singleton that keeps the last queried LossAssessment until it is set again or
 * cleared.
 */
package com.jy.eval.bean;

import app.eval.LossAssessment;

public class QueryData {
    private static QueryData instance;

    public static QueryData getInstance() {
        if (instance == null) {
            instance = new QueryData();
        }

        return instance;
    }


    private LossAssessment queryEvalInfo;

    public LossAssessment getQueryEvalInfo() {
        // The empty fallback is not stored, so changes made to it are lost and each call while
        // unset returns a different object.
        return queryEvalInfo != null?queryEvalInfo:new LossAssessment();
    }

    public void setQueryEvalInfo(LossAssessment queryEvalInfo) {
        this.queryEvalInfo = queryEvalInfo;
    }

    public void clearData() {
        queryEvalInfo = null;
    }
}
