/*
 * Holds one rule result from a risk assessment: its code, name, form, pass state and suggestion,
 * plus the deduction items, their ids and their type. It extends BaseDTO and has only field
 * accessors.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.util.List;

public class RiskItemBean extends BaseDTO {
    /**
     * A plain int, so an id that was never set reads as 0, not null.
     */
    private int id;
    //规则代码
    private String ruleCode;
    //规则名称
    private String ruleName;
    //规则形式
    private String ruleForm;
    //是否通过
    private String passed;
    //规则建议
    private String ruleSuggest;
    //风险扣分项
    private List<String> detractItem;
    //扣分项id
    private List<Integer> detractItemId;
    //扣分项类型
    private String detractItemType;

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

    /**
     * The pass state is kept as a String, not a boolean, so callers compare its text; it is null
     * when never set.
     */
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

    public List<String> getDetractItem() {
        return detractItem;
    }

    /**
     * The caller's list reference is stored as is, so later changes to that list show through this
     * bean. detractItemId is stored the same way, and nothing keeps the two lists the same size.
     */
    public void setDetractItem(List<String> detractItem) {
        this.detractItem = detractItem;
    }

    public List<Integer> getDetractItemId() {
        return detractItemId;
    }

    public void setDetractItemId(List<Integer> detractItemId) {
        this.detractItemId = detractItemId;
    }

    public String getDetractItemType() {
        return detractItemType;
    }

    public void setDetractItemType(String detractItemType) {
        this.detractItemType = detractItemType;
    }
}
