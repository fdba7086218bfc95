package com.jy.eval.bds.table.model;

import com.jy.eval.corelib.bean.BaseDTO;

public class OperateRepair extends BaseDTO {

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

}
