/*
 * Describes one risk rule and its outcome: code, name, form, a passed value, a suggestion,
 * deduction item fields, two classification levels, a score total and the LossItemBean entries
 * under it. RiskBean holds three lists of it. RiskLossAssessmentAdapter binds each one to a row as
 * riskItem and feeds its ruleList to a nested RiskLossItemAdapter.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a serialVersionUID, so any field change alters the id the runtime derives
 * for it.
 */
public class RiskCommonBean extends BaseDTO implements Serializable{

    private int id;
    private String ruleCode;
    private String ruleName;
    private String ruleForm;
    /**
     * A String, not a boolean, so whoever fills it decides what its values mean; nothing here maps
     * it to true or false.
     */
    private String passed;
    private String ruleSuggest;
    private String detractItem;
    private String detractItemId;
    private String detractItemType;
    private String ruleClassify0;
    private String ruleClassify1;
    private String ruleClassify0Name;
    private String ruleClassify1Name;
    /**
     * A String, while LossItemBean keeps its scores as doubles, so arithmetic on it needs parsing
     * first; nothing here computes it from ruleList.
     */
    private String scoreSum;
    /**
     * getRuleList returns this same list object, and RiskLossAssessmentAdapter passes it straight
     * to the nested adapter on each bind.
     */
    private List<LossItemBean> ruleList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(String ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleForm() {
        return ruleForm;
    }

    public void setRuleForm(String ruleForm) {
        this.ruleForm = ruleForm;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getRuleSuggest() {
        return ruleSuggest;
    }

    public void setRuleSuggest(String ruleSuggest) {
        this.ruleSuggest = ruleSuggest;
    }

    public String getDetractItem() {
        return detractItem;
    }

    public void setDetractItem(String detractItem) {
        this.detractItem = detractItem;
    }

    public String getDetractItemId() {
        return detractItemId;
    }

    public void setDetractItemId(String detractItemId) {
        this.detractItemId = detractItemId;
    }

    public String getDetractItemType() {
        return detractItemType;
    }

    public void setDetractItemType(String detractItemType) {
        this.detractItemType = detractItemType;
    }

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

    public String getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(String scoreSum) {
        this.scoreSum = scoreSum;
    }
}
