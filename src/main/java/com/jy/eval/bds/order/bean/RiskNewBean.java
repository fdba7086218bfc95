package com.jy.eval.bds.order.bean;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class RiskNewBean extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String typeDes;
    private String score;
    private Integer type;
    private boolean show;
    private List<RiskCommonBean> riskNewList;

    public RiskNewBean() {
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public boolean getShow() {
        return show;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public List<RiskCommonBean> getRiskNewList() {
        return riskNewList;
    }

    public void setRiskNewList(List<RiskCommonBean> riskNewList) {
        this.riskNewList = riskNewList;
    }

}
