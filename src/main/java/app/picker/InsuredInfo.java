/*
 * Request body for VehicleApi.submitQuestion, carrying an insured person's name, phone, address
 * and ID number as plain strings.
 */
package app.picker;

import com.jy.eval.corelib.bean.BaseDTO;

/**
 * @Describe 初始对话
 */

public class InsuredInfo extends BaseDTO {
    private String name;
    private String phone;
    private String address;
    /**
     * ID number kept as a String, so any letters or leading zeros are preserved.
     */
    private String idNumber;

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

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
