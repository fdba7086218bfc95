/*
 * Carries one deduction entry: the evaluation and rule it belongs to, two classification codes
 * with their names, string timestamps, the score values and a suggestion. It is the element type
 * of the rule lists in LossBean and RiskCommonBean. RiskLossItemAdapter binds each one to a row as
 * lossItem and passes lists of them to its click listener. Every accessor sets or returns its
 * field as given, so there is no validation and no derived value.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;

/**
 * Serializable with no serialVersionUID declared, so the runtime derives one from the class shape;
 * adding, removing or retyping a field changes it, and copies serialized earlier then fail to
 * load.
 */
public class LossItemBean extends BaseDTO implements Serializable{
    private String evalId;//	评估Id
    private String detractItemId;//扣分项Id
    private String detractItem;//	扣分项名称
    private String ruleClassify0;//	风险0级编码
    private String ruleClassify0Name;//	风险0级
    private String ruleClassify1;//	风险1级编码
    private String ruleClassify1Name;//	风险1级
    /**
     * Both times are plain strings, so no parsing or format check happens here, and any comparison
     * has to parse them first.
     */
    private String createTime;//	创建时间
    private String updateTime;//	修改时间
    private String reportRuleId;//	评估核查规则明细
    private String batchNo;//	批次号
    private String factorResults;//	不通过原因
    private String sourceType;//	数据来源
    /**
     * A primitive, so it reads 0 rather than null when never set.
     */
    private int id ;
    private String ruleId;//规则编号
    private String name ;//详细项名称
    private String detractItemType ;//详细项类型
    /**
     * Both doubles default to 0.0; nothing here derives detractSum from score or keeps the two
     * consistent.
     */
    private double score ;//当前扣分值
    private double detractSum;//总扣分值
    private String suggest ;//建议


    public String getEvalId() {
        return evalId;
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
    }

    public String getDetractItemId() {
        return detractItemId;
    }

    public void setDetractItemId(String detractItemId) {
        this.detractItemId = detractItemId;
    }

    public String getDetractItem() {
        return detractItem;
    }

    public void setDetractItem(String detractItem) {
        this.detractItem = detractItem;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getReportRuleId() {
        return reportRuleId;
    }

    public void setReportRuleId(String reportRuleId) {
        this.reportRuleId = reportRuleId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getFactorResults() {
        return factorResults;
    }

    public void setFactorResults(String factorResults) {
        this.factorResults = factorResults;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetractItemType() {
        return detractItemType;
    }

    public void setDetractItemType(String detractItemType) {
        this.detractItemType = detractItemType;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getDetractSum() {
        return detractSum;
    }

    public void setDetractSum(double detractSum) {
        this.detractSum = detractSum;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }
}
