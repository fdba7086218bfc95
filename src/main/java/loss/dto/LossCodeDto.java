package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class LossCodeDto extends BaseDTO {

    private String codeName;

    public LossCodeDto() {
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

}
