/*
 * Pairs a list of evaluation items with a list of suggested deletions; both use raw List, so
 * element types are unchecked and readers must cast.
 */
package com.jy.eval.bean;

import java.util.List;

public class IsContainSuggestDelete {
    private List evalItemList;
    private List suggestDeleteList;

    public List getEvalItemList() {
        return evalItemList;
    }

    public void setEvalItemList(List evalItemList) {
        this.evalItemList = evalItemList;
    }

    public List getSuggestDeleteList() {
        return suggestDeleteList;
    }

    public void setSuggestDeleteList(List suggestDeleteList) {
        this.suggestDeleteList = suggestDeleteList;
    }
}
