/*
 * Carries one evaluation's outcome: several scores as boxed Doubles, a memo text and two lists of
 * EvalItem. They are read and written only through plain getters and setters, with no checks or
 * copying. Every field is null after the no-argument constructor, so callers must handle null
 * scores and lists. It extends BaseDTO and is Serializable.
 */
package app.eval.model;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class EvalResult extends BaseDTO implements Serializable {
    /**
     * Fixed at 1L so Java serialization keeps reading older streams after compatible field
     * changes; change it only when the serialized form must break.
     */
    private static final long serialVersionUID = 1L;

    private Double riskScore;
    private String memo;
    private Double minScore;
    private List<EvalItem> groupsB;
    private Double totalScore;
    private Double maxScore;
    private List<EvalItem> groupsA;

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

    public List<EvalItem> getGroupsB() {
        return groupsB;
    }

    public void setGroupsB(List<EvalItem> groupsB) {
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

    public List<EvalItem> getGroupsA() {
        return groupsA;
    }

    public void setGroupsA(List<EvalItem> groupsA) {
        this.groupsA = groupsA;
    }

}
