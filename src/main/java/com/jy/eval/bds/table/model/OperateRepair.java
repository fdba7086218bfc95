package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class OperateRepair extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String operateCode;
    private String operateName;
    private String repairDamageLevelCode;
    private boolean show;
    private boolean checked;

    public OperateRepair() {
    }

    public String getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public String getOperateName() {
        return operateName;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public String getRepairDamageLevelCode() {
        return repairDamageLevelCode;
    }

    public void setRepairDamageLevelCode(String repairDamageLevelCode) {
        this.repairDamageLevelCode = repairDamageLevelCode;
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

    public boolean getChecked() {
        return checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Two operations are the same when their operation codes are; the lists of a part rely on it
     * to add the replace operation ("00") only once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperateRepair)) {
            return false;
        }
        String other = ((OperateRepair) o).operateCode;
        return operateCode == null ? other == null : operateCode.equals(other);
    }

    @Override
    public int hashCode() {
        return operateCode == null ? 0 : operateCode.hashCode();
    }
}
