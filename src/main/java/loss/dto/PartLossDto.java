package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalPart;

public class PartLossDto extends BaseDTO {

    private String inquiries;
    private EvalPart part;

    public PartLossDto() {
    }

    public String getInquiries() {
        return inquiries;
    }

    public void setInquiries(String inquiries) {
        this.inquiries = inquiries;
    }

    public EvalPart getPart() {
        return part;
    }

    public void setPart(EvalPart part) {
        this.part = part;
    }

}
