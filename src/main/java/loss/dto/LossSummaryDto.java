/*
 * Request body of LossApi.queryLossSummaries, answered by a list of PartLossDto: a count, a note
 * and an author.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossSummaryDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so an unset count is null rather than 0; check before unboxing.
     */
    private Long summaryCount;
    private String summaryNote;
    private String summaryAuthor;

    public LossSummaryDto() {
    }

    public Long getSummaryCount() {
        return summaryCount;
    }

    public void setSummaryCount(Long summaryCount) {
        this.summaryCount = summaryCount;
    }

    public String getSummaryNote() {
        return summaryNote;
    }

    public void setSummaryNote(String summaryNote) {
        this.summaryNote = summaryNote;
    }

    public String getSummaryAuthor() {
        return summaryAuthor;
    }

    public void setSummaryAuthor(String summaryAuthor) {
        this.summaryAuthor = summaryAuthor;
    }

}
