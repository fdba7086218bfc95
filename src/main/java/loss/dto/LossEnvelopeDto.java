/*
 * Request body of LossApi.submitLossEnvelope: a whole LossReportDto plus a remark string, answered
 * by a plain string.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossEnvelopeDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The setter keeps the given report object, not a copy, so edits to it after setReport still
     * show here.
     */
    private LossReportDto report;
    private String envelopeRemark;

    public LossEnvelopeDto() {
    }

    public LossReportDto getReport() {
        return report;
    }

    public void setReport(LossReportDto report) {
        this.report = report;
    }

    public String getEnvelopeRemark() {
        return envelopeRemark;
    }

    public void setEnvelopeRemark(String envelopeRemark) {
        this.envelopeRemark = envelopeRemark;
    }

}
