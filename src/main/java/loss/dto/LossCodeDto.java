/*
 * Request body of LossApi.submitLossCode, whose answer is a LossGroupDto; three string fields
 * behind plain getters and setters, all null until set.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossCodeDto extends BaseDTO implements Serializable {
    /**
     * A fixed serial id, so serialized copies stay readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String codeName;
    private String codeValue;
    private String codeType;

    public LossCodeDto() {
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public void setCodeValue(String codeValue) {
        this.codeValue = codeValue;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

}
