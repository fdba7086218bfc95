/*
 * One entry of LossDetailDto.partList, five text fields: an attachment URL, a status, an operator,
 * a loss id and an operation time.
 */
package loss.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossRemarkDto extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String attachmentUrl;
    /**
     * No check here limits the status string to a set of values.
     */
    private String status;
    private String operator;
    private String lossId;
    /**
     * The operation time is a string, so its format is whatever the sender writes; nothing here
     * parses it.
     */
    private String operateTime;

    public LossRemarkDto() {
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getLossId() {
        return lossId;
    }

    public void setLossId(String lossId) {
        this.lossId = lossId;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

}
