/*
 * Mutable bean for a customer's name, phone, car plate, insurer and a remark; RepairBundleDto
 * keeps a list of these as its lossDetails. Every field is a String that starts null and is stored
 * exactly as given.
 */
package app.dto.lossdetail;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class CustomerInfoDto extends BaseDTO implements Serializable {
    /**
     * Must stay unchanged for instances serialized earlier to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String remark;
    private String customerName;
    /**
     * Kept as text, so no digit check or number parsing happens here.
     */
    private String customerPhone;
    private String carPlate;
    private String insurer;

    public CustomerInfoDto() {
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getInsurer() {
        return insurer;
    }

    public void setInsurer(String insurer) {
        this.insurer = insurer;
    }

}
