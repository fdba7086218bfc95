package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;

public class EvalResult extends BaseDTO {

    private Double riskScore;
    private String memo;
    private Double minScore;
    private String groupsB;
    private Double totalScore;
    private Double maxScore;
    private String groupsA;

    public EvalResult() {
    }

    public Double getRiskScore() {
        return riskScore;
    }

    public void setRiskScore(Double riskScore) {
        this.riskScore = riskScore;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public Double getMinScore() {
        return minScore;
    }

    public void setMinScore(Double minScore) {
        this.minScore = minScore;
    }

    public String getGroupsB() {
        return groupsB;
    }

    public void setGroupsB(String groupsB) {
        this.groupsB = groupsB;
    }

    public Double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Double totalScore) {
        this.totalScore = totalScore;
    }

    public Double getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(Double maxScore) {
        this.maxScore = maxScore;
    }

    public String getGroupsA() {
        return groupsA;
    }

    public void setGroupsA(String groupsA) {
        this.groupsA = groupsA;
    }

}
