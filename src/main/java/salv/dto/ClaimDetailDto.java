/*
 * Serializable detail row carrying a surveyor and a loss date, both kept as plain strings.
 */
package salv.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class ClaimDetailDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String surveyor;
    /**
     * A String with no parsing or check, so its format is whatever the sender used.
     */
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
