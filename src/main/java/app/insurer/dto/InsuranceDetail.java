/*
 * Four strings (a code plus phone, address and email) in a serializable BaseDTO bean. Setters
 * store values unchecked, so phone and email formats are not verified here, and every field is
 * null until set.
 */
package app.insurer.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class InsuranceDetail extends BaseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The only identifying field; nothing here enforces that it is unique or non-null.
     */
    private String code;
    private String phone;
    private String address;
    private String email;

    public InsuranceDetail() {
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
