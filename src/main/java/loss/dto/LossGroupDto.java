/*
 * Answer of LossApi.submitLossCode: one LossTrimDto header and a list of LossRecordDto rows, both
 * null until set.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;
import java.util.List;

public class LossGroupDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private LossTrimDto header;
    /**
     * May be null, not just empty, when never set, so check before iterating.
     */
    private List<LossRecordDto> records;

    public LossGroupDto() {
    }

    public LossTrimDto getHeader() {
        return header;
    }

    public void setHeader(LossTrimDto header) {
        this.header = header;
    }

    public List<LossRecordDto> getRecords() {
        return records;
    }

    public void setRecords(List<LossRecordDto> records) {
        this.records = records;
    }

}
