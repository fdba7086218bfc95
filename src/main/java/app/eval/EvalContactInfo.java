/*
 * Mutable bean of six String contact fields: name, phone, fax, mobile, email and a remark. Each is
 * null until set and returned as assigned, with no format check on any of them.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalContactInfo extends BaseDTO implements Serializable {
    /**
     * Changing it breaks deserialization of older serialized instances.
     */
    private static final long serialVersionUID = 1L;

    private String contactName;
    /**
     * Phone, fax and mobile are separate fields; filling one does not fill the others.
     */
    private String contactPhone;
    private String contactFax;
    private String contactMobile;
    /**
     * Email is plain text; no address syntax is validated here.
     */
    private String contactEmail;
    private String contactRemark;

    public EvalContactInfo() {
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactFax() {
        return contactFax;
    }

    public void setContactFax(String contactFax) {
        this.contactFax = contactFax;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

}
