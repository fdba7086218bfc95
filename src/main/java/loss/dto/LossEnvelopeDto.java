package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossEnvelopeDto extends BaseDTO {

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
