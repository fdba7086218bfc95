/*
 * Mutable bean for an address split into province, city, district and a detail line, all Strings
 * that are null until set. No field depends on another, so nothing checks that a city lies in the
 * province.
 */
package app.eval;

import com.jy.eval.corelib.bean.BaseDTO;
import java.io.Serializable;

public class EvalAddressInfo extends BaseDTO implements Serializable {
    /**
     * Changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    private String province;
    private String city;
    private String detailAddress;
    private String district;

    public EvalAddressInfo() {
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

}
