/*
 * Serializable holder that links an original standard operation code to a standard repair code,
 * with a relation type and an action flag. Unlike the request types beside it, it implements
 * Serializable directly instead of extending BaseDTO.
 */
package app.claim.dto;

import java.io.Serializable;

public class RepairRelation implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while the field layout stays
     * the same; change it when the fields change in a way that breaks compatibility.
     */
    private static final long serialVersionUID = 1L;

    private String actionFlag;

    private String oriStdOperateCode;

    private String relType;

    private String stdRepairCode;

    public String getActionFlag() {
        return this.actionFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public String getOriStdOperateCode() {
        return this.oriStdOperateCode;
    }

    public void setOriStdOperateCode(String oriStdOperateCode) {
        this.oriStdOperateCode = oriStdOperateCode;
    }

    public String getRelType() {
        return this.relType;
    }

    public void setRelType(String relType) {
        this.relType = relType;
    }

    public String getStdRepairCode() {
        return this.stdRepairCode;
    }

    public void setStdRepairCode(String stdRepairCode) {
        this.stdRepairCode = stdRepairCode;
    }

}
