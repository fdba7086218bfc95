/*
 * Holds three lists of RiskCommonBean rules, prompRiskRuleList, forceRiskRuleList and
 * toolRiskRuleList; each is stored as set and stays null until assigned.
 */
package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the id the runtime derives and
 * stops older serialized copies from loading.
 */
public class RiskBean extends BaseDTO implements Serializable {
    private List<RiskCommonBean> prompRiskRuleList;
    private List<RiskCommonBean> forceRiskRuleList;
    private List<RiskCommonBean> toolRiskRuleList;

    public List<RiskCommonBean> getPrompRiskRuleList() {
        return prompRiskRuleList;
    }

    public void setPrompRiskRuleList(List<RiskCommonBean> prompRiskRuleList) {
        this.prompRiskRuleList = prompRiskRuleList;
    }

    public List<RiskCommonBean> getForceRiskRuleList() {
        return forceRiskRuleList;
    }

    public void setForceRiskRuleList(List<RiskCommonBean> forceRiskRuleList) {
        this.forceRiskRuleList = forceRiskRuleList;
    }

    public List<RiskCommonBean> getToolRiskRuleList() {
        return toolRiskRuleList;
    }

    public void setToolRiskRuleList(List<RiskCommonBean> toolRiskRuleList) {
        this.toolRiskRuleList = toolRiskRuleList;
    }
}
