/*
 * One row of LossGroupDto.records: a date and an amount, both kept as text.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossRecordDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String recordDate;
    /**
     * Stored as a string, so any parsing to a number or rounding is left to the reader.
     */
    private String recordAmount;

    public LossRecordDto() {
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecordAmount() {
        return recordAmount;
    }

    public void setRecordAmount(String recordAmount) {
        this.recordAmount = recordAmount;
    }

}
