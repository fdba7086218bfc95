/*
 * Carries one inspection entry as four string fields (code, name, remark, status) plus string
 * constants. Nothing here validates or converts values, so each field stays null until its setter
 * runs.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * 监测
 */
public class InspectionDTO extends BaseDTO {
    /**
     * The constants are strings, so compare them with equals against the string fields; ==
     * compares references and would not be reliable.
     */
    public static final String FLAG_NO = "0";
    public static final String FLAG_YES = "1";
    public static final String CODE_001 = "001";
    public static final String CODE_002 = "002";
    public static final String CODE_003 = "003";

    private String inspectCode;
    private String inspectName;
    private String inspectRemark;
    private String inspectStatus;

    public String getInspectCode() {
        return inspectCode;
    }

    public void setInspectCode(String inspectCode) {
        this.inspectCode = inspectCode;
    }

    public String getInspectName() {
        return inspectName;
    }

    public void setInspectName(String inspectName) {
        this.inspectName = inspectName;
    }

    public String getInspectRemark() {
        return inspectRemark;
    }

    public void setInspectRemark(String inspectRemark) {
        this.inspectRemark = inspectRemark;
    }

    public String getInspectStatus() {
        return inspectStatus;
    }

    public void setInspectStatus(String inspectStatus) {
        this.inspectStatus = inspectStatus;
    }
}
