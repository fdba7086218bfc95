/*
 * Pairs two rule classification values, ruleClassify0 and ruleClassify1, each with a matching name
 * field, with the list of LossItemBean entries filed under them; it stores what callers set and
 * checks nothing.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class LossBean extends BaseDTO {

    private String ruleClassify0;
    private String ruleClassify1;
    private String ruleClassify0Name;
    private String ruleClassify1Name;
    /**
     * Stays null until set; each LossItemBean carries its own classification fields, and nothing
     * here checks that they match this bean's.
     */
    private List<LossItemBean> ruleList;

    public String getRuleClassify0() {
        return ruleClassify0;
    }

    public void setRuleClassify0(String ruleClassify0) {
        this.ruleClassify0 = ruleClassify0;
    }

    public String getRuleClassify1() {
        return ruleClassify1;
    }

    public void setRuleClassify1(String ruleClassify1) {
        this.ruleClassify1 = ruleClassify1;
    }

    public String getRuleClassify0Name() {
        return ruleClassify0Name;
    }

    public void setRuleClassify0Name(String ruleClassify0Name) {
        this.ruleClassify0Name = ruleClassify0Name;
    }

    public String getRuleClassify1Name() {
        return ruleClassify1Name;
    }

    public void setRuleClassify1Name(String ruleClassify1Name) {
        this.ruleClassify1Name = ruleClassify1Name;
    }

    public List<LossItemBean> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<LossItemBean> ruleList) {
        this.ruleList = ruleList;
    }
}
