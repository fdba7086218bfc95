package app.insurer.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class InsuranceSummary extends BaseDTO {

    private String region;
    private String status;

    public InsuranceSummary() {
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
