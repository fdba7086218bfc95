/*
 * Four-string report of an operator action on a case, whose JSON keys are set by fastjson
 * annotations.
 */
package app.report;

import com.alibaba.fastjson.annotation.JSONField;
import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @Description 操作上报
 */
public class OperatorReport extends BaseDTO {
    @JSONField(name = "ReportNo")
    private String reportNo;//报案号
    @JSONField(name = "ObjectId")
    private String objectId;//案件id
    @JSONField(name = "OperatorCode")
    private String operatorCode;//操作人号
    @JSONField(name = "OperatorName")
    private String operatorName;//操作人姓名

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }
}
