/*
 * Mutable bean holding a case's note, case number, user id, tenant, channel and source; the
 * no-argument constructor leaves every field null, and each accessor only reads or assigns its
 * field, with no validation.
 */
package app.dto.lossdetail;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class CaseInfoDto extends BaseDTO implements Serializable {
    /**
     * Java serialization compares this value, so changing it makes instances serialized earlier
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String note;
    private String caseNo;
    /**
     * Boxed Long, so it may be null; unboxing it to long while unset throws NullPointerException.
     */
    private Long userId;
    private String tenant;
    private String channel;
    private String source;

    public CaseInfoDto() {
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

}
