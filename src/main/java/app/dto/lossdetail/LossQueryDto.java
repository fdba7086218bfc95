/*
 * Mutable bean of five String fields: phone, report number, applicant, ID card and address. Each
 * is null until set and is returned exactly as assigned.
 */
package app.dto.lossdetail;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class LossQueryDto extends BaseDTO implements Serializable {
    /**
     * Changing it breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = 1L;

    private String phone;
    /**
     * No format is enforced on the report number.
     */
    private String reportNo;
    private String applicant;
    /**
     * Stored as plain text with no format or length check.
     */
    private String idCard;
    private String address;

    public LossQueryDto() {
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

}
