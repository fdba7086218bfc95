/*
 * Two strings, a region and a status, in a serializable BaseDTO bean. Both are null until set, and
 * status is free text rather than an enum, so any value is accepted.
 */
package app.insurer.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class InsuranceSummary extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
