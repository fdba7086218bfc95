/*
 * Keeps name, code, phone, email and remark as independent strings, and no field is checked or
 * formatted here.
 */
package event7;

/**
 * Contact details, filled in field by field.
 */
public class ContactInfoHolder {

    private String name;
    private String code;
    /**
     * A plain String, so leading zeros and separators stay as given.
     */
    private String phone;
    private String email;
    private String remark;

    /**
     * Every field is null until its setter runs, and no constructor takes values.
     */
    public ContactInfoHolder() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
