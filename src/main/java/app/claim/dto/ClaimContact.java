/*
 * Plain serializable contact record of name, phone, address and email. Each is a String that
 * starts as null and is stored exactly as given, with no checks.
 */
package app.claim.dto;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class ClaimContact extends BaseDTO implements Serializable {
    /**
     * A fixed id keeps serialized copies readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    private String name;
    private String phone;
    private String address;
    private String email;

    public ClaimContact() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
