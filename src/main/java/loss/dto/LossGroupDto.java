package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.util.List;

public class LossGroupDto extends BaseDTO {

    private LossTrimDto header;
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
