/*
 * One element of the list LossApi.queryLossSummaries answers with: an EvalPart and the
 * EvalPsPartInquiry records that go with it.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;
import java.io.Serializable;
import java.util.List;

public class PartLossDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so check before iterating; the setter keeps the given list itself.
     */
    private List<EvalPsPartInquiry> inquiries;
    private EvalPart part;

    public PartLossDto() {
    }

    public List<EvalPsPartInquiry> getInquiries() {
        return inquiries;
    }

    public void setInquiries(List<EvalPsPartInquiry> inquiries) {
        this.inquiries = inquiries;
    }

    public EvalPart getPart() {
        return part;
    }

    public void setPart(EvalPart part) {
        this.part = part;
    }

}
