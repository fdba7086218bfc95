package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;

public class EvalReportDetail extends BaseDTO {

    private String selfEstiFlag;
    private String selfApprFlag;

    public EvalReportDetail() {
    }

    public String getSelfEstiFlag() {
        return selfEstiFlag;
    }

    public void setSelfEstiFlag(String selfEstiFlag) {
        this.selfEstiFlag = selfEstiFlag;
    }

    public String getSelfApprFlag() {
        return selfApprFlag;
    }

    public void setSelfApprFlag(String selfApprFlag) {
        this.selfApprFlag = selfApprFlag;
    }

}
