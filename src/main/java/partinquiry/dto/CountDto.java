/*
 * Holds three serializable counts for the part inquiry screens: all inquiries, quoted ones and
 * confirmed ones, each set and read through plain accessors.
 */
package partinquiry.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class CountDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so each count stays null until its setter runs; code that unboxes a count
     * must check for null first.
     */
    private Integer inquiryCount;
    private Integer quotedCount;
    private Integer confirmedCount;

    public CountDto() {
    }

    public Integer getInquiryCount() {
        return inquiryCount;
    }

    public void setInquiryCount(Integer inquiryCount) {
        this.inquiryCount = inquiryCount;
    }

    public Integer getQuotedCount() {
        return quotedCount;
    }

    public void setQuotedCount(Integer quotedCount) {
        this.quotedCount = quotedCount;
    }

    public Integer getConfirmedCount() {
        return confirmedCount;
    }

    public void setConfirmedCount(Integer confirmedCount) {
        this.confirmedCount = confirmedCount;
    }

}
