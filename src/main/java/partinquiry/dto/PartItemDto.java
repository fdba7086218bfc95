package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;

public class PartItemDto extends BaseDTO {

    private String partCode;
    private String partName;

    public PartItemDto() {
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

}
