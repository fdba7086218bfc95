/*
 * Describes one reported loss (time, place, amount, handler, branch, company code and the
 * insured's address) together with a report id and an evaluation id, as a mutable serializable
 * bean. Setters store values as given, with no validation, and every field is null until set.
 * PagedResult holds lists of these as its items.
 */
package app.eval.payload;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossReport extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String insuredAddress;
    private String handler;
    /**
     * Kept as text in whatever format the sender used.
     */
    private String lossTime;
    /**
     * Boxed Double, null when unset. Because it is binary floating point, sums of several amounts
     * can carry rounding errors, so round or format the result before showing it.
     */
    private Double lossAmount;
    private String branch;
    private Double reportId;
    private Long evalId;
    private String lossPlace;
    private String companyCode;

    public LossReport() {
    }

    public String getInsuredAddress() {
        return insuredAddress;
    }

    public void setInsuredAddress(String insuredAddress) {
        this.insuredAddress = insuredAddress;
    }

    public String getHandler() {
        return handler;
    }

    public void setHandler(String handler) {
        this.handler = handler;
    }

    public String getLossTime() {
        return lossTime;
    }

    public void setLossTime(String lossTime) {
        this.lossTime = lossTime;
    }

    public Double getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(Double lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public Double getReportId() {
        return reportId;
    }

    public void setReportId(Double reportId) {
        this.reportId = reportId;
    }

    public Long getEvalId() {
        return evalId;
    }

    public void setEvalId(Long evalId) {
        this.evalId = evalId;
    }

    public String getLossPlace() {
        return lossPlace;
    }

    public void setLossPlace(String lossPlace) {
        this.lossPlace = lossPlace;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

}
