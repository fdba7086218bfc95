package salv.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class ClaimDetailDto extends BaseDTO {

    private String surveyor;
    private String lossDate;

    public ClaimDetailDto() {
    }

    public String getSurveyor() {
        return surveyor;
    }

    public void setSurveyor(String surveyor) {
        this.surveyor = surveyor;
    }

    public String getLossDate() {
        return lossDate;
    }

    public void setLossDate(String lossDate) {
        this.lossDate = lossDate;
    }

}
